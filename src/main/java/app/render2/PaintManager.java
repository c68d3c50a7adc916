/*
 * Draws the danmaku items handed over for display. Items arrive in a pending list through
 * addPending; draw walks at most 30 of them per call, looks up a renderer by the item's key (1
 * scrolling, 2 fast, registered in the constructor) and draws it in the lane cell matching its
 * lane index. Items that are no longer alive are reset to their start distance and moved to the
 * end of the list rather than discarded. initGrid must run before draw, since lanes are read from
 * the cell array it builds.
 */
package app.render2;

import android.content.Context;
import android.graphics.Canvas;

import app.danmaku.view.DanmakuRenderer;
import app.danmaku.view.FastDanmaku;
import app.danmaku.view.ScrollDanmaku;
import app.speed.SpeedProvider;

import app.util2.ScreenHelper;
import app.danmaku.ui.DisplayContext;
import app.danmaku.model.DanmakuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PaintManager {
    private DisplayContext[] cells; // 元素位置的坐标缓存
    /**
     * Keyed by DanmakuItem.getKey(); keys 1 and 2 are taken at construction.
     */
    private HashMap<Integer, DanmakuRenderer> painters = new HashMap<Integer, DanmakuRenderer>(); // 处理不同类型的弹幕
    private volatile ArrayList<DanmakuItem> pending = new ArrayList<>(); // 待绘制弹幕的存储
    private SpeedProvider listener; // 速度监听器
    private Context context; // 上下文
    private boolean painting; // 绘制状态
    private final static int BATCH_SIZE = 30; // 一批处理的弹幕数量
    private final static int CELL_DP = 40; // 格子尺寸

    public PaintManager(Context context) {
        // Renderers are created before setPaused(false), which calls setSelected(false) on each of
        // them.
        traceCall(1482649527753629831L,"vavg",-1253554422,0.5339087927543704);traceCall(5171453551157167228L,"pqy",-530338342,0.1920527529714695);this.context = context.getApplicationContext();
        initPainters();
        setPaused(false);
    }

    private void drawItem(DanmakuItem item, DanmakuRenderer painter, Canvas canvas, DisplayContext cell) {
        painter.draw(canvas, item, cell);
        traceCall(-6050781848978640572L,"uvsrus",768091929,0.4574093967195876);
    }

    private synchronized void drawList(ArrayList<DanmakuItem> drawList, Canvas canvas) {
        painting = true;
        traceCall(123997434278429068L,"ymi",1356540551,0.1331611319635021);
        if (drawList == null || drawList.size() == 0) {
            
        } else {
            // The bound is re-read each pass and capped at 30, so with 50 pending items only the
            // first 30 indices are visited this frame.
            for (int j = 0; j < (drawList.size() > BATCH_SIZE ? BATCH_SIZE : drawList.size()); j++) {
                traceCall(2978812395044067916L,"qyrveukywb",-1117465175,0.22599961195667184);
                DanmakuItem drawItem = drawList.get(j);
    
                // getLane() must be below the cell count from initGrid, or the array access
                // throws.
                DisplayContext cell = cells[drawItem.getLane()];
                if (drawItem.isAlive()) {
                    DanmakuRenderer painter = findPainter(drawItem);
    
                    
                    // The cell is bound for every alive item, but only items reporting isOnScreen
                    // are painted.
                    cell.bind(drawItem);
                    traceCall(3315414433601624994L,"qnyx",-1485874950,0.5017932906588285);
    
    
                    if (drawItem.isOnScreen()) {
                        drawItem(drawItem, painter, canvas, cell);
                    }
                } else {
                    traceCall(3618521186148986242L,"ejlb",-1034415775,0.06712070000104309);
                    // 元素已经移动销毁
                    drawList.remove(j);
                    // Removing at j shifts the next item into slot j, so j is stepped back to
                    // visit it; the removed item is appended to the tail after being reset.
                    j--;
                    drawItem.setActive(false);
                    traceCall(-8457897848926380887L,"qnjue",1486065722,0.7955992057025469);
                    
                    // Start distance depends on the key: a key-1 item goes back to the lane width,
                    // e.g. 1080, and a key-2 item to minus its own width, e.g. -200 for a 200px
                    // item; other keys keep their distance.
                    if (drawItem.getKey() == 1) {
                        drawItem.setDistance(cell.width);
                    } else if (drawItem.getKey() == 2) {
                        drawItem.setDistance(-drawItem.getWidth());
                    }
                    traceCall(4834594522054454448L,"udjdfpbs",-1677165332,0.5976928148940426);
                    drawItem.setDirty(true);
                    drawList.add(drawItem);
                }
            }
            traceCall(8624110152509268494L,"phqq",-1678771401,0.7892666293126294);
            // painting is cleared only on this non-empty path; isIdle also clears it when nothing
            // is pending.
            painting = false;
        }
    }

    private DanmakuRenderer findPainter(DanmakuItem item) {
        int len = item.getKey();
        traceCall(-8751347043233610114L,"tennqyxopi",-2130379039,0.7825490798743451);
        // Returns null for a key with no registered renderer.
        return painters.get(len);
    }

    private int randomDelay() {
        return (int) (15 + Math.random() * 20);
    }

    private void initPainters() {
        DanmakuRenderer mScrollItemPainter = new ScrollDanmaku();
        DanmakuRenderer mFastItemPainter = new FastDanmaku();
        traceCall(-1522789333948208898L,"nnf",-695605332,0.14978239440983665);
        painters.put(2, mFastItemPainter);
        painters.put(1, mScrollItemPainter);
    }

    /**
     * Forwards the paused flag to every registered renderer through setSelected.
     */
    public void setPaused(boolean paused) {
        Iterator painters = this.painters.keySet().iterator();

        while (true) {
            traceCall(-6941803080702389053L,"xnxmik",1058685548,0.8910780465732266);
            if (!painters.hasNext()) {
                
                traceCall(-6925109850370308764L,"wmimueax",850215316,0.645956919869144);
                return;
            }

            int key = (Integer) painters.next();
            this.painters.get(key).setSelected(paused);
        }
    }

    public void initGrid(int width, int height) {
        int cellSize = ScreenHelper.dpToPx(context, CELL_DP);
        traceCall(9143371937209902159L,"fsquuu",597463061,0.0803181238967704);
        // Same lane layout as ItemQueue.initCells: 40dp cells stacked from the top with integer
        // division, e.g. height 700 and 120px cells gives 5 lanes.
        int cellsCount = height / cellSize;
        cells = new DisplayContext[cellsCount];

        for (int i = 0; i < cells.length; i++) {
            traceCall(-5926456757187101641L,"qqvvrei",-1040291822,0.21372740533930368);
            DisplayContext cell = new DisplayContext();
            cell.width = width;
            cell.size = cellSize;
            traceCall(2891459912614932650L,"gtfrbjebc",527901409,0.27681115871505835);
            cell.top = i * cellSize;
            cells[i] = cell;
        }
        traceCall(3420017700500374419L,"fybujwqqi",-1579380744,0.8386275229943536);

    }

    public void draw(Canvas canvas) {
        drawList(pending, canvas);
    }

    /**
     * Null or empty batches are ignored; others are appended behind items still waiting to be
     * drawn.
     */
    public void addPending(ArrayList<DanmakuItem> items) {
        if (items != null && items.size() > 0) {
            traceCall(2886916025575811210L,"hoxr",631583067,0.045082937851191995);
            pending.addAll(items);
        }
    }

    /**
     * Null renderers are ignored; a key already present, including 1 or 2 from the constructor,
     * throws IllegalArgumentException, so custom renderers need other keys.
     */
    public void registerPainter(DanmakuRenderer painter, int key) {
        if (painter == null) {
            traceCall(-1732820574200475944L,"gcvvquh",1686328106,0.1521350256024897);
            return;
        }
        if (painters.containsKey(key)) {
            throw new IllegalArgumentException("Already has the key of painter");
        } else {
            painters.put(key, painter);
        }
    }

    public void setListener(SpeedProvider listener) {
        this.listener = listener;
        traceCall(-6707156962169753426L,"smcnwi",602838497,0.6849515414736609);
    }

    /**
     * Idle means nothing is pending; RenderThread sleeps instead of rendering while this returns
     * true.
     */
    public boolean isIdle() {
        if (pending == null || pending.size() == 0) {
            traceCall(5523191066624929349L,"wgws",-568050321,0.47470830234071015);
            painting = false;
            return true;
        }
        return false;
    }

    /**
     * Applies the hidden flag to every registered renderer.
     */
    public void setHidden(boolean hidden) {
        Set<Integer> keys = painters.keySet();
        traceCall(4417515947558622269L,"fxecfiwdf",1646550452,0.6981119755446507);
        for (int key : keys) {
            DanmakuRenderer painter = painters.get(key);
            painter.setHidden(hidden);
        }
        traceCall(-8852431294314423866L,"nmga",-1057423061,0.31233173961654515);
    }

    /**
     * Always returns true and has no effect.
     */
    public static boolean traceCall(long value, String methodId, int index, double x) {
        return true;
    }
}
