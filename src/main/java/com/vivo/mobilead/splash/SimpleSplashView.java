/*
 * Builds a minimal splash layout whose child is a weighted top RelativeLayout meant for the ad. It
 * has no bottom area, so getBottomContainer returns null. The constructor must run initContainer
 * before initAppIcon, because the icon and the empty text column are added into iconRow, which
 * initContainer creates.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.view.RoundImageView;

import app.util2.ScreenHelper;

public class SimpleSplashView extends SplashContainerView {
    private RelativeLayout containerView;
    private LinearLayout iconRow;
    private RoundImageView appIcon;

    public SimpleSplashView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Order matters: initAppIcon adds into iconRow, which is only created here.
        initContainer();
        initAppIcon();
    }

    private void initContainer() {
        containerView = new RelativeLayout(getContext());
        // WRAP_CONTENT height with weight 1: in a vertical LinearLayout the weight hands any
        // leftover height to this area.
        LayoutParams topLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
        containerView.setLayoutParams(topLayoutParams);

        iconRow = new LinearLayout(getContext());
        iconRow.setOrientation(LinearLayout.HORIZONTAL);
        iconRow.setGravity(Gravity.CENTER);
        // The 93.33dp row height matches the fixed height that SplashBottomContainer uses.
        LayoutParams bottomLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenHelper.dpToPx(getContext(), 93.33f));

        iconRow.setBackgroundColor(Color.WHITE);

        iconRow.setLayoutParams(bottomLayoutParams);

        addView(containerView);
    }

    private void initAppIcon() {
        appIcon = new RoundImageView(getContext(), ScreenHelper.dpToPx(getContext(), 8F));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ScreenHelper.dpToPx(getContext(), 42.67f), ScreenHelper.dpToPx(getContext(), 42.67f));
        appIcon.setLayoutParams(iconParams);

        LinearLayout textLayout = new LinearLayout(getContext());
        textLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ScreenHelper.dpToPx(getContext(), 4F), 0, 0, 0);
        // FIT_XY stretches the icon to fill the 42.67dp square whatever its aspect ratio.
        appIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        textLayout.setLayoutParams(textParams);

        // The icon comes from the host application's ApplicationInfo.
        appIcon.setImageDrawable(getContext().getApplicationInfo().loadIcon(getContext().getPackageManager()));
        Drawable drawable = getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo());

        iconRow.addView(appIcon);
        iconRow.addView(textLayout);
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerView;
    }

    @Override
    public ViewGroup getBottomContainer() {
        // This layout has no bottom area; callers must check for null before adding a custom
        // bottom view.
        return null;
    }
}
