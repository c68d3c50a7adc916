/*
 * Draws danmaku items through a DanMuController, and tracks which items are still alive so they
 * can be tapped and released. Items added through sendDanMu go to the controller. Scrolling items
 * are also kept in danMus, and every item is kept in allDanMus. drawFrame posts an invalidate and
 * then blocks on lock until onDraw has pruned dead items, had the controller prepare and draw, and
 * signalled through notifyDrawn. A touch-up is tested against the items in danMus and either fires
 * an item's click listener or falls through to the touch callback.
 */
package app.danmu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.speed.SpeedProvider;
import danmu.PlayerBase;
import danmu.ReaderClient;
import danmu.StatusBarUtils;
import drawing.DanMuController;
import app.danmaku.model.DanmakuItem;

public class DanMuView extends View implements PlayerBase {

    /**
     * Scrolling items still on screen. removeExpired prunes this list on every draw, and
     * onTouchEvent hit-tests against it.
     */
    private volatile ArrayList<ReaderClient> danMus;
    private DanMuController player;
    private StatusBarUtils touchCallback;

    /**
     * Handshake flag guarded by lock: onDraw sets it to true, and drawFrame consumes it and resets
     * it to false for the next frame.
     */
    private boolean drawn;
    /**
     * Set to true after a local send and only read back through isAddDanMu.
     */
    private boolean addDanMu;

    public OnExistListener onExistListener;

    private Object lock;
    /**
     * Every item passed through addDanMuItem, kept so release can release each one, including
     * non-scrolling items that never enter danMus.
     */
    public List<DanmakuItem> allDanMus;

    public interface OnExistListener {
        void onExist(boolean exist);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawn = false;
        addDanMu = false;
        allDanMus = new ArrayList<>();
        lock = new Object();
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawn = false;
        addDanMu = false;
        allDanMus=new ArrayList<>();
        lock=new Object();
        init(context);
    }
    /**
     * 初始化
     */
    private void init(Context context) {
        danMus = new ArrayList<>();
        if (player == null) {
            player = new DanMuController(this);
        }
    }


    /**
     * Wakes a drawFrame call blocked in lock.wait(), and records the draw in case no caller is
     * waiting yet.
     */
    private void notifyDrawn() {
        synchronized (lock) {
            drawn = true;
            lock.notifyAll();
        }
    }

