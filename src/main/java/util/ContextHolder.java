package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 全局 Context：取自 Utils 持有的 Application。
 */
public class ContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }
}
