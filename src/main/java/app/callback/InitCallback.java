package app.callback;

/**
 * 穿山甲内容 SDK 初始化结果回调
 */
public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
