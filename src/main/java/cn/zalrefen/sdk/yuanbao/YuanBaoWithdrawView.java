/*
 * Shows a yuan bao balance badge that opens the withdraw dialog on tap and floats a "+N" label
 * when the balance grows. The balance lives in one static LiveData shared by every instance.
 * addYuanBao, reportYuanBaoChange and updateWithdraw write it, and each inflated view observes it
 * through its own LifecycleRegistry. Window attach, visibility changes and detach move that
 * registry between CREATED, RESUMED and DESTROYED. The static pendingChange carries the last
 * increment from addYuanBao to whichever observer shows it first. Without SDK support no layout is
 * inflated and no observer is registered.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

import app.coins.ServiceManager2;

import annotation.ContextTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现UI
 */
public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {
    private final String TAG;

    /**
     * Single holder of the displayed balance for all instances; it is null until the first write,
     * which getCurrYuanBao reads as 0.
     */
    private static MutableLiveData<Integer> yuanBaoLiveData = new MutableLiveData<>();

    /**
     * 提现显示区域[x, y, width, height]
     */
    public static float[] bounds = new float[]{0f, 0f, 0f, 0f};

    /**
     * Last balance delivered to this view's observer; updateWithdraw compares it to skip unchanged
     * updates, and the withdraw dialog receives it as the total.
     */
    private int yuanBaoAmount;

    /**
     * Withdraw threshold from the latest updateWithdraw, zero until then; it is sent to the dialog
     * as the yuanBaoWithdraw extra.
     */
    private volatile int withdrawYuanBao;


    /**
     * Increment from the most recent addYuanBao. The first observer that shows it resets it to 0,
     * so with several attached views only one plays the "+N" label, and a later add overwrites a
     * value nobody has shown yet.
     */
    private static int pendingChange;

    private Animation changeAnimation;

    private TextView changeView;

    /**
     * Gates the LiveData subscription: values are delivered only while the registry is at least
     * STARTED, and LiveData drops the observer when it reaches DESTROYED.
     */
    private LifecycleRegistry lifecycleRegistry;

    /**
     * Kept so the same observer instance can be registered again after a detach and reattach.
     */
    private Observer<Integer> yuanBaoObserver;

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TAG = YuanBaoWithdrawView.class.getSimpleName();
        lifecycleRegistry = new LifecycleRegistry(this);
        initView();
    }

    private void initView() {
        // When unsupported, changeView stays null, so onFinishInflate registers no observer and
        // the view never updates.
        if (!ServiceManager2.getSdkInfoService().isSupported()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
        // 打开提现页面
        QfqFunctionUtil.setClickEvent(this, this::openWithdrawDialog);

        changeView = findViewById(R.id.tv_yuanbao_change);
        // Hidden until updateWithdraw receives a non-zero threshold.
        setVisibility(INVISIBLE);
        // Lets the child "+N" label animate beyond its own bounds.
        setClipChildren(false);
    }

    /**
     * @return 当前元宝显示数额
     */
    public static int getCurrYuanBao() {
        return yuanBaoLiveData.getValue() == null ? 0 : yuanBaoLiveData.getValue();
    }

    /**
     * Adds to the shown balance, records the increment for the "+N" label and sends a statistics
     * event. Example: balance 100 and add 20 set 120 and pendingChange 20, so the label reads
     * "+20".
     */
    public static void addYuanBao(int add) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Adds are applied in order on the main thread so each one sees the previous total.
            new Handler(Looper.getMainLooper()).post(() -> addYuanBao(add));
            return;
        }
        // The read and the setValue run in the same main-thread turn, so each sum starts from the
        // value the previous add set.
        int total = getCurrYuanBao() + add;
        pendingChange = add;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(total);
        } else {
            yuanBaoLiveData.postValue(total);
        }
        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", add)
                .params("yuanbao_account_total", total)
                .send();
    }

    /**
     * Sets an absolute balance without touching pendingChange, so no "+N" label plays; the event's
     * total field is yuanBao plus add.
     */
    public static void reportYuanBaoChange(int yuanBao, int add) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(yuanBao);
        } else {
            yuanBaoLiveData.postValue(yuanBao);
        }
        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", add)
                .params("yuanbao_account_total", yuanBao + add)
                .send();
    }

    /**
     * Refreshes the number, then shows any pending positive increment as "+N" after a 2 second
     * delay and resets the shared counter to 0.
     */
    private void onYuanBaoChanged(Integer amount) {
        if (amount != null) {
            yuanBaoAmount = amount;
            TextView withdraw = findViewById(R.id.tv_yuanbao);
            withdraw.setText(String.valueOf(yuanBaoAmount));
        }

        // Zero or negative increments only refresh the number; a positive one first hides any
        // label still on screen.
        if (pendingChange > 0) {
            changeView.setVisibility(INVISIBLE);
        } else {
            return;
        }

        changeView.setText("+" + pendingChange);
        pendingChange = 0;

        // Loaded once and reused; the listener shows the label when the animation starts and hides
        // it when it ends.
        if (changeAnimation == null) {
            changeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
            changeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    changeView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    changeView.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // Clearing stops a running animation so the delayed restart begins from its first frame.
        changeView.clearAnimation();
        changeView.postDelayed(this::playChangeAnimation, 2_000);
    }

    private void playChangeAnimation() {
        changeView.startAnimation(changeAnimation);
    }

    /**
     * 记录自身位置
     */
    private void recordBounds() {
        // getX and getY are relative to the parent; the array is static, so with several views the
        // one sized last wins.
        bounds[0] = getX();
        bounds[1] = getY();
        bounds[2] = getWidth();
        bounds[3] = getHeight();
    }

    // region override

    @NonNull
    @Override
    @ContextTag
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A DESTROYED registry means the view was detached before and LiveData has already dropped
        // the observer, so it is registered again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        // CREATED alone leaves the observer inactive; onWindowVisibilityChanged raises the state
        // to RESUMED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached && yuanBaoObserver != null) {
            yuanBaoLiveData.observe(this, yuanBaoObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reaching DESTROYED makes LiveData remove observers bound to this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        yuanBaoLiveData.removeObserver(i -> onYuanBaoChanged(i));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (changeView != null) {
            // Registered only when the layout was inflated; values arrive once the lifecycle
            // reaches STARTED.
            yuanBaoObserver = i -> onYuanBaoChanged(i);
            yuanBaoLiveData.observe(this, yuanBaoObserver);
        }

        if (getContext() instanceof Activity) {
            // Only when the context is an Activity does the view ask the video service to show its
            // "yuanbao_feed" placement.
            ServiceManager2.getVideoService().showVideo((Activity) getContext(), "yuanbao_feed");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are refreshed on every size change, including the first layout.
        recordBounds();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // A visible window raises the registry to RESUMED, so the observer becomes active and
        // receives the latest balance; otherwise the registry drops to CREATED and deliveries
        // pause.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    // endregion

    public void updateWithdraw(int yuanBao, int max) {
        // A zero threshold hides the badge and leaves the stored balance as it is.
        if (max == 0) {
            setVisibility(View.INVISIBLE);
            return;
        }
        // 数额没变
        if (withdrawYuanBao == max && yuanBao == yuanBaoAmount) {
            return;
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        // setValue makes active observers refresh the text, so this method must run on the main
        // thread; pendingChange is untouched, so only an earlier unshown increment animates.
        withdrawYuanBao = max;
        yuanBaoLiveData.setValue(yuanBao);
    }

    /**
     * 打开提现界面
     */
    private void openWithdrawDialog() {
        // The extra names match what YuanBaoWithdrawDialog reads in onActivityReady.
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        intent.putExtra("yuanBaoWithdraw", withdrawYuanBao);
        intent.putExtra("yuanBaoAmount", yuanBaoAmount);
        getContext().startActivity(intent);
    }
}
