// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: a clickable widget on an interstitial ad.
package com.vivo.mobilead.unified.interstitial.view;

import android.content.Context;
import android.widget.ImageView;

import widget.AdWidgetClickListener;

public class AdWidgetView extends ImageView {

    public AdWidgetView(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener clickListener) {
    }
}
