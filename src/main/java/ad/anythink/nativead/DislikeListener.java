/*
 * Clears the ad container when the user picks a dislike reason; show and cancel events are
 * ignored.
 */
package ad.anythink.nativead;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdLoadListener loader;

    public DislikeListener(ExpressAdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // Removing every child drops the rendered ad from the container held by the load listener.
        loader.container.removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
