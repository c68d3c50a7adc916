/*
 * Reports download milestones of a download-type express ad through the FeedAdLoader. A failed
 * download, a finished download and an installation each send one action whose detail formats the
 * two string arguments. Idle, active and paused events are ignored.
 */
package ad.anythink.nativead;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class ExpressDownloadListener implements TTAppDownloadListener {
    public final ExpressAdLoadListener loader;

    public ExpressDownloadListener(ExpressAdLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // The byte counters are not used; only the strings s and s1 are formatted into the detail
        // message.
        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }

    @Override
    public void onInstalled(String s, String s1) {
        // Installation has no byte counts, so only the two strings reach the report.
        loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }
}
