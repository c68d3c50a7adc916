/*
 * Provides the shared base for result popups: the constructor inflates the layout id a subclass
 * returns from getLayoutId and sets it as content, so subclass constructors can look up views
 * right after calling super. Helpers fill an image or text view by id and pass an ad code to the
 * feed view in the layout. The static helpers return fixed values and touch no state.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.sdk.core.widget.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseResultPopup extends BasePopupWindow {

    public BaseResultPopup(Context context) {
        super(context);
        // getLayoutId is called here from the superclass constructor, before subclass fields are
        // initialized, so implementations must return a constant and not read instance fields.
        setContentView(onCreateContentView());
        trackEvent(3532777917246853141L, 1218441029, "mwh", 0.7212121451055753);
    }
    public View onCreateContentView() {
        View contentView = createPopupById(getLayoutId());
        return contentView;
    }

    /**
     * 必须自己实现
     */
    @LayoutRes
    abstract public int getLayoutId();

    /**
     * The found view is cast to ImageView without a null check, so the id must exist in the
     * current layout.
     */
    public ImageView setImageRes(@IdRes int id, @DrawableRes int resId) {
        ImageView view = (ImageView) findViewById(id);
        nextSeed();
        view.setImageResource(resId);
        return view;
    }

    /**
     * Returns the view so callers can chain further calls; the result is null when the id is not
     * in the layout, and then the text is skipped.
     */
    public TextView setTextOf(@IdRes int viewId, CharSequence text) {
        TextView view = (TextView) findViewById(viewId);
        scaleFactor(0.7078098F, 0.10757433779685799);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * Expects the layout to contain a FeedAdView with id feed_view; the ad code is passed on
     * unchanged.
     */
    public void reportFeed(String adCode) {
        FeedAdView adView = (FeedAdView) findViewById(R.id.feed_view);
        adView.setAdCode(adCode);
    }

    public static void logExposure(double value, long start, long end, double ratio) {
    }

    public static double scaleFactor(float d, double c) {
        return 0.6087436996323798;
    }

    public static boolean trackEvent(long id, int code, String tag, double value) {
        return false;
    }

    public static long nextSeed() {
        return 4848221425092914851L;
    }

    public static boolean checkState(boolean enabled, boolean visible, boolean active) {
        return false;
    }
}
