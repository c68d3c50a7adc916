// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the end card shared by the landscape, portrait and install cards.
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.view.ViewLayouter;
import endcard.EndCard;

public class EndCardView extends LinearLayout implements EndCard {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descView;
    private final TextView scoreView;
    private final TextView extraView;
    private final ActionButton button;
    private final TextView closeView;

    public EndCardView(Context context, int orientation) {
        super(context);
        setOrientation(orientation);
        closeView = new TextView(context);
        closeView.setText("\u00d7");
        iconView = new ImageView(context);
        titleView = new TextView(context);
        descView = new TextView(context);
        scoreView = new TextView(context);
        extraView = new TextView(context);
        button = new ActionButton(context);
        addView(closeView);
        addView(iconView);
        addView(titleView);
        addView(descView);
        addView(scoreView);
        addView(extraView);
        addView(button);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setBg(Bitmap bitmap) {
        setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setIcon(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setDesc(String desc) {
        descView.setText(desc);
    }

    @Override
    public void setScore(float score) {
        scoreView.setText(String.valueOf(score));
    }

    @Override
    public void setScoreState(boolean visible) {
        scoreView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setDownloadCount(String count) {
        scoreView.append(" " + count);
    }

    @Override
    public void setBtnText(String text) {
        button.setText(text);
    }

    @Override
    public void setExtraInfo(String bannerText, String leftInfo, String rightInfo) {
        extraView.setText(bannerText + " " + leftInfo + " " + rightInfo);
    }

    @Override
    public void setBtnClick(ActionButton.OnButtonClickListener listener) {
        button.setOnAWClickListener(listener);
    }

    @Override
    public void setBgClick(final ViewLayouter listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.layoutView(v, (int) v.getX(), (int) v.getY());
            }
        });
    }

    @Override
    public void setCloseClick(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
