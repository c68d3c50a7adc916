// Stand-in for the novel SDK's task thread pool (com.bytedance.novel.proguard.TaskExecutor).
package com.bytedance.novel.proguard

import java.util.concurrent.Executors

class TaskExecutor private constructor() {
    private val pool = Executors.newCachedThreadPool()

    fun b(r: Runnable) = pool.execute(r)
    fun execute(r: Runnable) = pool.execute(r)
    fun postOnIO(r: Runnable) = pool.execute(r)

    companion object {
        private val DEFAULT by lazy { TaskExecutor() }
        val a: Companion get() = this
        fun a(): TaskExecutor = DEFAULT
        @JvmStatic fun get(): TaskExecutor = DEFAULT
        fun getDefault(): TaskExecutor = DEFAULT
    }
}
