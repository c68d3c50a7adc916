package ad.anythink.nativead;

import codec.StringDecoder;

/**
 * 将模板广告View放入容器并上报展示
 */
public class ExpressShowTask implements Runnable {
    public final ExpressAdListenerImpl listener;

    public ExpressShowTask(ExpressAdListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.interactionListener.loadListener.container.removeAllViews();
        ExpressAdListenerImpl current = listener;
        current.interactionListener.loadListener.container.addView(current.expressView);
        listener.interactionListener.loadListener.loader.reportAction(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        listener.interactionListener.loadListener.callback.onAdShow();
        BaseAdAdapter adapter = listener.interactionListener.loadListener.loader;
        adapter.markFailed(adapter.getAdSlot().getChannel(), 0);
    }
}
