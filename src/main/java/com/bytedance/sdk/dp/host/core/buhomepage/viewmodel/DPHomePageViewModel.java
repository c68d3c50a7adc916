/*
 * Loads home page drama data through four requests, and each request publishes to its own public
 * LiveData. The four are a page-based feed refresh, an offset-based list load, the entry data and
 * a submission of records. Refresh, load-more and submit each have a running flag, so a call made
 * while the same request is in flight returns without posting anything, and both callbacks clear
 * the flag. Refresh and load-more post progress and toast events to uiEventLiveData and keep their
 * paging position in page and cursor between calls. Entry loading has no running guard.
 */
package com.bytedance.sdk.dp.host.core.buhomepage.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.api.DramaEntryApi;
import com.bytedance.sdk.dp.proguard.api.DramaListApi;
import com.bytedance.sdk.dp.proguard.api.DramaListRequest;
import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.image.ImageLoaderBuilder;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.response.DramaEntryResponse;
import com.bytedance.sdk.dp.proguard.response.DramaFeedResponse;
import com.bytedance.sdk.dp.proguard.response.DramaListResponse;
import com.bytedance.sdk.dp.proguard.response.SubmitResponse;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.List;

/**
 * 首页数据 ViewModel
 */

public class DPHomePageViewModel extends BaseViewModel {
    /**
     * The page sent with the next refresh; it starts at 0 and is updated only from non-empty feed
     * responses.
     */
    private int page = 0;
    /**
     * The offset sent with the next load-more; it is replaced by the response cursor only on
     * non-empty results.
     */
    private int cursor = 0;
    private boolean refreshRunning;
    private boolean loadMoreRunning;
    private boolean feedRunning;

    public MutableLiveData<ViewModelResult<List<AuthorData>>> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewModelResult<List<AuthorInfo>>> loadMoreLiveData = new MutableLiveData<>();
    public MutableLiveData<DramaEntryResponse> entryLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewModelResult<SubmitResponse>> submitLiveData = new MutableLiveData<>();

    public void submitDramaRecords(List<AuthorData> list) {
        // A second call while a submission is pending is dropped, and its list is not queued.
        if (feedRunning) return;
        feedRunning = true;
        DramaApi.submitRecords(list, new ApiCallback<SubmitResponse>() {

            @Override
            public void onSuccess(SubmitResponse data) {
                feedRunning = false;
                setData(submitLiveData, new ViewModelResult<>(data).setResult(ResultStatus.SUCCESS));
            }

            @Override
            public void onFailure(int code, String message, @Nullable SubmitResponse data) {
                feedRunning = false;
                setData(submitLiveData, new ViewModelResult<>(data).setResult(ResultStatus.FAILED));
            }
        });
    }

