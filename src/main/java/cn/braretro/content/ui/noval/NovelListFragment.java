/*
 * Novel channel entry. onCreateView wires the entry to open the novel page but keeps it disabled,
 * then registers this fragment with QfqSdkManager. onInitSuccess enables the entry, a failure
 * leaves it disabled, and onDestroy unregisters the fragment.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import app.callback.InitCallback;
import app.sdk.QfqSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;

/**
 * 小说频道入口：小说 SDK 随内容 SDK 初始化，成功后入口可点，点击打开小说书城
 */
public class NovelListFragment extends QfqBaseFragment2 implements InitCallback {

    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The click handler is set first, but the entry stays disabled until the init-success
        // callback enables it.
        findViewById(R.id.novel_entry).setOnClickListener(v -> NovelSDK.INSTANCE.openNovelPage(getActivity()));
        findViewById(R.id.novel_entry).setEnabled(false);
        // Registering after the disable matters if the manager reports success during addCallback:
        // the later enable then wins.
        QfqSdkManager.getInstance().addCallback(this);
    }

    @Override
    public void onInitSuccess() {
        findViewById(R.id.novel_entry).setEnabled(true);
    }

    @Override
    public void onInitFailed(int code, String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from calling back into this fragment's views after it is
        // destroyed.
        QfqSdkManager.getInstance().removeCallback(this);
    }
}
