package app.zenbebex;

/**
 * onFinish arrives without onCleanStart when the path list is null.
 */
public interface CleanupListener {
     void onCleanStart();
     void onFinish();
}
