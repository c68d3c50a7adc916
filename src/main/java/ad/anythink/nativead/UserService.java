/*
 * Implements AdManager by posting JSON to a remote service through RequestManager, parsing replies
 * with Gson and reporting each outcome through the caller's callback. Every user-info entry point
 * funnels into the private requestUserInfo. That method adds device identifiers, posts the
 * request, stores a successful reply as the session config in the AdSdkManager singleton and then
 * starts ad loading if it has not started yet. The four task loaders check the SDK init flag and
 * then hand off to sendCoinRequest or sendExtRequest, which write the returned coin balance back
 * into the stored session. getCurrentUser and buildUserInfo read that stored session rather than
 * the network.
 */
package ad.anythink.nativead;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ads.AdManager;
import app.ads.AdSdk;
import api.RequestManager;
import com.app.data.core.model.CoinRewardResponse;
import ad.model.MemberProfile;
import com.app.data.core.model.RewardListResponse;
import ad.model.UserInfoResponse;
import app.ads.model.CoinChangeBean;
import com.app.data.core.network.error.AdError2;
import common.ActivityLauncher;
import common.CrashWrapper;
import common.StatusValues;
import app.device.StringUtils2;
import network.Net.ErrorCallback;
import network.Net.JsonCallback;
import ads.AdSdkManager;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserService implements AdManager {

    /**
     * Single listener set by setConfigListener; a later call replaces the earlier one, and
     * updateUserToken does nothing while it is null.
     */
    private ConfigListener callback;

    /**
     * Shared failure text passed to task and list callbacks when AdSdkManager's init flag is not
     * set.
     */
    private static final String unauthorizedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Failure text used when putting request fields into a JSONObject throws JSONException.
     */
    private static final String parseErrorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void requestUserInfo(UserCallback callback) {
        // A null body makes the private overload start from an empty JSONObject, so the request
        // carries only the device identifiers it adds.
        requestUserInfo(null, callback);
    }

    @Override
    public void logout() {
        // With the session cleared, getCurrentUser returns null and showLogin shows its message
        // instead of opening the launcher.
        AdSdkManager.getInstance().setSessionConfig(null);
    }

    @Override
    public void showLogin(Activity activityContext, String nonce) {
        // A missing session means no user info has been loaded successfully, so a message is shown
        // through CrashWrapper and no activity is opened.
        if (AdSdkManager.getInstance().getSessionConfig() == null) {
            CrashWrapper.show(activityContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ActivityLauncher.open(activityContext, nonce);
    }

    /**
     * 更新Token
     */
    @Override
    public void updateUserToken(String token, String nonce) {
        // The token and nonce are only forwarded; nothing is stored here, and the call is dropped
        // when no listener is registered.
        if (callback != null) {
            callback.onConfigUpdated(token, nonce);
        }
    }

    /**
     * 加载用户信息
     *
     * @param userToken String 凭据
     * @param callback
     */
    @Override
    public void loadUserInfo(String userToken, UserCallback callback) {
        // A null or empty token fails at once through onUserError, without any network request.
        if (StringUtils2.isNullOrEmpty(userToken)) {
            callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //1.拼装json then post
        JSONObject postData = new JSONObject();
        try {
            // The token goes into the same object that requestUserInfo later extends with device
            // fields.
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userToken);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //2.request user info
        requestUserInfo(postData, callback);
    }

    /**
     * 返回当前用户
     */
    @Override
    public MemberProfile getCurrentUser() {
        MemberProfile memberProfile = null;
        // Both the session and its model must be present; even then buildUserInfo returns null
        // when the init flag is off.
        if (AdSdkManager.getInstance().getSessionConfig() != null
                && AdSdkManager.getInstance().getSessionConfig().getModel() != null) {
            UserInfoResponse tmp = AdSdkManager.getInstance().getSessionConfig();
            memberProfile = buildUserInfo(tmp);
        }
        return memberProfile;

    }

    /**
     * 加载激励视频任务
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param callback
     */
    @Override
    public void loadRewardTask(String sceneId, int taskMode, String ecid, ActionCallback callback) {
        // Each of the four task loaders uses this same guard and differs only in the helper and
        // the decoded endpoint path it passes as uri.
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onActionFailed(unauthorizedMessage);
            return;
        }
        // Rewarded and splash tasks go through sendCoinRequest, which requires a positive coin
        // value to count as success.
        sendCoinRequest(sceneId, taskMode, ecid, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    /**
     * 加载开屏广任务
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param callback
     */
    @Override
    public void loadSplashTask(String sceneId, int taskMode, String ecid, ActionCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onActionFailed(unauthorizedMessage);
            return;
        }
        sendCoinRequest(sceneId, taskMode, ecid, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    /**
     * 加载横幅广任务
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param callback
     */
    @Override
    public void loadBannerTask(String sceneId, int taskMode, String ecid, ActionCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onActionFailed(unauthorizedMessage);
            return;
        }
        // Banner and interstitial tasks go through sendExtRequest, which decides success by the
        // reply status instead of the coin amount.
        sendExtRequest(sceneId, taskMode, ecid, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    /**
     * 加载插屏广任务
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param callback
     */
    @Override
    public void loadInterstitialTask(String sceneId, int taskMode, String ecid, ActionCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onActionFailed(unauthorizedMessage);
            return;
        }
        sendExtRequest(sceneId, taskMode, ecid, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    /**
     * Set the config listener
     *
     * @param listener
     */
    @Override
    public void setConfigListener(ConfigListener listener) {
        this.callback = listener;
    }

    /**
     * 发送任务请求
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param uri
     * @param callback
     */
    private void sendCoinRequest(final String sceneId, final int taskMode, final String ecid, String uri, final ActionCallback callback) {
        // The body holds scene id, task mode and ecid under decoded keys; an ecid of null is
        // passed to put as is.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskMode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecid);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onActionFailed(parseErrorMessage);
            return;
        }
        RequestManager.getInstance().post(null, uri, params, new JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {

                // Success needs a non-null reply whose model has coin above zero; for example, a
                // model coin of 5 gives onActionDone("5"), while a coin of 0 passes the server's
                // msg to onActionFailed.
                if (jsonObject != null) {
                    CoinRewardResponse response = new Gson().fromJson(jsonObject.toString(), CoinRewardResponse.class);
                    if (response != null) {
                        if (response.getModel() != null
                                && response.getModel().getCoin() > 0) {
                            //Save profile ext
                            if (response.getExt() != null) {
                                // The balance from the reply's ext replaces the session's stored
                                // coin, so a later getCurrentUser reports the updated balance.
                                AdSdkManager.getInstance().getSessionConfig().getExt().setCoin(response.getExt().getCoin());
                            }
                            callback.onActionDone(response.getModel().getCoin() + "");
                        } else {
                            callback.onActionFailed(response.getMsg());
                        }
                        // Returning here keeps a parsed reply from also reaching the generic
                        // failure below.
                        return;
                    }
                }
                //Unparseable
                callback.onActionFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 errorCode) {
                // Every transport error maps to one decoded message; the AdError2 details are not
                // passed on.
                callback.onActionFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * request extension task
     *
     * @param sceneId
     * @param taskMode
     * @param ecid
     * @param uri
     * @param callback
     */
    private void sendExtRequest(final String sceneId, final int taskMode, final String ecid, String uri, final ActionCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskMode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecid);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onActionFailed(parseErrorMessage);
            return;
        }
        RequestManager.getInstance().post(null, uri, params, new JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // Unlike sendCoinRequest, success needs status 0 plus both ext and model, with
                    // no coin check, so a model coin of 0 is still reported as done with "0".
                    CoinChangeBean rewardResponse = new Gson().fromJson(jsonObject.toString(), CoinChangeBean.class);
                    if (rewardResponse != null
                            && rewardResponse.getStatus() == 0
                            && rewardResponse.getExt() != null) {
                        if (rewardResponse.getModel() != null) {
                            //Save profile ext
                            AdSdkManager.getInstance().getSessionConfig().getExt().setCoin(rewardResponse.getExt().getCoin());
                            callback.onActionDone(rewardResponse.getModel().getCoin() + "");

                            return;
                        }
                    }
                }
                // Any other reply, including a non-zero status, gets one generic message rather
                // than the server's text.
                callback.onActionFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 errorCode) {
                callback.onActionFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void postUserData(String userToken, JSONObject userInfo, UserCallback callback) {
        // A null userInfo fails without a request; the token is optional, and when it is empty the
        // caller's object is posted without it.
        if (userInfo != null) {
            if (!StringUtils2.isNullOrEmpty(userToken)) {
                try {
                    // The caller's JSONObject is modified in place by this put and by the device
                    // fields added later.
                    userInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            requestUserInfo(userInfo, callback);
        } else {
            callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求用户信息
     *
     * @param postData
     * @param callback
     */
    private void requestUserInfo(JSONObject postData, final UserCallback callback) {
        // The user-info path reports the init-flag failure through onUserError with its own
        // decoded message.
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A null body comes from the public requestUserInfo(UserCallback) overload.
        if (postData == null) {
            postData = new JSONObject();
        }

        try {
            final String deviceId = StringUtils2.getDeviceId(AdSdkManager.getInstance().getContext());
            final String adId = StringUtils2.stubString(AdSdkManager.getInstance().getContext());
            // Identifiers are added only when non-empty; a JSONException here is only logged, and
            // the request is still sent with whatever fields were added.
            if (!StringUtils2.isNullOrEmpty(deviceId)) {
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            if (!StringUtils2.isNullOrEmpty(adId)) {
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestManager.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), postData, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    UserInfoResponse tmp = new Gson().fromJson(jsonObject.toString(), UserInfoResponse.class);
                    // A reply counts only with status 0 and a model present; it is stored as the
                    // session before the callback runs, so the callback can already read it
                    // through getCurrentUser.
                    if (tmp != null && tmp.getModel() != null && tmp.getStatus() == 0) {
                        AdSdkManager.getInstance().setSessionConfig(tmp);
                        // The callback receives both the built profile and the raw reply text.
                        callback.onUserLoaded(buildUserInfoFrom(UserService.this, tmp), jsonObject.toString());
                        // Start loading unless already loaded or requested
                        if (AdSdk.getAdLoaderCallback().isLoaded()) {
                            return;
                        }
                        if (AdSdk.getAdLoaderCallback().isRequested(true)) {
                            return;
                        }
                        AdSdk.getAdLoaderCallback().requestLoad();
                        return;
                    }
                }
                //Notify back
                callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 errorCode) {
                callback.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }


    /**
     * Returns the enabled status only when AdSdkManager's config exists and reports enabled;
     * otherwise it returns the default status.
     */
    private String currentStatus() {
        String status = StatusValues.DEFAULT_STATUS;
        if (AdSdkManager.getInstance().config != null
                && AdSdkManager.getInstance().config.isEnabled()) {
            status = StatusValues.ENABLED_STATUS;
        }
        return status;
    }

    @Override
    public void fetchAdList(int perPage, boolean clientVersion, final AdListCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlag().get()){
            callback.onAdListError(unauthorizedMessage);
            return;
        }
        JSONObject dataRequest = new JSONObject();
        try {
            // The page size and the client-version flag are sent under decoded keys.
            dataRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), perPage);
            dataRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clientVersion);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAdListError(parseErrorMessage);
            return;
        }
        RequestManager.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), dataRequest, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    RewardListResponse rewardResponse = new Gson().fromJson(jsonObject.toString(), RewardListResponse.class);
                    // A missing model, a missing list or an empty list all produce an empty
                    // ArrayList through onAdListLoaded, not an error.
                    if (rewardResponse != null && rewardResponse.getModel() != null
                            && rewardResponse.getModel().getRewardList() != null && rewardResponse.getModel().getRewardList().size() > 0) {
                        callback.onAdListLoaded(rewardResponse.getModel().getRewardList());
                    } else {
                        callback.onAdListLoaded(new ArrayList<>());
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 errorCode) {
                callback.onAdListError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Static entry point that delegates to the given instance's private buildUserInfo;
     * requestUserInfo's response handler uses it.
     */
    public static MemberProfile buildUserInfoFrom(UserService service, UserInfoResponse userInfoResponse) {
        return service.buildUserInfo(userInfoResponse);
    }

    /**
     * Returns null when the init flag is off; otherwise it copies coin from ext, and id and the
     * new-member flag from the model.
     */
    private MemberProfile buildUserInfo(UserInfoResponse userInfoResponse) {
        if (!AdSdkManager.getInstance().getInitFlag().get()) {
            return null;
        }
        MemberProfile memberProfile = new MemberProfile();
        //Set the ext value
        memberProfile.setCoin(userInfoResponse.getExt().getCoin());
        memberProfile.setId(userInfoResponse.getModel().getId());
        memberProfile.setNewMember(userInfoResponse.getModel().isNewMember());
        // The date pattern comes from a decoded string; a ParseException leaves the registration
        // time unset, and the rest of the profile is still returned.
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Date date = sdf.parse(userInfoResponse.getModel().getTime());
            memberProfile.setRegistTime(date);
        } catch (ParseException ignore) {
        }
        return memberProfile;
    }
}
