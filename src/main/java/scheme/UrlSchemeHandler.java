/*
 * Singleton gate backed by LiveData that starts false. setEnabled opens or closes it, observers
 * bound to a lifecycle owner hear each change, and isReady reads the current value.
 */
package scheme;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 首页的页面跳转开关：首页广告流程走完后才放行等待中的页面任务
 */
public class UrlSchemeHandler {

    private static final UrlSchemeHandler INSTANCE = new UrlSchemeHandler();

    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    public static UrlSchemeHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 主线程上立即生效，其他线程切回主线程再设置
     */
    public void setEnabled(boolean enabled) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.enabled.setValue(enabled);
        } else {
            // postValue applies the change later on the main thread, so an isReady call right
            // after may still return the old value.
            this.enabled.postValue(enabled);
        }
    }

    public boolean isReady() {
        Boolean value = enabled.getValue();
        return value != null && value;
    }

    public void addLoadingObserver(LifecycleOwner owner, Observer<Boolean> observer) {
        enabled.observe(owner, observer);
    }

    public void removeLoadingObserver(LifecycleOwner owner) {
        // Removes every observer registered for this owner, not just one.
        enabled.removeObservers(owner);
    }

    /**
     * 特殊页面的 key 都由页面自己处理，这里没有登记别的 key，返回 false 表示未处理
     */
    public boolean handle(String url) {
        return false;
    }
}
