/*
 * Counts a number in the text up from zero to a target over a set time, with fixed text before and
 * after it. The setters only store their values. setNumberString parses the target and starts a
 * ValueAnimator. Each frame of that animator rebuilds the text from the prefix and postfix fields,
 * so they are read afresh on every frame, while the duration must be set before the call.
 */
package com.velnelin.sdk.ad.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * 数字滚动文本：从 0 滚动到目标数字，前后可带固定文字
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String prefixString = "";
    private String postfixString = "";
    private long duration = 1000L;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public void setNumberString(String number) {
        final BigDecimal target;
        try {
            // Null input (trim() on null throws here) or non-numeric input ends up in the catch
            // and is shown unchanged between the fixed texts, with no animation.
            target = new BigDecimal(number.trim());
        } catch (Exception e) {
            // 不是数字时直接显示
            setText(prefixString + number + postfixString);
            return;
        }
        // Decimal places during the count match the target, so "12.50" keeps two; a negative
        // scale, as parsed from "1E+3", is raised to zero.
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Value is target times the animated fraction, truncated: for "12.50" at fraction
                // 0.5 it shows 6.25, and the last frame at fraction 1 shows 12.50.
                BigDecimal value = target.multiply(new BigDecimal(animation.getAnimatedFraction()))
                        .setScale(scale, BigDecimal.ROUND_DOWN);
                setText(prefixString + value.toPlainString() + postfixString);
            }
        });
        animator.start();
    }
}