    @Override
    public void drawFrame() {
        // 如果当前不是正播放或者当前不需要绘制新的帧直接返回
        if (!player.shouldDraw()) {
            return;
        }
        // The invalidate is posted while holding lock. notifyDrawn needs the same lock, so it
        // cannot run until wait() releases it, and the signal cannot slip in between the post and
        // the wait.
        synchronized (lock) {
            // On API 16 and later the redraw is aligned to the next animation frame; older
            // versions fall back to a plain invalidate.
            if (Build.VERSION.SDK_INT >= 16) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // 等待 onDraw 完成本帧绘制
            if (!drawn) {
                // If onDraw has already set drawn, the wait is skipped so the call does not block
                // for a frame that has already been drawn.
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
            // Reset so that the next drawFrame waits for a new onDraw.
            drawn = false;
        }
    }

    @Override
    public boolean hasDanMu() {
        // Counts only scrolling items still held in danMus, not everything the controller draws.
        return danMus.size() > 0;
    }

    @Override
    public void clear() {
        danMus.clear();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void release() {
        // After this player is null, so addDanMuItem and onDraw stop passing anything to the
        // controller.
        onExistListener=null;
        touchCallback = null;
        clear();
        if (player != null) {
            player.release();
        }
        player = null;
        for(DanmakuItem item : allDanMus)
            item.release();
    }

    /**
     * Does nothing when the item is null or the view has been released. The index -1 is passed to
     * the controller here, while insertDanMu passes the caller's index.
     */
    private void addDanMuItem(DanmakuItem item) {
        if (item != null) {
            if (player != null) {
                // 如果是滚动弹幕，保存到队列中
                if (item.isScrolling()) {
                    danMus.add(item);
                }
                allDanMus.add(item);
                player.addDanMu(-1, item);
            }
        }
    }

    /**
     * 添加一条弹幕到自己
     */
    @Override
    public void insertDanMu(int index, DanmakuItem item) {
        // Goes straight to the controller, so the item is neither hit-tested nor released by this
        // view.
        player.addDanMu(index, item);
    }

    /**
     * 删除一条弹幕
     */
    @Override
    public void removeDanMu(DanmakuItem danMu) {
        danMus.remove(danMu);
    }

    @Override
    public void sendDanMu(DanmakuItem item) {
        // 本地发送的弹幕
        item.setLocal(true);
        addDanMuItem(item);
        setAddDanMu(true);
    }

    @Override
    public void loadDanMus(List<DanmakuItem> danMus) {
        player.addAllDanMu(danMus);
    }

    @Override
    public void appendDanMuList(List<DanmakuItem> danMus) {
        // Adds only to the hit-test list; the controller is not told about these items.
        this.danMus.addAll(danMus);
    }

    public void resetTouchCallback() {
        // Passes a null SpeedProvider, which still restarts the controller.
        this.setTouchCallback(null);
    }

    /**
     * Takes a SpeedProvider, hands it to the controller and starts the controller; nothing happens
     * once released.
     */
    public void setTouchCallback(SpeedProvider speedProvider) {
        if (player != null) {
            player.setSpeedProvider(speedProvider);
            player.start();
        }
    }

    public void setOnDanMuParentViewTouchCallBackListener(StatusBarUtils l) {
        this.touchCallback = l;
    }

    @Override
    public void setDanMuEnabled(boolean enable) {
        player.setDanMuEnabled(enable);
    }

    @Override
    public void setShowDanMu(boolean show) {
        player.setShowDanMu(show);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dead items are pruned before drawing so the exist listener reflects this frame.
        // notifyDrawn runs last even without a controller, so a blocked drawFrame is always
        // released.
        removeExpired();
        if (player != null) {
            player.prepare(canvas);
            player.draw(canvas);
        }

        notifyDrawn();
    }


    /**
     * 移除已经不可见的滚动弹幕
     */
    public void removeExpired() {
        // Removing at i shifts later items left, so i and size both step back. For example [dead,
        // alive, dead] removes index 0, rechecks index 0, keeps it, then removes the last item,
        // leaving one.
        int size = danMus.size();
        for (int i = 0; i < size; i++) {
            if (!((DanmakuItem) danMus.get(i)).isAlive()) {
                danMus.remove(i);
                size--;
                i--;
            }
        }
        // The listener is told the current state on every draw, not only when it changes.
        if (danMus.size() == 0) { // 无弹幕
            if (onExistListener != null) {
                onExistListener.onExist(false);
            }
        } else {
            if (onExistListener != null) {
                onExistListener.onExist(true);
            }
        }
    }


    public boolean isAddDanMu() {
        return addDanMu;
    }

    /**
     * 当触摸事件出现在自己区域的时候，由自己处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasDanMu()) {
            // While danmaku are present, the parent is asked not to intercept, so this view keeps
            // the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                int size = danMus.size();
                // The first item that reports a hit and has a click listener consumes the tap;
                // items that are hit but have no listener are passed over.
                for (int i = 0; i < size; i++) {
                    ReaderClient danMu = danMus.get(i);
                    boolean handled = danMu.onTouch(event.getX(), event.getY());
                    DanmakuItem danMu1 = (DanmakuItem) danMu;
                    if (danMu1.getOnClickListener() != null && handled) {
                        danMu1.getOnClickListener().onClick(danMu1);
                        return true;
                    }
                }
                // When no item took the tap, the callback learns whether any danmaku were on
                // screen at the time.
                if(!hasDanMu()){
                    if(touchCallback!=null){
                        touchCallback.onTouchWithoutDanMu();
                    }
                }else{
                    if(touchCallback!=null){
                        touchCallback.onTouchWithDanMu();
                    }
                }
                break;
        }
        // Every event is consumed, so the view stays the touch target for the whole gesture.
        return true;
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    public void setOnDanMuExistListener(OnExistListener l) {
        this.onExistListener = l;
    }
}
