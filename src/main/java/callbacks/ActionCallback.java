/*
 * Single no-argument callback fired by a dialog button action.
 */
package callbacks;

/**
 * 弹窗按钮动作回调
 */
public interface ActionCallback {

    void onAction();
}
