/*
 * Runs background tasks on one cached thread pool shared by the process, which creates threads as
 * needed and reuses idle ones.
 */
package app.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务辅助
 */
public class EcpmHelpers {

    /**
     * 共享的后台线程池
     */
    public static class ThreadPool {

        private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

        public static void execute(Runnable task) {
            EXECUTOR.execute(task);
        }
    }
}
