package callback;

/**
 * 存储权限弹窗回调
 */
public interface StoragePermissionCallback {

    /** 用户同意授权 */
    void onGranted();

    /** 去系统设置页授权 */
    void openSettings();
}
