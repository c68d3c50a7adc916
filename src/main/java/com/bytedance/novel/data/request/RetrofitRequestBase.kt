/*
 * Turns a request input into an enqueued API call and reports the outcome to a SingleObserver.
 * Subclasses build the call in realRequestApi, can stop it early through checkParamsIllegal, and
 * can rewrite a successful body in handleResponse before the observer gets it. Success is judged
 * by isSuccessCode on the wrapper's code string.
 */
package com.bytedance.novel.data.request

import android.text.TextUtils

import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SingleObserver

/**
 * <p>
 * 类说明：Retrofit请求的Base类
 * </p>
 *
 */
abstract class RetrofitRequestBase<I, O> : RequestBase<I, O>() {
    open fun isSuccessCode(code: String): Boolean {
        // Only the exact string "0" counts as success; subclasses override this for other code
        // schemes.
        return TextUtils.equals("0", code)
    }

    override fun onNext(i: I, observer: SingleObserver<in O>) {
        // A false result rejects the input: the observer gets a RuntimeException tagged with
        // getKey() and no call is enqueued.
        if (!checkParamsIllegal(i)) {
            observer.onError(RuntimeException("${getKey()} illegal error"))
            return
        }
        // The anonymous callback bridges the wrapper result to the observer, sending success
        // through handleResponse first.
        realRequestApi(i).enqueue(object : ResultWrapperCallBack<O>() {
            override fun isSuccess(code: String): Boolean = isSuccessCode(code)

            override fun onSuccess(result: O, response: ApiRawResponse) {
                Logger2.d(RetrofitRequestBase.TAG, "${getKey()} success")
                observer.onSuccess(handleResponse(result, response))
            }

            override fun onError(t: Throwable) {
                Logger2.e(RetrofitRequestBase.TAG, "${getKey()} error:$t")
                observer.onError(t)
            }

            override fun onRawResponse(rsp: ResultWrapper<O>) {
                // Keeps the base callback's handling of the raw wrapper; this override only adds a
                // log of code and logId.
                super.onRawResponse(rsp)
                Logger2.i(RetrofitRequestBase.TAG, "${getKey()} code=${rsp.code},id=${rsp.logId}")
            }
        })
    }

    abstract fun realRequestApi(param: I): Call<ResultWrapper<O>>

    /**
     * The default accepts every input.
     */
    open fun checkParamsIllegal(param: I): Boolean {
        return true
    }

    /**
     * The default passes the body through unchanged.
     */
    open fun handleResponse(rsp: O, response: ApiRawResponse): O {
        return rsp
    }

    companion object {
        const val TAG = "NovelSdk.RetrofitRequestBase"
    }
}
