/*
 * Lets an error view accept a callback that runs when the user retries.
 */
package com.bytedance.novel.proguard

interface ErrorViewInterface {
    fun setRetryCallBack(callBack: RetryCallback)

    interface RetryCallback {
        fun onRetry()
    }
}
