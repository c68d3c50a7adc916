/*
 * Title bar that inflates a toolbar layout into itself and styles the title from the tag's android
 * attributes. The constructors chain to the four-argument one, which picks the layout, inflates
 * it, then copies text, colour, size and style onto the view with id toolbar_title. The menu and
 * navigation methods find their views by id after inflation, using an androidx Toolbar when the
 * layout has one and otherwise an iv_page_back view.
 */
package app.core.client.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.client.R;

/**
 * 自定义标题栏
 */
public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        tag();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tag();
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tag();
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tag();
        int layoutId = R.layout.pub_toolbar_view;
        if (attrs != null) {
            // android:layout on the tag can swap in another layout; without the same ids,
            // getTitleTv and the Toolbar lookups find nothing and those steps are skipped or fall
            // back.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout",
                    R.layout.pub_toolbar_view);
        }
        // With a non-null root the inflated views are attached to this layout as its children.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView titleTV = getTitleTv();
        // Without attributes, as when built from code, the title keeps whatever the layout gives
        // it.
        if (titleTV != null && attrs != null) {
            tag();
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textId != -1) {
                titleTV.setText(textId);
            } else {
                // With no android:text this passes null, and the title shows empty text even if
                // the layout set some.
                titleTV.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            tag();
            // A literal colour is tried first and a colour resource second, with -1 meaning not
            // given unless a read with default 0 also returns -1, which is literal opaque white.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1
                    || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) != 0) {
                titleTV.setTextColor(textColor);
            } else {
                int textColor2 = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textColor", -1);
                tag();
                if (textColor2 != -1) {
                    titleTV.setTextColor(context.getColor(textColor2));
                }
            }
            // A bare integer is taken as sp by setTextSize, a dimension resource is applied in
            // pixels, and any other given value is resolved through obtainStyledAttributes in
            // pixels, with the current size as fallback.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            tag();
            if (textSize != -1) {
                titleTV.setTextSize(textSize);
            } else {
                int textSize2 = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textSize", -1);
                if (textSize2 != -1) {
                    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize2));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeArray.getDimension(0, titleTV.getTextSize()));
                    sizeArray.recycle();
                }
            }
            tag();
            // The value of android:textStyle, such as bold or italic, is used as the style on a
            // null base typeface.
            int styleId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (styleId != -1) {
                titleTV.setTypeface(null, styleId);
            }
        }
    }

    /**
     * Returns null when the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置菜单及其点击事件
     *
     * @param listener 菜单点击事件
     * @param menuId   菜单资源id，为0时不加载菜单
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tag();
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // The listener is set even for menu id 0; each non-zero call inflates into the
            // existing menu, so repeating one adds its items again. Without a Toolbar nothing
            // happens.
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
        tag();
    }


    /**
     * 清除标题左侧的导航按钮
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tag();
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View ivPageBack = findViewById(R.id.iv_page_back);
            tag();
            if (ivPageBack != null) {
                // INVISIBLE keeps the button's space in the row and leaves its click listener
                // attached.
                ivPageBack.setVisibility(View.INVISIBLE);
            }
        }
        tag();
    }

    /**
     * 设置标题左侧的导航按钮
     *
     * @param resId    图标资源id
     * @param listener 点击事件
     */
    public void setNavigationAction(@DrawableRes int resId, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tag();
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // The fallback view only gets visibility and the listener; resId is applied on the
            // Toolbar path alone.
            View ivPageBack = findViewById(R.id.iv_page_back);
            tag();
            if (ivPageBack != null) {
                ivPageBack.setVisibility(View.VISIBLE);
                ivPageBack.setOnClickListener(listener);
            }
        }
    }

    public static String tag() {
        return "rmafoa";
    }
}
