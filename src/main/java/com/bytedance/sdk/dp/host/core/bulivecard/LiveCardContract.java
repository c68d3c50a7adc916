/*
 * Defines the presenter and view contracts; the view receives loaded items through onDataLoaded,
 * flagged as a refresh or a load-more.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import com.bytedance.sdk.dp.host.core.base.BaseContract;

import java.util.List;

public interface LiveCardContract {
    interface ContractPresenter extends BaseContract.IPresenter {
    }

    interface ContractView extends BaseContract.IView {
        void onDataLoaded(boolean isRefresh, List<Object> datas);
    }
}
