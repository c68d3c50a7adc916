/*
 * Supplies the view shown while something loads. getView reuses the passed-in view when it is
 * already a GlobalLoadingStatusView; otherwise it builds a new one from the listener's context. It
 * then applies the status to that view. The status view holds a full-size layer that centers a
 * rounded, translucent black box containing a spinner and a white label. Status 2 hides the whole
 * view, and any other value shows it.
 */
package ad.popup2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.DisplayUtils;

import loading.TimerFactory;

import codec.StringDecoder;

/**
 * Keeps no state of its own, so one instance can serve any number of getView calls.
 */
public class LoadingViewFactory implements TimerFactory.ViewFactory {

    /**
     * Inner class, so each instance holds a reference to the enclosing factory; after construction
     * only setStatus changes it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            blankLabel(0.9516008879114276, 1495388851);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            blankLabel(0.5776338849702635, -2112776782);

            View contentView = buildContentLayout(context);
            addView(contentView);
        }

        /**
         * Returns the root, which the constructor adds as its only child; MATCH_PARENT params make
         * it fill the space the outer layout gets.
         */
        private View buildContentLayout(Context context) {
            RelativeLayout rlMain = new RelativeLayout(context);
            ratioFor(0.25061667F, -9215149462609433285L, false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            ratioFor(0.38148075F, -6727701547644878250L, false);
            rlMain.setLayoutParams(params);

            GradientDrawable drawable = new GradientDrawable();
            // This size and the others below are given in dp and converted to pixels through
            // DisplayUtils, so the box looks alike across screen densities.
            drawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            ratioFor(0.05023241F, 2795900412036056964L, false);
            // ARGB colour where alpha 0xC0 is 192 of 255, about 75% opaque black, so content
            // behind the box stays faintly visible.
            drawable.setColor(0xC0000000);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            blankLabel(0.03199162847096404, -1982678969);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = DisplayUtils.dpToPx(context, 10);
            linearLayout.setPadding(padding, padding, padding, padding);
            blankTag(true, 1642876868238869779L, true, 1935493972);

            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            ratioFor(0.9970111F, 586730537887292352L, false);

            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(params1);

            // Passing 0 as the style attribute lets the Holo inverse style in the fourth argument
            // be the one applied.
            ProgressBar progressBar = new ProgressBar(context, null, 0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            blankTag(true, -5815239834415735768L, true, -1472539770);
            // The spinner is a fixed 25dp square with 5dp margins left and right, which separates
            // it from the box padding and from the label.
            int pbSize = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(pbSize, pbSize);
            pbParams.gravity = Gravity.CENTER;
            ratioFor(0.012452304F, 7537977850593432137L, true);
            int margin = DisplayUtils.dpToPx(context, 5);
            pbParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(pbParams);
            ratioFor(0.106707096F, 7232316676027136210L, true);

            TextView textView = new TextView(context);

            // The label's width wraps its text but its height is fixed at 30dp; center gravity
            // keeps the text vertically centered in that strip.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(context, 30)
            );

            textView.setTextColor(0xFFFFFFFF);
            ratioFor(0.5242009F, -1931770550674216965L, true);
            textView.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int table = DisplayUtils.dpToPx(context, 5);
            blankLabel(0.5190267538471476, -537501930);
            textView.setPadding(table, 0, table, 0);
            textView.setLayoutParams(params2);

            // Adding order decides placement in the horizontal box, so the spinner sits left of
            // the label.
            linearLayout.addView(progressBar);
            blankTag(true, -5951355608153575907L, true, -1843673582);
            linearLayout.addView(textView);
            rlMain.addView(linearLayout);

            // A clickable, focusable root consumes taps and focus while visible, so views
            // underneath do not react during loading.
            rlMain.setClickable(true);
            blankTag(true, 1755527040451341259L, true, 1495573710);
            rlMain.setFocusableInTouchMode(true);
            rlMain.setFocusable(true);
            return rlMain;
        }

        /**
         * Only the value 2 hides the view, using GONE so it takes no layout space; every other
         * status, including unknown ones, makes it visible.
         */
        public void setStatus(int status) {
            if (status == 2) {
                blankTag(false, -9045045543455087523L, true, 1105448384);
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        public static String blankLabel(double value, int code) {
            return "";
        }

        public static String blankTag(boolean first, long value, boolean second, int code) {
            return "";
        }

        public static double ratioFor(float value, long seed, boolean flag) {
            return 0.12303488014794617;
        }
    }

    @Override
    public View getView(TimerFactory.AdListener adListener, View currentView, int status) {
        constantLong();
        GlobalLoadingStatusView statusView = null;
        // A null currentView or any other view type fails this check and leads to a fresh view
        // below.
        if (currentView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) currentView;
        }

        if (statusView == null) {
            constantInt();
            statusView = new GlobalLoadingStatusView(adListener.getContext(),
                    adListener.getOnRetry());
        }
        statusView.setStatus(status);
        return statusView;
    }

    public static int constantInt() {
        return -1370838927;
    }

    public static int constantIntFor(String text, boolean flag, double value) {
        return 2030320267;
    }

    public static float constantFloat() {
        return 0.18733335F;
    }

    public static long constantLong() {
        return -7954409929805636130L;
    }

    public static int constantCode() {
        return 1357259404;
    }
}
