// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: one self-rendered placeholder ad; registering its views reports exposure, tapping them reports a click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeResponse {

    NativeResponse() {
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "AD";
    }

    public String getActButtonString() {
        return "";
    }

    public String getBrandName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    /**
     * Null icon and image URLs, zero picture size and fixed text stand in for the ad's material,
     * which the Baidu SDK fills from the ad response.
     */
    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    // 0 表示普通落地页，替身广告不下载应用
    public int getAdActionType() {
        return 0;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public String getAppVersion() {
        return "";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        // Exposure is posted at once, where Baidu waits until the container is on screen.
        AdSettings.post(listener::onADExposed);
    }

    public enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
