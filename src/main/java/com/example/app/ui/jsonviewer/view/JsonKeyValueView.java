/*
 * Renders one row of a JSON tree. An inflated layout supplies a key text, a value text and an
 * icon, and the public methods switch their visibility, content, colour and click handling. Nested
 * rows are appended below through addChildView without a layout pass. Text size lives in a static
 * field, so setTextSize on any instance changes the value every later reader of
 * JsonKeyValueView.textSize sees; it also resets the value colour and resizes the icon.
 */
package com.example.app.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.jsonviewer.theme.ThemeColors;
import com.elmetix.refreshbrush.R;

/**
 * description: key-value对格式形式的视图
 */
public class JsonKeyValueView extends LinearLayout {
    private Context context;
    private TextView leftTextView;//键
    private TextView rightTextView;//值
    private ImageView iconView;//图标
    /**
     * Shared by all instances, not per view; it starts at 12 and setTextSize keeps it within 12 to
     * 30.
     */
    public static int textSize = 12;

    public JsonKeyValueView(Context context) {
        this(context, null);
    }

    public JsonKeyValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, and initView must run before any public method,
     * because the three view fields are null until it does.
     */
    public JsonKeyValueView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * description: 初始化视图
     */
    private void initView(){
        this.setOrientation(VERTICAL);
        // Passing attachToRoot true adds the inflated views directly into this layout, which is
        // why the findViewById calls below can find them on this.
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view,this,true);
        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        iconView = findViewById(R.id.iv_icon);
    }

    /**
     * description: 获取右边的文本内容
     * @return CharSequence 右侧文本内容
     */
    public CharSequence getRightText() {
        return rightTextView.getText();
    }

    /**
     * description: 设置图标点击事件
     * @param onClickListener 监听器
     */
    public void setIconClickListener(OnClickListener onClickListener) {
        iconView.setOnClickListener(onClickListener);
    }

    /**
     * description: 设置右侧文本颜色
     * @param color 颜色
     */
    public void setRightColor(int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * description: 设置右侧文本点击事件
     * @param onClickListener 监听器
     */
    public void setRightTextClickListener(OnClickListener onClickListener) {
        rightTextView.setOnClickListener(onClickListener);
    }

    /**
     * description: 设置文本字体大小
     * @param size 字体大小，最大30，最小12
     */
    public void setTextSize(float size) {
        // The size is clamped and then truncated: 8 becomes 12, 40 becomes 30, and 16.7 becomes 16
        // after the int cast below.
        if (size < 12) {
            size = 12;
        } else if(size > 30) {
            size = 30;
        }
        textSize = (int) size;
        leftTextView.setTextSize(textSize);
        rightTextView.setTextSize(textSize);
        // This overwrites any colour set earlier through setRightColor, so call setRightColor
        // after setTextSize if a custom colour must survive.
        rightTextView.setTextColor(ThemeColors.textColor);

        // The size is treated as dp and converted to pixels. At a density of 2.0, a textSize of 15
        // gives a 30 px square icon with a 30 / 5 = 6 px top margin.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,textSize,
                getResources().getDisplayMetrics());
        // This cast requires the icon's parent in the inflated layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.height = iconSize;
        layoutParams.width = iconSize;
        layoutParams.topMargin = iconSize / 5;
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * description: 隐藏左侧文本
     */
    public void hideLeftText() {
        leftTextView.setVisibility(GONE);
    }

    /**
     * description: 设置图标为展开或折叠状态
     * @param expand true表示展开图标，false表示折叠图标
     */
    public void setIconExpanded(boolean expand) {
        // This always makes the icon visible again after hideIcon. true shows the plus drawable
        // described as "expand"; false shows the minus drawable described as "collapse".
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(expand ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        iconView.setContentDescription(expand ? "expand" : "collapse");
    }

    /**
     * description: 隐藏图标
     */
    public void hideIcon() {
        iconView.setVisibility(GONE);
    }

    /**
     * description: 设置右侧文本内容
     * @param text 内容
     */
    public void setRightText(CharSequence text) {
        rightTextView.setVisibility(VISIBLE);
        // A null text still makes the view visible but keeps whatever text it showed before.
        if(text != null) {
            rightTextView.setText(text);
        }
    }

    /**
     * description: 设置左侧文本内容
     * @param text 内容
     */
    public void setLeftText(CharSequence text) {
        leftTextView.setVisibility(VISIBLE);
        if(text != null) {
            leftTextView.setText(text);
        }
    }

    /**
     * description: 添加子视图
     * @param child 子视图
     */
    public void addChildView(View child) {
        // Reuses the child's own layout params when it has them; only a parentless child without
        // params gets this layout's defaults.
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        // addViewInLayout appends at the end (index -1) without requesting a layout, so a caller
        // adding to an already displayed row must trigger requestLayout itself.
        addViewInLayout(child, -1, layoutParams);
    }

    /**
     * description: 隐藏右侧文本
     */
    public void hideRightText() {
        // Uses GONE, so the text takes no space; setRightText makes it visible again.
        rightTextView.setVisibility(GONE);
    }
}
