/*
 * Runs the show step for a template ad by reaching through the DelayedShowTask chain to the
 * loader's container, putting the task's express view there, reporting an action, notifying the
 * callback's onAdShow, then calling markFailed with the slot's channel and 0.
 */
package ad.anythink.nativead;

import codec.StringDecoder;

/**
 * 将模板广告View放入容器并上报展示
 */
public class ExpressShowTask implements Runnable {
    public final DelayedShowTask listener;

    public ExpressShowTask(DelayedShowTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Clearing first leaves the express view as the container's only child when this runs more
        // than once.
        listener.listener.loader.container.removeAllViews();
        DelayedShowTask current = listener;
        current.listener.loader.container.addView(current.mExpressView);
        listener.listener.loader.feedLoader.reportAction(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        listener.listener.loader.callback.onAdShow();
        BaseAdAdapter adapter = listener.listener.loader.feedLoader;
        adapter.markFailed(adapter.getAdSlot().getChannel(), 0);
    }
}
