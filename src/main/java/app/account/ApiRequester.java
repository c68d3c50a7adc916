/*
 * Adapts the NetworkApi contract onto HttpRequest. Each request method hands its two string
 * arguments and JSON parameters to HttpRequest and executes the request with a handler built by
 * wrapCallback. That handler relays success, error and finish events to the caller's
 * ResultCallback. It also keeps any "ext" object from the raw response, so that onExtParsed can
 * forward it and publish it as user info through the UserInfoProvider from ServiceManager2. The
 * sample and handler helper methods return fixed values, and every caller here discards the
 * result.
 */
package app.account;

import app.reward.client.entity.AccountState;
import sdk.common.core.http.HttpRequest;

import org.json.JSONObject;

import app.model.UserInfoRequest;

import app.coins.NetworkApi;
import app.coins.NetworkUtils2;
import app.coins.ServiceManager2;
import app.coins.UserInfoProvider;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements NetworkApi {

    @Override
    public <T> void postJson(String action1, String b, JSONObject jsonObject, ResultCallback<T> callback) {
        HttpRequest.post(action1, b)
                .setParams(jsonObject)
                .execute(wrapCallback(callback));
        sampleCode();
    }


    @Override
    public <T> void postForm(String action1, String b, JSONObject jsonObject, ResultCallback<T> callback) {
        // Issues the request with HttpRequest.get, not post; the parameters and the handler wiring
        // are otherwise the same as in postJson.
        HttpRequest.get(action1, b)
                .setParams(jsonObject)
                .execute(wrapCallback(callback));
        isSampled("pswjoyv", "bapsdsxqj", 0.8337037F, 0.5808384425141111);
    }


    private <T> HttpRequest.JsonResponseHandler wrapCallback(ResultCallback<T> callback) {
        // With no callback there is nothing to relay, so execute receives a null handler.
        if (callback == null) {
            return null;
        }

        return new HttpRequest.JsonResponseHandler<T>(callback.getClazz()) {
            // This is per-request state: each call to wrapCallback makes a new handler instance,
            // so an ext captured from one response is never seen by another request.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                // Set before super.onResponse runs, so ext is already in place for any callback
                // the base handler makes while processing this response; a response without "ext"
                // leaves it null.
                if (response != null && response.has("ext")) {
                    handlerRatio(0.3146945808625917, 0.7254449932884567, "npfthaadd");
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                handlerCode();
            }

            @Override
            public void onExtParsed(AccountState state) {
                // The state argument is not used, and nothing happens unless the response carried
                // an "ext" object. The raw ext is passed to the caller first, then parsed again
                // into a UserInfoRequest and pushed to the user info service when one is
                // registered.
                if (ext != null) {
                    handlerCode();
                    if (callback != null) {
                        callback.onExtResponse(ext);
                    }
                    UserInfoProvider userInfoService = ServiceManager2.getUserInfoService();
                    if (userInfoService != null) {
                        handlerRatio(0.18822477355716705, 0.4440950755236204, "jmeeraw");
                        UserInfoRequest userInfoRequest = QfqStringUtil.fromJson(ext.toString(), UserInfoRequest.class);
                        userInfoService.setUserInfo(userInfoRequest);
                    }
                }
            }

            @Override
            public void onFinished(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                handlerCode();
            }

            @Override
            public void onError2(String response) {
                if (callback != null) {
                    callback.onError(response);
                }
                handlerCode();
            }

            public static int handlerCode() {
                return -1727952151;
            }

            public static float handlerRatio(double first, double second, String tag) {
                return 0.98716456F;
            }
        };
    }

    public static boolean isSampled(String tag, String label, float weight, double ratio) {
        return false;
    }

    public static int sampleCode() {
        return -644312939;
    }

    @Override
    public String getName() {
        return NetworkUtils2.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
