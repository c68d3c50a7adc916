/*
 * Handles click and render events of the loaded express ad. After a successful render, the view is
 * shown in the container at once, or, when the container's tag holds a RewardDelayConfig, a
 * DelayedShowTask is scheduled after that many seconds. A failed render is reported and passed on
 * as error 2000.
 */
package ad.anythink.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.popup.RewardDelayConfig;
import codec.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener loader;

    public ExpressInteractionListener(ExpressAdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int i) {
        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loader.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // The tag must be null or a RewardDelayConfig, because it is cast without a check.
        RewardDelayConfig cfg = (RewardDelayConfig) loader.container.getTag();
        if (cfg != null) {
            // 配置了延迟时，按秒数延后展示
            FeedAdLoader.getTracker(loader.feedLoader).postDelayed(new DelayedShowTask(this,view), cfg.delay * 1000L);
            return;

        }

        // Existing children are removed first, so only this ad view remains in the container.
        loader.container.removeAllViews();
        loader.container.addView(view);


        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loader.callback.onAdShow();
        BaseAdAdapter feedLoader = loader.feedLoader;
        feedLoader.markFailed(feedLoader.getAdSlot().getChannel(), 0);
    }
}
