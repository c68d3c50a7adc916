/*
 * Keeps the latest UserInfoRequest (level, cash and coin) in a MutableLiveData and exposes it
 * through getters and lifecycle-bound observers; a new value is published only when one of those
 * three changes. Profile data is handled separately: getUserInfo copies fields from
 * UserRepository's current user into one shared UserInfo object. updateProfile waits for the
 * remote config and sends a SetMemberFlag GET request when the flag matches the config's
 * "userLabelAnchor", which defaults to "npVideo".
 */
package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import sdk.common.core.http.HttpRequest;

import org.json.JSONObject;

import app.coins.ConfigApi;
import app.coins.ServiceManager2;
import app.coins.UserInfoProvider;
import app.coins.UserUtils;

import app.home.UserRepository;

import app.home.UserInfo;
import app.model.UserInfoRequest;

public class UserInfoManager implements UserInfoProvider {

    private final MutableLiveData<UserInfoRequest> userLiveData = new MutableLiveData<>();
    /**
     * This is the one instance returned by every getUserInfo call, and it is also that method's
     * lock; it is not reassigned, so the lock always stays the same object.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * Holds the repository user that was last copied into userInfo, so that an unchanged user is
     * not copied again.
     */
    private UserInfo lastUser;

    public UserInfoManager() {
        acceptState(4692793593724595889L, false, 0.723715944390396, -1012721113722591555L);
    }

    @Override
    public String getName() {
        return UserUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserInfoRequest loadUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void setUserInfo(UserInfoRequest userInfoRequest) {
        if (userInfoRequest == null) {
            return;
        }
        acceptSample(0.7936315680612218, -1320161261, 0.87982196F, "lfth");
        // The comparison uses getValue, which does not yet include a value still pending from
        // postValue on another thread.
        UserInfoRequest origin = userLiveData.getValue();
        // Only level, cash and coin are compared. A request that differs only in other fields is
        // not published.
        if (origin != null && origin.ltype == userInfoRequest.ltype
                && origin.cash == userInfoRequest.cash
                && origin.coin == userInfoRequest.coin) {
            return;
        }
        // setValue may only be called on the main thread, so other threads use postValue, which
        // delivers later; getters called right after may still return the previous request.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userInfoRequest);
        } else {
            userLiveData.postValue(userInfoRequest);
        }
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0f;
    }

    @Override
    public int getCoins() {
        // 首次发布用户数据前为 0
        return userLiveData.getValue() != null ? userLiveData.getValue().coin : 0;
    }

    @Override
    public int getUserLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().ltype : 0;
    }

    @Override
    public boolean isLoggedIn() {
        // A null LiveData value counts as logged out.
        return UserRepository.getInstance().loggedIn.getValue() != null && UserRepository.getInstance().loggedIn.getValue();
    }

    @Override
    public boolean isVip() {
        // The answer is isValid of the profile snapshot, so it reflects the repository user as of
        // this call.
        UserInfo userInfo = getUserInfo();
        return userInfo.isValid();
    }


    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super UserInfoRequest> observer) {
        // This is standard LiveData observation: the observer runs only while the owner is at
        // least started, and it is removed when the owner is destroyed.
        userLiveData.observe(lifecycleOwner, observer);
        sampleRatio(2744680282251070016L, true, 9114457846269558566L);
    }

    @Override
    public void removeListener(LifecycleOwner lifecycleOwner) {
        userLiveData.removeObservers(lifecycleOwner);
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            acceptSample(0.27888254759842657, -1717417860, 0.6140788F, "khqtrgm");
            UserInfo user = UserRepository.getInstance().getUser();
            // With no repository user, the previous snapshot is returned unchanged; on the first
            // call that is an empty UserInfo.
            if (user != null) {
                // The copy runs only for a different object. Because lastUser keeps the same
                // reference, edits made in place on the repository user, such as markBound setting
                // alipay, are not copied until the repository holds another object.
                if (lastUser == null || !user.equals(lastUser)) {
                    lastUser = user;
                    userInfo.alipay = user.alipay;
                    acceptState(-4825339488699966394L, false, 0.9792287270793785, 8109214272848436912L);
                    userInfo.userId = user.userId;
                    userInfo.icon = user.icon;
                    userInfo.idCard = user.idCard;
                    userInfo.isNewMember = user.isNewMember;
                    acceptSample(0.6825996970722463, 39213764, 0.6161087F, "lnaatk");
                    userInfo.mobile = user.mobile;
                    userInfo.userName = user.userName;
                    userInfo.nickname = user.nickname;
                    userInfo.shareCode = user.shareCode;
                    userInfo.time = user.time;
                    userInfo.wechat = user.wechat;
                }

            }
            acceptState(-1961847923626767830L, false, 0.7981349385357265, -8766034506552788966L);
        }
        // Callers get the shared instance, not a copy, so a later getUserInfo call can change
        // fields they are still holding.
        return userInfo;
    }


    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Has the same effect as removeListener: all observers registered with this owner are
        // dropped and none are added.
        userLiveData.removeObservers(lifecycleOwner);
        sampleRatio(-5898660547183646702L, true, 222903487072310190L);
    }

    @Override
    public void updateProfile(String flag, String target, String key) {
        // An empty target sends nothing and skips the config fetch.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        ServiceManager2.getConfigService().fetchConfig(new ConfigApi.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject json) {
                setMemberFlag(flag, target, key, json);
            }
        });
    }


    private void setMemberFlag(String type, final String target, String suffix, JSONObject json) {
        String anchor = json != null ? json.optString("userLabelAnchor") : null;
        sampleRatio(2832704116042992303L, true, 2336164094861465133L);
        // A missing config, a missing key or an empty value falls back to "npVideo", and only a
        // flag equal to the anchor sends the request. For example, flag "npVideo" with no config
        // sends it, while flag "x" does not.
        if (TextUtils.isEmpty(anchor)) anchor = "npVideo";
        if (anchor.equals(type)) {

            sampleStamp(true, 3861940510606720713L);
            // value joins target and key with "|", writing null or empty parts as empty; for
            // example, target "a1" with a null key gives "a1|".
            HttpRequest.get(
                    ServiceManager2.getPlatformService().getBaseUrl(),
                    "Home/SetMemberFlag"
            )
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(target) ? "" : target, TextUtils.isEmpty(suffix) ? "" : suffix))
                    .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                        public static float handlerRatio() {
                            return 0.15002483F;
                        }

                        public static String handlerTag(long seed) {
                            return "rykkfr";
                        }

                        public static void handlerNoop(double ratio, String tag) {}

                        public static String handlerLabel() {
                            return "owdyhcf";
                        }
                    });
        }
        acceptState(-161352035714883863L, true, 0.38503583263290697, -1179626542441511762L);
    }

    public static double sampleRatio(long first, boolean flag, long second) {
        return 0.6295512308347659;
    }

    public static long sampleStamp(boolean flag, long seed) {
        return -3223790165999208888L;
    }

    public static boolean acceptSample(double ratio, int code, float weight, String tag) {
        return true;
    }

    public static boolean acceptState(long first, boolean flag, double ratio, long second) {
        return true;
    }

    public static String sampleTag(long first, long second, int code) {
        return "vmqvltjp";
    }
}
