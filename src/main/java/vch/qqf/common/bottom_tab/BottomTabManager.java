/*
 * Process-wide singleton with one observer slot and at most one pending value. Every method that
 * reads or changes the slot or the pending value is synchronized.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * 底部标签切换请求：putValue 交出要切换到的标签名，由首页注册的观察者在主线程接收。
 * 观察者注册前交出的最后一个值会在注册时补发一次。
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    /**
     * Only the latest value is kept: putValue("a") then putValue("b") with no observer means the
     * observer receives only "b" when it registers.
     */
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void observer(Observer<String> tabObserver) {
        observer = tabObserver;
        // Registering null clears the slot and keeps any pending value for the next registration.
        if (tabObserver != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            // The replay happens while the lock is held, so on the main thread the observer runs
            // inside it.
            dispatch(tabObserver, value);
        }
    }

    public synchronized void removeObserver() {
        // Values put after this are held as pending again.
        observer = null;
    }

    public synchronized void putValue(String value) {
        if (observer == null) {
            pendingValue = value;
        } else {
            dispatch(observer, value);
        }
    }

    private void dispatch(Observer<String> target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onChanged(value);
        } else {
            // Off the main thread, the value is posted to run later with the captured observer, so
            // it can arrive after removeObserver.
            mainHandler.post(() -> target.onChanged(value));
        }
    }
}
