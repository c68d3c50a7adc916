/*
 * Wraps WeakContainer so each overridden operation runs while holding this instance's monitor,
 * letting several threads add, remove and query it.
 */
package com.bytedance.novel.proguard

import com.bytedance.common.utility.collection.WeakContainer

class SynchronizedWeakContainer<E> : WeakContainer<E>() {
    @Synchronized
    override fun add(e: E) {
        super.add(e)
    }

    @Synchronized
    override fun remove(e: E) {
        super.remove(e)
    }

    /**
     * Only getting the iterator is locked; walking it afterwards happens outside the monitor.
     */
    @Synchronized
    override fun iterator(): MutableIterator<E> {
        return super.iterator()
    }

    @Synchronized
    override fun isEmpty(): Boolean {
        return super.isEmpty()
    }

    @Synchronized
    override fun contains(e: E): Boolean {
        return super.contains(e)
    }

    @Synchronized
    override fun clear() {
        return super.clear()
    }

    @Synchronized
    override fun peek(): E? {
        return super.peek()
    }

    @Synchronized
    override fun size(): Int {
        return super.size()
    }
}
