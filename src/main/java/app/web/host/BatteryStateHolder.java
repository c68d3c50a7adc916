package app.web.host;

/**
 * QFQ_SYSTEM 桥登记电量回调名时通知宿主；宿主实现 onStateChanged 或 onNameReceived 之一。
 */
public interface BatteryStateHolder {

    // 页面登记电量回调的 JS 函数名
    default void setCallback(String callbackName) {
        onStateChanged(callbackName);
    }

    default void onStateChanged(String callbackName) {
        onNameReceived(callbackName);
    }

    default void onNameReceived(String callbackName) {
    }
}
