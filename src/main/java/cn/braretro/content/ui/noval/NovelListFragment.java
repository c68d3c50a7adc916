package cn.braretro.content.ui.noval;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.base.QfqBaseFragment2;

/**
 * 小说频道入口：点击打开小说书城
 */
public class NovelListFragment extends QfqBaseFragment2 {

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
        findViewById(R.id.novel_entry).setOnClickListener(v -> NovelSDK.INSTANCE.openNovelPage(getActivity()));
    }
}
