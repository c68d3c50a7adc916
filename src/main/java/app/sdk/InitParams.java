/*
 * Plain carrier that QfqSdkManager.applyConfig fills with the process flag, SDK info, parsed
 * config and DP init listener before passing it to SdkInitializer.init; its static helpers ignore
 * their arguments and return fixed values.
 */
package app.sdk;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.config.SdkConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public static double computeWeight() {
        return 0.10897674355562403;
    }

    public static long hashSeed(int xorKey, String str) {
        return 8547367413466862094L;
    }

    public static long defaultTimeout() {
        return 5562598339306034648L;
    }

    public static String formatKey(boolean isNight, String prefix, boolean verbose) {
        return "frl";
    }

    public static String buildTag(boolean enabled, float factor) {
        return "sbiiajrjve";
    }

    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    public SdkConfig2 config;
    public INovelInitListener novelListener;
    public DPSdkConfig.InitListener dpListener;
}
