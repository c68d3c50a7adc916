/*
 * Holds settings for a categorized product view: a per-instance preload page count and a category
 * list kept in a static list shared by every instance. setCategories rewrites that shared list but
 * raises the isCategoriesChanged flag only on the instance it was called on. Because of this,
 * other instances see the new list while still reporting false.
 */
package com.bytedance.sdk.dp;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DPWidgetCpsParams {

    private boolean mCategoriesChanged;

    /**
     * Stays 0 if offscreenPageLimit() is never called, and no range check is made.
     */
    public int mOffscreenPageLimit;

    private DPWidgetCpsParams() {
    }

    public static DPWidgetCpsParams obtain() {
        return new DPWidgetCpsParams();
    }

    public boolean isCategoriesChanged() {
        return mCategoriesChanged;
    }

    /**
     * 设置预加载数量
     *
     * @param offscreenPageLimit 数量
     * @return 小风车配置
     */
    public DPWidgetCpsParams offscreenPageLimit(int offscreenPageLimit) {
        this.mOffscreenPageLimit = offscreenPageLimit;
        return this;
    }

    /**
     * 设置分类
     * 本函数内部会自动添加精选
     *
     * @param list 分类列表
     * @return 小风车配置
     */
    public DPWidgetCpsParams setCategories(@NonNull List<Category> list) {
        // Clearing first and then adding SELECTED keeps it at index 0. An empty list leaves only
        // SELECTED, and a list that already contains SELECTED puts a second copy after it.
        sCategories.clear();
        sCategories.add(Category.SELECTED);
        sCategories.addAll(list);
        mCategoriesChanged = true;
        return this;
    }

    @Override
    public String toString() {
        return "DPWidgetCpsParams{" +
                "mOffscreenPageLimit=" + mOffscreenPageLimit +
                ", mCategoriesChanged=" + mCategoriesChanged +
                '}';
    }

    /**
     * The list is static and starts with eleven entries, SELECTED first, and any instance's
     * setCategories replaces them for all instances.
     */
    public static final List<Category> sCategories = new ArrayList<Category>() {
        {
            add(Category.SELECTED);
            add(Category.NV_ZHUANG);
            add(Category.MEIRONG_HUFU);
            add(Category.LINGSHI_TECHAN);
            add(Category.XI_HU);
            add(Category.GEREN_HULI);
            add(Category.COFFEE_CHONGYIN);
            add(Category.TONG_ZHUANG);
            add(Category.CAI_ZHUANG);
            add(Category.NEIYI_KUWA);
            add(Category.SHI_PIN);
        }
    };

    public enum Category {

        SELECTED("精选", 0),
        NV_ZHUANG("女装", 20005),
        MEIRONG_HUFU("美容护肤", 20085),
        LINGSHI_TECHAN("零食特产", 20018),
        XI_HU("洗护", 20115),
        GEREN_HULI("个人护理", 20056),
        COFFEE_CHONGYIN("咖啡冲饮", 20017),
        TONG_ZHUANG("童装", 20032),
        CAI_ZHUANG("彩妆", 20029),
        NEIYI_KUWA("内衣裤袜", 20062),
        SHI_PIN("食品", 20104);

        /**
         * The public field name holds the display label and is separate from Enum.name(), which
         * still returns the constant name such as NV_ZHUANG. SELECTED is the only entry with id 0.
         */
        public String name;
        public int id;

        Category(String name, int id) {
            this.name = name;
            this.id = id;
        }

    }
}
