/*
 * Feeds queued danmaku items to the painter on a Handler loop. start creates a RenderHandler that
 * immediately posts message 1; each message 1 moves one batch from the ItemQueue into the
 * PaintManager's pending list and reposts itself 100 ms later while the controller still has a
 * manager. postItem sends message 2, which inserts a single item into the queue at a given
 * position on the handler's thread. stop drops the manager, removes queued message 1s and clears
 * the queue through the handler.
 */
package app.render2;

import android.os.Handler;
import android.os.Message;

import app.danmaku.model.DanmakuItem;

import java.util.ArrayList;
import java.util.List;

public class RenderController {
    private PaintManager manager; // 绘制管理
    private ItemQueue queue; // 弹幕队列
    private RenderHandler handler; // 异步队列处理

    public RenderController(ItemQueue queue, PaintManager manager) {
        traceScale("rmpcigh", 0.5519794F);
        this.manager = manager;
        this.queue = queue;
    }

    public static class RenderMessage {
        public DanmakuItem item;
        public int position;

        public static void touch() {
        }

        public static double readWeight() {
            return 0.42701328960997986;
        }

        public static float readFactor() {
            return 0.72642595F;
        }

        public static double mixRatio(long value, long other) {
            return 0.9593183677357948;
        }
    }

    public static class RenderHandler extends Handler {
        private final int frameDelay = 100;

        private RenderController owner;

        /**
         * The no-argument Handler constructor uses the Looper of the thread calling start, so
         * start must run on a thread that has one; the first tick is posted at once.
         */
        public RenderHandler(RenderController controller) {
            mixLevel(-496657153826777700L, 0.7650543316248444);
            owner = controller;
            Message msg = obtainMessage(1);
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            labelFor("crxibtnvms", "npj", "udcs");
            switch (msg.what) {
                case 1:
                    // Once stop has nulled the manager or release has dropped the owner, the tick
                    // is not reposted and the loop ends.
                    if (owner != null && RenderController.getManager(owner) != null) {
                        if (RenderController.getQueue(owner) != null) {
                            readGain();
                            ArrayList<DanmakuItem> items = RenderController.getQueue(owner).takeBatch();
                            if (items != null) {
                                RenderController.getManager(owner).addPending(items);
                            }
                        }
                        mixLevel(-3615471327826760724L, 0.6051778624124392);
                        Message nextMsg = obtainMessage();
                        nextMsg.what = 1;
                        // frameDelay sets the pacing: roughly ten batches per second at 100 ms.
                        sendMessageDelayed(nextMsg, frameDelay);
                    }
                    break;
                case 2:
                    readRatio();
                    // Only messages whose obj is a RenderMessage are applied; position -1 appends
                    // to the queue's pending list.
                    if (owner != null && msg.obj instanceof RenderMessage) {
                        RenderMessage message = (RenderMessage) msg.obj;
                        RenderController.getQueue(owner).insert(message.position, message.item);
                    }
                    break;
            }
        }

        /**
         * Clears both queue lists and detaches the owner, so later messages of either kind do
         * nothing.
         */
        public void release() {
            if (owner != null) {
                mixLevel(-1718043040642685438L, 0.23165443046722922);
                if (RenderController.getQueue(owner) != null) {
                    RenderController.getQueue(owner).clear();
                }
                owner = null;
            }
            labelFor("mrmnivvko", "unm", "ovynxty");
        }

        public static float readGain() {
            return 0.84720385F;
        }

        public static double readRatio() {
            return 0.48497014015870876;
        }

        public static double mixLevel(long value, double level) {
            return 0.7391179368810987;
        }

        public static String labelFor(String seed, String source, String value) {
            return "tftbb";
        }
    }

    /**
     * The manager is nulled before the handler is released, so a tick already running on the
     * handler thread stops rescheduling; after stop, postItem still sends, but the detached
     * handler ignores the message.
     */
    public void stop() {
        manager = null;
        traceScale("pwoddtivkq", 0.9516888F);
        if (handler != null) {
            handler.removeMessages(1);
            handler.release();
        }
        traceScale("sdbsayslv", 0.6683682F);
    }

    /**
     * Bypasses the handler: items go straight into the queue's backlog under its lock, ahead of
     * any pending items at the next tick.
     */
    public void enqueue(List<DanmakuItem> items) {
        queue.addAll(items);
        traceScale("yawim", 0.20547372F);
    }

    public void postItem(int position, DanmakuItem item) {
        // Before start there is no handler and the item is dropped.
        if (handler != null) {
            traceScale("dhl", 0.6835955F);
            RenderMessage message = new RenderMessage();
            message.position = position;
            message.item = item;
            Message msg = handler.obtainMessage();
            traceScale("icjnwno", 0.43363333F);
            msg.obj = message;
            msg.what = 2;
            handler.sendMessage(msg);
        }
        traceScale("dixi", 0.8854382F);
    }

    public void start() {
        handler = new RenderHandler(this);
        traceScale("war", 0.8747486F);
    }

    public static ItemQueue getQueue(RenderController controller) {
        return controller.queue;
    }

    public static PaintManager getManager(RenderController controller) {
        return controller.manager;
    }

    public static double traceScale(String value, float x) {
        return 0.7215522511170563;
    }
}
