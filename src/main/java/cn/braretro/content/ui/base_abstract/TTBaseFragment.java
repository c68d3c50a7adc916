/*
 * Base fragment that embeds a DPSdk content widget once the SDK reports that it is ready.
 * onCreateView reads layout arguments, applies optional status bar padding and subscribes to
 * QfqSdkManager. onInitSuccess then builds the widget through createDrawWidget and places its
 * fragment in the container, in live mode only after a live listener confirms. A failed init
 * leaves liveRegistered false so that a later user-driven visibility change can subscribe once
 * more. Pause, resume and visible-hint events are forwarded to the embedded fragment, and the
 * subscription and widget are released in onDestroyView and onDestroy.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.sdk.QfqSdkManager;

import fragmenthost.ReaderClient;

import adlistener.DrawAdListener;

import app.callback.InitCallback;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 承载穿山甲内容组件的Fragment基类
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    /**
     * Set by createDrawWidget and read through getDrawFragment; it stays null until init succeeds,
     * which is why onPause, onResume and setUserVisibleHint check for null before forwarding.
     */
    public IDPWidget drawWidget;

    /**
     * 注册失败后是否还允许重新注册一次
     */
    private boolean needsReload = true;
    /**
     * Last code from onInitFailed. A code of 404 blocks the one retry in reloadIfNeeded.
     */
    private int errorCode;
    /**
     * Three states: null while no result has arrived yet, true after onInitSuccess, false after
     * onInitFailed. Only false allows a retry.
     */
    private Boolean liveRegistered;

    /**
     * 为true时先注册直播监听，注册成功后才显示组件
     */
    public boolean isLiveMode() {
        // Subclasses return true to make onInitSuccess wait for the live listener; the default
        // shows the widget straight away.
        return false;
    }

    /**
     * Receives the live listener's result; false leaves the widget unshown while liveRegistered
     * stays true, so reloadIfNeeded does not retry.
     */
    private void onLiveRegistered(boolean aBoolean) {
        String summary = "直播注册结果：" + aBoolean;

        if (aBoolean) {
            showDrawWidget();
        }
    }


    /**
     * 是否给顶部视图加上状态栏高度的padding
     */
    public boolean shouldApplyPadding() {
        // The default false makes applyStatusBarPadding return without touching any view.
        return false;
    }

    /**
     * 是否显示返回按钮（为false时隐藏关闭按钮）
     */
    public boolean isShowBackButton() {
        // createDrawWidget passes the negation to hideClose, so the default false hides the close
        // button.
        return false;
    }

    /**
     * Both stay 0 when the fragment has no arguments; otherwise onCreateView fills them and
     * createDrawWidget passes them into the draw params.
     */
    private int adOffset = 0;
    private int titleTopMargin = 0;

    public TTBaseFragment() {
        markStep(true, false, 0.7054095663924989);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        markStep(true, false, 0.6363704721334893);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // A missing key defaults the margin to the status bar height, while a fragment without
            // any arguments keeps 0.
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarHeight());
            adOffset = arguments.getInt("ad_offset", 0);
        }

        traceEvent(true, "whes", 0.1441085611896089, 0.5356709606148758);
        // The result comes back through onInitSuccess or onInitFailed.
        QfqSdkManager.getInstance().addCallback(this);
        applyStatusBarPadding();
    }


    /**
     * 把onPause转发给穿山甲Fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        traceEvent(true, "lpsbdyxk", 0.28848212533393836, 0.7837211394478201);

        // getDrawFragment is null while init is pending or after it failed, so nothing is
        // forwarded then.
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }


    /**
     * 省略Fragment状态保存
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);

        markStep(false, true, 0.8395152192762065);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        IDPWidget drawWidget = this.drawWidget;
        if (drawWidget != null) {
            // By now onDestroyView has already removed the SDK callback, so a late onInitSuccess
            // cannot create a new widget after this one is destroyed.
            drawWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view goes away; onCreateView subscribes again if the view is
        // recreated.
        QfqSdkManager.getInstance().removeCallback(this);
        traceEvent(false, "qvpfd", 0.9221255111255126, 0.09973134226760083);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean fromUser) {
        super.onFragmentVisible(fromUser);
        traceEvent(true, "rqr", 0.6401783505645722, 0.7454284161367762);

        // Only visibility changes marked fromUser may start a retry.
        if (!fromUser) {
            return;
        }

        reloadIfNeeded();
    }

    /**
     * 注册失败后重新注册一次（错误码404除外）
     */
    public void reloadIfNeeded() {
        // The null check must come first because !liveRegistered unboxes the Boolean. Example:
        // after onInitFailed(500, ...) with needsReload still true the condition holds and one
        // retry starts; after onInitFailed(404, ...) it never does.
        if (null != liveRegistered && !liveRegistered && needsReload && errorCode != 404) {
            getLogTag();
            // Clearing needsReload limits this to a single retry unless setNeedsReload(true)
            // re-arms it; resetting liveRegistered to null keeps the condition false until the new
            // result arrives.
            needsReload = false;
            liveRegistered = null;
            QfqSdkManager.getInstance().addCallback(this);
        }

        traceEvent(true, "viykgd", 0.6770585552224578, 0.5638227557377243);
    }


    /**
     * 注册成功：直播模式下先注册直播监听，否则直接显示组件
     */
    @Override
    public void onInitSuccess() {
        // Returns before liveRegistered is set, so a result arriving after destruction neither
        // shows a widget nor prepares a retry.
        if (isFragmentDestory()) {
            return;
        }

        traceEvent(true, "ntwynaujpt", 0.6376580164742073, 0.9565780186848538);
        // Set before the live listener answers, so a false live result does not count as a failed
        // registration.
        liveRegistered = true;

        if (isLiveMode()) {
            DPSdk.liveService().registerLiveListener(aBoolean -> onLiveRegistered(aBoolean));
        } else {
            markStep(true, true, 0.44929738084476745);
            showDrawWidget();
        }
    }

    /**
     * 注册失败：记录错误码
     */
    @Override
    public void onInitFailed(int i, String s) {
        // Stored for reloadIfNeeded, which refuses to retry when the code is 404.
        this.errorCode = i;
        getLogTag();
        liveRegistered = false;
    }


    public View getToolbarView() {
        // Null when the layout has no ll_toolbar; applyStatusBarPadding then falls back to the
        // content view's first child.
        return findViewById(R.id.ll_toolbar);
    }


    /**
     * 给顶部视图加上状态栏高度；没有工具栏时取内容区的第一个ViewGroup
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }

        getLogTag();
        View view = getToolbarView();

        if (view == null) {
            // Only a first child that is itself a ViewGroup is used; an empty container or a plain
            // View leaves nothing to pad.
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);

            if (viewGroup.getChildCount() > 0) {
                markStep(false, true, 0.9178167165315744);
                View childView = viewGroup.getChildAt(0);

                if (childView instanceof ViewGroup) {
                    view = childView;
                }
            }
        }

        getLogTag();
        if (view == null) {
            return;
        }

        int start = view.getPaddingStart();
        int top = view.getPaddingTop();
        int end = view.getPaddingEnd();
        int bottom = view.getPaddingBottom();
        // Adds the height to the existing top padding instead of replacing it; for example, 8px of
        // padding and a 63px status bar give 71px.
        view.setPadding(start, top + getStatusBarHeight(), end, bottom);
    }


    /**
     * 状态栏高度，取不到时按20dp计算
     */
    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        // A result of 0 is treated as unavailable and replaced by 20dp converted to pixels.
        if (statusBarHeight == 0) {
            getLogTag();
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return statusBarHeight;
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        getLogTag();
        DPWidgetDrawParams drawParams = createDrawParams();

        boolean hideClose = !isShowBackButton();
        drawParams = drawParams.hideClose(hideClose, null);
        // Applied after createDrawParams, so these values from the arguments are set on the object
        // the subclass returned.
        drawParams = drawParams.adOffset(adOffset);
        drawParams = drawParams.titleTopMargin(titleTopMargin);
        DrawAdListener adListenerImpl = new DrawAdListener();

        markStep(true, false, 0.9773347452227616);
        // The ad listener is attached to the final params, so createDraw receives every setting
        // above.
        drawWidget = factory.createDraw(drawParams.adListener(adListenerImpl));
    }


    /**
     * Subclasses supply the content-specific draw params; createDrawWidget adds the close, offset,
     * margin and ad listener settings on top.
     */
    public abstract DPWidgetDrawParams createDrawParams();


    @IdRes
    public int getContainerId() {
        // The container that showDrawWidget places the widget's fragment into.
        return R.id.draw_frame;
    }

    /**
     * 创建组件并把它的Fragment放进容器
     */
    public void showDrawWidget() {
        createDrawWidget();
        getLogTag();

        // Leaves the container empty when the factory returned no widget.
        if (drawWidget == null) {
            return;
        }

        // Uses the child fragment manager, so the widget fragment is tied to this fragment's
        // lifecycle.
        ReaderClient.show(getChildFragmentManager(), getContainerId(), getDrawFragment());

        getLogTag();
    }


    public Fragment getDrawFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }


    /**
     * 把setUserVisibleHint转发给穿山甲Fragment
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceEvent(false, "hplqjxbcdl", 0.2804024823252652, 0.07276547640025643);

        if (getDrawFragment() != null) {
            // Keeps the embedded fragment's visibility hint in step with this fragment's own.
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }


    public void setNeedsReload(boolean needsReload) {
        // Passing true lets reloadIfNeeded retry again after its single retry has been used.
        this.needsReload = needsReload;
        markStep(false, false, 0.9112709005464878);
    }

    /**
     * Returns a constant and ignores its arguments; the calls in this class change no state.
     */
    public static float traceEvent(boolean flag, String label, double first, double second) {
        return 0.45567822F;
    }

    public static void markStep(boolean first, boolean second, double value) {
    }

    public static String getLogTag() {
        return "dufbbixcp";
    }

}
