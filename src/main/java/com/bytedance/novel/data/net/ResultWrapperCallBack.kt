/*
 * Turns ApiCallback results carrying a ResultWrapper into onSuccess or onError calls for
 * subclasses. onResponse checks, in order, the HTTP status and body, the wrapper code through
 * isSuccess, and then whether data is present. Each failed check ends in one onError call whose
 * message names the stage that failed. Subclasses implement onSuccess and onError and may override
 * isSuccess, onRawResponse and the null-data hook.
 */
package com.bytedance.novel.data.net

import android.text.TextUtils
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import org.json.JSONException

abstract class ResultWrapperCallBack<T> : ApiCallback<ResultWrapper<T>> {

    private val tag = "NovelSdk.req.result"

    /**
     * Only the code "0" counts as success; null or any other string is a failure.
     */
    open fun isSuccess(code:String) = TextUtils.equals("0", code)

    override fun onFailure(call: Call<ResultWrapper<T>>, t: Throwable) {
        onError(t)
    }

    @Throws(JSONException::class)
    override fun onResponse(call: Call<ResultWrapper<T>>, response: ApiResponse<ResultWrapper<T>>) {
        if (response.isSuccessful && response.body() != null) {
            if(isSuccess(response.body().code)) {
                // onRawResponse receives the whole wrapper before onSuccess or the null-data hook
                // runs.
                onRawResponse(response.body())
                val data = response.body().data
                if(data != null){
                    onSuccess(data, response.raw())
                }else{
                    if(isSuccess(response.body().code)){
                        isSuccessButResponseDataIsNull(response)
                    }else {
                        onError(Throwable("response data is null"))
                    }
                }
            }else{
                onError(Throwable("sever error : " + response.body().code + " msg=" + response.body().message))
            }
        } else {
            onError(Throwable("https error: " + response.error()))
        }
    }
    /**
     * By default, a success code with null data is reported as an error; subclasses can override
     * this to accept such responses.
     */
    open fun isSuccessButResponseDataIsNull(response: ApiResponse<ResultWrapper<T>>){
        onError(Throwable("response data is null"))
    }
    open fun onRawResponse(rsp: ResultWrapper<T>){

    }
    @Throws(JSONException::class)
    abstract fun onSuccess(result: T, raw: ApiRawResponse)
    abstract fun onError(t: Throwable)
}
