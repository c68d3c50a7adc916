/*
 * Bottom tab bar that builds one equally wide text tab per module and keeps curPageIndex as the
 * selected tab. setData rebuilds everything and selects the index TabManager reports, or tab 0
 * when that index is out of range. Taps and setCurPosition go through selectTab, which hides the
 * previous module's page, recolours every tab and tells the new module it was selected. Only taps
 * also reach the OnTabSelectedListener.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 首页底部标签栏：每个模块一个标签，点击后显示该模块页面并隐藏上一个模块的页面
 */
public class BottomTabView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private final List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * -1 means nothing is selected; it lets the first selectTab after setData pass the same-index
     * check.
     */
    private int curPageIndex = -1;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 按模块建标签，并选中 TabManager 记录的默认位置
     */
    public void setData(List<IQfqModule> data) {
        modules.clear();
        removeAllViews();
        curPageIndex = -1;
        if (data == null) {
            return;
        }
        modules.addAll(data);
        for (int i = 0; i < modules.size(); i++) {
            final int index = i;
            // Records each module's tab position on its config before any tab is selected.
            modules.get(i).getConfig().setTmpPos(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setText(getTabTitle(modules.get(i).getConfig()));
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (!modules.isEmpty()) {
            int current = TabManager.getInstance().getCurrentIndex();
            // An out-of-range index falls back to tab 0: with 3 modules, a stored 5 or -1 selects
            // tab 0. isFirst is true only for this startup selection.
            selectTab(current >= 0 && current < modules.size() ? current : 0, true);
        }
    }

    private String getTabTitle(QfqModuleConfig config) {
        if (config == null) {
            return "";
        }
        Object title = config.getExt() != null ? config.getExt().get("title") : null;
        // The ext title is used when it is non-empty; otherwise the config name is used.
        return title != null && !TextUtils.isEmpty(title.toString()) ? title.toString() : config.getName();
    }

    private void onTabClick(int index) {
        // The listener is notified even when the tapped tab is already selected, although
        // selectTab returns early in that case.
        selectTab(index, false);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }

    /**
     * 选中标签：先隐藏上一个模块的页面，再通知新模块被选中；除启动时的默认标签外，点击或按名切换都是指定选中
     */
    private void selectTab(int index, boolean isFirst) {
        // Selecting the current tab again does nothing, so the previous page is not hidden and the
        // module is not notified again.
        if (index < 0 || index >= modules.size() || index == curPageIndex) {
            return;
        }
        // On the first selection curPageIndex is -1, getModuleAt returns null, and no page is
        // hidden.
        IQfqModule previous = getModuleAt(curPageIndex);
        if (previous != null) {
            previous.attachFragment(getContext(), true);
        }
        curPageIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FF5722") : Color.parseColor("#666666"));
        }
        // Passes isFirst and its negation: the startup selection sends true and false, and every
        // tap or setCurPosition sends false and true.
        modules.get(index).onModuleSelected(getContext(), isFirst, !isFirst);
    }

    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    /**
     * Bounds-checked so that callers, including selectTab with -1, get null instead of an
     * exception.
     */
    public IQfqModule getModuleAt(int index) {
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    /**
     * 按模块名查找，没有时返回 null
     */
    public IQfqModule findModule(String name) {
        for (IQfqModule module : modules) {
            // Modules without a config are skipped; if names repeat, the first module in tab order
            // is returned.
            if (module.getConfig() != null && TextUtils.equals(name, module.getConfig().getName())) {
                return module;
            }
        }
        return null;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }
}
