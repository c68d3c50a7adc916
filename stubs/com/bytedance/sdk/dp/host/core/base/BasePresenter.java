// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.base), not served by any registry: a presenter holding its view
package com.bytedance.sdk.dp.host.core.base;

public class BasePresenter<V extends BaseContract.IView> implements BaseContract.IPresenter {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
