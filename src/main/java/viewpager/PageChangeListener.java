package viewpager;

/**
 * 整页滑动列表的翻页回调
 */
public interface PageChangeListener {
    /** 首屏布局完成 */
    void onInitComplete();

    /** 页面滑出，isNext 为 true 表示向下翻页 */
    void onPageRelease(boolean isNext, int position);

    /** 页面停稳选中，isBottom 表示是最后一页 */
    void onPageSelected(int position, boolean isBottom);
}
