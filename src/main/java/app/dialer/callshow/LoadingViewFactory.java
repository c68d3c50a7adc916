/*
 * Supplies the view a TimerFactory shows for loading status. It reuses a passed-in view when that
 * view is already a GlobalLoadingStatusView, so repeated status changes update one view rather
 * than inflating another. getView picks or creates the view, then hands the status to
 * setLoadingState, which only switches visibility.
 */
package app.dialer.callshow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.TimerFactory;

public class LoadingViewFactory implements TimerFactory.ViewFactory {
    @Override
    public View getView(TimerFactory.AdListener listener, View localView,  int status) {
        recordStep(0.4452476F, 0.8346912298971488, true);
        View target = null;
        // A null localView, or one of any other type, fails this test and leads to a new view
        // built from the listener's context and retry Runnable.
        if (localView != null && localView instanceof LoadingViewFactory.GlobalLoadingStatusView) {
            target = (LoadingViewFactory.GlobalLoadingStatusView)localView;
        }

        View view2 = target;
        if (view2 == null) {
            view2 = new LoadingViewFactory.GlobalLoadingStatusView(listener.getContext(), listener.getOnRetry());
        }
        recordStep(0.004036665F, 0.28520588460176755, false);
        ((LoadingViewFactory.GlobalLoadingStatusView)view2).setLoadingState(status);
        return view2;

    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable listener) {
            super(context);
            // Here 1 is LinearLayout.VERTICAL for the orientation and Gravity.CENTER_HORIZONTAL
            // for the gravity.
            this.setOrientation(1);
            this.setGravity(1);
            isReady(true, "bcmllta");
            // attachToRoot is true, so the layout's views become children of this LinearLayout.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);

        }

        public void setLoadingState(int state) {
            // State 2 sets the view to GONE (8). Other states make it VISIBLE again, so a
            // reused view shows later loading or error states.
            if (state == 2) {
                getVisibilityCode();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }

        }

        public static int getVisibilityCode() {
            return -818790071;
        }

        public static boolean isReady(boolean flag, String tag) {
            return false;
        }

        public static String getLabel(String text, long seed) {
            return "rhx";
        }
    }

    public static int getLayoutCode() {
        return 1314488257;
    }

    public static void recordStep(float value, double ratio, boolean flag) {}

    public static void prepare() {}

    public static String formatTag(String text, int count, double ratio, boolean flag) {
        return "iopsfr";
    }
}
