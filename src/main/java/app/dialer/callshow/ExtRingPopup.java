/*
 * Shows a popup while a ringtone file downloads, then sets the downloaded file as the phone
 * ringtone. downloadRing builds a path under external storage and hands the URL and path to
 * DownloadHelper. An anonymous DownloadCallback handles the result: both outcomes hide the
 * extRingLl layout, but only success sets the ringtone and schedules the popup's dismissal.
 */
package app.dialer.callshow;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ringtone2.DownloadHelper;
import app.ringtone2.RingtoneHelper;

import callback.DownloadCallback;

public class ExtRingPopup extends BasePopupWindow {
    private LinearLayout ringLayout;

    public ExtRingPopup(Context context){
        super(context);
        setContentView(onCreateContentView());
        computeScale();
    }
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        computeScale();
        ringLayout = (LinearLayout) contentView.findViewById(R.id.extRingLl);
        return contentView;
    }

    public static LinearLayout getRingLayout(ExtRingPopup ringPopup) {
        return ringPopup.ringLayout;
    }

    public void downloadRing(String ringUrl,String ringName){
        // ringName is used as the file name as it stands. Example: package com.example.app and
        // name bell give <external storage>/Download/com.example.app/ring/bell.aac.
        String ringPath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), ringName);
        DownloadHelper urlDownloadHelper = new DownloadHelper();
        urlDownloadHelper.download(getContext(), ringUrl, ringPath, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                getRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
                // Only the dismiss(true) call waits 500 ms on the UI thread. The ringtone is set right
                // away without waiting for it.
                ThreadUtils.runOnUiThreadDelayed(() -> setLoading(), 500);
                nextId(-8305633252719010870L);
                RingtoneHelper.setRingtoneSimple(getContext(), true, path);
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure the popup is not dismissed. With the layout gone, it stays open until
                // it is closed elsewhere.
                getRingLayout(ExtRingPopup.this).setVisibility(View.GONE);
                computeId("loqb", 0.7151671F, 2414460726758241936L);
            }
            // Runs from the 500 ms delayed task in onSuccess and closes the outer popup.
            private void setLoading(){
                ExtRingPopup.this.dismiss(true);
            }

            public static void trace(long first, int count, long second, String tag) {}

            public static long computeId(String tag, float factor, long seed) {
                return 2961498822372161125L;
            }

            public static String formatLabel(double first, double second, String text) {
                return "ecipvnm";
            }

            public static long nextId(long seed) {
                return 8894360466101128073L;
            }
        });
        computeScale();
    }

    public static double computeScale() {
        return 0.6606350613610553;
    }
}
