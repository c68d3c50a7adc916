/*
 * Process-wide singleton holding the logged-in user's profile and account state. refresh posts to
 * v1/getuser and stores the parsed UserInfo. setExtInfo stores an AccountState and republishes it
 * through liveData, carrying over the previous model so observers keep their profile data. The
 * coin and cash getters read the cached AccountState and return zero before any state arrives.
 * Check-in data and the refresh flag live in UserManager and are only exposed here.
 */
package app.home;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;

import app.reward.client.entity.AccountState;
import app.reward.client.entity.ApiResult;
import app.reward.client.entity.CheckinInfo;
import app.reward.client.entity.UserModel;
import app.util2.AdCacheUtil;
import sdk.common.core.http.HttpRequest;
import user.UserManager;

/**
 * 用户信息：从 v1/getuser 拉取，接口应答带回的账户状态 ext 通过 LiveData 分发
 */
public class UserInfoManager {

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    /**
     * Each emitted ApiResult pairs the last known model with the newest account state; the
     * LiveData starts with no value, so observers get no call until setExtInfo runs.
     */
    private final MutableLiveData<ApiResult<UserModel>> liveData = new MutableLiveData<>();

    /**
     * 置 true 表示需要刷新用户数据（与 UserManager 的刷新信号是同一个）
     */
    public final MutableLiveData<Boolean> needRefresh = UserManager.getInstance().refreshLiveData;

    // 登录用户资料（v1/getuser）
    private UserInfo userInfo;
    // 账户状态：每个接口应答的 ext
    private AccountState accountState;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<ApiResult<UserModel>> getLiveData() {
        return liveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResult> observer) {
        // The method reference adapts a raw Observer<ApiResult> to the typed LiveData; every
        // registered observer receives the same emissions.
        liveData.observe(owner, observer::onChanged);
    }

    /**
     * 订阅用户信息，当前值立即回调；刷新由调用方发起（refreshCoins）
     */
    public void fetchUserInfo(LifecycleOwner owner, Observer<ApiResult> observer) {
        // Only registers the observer; nothing is requested from the server here.
        observe(owner, observer);
    }

    /**
     * 刷新金币、现金：账户状态随应答的 ext 回来
     */
    public void refreshCoins() {
        refresh();
    }

    /**
     * 预加载默认激励视频
     */
    public void requestVideo() {
        AdCacheUtil.loadVideoDefault(ActivityUtils.getTopActivity());
    }

    /**
     * 刷新用户信息并同步签到信息
     */
    public void refresh(Object caller, int requestCode) {
        // The caller and requestCode arguments are not used, and the two refreshes are started one
        // after the other without waiting on each other.
        refresh();
        UserManager.getInstance().refreshCheckinStatus();
    }

    public MutableLiveData<CheckinInfo> getCheckinLiveData() {
        return UserManager.getInstance().getCheckinInfoLiveData();
    }

    public MutableLiveData<CheckinInfo> getCheckinInfo() {
        return getCheckinLiveData();
    }

    /**
     * 保存接口应答的账户状态，并分发给用户信息的观察者
     */
    public void setExtInfo(AccountState state) {
        accountState = state;
        ApiResult<UserModel> result = new ApiResult<>();
        ApiResult<UserModel> last = liveData.getValue();
        // Copies the previous model so that an account update does not erase profile data; before
        // any value exists, the model is null.
        result.model = last == null ? null : last.model;
        result.ext = state;
        // setValue applies at once but is allowed only on the main thread, and postValue hands the
        // value over from other threads. A second post before dispatch replaces the first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(result);
        } else {
            liveData.postValue(result);
        }
    }

    public AccountState getExtInfo() {
        return accountState;
    }

    public int getAccountCoins() {
        // Returns zero until setExtInfo has stored a state.
        return accountState == null ? 0 : accountState.getCoin();
    }

    public double getAccountCash() {
        return accountState == null ? 0 : accountState.getCash();
    }

    /**
     * Alias of getAccountCoins, as are getCoin and getBalance.
     */
    public int getCoinCount() {
        return getAccountCoins();
    }

    public double getCashAmount() {
        return getAccountCash();
    }

    public int getCoin() {
        return getAccountCoins();
    }

    /**
     * 账户余额（金币数）
     */
    public int getBalance() {
        return getAccountCoins();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    /**
     * 已取得有效用户
     */
    public boolean isEnabled() {
        // True only when a profile has been fetched and that profile reports itself valid.
        return userInfo != null && userInfo.isValid();
    }

    /**
     * 重新拉取用户信息（v1/getuser）；应答的 ext（账户状态）经 setExtInfo 更新 LiveData
     */
    public void refresh() {
        HttpRequest.post(ApiUrls.getWebBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonResponseHandler<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo response) {
                        super.onSuccess(response);
                        // A null response leaves the earlier profile in place.
                        if (response != null) {
                            setUserInfo(response);
                        }
                    }
                });
    }
}
