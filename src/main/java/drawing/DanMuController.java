/*
 * Drives a danmaku view. Items wait in ItemQueue until start creates a RenderController, which
 * moves them into PaintManager, and a daemon RenderThread that calls renderFrame; renderFrame asks
 * the view to redraw while started, not paused and enabled. The view must call prepare before
 * draw: rows stays 0 until prepare sizes the grid, and draw skips while it is 0. As the queue
 * releases each item it calls dispatch, which picks a lane in turn, measures the item and sets its
 * start position.
 */
package drawing;

import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

import app.danmaku.model.DanmakuItem;
import app.danmaku.paint.PaintFactory;
import app.danmaku.ui.DisplayContext;
import app.render2.ItemQueue;
import app.render2.PaintManager;
import app.render2.RenderController;
import app.render2.RenderThread;
import app.speed.SpeedProvider;
import app.util2.ScreenHelper;
import danmu.PlayerBase;
import dispatch.ItemCallback;
import frame.FrameRenderer;

/**
 * 弹幕视图的控制层：队列 ItemQueue 经 RenderController 每 100ms 送一批到 PaintManager，
 * 出队时在 dispatch 里选行、量宽、放到起点；RenderThread 有待绘弹幕时逐帧让视图重绘。
 */
public class DanMuController implements FrameRenderer, ItemCallback {
    private static final int CELL_DP = 40; // 与 PaintManager 的格子尺寸一致

    private final PlayerBase view;
    private final ItemQueue queue;
    private final PaintManager paintManager;
    /**
     * Paint used only for measuring text width in dispatch; its text size is reset for each item.
     */
    private final TextPaint measurePaint = PaintFactory.create();
    private RenderController renderController;
    private RenderThread renderThread;
    private SpeedProvider speedProvider;
    private int gridWidth;
    private int gridHeight;
    private int rows;
    /**
     * Round-robin counter, reduced modulo the cell count in dispatch.
     */
    private int nextLane;
    private boolean started;
    private boolean paused;
    private boolean enabled = true;

    public DanMuController(android.view.View view) {
        // The view must implement PlayerBase, or this cast throws ClassCastException.
        this.view = (PlayerBase) view;
        this.queue = new ItemQueue(view.getContext());
        this.paintManager = new PaintManager(view.getContext());
        // Registers this as the queue's callback so dispatch runs for each item it releases.
        queue.setCallback(this);
    }

    public void setSpeedProvider(SpeedProvider speedProvider) {
        this.speedProvider = speedProvider;
        paintManager.setListener(speedProvider);
    }

    /**
     * 开始出队与绘制线程，只执行一次；须在有 Looper 的线程（主线程）调用
     */
    public void start() {
        // started blocks a second controller and thread; release clears it, so start can run again
        // afterwards.
        if (started) {
            return;
        }
        started = true;
        renderController = new RenderController(queue, paintManager);
        renderController.start();
        renderThread = new RenderThread(paintManager, this);
        // 不阻止进程退出
        renderThread.setDaemon(true);
        renderThread.start();
    }

    /**
     * index 为 -1 时排到队尾；开始前直接进队列
     */
    public void addDanMu(int index, DanmakuItem item) {
        if (renderController != null) {
            renderController.postItem(index, item);
        } else {
            queue.insert(index, item);
        }
    }

    public void addAllDanMu(List<DanmakuItem> items) {
        if (items != null) {
            // Unlike addDanMu, this always goes straight to the queue, even after start; a null
            // list is ignored.
            queue.addAll(items);
        }
    }

    /**
     * 每帧绘制前：画布尺寸变化时重建行
     */
    public void prepare(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A 0×0 canvas matches the initial sizes and returns here, leaving rows at 0 so nothing is
        // drawn.
        if (width == gridWidth && height == gridHeight) {
            return;
        }
        gridWidth = width;
        gridHeight = height;
        paintManager.initGrid(width, height);
        queue.initCells(width, height);
        int cellSize = ScreenHelper.dpToPx(((android.view.View) view).getContext(), CELL_DP);
        // Rows are the canvas height divided by the cell size in pixels; e.g. a 120px cell on a
        // 400px canvas gives 3 rows.
        rows = cellSize > 0 ? height / cellSize : 0;
    }

    public void draw(Canvas canvas) {
        // 没有行（视图太矮）时不画，弹幕留在队列里
        if (rows > 0 && renderThread != null) {
            renderThread.draw(canvas);
        }
    }

    public boolean shouldDraw() {
        // renderFrame checks this before every redraw request, so any one flag being off stops
        // redraws.
        return started && !paused && enabled;
    }

    public void pause() {
        paused = true;
        // Besides the local flag, pause is passed to PaintManager and the render thread; resume
        // undoes all three.
        paintManager.setPaused(true);
        if (renderThread != null) {
            renderThread.pause();
        }
    }

    public void resume() {
        paused = false;
        paintManager.setPaused(false);
        if (renderThread != null) {
            renderThread.resumeRender();
        }
    }

    public void setDanMuEnabled(boolean enable) {
        // Only gates redraw requests through shouldDraw; unlike setShowDanMu, PaintManager is not
        // told.
        this.enabled = enable;
    }

    public void setShowDanMu(boolean show) {
        paintManager.setHidden(!show);
    }

    public void release() {
        if (renderController != null) {
            renderController.stop();
        }
        if (renderThread != null) {
            renderThread.release();
        }
        // The queue is cleared and started is reset so a later start builds a fresh controller and
        // thread; the last grid size is kept.
        queue.clear();
        started = false;
    }

    @Override
    public void renderFrame() {
        // Invoked per frame by the RenderThread that start created with this as its renderer.
        if (shouldDraw()) {
            view.drawFrame();
        }
    }

    /**
     * 轮流选行；按文字量出整条宽度；类型 1 从右边外侧进入，类型 2 从左边外侧进入
     */
    @Override
    public void dispatch(DanmakuItem item, DisplayContext[] cells) {
        int count = cells == null ? 0 : cells.length;
        // Lanes rotate: with 4 cells, successive items get 0, 1, 2, 3, 0 and so on; with no cells
        // the lane is 0.
        int lane = count > 0 ? nextLane++ % count : 0;
        item.setLane(lane);
        measurePaint.setTextSize(item.textSize);
        float textWidth = TextUtils.isEmpty(item.text) ? 0 : measurePaint.measureText(item.text.toString());
        // Sums paddings, icon widths, gaps and measured text width, rounded up; e.g. 10 + 83.4 +
        // 10 with the rest zero gives 104.
        item.setLength((int) Math.ceil(item.padding + item.iconWidth + item.gap + item.endIconWidth
                + item.endGap + textWidth + item.rightPadding));
        if (speedProvider != null) {
            item.setSpeed(speedProvider.getSpeed());
        }
        int width = count > 0 ? cells[lane].width : gridWidth;
        // Key 2 starts a full length left of the edge, e.g. -104; every other key starts at the
        // lane's right edge.
        item.setDistance(item.getKey() == 2 ? -item.getLength() : width);
        item.setActive(true);
    }
}
