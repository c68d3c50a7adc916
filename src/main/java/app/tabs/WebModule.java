/*
 * Tab module that shows its configured URL in a CommonWebFragment, passing the URL and the
 * config's ext map as JSON in the fragment arguments. When it is selected with action 1 inside an
 * Activity, it also opens the page on its own, either by Intent or through PageNavigator.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.app.sdk.web.CommonWebFragment;

import java.util.Map;

import app.util2.ActivityLauncher;
import app.util2.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    /**
     * An empty URL yields no fragment.
     */
    @Override
    public Fragment createFragment() {

        String url = config.getUrl();

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        CommonWebFragment fragment = new CommonWebFragment();

        Bundle bundle = buildArguments(url);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returning null sends onModuleSelected to PageNavigator; a subclass that returns a class gets
     * an Intent launch instead.
     */
    public Class getActivityClass() {
        return null;
    }


    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);

        // A value of -1 becomes 1 after super.init; other values stay as configured.
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean attached) {
        super.onModuleSelected(context, selected, attached);

        if (config.getAction() == 1 && context instanceof Activity) {

            String pageConfig = QfqStringUtil.toJson(config.getExt());

            Class targetClass = getActivityClass();
            if (targetClass != null) {
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, targetClass);

                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                PageNavigator.openPage((Activity) context, 0, config.getUrl(), pageConfig);
            }
        }
    }

    public Bundle buildArguments(final String url) {
        Bundle bundle = new Bundle();

        bundle.putString("ext_webView_from_url", url);

        Map<String, Object> ext = config.getExt();
        // isDark is added to the config's own ext map, and only when that map is non-empty and
        // lacks the key. Because the map itself changes, later JSON of ext, as in
        // onModuleSelected, includes it too.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }

        String pageConfig = QfqStringUtil.toJson(config.getExt());


        // The page config is left out when the JSON is empty.
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }

        return bundle;
    }

}
