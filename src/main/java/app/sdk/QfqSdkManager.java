/*
 * Runs the content SDK initialization for the process and reports the outcome to InitCallback
 * listeners. addCallback triggers doInit, which waits until init has supplied the context and SDK
 * info. startInit then reuses the cached SdkConfig2 or loads it from the csj_content.json asset on
 * a new thread, and applyConfig hands InitParams to SdkInitializer. DpInitListener receives the
 * result and either retries through doInit or ends in handleInitSuccess or notifyInitFailed. The
 * callback list is guarded by the instance lock.
 */
package app.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.init.SdkInitializer;

import app.log.Logger;

import app.callback.InitCallback;

import app.config.SdkConfig2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class QfqSdkManager {

    private static final QfqSdkManager INSTANCE = new QfqSdkManager();
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * Cleared after a success but kept after a failure, so a later successful retryInit still
     * reaches these listeners.
     */
    private final List<InitCallback> callbacks;
    private SdkInitializer sdkInitializer;
    private Context context;
    private QfqSdkInfo sdkInfo;
    private SdkConfig2 config;
    private String liveCardAdCodeId;
    /**
     * Null while no result is known, so addCallback queues the listener; once true or false, new
     * listeners are answered immediately.
     */
    private Boolean initSuccess;
    /**
     * Null until init runs; doInit only tests it for null.
     */
    private Boolean sdkEnabled;
    private int errorCode;
    private String initMessage;
    // -1: idle, -2: waiting for the QFQ SDK info, 0: initialization running
    private int initState;
    private int initCount;
    private Handler mainHandler;

    private QfqSdkManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        initState = -1;
        callbacks = new ArrayList<>();
    }

    public static QfqSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the code and message that are replayed to later listeners and posts onInitFailed to
     * the main thread. It resets initState to -1 so doInit can start a new run.
     */
    private synchronized void notifyInitFailed(int code, String message) {
        Logger.i(String.format("穿山甲内容初始化失败【%s】", message));
        errorCode = code;
        initMessage = message;
        initSuccess = false;
        initState = -1;
        for (InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onInitFailed(code, message));
        }
    }

    /**
     * Each posted lambda holds its own callback, so clearing the list right after posting drops no
     * notification.
     */
    private synchronized void handleInitSuccess() {
        Logger.i("穿山甲内容初始化成功");
        initSuccess = true;
        initState = -1;
        for (InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onInitSuccess());
        }
        callbacks.clear();
    }

    /**
     * Runs on the thread started by startInit. It joins the trimmed lines with no separator and
     * parses them; a read or parse failure leaves config null, and applyConfig then reports 404.
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        Logger.d("从assets目录获取穿山甲配置");
        try {
            StringBuilder builder = new StringBuilder();
            for (String name : context.getAssets().list("")) {
                if (CONTENT_FILE_NAME.equals(name)) {
                    try {
                        InputStream is = context.getAssets().open(name);
                        InputStreamReader isr = new InputStreamReader(is);
                        BufferedReader br = new BufferedReader(isr);
                        String line;
                        while ((line = br.readLine()) != null) {
                            builder.append(line.trim());
                        }
                        br.close();
                        isr.close();
                        is.close();
                        config = QfqStringUtil.fromJson(builder.toString(), SdkConfig2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.d(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached even when listing the assets throws, so the load ends in either a 404 failure or
        // an SdkInitializer run.
        applyConfig(config, isMainProcess);
    }

    /**
     * A fresh DpInitListener is built on each call, while one SdkInitializer is reused across
     * retries.
     */
    private void applyConfig(SdkConfig2 config, boolean isMainProcess) {
        if (config == null) {
            Logger.e("获取穿山甲配置失败");
            notifyInitFailed(404, "获取穿山甲配置失败");
        } else {
            Logger.i("获取穿山甲配置成功");
            InitParams params = new InitParams();
            params.mainProcess = isMainProcess;
            params.sdkInfo = sdkInfo;
            params.config = config;
            params.dpListener = new DpInitListener(context);
            if (config.live != null) {
                liveCardAdCodeId = config.live.live_card_ad_code_id;
            }
            if (sdkInitializer == null) {
                sdkInitializer = new SdkInitializer();
            }
            sdkInitializer.init(context, params);
        }
    }

    private void startInit(boolean isMainProcess) {
        if (config != null) {
            applyConfig(config, isMainProcess);
        } else {
            new Thread(() -> loadConfigFromAssets(isMainProcess)).start();
        }
    }

    /**
     * Only the main process writes the SDK info to preferences. Setting sdkEnabled releases
     * doInit, and a listener that arrived earlier (state -2) has its pending init started here.
     */
    public void init(Context context, boolean mainProcess, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY,
                QfqStringUtil.toJson(qfqSdkInfo));
        }
        this.context = context;
        this.sdkInfo = qfqSdkInfo;
        this.sdkEnabled = mainProcess;
        if (initState == -2) {
            doInit();
        }
    }

    public synchronized void removeCallback(InitCallback callback) {
        if (callback == null || !callbacks.contains(callback)) {
            return;
        }
        callbacks.remove(callback);
    }

    /**
     * A known result is delivered at once on the caller's thread, not posted. Otherwise the
     * listener is queued, with duplicates ignored, and doInit is called, which returns at once
     * while a run is active.
     */
    public synchronized void addCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (initSuccess != null) {
            if (initSuccess) {
                callback.onInitSuccess();
            } else {
                callback.onInitFailed(errorCode, initMessage);
            }
        } else {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            doInit();
        }
    }

    /**
     * The checks run in order: wait for init (state -2), skip a process that is neither the main
     * one nor has miniapp in its name, ignore calls while state is 0, then fail with 401 without
     * SDK info. A miniapp process passes the process check, and startInit then gets false.
     */
    public synchronized void doInit() {
        if (sdkEnabled == null) {
            initState = -2;
            Logger.d("等待QFQ SDK 初始化完成");
            return;
        }
        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        String processName = QfqSystemUtil.getProcessName(context);
        boolean miniNovel = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!mainProcess && !miniNovel) {
            Logger.d("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }
        if (initState == 0) {
            Logger.d("穿山甲内容初始化中");
            return;
        } else if (initState == -1 || initState == -2) {
            initState = 0;
            Logger.d("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }
        if (sdkInfo == null) {
            notifyInitFailed(401, "qfqSdkInfo is null");
            return;
        }
        startInit(mainProcess);
    }

    /**
     * Acts only after a result is known. It clears the result so new listeners queue again, resets
     * the retry count, and calls startInit(true) directly, so doInit's process and state checks
     * are skipped.
     */
    public void retryInit() {
        if (initSuccess != null) {
            synchronized (this) {
                if (initSuccess != null) {
                    initSuccess = null;
                    initCount = 0;
                    startInit(true);
                }
            }
        }
    }

    public static void mark(boolean flag, long seed, double weight) {
    }

    /**
     * These static accessors let DpInitListener read and change the outer instance.
     */
    private static int getInitCount(QfqSdkManager manager) {
        return manager.initCount;
    }

    private static int incrementInitCount(QfqSdkManager manager) {
        return manager.initCount++;
    }

    private static void onInitSuccess(QfqSdkManager manager) {
        manager.handleInitSuccess();
    }

    private static void handleInitError(QfqSdkManager manager, int errorCode, String message) {
        manager.notifyInitFailed(errorCode, message);
    }

    public class DpInitListener implements DPSdkConfig.InitListener {

        private final Context context;

        public DpInitListener(Context context) {
            this.context = context;
        }

        /**
         * Setting initState to -1 lets doInit pass its in-progress check and run again with the
         * cached config.
         */
        private void restartInit() {
            synchronized (QfqSdkManager.this) {
                QfqSdkManager.this.initState = -1;
                QfqSdkManager.this.doInit();
            }
        }

        @Override
        public void onInitComplete(boolean success, String errorMsg) {
            Logger.e(String.format("DPSdk onInitComplete [%b, %s, %d]",
                success, errorMsg, getInitCount(QfqSdkManager.this)));
            if (success) {
                onInitSuccess(QfqSdkManager.this);
            } else {
                // up to 10 retries; from the fourth one on they are delayed
                if (getInitCount(QfqSdkManager.this) < 10) {
                    // Trace: failures 1 to 3 raise initCount to 3 and retry at once. Failure 4
                    // retries after 800 ms and failure 10 after 2000 ms, and failure 11 reports
                    // code 400.
                    incrementInitCount(QfqSdkManager.this);
                    if (getInitCount(QfqSdkManager.this) > 3) {
                        // new Handler() binds to the looper of the thread that delivers this
                        // callback.
                        new Handler().postDelayed(() -> restartInit(), getInitCount(QfqSdkManager.this) * 200);
                    } else {
                        restartInit();
                    }
                } else {
                    handleInitError(QfqSdkManager.this, 400, errorMsg);
                }
            }
        }

        public static float computeScale(String tag, int seed, double weight, float factor) {
            return 0.101788044F;
        }

        public static void reset() {
        }
    }
}
