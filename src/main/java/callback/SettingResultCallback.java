package callback;

/**
 * 设置来电秀弹窗的结果回调
 */
public interface SettingResultCallback {

    /** 设置流程有了结果（广告看完或关闭） */
    void onResult();

    /** 跳过广告直接继续 */
    void onSkip();
}
