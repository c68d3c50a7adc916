/*
 * Declares the video renderer's event callbacks and a helper, EventDispatcher, that delivers them
 * on a Handler thread. The renderer calls a dispatch method, and it posts a task that invokes the
 * matching listener method later on that handler. A dispatcher built with a null listener gets a
 * null handler, and each dispatch method then does nothing. Arguments are captured as final locals
 * so the posted task sees the values at call time.
 */
package video.listener;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import util.HandlerUtil;
import util.MessageTask;
import decoder.DecoderCounters;

public interface VideoRendererListener {

    void onRenderedFirstFrame(Surface surface);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onVideoDisabled(DecoderCounters counters);
    void onVideoDroppedFrames(int droppedFrameCount, long elapsedMs);
    void onVideoEnabled(DecoderCounters counters);
    void onVideoInputFormatChanged(Format format);
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    final class EventDispatcher {

        public final Handler handler;
        public final VideoRendererListener listener;

        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            // The handler is resolved only when a listener exists. Because every dispatch method
            // checks listener first, a null handler is never posted to.
            this.handler = listener != null ? HandlerUtil.ensureHandler(handler) : null;
            this.listener = listener;
        }

        /**
         * The format is delivered as passed; it is not copied before posting.
         */
        public void dispatchInputFormatChanged(final Format format) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onVideoInputFormatChanged(format);
                    }
                });
            }
        }

        /**
         * Both timing values are passed through as given.
         */
        public void dispatchDecoderInitialized(final String decoderName, final long initializedTimestampMs,
                                               final long initializationDurationMs) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs,
                                initializationDurationMs);
                    }
                });
            }
        }

        /**
         * The count and elapsed time are captured when this is called, not when the task runs.
         */
        public void dispatchDroppedFrames(final int droppedFrameCount, final long elapsedMs) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onVideoDroppedFrames(droppedFrameCount, elapsedMs);
                    }
                });
            }
        }

        /**
         * ensureUpdated is called on the handler thread just before delivery, so the listener sees
         * counters as of task execution rather than as of this call.
         */
        public void dispatchDisabled(final DecoderCounters counters) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        counters.ensureUpdated();
                        listener.onVideoDisabled(counters);
                    }
                });
            }
        }

        /**
         * Unlike dispatchDisabled, no ensureUpdated call is made here before delivery.
         */
        public void dispatchEnabled(final DecoderCounters counters) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onVideoEnabled(counters);
                    }
                });
            }
        }

        /**
         * All four size values are forwarded together in one task, so the listener gets them as a
         * single consistent event.
         */
        public void dispatchVideoSizeChanged(
                final int width, final int height, final int unappliedRotationDegrees,
                final float pixelWidthHeightRatio) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onVideoSizeChanged(width, height, unappliedRotationDegrees,
                                pixelWidthHeightRatio);
                    }
                });
            }
        }

        /**
         * The listener receives the Surface that was current when this was called.
         */
        public void dispatchRenderedFirstFrame(final Surface surface) {
            if (listener != null) {
                handler.post(new MessageTask() {
                    @Override
                    public void run() {
                        listener.onRenderedFirstFrame(surface);
                    }
                });
            }
        }
    }
}
