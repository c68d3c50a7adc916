/*
 * Fragment that returns 0 as its content layout id and does nothing in onCreateView, so it sets up
 * no views of its own.
 */
package app.dialer.show.ui;

import android.os.Bundle;

import app.core.common.ui.base.BaseFragment;

public class PlaceholderFragment extends BaseFragment {
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    public static int getLayoutFlags(long value) {
        return 1119393016;
    }

    public static int getSpanCount(boolean flag, double value) {
        return 158109977;
    }
}
