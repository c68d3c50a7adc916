/*
 * Holds the rendered express view and its interaction listener; ExpressInteractionListener posts
 * it with a delay, and run() hands itself to an ExpressShowTask on the activity's UI thread.
 */
package ad.anythink.nativead;

import android.view.View;

/**
 * 由FeedAdLoader延迟投递，到时切回UI线程执行ExpressShowTask
 */
public class DelayedShowTask implements Runnable {

    public final ExpressInteractionListener listener;
    public final View mExpressView;

    public DelayedShowTask(ExpressInteractionListener listener, View expressView) {
        this.listener = listener;
        this.mExpressView = expressView;
    }

    @Override
    public void run() {

        // 切回UI线程执行展示
        listener.loader.feedLoader.getActivity().runOnUiThread(new ExpressShowTask(this));
    }
}
