// Stand-in for the novel SDK's bundled single-value reactive types (com.bytedance.novel.proguard.Single and its observers, sources and schedulers).
package com.bytedance.novel.proguard

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

interface SingleObserver<T> {
    fun onSuccess(t: T)
    fun onError(e: Throwable)
}

fun interface SingleSource<T> {
    fun subscribe(observer: SingleObserver<in T>)
}

fun interface Function<T, R> {
    fun apply(t: T): R
}

fun interface Consumer<T> {
    fun accept(t: T)
}

/** 订阅句柄，dispose 后不再回调 */
open class DisposableHandle {
    @Volatile private var disposed = false
    fun isDisposed() = disposed
    fun dispose() { disposed = true }
}

/** 后台线程池与主线程 */
object Schedulers {
    private val ioPool: Executor = Executors.newCachedThreadPool()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val mainExecutor = Executor { mainHandler.post(it) }

    @JvmStatic fun io(): Executor = ioPool
    @JvmStatic fun b(): Executor = ioPool
    @JvmStatic fun main(): Executor = mainExecutor
}

object SchedulerProvider {
    @JvmStatic fun io(): Executor = Schedulers.io()
}

/** 单值异步任务：订阅时运行 source，把结果或错误交给观察者一次 */
class Single<T> private constructor(private val source: SingleSource<T>) : SingleSource<T> {

    override fun subscribe(observer: SingleObserver<in T>) {
        try {
            source.subscribe(observer)
        } catch (e: Throwable) {
            observer.onError(e)
        }
    }

    fun <R> flatMap(mapper: Function<in T, out SingleSource<out R>>): Single<R> = Single(SingleSource { down ->
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                val next = try { mapper.apply(t) } catch (e: Throwable) { down.onError(e); return }
                next.subscribe(object : SingleObserver<R> {
                    override fun onSuccess(t: R) = down.onSuccess(t)
                    override fun onError(e: Throwable) = down.onError(e)
                })
            }
            override fun onError(e: Throwable) = down.onError(e)
        })
    })

    fun <R> map(mapper: Function<in T, out R>): Single<R> = Single(SingleSource { down ->
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                val r = try { mapper.apply(t) } catch (e: Throwable) { down.onError(e); return }
                down.onSuccess(r)
            }
            override fun onError(e: Throwable) = down.onError(e)
        })
    })

    fun <R> c(mapper: Function<in T, out R>): Single<R> = map(mapper)

    /** 结果在 scheduler 上交给下游 */
    fun observeOn(scheduler: Executor): Single<T> = Single(SingleSource { down ->
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) = scheduler.execute { down.onSuccess(t) }
            override fun onError(e: Throwable) = scheduler.execute { down.onError(e) }
        })
    })

    fun a(scheduler: Executor): Single<T> = observeOn(scheduler)

    /** 在 scheduler 上订阅上游 */
    fun subscribeOn(scheduler: Executor): Single<T> = Single(SingleSource { down ->
        scheduler.execute { subscribe(down) }
    })

    fun delay(time: Long, unit: TimeUnit): Single<T> = Single(SingleSource { down ->
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                Thread.sleep(unit.toMillis(time))
                down.onSuccess(t)
            }
            override fun onError(e: Throwable) = down.onError(e)
        })
    })

    fun a(consumer: Consumer<in T>): DisposableHandle {
        val handle = DisposableHandle()
        subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) { if (!handle.isDisposed()) consumer.accept(t) }
            override fun onError(e: Throwable) { Logger2.error("NovelSdk.Single", e.toString()) }
        })
        return handle
    }

    fun blockingGet(): T {
        val observer = BlockingMultiObserver<T>()
        subscribe(observer)
        return observer.blockingGet()
    }

    fun toObservable(): Observable<T> = Observable(this)

    companion object {
        @JvmStatic fun <T> just(t: T): Single<T> = Single(SingleSource { it.onSuccess(t) })
        @JvmStatic fun <T> a(t: T): Single<T> = just(t)
        @JvmStatic fun <T> create(source: SingleSource<T>): Single<T> = Single(source)
    }
}

/** 阻塞等待一个结果 */
class BlockingMultiObserver<T> : SingleObserver<T> {
    private val latch = CountDownLatch(1)
    @Volatile private var value: T? = null
    @Volatile private var error: Throwable? = null

    override fun onSuccess(t: T) {
        value = t
        latch.countDown()
    }

    override fun onError(e: Throwable) {
        error = e
        latch.countDown()
    }

    @Suppress("UNCHECKED_CAST")
    fun blockingGet(): T {
        latch.await()
        error?.let { throw if (it is RuntimeException) it else RuntimeException(it) }
        return value as T
    }
}

/** 多值流的单值形式 */
class Observable<T>(private val single: Single<T>) {
    fun subscribe(observer: SingleObserver<in T>) = single.subscribe(observer)
    fun blockingFirst(): T = single.blockingGet()
}
