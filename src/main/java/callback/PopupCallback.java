/*
 * Single-method callback reporting whether the user confirmed the popup.
 */
package callback;

/**
 * 弹窗选择结果回调
 */
public interface PopupCallback {

    void onResult(boolean confirmed);
}
