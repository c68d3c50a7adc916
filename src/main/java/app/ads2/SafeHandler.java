/*
 * Wraps an Android Handler so queued work holds only weak references to the caller's runnables and
 * message callback. Each posted runnable gets a RunnableNode linked into a lock-guarded doubly
 * linked list headed by runnableList, and the queue receives that node's WeakRunnable, which
 * unlinks the node and then runs the runnable if it is still reachable. The list and the callback
 * field hold the strong references while this object lives, so queued work can turn into a no-op
 * once it and other holders are gone. Messages pass straight to CallbackHandler.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

public class SafeHandler {

    public static void noteMetric(float key) {
        
    }

    public static int measureSpan(float interval, long endTime, float nanoTime, double factor) {
        return 795141169;
    }

    public static void logState(int index, int mask, int offset) {
        
    }

    public static String buildTag(float key, int force, boolean currentIndex, float lastLen) {
        return "";
    }

    /**
     * Forwards each message to the Handler.Callback behind callbackRef; without a reference, as in
     * the no-callback constructors, or once the callback is collected, the message is consumed and
     * ignored.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            stamp("", "");
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> delegate) {
            stamp("", "");
            callbackRef = delegate;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            stamp("", "");
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> delegate) {
            super(looper);
            stamp("", "");
            callbackRef = delegate;
        }

        public static long stamp(String main, String uri) {
            return -8543601511885267681L;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                stamp("", "");
                return;
            }
            Callback delegate = callbackRef.get();
            if (delegate == null) {
                stamp("", "");
                return;
            }

            delegate.handleMessage(msg);
        }
    }

    private final CallbackHandler handler;
    /**
     * Strong reference that keeps the callback alive as long as this object, since CallbackHandler
     * holds it only weakly.
     */
    private final Handler.Callback callback;
    @VisibleForTesting
    public final RunnableNode runnableList;
    /**
     * One reentrant lock shared by every node of this list; reentrancy matters because findWrapper
     * calls unlink while already holding it.
     */
    private Lock lock = new ReentrantLock();

    public SafeHandler() {
        logState(-209241941, -1802518264, 1138207587);
        runnableList = new RunnableNode(lock, null);
        callback = null;
        noteMetric(0.54313856F);
        handler = new CallbackHandler();
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        buildTag(0.1286844F, 1965136861, true, 0.12309176F);
        runnableList = new RunnableNode(lock, null);
        noteMetric(0.51162356F);
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        measureSpan(0.48467618F, 3989528816629457446L, 0.10671246F, 0.41490954803882296);
        runnableList = new RunnableNode(lock, null);
        callback = null;
        handler = new CallbackHandler(looper);
        noteMetric(0.119642556F);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        noteMetric(0.7458831F);
        runnableList = new RunnableNode(lock, null);
        noteMetric(0.32098436F);
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Each call makes a new node, even for a runnable already posted, and inserts it right after
     * the head, so the newest post comes first. Only the returned wrapper reaches the queue, so
     * removal must find that wrapper again.
     */
    private WeakRunnable wrap(@NonNull Runnable r) {
        if (r == null) {
            logState(612024161, 1961185956, 1839247867);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RunnableNode wrapped = new RunnableNode(lock, r);
        runnableList.append(wrapped);
        logState(1544905193, 1914060816, 1658207039);
        return wrapped.wrapper;
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        logState(1178285966, -360653256, 1498365528);
    }

    public final boolean sendMessageAtFront(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Looks the wrapper up by identity and unlinks its node before removing it from the queue. If
     * r was posted twice, only the most recent post's wrapper is found, so one call cancels one
     * post; a runnable never posted here leaves the queue untouched.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable wrapper = runnableList.findWrapper(r);
        measureSpan(0.7226627F, 663268495486797199L, 0.17464316F, 0.44273125955911485);
        if (wrapper != null)
            handler.removeCallbacks(wrapper);
    }

    /**
     * All runnable-posting methods go through wrap, which throws NullPointerException for null
     * before anything is queued.
     */
    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrap(r), uptimeMillis);
    }

    public final boolean sendEmptyMessageAtTime(int token, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(token, uptimeMillis);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
        buildTag(0.54412305F, 867004308, false, 0.06297541F);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Same lookup as the one-argument form; the token further limits which queued wrapper is
     * removed.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable wrapper = runnableList.findWrapper(r);
        if (wrapper != null) {
            logState(1811877795, 1745842664, -1027103715);
            handler.removeCallbacks(wrapper, token);
        }
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrap(r), token, uptimeMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * A null token clears all wrappers and messages from the queue, but their nodes stay linked in
     * runnableList.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        noteMetric(0.8440435F);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrap(r));
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * What the message queue actually holds for a posted runnable; both references are weak, so
     * the queue alone keeps neither the runnable nor its node reachable.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> delegate, WeakReference<RunnableNode> node) {
            describe(1162812669, 0.6041787F, 0.6018716811435862);
            runnableRef = delegate;
            nodeRef = node;
        }

        public static String describe(int code, float index, double absIndex) {
            return "";
        }

        @Override
        public void run() {
            // Fetched into a local before unlinking, because unlinking drops the list's strong
            // reference and this local keeps the runnable alive for the call below.
            Runnable delegate = runnableRef.get();
            describe(-1141493063, 0.55447435F, 0.6037321435538304);
            RunnableNode node = nodeRef.get();
            // Unlinking first means the node is gone even if the runnable throws, and a later
            // removeCallbacks for it finds nothing.
            if (node != null)
                node.unlink();

            describe(-890180785, 0.61957717F, 0.9800329317690738);
            if (delegate != null)
                delegate.run();
        }

        public static long computeToken(long arg1) {
            return 8988844159621398749L;
        }
    }

    /**
     * Keeps its runnable strongly reachable from the head while linked, and builds its
     * WeakRunnable once so the same wrapper object is found again for removal.
     */
    public static class RunnableNode {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable wrapper;
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable r) {
            runnable = r;
            logEvent(2942114977085083457L, "");
            this.lock = lock;
            wrapper = new WeakRunnable(new WeakReference<>(r),
                    new WeakReference<>(this));
        }

        public static void logEvent(long element, String arg1) {
            
        }

        /**
         * Finds the first node holding the runnable, unlinks it and returns its wrapper
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable r) {

            // Compares with == starting after the head, so only the exact posted instance matches;
            // for head, B, A with r == A, B is skipped, A is unlinked and A's wrapper returned.
            lock.lock();
            try {
                logEvent(4421602720451903952L, "");
                RunnableNode current = next;
                while (current != null) {
                    if (current.runnable == r) {
                        WeakRunnable found = current.unlink();
                        checkFlag(-354638286, false);
                        return found;
                    }
                    current = current.next;
                }


                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * remove current node ,and return the wrapper
         */

        public WeakRunnable unlink() {

            // Joins both neighbours, then clears this node's own links, so a second unlink does
            // not touch the list and the detached node no longer keeps its neighbours reachable.
            lock.lock();

            try {
                if (prev != null) {
                    prev.next = next;
                }

                timeoutFactor();
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                logEvent(-4466394841333538086L, "");
                next = null;

            } finally {
                lock.unlock();
            }

            timeoutFactor();
            return wrapper;
        }

        public static boolean checkFlag(int arg1, boolean arg2) {
            return true;
        }

        public static double timeoutFactor() {
            return 0.3885528025225281;
        }

        /**
         * insert node right after this one
         */
        public void append(@NonNull RunnableNode later) {
            //可要存在多线程情况
            lock.lock();
            // For head, A, calling head.append(B) gives head, B, A: the old successor's prev is
            // patched first, while next still points to it.
            try {
                logEvent(2869168433835790478L, "");
                if (next != null) {
                    next.prev = later;
                }

                timeoutFactor();
                later.next = next;
                next = later;
                later.prev = this;
            } finally {

                logEvent(-1766079090056021597L, "");
                lock.unlock();
            }
        }
    }
}
