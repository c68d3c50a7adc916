/*
 * Decides whether a JS page may call a bridge method by matching the page URL against per-domain
 * auth rules held by the shared GeckoAuthManager. auth runs authWrapper, which first screens out
 * public methods, disabled config, empty, local-file or non-http URLs and missing names. It then
 * finds a rule set by root domain, or else by matching the host against the map's keys.
 * newAuthCheck merges the matching rules into a highest group plus include and exclude sets, and
 * compares these with the method's privilege. Any result other than TRUE or FALSE goes to the
 * IGeckoAuthRollback, whose answer becomes the decision.
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko

import android.text.TextUtils
import com.bytedance.sdk.bytebridge.base.ByteBridge
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo
import com.bytedance.sdk.bytebridge.base.utils.BridgeUtils
import com.bytedance.sdk.bytebridge.base.utils.LogUtils
import com.bytedance.sdk.bytebridge.web.auth.AbsJsAuthFilter
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.AuthRule
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.GeckoAuthConfig
import com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model.GeckoAuthResult
import com.bytedance.sdk.bytebridge.web.context.JsContext
import java.util.Locale
import java.util.regex.Pattern

class GeckoAuthFilter(
        private val geckoAuthConfig: GeckoAuthConfig,
        private val authRollback: IGeckoAuthRollback
) : AbsJsAuthFilter() {

    /**
     * Hands this filter's config to the shared GeckoAuthManager when the filter is built, before
     * any auth call runs.
     */
    init {
        GeckoAuthManager.setGeckoAuthConfig(geckoAuthConfig)
    }

    private fun authWrapper(
            bridgeInfo: BridgeInfo,
            callContext: JsContext
    ): GeckoAuthResult {

        // Runs on every call before any early return, so it is reached even for public methods.
        GeckoAuthManager.fetchAuthRule(geckoAuthConfig)

        // This exact, case-sensitive "public" passes without any rule lookup, even when Gecko auth
        // is disabled.
        if (bridgeInfo.bridgeMethodInfo.methodPrivilege == "public") {
            return GeckoAuthResult.TRUE
        }

        // When Gecko auth is disabled, the call is not refused here; EXCEPTION_ROLLBACK lets the
        // rollback decide.
        if (!geckoAuthConfig.enableGeckoAuth) {
            return GeckoAuthResult.EXCEPTION_ROLLBACK
        }

        val authTargetUrl = callContext.urlForAuth

        val currentBridgeMethodInfo = bridgeInfo.bridgeMethodInfo

        val localFileUrl = geckoAuthConfig.localFileUrl
        if (TextUtils.isEmpty(authTargetUrl)) {
            callContext.monitor(GeckoErrorType.GECKO_AUTH_MISSING_INFO)
            return GeckoAuthResult.EXCEPTION_EMPTY_URL
        }

        // A URL that starts with the configured local-file prefix is allowed, using a
        // case-sensitive match; this is skipped when no prefix is set.
        if (!TextUtils.isEmpty(localFileUrl) && authTargetUrl.startsWith(localFileUrl, false)) {
            callContext.monitor(GeckoErrorType.GECKO_AUTH_FOUND_LOCAL_FILE_URL)
            return GeckoAuthResult.TRUE
        }

        if (!BridgeUtils.isHttpUrl(authTargetUrl)) {
            callContext.monitor(GeckoErrorType.GECKO_AUTH_MISSING_INFO)
            return GeckoAuthResult.EXCEPTION_NOT_HTTP
        }

        val host = BridgeUtils.getHost(authTargetUrl)

        if (TextUtils.isEmpty(host)) {
            callContext.monitor(GeckoErrorType.GECKO_AUTH_MISSING_INFO)
            return GeckoAuthResult.EXCEPTION_PARSE_HOST_ERROR
        }

        try {
            val bridgeName = currentBridgeMethodInfo.bridgeMethodName
            val bridgePrivilege = currentBridgeMethodInfo.methodPrivilege
            if (TextUtils.isEmpty(bridgeName)) {
                callContext.monitor(GeckoErrorType.GECKO_AUTH_MISSING_INFO)
                return GeckoAuthResult.EXCEPTION_BRIDGE_NAME_EMPTY
            }
            if (TextUtils.isEmpty(bridgePrivilege)) {
                callContext.monitor(GeckoErrorType.GECKO_AUTH_MISSING_INFO)
                return GeckoAuthResult.EXCEPTION_BRIDGE_PRIVILEGE_EMPTY
            }

            // This takes the last two labels as the root domain, so "a.b.foo.com" gives "foo.com";
            // a host with one label is kept whole.
            val hostFragment = host!!.split("\\.".toRegex(), 0).toTypedArray()
            var rootDomain = host
            if (hostFragment.size > 1) {
                rootDomain = hostFragment[hostFragment.size - 2] + "." + hostFragment[hostFragment.size - 1]
            }

            val authRuleMap = GeckoAuthManager.tryGetAuthRuleMap()
            val authRuleSet = GeckoAuthManager.tryGetAuthRuleMap()[rootDomain]
            if (authRuleSet != null) {
                return newAuthCheckWrapper(
                        authTargetUrl,
                        bridgeName,
                        bridgePrivilege,
                        authRuleSet
                )
            }

            // 匹配二级或三级域名
            val authRuleListEntry: Map.Entry<String, Set<AuthRule>?>? = authRuleMap.entries.firstOrNull {
                // In the fallback, the first entry in map order wins if its key equals the host or
                // is a dot-suffix of it: "b.foo.com" matches "a.b.foo.com" but not "ab.foo.com".
                val targetHost = it.key
                TextUtils.equals(host, targetHost) || host.endsWith(".$targetHost", false)
            }

            return when {
                authRuleListEntry != null -> {
                    newAuthCheckWrapper(
                            authTargetUrl,
                            bridgeName,
                            bridgePrivilege,
                            authRuleListEntry.value
                    )
                }
                else -> {
                    // With no rule entry for the host, the result goes to the rollback, with no
                    // monitor event, unlike the catch below.
                    GeckoAuthResult.EXCEPTION_RUNTIME
                }
            }
        } catch (e: Exception) {
            // This also catches failures inside newAuthCheck, such as a bad rule regex or null
            // method lists hitting "!!", and turns them into EXCEPTION_RUNTIME.
            callContext.monitor(GeckoErrorType.GECKO_AUTH_RUNTIME_EXCEPTION)
            return GeckoAuthResult.EXCEPTION_RUNTIME
        }
    }

    /**
     * Returns true if any entry, once its namespace is stripped, equals targetBridgeName; the
     * caller passes an already stripped name.
     */
    private fun checkListWithoutNamespace(
            bridgeNameList: Set<String>,
            targetBridgeName: String?,
    ): Boolean {
        for (bridgeNameWithNamespace in bridgeNameList) {
            val bridgeNameWithoutNamespace = BridgeUtils.removeNamespace(bridgeNameWithNamespace)
            if (TextUtils.equals(bridgeNameWithoutNamespace, targetBridgeName)) {
                return true
            }
        }
        return false
    }

    /**
     * Empty or unknown names weigh -1, so any known group counts as at least "". For example,
     * "protected" (2) >= "" (-1) is true.
     */
    private fun isGreaterEqual(targetGroup: String?, bridgePrivilege: String): Boolean {
        return getGroupWeight(targetGroup) >= getGroupWeight(bridgePrivilege)
    }

    /**
     * Names are lowercased before the lookup, giving the order public 1 < protected 2 < private 3.
     */
    private fun getGroupWeight(targetGroup: String?): Int {
        return when {
            TextUtils.isEmpty(targetGroup) -> -1
            else -> {
                when (targetGroup?.lowercase(Locale.ROOT)) {
                    "public" -> {
                        1
                    }
                    "protected" -> {
                        2
                    }
                    "private" -> {
                        3
                    }
                    else -> {
                        -1
                    }
                }
            }
        }
    }

    /**
     * @param targetUrl 目标 host 地址
     * @param bridgeName 目标 bridge 名称
     * @param bridgePrivilege 目标 bridge 权限
     * @param authRuleSet 目标 bridge 所在 gecko 接口文档的鉴权规则
     * @return 鉴权结果
     */
    private fun newAuthCheck(
            targetUrl: String,
            bridgeName: String,
            bridgePrivilege: String,
            authRuleSet: Set<AuthRule>
    ): Boolean {
        // The group starts empty (weight -1), so the first matched rule's group always replaces
        // it.
        var finalGroup = ""
        val includeList = LinkedHashSet<String>()
        val excludeList = LinkedHashSet<String>()

        // A rule applies only when its regex matches starting at index 0 of the URL, as a prefix
        // match; the whole URL need not match.
        authRuleSet.forEach { authRule ->
            val urlPattern = Pattern.compile(authRule.pattern)
            val matcher = urlPattern.matcher(targetUrl)
            var matched = false
            while (matcher.find()) {
                if (matcher.start() == 0) {
                    matched = true
                    break
                }
            }
            if (matched) {
                LogUtils.log(TAG, "url pattern matched: url = $targetUrl, pattern = $urlPattern")
                // Keeps the highest-weight group among matched rules, while the include and
                // exclude sets gather entries from every matched rule, not only the winning one.
                if (isGreaterEqual(authRule.group, finalGroup)) {
                    finalGroup = authRule.group
                }
                includeList.addAll(authRule.included_methods!!)
                excludeList.addAll(authRule.excluded_methods!!)
            } else {
                LogUtils.log(TAG, "url pattern not matched: url = $targetUrl, pattern = $urlPattern")
            }
        }

        when {
            // finalGroup also stays empty when the matched rules carry only empty groups, and such
            // rules still add to the lists.
            !TextUtils.isEmpty(finalGroup) -> {
                // If the group covers the privilege, the call is allowed unless excluded. For
                // example, group "private" (3) against privilege "protected" (2).
                if (isGreaterEqual(finalGroup, bridgePrivilege)) {
                    return when {
                        excludeList.contains(bridgeName) -> {
                            false
                        }
                        // With ignoreNameSpace set, the exclude check compares names after
                        // stripping namespaces from both sides.
                        ByteBridge.bridgeConfig.ignoreNameSpace -> {
                            !checkListWithoutNamespace(excludeList, BridgeUtils.removeNamespace(bridgeName))
                        }
                        else -> {
                            true
                        }
                    }
                } else {
                    // If the group is below the privilege, for example "public" (1) against
                    // "private" (3), the method must be explicitly included and not excluded.
                    return when {
                        includeList.contains(bridgeName) -> {
                            !excludeList.contains(bridgeName)
                        }
                        ByteBridge.bridgeConfig.ignoreNameSpace -> {
                            val bridgeNameWithoutNamespace = BridgeUtils.removeNamespace(bridgeName)
                            checkListWithoutNamespace(includeList, bridgeNameWithoutNamespace) && !checkListWithoutNamespace(excludeList, bridgeNameWithoutNamespace)
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
            else -> {
                // finalGroup 为空，说明没有匹配上任何的 urlPattern
                return false
            }
        }
    }

    private fun newAuthCheckWrapper(
            targetUrl: String,
            bridgeName: String,
            bridgePrivilege: String,
            authRuleSet: Set<AuthRule>?
    ): GeckoAuthResult {
        // Null or empty rules give EXCEPTION_AUTH_RULE_EMPTY, so the rollback decides instead of a
        // plain FALSE.
        if (authRuleSet == null || authRuleSet.isEmpty()) {
            return GeckoAuthResult.EXCEPTION_AUTH_RULE_EMPTY
        }
        return if (newAuthCheck(targetUrl, bridgeName, bridgePrivilege, authRuleSet)) GeckoAuthResult.TRUE else GeckoAuthResult.FALSE
    }

    override fun auth(
            bridgeInfo: BridgeInfo,
            callContext: JsContext
    ): Boolean {
        val result = authWrapper(bridgeInfo, callContext)
        // Only TRUE and FALSE are final. Every other result, including EXCEPTION_ROLLBACK when
        // auth is disabled, is decided by authRollback.
        return when (result) {
            GeckoAuthResult.TRUE -> true
            GeckoAuthResult.FALSE -> {
                false
            }
            else -> {
                return authRollback.rollback(result, bridgeInfo, callContext)
            }
        }
    }

    companion object {
        /**
         * This is the log tag passed to LogUtils for the URL pattern match messages.
         */
        const val TAG = "ByteBridge-GeckoAuthFilter"
    }
}
