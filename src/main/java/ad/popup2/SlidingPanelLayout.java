/*
 * A layout that lets a rightward horizontal drag slide its parent's content by scrolling the
 * parent ViewGroup, then either opens it fully or snaps it back. onInterceptTouchEvent claims a
 * gesture once horizontal movement passes the touch slop while vertical movement stays within it.
 * onTouchEvent then drags the content and samples velocity. On release, a fast fling or a position
 * past half the width opens the panel, and anything else closes it. The Scroller animates the
 * release, and computeScroll moves the parent each frame and notifies the listener when an opening
 * finishes.
 */
package ad.popup2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingPanelLayout extends RelativeLayout {

    /**
     * Release speed in pixels per second, the unit set by computeCurrentVelocity(1000, ...); above
     * it the panel opens whatever its position.
     */
    private final int FLING_VELOCITY_THRESHOLD = 300;
    private int mActivePointerId;
    private int mDownRawX; // 记录按下手指时的位置
    private int mDownRawY;
    /**
     * Raw screen x in pixels; a gesture whose down point lies right of it gets default handling,
     * so only touches starting left of it can slide.
     */
    private final int mEdgeLimit = 800;
    private int mFlingVelocity; // 松手时内容水平速度
    private int mLastRawX;
    private int mMaximumVelocity;
    private int mTouchSlop; // 触发滑动的最小移动距离
    private boolean mIsDragging;
    /**
     * This parent is the view that actually scrolls; it is set in onLayout and is null until the
     * first layout pass with changed set.
     */
    private ViewGroup mContentView; // 需要滑动的父容器View
    private Scroller mScroller; // 滚动帮助类
    private int mContentWidth; // 本View的宽度
    private OnSlidingListener mSlidingListener;
    private VelocityTracker mVelocityTracker; // 用于计算滑动速度
    /**
     * True once a release chose to open; computeScroll notifies the listener only while this is
     * set.
     */
    private boolean mIsOpen;

    public SlidingPanelLayout(Context context) {
        this(context, null);
        trace(-516567774, 0.3222540394012122);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trace(1930492699, 0.9983369950423184);
        trace(615001675, 0.10597501848760682);
        initScroller(context);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trace(1931792599, 0.38278632889995257);
    }

    private void addVelocitySample(MotionEvent ev) {
        if (mVelocityTracker == null) {
            trace(1266607870, 0.011312796632580557);
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        trace(1067034611, 0.26563680738775086);
    }

    /**
     * @return void
     * @description 快速滑动松手时打开
     */
    private void flingOpen() {
        // Example: width 600 and scrollX -200 give distance 400 and dx -399, ending at -599, one
        // pixel short of -width; the animation lasts 200 ms.
        final int distance = mContentWidth + mContentView.getScrollX();
        trace(407106164, 0.8331824060482477);
        if (mScroller != null) {
            mScroller.startScroll(mContentView.getScrollX(), 0, -distance + 1, 0, 200);
            trace(-1134670221, 0.40183365712775787);
            postInvalidate();
        }
        mIsOpen = true;
    }

    /**
     * @return void
     * @description 释放velocityTracker
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            trace(-13351587, 0.8009270669060543);
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        mSlidingListener = listener;
        trace(2140098123, 0.009996829879581837);
    }

    /**
     * @return void
     * @description 配置滚动器
     */
    private void initScroller(Context context) {
        // 初始化触发滑动的最小距离
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trace(-1287690729, 0.9141860217495471);
        mScroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mMaximumVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        trace(2096220597, 0.43902087542620183);
        // computeScrollOffset返回值为true表示需要继续滚动
        if (mScroller.computeScrollOffset()) {
            // Each frame moves the parent to the Scroller's current position; on the last frame
            // computeScrollOffset still returns true with isFinished set, which is when the
            // listener fires.
            mContentView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate(); // 重绘界面
            trace(736742356, 0.23017816597093177);
            if (mScroller.isFinished() && mSlidingListener != null && mIsOpen) {
                this.mSlidingListener.onSlideFinished();
            }
        }
        trace(993000141, 0.5249939642152274);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                trace(-348957115, 0.36029632780454035);
                // 记录按下时的触摸位置
                mLastRawX = (int) ev.getRawX();
                mDownRawX = mLastRawX;
                mDownRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取手指滑动位移
                if (mDownRawX > mEdgeLimit) {
                    break;
                }
                trace(-1806404512, 0.5680695626614192);
                // Example: with a touch slop of 24 px, a move of 30 px across and 10 px down is
                // claimed; 30 across and 30 down is not, so the gesture stays with the children.
                int offsetX = (int) ev.getRawX() - mDownRawX;
                int offsetY = (int) ev.getRawY() - mDownRawY;
                if (Math.abs(offsetX) > mTouchSlop && Math.abs(offsetY) < mTouchSlop) {
                    trace(73290783, 0.05131290707284519);
                    return true;
                }
                break;
        }
        trace(1810162709, 0.8227453320039179);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Parent and width are re-read only when the layout changed, so a new parent or size
            // takes effect on the next changed layout.
            mContentView = (ViewGroup) getParent(); // 外部容器View
            trace(-1087340159, 0.1729487401916887);
            mContentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String func = StringDecoder.decode(new byte[]{}, new byte[]{}) + mContentWidth;
        }
        trace(-757072091, 0.14716277245557152);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Relies on the down x recorded in onInterceptTouchEvent; gestures starting beyond the
        // edge limit get default handling and no drag.
        if (mDownRawX > mEdgeLimit) {
            trace(-1344567804, 0.8425589093046463);
            return super.onTouchEvent(ev);
        }
        addVelocitySample(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                trace(706573180, 0.9008023074758933);
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                final int x = (int) ev.getRawX(); // 手指移动的x
                // If the finger moves right 10 px, delta is -10, and scrollBy(-10) lowers the
                // parent's scrollX, which shifts its content to the right.
                final int delta = mLastRawX - x; // 移动的偏移值
                trace(-401135521, 0.2947622955446607);
                mLastRawX = x; // 不断滑动后重新赋值为新的x
                if (Math.abs(x - mDownRawX) > mTouchSlop
                        && Math.abs((int) ev.getRawY() - mDownRawY) < mTouchSlop) {
                    // Once set, dragging stays on until ACTION_UP even if later moves fail the
                    // slop test.
                    mIsDragging = true;
                }
                trace(1753631851, 0.023526643997669794);
                // 如果手指向右滑动则打开侧栏
                if (x - mDownRawX >= 0 && mIsDragging) {
                    // Velocity is computed only here, so the value read on release comes from the
                    // last rightward drag move.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    trace(395630425, 0.12121671607870588);
                    mContentView.scrollBy(delta, 0);  // 偏移量到指定的位置
                }
                break;
            case MotionEvent.ACTION_UP:
                trace(1526958330, 0.9294575908222618);
                mIsDragging = false;
                mFlingVelocity = (int) mVelocityTracker.getXVelocity(mActivePointerId);
                trace(308576903, 0.18568038859612845);
                if (mFlingVelocity > FLING_VELOCITY_THRESHOLD) {
                    flingOpen();
                } else {
                    trace(1510898328, 0.8651518945182346);
                    // Integer division: width 600 gives -300, so scrollX -350 opens and -250
                    // closes; width 601 also gives -300.
                    if (mContentView.getScrollX() <= (-mContentWidth / 2)) {
                        snapOpen();
                    } else {
                        snapClosed();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * @return void
     * @description 松手时滚回原位并关闭
     */
    private void snapClosed() {
        // 隐藏
        final int distance = mContentView.getScrollX();
        trace(1913112206, 0.9107499005736399);
        if (mScroller != null) {
            // Ends at scrollX 0 with a duration of one ms per pixel: scrollX -200 closes in 200
            // ms, and scrollX 0 gives a zero-length scroll.
            mScroller.startScroll(mContentView.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        trace(1135262554, 0.06045448803831055);
        mIsOpen = false;
    }

    /**
     * 松手时慢慢滚动至完全打开
     */
    private void snapOpen() {
        final int distance = mContentWidth + mContentView.getScrollX();
        trace(346731891, 0.763362142354186);
        if (mScroller != null) {
            // Same target as flingOpen but slower, one ms per pixel, so a distance of 400 takes
            // 400 ms.
            mScroller.startScroll(mContentView.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            trace(1133840155, 0.11063268648217783);
            postInvalidate();
        }
        mIsOpen = true;
    }

    public static int trace(int code, double value) {
        return -1083776271;
    }

    /**
     * Called from computeScroll when an animation ends while the panel is marked open.
     */
    public interface OnSlidingListener {
        void onSlideFinished();
    }
}
