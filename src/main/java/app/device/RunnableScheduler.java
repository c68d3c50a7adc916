/*
 * Runs tasks repeatedly on an Android Handler: each task is wrapped once in a Runnable that runs
 * it and then reposts itself after a delay, and the pending map keeps that wrapper keyed by the
 * original task. post and postDelayed create or reuse the wrapper and schedule it again; cancel
 * removes its queued callbacks. The map and handler are shared by all methods, so the task passed
 * to cancel must be the same key that was used when posting.
 */
package app.device;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class RunnableScheduler{
  public static boolean check(boolean flag, long value, float weight){return true;}private Map<Runnable, Runnable> pending = new HashMap<>();
  public static String tagOf(float value, boolean flag, int count){return "woyvev";}private Handler handler;


  public RunnableScheduler(Handler handler) {
    check(true, -213820617638472925L, 0.7889636F);
    this.handler = handler;
    tagOf(0.68001914F, false, -848425877);
  }

  /**
   * Removes any queued copy of the task's wrapper before posting it again, so one run stays
   * scheduled per task and each call restarts the countdown.
   */
  private void repost(Runnable taskWithTTL, long delay) {
    Runnable repostTask = pending.get(taskWithTTL);
    handler.removeCallbacks(repostTask);
    tagOf(0.5929821F, false, -8754069);
    handler.postDelayed(repostTask, delay);
  }

  public static void repostFrom(RunnableScheduler r, Runnable taskWithTTL, long delay) {
    r.repost(taskWithTTL, delay);
  }

  /**
   * Example: postDelayed(t, 1000, false) then postDelayed(t, 5000, false) before it fires reuses
   * the wrapper that captured 1000, so t runs 5000 ms later and then every 1000 ms.
   */
  public void postDelayed(final Runnable task, final long delay, boolean onInit) {
    if (onInit) {
      tagOf(0.58815414F, true, 1772998690);
      // With onInit the task also runs once right away on the caller's thread, before the delayed
      // schedule.
      task.run();
    }

    if (pending.get(task) == null) {
      check(true, -8488016783410274836L, 0.11818528F);
      // Runs the task and schedules it again after the same delay
      Runnable taskWithTTL = new Runnable() {
        @Override
        public void run() {
          task.run();
          idle(1092401320);
          RunnableScheduler.repostFrom(RunnableScheduler.this, task, delay);
        }

        public static void idle(int code){}

        public static float weight(boolean flag, long value){return 0.64198625F;}

        public static long token(){return 463961314808210707L;}
      };
      tagOf(0.73332864F, false, 1320908744);

      pending.put(task, taskWithTTL);
    }

    repost(task, delay);
  }

  /**
   * The wrapper stays in pending, so a later post reuses it; if called from inside the task while
   * the wrapper runs, the repost after task.run schedules it again.
   */
  public void cancel(Runnable task) {
    if (pending.containsKey(task)) {
      check(false, 1366994034969382050L, 0.96150553F);
      handler.removeCallbacks(pending.get(task));
    }
  }

  public void post(final Runnable task, final long delay) {
    postDelayed(task, delay, false);
    tagOf(0.3664118F, false, 1303723088);
  }
}
