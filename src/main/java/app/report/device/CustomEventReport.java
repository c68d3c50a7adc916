/*
 * Builds the payload for a named custom event. A base object is made from the preset analytics
 * properties plus the SDK user id, token and channel. Caller-supplied sensorData then adds only
 * the keys that base lacks, and the merged object is stored in jsObj as a string next to the event
 * name. DeviceReport.buildPayloadString runs in the finally block whatever happens.
 */
package app.report.device;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceReport;
import app.device.JsonUtil;

import analytics.sensors.SensorsHelper;

import ads.AdSdkManager;

import codec.StringDecoder;

public class CustomEventReport extends BaseReport {

    private String eventName;
    private JSONObject sensorData;

    // Copies the keys of jsonObject that json does not have yet
    private JSONObject writeToJson(JSONObject json, JSONObject jsonObject) {
        // A null jsonObject leaves json unchanged. json is modified in place and also returned.
        // For example, base {a:1} merged with {a:2, b:3} gives {a:1, b:3}.
        if (jsonObject != null) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = jsonObject.opt(key);
                    if (!json.has(key)) {
                        json.put(key, object);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }


    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sendJson = SensorsHelper.getPresetProperties();
            sendJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPrefKey());
            String userId = AdSdkManager.getInstance().config.getUserId();
            sendJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!JsonUtil.isBlank(userId)) ? userId : "");
            sendJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredToken());
            sendJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());

            // Because of the merge rule, the base identifiers always win over sensorData entries
            // that use the same key.
            writeToJson(sendJson, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sendJson.toString());

            // With org.json, putting a null eventName removes the mapping, so a null name leaves
            // no event key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a caught failure, so the payload may lack the event name or the
            // properties string.
            DeviceReport.buildPayloadString(jsObj);
        }
        return jsObj;
    }

}
