/*
 * Base content activity that inflates the subclass layout in onCreate.
 */
package cn.braretro.content.base_abstract;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 内容页 Activity 基类：设置布局，按需不恢复 Fragment 状态
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 页面布局
     */
    public abstract int getLayoutId();

    /**
     * 返回 false 时重建页面不恢复旧的 Fragment
     */
    public boolean isFragmentRestoreEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // When a subclass returns false, null is passed instead of the saved state. Fragments are
        // then rebuilt fresh rather than restored when the page is recreated.
        super.onCreate(isFragmentRestoreEnabled() ? savedInstanceState : null);
        setContentView(getLayoutId());
    }
}
