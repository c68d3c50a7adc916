/*
 * Single-method callback that receives a non-null AdResultListener through onConfigLoaded.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.ads.callback.AdResultListener;

/**
 * 配置加载监听器接口
 */
public interface AdConfigListener {
    void onConfigLoaded(@NonNull AdResultListener messageListener);
}
