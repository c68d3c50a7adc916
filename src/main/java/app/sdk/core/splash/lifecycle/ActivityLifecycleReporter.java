/*
 * Headless fragment attached to an activity so that the activity's create, start and resume steps
 * reach a listener through the fragment's own callbacks. get reuses the fragment found under TAG,
 * or adds one and runs pending transactions so that it is attached before returning. A listener
 * set after get receives the callbacks that follow.
 */
package app.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * API 29 以下用无界面 Fragment 转发 Activity 的 create/start/resume，供 AppLifecycleTracker 计数
 */
public class ActivityLifecycleReporter extends Fragment {

    /**
     * One reporter fragment per activity is found under this tag.
     */
    private static final String TAG = "app.sdk.core.splash.lifecycle.ActivityLifecycleReporter";

    public interface ActivityInitListener {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }

    private ActivityInitListener listener;

    /**
     * 取出或添加 Activity 上的上报 Fragment
     */
    public static ActivityLifecycleReporter get(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityLifecycleReporter reporter = (ActivityLifecycleReporter) manager.findFragmentByTag(TAG);
        if (reporter == null) {
            reporter = new ActivityLifecycleReporter();
            manager.beginTransaction().add(reporter, TAG).commit();
            // Runs the add at once rather than later, so a second get before the next frame finds
            // the fragment by tag instead of adding a duplicate.
            manager.executePendingTransactions();
        }
        return reporter;
    }

    public void setListener(ActivityInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so the fragment keeps no listener once its activity is gone.
        listener = null;
    }
}
