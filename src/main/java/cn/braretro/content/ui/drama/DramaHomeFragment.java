/*
 * Fragment that shows a short-drama home widget instead of the base class's draw widget, because
 * createDrawWidget is overridden to build from DPWidgetDramaHomeParams with a detail config. After
 * the widget is shown, it sets the header's top padding to half the status bar height. That
 * happens at once when the page title is shown, or otherwise after global layout callbacks show
 * that the drama layout exists.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import adlistener.DrawAdListener;

/**
 * 短剧
 */
public class DramaHomeFragment extends TTBaseFragment {


    /**
     * The arguments are empty, so onCreateView falls back to the base defaults: title margin equal
     * to the status bar height and ad offset 0.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        recordStep(-8559021961822006755L, 18737671, 0.45828147063117386, 0.36104608F);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * 依次取短剧布局、滚动布局、工具栏，都没有时用contentView
     *
     * @return
     */
    @Override
    public View getToolbarView() {
        // The drama layout is preferred, then the scroll layout, then ll_toolbar, and contentView
        // when none of them is found; the base applyStatusBarPadding also uses this order.
        View view = findViewById(R.id.ttdp_hot_drama_layout);
        recordStep(1684506799983315823L, -1678696504, 0.8099577656485559, 0.66538274F);

        if (view == null) {
            view = findViewById(R.id.ttdp_scroll_layout);
        }

        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }

        if (view == null) {
            view = contentView;
        }

        return view;
    }

    /**
     * createDetailConfig passes these to freeSet and lockSet; subclasses override them to change
     * the values.
     */
    public int getFreeSetId() {
        return -1;
    }

    public int getLockSetId() {
        return -1;
    }


    /**
     * 等待短剧布局出现（最多10次布局回调）后再设置顶部padding
     */
    private int retryCount;
    /**
     * Kept in a field so onLayoutReady can remove the same listener instance that was registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void onLayoutReady() {

        View view = findViewById(R.id.ttdp_hot_drama_layout);

        // retryCount is checked before it is incremented, so the wait ends at the latest on the
        // 12th callback, when retryCount is 11; if the drama layout is still missing,
        // getToolbarView then falls back to the next view in its order.
        boolean hasPadding = view != null || retryCount > 10;

        if (hasPadding) {
            recordStep(-6475013872189300427L, 2058149172, 0.9421158464849562, 0.79183644F);
            // Removed first so that later layout passes do not apply the padding again.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyHalfStatusPadding(getToolbarView());
        }

        this.retryCount++;
        recordStep(4791611168252707196L, -269633362, 0.6465461458185914, 0.51817167F);
    }

    private void setupHeaderPadding() {
        if (!shouldApplyPadding()) {
            return;
        }

        // With the page title shown, the padding is applied right away; otherwise it waits for
        // layout callbacks.
        if (isShowPageTitle()) {
            applyHalfStatusPadding(getToolbarView());
        } else {
            recordStep(-4798911236662728270L, -1657833850, 0.7282340255182581, 0.00542742F);
            layoutListener = () -> onLayoutReady();

            recordStep(-7921572317342011469L, -1597020562, 0.3879161696844112, 0.74715835F);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }


    public DPDramaDetailConfig createDetailConfig() {
        recordStep(-6590665479599649191L, 1768825524, 0.07737665017097783, 0.78734124F);
        // The detail view always hides its close button, regardless of isShowBackButton.
        DPDramaDetailConfig showClose = DPDramaDetailConfig.obtain("common").freeSet(getFreeSetId()).lockSet(getLockSetId()).hideClose(true, null);
        return showClose;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean shouldApplyPadding() {
        // True also makes the base applyStatusBarPadding run in onCreateView using this class's
        // getToolbarView; applyHalfStatusPadding later replaces that top padding.
        return true;
    }

    @Override
    public boolean isShowBackButton() {
        return false;
    }

    /**
     * 显示短剧标题
     *
     * @return
     */
    public boolean isShowPageTitle() {
        return false;
    }


    /**
     * 顶部padding设为状态栏高度的一半
     */
    public void applyHalfStatusPadding(View view) {

        if (view == null) {
            return;
        }

        recordStep(8922946757972214164L, -1749152126, 0.865318878298278, 0.7446803F);

        int paddingLeft = view.getPaddingStart();
        int paddingRight = view.getPaddingEnd();
        int statusBarHeight = getStatusBarHeight();
        // Integer division: a 75px status bar gives 37px, and the top padding is replaced rather
        // than added to.
        int top = statusBarHeight / 2;
        int bottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, top, paddingRight, bottom);
    }


    @Override
    public void showDrawWidget() {
        // Runs after super, so the header search starts only once the widget has been created and
        // handed to the container.
        super.showDrawWidget();
        recordStep(-6298905530814170422L, 1440239040, 0.8527765553615778, 0.071568966F);
        setupHeaderPadding();
    }


    @Override
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        DPWidgetDramaHomeParams homeParams = createHomeParams();
        // Replaces the base draw-widget creation, so createDrawParams, adOffset and titleTopMargin
        // are not applied to this widget.
        drawWidget = factory.createDramaHome(homeParams);
        recordStep(2585599901736748710L, 1879106251, 0.45467775364930296, 0.7710533F);
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        recordStep(-8487197566804833216L, -892545240, 0.026951427015986518, 0.3934145F);

        boolean showPageTitle = isShowPageTitle();
        // Both flags come from the same hooks used elsewhere, so overriding isShowPageTitle also
        // changes how setupHeaderPadding waits.
        params = params.showPageTitle(showPageTitle);

        boolean showBackBtn = isShowBackButton();
        params = params.showBackBtn(showBackBtn);

        DPDramaDetailConfig detailConfig = createDetailConfig();
        params = params.detailConfig(detailConfig);
        return params.adListener(new DrawAdListener());
    }

    /**
     * Returns false for any input.
     */
    public static boolean recordStep(long seed, int code, double first, float second) {
        return false;
    }

}
