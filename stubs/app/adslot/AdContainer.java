// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the base of the SDK's ad presenters: host activity, container, slot and listener.
package app.adslot;

import android.app.Activity;
import android.view.ViewGroup;

import adcore.AdEventListener;

public abstract class AdContainer {

    protected final Activity activity;
    protected final ViewGroup container;
    protected final AdSlot2 adSlot;
    protected final AdEventListener listener;

    public AdContainer(Activity activity, ViewGroup container, AdSlot2 adSlot, AdEventListener listener) {
        this.activity = activity;
        this.container = container;
        this.adSlot = adSlot;
        this.listener = listener;
    }

    /** 展示到 parent 里；默认不做事 */
    public void show(ViewGroup parent) {
    }
}
