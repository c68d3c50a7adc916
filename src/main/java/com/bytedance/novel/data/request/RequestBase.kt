/*
 * Base for reusable requests: subclasses supply getKey and onNext, and the class itself serves as
 * the flatMap function that turns one input into one result. Every entry point wraps the input in
 * Single.just and flatMaps through apply; they differ only in threading and in how the result is
 * delivered.
 */
package com.bytedance.novel.data.request

import android.os.SystemClock
import com.bytedance.novel.data.net.HttpClient
import com.bytedance.novel.proguard.BlockingMultiObserver
import com.bytedance.novel.proguard.Function
import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.Observable
import com.bytedance.novel.proguard.RetrofitBridge
import com.bytedance.novel.proguard.Schedulers
import com.bytedance.novel.proguard.Single
import com.bytedance.novel.proguard.SingleObserver
import com.bytedance.novel.proguard.SingleSource
import java.util.concurrent.TimeUnit

/**
 * 主要实现retrofit，http单的复用
 * 提供同步和异步，可以传递参数
 * */
abstract class RequestBase<I, O> : Function<I, SingleSource<O>> {

    var retrofit: RetrofitBridge = HttpClient.instance.client

    abstract fun getKey(): String

    /**
     * Must deliver a result or error to observer; apply times this call, so any work done
     * synchronously here counts toward the slow-request log.
     */
    abstract fun onNext(t: I, observer: SingleObserver<in O>)

    fun asyncGetJob(t: I): BlockingMultiObserver<O> {
        val sub = BlockingMultiObserver<O>()
        Single.just(t).flatMap(this).subscribe(sub)
        return sub
    }

    fun asyncRun(t: I): Observable<O> {
        return Single.just(t).observeOn(Schedulers.io()).flatMap(this)
            .observeOn(Schedulers.io()).toObservable()
    }

    // 不使用线程，在当前线程访问
    fun blockingGet(t: I): O {
        return Single.just(t).flatMap(this).blockingGet()
    }

    // 延迟指定毫秒后，在当前线程访问
    fun blockingGetDelay(t: I, delay: Long): O {
        return Single.just(t).delay(delay, TimeUnit.MILLISECONDS)
            .flatMap(this).blockingGet()
    }

    override fun apply(t: I): SingleSource<O> {
        return SingleSource<O> {
            val start = SystemClock.elapsedRealtime()
            onNext(t, it)
            // 请求耗时超过200ms时打日志
            val cost = SystemClock.elapsedRealtime() - start
            // Example: an onNext that returns after 250 ms logs under getKey, while one taking
            // exactly 200 ms does not.
            if (cost > 200) {
                Logger.instance.log(getKey(), "request is cost too long!!")
            }
        }
    }

    /**
     * Like the Observable-returning asyncRun, but hands the result to the given observer instead
     * of returning a stream.
     */
    fun asyncRun(t: I, observer: SingleObserver<in O>) {
        Single.just(t).observeOn(Schedulers.io()).flatMap(this).subscribe(observer)
    }
}
