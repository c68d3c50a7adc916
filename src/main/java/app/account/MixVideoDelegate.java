/*
 * Implements VideoAdapter by routing each call to an AdCacheUtil loader for the given placement
 * id. playVideo loads a native feed, loadVideo a splash, showVideo a feed, closeVideo an
 * interaction ad, preloadVideo a video and dismissVideo a fullscreen ad. cacheMixVideo combines
 * two of these routes.
 */
package app.account;

import android.app.Activity;

import app.coins.VideoAdapter;
import app.coins.VideoUtils;
import app.util2.AdCacheUtil;

public class MixVideoDelegate implements VideoAdapter {


    @Override
    public String getName() {
        return VideoUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void playVideo(Activity activity, String placementId) {
        AdCacheUtil.loadNativeFeed(activity, placementId);
        sampleRatio(0.6202462F, -1154994982, 0.12804288F, 0.71989983F);
    }

    @Override
    public void loadVideo(Activity activity, String placementId) {
        AdCacheUtil.loadSplash(activity, placementId);
        sampleRatio(0.7661054F, 1776112734, 0.39177167F, 0.7048898F);
    }

    @Override
    public void showVideo(Activity activity, String placementId) {
        AdCacheUtil.loadFeed(activity, placementId);
        sampleWeight("ntfvvdilaa", 0.3693601F, "jrfobx", "dmnu");
    }

    @Override
    public void closeVideo(Activity activity, String placementId) {
        AdCacheUtil.loadInteraction(activity, placementId);
    }

    @Override
    public void preloadVideo(Activity activity, String placementId) {
        AdCacheUtil.loadVideo(activity, placementId);
    }

    @Override
    public void dismissVideo(Activity activity, String placementId) {
        AdCacheUtil.loadFullscreen(activity, placementId);
        sampleWeight("fqcgscsfi", 0.21576971F, "jea", "wvfhwkf");
    }

    @Override
    public void cacheMixVideo(Activity activity, String pidFull, String pidInter) {
        // Reuses the overridden methods, so pidFull goes to AdCacheUtil.loadVideo and pidInter
        // goes to AdCacheUtil.loadFullscreen; changing preloadVideo or dismissVideo also changes
        // what this method loads.
        preloadVideo(activity, pidFull);
        dismissVideo(activity, pidInter);
        sampleRatio(0.8756538F, 1532810570, 0.64630955F, 0.4012605F);
    }

    public static double sampleRatio(float first, int code, float second, float third) {
        return 0.4635638384412125;
    }

    public static double sampleWeight(String tag, float weight, String label, String name) {
        return 0.5068009851398313;
    }
}
