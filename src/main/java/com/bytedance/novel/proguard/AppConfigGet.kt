/*
 * Declares one form-encoded app-config request that sends site_id and returns a Call of
 * AppConfigResponse.
 */
package com.bytedance.novel.proguard

interface AppConfigGet {
    @FormUrlEncoded
    @RequestPath(value = "/api/novel/open/user/get_app_config/v1/")
    fun req(
        @RequestParam(value = "site_id") siteId: String = "",
        addCommon: Boolean = true
    ):Call<AppConfigResponse>
}
