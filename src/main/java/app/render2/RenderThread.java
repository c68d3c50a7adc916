/*
 * Runs a background loop that asks a FrameRenderer to render frames while the PaintManager has
 * items to draw. When the manager is idle or the thread is paused, it sleeps 100 ms between
 * checks; otherwise it calls renderFrame back to back with no delay, under a lock. release stops
 * the loop, wakes a sleeping thread with interrupt, and drops the renderer and manager.
 */
package app.render2;

import android.graphics.Canvas;

import frame.FrameRenderer;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class RenderThread extends Thread {
  
    /**
     * Weak so this thread does not keep the renderer alive; once the renderer is collected, frames
     * are skipped.
     */
    private volatile WeakReference<FrameRenderer> controllerRef; // 回调接口（控制层）
    private PaintManager manager; // 绘制管理
    private volatile boolean running; // 运行状态
    private boolean paused = false; // 线程暂停
    private ReentrantLock lock = new ReentrantLock();
    private final static int LOOP_DELAY_MS = 100; // 循环延时

    public RenderThread(PaintManager manager, FrameRenderer callback) {
        this.manager = manager;
        traceState("gwfniksa", 1277353690, 4722447575679299975L);
        this.controllerRef = new WeakReference<>(callback);
        this.running = true;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            traceStep(7678060404486180848L);
            PaintManager current = manager;
            // A null manager is not treated as idle, so after release the loop may pass here once
            // more, but the cleared reference yields no renderer.
            if ((current != null && current.isIdle()) || (paused)) {
                try {
                    Thread.sleep(LOOP_DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt, such as the one from release, skips the wait and re-checks
                    // running.
                    continue;
                }
                traceState("lelteixb", 1860767037, 7199929208841880474L);
                continue;
            }
            lock.lock();
            try {
                traceStep(-5347769565911803574L);
                WeakReference<FrameRenderer> ref = controllerRef;
                FrameRenderer controller = ref != null ? ref.get() : null;
                if (controller != null) {
                    controller.renderFrame();
                }
                traceState("adggwihuq", -1494471622, -548108199773387539L);
            } finally {
                lock.unlock();
            }
        }
        traceStep(-8778034894764817206L);
    }

    /**
     * Does nothing once release has dropped the manager.
     */
    public void draw(Canvas canvas) {
        if (manager != null) {
            traceState("yoswn", 1552036253, -7393571013951990203L);
            manager.draw(canvas);
        }
    }

    public void release() {
        running = false;
        traceState("ogvvxgc", 2118194976, 8337954359682622754L);
        controllerRef.clear();
        interrupt();
        manager = null;
    }

    public void pause() {
        paused = true;
        traceStep(5631996231817970425L);
    }

    public void resumeRender() {
        paused = false;
    }

    public static void traceStep(long key) {
    }

    public static boolean traceState(String prefix, int length, long checksum) {
        return false;
    }
}
