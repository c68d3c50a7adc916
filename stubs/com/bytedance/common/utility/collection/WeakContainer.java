// Stand-in for ByteDance's common utility library (com.bytedance.common.utility.collection), not served by any registry: a set of weakly held items.
package com.bytedance.common.utility.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakContainer<E> implements Iterable<E> {

    private final Map<E, Boolean> map = new WeakHashMap<>();

    public void add(E e) {
        if (e != null) {
            map.put(e, Boolean.TRUE);
        }
    }

    public void remove(E e) {
        if (e != null) {
            map.remove(e);
        }
    }

    public boolean contains(E e) {
        return e != null && map.containsKey(e);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public void clear() {
        map.clear();
    }

    /** 任取一个仍存活的元素 */
    public E peek() {
        for (E e : map.keySet()) {
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    public int size() {
        return map.size();
    }

    /** 快照迭代，遍历时可增删 */
    @Override
    public Iterator<E> iterator() {
        List<E> items = new ArrayList<>(map.keySet());
        items.removeAll(Collections.singleton(null));
        return items.iterator();
    }
}
