// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the bar under a video ad (icon, title, description, button).
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import ad.view.ViewLayouter;
import common.OnViewClickListener;
import common.PrefsUtils;

public class BottomBarView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descView;
    private final ActionButton button;
    private OnViewClickListener fiveElementClickListener;

    public BottomBarView(Context context, boolean landscape) {
        super(context);
        setOrientation(HORIZONTAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        descView = new TextView(context);
        button = new ActionButton(context);
        addView(iconView);
        addView(titleView);
        addView(descView);
        addView(button);
    }

    public void bindAdData(ADItemData itemData, boolean landscape) {
        if (itemData != null && itemData.getAdMaterial() != null) {
            setTitle(itemData.getAdMaterial().getTitle());
            setDesc(itemData.getAdMaterial().getSummary());
        }
    }

    public void bindAppInfo(ADItemData itemData, PrefsUtils.Config config, String downloadText) {
        setBtnText(downloadText);
    }

    public void setIcon(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void setBtnText(String text) {
        button.setText(text);
    }

    public void setBtnClick(ActionButton.OnButtonClickListener listener) {
        button.setOnAWClickListener(listener);
    }

    public void setBgClick(final ViewLayouter listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.layoutView(v, (int) v.getX(), (int) v.getY());
            }
        });
    }

    public void setFiveElementClickListener(OnViewClickListener listener) {
        this.fiveElementClickListener = listener;
        descView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fiveElementClickListener != null) {
                    fiveElementClickListener.onViewClick(v, 0, 0, 0, 0, false);
                }
            }
        });
    }
}
