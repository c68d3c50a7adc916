/*
 * Button callback for the ringtone dialog: cancel, set as default, or set for a contact.
 */
package callback;

/**
 * 铃声设置弹窗的按钮回调
 */
public interface RingCallback {

    void onCancel();

    /** 设为默认铃声 */
    void onDefaultRing();

    /** 设为指定联系人的铃声 */
    void onRingForTa();
}
