/*
 * Keeps the event type that carries the member label. It starts as npVideo and is replaced
 * whenever the config service returns userLabelAnchor. Both public calls start a config fetch, and
 * only addTabClickListener passes a listener that receives the tabClickInterval.
 */
package state;

import android.text.TextUtils;


import app.coins.ConfigApi;
import app.coins.ServiceManager2;

import com.example.app.model.AppConfig;

/**
 * 应用事件状态：按服务端配置的 userLabelAnchor（默认 npVideo）决定哪类事件上报会员标记，
 * 并在标签点击时交出带 tabClickInterval 的配置
 */
public class AppEventState {

    public interface TabClickListener {
        void onTabClick(AppConfig config);
    }

    private static String currentType = "npVideo";

    /**
     * 当前上报会员标记的事件类型
     */
    public static String getCurrentType() {
        // The stored type is returned right after the fetch starts, so a result that arrives later
        // changes only what later calls return.
        fetchConfig(null);
        return currentType;
    }

    /**
     * 取配置后回调一次标签点击
     */
    public static void addTabClickListener(TabClickListener listener) {
        fetchConfig(listener);
    }

    private static void fetchConfig(TabClickListener listener) {
        ConfigApi configService = ServiceManager2.getConfigService();
        // Without a config service, nothing changes and a given listener is never called.
        if (configService == null) {
            return;
        }
        configService.fetchConfig(json -> {
            AppConfig config = new AppConfig();
            if (json != null) {
                String anchor = json.optString("userLabelAnchor");
                // A missing or empty anchor sets the type back to npVideo rather than keeping the
                // previous value.
                currentType = TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
                // optInt gives 0 when the key is missing or not a number.
                config.setTabClickInterval(json.optInt("tabClickInterval"));
            }
            // The listener is called even when json is null, and then receives a config with no
            // interval set.
            if (listener != null) {
                listener.onTabClick(config);
            }
        });
    }
}
