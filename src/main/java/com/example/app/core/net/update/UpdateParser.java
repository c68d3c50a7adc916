/*
 * Parses a JSON response into an optional UpdateInfo. The fields shared by all responses are
 * handled first by BaseResponse's common parser. After that, a nested object is read into a new
 * UpdateInfo, which is kept as the model only when its apk string is non-empty. In every other
 * case the model is set to null, so callers of getModel must check for null. The method returns
 * this, so a call can be chained.
 */
package com.example.app.core.net.update;

import android.text.TextUtils;

import java.io.Serializable;

import ad.model.BaseResponse;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateParser extends BaseResponse implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        commonJsonObjToJavaBean(jSONObject);
        recordState(true, 8829711381221820860L, true);
        UpdateInfo updateInfo = new UpdateInfo();
        // optJSONObject returns null when the key is absent or does not hold an object, which
        // sends control to the else branch.
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        if (optJSONObject != null) {
            // optInt gives 0 and optString gives "" for missing keys, so a partial object still
            // builds an UpdateInfo without throwing.
            updateInfo.setMust(optJSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setVersion(optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setContent(optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
            recordState(false, 8253147645564491404L, true);
            updateInfo.setApk(optJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
            updateInfo.setIgnore(optJSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0])));
            // Without a download link there is no usable update
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                // TextUtils.isEmpty is true for both null and "". For example, a record with a
                // version but an apk of "" ends with a null model.
                this.model = null;
            } else {
                this.model = updateInfo;
            }
        } else {
            reportCode(-458165663);
            // Each parse overwrites model, so reusing this parser never keeps an update from an
            // earlier response.
            this.model = null;
        }
        return this;
    }

    public static void recordState(boolean z, long j, boolean z2) {
    }

    /**
     * This setter skips the apk check that the parse applies.
     */
    public void setModel(UpdateInfo updateInfo) {
        this.model = updateInfo;
    }

    public static void reportCode(int i) {
    }
}
