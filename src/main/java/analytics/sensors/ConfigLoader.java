package analytics.sensors;

/**
 * 配置加载接口：负责拉取模型配置。
 */
public interface ConfigLoader {

    /**
     * 触发配置请求，并在成功后回调模型。
     */
    void loadModel(ModelCallback callback);

}
