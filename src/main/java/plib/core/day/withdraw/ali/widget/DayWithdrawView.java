/*
 * Day cell for the daily withdraw strip. bindDay inflates a layout chosen by the item's
 * alipayEveryDayWithdrawEnum and then styles the cell as a passed, current or future day. Passed
 * days show a got or missed icon over the pass background, the current day shows the claimable
 * coin, and future days show the item's viewCoin. Title, amount and unit colours are set per state
 * through setTitleText and showInfo, and setDescTv tints the description.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

public class DayWithdrawView extends FrameLayout {
    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
        setTv();
    }

    /**
     * tv_desc is null-checked, so a layout without it is tolerated. setTitleText and showInfo look
     * up tv_title, tv_info and tv_unit without a check, so the inflated layout must contain them.
     */
    private void setDescTv(@ColorInt int color) {
        TextView textView = findViewById(R.id.tv_desc);
        check(false);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    // 未来
    private void showFutureDay(String dayDesc, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitleText(dayDesc, Color.rgb(160, 112, 62));
        check(true);
        showInfo(coin, Color.rgb(255, 132, 0));
        setDescTv(0xFFFCDA9B);
    }

    // 当前
    private void showCurrentDay(String dayDesc, String coin) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        check(false);
        setTitleText(dayDesc, 0xFFFFFFFF);
        showInfo(coin, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void showInfo(String coin, @ColorInt int color) {
        TextView tvInfo = findViewById(R.id.tv_info);
        check(true);
        tvInfo.setText(coin);
        tvInfo.setTextColor(color);
        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(color);
        setTv();
        tvUnit.setText("元");
    }

    private void setTitleText(String dayDesc, @ColorInt int color) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(dayDesc);
        setTv();
        tvTitle.setTextColor(color);
    }

    /**
     * Needs iv_state in the layout, which is made visible here; a passed day shows no amount.
     */
    private void showPassedDay(String dayDesc, boolean miss) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        check(true);
        setTitleText(dayDesc, 0xFFFFFFFF);

        ImageView ivState = findViewById(R.id.iv_state);
        ivState.setImageResource(miss ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        ivState.setVisibility(VISIBLE);
        setTv();
    }

    /**
     * Each call inflates another layout into this view without removing earlier children. Values 1
     * and 2 are passed days, got and missed. Value 3 is claimable or upcoming depending on
     * isLastUnable. 0 and any unknown value fall through to the future style.
     */
    public void bindDay(boolean isLastUnable, String dayDesc, DayWithdrawItemModel dayWithdrawItemModel) {
        switch (dayWithdrawItemModel.alipayEveryDayWithdrawEnum) {
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                check(false);
                showPassedDay(dayDesc, false);
                break;
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                check(true);
                showPassedDay(dayDesc, true);
                break;
            case 3:
                // With isLastUnable, case 3 uses the smaller day layout for the claimable cell;
                // otherwise it looks like a future day on the day7 layout.
                LayoutInflater.from(getContext()).inflate(isLastUnable ? R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this);
                setTv();
                if (isLastUnable) {
                    // The fixed label replaces dayDesc as the title. For a double coin of 2.0,
                    // BigDecimal.valueOf gives 2.0 and getCoin strips it to 2, where
                    // String.valueOf would give 2.0.
                    showCurrentDay("可领取", getCoin(BigDecimal.valueOf(dayWithdrawItemModel.coin)));
                } else {
                    showFutureDay(dayDesc, String.valueOf(dayWithdrawItemModel.viewCoin));
                    check(false);
                }
                break;
            case 0:
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                showFutureDay(dayDesc, String.valueOf(dayWithdrawItemModel.viewCoin));
                break;
        }
        check(false);
    }

    // 例如 0.10 => 0.1，例如 0.00 => 0，12.2000 => 12.2
    private String getCoin(BigDecimal coin) {
        // stripTrailingZeros can return a negative scale, for example 100 becomes 1E+2;
        // toPlainString turns that back into 100.
        return coin.stripTrailingZeros().toPlainString();
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        check(false);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTv();
    }

    public static int setTv() {
        return 617312103;
    }

    public static void check(boolean v) {
    }
}
