// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.base), not served by any registry: a view model posting results to live data
package com.bytedance.sdk.dp.host.core.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public enum ResultStatus {
        SUCCESS, FAILED
    }

    public enum UiEvent {
        SHOW_PROGRESS, DISMISS_PROGRESS, SHOW_TOAST
    }

    /** 一次结果：数据、状态与附加值 */
    public static class ViewModelResult<T> {

        private final T data;
        private ResultStatus status = ResultStatus.SUCCESS;
        private Object extra;

        public ViewModelResult() {
            this(null);
        }

        public ViewModelResult(T data) {
            this.data = data;
        }

        public ViewModelResult<T> setResult(ResultStatus status) {
            this.status = status;
            return this;
        }

        public ViewModelResult<T> setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public T getData() {
            return data;
        }

        public ResultStatus getStatus() {
            return status;
        }

        public Object getExtra() {
            return extra;
        }
    }

    public final MutableLiveData<ViewModelResult<UiEvent>> uiEventLiveData = new MutableLiveData<>();

    /** 主线程直接设值，其他线程投递 */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void setData(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
