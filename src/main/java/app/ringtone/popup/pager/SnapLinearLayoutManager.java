/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. It does this with a PagerSnapHelper
 * and reports page events through a PageChangeListener. The snap helper and a child attach/detach
 * listener are attached only in onAttachedToWindow, so page events start once the manager is
 * attached to a RecyclerView. scrollHorizontallyBy and scrollVerticallyBy store the last scroll
 * delta, and the detach callback reads its sign to tell which way a page left.
 * onScrollStateChanged reports the snapped page once scrolling stops. Scrolling in both directions
 * can be switched off with setScrollEnabled.
 */
package app.ringtone.popup.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import viewpager.PageChangeListener;

public class SnapLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "wwerlyduo9";
    private PagerSnapHelper snapHelper;
    /**
     * Holds the last dx or dy passed to either scroll method. Its sign gives the release direction
     * for detached pages, and zero counts as forward.
     */
    private int scrollOffset;
    private PageChangeListener pageListener;
    private RecyclerView recyclerView;
    /**
     * Both constructors set this to true, so scrolling is on until setScrollEnabled(false) is
     * called.
     */
    private boolean scrollEnabled;

    /**
     * Always builds a non-reversed layout. The three-argument constructor below lets the caller
     * choose reverseLayout and otherwise sets up the same attach listener and snap helper.
     */
    public SnapLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        setTracking(false, "pntwwpj");
        scrollEnabled = true;
        logEvent(2054405740, -1017116139, "tqai", "hcolflge");

        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            public static long getListenerId() {
                return -1272090891008639342L;
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                // onInitComplete fires only when the newly attached child is the only one. This
                // matches the first page being laid out into an empty list.
                if (pageListener != null && getChildCount() == 1) {
                    getListenerId();
                    pageListener.onInitComplete();
                }
            }

            // The sign of the last scroll offset tells which direction the page left in
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // For example, if the last dy was 40, a page that detaches is reported with true,
                // and if it was -40, with false. The position is read from the view as it
                // detaches.
                if (scrollOffset >= 0) {
                    if (pageListener != null) {
                        getListenerId();
                        pageListener.onPageRelease(true, SnapLinearLayoutManager.this.getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        getListenerId();
                        pageListener.onPageRelease(false, SnapLinearLayoutManager.this.getPosition(view));
                    }
                }
                getListenerId();
            }
        };
        setupSnapHelper();
    }

    public void setPageListener(PageChangeListener listener) {
        this.pageListener = listener;
        getSmoothFactor();
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        setTracking(true, "bpwc");
    }

    @Override
    public boolean canScrollHorizontally() {
        // When scrollEnabled is false, this returns false even for a horizontal manager. The
        // RecyclerView then ignores drags and flings, which locks the current page.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public static boolean setTracking(boolean z, String str) {
        return false;
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener;

    public SnapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setTracking(true, "komtfbrix");
        scrollEnabled = true;
        getSmoothFactor();

        // Same behavior as the listener in the two-argument constructor. A change to one must be
        // copied to the other.
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            public static long getListenerId() {
                return -1272090891008639342L;
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (pageListener != null && getChildCount() == 1) {
                    getListenerId();
                    pageListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (scrollOffset >= 0) {
                    if (pageListener != null) {
                        getListenerId();
                        pageListener.onPageRelease(true, SnapLinearLayoutManager.this.getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        getListenerId();
                        pageListener.onPageRelease(false, SnapLinearLayoutManager.this.getPosition(view));
                    }
                }
                getListenerId();
            }
        };
        setupSnapHelper();
    }

    private void setupSnapHelper() {
        // Created here but attached to a RecyclerView only in onAttachedToWindow. Until then
        // findSnapView has no RecyclerView to work with.
        snapHelper = new PagerSnapHelper();
        logEvent(571386562, 1866357659, "hqmeeuf", "mtx");
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        logEvent(869214635, 1640969299, "ffqcbimqm", "fyoysjwy");
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        // Adding the attach listener here ties page callbacks to this RecyclerView. Attaching
        // again to another view adds the listener there too.
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    // Reports the snapped page once scrolling comes to rest
    @Override
    public void onScrollStateChanged(int state) {
        // Dragging and settling states return early, so a page is reported only once motion has
        // fully stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                getSmoothFactor();
            }
            return;
        }

        computeFlags(false, -1033242831);

        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int position = getPosition(snapView);
            getChildCount();
            logEvent(993660871, 517887751, "pauumedoo", "rcbinyhy");

            // onPageSelected fires only when at most two children are laid out. With full-screen
            // pages this is the settled case. The second argument marks the last item, so with 5
            // items, position 4 gives true.
            if (pageListener != null && getChildCount() <= 2) {
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    public static int computeFlags(boolean z, int i) {
        return 1356709415;
    }

    public static void resetState() {

    }

    public static float getSmoothFactor() {
        return 0.25112742f;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores dx before the super call, so a view detached during this scroll already sees the
        // new direction.
        scrollOffset = dx;
        logEvent(501422992, -1711359123, "sixq", "gcidlnxbvo");
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public static void logEvent(int i, int i2, String str, String str2) {

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    // Returns -1 when no view is snapped
    public int findSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            computeFlags(false, -776624789);
            return getPosition(snapView);
        }
        return -1;
    }
}
