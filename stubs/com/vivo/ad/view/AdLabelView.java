// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the ad label shown on a banner (logo, text and tag in a rounded box).
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdLabelView extends LinearLayout {

    private final ImageView logoView;
    private final TextView textView;

    public AdLabelView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        logoView = new ImageView(context);
        textView = new TextView(context);
        addView(logoView);
        addView(textView);
    }

    public void setContent(Bitmap logo, String text, String tag) {
        logoView.setImageBitmap(logo);
        logoView.setVisibility(logo == null ? GONE : VISIBLE);
        textView.setText(TextUtils.isEmpty(tag) ? text : text + " " + tag);
    }

    public void setRoundBackground(int color, float[] radii) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadii(radii);
        setBackground(background);
    }

    public void setTextStyle(int sizeSp, int color) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
    }
}
