package app.coins;

/**
 * 业务接口模型
 */
public interface SdkModule {

    /**
     * 版本号
     * @return 版本号
     */
    String getVersion();

    /**
     * 模块名称
     * @return 模块名称
     */
    String getName();
}
