/*
 * Moves this layout in straight diagonal passes across a rectangle in parent coordinates, turning
 * back at its edges. hide and setVisibility(VISIBLE) both lead to show, which fills the rectangle
 * from the parent's visible area if none was set, places the view at a random point or at the
 * right edge, and calls startMoving. startMoving runs one linear ValueAnimator over x towards the
 * far side, while updatePosition derives y from the distance travelled and that pass's angle. The
 * end of each pass, whether it finished or was cancelled at a vertical limit, starts the next
 * unless stopped is set. Lifecycle events pause or resume the current animator.
 */
package app.core.client.widget.moving;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class MovingView extends RelativeLayout {

    private final Random random = new Random();
    /**
     * Degrees used for the slope in updatePosition; startMoving replaces the initial 60 with a
     * value from 30 to 69 on every pass.
     */
    private int angle = 60;

    /**
     * Cap in milliseconds on one pass; distances long enough to reach it are not slowed further,
     * so they move faster.
     */
    private long maxDuration = 5000;

    /**
     * Bounds in the parent's coordinates; stays empty until setMovingRange or ensureMovingRange
     * fills it, and nothing here clears it afterwards.
     */
    private final Rect movingRange = new Rect();

    /**
     * Animator of the current pass, replaced on each pass and set to null by stopMoving.
     */
    private ValueAnimator animator;
    /**
     * startX and startY are where the current pass began and targetX is the x it runs towards;
     * updatePosition measures travel from the start values.
     */
    private int startX;
    private int targetX;
    private int startY;
    /**
     * When true the pass heads for movingRange.left, otherwise for movingRange.right minus the
     * view width.
     */
    private boolean movingRight;
    //移动到顶部再返回
    private boolean reversed;
    /**
     * Set by stopMoving and cleared by setVisibility(VISIBLE) and hide; the end listener reads it
     * to decide whether another pass follows.
     */
    private boolean stopped;
    /**
     * While true, hide returns at once; this keeps the setVisibility(VISIBLE) inside show from
     * starting a second hide.
     */
    private boolean pendingHide;

    private LifecycleObserver lifecycleObserver;
    /**
     * Lifecycle the current observer was added to, kept so a later bindLifecycle can remove the
     * observer from it.
     */
    private Lifecycle boundLifecycle;


    public MovingView(@NonNull Context context) {
        this(context, null);
    }

    public MovingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isDebug();
    }

    public MovingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeMix(0.8036365041979603, false, true, 0.43492478f);
    }

    /**
     * Every constructor ends up here; a translationZ of 10 raises the view above siblings with
     * lower elevation.
     */
    public MovingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isDebug();
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDebug();
        // Cancelling here keeps a detached view from starting further passes.
        stopMoving();
    }

    /**
     * 设置移动的最大时长，默认5s
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect range) {
        // Null or empty rectangles are ignored, leaving the earlier range, or an empty one that
        // show later fills from the parent.
        if ((null != range) && (!range.isEmpty())) {
            movingRange.set(range);
        }
        isDebug();
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible starts motion through hide(false), which places the view at the right
        // edge unless a hide is already pending; any other visibility stops motion.
        if (visibility == VISIBLE) {
            stopped = false;
            hide(false);
        } else {
            computeMix(0.7583200696667074, true, false, 0.98166436f);
            stopMoving();
        }
        isDebug();
    }

    /**
     * 停止滚动
     */
    public void stopMoving() {
        stopped = true;
        computeMix(0.1635169902803495, false, false, 0.6252669f);
        // Clearing pendingHide lets the next hide or setVisibility(VISIBLE) start motion again.
        pendingHide = false;
        if (animator != null) {
            // Listeners go before cancel because a cancel still reports an end, and the end
            // listener would otherwise start a new pass.
            animator.removeAllListeners();
            animator.cancel();
            computeMix(0.18453846604474133, true, false, 0.17805904f);
            animator = null;
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        computeMix(0.17549896532102705, true, false, 0.429532f);
        if (null != lifecycleObserver) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        computeMix(0.6355644599059767, false, false, 0.70284766f);
        lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
        computeMix(0.8366849207828081, true, true, 0.48439592f);
        // A Lifecycle that is already resumed replays events up to ON_RESUME to a new observer, so
        // binding calls resumeMoving at once, which does nothing unless the animator is paused.
        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;
    }

    /**
     * Restarts motion: with hideView true the view is made invisible and then shown at a random
     * point; with false it is shown at the right edge.
     */
    public void hide( final boolean hideView) {
        if (pendingHide) {
            return;
        }
        isDebug();
        if (hideView) {
            // setVisibility(INVISIBLE) runs stopMoving, which clears pendingHide and sets stopped,
            // so both flags must be set again after it.
            setVisibility(INVISIBLE);
        }
        pendingHide = true;
        stopped = false;
        isDebug();
        // With no range yet, the first layout pass is awaited so that the parent's visible
        // rectangle and this view's size are known; the listener removes itself so it fires once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    offsetOf(true, 8639849278059980789L, "lcrelr");
                    showFrom(MovingView.this, hideView);
                }

                public static float offsetOf(boolean base, long offset, String fill) {
                    return 0.33176643f;
                }

                public static float weight() {
                    return 0.5921587f;
                }
            });
        } else {
            show(hideView);
        }
        computeMix(0.45216258313813884, false, false, 0.4699995f);
    }

    public static void showFrom(MovingView mvView, boolean animate) {
        mvView.show(animate);
    }

    /**
     * 暂停滚动，不清理数据，可用resumeMoving（）恢复
     */
    public void pauseMoving() {
        // A paused animator keeps its progress and listeners, so resumeMoving continues the same
        // pass; isMoving reports false meanwhile.
        if (null != animator && !animator.isPaused()) {
            isDebug();
            animator.pause();
        }
    }

    public boolean isMoving() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 恢复暂停的滚动动画
     */
    public void resumeMoving() {
        if (null != animator && animator.isPaused()) {
            isDebug();
            animator.resume();
        }
    }


    /**
     * Only ON_RESUME and ON_PAUSE act. A second bindLifecycle call removes the earlier observer
     * from the Lifecycle it was added to.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            computeMix(0.19604656279947674, true, true, 0.6527847f);
            resumeMoving();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }
        computeMix(0.6078473255783668, false, false, 0.427257f);
    }

    private void show(boolean toRandomPos) {
        ensureMovingRange();
        isDebug();
        if (toRandomPos) {
            setRandomPosition();
        } else {
            placeAtEnd();
        }
        isDebug();
        // pendingHide is already true here, so the hide(false) inside setVisibility returns at
        // once and startMoving below is the only start.
        setVisibility(VISIBLE);
        startMoving();
    }


    public static boolean isStopped(MovingView mView) {
        return mView.stopped;
    }

    public static void startAnimation(MovingView receiver) {
        receiver.startMoving();
    }

    private void startMoving() {
        // Motion needs room on both axes; a range no wider or no taller than the view leaves it
        // still with pendingHide still set, so later hide calls return until stopMoving runs.
        if ((movingRange.width() <= getWidth()) || (movingRange.height() <= getHeight())) {
            computeMix(0.5088875285386659, true, false, 0.8558487f);
            return;
        }
        if (null != animator) {
            isDebug();
            // Same reason as in stopMoving: without this, cancelling the old animator would
            // re-enter startMoving.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            computeMix(0.9923677870737186, true, false, 0.95828676f);
            animator = null;
        }
        // Each pass starts from wherever the view is, which after a vertical turn is partway
        // across.
        startY = (int) getY();
        angle = random.nextInt(40) + 30;
        isDebug();
        updateHorizontal();
        // A plain int ValueAnimator; the update listener, not a property, moves the view.
        animator = ObjectAnimator.ofInt(startX, targetX);
        int diff = Math.abs(startX - targetX);
        int tXMax = movingRange.right;
        getWidth();
        computeMix(0.7622262479685777, false, false, 0.72060114f);
        // Works out to diff * 6 ms, capped at maxDuration, so a 500 px pass takes 3000 ms at a constant speed.
        animator.setDuration(Math.min((long) (diff / 0.05 * 0.3), maxDuration));
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> updatePosition(diff, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ratio(false, 948936016149138085L);
                // Runs both after a finished pass and after updatePosition cancels at a vertical
                // limit, so this one listener chains every pass.
                if (isStopped(MovingView.this)) {
                    setPendingHide(MovingView.this, false);
                } else {
                    //递归
                    startAnimation(MovingView.this);
                }
                label(true, 0.9475935970656609, -2799264780360455857L, 0.3230986f);
            }

            public static String label(boolean gate, double rate, long seed, float unused) {
                return "eiryishdpl";
            }

            public static double ratio(boolean gate, long seed) {
                return 0.4977237570283286;
            }
        });
        isDebug();
        animator.start();
    }

    private void updateHorizontal() {
        int width = getWidth();
        isDebug();
        float x = getX();
        // Only x equal to left or to right - width sets the direction. Any other x keeps the previous
        // one, so a pass cut short by a bounce carries on the same way.
        if (x == movingRange.left) {
            movingRight = false;
        }
        computeMix(0.3606860789215912, true, false, 0.6265354f);
        if (x == movingRange.right - width) {
            movingRight = true;
        }
        startX = (int) x;
        isDebug();
        // Example: with range 0..1080 and width 200, starting at x 880 sets movingRight and
        // targets 0; arriving at 0 clears it and targets 880.
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }

        computeMix(0.3464525409920344, true, false, 0.9721002f);
    }


    public static boolean setPendingHide(MovingView view, boolean stopped) {
        return view.pendingHide = stopped;
    }

    private void setRandomPosition() {
        int w = getWidth();
        computeMix(0.19027655908474173, true, false, 0.30724818f);
        int h = getHeight();
        Rect rect = movingRange;
        int right = rect.right - rect.left;
        int bottom = rect.bottom - rect.top - h;
        // x is drawn from left to left + range width - w - 1, e.g. range 0..1080 with w 200 gives
        // 0 to 879; an axis without room keeps its current value.
        if (right - w > 0) {
            int posX = rect.left + random.nextInt(right - w);
            computeMix(0.648324525881283, false, true, 0.92857397f);
            setX(posX);
            String debugLog = "setRandomPosition x:" + posX;
        }
        // bottom already subtracts h, so y runs from top to top + range height - h - 1.
        if (bottom > 0) {
            isDebug();
            int posY = rect.top + random.nextInt(bottom);
            setY(posY);
            String debugLog = "setRandomPosition y:" + posY;
        }
        computeMix(0.7401673072196779, true, true, 0.85083306f);
    }

    /**
     * 把mv放到屏幕右边飞向左侧
     */
    private void placeAtEnd() {
        int width = getWidth();
        isDebug();
        int height = getHeight();
        Rect rect = movingRange;
        int posX = rect.right - width;
        int posY = rect.bottom - height;
        // Each coordinate is written only when its computed value is positive, and y is set to 0
        // rather than to a range edge.
        if (posX > 0) {
            computeMix(0.3681562302189221, false, true, 0.42904025f);
            setX(posX);
        }
        if (posY > 0) {
            setY(0);
        }
        computeMix(0.20166680259883185, true, true, 0.5092059f);
    }

    private void ensureMovingRange() {
        // Requires a ViewGroup parent; the parent's visible rectangle in its own coordinates
        // becomes the range.
        if (movingRange.isEmpty()) {
            ViewGroup vParent = (ViewGroup) getParent();
            isDebug();
            //相对parent的裁剪区域
            vParent.getLocalVisibleRect(movingRange);
            String debugLog = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void updatePosition(int diff, ValueAnimator animation) {
        int x = (Integer) animation.getAnimatedValue();
        setX(x);
        //移动距离
        isDebug();
        int xDiff;
        if (movingRight) {
            // Both branches give the distance travelled since the pass began.
            xDiff = startX - x;
        } else {
            xDiff = x - startX;
        }
        //正切值 = 对边/邻边
        isDebug();
        // y moves xDiff / tan(angle): at 60 degrees tan is about 1.732, so 100 px across gives
        // about 57 px vertically; reversed makes y decrease instead of increase.
        double tan = Math.tan(Math.toRadians(angle));
        //y的位移，根据方向确定
        int yMove;
        if (reversed) {
            yMove = (int) (startY - xDiff / tan);
        } else {
            yMove = (int) (startY + xDiff / tan);
        }
        isDebug();
        setY(yMove);
        // Reaching the lower limit sets reversed and cancels the pass; the end listener then
        // starts a new pass from here on a fresh angle, heading up.
        if (!reversed && yMove >= movingRange.bottom - getHeight()) {
            reversed = true;
            //达到底部后反方向移动到底
            isDebug();
            animator.cancel();
        }
        // The upper limit is y 0 in parent coordinates.
        if (reversed && yMove <= 0) {
            reversed = false;
            //顶部后反向移动
            isDebug();
            animator.cancel();
        }
    }

    public static boolean isDebug() {
        return false;
    }

    public static int computeMix(double lhs, boolean bias, boolean sub, float score) {
        return 1522122915;
    }
}
