/*
 * A LinearLayout that inflates a title layout into itself and keeps a reference to its title
 * TextView. It offers setters for that title's text and size and for the view's own visibility.
 * Both title setters do nothing when no view with the title id was found in the inflated layout.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.sdk.dp.dpsdk_live.R;

public class DPDrawRingtoneView extends LinearLayout {

    private TextView titleView;

    public DPDrawRingtoneView(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawRingtoneView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        View content = inflate(context, R.layout.ttdp_icd_draw_item_ringtone_title, this);
        // inflate with this as the parent returns this view, so the lookup searches the newly
        // added children.
        titleView = content.findViewById(R.id.ttdp_title);
    }

    /**
     * The int widens to TextView.setTextSize(float), which reads the value in sp units.
     */
    public void setTextSize(int sp) {
        if (titleView != null) {
            titleView.setTextSize(sp);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setShown(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden title takes no space in its parent's layout.
        setVisibility(shown ? VISIBLE : GONE);
    }

}
