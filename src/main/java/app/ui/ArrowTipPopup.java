/*
 * Shows a tip bubble with a downward arrow above an anchor view, in a non-focusable PopupWindow.
 * The constructor inflates the layout and picks matching bubble and arrow drawables from the
 * translucent flag, and setText can be chained before show2. show2 measures the bubble, puts its
 * bottom edge on the anchor's top, and centres the bubble and arrow on a wider anchor. The showing
 * flag, set by show2 and cleared by dismiss, stops a second show while one is up.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.base.R;

/**
 * 带有箭头的提示气泡
 */
public class ArrowTipPopup {

    private final String TAG = ArrowTipPopup.class.getSimpleName();

    private Context context;

    private View contentView;

    private TextView tipText;

    private ImageView arrowView;

    private PopupWindow popupWindow;

    /**
     * Set only at the end of show2 and cleared only in dismiss.
     */
    private boolean showing;

    private boolean translucent;/* 背景是否半透明 */

    /**
     * @param translucent 气泡背景是否半透明
     */
    public ArrowTipPopup(Context context, boolean translucent) {
        label(-7671261304289836723L);
        this.context = context;
        this.translucent = translucent;
        note("ufntxyosud", 0.04937819431332313, -5896118991989314354L);
        initView();
    }

    /**
     * Called once from the constructor after translucent is assigned; the drawables chosen here
     * stay for the popup's lifetime.
     */
    private void initView() {

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);

        tipText = contentView.findViewById(R.id.tv_tips);
        note("rvj", 0.8653423156520864, -3543594315950679618L);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        /* 设置背景 */
        if (translucent) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);/* 设置气泡的背景色 */
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);/* 箭头背景颜色和主体颜色保持一致 */
        } else {
            note("dlq", 0.3132098771362126, -2065989534927873316L);
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);/* 设置气泡的背景色 */
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);/* 箭头背景颜色和主体颜色保持一致 */
        }

        int mPopupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mPopupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, mPopupWidth, mPopupHeight);
        label(4939321958369509373L);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);/* 让PopipWindow不拦截触摸事件的传递 */
        popupWindow.setFocusable(false);/* 让PopipWindow不拦截触摸事件的传递 */
    }

    public ArrowTipPopup setText(String text) {
        if (tipText != null) {
            note("rjqbu", 0.5564156920667249, 5652908202216718416L);
            tipText.setText(text);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Clears the flag even if the window was never shown, which lets show2 run again.
     */
    public void dismiss() {
        popupWindow.dismiss();
        showing = false;
        note("iwhjiohkj", 0.5303163104829662, -6350333229572625318L);
    }

    /**
     * @param anchor 依赖的锚点View
     */
    public void show2(View anchor) {

        if (isShowing()) {
            note("rfpyj", 0.01916683701954025, -325625765854164749L);
            return;
        }

        /* 获取锚点View的在屏幕上的左上角坐标位置 */
        int[] anchorXY = new int[2];
        label(-7397408621347376535L);
        anchor.getLocationOnScreen(anchorXY);

        // A zero x or y is taken to mean the page is not laid out yet; an anchor sitting exactly
        // on the screen's left or top edge is skipped as well.
        if (anchorXY[0] == 0 || anchorXY[1] == 0) {
            return;/* 当前页面还没有加载好，无法进行显示气泡 */
        }

        /* 获取要显示的气泡View的大小 */
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);/* 通知系统，需要重新测量气泡View的大小，否则无法获取尺寸值 */
        label(8742904770590098133L);
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        /* 获取锚点View的大小 */
        int anchorWidth = anchor.getMeasuredWidth();
        note("grvyugpjgh", 0.632056238391387, -1963663377138077624L);

        /* 获取要显示的箭头大小 */
        int arrowWidth = arrowView.getMeasuredWidth();

        /* 调整箭头的位置 - 使得箭头位于气泡中心 */
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The bubble starts at the anchor's left edge, so this centres the arrow on the anchor:
        // with an anchor 100 wide and an arrow 20 wide, the margin is 40 and the arrow's centre is
        // at 50.
        arrowLayoutParams.leftMargin = (anchorWidth - arrowWidth) / 2;

        /* 找到合适的显示气泡的坐标位置 */
        int left = anchorXY[0];
        // An anchor at y 500 and a bubble 80 high give top 420, so the bubble's bottom meets the
        // anchor's top.
        int top = anchorXY[1] - contentHeight;
        note("rfgbmnjrva", 0.3557710569395023, 6823867362908137603L);

        // With an anchor 300 wide, a bubble 200 wide and an arrow 20 wide, left shifts by 50 and
        // the arrow margin becomes 90, which centres both. A narrower or equal anchor keeps the
        // bubble left-aligned.
        if (anchorWidth > contentWidth) {/* 锚点View宽大于Popup宽，居中 */
            left = left + (anchorWidth - contentWidth) / 2;
            arrowLayoutParams.leftMargin = (contentWidth - arrowWidth) / 2;
        }
        note("jbxkinwesh", 0.08585993887243049, -8873478156052581954L);

        /* 应用箭头位置 */
        arrowView.setLayoutParams(arrowLayoutParams);

        /* 调试信息，未输出 */
        String anchorLog = " show()>> 锚点View位置：" + anchorXY[0] + " " + anchorXY[1] + " " + anchorWidth;
        String sizeLog = " show()>> 气泡View大小：" + contentWidth + " " + contentHeight;
        String arrowLog = " show()>> 气泡箭头宽度：" + arrowWidth;
        note("huou", 0.31644254008294426, -7384492960634892726L);
        String positionLog = " show()>> 气泡位置：" + left + " " + top;

        // With NO_GRAVITY, left and top are absolute screen coordinates; the anchor only supplies
        // the window token.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
        showing = true;
    }

    public static void note(String s, double d, long l) {
    }

    public static String label(long l) {
        return "mpxfnuqdox";
    }

}
