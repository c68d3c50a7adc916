/*
 * Registers RingFragmentModule under the key RINGTONE in ModuleRegistry once the user confirms
 * privacy; SDK init success does nothing.
 */
package app.core.ringtone.init;

import module.RingFragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 铃声功能 SDK 初始化类
 */
public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("RINGTONE", RingFragmentModule.class);
        getTimestamp();
    }

    public static long getTimestamp() {
        return -4276258587512608846L;
    }

    public static float getRatio(String s, String s1) {
        return 0.6566586F;
    }
}
