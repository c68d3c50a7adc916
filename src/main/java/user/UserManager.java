/*
 * Process-wide holder of home-screen user state. It owns a refresh flag LiveData and a check-in
 * info LiveData, and starts check-in setting loads, user info refreshes and the privacy check.
 * Setting refreshLiveData to true runs refreshUserStatus through an observer registered in the
 * constructor. refreshCheckinStatus publishes parsed check-in settings to checkinInfoLiveData for
 * screens to observe.
 */
package user;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import app.base.BaseHomeActivity;
import app.home.ApiUrls;
import app.home.HomeFeedManager;
import app.home.UserInfoManager;
import app.reward.client.entity.CheckinInfo;
import app.sdk.ad.splash.PrivacyActivity;
import sdk.common.core.http.HttpRequest;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页用到的用户状态：用户信息刷新、签到信息同步、隐私弹窗
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    /**
     * 置 true 表示需要刷新用户数据，观察者收到后刷新
     */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    private final MutableLiveData<CheckinInfo> checkinInfoLiveData = new MutableLiveData<>();

    private UserManager() {
        // observeForever has no lifecycle owner and must be called on the main thread, so the
        // first use of this class, which builds INSTANCE, must happen on the main thread. The
        // observer then stays registered for the life of the process.
        refreshLiveData.observeForever(refresh -> {
            // false and null values are ignored. Each new true value runs another refresh.
            if (Boolean.TRUE.equals(refresh)) {
                refreshUserStatus();
            }
        });
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<CheckinInfo> getCheckinInfoLiveData() {
        return checkinInfoLiveData;
    }

    // 首页签到/新人礼弹框设置
    private final HomeFeedManager homeFeedManager = new HomeFeedManager();

    /**
     * 定时刷新：拉取弹框设置（新人礼、签到），之后刷新用户信息；奖励结果由 requestCode 对应的页面返回
     */
    public void loginForResult(Activity activity, int requestCode) {
        // A null or finishing activity gets no settings load.
        if (activity != null && !activity.isFinishing()) {
            homeFeedManager.loadCheckinSetting(activity, requestCode);
        }
    }

    public void loadUserInfo(Activity activity) {
        // Runs the same refresh as a true value in refreshLiveData.
        refreshUserStatus();
    }

    public void refreshUserStatus() {
        UserInfoManager.getInstance().refresh();
    }

    /**
     * 同步签到配置（V2 Home/GetCheckinSetting）
     */
    public void refreshCheckinStatus() {
        // Requests Home/GetCheckinSetting from the V2 base address.
        HttpRequest.get(ApiUrls.getV2Url(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // A null response or a failed parse leaves the LiveData unchanged, so
                        // observers keep the previous check-in info.
                        CheckinInfo info = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinInfo.class);
                        if (info != null) {
                            // setValue may only run on the main thread, so onSuccess must be
                            // delivered there.
                            checkinInfoLiveData.setValue(info);
                        }
                    }
                });
    }

    /**
     * 未同意隐私协议时弹出隐私页；已同意则告知首页（首页随之加载用户信息并建立底部页签）
     */
    public void showPrivacy(Activity activity) {
        // The home page is told only when showIfNeeded returns true and the activity is a
        // BaseHomeActivity. Other activities only go through the check.
        if (activity != null && !activity.isFinishing() && PrivacyActivity.showIfNeeded(activity)
                && activity instanceof BaseHomeActivity) {
            ((BaseHomeActivity) activity).onPrivacyChanged(true);
        }
    }
}
