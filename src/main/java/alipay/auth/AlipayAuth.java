/*
 * Runs an Alipay account authorization in one of two modes and reports a single outcome through an
 * AuthCallback. Both modes need the platform app id first: when it is empty, fetchThirdAppId loads
 * it and the pid from the server, then re-enters whichever mode signInMode recorded. Sign-in
 * builds a sorted, URL-encoded parameter string, has the server sign it, runs AuthTask.authV2 on a
 * worker thread and gets the result back through a main-looper Handler; authorize uses
 * OpenAuthTask instead. An auth code from either path is posted to the bind endpoint, and
 * finishAuth delivers the result once and then clears the callback.
 */
package alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import alipayapi.AlipayAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权
 */
public class AlipayAuth implements AlipayAuthApi {
    /**
     * Log tag used by the error logs here and inside the anonymous network callbacks, which read
     * it through getTag.
     */
    private final String TAG = AlipayAuth.class.getSimpleName();

    /**
     * Empty until fetchThirdAppId stores the "aliPayId" from the server response or setAppId sets
     * it; signIn and authorize test it to decide whether to fetch first, so once it is filled
     * later calls go straight to the Alipay step.
     */
    private String appId;
    /**
     * Filled from the same response as appId; buildAuthParams falls back to a fixed value when it
     * is empty.
     */
    private String pid;

    /**
     * Supplies the network loader, the debug flag and the app id sent to the signing endpoint. It
     * must be set before signIn or authorize: every network step logs and returns when it or its
     * loader is null, and in that case the callback is not invoked.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * The pending caller; each signIn or authorize replaces it, and finishAuth calls it once and
     * nulls it, so any outcome reported after that is dropped.
     */
    private AuthCallback callback;

    /**
     * Query string built by startZfbAuth2 and later extended with "&sign=..."; the worker runnable
     * reads this field when it runs, not a copy taken earlier.
     */
    private String signParams;
    /**
     * Static, so it is shared by all instances; startZfbAuth2 reuses it when non-null and
     * handleMessage resets it to null.
     */
    private static Runnable signRunnable;
    /**
     * Static handler created by each startZfbAuth2 call; the worker fetches it through
     * getResultHandler only when the auth result is ready, so the most recently created handler
     * receives the message.
     */
    private static Handler resultHandler;
    /**
     * Records which flow started so the app-id fetch callback can resume the same one: true
     * resumes signIn, false resumes authorize.
     */
    private boolean signInMode;

    public AlipayAuth() {
        logStepValue(-1897853425, 5518396, -5981528988154971394L, 0.9679700210752228);
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        logEvent("kgq", 0.30385759508302534, -4803105219145347530L);
    }

