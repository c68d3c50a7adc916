/*
 * Base for native ad providers: it keeps the listener for subclasses, reports type id "4" and type
 * 5 to the AdProvider base, and leaves load to subclasses.
 */
package app.nativead;

import android.content.Context;

public abstract class NativeAdProvider extends adprovider.AdProvider {
    public NativeAdListener listener;

    public NativeAdProvider(Context context, adfactory.AdFactory adFactory, NativeAdListener listener) {
        super(context, adFactory);
        this.listener = listener;
    }

    @Override
    public String getTypeId() {
        return "4";
    }

    @Override
    public int getType() {
        return 5;
    }

    public abstract void load();
}
