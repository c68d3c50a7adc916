/*
 * Fans Activity lifecycle events out to child callbacks added through addCallbacks. Only created,
 * resumed and destroyed are forwarded here. Each handler iterates over a snapshot of the children,
 * so a child may add callbacks during dispatch without a concurrent-modification error.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import common.ActivityLifecycleCallbacksAdapter;

/**
 * 可追加子回调的 Activity 生命周期回调：每个事件先转给已追加的回调
 */
public class ActivityCallbacks extends ActivityLifecycleCallbacksAdapter {

    /**
     * Children run in the order they were added.
     */
    private final List<ActivityCallbacks> children = new ArrayList<>();

    public void addCallbacks(ActivityCallbacks callbacks) {
        // Null, the instance itself (which would recurse forever) and duplicates are ignored.
        if (callbacks != null && callbacks != this && !children.contains(callbacks)) {
            children.add(callbacks);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (ActivityCallbacks child : new ArrayList<>(children)) {
            child.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (ActivityCallbacks child : new ArrayList<>(children)) {
            child.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityCallbacks child : new ArrayList<>(children)) {
            child.onActivityDestroyed(activity);
        }
    }
}
