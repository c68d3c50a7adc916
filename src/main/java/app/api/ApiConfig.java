/*
 * Asks ApiUrls.getApiUrl on every call, so no value is cached here.
 */
package app.api;

import app.home.ApiUrls;

/**
 * 来电秀接口地址，与答题接口同在 Api 主机上。
 */
public class ApiConfig {

    public static String getBaseUrl() {
        return ApiUrls.getApiUrl();
    }
}
