// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.base), not served by any registry: presenter and view contracts
package com.bytedance.sdk.dp.host.core.base;

public interface BaseContract {

    interface IView {
    }

    interface IPresenter {
        void detachView();
    }
}
