/*
 * Builds a fuller device payload. It contains the same basic facts as the plain device report,
 * plus a system-settings string, the OAID, two stored integer preferences and caller-supplied
 * extras. It also holds a serialized block of preset analytics properties with the SDK user
 * identifiers. Extras can add keys but cannot replace the fixed ones written before them. Only
 * JSONException is caught, and buildPayloadString runs in the finally block either way.
 */
package app.report.device;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceReport;
import app.device.DisplayUtils;
import app.device.JsonUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.device.StringUtils2;

import analytics.sensors.SensorsHelper;

import ads.AdSdkManager;

import codec.StringDecoder;

public class ExtendedDeviceReport extends BaseReport {
    private String oaid;
    /**
     * Optional extra entries. They are skipped for keys already in jsObj, and they are merged
     * before the properties block is written.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context is fetched once and reused for every lookup in this method.
            Context context = AdSdkManager.getInstance().getContext();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAudioMode(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getSystemSettingString(context));
            // If oaid is null, org.json's put removes the mapping, so the payload then has no OAID
            // key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Both preferences default to 0 when absent; each is read under its own decoded key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            // Extra values never overwrite keys already set above
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            JSONObject diffprops = SensorsHelper.getPresetProperties();
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPrefKey());
            String userId = AdSdkManager.getInstance().config.getUserId();
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!JsonUtil.isBlank(userId)) ? userId : "");

            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredToken());
            diffprops.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diffprops.toString());
        } catch (JSONException e) {
            // Only JSONException is caught here. Other runtime exceptions go on to the caller
            // after the finally block has run.
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so buildPayloadString may see a partially filled
            // jsObj.
            DeviceReport.buildPayloadString(jsObj);
        }
        return jsObj;
    }

}
