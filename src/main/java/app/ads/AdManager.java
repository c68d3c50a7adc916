/*
 * User account and ad-task contract: calls for login, logout, token update, user data and ad lists
 * return nothing directly and report through nested callbacks that pair a success method with a
 * message-carrying error method.
 */
package app.ads;

import android.app.Activity;

import java.util.List;

import ad.model.UserBalance;
import ad.model.MemberProfile;

import org.json.JSONObject;

public interface AdManager {
    interface UserCallback {
        void onUserLoaded(MemberProfile broker, String memberCode);
        void onUserError(String message);
    }

    /**
     * No callback parameter, so this call gives the caller no completion or error signal.
     */
    void updateUserToken(String justMemberCode, String stext);
    interface AdListCallback {
        void onAdListLoaded(List<UserBalance> balances);
        void onAdListError(String message);
    }

    /**
     * Invoke login via SDK entry.
     *
     * @param activity current hosting activity
     * @param entrance caller source
     */
    void showLogin(Activity activity, String entrance);

    /**
     * The JSON user info is posted with the code; UserCallback then delivers a MemberProfile with
     * a member code, or an error message.
     */
    void postUserData(String code, JSONObject userInfo, UserCallback callback);

    void logout();

    /**
     * 设置配置加载监听器
     *
     * @param listener 配置加载监听器
     */
    void setConfigListener(ConfigListener listener);
    interface ConfigListener {
        void onConfigUpdated(String msg, String error);
    }

    interface ActionCallback {
        void onActionDone(String pageName);
        void onActionFailed(String message);
    }

    /**
     * The four load*Task methods share member code, VIP level, tag and an ActionCallback carrying
     * a page name on success.
     */
    void loadInterstitialTask(String memberCode, int vipLevel, String tag, ActionCallback callback);

    void loadSplashTask(String memberCode, int vipLevel, String tag, ActionCallback callback);

    void loadBannerTask(String memberCode, int vipLevel, String tag, ActionCallback callback);

    void loadRewardTask(String memberCode, int vipLevel, String tag, ActionCallback callback);

    void fetchAdList(int vipLevel, boolean limit, AdListCallback callback);

    void requestUserInfo(UserCallback callback);
    void loadUserInfo(String justMemberCode, UserCallback callback);

    MemberProfile getCurrentUser();
}
