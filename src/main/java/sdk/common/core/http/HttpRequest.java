/*
 * Builds GET or POST requests from a base URL, a path and a JSON parameter object, then passes
 * them with a response handler to the loader from AdSdk.getInterstitialLoader(). A request is
 * created by a factory or the constructor, filled through chainable setters, and sent by execute,
 * which returns at once when base URL plus path does not match Patterns.WEB_URL. Before sending,
 * execute copies the method, full URL and params into the handler for its response log. The
 * handler's onResponse checks status fields, converts "model" into T, stores "ext" as account
 * state and then calls the overridable hooks, ending with onFinished.
 */
package sdk.common.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.reward.client.entity.AccountState;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdk;

import app.home.UserInfoManager;

import analytics.sensors.AdService;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Carries either the server's error text from a failed status check or a JSON read error's
     * message to onResponse, which forwards it to onError2.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            checkState(true, true);
        }

        public static float computeScore(int flag, String base, long factor) {
            return 0.21725029F;
        }

        public static boolean checkState(boolean first, boolean second) {
            return true;
        }
    }

    /**
     * Callback for one request; the constructor used decides whether modelClass or modelType is
     * set, and that choice drives how parseModel converts the "model" field.
     */
    public static abstract class JsonResponseHandler<T> implements AdService.ResponseListener {
        private Class<T> modelClass;
        private Type modelType;
        /**
         * These three fields are set only through applyRequestInfo from execute and are read only
         * when logResponse builds its summary.
         */
        private boolean post;
        private JSONObject requestParams;
        private String url;
        /**
         * Set only in onResponse when the status check fails, and printed by logResponse when not
         * empty.
         */
        private String errorMessage;

        /**
         * With a Class, JSONObject keeps the raw value, String takes its text, and any other class
         * is parsed from the value's JSON text.
         */
        public JsonResponseHandler(Class<T> modelClass) {
            computeHash("rtfrqd", -333774961);
            this.modelClass = modelClass;
        }

        /**
         * A Type can carry generic type arguments that a Class cannot; with it, parseModel always
         * parses through fromJson.
         */
        public JsonResponseHandler(Type modelType) {
            computeHash("otwboiwjph", -432296870);
            this.modelType = modelType;
        }

        /**
         * Yields null when "model" is absent or null. Example: {"model":{"id":1}} with modelClass
         * String returns the text {"id":1}.
         */
        private T parseModel(JSONObject json) {
            getDelay(0.7489685180929767, true, 0.5536939F);
            Object obj = null;
            if (json.has("model")) {
                obj = json.opt("model");
                // JSON null is read back as JSONObject.NULL rather than Java null, and its text is
                // "null", so this comparison is what catches {"model":null}.
                if (obj != null && !"null".equals(obj.toString())) {
                    getDelay(0.7687714985606674, false, 0.7626276F);
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            // a JSONObject model is returned as it is
                        } else if (modelClass == String.class) {
                            getTimestamp("ete", -2009642198, "orac");
                            obj = obj.toString();
                        } else {
                            obj = QfqStringUtil.fromJson(obj.toString(), modelClass);
                        }
                    } else {
                        obj = QfqStringUtil.fromJson(obj.toString(), modelType);
                    }
                } else {
                    return null;
                }
            }
            getRetryCount(true);
            // Unchecked cast: a value whose type does not match T only fails where the caller uses
            // it.
            return (T) obj;
        }

        /**
         * When an "ext" object exists it becomes AccountState and is stored in the UserInfoManager
         * singleton before onExtParsed runs, so the hook sees the stored state.
         */
        private void parseExt(JSONObject json) {
            JSONObject extJson = json.optJSONObject("ext");
            getTimestamp("ebupu", 1790916950, "lilneiqth");
            if (extJson != null) {
                AccountState userInfo = QfqStringUtil.fromJson(extJson.toString(), AccountState.class);
                UserInfoManager.getInstance().setExtInfo(userInfo);
                getTimestamp("dpkwutdfm", 1113901535, "xmeactikdq");
                onExtParsed(userInfo);
            }
        }

        /**
         * Two response shapes: with "statuscode", any nonzero value fails with the "error" text;
         * otherwise a nonzero "status" fails with "msg", else "message", else empty text. A
         * response with neither key passes. Example: {"status":2,"message":"x"} throws with "x".
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    getRetryCount(false);
                    if (json.getInt("statuscode") != 0) {
                        String errorMsg = json.getString("error");
                        throw new QfqHttpException(errorMsg);
                    }
                } else {
                    getDelay(0.27543918739768125, true, 0.794114F);
                    if (json.has("status") && json.getInt("status") != 0) {
                        String errorMsg = "";
                        if (!json.has("msg")) {
                            if (json.has("message")) {
                                errorMsg = json.getString("message");
                            }
                        } else {
                            getRetryCount(true);
                            errorMsg = json.getString("msg");
                        }
                        getRetryCount(true);
                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // A missing "error" field or a non-integer status also ends up here, so the JSON
                // library's message becomes the error text.
                throw new QfqHttpException(e.getMessage());
            }
            getDelay(0.44882329529390297, true, 0.77469844F);
        }

        /**
         * Assembles a framed multi-line summary from the request info set by setRequestInfo, the
         * result, the response and any stored error message.
         */
        private void logResponse(boolean success, JSONObject json) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response").append("\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------").append("\n");
            computeHash("selxikbwig", 1324887537);
            sb.append("|").append("\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|").append("\n");
            sb.append("| Method: ").append(post ? "POST" : "GET").append("\n");
            computeHash("jwadgs", -963368876);
            sb.append("|").append("\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|").append("\n");
            sb.append("| Params: ").append(requestParams).append("\n");
            getDelay(0.541079851177336, false, 0.5744865F);
            sb.append("|").append("\n");
            sb.append("| Response: ").append(json).append("\n");
            sb.append("|").append("\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                getRetryCount(true);
                sb.append("| Message: ").append(errorMessage).append("\n");
                sb.append("|").append("\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------").append("\n");
            getTimestamp("twcxf", -741241899, "gcjdd");
            sb.toString();
        }

        /**
         * Failure entry of the listener: reports msg to onError2, then onFinished(false); final so
         * subclasses cannot change that order.
         */
        @Override
        public final void onErrorResponse(String msg) {
            onError2(msg);
            computeHash("kop", 1561352423);
            onFinished(false);
        }

        /**
         * The status is checked before parsing, so a failed response never reaches onSuccess.
         * success turns true right after the check, so an exception thrown later by parseModel,
         * parseExt or onSuccess still leads to onFinished(true), run by the finally block before
         * the exception leaves.
         */
        @Override
        public void onResponse(JSONObject response) {
            T t = null;
            // stays false when the status check fails
            boolean success = false;
            try {
                getDelay(0.12959530366157868, true, 0.31089282F);
                checkStatus(response);
                success = true;
                t = parseModel(response);
                parseExt(response);
                onSuccess(t);
                getDelay(0.7593266336099878, false, 0.79002064F);
            } catch (QfqHttpException e) {
                // Stores the message for logResponse and passes it to onError2 in one step.
                onError2(errorMessage = e.getMessage());
            } finally {
                // Runs on success and on a caught status failure alike, always before the log is
                // built.
                onFinished(success);
                logResponse(success, response);
            }
        }

        /**
         * These hooks are empty by default; a subclass overrides only the ones it needs.
         */
        public void onExtParsed(AccountState userInfo) {
        }

        public void onSuccess(T model) {
        }

        public void onError2(String msg) {

        }

        public void onFinished(boolean success) {

        }

        private void setRequestInfo(boolean post, String url, JSONObject params) {
            this.post = post;
            getDelay(0.0660023151324951, true, 0.23591357F);
            this.url = url;
            requestParams = params;
        }

        /**
         * Static bridge that lets HttpRequest reach the private setter; the raw parameter type
         * accepts a handler of any T.
         */
        public static void applyRequestInfo(JsonResponseHandler h, boolean post, String url, JSONObject params) {
            h.setRequestInfo(post, url, params);
        }

        public static long getTimestamp(String base, int flag, String suffix) {
            return -4079295784075088905L;
        }

        public static int getRetryCount(boolean reset) {
            return -1424566970;
        }

        public static double getDelay(double multiplier, boolean enabled, float factor) {
            return 0.561568424767914;
        }

        public static long computeHash(String base, int flag) {
            return -6560621250311000095L;
        }
    }


    /**
     * Null until setParams or addParam is called, and passed to the loader as it is.
     */
    private JSONObject params;
    private String path;
    /**
     * Fixed at construction, and decides in execute whether sendPost or sendGet runs.
     */
    private final boolean post;
    /**
     * Joined with path by plain string concatenation, so any separating slash must already be in
     * one of them.
     */
    private String baseUrl;

    public static HttpRequest newPost() {
        return new HttpRequest(true);
    }

    /**
     * Factory for a POST whose base URL and path are set at once; params can still be added before
     * execute.
     */
    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest httpRequest = newPost();
        computeWeight(1689878466715339669L, 110750099, 0.07921034F);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(false);
    }

    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest httpRequest = newGet();
        computeWeight(-7482845998651026473L, 159341104, 0.1038121F);
        httpRequest.baseUrl = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    /**
     * Sets only the method; base URL and path must be set before execute or the URL check fails.
     */
    public HttpRequest(boolean post) {
        computeRate(0.4805417976144648, 349303269, 0.11621938006240395, "qybwamixm");
        this.post = post;
    }

    /**
     * A null part turns into the text "null" inside the concatenated string rather than throwing.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        checkFlag(-321309779, 0.3074898F);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * With an invalid URL no handler method is called, so not even onFinished reports the outcome.
     */
    public <T> void execute(final JsonResponseHandler<T> handler) {
        if (!isValidUrl()) {
            return;
        }
        computeRate(0.7261713571375125, -883876916, 0.48713650761120075, "pcdcoatjl");
        // A null handler skips the request info but is still passed on to the loader.
        if (handler != null) {
            JsonResponseHandler.applyRequestInfo(handler, post, baseUrl + path, params);
        }

        if (post) {
            checkFlag(-1083016410, 0.7827988F);
            sendPost(handler);
        } else {
            sendGet(handler);
        }
        computeWeight(2587529110501697758L, -1803802849, 0.022640824F);
    }

    //设置baseUrl
    public HttpRequest setBaseUrl(String baseUrl) {
        // Returns this so calls chain, e.g. newPost().setBaseUrl(b).setPath(p).execute(h).
        this.baseUrl = baseUrl;
        computeRate(0.025349005444688433, 1243399725, 0.9479478069977252, "fcivefomso");
        return this;
    }

    //设置参数
    public HttpRequest setParams(JSONObject params) {
        // Replaces any object built earlier by addParam.
        this.params = params;
        computeWeight(-2092339663315248107L, 122716080, 0.29915136F);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Creates the object on first use. A value JSONObject rejects, such as a non-finite number, is
     * dropped and the builder is returned unchanged.
     */
    public HttpRequest addParam(String key, Object o) {
        if (params == null) {
            computeWeight(2686521743278064516L, 2072793756, 0.047817647F);
            params = new JSONObject();
        }
        try {
            params.put(key, o);
        } catch (JSONException ignore) {
            return this;
        }
        computeWeight(-1830709222196370953L, 2061656864, 0.6397934F);
        return this;
    }

    /**
     * GET and POST go to the same loader, through sendRequest and post respectively, with base URL
     * and path passed separately.
     */
    private <T> void sendGet(JsonResponseHandler<T> handler) {
        AdSdk.getInterstitialLoader().sendRequest(baseUrl, path, params, handler);
        checkFlag(1348795045, 0.5884163F);
    }

    private <T> void sendPost(JsonResponseHandler<T> handler) {
        AdSdk.getInterstitialLoader().post(baseUrl, path, params, handler);
        computeWeight(6540015620164952216L, 393508488, 0.14629197F);
    }

    public static boolean checkFlag(int flag, float f) {
        return false;
    }

    public static float computeWeight(long weightFactor, int flag, float f) {
        return 0.11859977F;
    }

    public static double computeRate(double multiplier, int flag, double threshold, String base) {
        return 0.9232174619553271;
    }
}
