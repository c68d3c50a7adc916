// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: the dislike dialog of an ad; the stand-in has no dialog and reports the user cancelled.
package com.bytedance.msdk.api.v2;

public class GMAdDislike {

    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback != null) {
            callback.onShow();
            callback.onCancel();
        }
    }
}
