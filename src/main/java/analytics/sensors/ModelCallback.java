package analytics.sensors;

import com.example.app.core.net.update.UpdateInfo;

/**
 * 模型返回。
 */
public interface ModelCallback {
    /**
     * 模型结果。
     *
     * @param model 模型对象
     */
    void accept(UpdateInfo model);
}
