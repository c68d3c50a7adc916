// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.feed), not served by any registry: the page a content widget shows: a few placeholder items that report when shown or clicked
package com.bytedance.sdk.dp.proguard.feed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedFragment extends Fragment {

    /** 条目展示、点击回调 */
    public interface ItemListener {
        void onItemShow(int position, Map<String, Object> item, View view);

        void onItemClick(int position, Map<String, Object> item);
    }

    private final List<Map<String, Object>> items = new ArrayList<>();
    private ItemListener listener;
    private boolean shown;

    /** 生成占位条目 */
    public static List<Map<String, Object>> placeholderItems(String category, int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", 1000L + i);
            map.put("title", "内容 " + (i + 1));
            map.put("category_name", category);
            map.put("index", i);
            list.add(map);
        }
        return list;
    }

    public FeedFragment setItems(List<Map<String, Object>> list, ItemListener itemListener) {
        items.clear();
        items.addAll(list);
        listener = itemListener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(inflater.getContext());
            TextView title = new TextView(inflater.getContext());
            title.setText(String.valueOf(items.get(i).get("title")));
            title.setTextColor(Color.WHITE);
            title.setGravity(Gravity.CENTER);
            title.setMinHeight(240);
            cell.setBackgroundColor(Color.DKGRAY);
            cell.addView(title);
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, items.get(position));
                }
            });
            list.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见时报告第一条已展示
        if (!shown && listener != null && !items.isEmpty() && getView() != null) {
            shown = true;
            ViewGroup list = (ViewGroup) ((ViewGroup) getView()).getChildAt(0);
            listener.onItemShow(0, items.get(0), list.getChildAt(0));
        }
    }

    /** 滚到第 position 个条目并报告它已展示 */
    public void showItem(int position) {
        if (listener == null || position < 0 || position >= items.size() || getView() == null) {
            return;
        }
        ViewGroup list = (ViewGroup) ((ViewGroup) getView()).getChildAt(0);
        View cell = list.getChildAt(position);
        getView().scrollTo(0, cell.getTop());
        listener.onItemShow(position, items.get(position), cell);
    }
}