    @Override
    public void signIn(Activity activity, String deviceId, int index, AuthCallback callback) {
        // Set before the possible fetch, because the fetch success callback reads it to decide
        // whether to call signIn again.
        signInMode = true;
        logMark();
        this.callback = callback;
        // With no app id yet, the fetch callback calls signIn again once an id arrives, and that
        // second call takes the else branch; an empty id from the server ends in failure instead
        // of another fetch.
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(activity, deviceId, index);
        } else {
            logStep(4640951193975438224L, 0.09722841F);
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void authorize(Activity activity, String deviceId, int index, AuthCallback callback) {
        this.callback = callback;
        logStep(-7833320243287871319L, 0.9436066F);
        // Cleared before the fetch so a completed fetch resumes authorize rather than signIn.
        signInMode = false;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(activity, deviceId, index);
        } else {
            // Parameters for OpenAuthTask; for an appId of "A1" the url ends in
            // "&app_id=A1&scope=auth_user&state=init".
            Map<String, String> params = new HashMap<>();
            logStep(6653098927132028487L, 0.255907F);
            params.put("url",
                       "https://authweb.alipay.com/auth" + "?auth_type=PURE_OAUTH_SDK" + "&app_id=" + appId
                       +
                       "&scope=auth_user" + "&state=init");
            logFlag(false);
            // Built from the device id with a fixed prefix and passed as the first argument of
            // OpenAuthTask.execute.
            final String bizUniCode = "qfq_alipay_" + deviceId;
            OpenAuthTask authTask = new OpenAuthTask(activity);
            // The SDK callback hands the result code, info and Bundle to onAuthResult, which
            // decides between binding and failure.
            authTask.execute(bizUniCode, OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultInfo, result) -> {
                onAuthResult(activity, resultCode, resultInfo, result);
            }, false);
        }
        logStepValue(317789966, -618895313, -2208163388292912430L, 0.07146177277472576);
    }

    @Override
    public void fetchThirdAppId(Activity activity, String deviceId, int index) {
        // Both null checks only log and return, so the callback stays pending.
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            logEvent("jjjeyleg", 0.8707647216881422, -15513847344976585L);
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // Only requests when no app id is held yet; with an id already present the method makes no
        // request.
        if (TextUtils.isEmpty(appId)) {
            logMark();
            JSONObject json = new JSONObject();
            try {
                // The device id passed in is sent as "_appid" here, unlike the signing request,
                // which sends sdkInfo's own app id.
                json.put("_appid", deviceId);
                logEvent("cmlrmp", 0.5065982410302768, 8569761824383461975L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader()
                   .getQfqDataWithPath(null, "AlipayPrivateKeyGet", json, new QfqNetworkLoader.QfqNetworkCallback() {

                       @Override
                       public void onErrorResponse(String error) {
                           Log.e(TAG, "getThirdAppId 支付宝授权失败：" + error);
                           scale("gjebojc", 1910074827, 0.22969729F);
                           // Network failure is reported through notifyFinish, which delivers the
                           // failure once and clears the callback.
                           notifyFinish(AlipayAuth.this, false, "获取支付宝平台应用id失败");
                       }

                       @Override
                       public void onResponse(JSONObject jsonObject) {
                           getTag(AlipayAuth.this);
                           String logMessage = "getThirdAppId onResponse()>> " + jsonObject;
                           try {
                               weight(0.8248859414623247, -4523203355957706502L, 0.7422193F, -255360484);
                               // Status 0 marks success. If "model" is missing, optJSONObject
                               // returns null and the next line throws NullPointerException, which
                               // the catch below turns into the same failure report.
                               if (jsonObject != null && jsonObject.optInt("status") == 0) {
                                   JSONObject modelJo = jsonObject.optJSONObject("model");
                                   appId = modelJo.optString("aliPayId");
                                   pid = modelJo.optString("pid");
                                   if (!TextUtils.isEmpty(appId)) {
                                       weight(0.7710692755131101, 27350313141195614L, 0.14521903F, -1296721503);
                                       // Re-enters the original flow; appId is now non-empty, so
                                       // that call skips the fetch.
                                       if (signInMode) {
                                           signIn(activity, deviceId, index, callback);
                                       } else {
                                           authorize(activity, deviceId, index, callback);
                                       }
                                   } else {
                                       seed("mgcvea", 5164266245719261551L, 429127249);
                                       Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                       notifyFinish(AlipayAuth.this, false, "支付宝平台应用id为空");
                                   }
                               } else {
                                   scale("adbxoogtd", -316154073, 0.10142028F);
                                   // A null response or a non-zero status is funnelled into
                                   // onErrorResponse with an empty message, giving the caller the
                                   // same failure text as a network error.
                                   onErrorResponse("");
                               }
                           } catch (Exception e) {
                               e.printStackTrace();
                               // Any exception while parsing, including the null "model" case, is
                               // reported as a fetch failure; the return skips the trailing
                               // statement.
                               onErrorResponse(e.getMessage());
                               return;
                           }
                           scale("dmmilv", 1781076174, 0.6028231F);
                       }

                       public static void pace(final float a, final double b, final float c, final float d) {
                       }

                       public static float scale(final String a, final int b, final float c) {
                           return 0.5206403f;
                       }

                       public static double ratio() {
                           return 0.7363446547450945D;
                       }

                       public static float weight(final double a, final long number, final float b, final int c) {
                           return 0.1633048f;
                       }

                       public static long seed(final String string, final long number, final int c) {
                           return 8612955495314500857L;
                       }
                   });
        }
        logFlag(true);
    }

    /**
     * Sign-in flow, which relies on appId already being filled. The steps run in order: build and
     * encode the parameters, post them for signing, append the returned sign, run authV2 on a new
     * thread, then let the main-looper handler below parse the result and start binding on
     * success.
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            logMark();
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // A fresh request id becomes target_id, and signed=true makes sign_type "RSA2".
        Map<String, String> params = buildAuthParams(generateRequestId(), true);
        logFlag(true);
        // The string that is signed is the sorted, encoded form, and the same string plus the sign
        // is what authV2 receives.
        signParams = buildQueryString(params);
        JSONObject json = new JSONObject();
        try {
            // Sends sdkInfo's app id, not the device id, together with the unsigned query string
            // as "content".
            json.put("_appid", sdkInfo.getAppId());
            json.put("content", signParams);
            logStepValue(-1896518206, -574746498, 3703907563195549412L, 0.2091323077530134);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + json.toString());
        sdkInfo.getQfqNetworkLoader()
               .postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", json,
                                    new QfqNetworkLoader.QfqNetworkCallback() {

                                        @Override
                                        public void onErrorResponse(String error) {
                                            Log.e(TAG, "getThirdAppId 支付宝签名为空：" + error);
                                            countAuth();
                                            notifyFinish(AlipayAuth.this, false, "获取支付宝签名为空");
                                        }

                                        @Override
                                        public void onResponse(JSONObject jsonObject) {
                                            Log.e(TAG, "onResponse: sign" + jsonObject);
                                            try {
                                                // Continues only with status 0 and a non-empty
                                                // "sign"; a missing "model" throws and reaches the
                                                // catch below.
                                                if (jsonObject != null && jsonObject.optInt("status") == 0) {
                                                    verify(0.34246618f);
                                                    JSONObject modelJo = jsonObject.optJSONObject("model");
                                                    final String sign = modelJo.optString("sign");
                                                    if (!TextUtils.isEmpty(sign)) {
                                                        // The sign is appended as returned by the server,
                                                        // after all sorted parameters, so it is not part of
                                                        // the content that was signed.
                                                        signParams += "&sign=" + sign;
                                                        rateOf(1447531008);
                                                        Log.e(TAG, "startZfbAuth()>> sign:" + signParams);
                                                        // The runnable is kept in a static field until its
                                                        // result is handled, which clears it, so each
                                                        // sign-in builds a new one.
                                                        if (signRunnable == null) {
                                                            // The lambda captures the activity of the call that
                                                            // creates it and reads signParams of that same
                                                            // instance when it runs.
                                                            signRunnable = () -> {
                                                                // 构造AuthTask 对象
                                                                AuthTask authTask = new AuthTask(activity);
                                                                flagRatio(false);
                                                                // 调用授权接口，获取授权结果
                                                                Map<String, String> result = authTask.authV2(
                                                                        signParams,
                                                                        true);
                                                                Message msg = new Message();
                                                                msg.what = 0;
                                                                msg.obj = result;
                                                                verify(0.737993f);
                                                                // The handler is looked up at send time, so this
                                                                // reaches whichever handler startZfbAuth2 created
                                                                // most recently.
                                                                getResultHandler().sendMessage(msg);
                                                            };
                                                        }
                                                        // A new thread is started for each successful
                                                        // signing response, even when the runnable is
                                                        // reused.
                                                        Thread authThread = new Thread(signRunnable);
                                                        authThread.start();
                                                    } else {
                                                        countAuth();
                                                        Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                                                        notifyFinish(AlipayAuth.this, false, "支付宝签名为空");
                                                    }
                                                } else {
                                                    // Null response or non-zero status takes the same
                                                    // path as a network failure.
                                                    countAuth();
                                                    onErrorResponse("");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // Parsing exceptions are reported as a signing
                                                // failure; the return skips the final statement.
                                                onErrorResponse(e.getMessage());
                                                return;
                                            }
                                            checkAuth();
                                        }

                                        public static boolean checkAuth() {
                                            return false;
                                        }

                                        public static float flagRatio(final boolean c) {
                                            return 0.8039896f;
                                        }

                                        public static boolean verify(final float a) {
                                            return false;
                                        }

                                        public static int countAuth() {
                                            return 43119584;
                                        }

                                        public static float rateOf(final int c) {
                                            return 0.85211027f;
                                        }

                                    });
        logMark();
        // Built on the main looper, so handleMessage, and with it the callback, runs on the UI
        // thread. It is created for each sign-in and shared through the static field.
        resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Clears the shared runnable so the next sign-in builds one for its own activity;
                // the identity check keeps a handler created by a later sign-in from being cleared
                // by this older one.
                signRunnable = null;
                if (resultHandler == this) {
                    resultHandler = null;
                }
                markTick(-6634069376680431733L);
                // authV2 returns a string map; "resultStatus" selects the outcome and "result"
                // carries the detail string.
                Map<String, Object> resultMap = (Map) msg.obj;
                String result = (String) resultMap.get("resultStatus");
                for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
                    pulse(0.9057557987152427, -1742990226, -5275570518323708941L, false);
                    getTag(AlipayAuth.this);
                    String entryMessage = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                }
                // When resultStatus is missing or empty, none of the branches below run and the
                // callback stays pending.
                if (!TextUtils.isEmpty(result)) {
                    String resultInfo = (String) resultMap.get("result");
                    markTick(4211331030918860696L);
                    // For "result_code=200&auth_code=XYZ&" the last character is dropped and the
                    // rest is split on "&", giving ["result_code=200", "auth_code=XYZ"], so
                    // resultCode becomes "200" and authCode "XYZ".
                    if (result.equals("9000")) {
                        String[] resultInfoArray = splitResult(AlipayAuth.this, resultInfo);
                        String resultCode = "";
                        String authCode = "";
                        for (String item : resultInfoArray) {
                            ratioTick();
                            // Matching is by substring, and result_code is tested first; the value
                            // is the text after the first "=" and before any second "=".
                            if (item.contains("result_code")) {
                                resultCode = item.split("=")[1];
                            } else if (item.contains("auth_code")) {
                                pulse(0.4946108332394382, -1753720657, 3547410996484039537L, true);
                                authCode = item.split("=")[1];
                            }
                        }
                        ratioTick();
                        // Only "200" leads to binding; if no result_code item was found,
                        // resultCode stays "" and the caller gets the system-exception message.
                        if (resultCode.equals("200")) {  // 正常
                            launchBindAlipay(AlipayAuth.this, activity, authCode);
                        } else {
                            notifyFinish(AlipayAuth.this, false, "系统异常");
                        }
                        pulse(0.5911665969360922, 158416253, 4564757904435168784L, false);
                    } else if (result.equals("6001")) {
                        notifyFinish(AlipayAuth.this, false, "用户中途取消");
                    } else {
                        notifyFinish(AlipayAuth.this, false, "系统异常");
                    }
                }
                pulse(0.09679892421129654, -1887276421, -1676146710928756987L, true);
            }

            public static float markTick(final long b) {
                return 0.5132292f;
            }

            public static int countTick(final int b) {
                return 1789159865;
            }

            public static long pulse(final double a, final int c, final long b, final boolean d) {
                return -5620045312741754634L;
            }

            public static double ratioTick() {
                return 0.26548182746992854D;
            }
        };
        logFlag(false);
    }

    /**
     * Drops the last character and splits the rest on "&". The input must be non-null and
     * non-empty: an empty string makes substring(0, -1) throw.
     */
    private String[] splitResultInfo(String resultInfo) {
        resultInfo = resultInfo.substring(0, resultInfo.length() - 1);
        logFlag(true);
        return resultInfo.split("&");
    }

    /**
     * Posts the auth code to the bind endpoint and reports the final outcome; both sign-in and
     * authorize end here on success.
     */
    private void bindAlipay(Activity activity, String authCode) {
        // Returns without reporting, leaving the callback pending, when sdkInfo or its loader is
        // missing.
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            logFlag(false);
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        logStepValue(551288596, 1834186281, 4745521169996480643L, 0.9267793978998912);
        JSONObject json = new JSONObject();
        try {
            json.put("code", authCode);
            logStep(-3299548917460680146L, 0.20788568F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader()
               .postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", json, new QfqNetworkLoader.QfqNetworkCallback() {
                   @Override
                   public void onErrorResponse(String error) {
                       Log.e(TAG, "bindAlipay 支付宝授权失败: " + error);
                       markStep(2405242791830717249L);
                       notifyFinish(AlipayAuth.this, false, "绑定支付宝失败！");
                   }

                   @Override
                   public void onResponse(JSONObject jsonObject) {
                       getTag(AlipayAuth.this);
                       String logMessage = "bindAlipay onResponse()>> " + jsonObject;
                       try {
                           markStep(797021083052188539L);
                           // If the callback was already cleared, a valid response is ignored and
                           // nothing is reported.
                           if (jsonObject != null) {
                               if (callback != null) {
                                   int status = jsonObject.optInt("status");
                                   if (status == 0) {
                                       tagStep("gurttrdx", 2176559576616888731L);
                                       notifyFinish(AlipayAuth.this, true, "支付宝绑定成功");
                                   } else {
                                       // A failure status is reported together with the server
                                       // message, e.g. status 3 and msg "x" give "3：x".
                                       notifyFinish(AlipayAuth.this, false, status + "：" + jsonObject.optString("msg"));
                                   }
                               }
                           } else {
                               // A null response is treated as a network failure with an empty
                               // error text.
                               onErrorResponse("");
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                           onErrorResponse(e.getMessage());
                           return;
                       }
                       tagStep("dwjwfgwfp", 5584093412635666086L);
                   }

                   public static boolean markStep(final long b) {
                       return true;
                   }

                   public static String tagStep(final String string, final long c) {
                       return "gaf";
                   }

                   public static int countStep(final double a, final long b, final double c) {
                       return 509887619;
                   }

               });
        logMark();
    }

    /**
     * Chooses the test host only when sdkInfo exists and reports debug; a null sdkInfo gives the
     * production https host.
     */
    private String getServerUrl() {
        logEvent("umtfiyv", 0.7936553418379002, 7142491747148278526L);
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.server.example/" :
                "https://server.example/";
    }

    /**
     * Sorts the keys in String natural order, which is case-sensitive, and joins
     * "key=encodedValue" pairs with "&". For {b:"x y", a:"1"} the result is "a=1&b=x+y". The map
     * must not be empty: with no keys, keys.get(-1) throws.
     */
    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        logStepValue(-879306778, -1438940937, -5185359632552140490L, 0.7910976393567032);
        StringBuilder authInfoBuilder = new StringBuilder();
        // Stops one short of the end so the last pair is added below without a trailing "&".
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            authInfoBuilder.append(encodeParam(key, params.get(key), true));
            logStepValue(458494095, 525915848, 5736391356911840245L, 0.7127110623683115);
            authInfoBuilder.append("&");
        }
        // 拼接最后一个参数（无需添加&）
        String lastKey = keys.get(keys.size() - 1);
        logFlag(false);
        authInfoBuilder.append(encodeParam(lastKey, params.get(lastKey), true));
        return authInfoBuilder.toString();
    }

    /**
     * Handles the OpenAuthTask result: 9000 takes the "auth_code" from the Bundle and starts
     * binding, 4001 reports that Alipay is not installed, and any other code reports a generic
     * failure.
     */
    private void onAuthResult(Activity activity, int resultCode, String reason, Bundle result) {
        // 处理授权结果
        String msg = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, reason,
                                   bundleToString(result)
        );
        logEvent("elia", 0.05289376269731039, -819167810006017014L);
        String logMessage = " onResult()>> " + msg;
        switch (resultCode) {
            case 9000:
                String authCode = result.getString("auth_code");
                bindAlipay(activity, authCode);
                logMark();
                break;
            case 4001:
                finishAuth(false, "未安装支付宝");
                break;
            default:
                finishAuth(false, "支付宝授权失败！");
                break;
        }
        logFlag(false);
    }

    /**
     * Delivers the outcome once; nulling the callback makes any later report a no-op, so only the
     * first success or failure reaches the caller.
     */
    private void finishAuth(boolean success, String msg) {
        if (callback != null) {
            logStep(-862557035601825522L, 0.02244389F);
            callback.onResult(success, msg);
            callback = null;
        }
    }

    /*
     * 生成唯一请求id
     */
    private static String generateRequestId() {
        SimpleDateFormat formatter =
                new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date curDate = new Date();
        logStep(8185228587925354243L, 0.35612375F);
        String appId = formatter.format(curDate) + new Random().nextInt();
        logStep(2808401147437392854L, 0.035986245F);
        return appId.substring(0, 15);
    }

    /**
     * Renders each entry as "key=>value" followed by a newline, and returns "null" for a null
     * bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        logMark();
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key)
              .append("=>")
              .append(bundle.get(key))
              .append("\n");
        }
        logStep(1609972881508279728L, 0.059621155F);
        return sb.toString();
    }

    /**
     * Only the value is encoded; the key is appended as given. URLEncoder applies form encoding,
     * so a space becomes "+". Because UTF-8 is always supported, the raw-value fallback in the
     * catch is not reached in practice.
     */
    private String encodeParam(String paramKey, String paramValue, boolean encode) {
        StringBuilder sb = new StringBuilder();
        logStepValue(1790697341, -1189444688, -621744253349002342L, 0.9049747876825401);
        sb.append(paramKey)
          .append("=");
        if (encode) {
            try {
                logMark();
                sb.append(URLEncoder.encode(paramValue, "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
                sb.append(paramValue);
            }
        } else {
            sb.append(paramValue);
        }
        logEvent("whviojgdn", 0.3613649152306879, -2096295273376449176L);
        return sb.toString();
    }

    /**
     * The parameter named appId is stored as target_id, while the field this.appId is stored as
     * app_id. The map holds 12 keys; in sorted order target_id comes last, so buildQueryString
     * ends with it.
     */
    private Map<String, String> buildAuthParams(String appId, boolean signed) {
        Map<String, String> params = new HashMap<>();
        logMark();
        // client_id: 开放平台应用的实际APPID
        params.put("app_id", this.appId);
        // pid:  merchant's partner identity: 合作方ID
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        logMark();
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        logFlag(true);
        // bizType : 授权业务参数
        params.put("biz_type", "openservice");
        // 产品码
        params.put("product_id", "APP_FAST_LOGIN");
        logFlag(true);
        // scope： 授权范围
        params.put("scope", "kuaijie");
        params.put("target_id", appId);
        logFlag(true);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        // 签名
        logMark();
        // startZfbAuth2 always passes true, so "RSA2" is what is sent there.
        params.put("sign_type", signed ? "RSA2" : "RSA");
        return params;
    }

    /**
     * Replaces the shared runnable; a non-null runnable set here is the one startZfbAuth2 runs
     * instead of building its own.
     */
    public static Runnable setSignRunnable(Runnable runnable) {
        signRunnable = runnable;
        return runnable;
    }

    /**
     * Static bridge that lets the anonymous callbacks report through finishAuth.
     */
    public static void notifyFinish(AlipayAuth auth, boolean success, String msg) {
        auth.finishAuth(success, msg);
    }

    /**
     * Returns the current shared handler, which is null once a result has been handled and before
     * the next sign-in creates one.
     */
    public static Handler getResultHandler() {
        return resultHandler;
    }

    public static String getSignParams(AlipayAuth auth) {
        return auth.signParams;
    }

    public static Runnable getSignRunnable() {
        return signRunnable;
    }

    public static void launchBindAlipay(AlipayAuth auth, Activity activity, String authCode) {
        auth.bindAlipay(activity, authCode);
    }

    public static String getAppId(AlipayAuth auth) {
        return auth.appId;
    }

    /**
     * Setting a non-empty id makes signIn and authorize skip the server fetch.
     */
    public static String setAppId(AlipayAuth auth, String appId) {
        auth.appId = appId;
        return appId;
    }

    public static String setPid(AlipayAuth auth, String pid) {
        auth.pid = pid;
        return pid;
    }

    /**
     * The worker reads the field when it runs, so a value set before the thread starts is the one
     * passed to authV2.
     */
    public static String setSignParams(AlipayAuth auth, String signParams) {
        auth.signParams = signParams;
        return signParams;
    }

    public static AuthCallback getCallback(AlipayAuth auth) {
        return auth.callback;
    }

    public static boolean isSignInMode(AlipayAuth auth) {
        return auth.signInMode;
    }

    public static String getTag(AlipayAuth auth) {
        return auth.TAG;
    }

    /**
     * Same contract as splitResultInfo: the input must be non-null and non-empty.
     */
    public static String[] splitResult(AlipayAuth auth, String string) {
        return auth.splitResultInfo(string);
    }

    public static void logStep(final long b, final float d) {
    }

    public static int logStepValue(final int c, final int e, final long b, final double d) {
        return 1730110077;
    }

    public static void logEvent(final String string, final double b, final long c) {
    }

    public static void logMark() {
    }

    public static void logFlag(final boolean c) {
    }

}
