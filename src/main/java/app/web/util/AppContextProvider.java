/*
 * Hands out whatever BaseApplication.instance holds at the moment of the call.
 */
package app.web.util;

import android.content.Context;

import app.base.BaseApplication;

/**
 * 提供全局 Application Context
 */
public class AppContextProvider {

    public static Context getContext() {
        return BaseApplication.instance;
    }
}
