/*
 * Fills jsObj with device facts read at call time: audio mode, SDK level, package name, screen
 * height and width, manufacturer, model and one stored integer preference. Context-based lookups
 * go through AdSdkManager's context. Errors are printed, and buildPayloadString still runs in the
 * finally block.
 */
package app.report.device;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceReport;
import app.device.DisplayUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.device.StringUtils2;

import ads.AdSdkManager;

import codec.StringDecoder;

public class DeviceInfoReport extends BaseReport {

    private String screenwidth;
    private String model;
    private String osversion;
    private String brand;
    private String packagename;
    private String screenheight;
    private String mac;

    @Override
    public JSONObject toJsonObj() {
        try {

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAudioMode(AdSdkManager.getInstance().getContext()));
            // The SDK level is sent as a string, e.g. 33 becomes "33", and the screen sizes below
            // are converted the same way. The preference value at the end stays a number.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // The preference is read under a decoded key and defaults to 0 when it has never been
            // stored.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceReport.buildPayloadString(jsObj);
        }
        return jsObj;
    }
}
