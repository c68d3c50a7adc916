/*
 * Shows two small tappable text links side by side in a horizontal row; tapping either one reports
 * a click for the bound ad and opens a dialog built from that ad. The constructor runs initViews,
 * which builds both labels once. Each label's click handler records which label was tapped in
 * rightSelected, and showDialog then passes that flag to the dialog. bindData must be called
 * before a tap can open anything, because showDialog returns early while no ad item is bound. A
 * listener set through setDialogListener before a tap is handed to each new dialog.
 */
package com.vivo.ad.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.ADItemData;

import widget.PrefsUtils;

import app.util2.ScreenHelper;
import util.EventReporter;

public class AdPolicyLinkView extends LinearLayout {

    private TextView leftLabel;
    private TextView rightLabel;

    // true when the permission link was clicked, false for the privacy link
    private boolean rightSelected = false;

    private PrefsUtils.DialogListener dialogListener;

    private PrefsUtils dialog;

    private ADItemData itemData;

    /**
     * Starts as an empty string rather than null; bindData overwrites it with whatever value it is
     * given.
     */
    private String source = "";

    public AdPolicyLinkView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Kept private, so the view can only be created in code through the one-argument public
     * constructor.
     */
    private AdPolicyLinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private AdPolicyLinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setDialogListener(PrefsUtils.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        leftLabel = new TextView(getContext());
        rightLabel = new TextView(getContext());
        leftLabel.setTextColor(Color.parseColor("#5c81ff"));
        leftLabel.setText("隐私");
        leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        rightLabel.setTextColor(Color.parseColor("#5c81ff"));
        rightLabel.setText("权限");
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

        // -2 is WRAP_CONTENT for width and height. The left label gets 7dp on both sides and the
        // right label only on its right, so the row reads 7dp, left label, 7dp, right label, 7dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = ScreenHelper.dpToPx(getContext(), 7.0F);
        params.rightMargin = ScreenHelper.dpToPx(getContext(), 7.0F);
        LinearLayout.LayoutParams rightViewParams = new LinearLayout.LayoutParams(-2, -2);
        rightViewParams.gravity = Gravity.CENTER_VERTICAL;
        rightViewParams.rightMargin = ScreenHelper.dpToPx(getContext(), 7.0F);

        addView(leftLabel, params);
        addView(rightLabel, rightViewParams);
        leftLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before showDialog so the dialog opens for the matching link; the click is
                // reported before showDialog's check for a bound ad item.
                rightSelected = false;
                EventReporter.reportClick(itemData, source);

                showDialog();
            }
        });
        rightLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightSelected = true;
                EventReporter.reportClick(itemData, source);

                showDialog();
            }
        });
    }

    /**
     * Replaces the fixed color given in initViews on both labels at once.
     */
    public void setTextColor(int color) {
        if (leftLabel != null) {
            leftLabel.setTextColor(color);
        }
        if (rightLabel != null) {
            rightLabel.setTextColor(color);
        }
    }

    public void bindData(ADItemData itemData, String source) {
        this.itemData = itemData;
        this.source = source;
    }

    public void setTextShadow(float radius, float dx, float dy, int color) {
        if (leftLabel != null) {
            leftLabel.setShadowLayer(radius, dx, dy, color);
        }
        if (rightLabel != null) {
            rightLabel.setShadowLayer(radius, dx, dy, color);
        }
    }

    /**
     * Builds a fresh dialog on every tap from the current ad item and source, so a later bindData
     * call affects the next dialog shown.
     */
    private void showDialog() {
        if (itemData == null) {
            return;
        }
        dialog = new PrefsUtils(getContext(), itemData, source);
        if (dialogListener != null) {
            dialog.setListener(dialogListener);
        }
        Dialog shownDialog = dialog;
        if (shownDialog != null && !shownDialog.isShowing()) {
            // Passes which label was tapped, so one dialog class serves both links.
            dialog.show(rightSelected);
        }
    }
}
