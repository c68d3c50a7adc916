/*
 * A clickable LinearLayout that inflates a tip layout holding a tip text, a button and the
 * button's label. It sends clicks to one FollowTipListener: a tap on the layout calls onTipClick,
 * and a tap on the button calls onButtonClick. When no listener is set, both taps do nothing.
 * setOnClickListener is overridden to ignore its argument, so the click handler installed in
 * initView stays in place.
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

public class DPDrawFollowTip1 extends LinearLayout {

    private TextView tipText;
    private TextView buttonText;
    private View button;

    private FollowTipListener listener;

    public DPDrawFollowTip1(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawFollowTip1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawFollowTip1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawFollowTip1(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Relies on initView having found both text views, so it works only on an instance built by
     * one of the constructors.
     */
    public void setTexts(String tip, String btnTxt) {
        tipText.setText(tip);
        buttonText.setText(btnTxt);
    }

    public void setButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        button.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Listeners passed in from outside are dropped; callers must use setListener to receive taps.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
    }

    public void setListener(FollowTipListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        setClickable(true);
        setFocusable(true);
        inflate(context, R.layout.ttdp_view_draw_follow_tip1, this);
        // super is needed here because this class's own setOnClickListener discards its argument.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener can be called before or after
                // construction finishes.
                if (listener != null) {
                    listener.onTipClick(v);
                }
            }
        });
        tipText = findViewById(R.id.ttdp_draw_follow_tip1_tip);
        buttonText = findViewById(R.id.ttdp_draw_follow_tip1_btn_text);
        button = findViewById(R.id.ttdp_draw_follow_tip1_btn);
        // A clickable child consumes its own tap, so a tap on the button reaches onButtonClick and
        // not onTipClick.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(v);
                }
            }
        });
    }

    public interface FollowTipListener {

        void onTipClick(View v);

        void onButtonClick(View v);

    }

}
