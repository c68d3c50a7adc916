/*
 * Creates the value on the first get using double-checked locking on a volatile field. If create
 * returns null, it is called again on the next get.
 */
package app.util3;

/**
 * 懒加载数据提供者<br>
 */
public abstract class LazyValue<T> {

    /**
     * 数据<br>
     */
    private volatile T value;

    /**
     * 创建数据
     */
    public abstract T create();

    /**
     * 获取数据<br>
     */
    public final T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }
}
