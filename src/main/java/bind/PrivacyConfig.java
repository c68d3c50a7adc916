/*
 * Process-wide singleton wrapping a Boolean LiveData for the bind result. The value starts as
 * null, so an observer attached before any updateState first receives null.
 */
package bind;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 微信绑定结果：绑定、登录流程更新状态，页面按生命周期监听。新监听会先收到当前值
 */
public class PrivacyConfig {

    private static final PrivacyConfig INSTANCE = new PrivacyConfig();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>(null);

    public static PrivacyConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered() {
        // True while any observer is attached, whether it is active or not.
        return state.hasObservers();
    }

    public void addListener(LifecycleOwner owner, Observer<Boolean> listener) {
        state.observe(owner, listener);
    }

    public void removeListener(LifecycleOwner owner) {
        state.removeObservers(owner);
    }

    /**
     * 可在任意线程调用，监听者在主线程收到
     */
    public void updateState(boolean bound) {
        // postValue coalesces values: two calls before the main thread runs deliver only the
        // second value.
        state.postValue(bound);
    }
}
