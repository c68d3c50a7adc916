package app.zenbebex;

/**
 * onFinish arrives without onStart when the path list is null.
 */
public interface CleanupListener {
     void onStart();
     void onFinish();
}
