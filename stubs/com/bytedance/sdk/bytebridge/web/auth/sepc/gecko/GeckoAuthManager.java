// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.web.auth.sepc.gecko), not served by any registry: the auth rules by domain; the rule server is not reachable here, so the rules stay as stored
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko;

import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.AuthRule;
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.GeckoAuthConfig;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class GeckoAuthManager {

    private static final Map<String, Set<AuthRule>> RULES = new ConcurrentHashMap<>();
    private static GeckoAuthConfig sConfig;

    private GeckoAuthManager() {
    }

    public static void setGeckoAuthConfig(GeckoAuthConfig config) {
        sConfig = config;
    }

    /** 拉取规则：没有可用的规则服务 */
    public static void fetchAuthRule(GeckoAuthConfig config) {
        sConfig = config;
    }

    public static Map<String, Set<AuthRule>> tryGetAuthRuleMap() {
        return RULES;
    }
}
