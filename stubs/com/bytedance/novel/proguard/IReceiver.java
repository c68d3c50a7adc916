// Stand-in for the reader engine's event receiver (com.bytedance.novel.proguard.IReceiver).
package com.bytedance.novel.proguard;

public interface IReceiver<T> {
    default void onReceive(T t) {
        onThemeChange(t);
    }

    default void onThemeChange(T t) {
    }
}
