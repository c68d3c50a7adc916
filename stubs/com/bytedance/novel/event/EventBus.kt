// Stand-in for the novel SDK's event bus (com.bytedance.novel.event.EventBus): posts an event to the listeners of its class.
package com.bytedance.novel.event

import java.util.concurrent.CopyOnWriteArrayList

class EventBus private constructor() {
    private val listeners = CopyOnWriteArrayList<Pair<Class<*>, (Any) -> Unit>>()

    fun <T : Any> register(type: Class<T>, listener: (T) -> Unit): (Any) -> Unit {
        @Suppress("UNCHECKED_CAST")
        val wrapper: (Any) -> Unit = { listener(it as T) }
        listeners.add(type to wrapper)
        return wrapper
    }

    fun unregister(wrapper: (Any) -> Unit) {
        listeners.removeAll { it.second === wrapper }
    }

    fun post(event: Any) {
        listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
    }

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun instance(): EventBus = INSTANCE
    }
}
