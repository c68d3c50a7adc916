/*
 * Holds two callback interfaces: one receives a parsed response, the other an AdError2 on failure.
 */
package network;

import com.app.data.core.network.error.AdError2;

/**
 * 请求回调：成功时收到解析后的数据，失败时收到错误信息。
 */
public class Net {

    public interface JsonCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(AdError2 error);
    }
}
