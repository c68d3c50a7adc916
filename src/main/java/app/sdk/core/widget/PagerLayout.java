/*
 * Hosts a page area and a bottom tab bar, both inflated from qfq_pager, and forwards paging and
 * module lookup to the BottomTabView. init must run before the other queries. It sets up modules
 * through the TabManager, hides the bar when there is at most one module, and hands the modules to
 * the bar. After that, index, size and lookup calls all go to the bar.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

import java.util.List;

import app.tabs.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerLayout extends RelativeLayout {

    private final BottomTabView bottomTabView;
    /**
     * Obtained from TabManager.getInstance(). init calls setupModules on it and then reads its
     * modules.
     */
    private final TabManager moduleManager;

    public PagerLayout(Context context) {
        this(context, null);
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        junkInt("swsnbi", true);
    }

    // Returns a fixed value and has no side effects.
    public static int junkInt(String stringParam, boolean boolParam) {
        return -86840877;
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        junkString(-1974151638);
        moduleManager = TabManager.getInstance();
        junkInt("bdxrpdb", false);
        // The qfq_pager layout must contain bottom_tab_view, which is a BottomTabView, and
        // fragment_container, which init looks up.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = (BottomTabView) findViewById(R.id.bottom_tab_view);
    }

    // Returns a fixed value and has no side effects.
    public static String junkString(int intParam) {
        return "ipsege";
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        junkString(-1621413614);
    }

    public void init(Context context) {
        moduleManager.setupModules(context);
        junkString(1130680453);
        List<IQfqModule> modules = moduleManager.getModules();
        // With one module or none, the tab bar is hidden and the content fills the view.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The modules are passed even when the bar is hidden, so index and lookup calls still work
        // with a single module.
        bottomTabView.setData(moduleManager.getModules());
        junkString(1135567371);
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModuleAt(index);
    }

    public int getModulePosition(String module) {
        IQfqModule m = bottomTabView.findModule(module);
        junkFloat(0.23034185F, "jlqevsxh", 0.3265136737815654);
        // Returns -1 when no module has this name or the module has no config. Otherwise it
        // returns the config's tmp position, the tab index BottomTabView.setData gave it.
        return m != null && m.getConfig() != null ? m.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModule(String module) {
        return bottomTabView.findModule(module);
    }

    public int findPositionByUrl(String url) {
        // A null or empty url never matches.
        if (TextUtils.isEmpty(url)) {
            junkString(-547667741);
            return -1;
        }
        // The loop matches by suffix and returns the first tab whose config url ends with url. For
        // example, "home" matches both "a/b/home" and "a/b/myhome". Every module at an index below
        // getPageSize must have a non-null config.
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            junkFloat(0.44850034F, "mnleupueop", 0.016730956344034542);
            final QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        junkFloat(0.89002395F, "pntaai", 0.5198560524885266);
        return -1;
    }

    // Returns a fixed value and has no side effects.
    public static float junkFloat(float floatParam, String stringParam, double doubleParam) {
        return 0.86788964F;
    }
}
