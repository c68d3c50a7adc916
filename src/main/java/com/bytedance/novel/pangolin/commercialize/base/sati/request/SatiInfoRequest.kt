/*
 * Fetches non-feed ads for a request and turns the server reply into a SatiRspInfo status. onNext
 * converts the params to JSON, sends them through the SatiInfoGet API on a shared bridge, and
 * reports the outcome to the observer. Only transport failures reach onError. Every HTTP or server
 * problem is delivered through onSuccess with a negative code, so callers must check that code.
 */
package com.bytedance.novel.pangolin.commercialize.base.sati.request

import com.bytedance.novel.data.request.RequestBase
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.SatiAd
import com.bytedance.novel.proguard.SingleObserver

class SatiInfoRequest : RequestBase<SatiAdReqParams, SatiRspInfo>() {
    companion object{
        /**
         * Created once in the companion object, so every SatiInfoRequest instance shares this
         * bridge and its base address.
         */
        val retrofitCSJ = Docker.getInstance().getNetworkProxy().createBridge("https://api-access.novel-ads.example/")
    }
    val TAG = "NovelSdk.ad.SatiInfoRequest"

    override fun getKey(): String {
        return TAG
    }
    override fun onNext(req: SatiAdReqParams, observer: SingleObserver<in SatiRspInfo>) {
        val api =retrofitCSJ.create(SatiInfoGet::class.java)
        val body  = req.coverToJson()
        val call = api.req(body, true)

        call.enqueue(object :
            ApiCallback<SatiAdRsp> {
            override fun onFailure(call: Call<SatiAdRsp>, e: Throwable) {
                Logger2.INSTANCE.log(TAG, "onFailure :$e")
                observer.onError(e)
            }

            override fun onResponse(
                call: Call<SatiAdRsp>,
                t: ApiResponse<SatiAdRsp>
            ) {
                // The checks run in order and the first match returns: -2 for a non-success HTTP
                // status, -1 for a missing body, -3 for a server code other than 20000, -4 for
                // missing data, and 0 for success.
                if (!t.isSuccessful) {
                    observer.onSuccess(
                        SatiRspInfo(-2, "http error:" + t.errorMessage)
                    )
                    return
                }
                if (t.body() == null) {
                    observer.onSuccess(
                        SatiRspInfo(-1,"http error:body is null"))
                    return
                }
                // A code of exactly 20000 is the only server success; for example, code 40001
                // yields -3 with the server's message.
                if (t.body()!!.code !=20000) {//业务错误
                    observer.onSuccess(SatiRspInfo(-3,
                            "server error:code=" + t.body()?.code +
                                    " and msg= " + t.body()?.message
                        ))
                    return
                }
                if (t.body()!!.data ==null) {//业务错误
                    observer.onSuccess(SatiRspInfo(-4,
                            "server error: data is null code=" + t.body()?.code +
                                    " and msg= " + t.body()?.message
                        ))
                    return
                }
                val rtRsp = SatiRspInfo(0,"success")
                val ads = rtRsp.getAdList()
                //mapping response to rsp
                t.body()?.data?.ad?.forEach {
                    // Each returned ad is tagged with the chapter id from the request params; a
                    // null ad list adds nothing.
                    ads.add(SatiAd(req.getXs_chapter_id(),adm = it.adm,ad_pos = it.ad_pos))
                }
                // Missing extra fields fall back to need_ad false and strategy index -1.
                rtRsp.setNeedAd(t.body()?.data?.extra?.need_ad ?:false)
                rtRsp.setXsStrategyIndex(t.body()?.data?.extra?.xs_strategy_index ?:-1)
                observer.onSuccess(rtRsp)
            }
        })
    }
}
