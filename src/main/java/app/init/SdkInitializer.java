/*
 * Starts the AppLog, DPSdk and NovelSDK libraries in that order, and only when params.mainProcess
 * is true. All three are configured with config.init.app_id, and the DPSdk and novel setups read
 * the same content JSON file. The static helpers return fixed values or do nothing, and their
 * results are discarded, so they never change the setup.
 */
package app.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import app.config.SdkConfig2;
import app.log.Logger;
import app.sdk.InitParams;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {

    /**
     * Asset name passed both to DPSdk.init and to the novel builder's jsonFileName, so both SDKs
     * load the same file.
     */
    private final String contentFile;

    public SdkInitializer() {
        getVersionTag();
        contentFile = "csj_content.json";
    }

    /**
     * Nothing starts unless sdkInfo, config and dpListener are non-null and mainProcess is true;
     * novelListener alone may be null.
     */
    public void init(@NonNull Context context, @NonNull InitParams params) {
        if (params.sdkInfo == null
                || params.config == null
                || params.dpListener == null
                || !params.mainProcess) {

            logStep(-109142065);
            return;
        }

        Logger.debug("NormalInitializer init");

        checkConfig(params.config);
        getVersionTag();
      
        initAppLog(context, params.sdkInfo, params.config);
        initDpSdk(context, params.sdkInfo, buildLiveConfig(params.config), params.dpListener);
        isReady(1283207559);
        initNovelSdk(context, params.sdkInfo, params.config, params.novelListener);
    }

    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo qfqSdkInfo, @NonNull SdkConfig2 config) {
        Logger.debug("NormalInitializer initAppLog");
        getVersionTag();
        // Built from config.init.app_id and the channel from sdkInfo; every setter below runs
        // before AppLog.init receives this config.
        InitConfig initConfig = new InitConfig(config.init.app_id, qfqSdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        // Forwards each AppLog message to Logger.debug; the Throwable argument is not logged.
        initConfig.setLogger((msg, t) -> {
            Logger.debug("initAppLog:" + msg);
            checkFlag(4.394910363078042E-1, 549359330, 4113782635453842638L, -4059315187441485458L);
        });
        checkFlag(0.3314620277866561, 1050899106, -1030946474480872162L, -1469923127319107703L);
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    private void checkConfig(SdkConfig2 config) {
    }

    /**
     * Ignores tag and always returns true; callers discard the result.
     */
    public static boolean isReady(int tag) {
        return true;
    }

    public static String getVersionTag() {
        return "";
    }

    public static void logStep(int step) {
    }

    public static boolean checkFlag(double ratio, int code, long first, long second) {
        return false;
    }

    /**
     * The live config's general app id is the same config.init.app_id that AppLog uses.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(SdkConfig2 config) {
        Logger.debug("LiveConfig app_id:" + config.init.app_id);
        logStep(-781790128);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    private void initDpSdk(@NonNull Context context,
               @NonNull QfqSdkInfo qfqSdkInfo,
               @NonNull DPSdkConfig.LiveConfig liveConfig,
               @NonNull DPSdkConfig.InitListener initListener) {

        // Debug mode follows sdkInfo, and the listener given here receives DPSdk's initialization
        // callback.
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        checkFlag(9.974737430384776E-1, 1011269619, -7169920982329915531L, -8654923530144485936L);
        DPSdkConfig sdkConfig = builder
                .debug(qfqSdkInfo.isDebug())
                .liveConfig(liveConfig)
                .initListener(initListener)  //初始化回调
                .build();
        logStep(-1340706627);
        @Nullable JSONObject ext = qfqSdkInfo.getCustomConfig();

        // False when there is no custom config or it has no teenagerMode key, because optBoolean
        // defaults to false.
        boolean teenagerMode = ext != null && qfqSdkInfo.getCustomConfig().optBoolean("teenagerMode");
        Logger.trace("" + teenagerMode);

        //青少年模式
        sdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });

        // Any exception from DPSdk.init is logged by its message and swallowed, so init() still
        // goes on to set up the novel SDK.
        try {
            isReady(1891007632);
            DPSdk.init(context, contentFile, sdkConfig);

            Logger.info("DPSdk.init listener is null:" + (initListener == null));

        } catch (Exception e) {
            Logger.info("DPSdk.init error:" + e.getMessage());
        }
    }

    public static String getNovelTag() {
        return "";
    }

    private void initNovelSdk(@NonNull Context context,
                  @NonNull QfqSdkInfo qfqSdkInfo,
                  @NonNull SdkConfig2 config,
                  @Nullable INovelInitListener listener) {
        long start = System.currentTimeMillis();

        checkFlag(3.762528690346323E-1, -1697233547, -6938922831312254408L, 4758976141400792819L);
        // App identity comes from config, from sdkInfo, and from the version name and code that
        // QfqSystemUtil reads from the Context.
        NovelConfig.Builder builder = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(qfqSdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));

        isReady(804529947);

        // The ad slot ids for each placement come from config.novel; jsonFileName uses the same
        // file that DPSdk loads.
        NovelConfig.Builder builder1 = builder.appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(qfqSdkInfo.getAppChannel())
                .jsonFileName(contentFile)

                //穿山甲广告配置
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id);
        String interstitialCodeId = config.novel.interstitial_code_id;
        logStep(1001978);

        NovelConfig.Builder builder2 = builder1.interstitialCodeId(interstitialCodeId)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener((success) -> {

                    // Result and elapsed time are joined with no separator: success true after 120
                    // ms logs "[true120 ]".
                    Logger.info("Novel init result:[" + success + "" + (System.currentTimeMillis() - start) + " ]");
                    logStep(-661768393);
                    // listener is optional, so the result is forwarded only when one was supplied.
                    if (listener != null) {
                        listener.onInitComplete(success);
                    }

                });
        getNovelTag();

        NovelConfig novelConfig = builder2.build();
        // The built config is wrapped in a PangolinDocker and attached to the NovelSDK singleton
        // together with the Context.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);


        logStep(1553627577);
    }

}
