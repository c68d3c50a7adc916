/*
 * Generic callback with four events, each given the affected item of type T.
 */
package ad.view;

public interface Callback2<T> {

    void onAdd(T t);

    void onRemove(T t);

    void onChange(T t);

    void onReset(T t);
}
