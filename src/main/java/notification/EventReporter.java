package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import imagetarget.ImageTarget;
import transition.ImageTransition;

/**
 * 把加载好的图片放进通知的 RemoteViews 并刷新该通知
 */
public class EventReporter extends ImageTarget<Bitmap> {

    private final Context context;
    private final int viewId;
    private final RemoteViews remoteViews;
    private final Notification notification;
    private final int notificationId;

    public EventReporter(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        super(0, 0);
        this.context = context.getApplicationContext();
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
        remoteViews.setImageViewBitmap(viewId, resource);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
}
