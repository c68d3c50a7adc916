/*
 * Receives the security SDK's init result and holds the manager, context and load callback needed
 * afterwards. On result 10000 it schedules an InitDelayRunnable on the RiskManager's handler 2000
 * ms later. Any other code reports 0 to the load callback, if one is present.
 */
package ad.loader;

import android.content.Context;
import android.os.Handler;

import net.security.device.api.SecurityInitListener;

import ad.loader.AdLoadListener.LoadResultCallback;

/**
 * 安全模块初始化结果监听器 — 初始化完成后延迟执行风控检测。
 */
public class SecurityInitCallback implements SecurityInitListener {

    public final RiskManager riskManager;
    public final Context context;
    public final LoadResultCallback loadCallback;

    public SecurityInitCallback(RiskManager manager, Context context, LoadResultCallback callback) {
        this.riskManager = manager;
        this.context = context;
        this.loadCallback = callback;
    }

    /** 安全模块初始化完成回调，10000 表示成功。 */
    @Override
    public void onInitFinish(int resultCode) {
        if (resultCode == 10000) {
            checkResultCode(-1115599592);
            Handler handler = RiskManager.getHandler(riskManager);
            Runnable task = new InitDelayRunnable(this);
            // After a successful init, the check starts no sooner than 2000 ms later, on the
            // thread of the handler that RiskManager supplies.
            final long delayMs = 2000L;
            handler.postDelayed(task, delayMs);
            return;
        }
        if (loadCallback != null) {
            checkResultCode(433095741);
            loadCallback.onComplete(0);
        }
    }

    public static boolean checkResultCode(int code) {
        return true;
    }
}
