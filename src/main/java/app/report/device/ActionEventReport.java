/*
 * Builds the JSON payload for one action event. Callers fill the fields through the setters, then
 * toJsonObj writes them into the inherited jsObj. It adds device make and model, the optional
 * ecpm, request id, load time and collected extras, and a serialized block of preset analytics
 * properties plus SDK user identifiers. Errors are only printed, and the finally block still
 * passes the possibly partial jsObj to DeviceReport.buildPayloadString. For one method name,
 * building the payload also reads and then clears a per-class boolean in the default MMKV store.
 */
package app.report.device;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceReport;
import app.device.JsonUtil;

import analytics.sensors.SensorsHelper;

import ads.AdSdkManager;

import codec.StringDecoder;

public class ActionEventReport extends BaseReport {
    private String actionId;
    private String codeId;
    private String platform;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * Reported only when it lies in [0, 1000); as an int it defaults to 0, so an unset value is
     * sent as 0.
     */
    private int loadSecond;
    /**
     * Copied after all fixed keys, and JSONObject.put replaces existing mappings, so an entry
     * whose key matches a fixed key overwrites that value.
     */
    private Map<String, Object> collectInfo;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A blank field, as judged by JsonUtil.isBlank, is written as an empty string rather
            // than skipped, so these keys are present whenever the put is reached.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            // paramValue is the only field that is URL-encoded, using a decoded charset name. If
            // that name is unsupported, the generic catch takes the exception and every later key
            // stays unset.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source) ? "" : source);
            // The ecpm value and the flag that depends on it are written only when ecpm is
            // non-empty. The flag is further limited to the single method name compared on the
            // next line.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // Reports the stored flag for this class once, then clears it
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            // For example, a loadSecond of 5 is sent, while -1 or 1000 is left out of the payload
            // entirely.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            // The properties, identifiers, token and channel are sent as one string under a single
            // key, not as a nested JSON object.
            JSONObject diffprops = SensorsHelper.getPresetProperties();
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPrefKey());
            String userId = AdSdkManager.getInstance().config.getUserId();
            // A blank user id becomes "", so this key is still written.
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!JsonUtil.isBlank(userId)) ? userId : "");
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredToken());
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diffprops.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // No exception reaches the caller; failures only print a stack trace and leave jsObj
            // holding whatever keys were already set.
            e.printStackTrace();
        } finally {
            // This runs after both success and failure, so buildPayloadString may receive a partly
            // filled jsObj.
            DeviceReport.buildPayloadString(jsObj);
        }
        return jsObj;
    }
}
