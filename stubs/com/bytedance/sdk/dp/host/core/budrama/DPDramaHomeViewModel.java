// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: the drama home's data: hot, history and grid lists
package com.bytedance.sdk.dp.host.core.budrama;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.proguard.response.DramaListResult;

import java.util.ArrayList;
import java.util.List;

public class DPDramaHomeViewModel extends BaseViewModel {

    private final MutableLiveData<ViewModelResult<List<DramaItem>>> hotDramaData = new MutableLiveData<>();
    private final MutableLiveData<ViewModelResult<List<DramaItem>>> historyDramaData = new MutableLiveData<>();
    private final MutableLiveData<ViewModelResult<List<DramaItem>>> gridDramaData = new MutableLiveData<>();
    private final List<DramaItem> allHot = new ArrayList<>();
    private int hotOffset;
    private int gridPage = 1;

    public MutableLiveData<ViewModelResult<List<DramaItem>>> getHotDramaData() {
        return hotDramaData;
    }

    public MutableLiveData<ViewModelResult<List<DramaItem>>> getHistoryDramaData() {
        return historyDramaData;
    }

    public MutableLiveData<ViewModelResult<List<DramaItem>>> getGridDramaData() {
        return gridDramaData;
    }

    /** 热门：置顶的短剧排在前面，每次显示三部 */
    public void loadHotDramas(List<String> topIds) {
        DramaApi.requestDramas("common", 1, null, 0, 1, new ApiCallback<DramaListResult>() {
            @Override
            public void onSuccess(DramaListResult data) {
                allHot.clear();
                for (DramaItem item : data.getDramas()) {
                    if (topIds != null && topIds.contains(String.valueOf(item.id))) {
                        allHot.add(0, item);
                    } else {
                        allHot.add(item);
                    }
                }
                hotOffset = 0;
                postHot();
            }

            @Override
            public void onFailure(int code, String msg, DramaListResult data) {
                setData(hotDramaData, new ViewModelResult<List<DramaItem>>(null).setResult(ResultStatus.FAILED));
            }
        });
    }

    /** 换一批 */
    public void changeHotDramas() {
        hotOffset = allHot.isEmpty() ? 0 : (hotOffset + 3) % allHot.size();
        postHot();
    }

    private void postHot() {
        List<DramaItem> list = new ArrayList<>();
        for (int i = 0; i < Math.min(3, allHot.size()); i++) {
            list.add(allHot.get((hotOffset + i) % allHot.size()));
        }
        setData(hotDramaData, new ViewModelResult<>(list));
    }

    public void loadHistoryDramas() {
        DramaApi.requestHistory("common", 2, new ApiCallback<DramaListResult>() {
            @Override
            public void onSuccess(DramaListResult data) {
                setData(historyDramaData, new ViewModelResult<>(data.getDramas()));
            }
        });
    }

    public void loadGridDramas(boolean refresh) {
        if (refresh) {
            gridPage = 1;
        }
        DramaApi.requestDramas("common", 1, null, 0, gridPage, new ApiCallback<DramaListResult>() {
            @Override
            public void onSuccess(DramaListResult data) {
                gridPage++;
                setData(gridDramaData, new ViewModelResult<>(data.getDramas()).setExtra(refresh));
            }

            @Override
            public void onFailure(int code, String msg, DramaListResult data) {
                setData(gridDramaData, new ViewModelResult<List<DramaItem>>(null).setResult(ResultStatus.FAILED).setExtra(refresh));
            }
        });
    }
}
