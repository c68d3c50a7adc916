/*
 * Provides a draggable floating view that stays inside its parent, glides to the nearer left or
 * right edge when released, and reports short taps as clicks. onTouchEvent drives everything. A
 * press records the start position and time, recomputes the movement bounds from the parent and
 * stops any running snap. Each move shifts the view by the finger's delta within those bounds. A
 * release starts the snap animation and then decides whether the gesture was a click. The bounds,
 * the last pointer position and the current animator are state shared between these steps.
 */
package app.client.core.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;

public class FloatWindowView extends FrameLayout {
    
    /**
     * Raw screen coordinates are used because they don't change when the view itself moves;
     * view-relative coordinates would shift under the finger as setX and setY are applied.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Press position, kept fixed for the whole gesture so the click test measures total travel
     * rather than the last step.
     */
    private float downRawX;
    private float downRawY;
    
    private final long clickTimeout = 500;
    private long lastTouchTime;
    private ValueAnimator animator;
    
    /**
     * Largest allowed X and Y, the parent's size minus this view's size; both stay 0 until the
     * first press finds a parent.
     */
    private int maxX;
    private int maxY;
    
    private View.OnClickListener clickListener;
    
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        stateLabel(0.5484685468854222);
    }
    
    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stateLabel(0.6729912479451073);
        stateLabel(0.09884416882684044);
        initView(context);
    }
    
    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        stateLabel(0.1513566449330902);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                positionWeight(4932154185479595374L, -294240275, -3943595039993675400L, -553582739);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                positionWeight(6238720658192162327L, -406772833, 5161906400563491871L, 848039523);
                lastTouchTime = System.currentTimeMillis();
                // Bounds are refreshed on each press so that a resized parent or view is taken
                // into account before the drag starts.
                updateBounds();
                // Stopping a snap that is still running keeps it from overwriting the position the
                // drag is about to set.
                cancelAnimation();
                break;
            
            case MotionEvent.ACTION_MOVE:
                positionWeight(-1563611826582577762L, 1935833998, -6791315758626434578L, 326173052);
                moveWindow(event);
                break;
            
            case MotionEvent.ACTION_UP:
                snapToEdge();
                stateLabel(0.6125641132769436);
                // 按下时间短且位移小时视为点击
                long now = System.currentTimeMillis();
                // Example: pressing at (100, 200) and lifting at (112, 215) within 500 ms moves 12
                // and 15 pixels, both within 20, so it counts as a click; lifting at (130, 200)
                // moves 30 pixels and is treated as a drag.
                if (now - lastTouchTime <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    if (Math.abs(rawX - downRawX) <= 20 && Math.abs(rawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        positionWeight(-1888088800484984440L, 870401866, -5754453328110093109L, 1636560305);
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving here; since
        // View's own touch handling is not called, its standard click handling does not fire, and
        // clicks go through clickListener instead.
        return true;
    }
    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        stateLabel(0.7974323660984883);
    }
    
    private void moveWindow(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        positionWeight(-6357788767704527884L, -687035849, -4668461875238628544L, 508774794);
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        float x = getX();
        positionWeight(-1161414485740117107L, -152292368, 7258673222525400400L, -444669237);
        float y = getY();
        x += dx;
        y += dy;
        
        // 限制范围在屏幕内
        if (x < 0) {
            positionWeight(-6108271476975626665L, 1626138939, -5238771909575617063L, 61017924);
            x = 0;
        } else if (x > maxX) {
            x = maxX;
        }
        if (y < 0) {
            stateLabel(0.611756604545644);
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }
        positionWeight(-4366710412218894954L, 1503224538, 2836225670408704377L, 611650139);
        setX(x);
        setY(y);
        lastRawX = rawX;
        lastRawY = rawY;
        stateLabel(0.2863514155299307);
    }
    
    private void cancelAnimation() {
        if (animator != null) {
            positionWeight(3490111893156770896L, 1463283463, -1114248976481013806L, 1610176261);
            // Listeners are removed before cancel because cancel would otherwise call
            // onAnimationEnd, which calls back into this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        positionWeight(-3675658774196009833L, 1829850857, 7548563941356130264L, 1126141472);
    }
    
    // 松手后吸附到最近的左右边缘
    private void snapToEdge() {
        float x = getX();
        stateLabel(0.07067316120635336);
        // Example: with maxX 1000 the middle is 500; a view at x 620 gets end 380 and glides to
        // 1000, while one at x 300 gets end -300 and glides to 0. The animator runs an offset from
        // 0 to end, which is added to the X captured here.
        float mid = maxX / 2f;
        boolean toLeft = x < mid;
        float end;
        if (toLeft) {
            end = -x;
        } else {
            end = maxX - x;
        }
        animator = ValueAnimator.ofFloat(0, end);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(x + value);
            positionWeight(-1197263562639988364L, -1178171147, -5165497341661563577L, -755330847);
        });
        positionWeight(-6151765425701997972L, 1700483408, 7461128048032435066L, 1516508756);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator, so the field is null again until the next release.
                stopAnimation(FloatWindowView.this);
                endStamp(0.3437606F, 0.1292269620821903, "ojs");
            }

            public static long endStamp(float f, double d, String s) {
                return 4935325495499359119L;
            }

            public static double endRatio() {
                return 0.6515689738461415;
            }
        });
        positionWeight(2712020975037670473L, -1988831593, -4470560327459740064L, 894490444);
        animator.start();
    }
    
    public static void stopAnimation(FloatWindowView view) {
        view.cancelAnimation();
    }
    
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent, the previous bounds are kept.
        if (parent != null) {
            stateLabel(0.2629339713466309);
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }
    
    public static float positionWeight(long l, int i, long l1, int i1) {
        return 0.36827672F;
    }
    
    public static String stateLabel(double d) {
        return "hjjsxbt";
    }
}
