/*
 * Receives the result of an express feed ad request. Failures are reported and passed to the
 * callback as code 2000. On success, the first ad is stored on the FeedAdLoader, given dislike,
 * interaction and, for download ads, download listeners, and then rendered. Each listener it
 * creates keeps this object so it can reach the loader, callback and container.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.ExpressAdLoader;
import codec.StringDecoder;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdLoader feedLoader;
    public final ExpressAdLoader.ExpressAdCallback callback;
    public final ViewGroup container;
    public ExpressAdLoadListener(FeedAdLoader feedLoader, ExpressAdLoader.ExpressAdCallback callback, ViewGroup container) {
        this.feedLoader = feedLoader;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        // The SDK message s goes only into the report; the caller gets the fixed code 2000 with
        // its own message.
        callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list counts as a failure, so list.get(0) below only runs when at least
        // one ad exists.
        if (list == null || list.size() <= 0)
        {
            feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Only the first ad is used; any further ads in the list are ignored.
        FeedAdLoader.setExpressAd(feedLoader, list.get(0));
        Context context = container.getContext();
        // The dislike dialog needs an Activity, so it is attached only when the container's
        // context is one.
        if (context instanceof Activity)
            FeedAdLoader.getExpressAd(feedLoader).setDislikeCallback((Activity) context,new DislikeListener(this));
        FeedAdLoader.getExpressAd(feedLoader).setExpressInteractionListener(new ExpressInteractionListener(this));
        if (FeedAdLoader.getExpressAd(feedLoader).getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            FeedAdLoader.getExpressAd(feedLoader).setDownloadListener(new ExpressDownloadListener(this));
        }
        // Rendering starts after all listeners are attached; its outcome arrives in
        // ExpressInteractionListener as onRenderSuccess or onRenderFail.
        FeedAdLoader.getExpressAd(feedLoader).render();
    }
}
