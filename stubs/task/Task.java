// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: a task body run on a handler or executor.
package task;

public abstract class Task implements Runnable {

    public abstract void go();

    @Override
    public void run() {
        go();
    }
}
