/*
 * Vertical ViewPager2 feed in which one shared TxPlayerController follows the selected page. The
 * player's video view is wrapped once in playerContainer. On a change of page, detachPlayer stops
 * the player and removes that container from the old page. attachPlayer then inserts it into the
 * new page's item view and plays the URL at that position in urls. Player callbacks are forwarded
 * with the ViewHolder of the current page, and dispatchTouchEvent turns user swiping on or off
 * from the direction of each drag.
 */
package app.video.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import factory.PlayerFactory;

import com.bumptech.glide.Glide;

import media.player.ItemChangeListener;
import media.player.PlayerListener;
import media.player.TxPlayerController;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class VideoPagerView extends FrameLayout implements PlayerListener {
    private static final String TAG = VideoPagerView.class.getSimpleName();
    private RecyclerView.Adapter adapter;
    private RelativeLayout playerContainer;
    /**
     * FrameLayout of the page that currently holds playerContainer; detachPlayer removes the
     * container from here.
     */
    private FrameLayout itemContainer;
    private TxPlayerController player;
    /**
     * One URL per adapter position: attachPlayer plays urls.get(selectedPosition), so this list
     * must stay index-aligned with the adapter.
     */
    private List<String> urls;
    private int selectedPosition;
    /**
     * A value of 0 means no previous move sample in this gesture; a real touch at y = 0 is treated
     * the same way.
     */
    private float lastTouchY;
    /**
     * -1 until the first selection, which tells onPageSelected there is nothing to detach yet.
     */
    private int lastSelectedPosition;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;
    private String currentUrl;
    /**
     * Receives forwarded player events; pagerListener separately receives page-change
     * notifications.
     */
    private PlayerListener listener;
    private ItemChangeListener pagerListener;

    public VideoPagerView(@NonNull Context context) {
        super(context);
        urls = new ArrayList<>();
        selectedPosition = -1;
        lastSelectedPosition = -1;
        initView(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        urls = new ArrayList<>();
        selectedPosition = -1;
        lastSelectedPosition = -1;
        initView(context);
    }

    public VideoPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        urls = new ArrayList<>();
        selectedPosition = -1;
        lastSelectedPosition = -1;
        initView(context);
    }

    private void initView(Context context) {
        // The player is created first because initCover embeds its video view, and the pager is
        // built last.
        initPlayer(context);
        initCover(context);
        initPager(context);
    }

    @SuppressLint("ResourceType")
    private void initCover(Context context) {
        playerContainer = new RelativeLayout(context);
        playerContainer.setGravity(Gravity.CENTER);
        playerContainer.addView(player.getVideoView(context), ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting even an empty click listener makes the container clickable, so taps on the video
        // are consumed there.
        playerContainer.setOnClickListener((it) -> {
        });
    }

    private void initPager(Context context) {
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // The first child of ViewPager2 is its RecyclerView, used here to look up the ViewHolder
        // bound at a position.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedPosition = position;
                // Stops playback and removes the container from the previous page before attaching
                // it to the new one.
                if (lastSelectedPosition != -1) {//上一个还在播放
                    detachPlayer();
                }
                attachPlayer();
                if (recyclerView != null) {
                    if (viewPager.getCurrentItem() >= 0) {
                        // May be null if the page has not been laid out yet; it is passed to the
                        // listener as is.
                        RecyclerView.ViewHolder pager = recyclerView.findViewHolderForLayoutPosition(position);
                        pagerListener.onItemChanged(pager, selectedPosition, lastSelectedPosition);
                    }
                }
                lastSelectedPosition = position;
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initPlayer(Context context) {
        player = PlayerFactory.create(context);
        player.setHardwareDecode(true);
        // Looping plus autoplay means each play(url) in attachPlayer starts playing at once and
        // repeats.
        player.setLoop(true);
        player.setAutoPlay(true);
        player.setCacheDir("videoCache", context);
        player.setPlayerView(player.getVideoView(context));
        player.setListener(this);
    }

    public void setCurrent(int position) {
        // Scrolls the inner RecyclerView directly instead of going through
        // viewPager.setCurrentItem.
        recyclerView.scrollToPosition(position);
    }

    public int getCurrent() {
        return viewPager.getCurrentItem();
    }

    public void setPagerListener(ItemChangeListener pagerListener) {
        this.pagerListener = pagerListener;
    }

    public void setRate(float rt) {
        player.setRate(rt);
    }

    public void setSource(String url) {
        currentUrl = url;
        player.play(url);
    }

    private void attachPlayer() {
        if (player == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // Nothing is attached when the selected page has no URL or its holder is not bound yet.
        if (urls != null && selectedPosition < urls.size()) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(selectedPosition);
            if (viewHolder == null || viewHolder.itemView == null)
                return;
            ViewGroup o = (ViewGroup) viewHolder.itemView;
            if (o.getChildCount() == 0) {
                return;
            }
            // The player goes into the item view's second child. getChildAt returns null for a
            // one-child item, so the instanceof check also covers that case.
            if (o.getChildAt(1) instanceof FrameLayout) {
                itemContainer = (FrameLayout) o.getChildAt(1);
                itemContainer.addView(playerContainer);
                currentUrl = urls.get(selectedPosition);
                player.play(currentUrl + "");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (for example y 500 then 480) enables paging, and moving down
                // disables it; lifting the finger re-enables paging.
                if (lastTouchY != 0 && lastTouchY > ev.getY()) {
                    setSwipeEnabled(true);
                } else if (lastTouchY != 0 && lastTouchY < ev.getY()) {
                    setSwipeEnabled(false);
                }
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                lastTouchY = 0;
                setSwipeEnabled(true);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    private void detachPlayer() {
        // Playback stops when there are no URLs, the old position is out of range, or the page
        // actually changed. Reselecting the same valid page keeps it playing, though the container
        // is still removed.
        if (urls == null || urls.size() == 0 || lastSelectedPosition >= urls.size()) {
            player.stop();
        } else if (player != null && lastSelectedPosition != selectedPosition) {
            player.stop();
        }
        if (itemContainer == null) {
            return;
        }
        if (itemContainer instanceof FrameLayout) {
            itemContainer.removeView(playerContainer);
        }
    }


    public void reset() {
        // Clears the URL list and returns the pager and its RecyclerView to position 0.
        urls.clear();
        viewPager.setCurrentItem(0);
        setCurrent(0);
    }

    public void stopPlayer() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void pausePlayer() {
        player.stop();
    }

    public void startPlayer() {
        player.release();
    }

    public void togglePlay() {
        if (!player.isPlaying()) {
            player.resume();
        }
    }

    public void setSwipeEnabled(boolean enable) {
        viewPager.setUserInputEnabled(enable);
    }

    public void selectPage(int position) {
        // Runs the same detach-attach-notify sequence as a real page change for the given
        // position, without moving the pager.
        if (pageChangeCallback == null) {
            return;
        }
        pageChangeCallback.onPageSelected(position);
    }

    public void setPagerAdapter(RecyclerView.Adapter adapter, PlayerListener listener) {
        if (viewPager == null) {
            return;
        }
        this.listener = listener;
        // Three offscreen pages on each side stay bound, so findViewHolderForLayoutPosition can
        // find neighbouring pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Must run before addUrls, which notifies this adapter.
        this.adapter = viewPager.getAdapter();
    }

    public void removeUrl(int position) {
        urls.remove(position);
    }

    public void loadCover(Context context, String url, ImageView imageView, long udt) {
        // frameOf picks the video frame at udt microseconds for the cover image.
        RequestOptions options = RequestOptions.frameOf(udt);
        options.set(VideoDecoder.FRAME_OPTION, 3);
        // The transformation returns the bitmap unchanged; it only contributes a cache key built
        // from the package name.
        options.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Bitmap transform(@NonNull BitmapPool paramBitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void addUrls(List<String> list) {
        // New rows start after the existing URLs: with 5 URLs, adding 3 notifies positions 5 to 7.
        // A null list is ignored.
        int positionStart = urls.size();
        if (list != null) {
            urls.addAll(list);
            adapter.notifyItemRangeInserted(positionStart, list.size());
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public float getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        // Reports 0 when there is no player.
        return 0;
    }

    public TxPlayerController getPlayer() {
        return player;
    }

    @Override
    public void onPlayEvent(RecyclerView.ViewHolder holder, TxPlayerController cntlr, int code, Bundle bundle) {
        // The holder argument from the player is ignored. The event is forwarded with the current
        // page's holder, or dropped if that page is not bound.
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (listener != null) {
            listener.onPlayEvent(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), cntlr, code, bundle);
        }

    }

    @Override
    public void onNetStatus(RecyclerView.ViewHolder holder, TxPlayerController cntlr, Bundle bundle) {
        // Same resolution and forwarding as onPlayEvent, for network status updates.
        if (recyclerView == null) {
            return;
        }
        if (viewPager.getCurrentItem() < 0) {
            return;
        }
        if (recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()) == null) {
            return;
        }
        if (listener != null) {
            listener.onNetStatus(recyclerView.findViewHolderForLayoutPosition(viewPager.getCurrentItem()), cntlr, bundle);
        }
    }

    public void seekTo(int seek) {
        player.seekTo(seek);
    }
}
