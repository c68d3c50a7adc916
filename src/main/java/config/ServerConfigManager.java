/*
 * Singleton holding the withdraw amount string. It starts at "0.3" and is replaced by the
 * DIALER_WITHDRAW_AMOUNT value from the config service once that value arrives non-empty.
 */
package config;

import android.text.TextUtils;

import app.coins.ServiceManager2;

/**
 * 来电秀提现配置：取自配置服务的 DIALER_WITHDRAW_AMOUNT，取到之前用默认值
 */
public class ServerConfigManager {

    private static final ServerConfigManager INSTANCE = new ServerConfigManager();

    private String withdrawAmount = "0.3";

    private ServerConfigManager() {
        if (ServiceManager2.getConfigService() != null) {
            ServiceManager2.getConfigService().getStringConfig("DIALER_WITHDRAW_AMOUNT", json -> {
                if (!TextUtils.isEmpty(json)) {
                    // The raw string is stored as given, with no check that it parses as a number.
                    withdrawAmount = json;
                }
            });
        }
    }

    public static ServerConfigManager getConfig() {
        return INSTANCE;
    }

    /** 设置成功后可提现的金额（元） */
    public String getWithdrawAmount() {
        return withdrawAmount;
    }
}
