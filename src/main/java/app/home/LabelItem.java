/*
 * Plain holder of public display texts and an int order. Both constructors store their redpack
 * argument in sortOrder.
 */
package app.home;

/**
 * 标签项
 */
public class LabelItem {
    public String title;
    public String subtitle;
    public String remark;
    public int sortOrder;

    public LabelItem(String title, String subtitle, int redpack, String remark) {
        isHidden();
        this.title = title;
        this.subtitle = subtitle;
        this.sortOrder = redpack;
        this.remark = remark;
        isHidden();
    }

    /**
     * remark stays null when this constructor is used.
     */
    public LabelItem(String title, String subtitle, int redpack) {
        defaultCode(true);
        this.title = title;
        this.subtitle = subtitle;
        this.sortOrder = redpack;
    }

    public static int defaultCode(boolean front) {
        return 777636796;
    }

    public static boolean isHidden() {
        return false;
    }
}
