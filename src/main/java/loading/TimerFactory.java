/*
 * Groups the types for status views: ViewFactory builds or reuses a view for a status code, using
 * an AdListener that carries the context and the retry action. The outer class cannot be
 * instantiated.
 */
package loading;

import android.content.Context;
import android.view.View;

/**
 * 加载状态视图：按状态给出加载中、失败重试等视图
 */
public final class TimerFactory {

    private TimerFactory() {
    }

    /** 按状态创建或更新状态视图 */
    public interface ViewFactory {
        View getView(AdListener listener, View convertView, int status);
    }

    /** 状态视图所在的上下文和重试动作 */
    public static class AdListener {
        private final Context context;
        private final Runnable onRetry;

        public AdListener(Context context, Runnable onRetry) {
            this.context = context;
            this.onRetry = onRetry;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getOnRetry() {
            return onRetry;
        }
    }
}
