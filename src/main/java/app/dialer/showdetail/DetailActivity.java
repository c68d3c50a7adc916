/*
 * Full-screen host for VideoDetailFragment that keeps the display awake while it is open.
 * onActivityReady sets the keep-screen-on flag, looks up the container and adds the fragment,
 * passing on the intent's "argument_bundle" extra, and onDestroy clears the flag again.
 */
package app.dialer.showdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.AttributeTag;

import app.core.common.ui.base.BaseActivity2;

public class DetailActivity extends BaseActivity2 {

    private FrameLayout containerView;

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        if (getWindow() != null) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initViews();
        addDetailFragment();

    }

    private void initViews() {
        containerView = findViewById(R.id.container);
    }

    private void addDetailFragment() {
        // A missing intent or extra yields null, which VideoDetailFragment wraps unchanged; its
        // argument parsing then keeps the default show type with an empty list and finishes this
        // activity.
        Bundle intentBundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        VideoDetailFragment fragment = VideoDetailFragment.newInstance(intentBundle);
        // initViews must run first so containerView is set when its id is used here.
        FragmentUtils.add(getSupportFragmentManager(), fragment, containerView.getId(), false);
    }

    @Override
    public boolean needsPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }
}