    public void refreshDramas(final boolean showProgress) {
        if (refreshRunning) return;
        refreshRunning = true;
        if (showProgress) {
            // Both callbacks post DISMISS_PROGRESS to match this, even when showProgress was
            // false.
            setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.SHOW_PROGRESS));
        }

        DramaApi.requestFeed(20, page, new ApiCallback<DramaFeedResponse>() {
            @Override
            public void onSuccess(DramaFeedResponse result) {
                refreshRunning = false;
                List<AuthorData> list = result != null ? (List<AuthorData>) result.getData() : null;
                if (list != null && !list.isEmpty()) {
                    // The stored page is one less than the response page and never below 0. For
                    // example, a response page of 3 gives 2, while 0 gives -1, which is clamped to
                    // 0.
                    page = result.getPage() - 1;// 下次请求的页码
                    page = Math.max(page, 0);
                    boolean isRemain = result.hasMore();
                    ViewModelResult<List<AuthorData>> r = new ViewModelResult<>(list);
                    // The extra carries result.hasMore(), and cover preloading starts only after
                    // the list is posted.
                    setData(refreshLiveData, r.setExtra(isRemain));
                    preloadCovers(list);
                } else {
                    // A null or empty list is posted as SUCCESS with null data, and page is left
                    // unchanged.
                    setData(refreshLiveData, new ViewModelResult<>(null).setResult(ResultStatus.SUCCESS));
                }

                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.DISMISS_PROGRESS));
            }

            @Override
            public void onFailure(int code, String message, @Nullable DramaFeedResponse result) {
                refreshRunning = false;
                setData(refreshLiveData, new ViewModelResult<>(null).setResult(ResultStatus.FAILED));
                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.DISMISS_PROGRESS));
                // The toast text is always the request-failure string; the failure code and
                // message are not used.
                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.SHOW_TOAST)
                        .setExtra(InnerManager.getContext().getResources().getString(R.string.ttdp_request_fail_tip)));
            }
        });
    }

    private void preloadCovers(List<AuthorData> list) {
        if (list != null) {
            for (AuthorData data : list) {
                // Null and empty cover URLs are skipped, and each remaining URL is fetched with no
                // target view.
                if (!TextUtils.isEmpty(data.getCoverUrl())) {
                    ImageLoaderBuilder.with(InnerManager.getContext()).load(data.getCoverUrl())
                            .fetch();
                }
            }
        }
    }

    public void loadMoreDramas(final boolean showProgress) {
        if (loadMoreRunning) return;
        loadMoreRunning = true;
        if (showProgress) {
            setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.SHOW_PROGRESS));
        }
        // Read at call time, so the offset is whatever the last non-empty response left, or 0
        // before any response.
        int offset = cursor;
        DramaListRequest request = new DramaListRequest().setCount(20).setOffset(offset);
        DramaListApi.request(request, new ApiCallback<DramaListResponse>() {
            @Override
            public void onSuccess(DramaListResponse data) {
                loadMoreRunning = false;
                List<AuthorInfo> list = data != null ? (List<AuthorInfo>) data.getData() : null;
                if (list != null && !list.isEmpty()) {
                    cursor = data.getCursor();// 下次请求的偏移
                    ViewModelResult<List<AuthorInfo>> r = new ViewModelResult<>(list);
                    setData(loadMoreLiveData, r.setExtra(data.hasMore()));
                    preloadPosters(list);
                } else {
                    // An empty result keeps cursor as it was, so the next call asks for the same
                    // offset again.
                    setData(loadMoreLiveData, new ViewModelResult<>(null).setResult(ResultStatus.SUCCESS));
                }
                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.DISMISS_PROGRESS));
            }

            @Override
            public void onFailure(int code, String message, @Nullable DramaListResponse data) {
                loadMoreRunning = false;
                setData(loadMoreLiveData, new ViewModelResult<>(null).setResult(ResultStatus.FAILED));
                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.DISMISS_PROGRESS));
                setData(uiEventLiveData, new ViewModelResult<>(BaseViewModel.UiEvent.SHOW_TOAST)
                        .setExtra(InnerManager.getContext().getResources().getString(R.string.ttdp_request_fail_tip)));
            }
        });
    }

    public void loadDramaEntry() {
        DramaEntryApi.request(new ApiCallback<DramaEntryResponse>() {
            @Override
            public void onSuccess(DramaEntryResponse data) {
                // Observers receive null both for an invalid response and for a failure, so this
                // LiveData does not let them tell the two apart.
                if (data != null && data.isValid()) {
                    setData(entryLiveData, data);
                } else {
                    setData(entryLiveData, null);
                }
            }

            @Override
            public void onFailure(int code, String message, @Nullable DramaEntryResponse data) {
                setData(entryLiveData, null);
            }
        });
    }

    private void preloadPosters(List<AuthorInfo> list) {
        if (list != null) {
            for (AuthorInfo data : list) {
                if (!TextUtils.isEmpty(data.getImageUrl())) {
                    ImageLoaderBuilder.with(InnerManager.getContext()).load(data.getImageUrl())
                            .fetch();
                }
            }
        }
    }

    /**
     * Returns the page that the next refresh will request, not the page last shown.
     */
    public int getCurrentPage() {
        return page;
    }
}
