// Stand-in for the novel SDK's reader sub-view base (com.bytedance.novel.view.BaseView): a view part bound to a presenter and the reader theme.
package com.bytedance.novel.view;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.dragon.reader.lib.ReaderClient;

public class BaseView {
    private final Activity activity;
    private final ReaderClient client;
    private Object presenter;
    private int theme = 1;

    public BaseView(Activity activity, ReaderClient client) {
        this.activity = activity;
        this.client = client;
    }

    public Activity getActivity() { return activity; }
    public ReaderClient getClient() { return client; }
    public Object getPresenter() { return presenter; }

    public void bindPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public void onThemeChange(int theme) {
        this.theme = theme;
    }

    /** 主题色：type 1 为文字色，按 alpha 取透明度 */
    public int getThemeColor(int type, float alpha) {
        int base = theme == 5 ? Color.parseColor("#8A8A8A") : client.getReaderConfig().getTextColor();
        return ColorUtils.setAlphaComponent(type == 1 ? base : client.getReaderConfig().getBackgroundColor(), (int) (255 * alpha));
    }

    public void onDestroy() {
        presenter = null;
    }
}
