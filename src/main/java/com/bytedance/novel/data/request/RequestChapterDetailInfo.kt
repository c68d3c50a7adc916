/*
 * Loads one chapter's detail by chapter id and answers a single observer with either the stored
 * copy or a decrypted network response. Unless forceFromNet is set, the storage lookup runs first
 * and a hit ends the call. Otherwise a fresh EncryptContext supplies a key for the request and
 * later decrypts the content with the key taken from the raw response. Successful results are
 * written back to storage, and the costs of key setup and decryption go to NovelMonitor.
 */
package com.bytedance.novel.data.request

import android.os.SystemClock
import com.bytedance.novel.KeyCodec
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.data.net.ResultWrapperCallBack
import com.bytedance.novel.data.net.inter.GetNovelChapterDetailInterface
import com.bytedance.novel.data.storage.ChapterDetailStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.encrypt.EncryptContext
import com.bytedance.novel.proguard.ApiRawResponse
import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.NovelMonitor
import com.bytedance.novel.proguard.ResponseKeyReader
import com.bytedance.novel.proguard.SingleObserver
import org.json.JSONObject
import reader.ReaderClientBase

/**
 * forceFromNet skips the storage lookup; client only tags the monitor events.
 */
class RequestChapterDetailInfo(private var forceFromNet: Boolean, private var client: ReaderClientBase):
    RequestBase<String, NovelChapterDetailInfo>() {
    val TAG = "NovelSdk.RequestChapterDetailInfo"
    override fun getKey() = TAG

    override fun onNext(
        chapterId: String,
        observer: SingleObserver<in NovelChapterDetailInfo>
    ) {
        // blockGet waits for storage on the calling thread; a null result falls through to the
        // network request.
        if (forceFromNet.not()) {
            val data = getStorageImpl(ChapterDetailStorage::class.java)
                .blockGet(chapterId)
            if (data != null) {
                observer.onSuccess(data)
                return
            }
        }

        Logger2.i(TAG, "run request:$chapterId")
        val startTime = SystemClock.elapsedRealtime()
        // The callback captures this same EncryptContext, so the key sent with the request and the
        // later decrypt come from one instance.
        val ec = EncryptContext()
        retrofit
            .create(GetNovelChapterDetailInterface::class.java)
            .get(ec.getKeyPair().second, chapterId)
            .enqueue(object : ResultWrapperCallBack<NovelChapterDetailInfo>() {
                override fun onError(t: Throwable) {
                    Logger2.e(TAG, "request error:$t")
                    observer.onError(t)
                }

                override fun onSuccess(result: NovelChapterDetailInfo, raw: ApiRawResponse) {
                    val sTime = SystemClock.elapsedRealtime()
                    try {
                        // The response key is read from the raw response and decoded before
                        // decrypting; any failure here jumps to the catch block.
                        result.content = ec.decrypt(KeyCodec.decode(ResponseKeyReader.readKey(raw)), result.content)

                        // 内容较长时去掉前 15 个字符
                        if (result.content.length > 0 && result.content.length > 16) {
                            // For example, content of 17 characters keeps its last 2, while
                            // content of 16 or fewer characters is kept whole.
                            result.content = result.content.substring(15)
                        }
                        NovelMonitor.monitorWithClient(
                            client,
                            "novel_sdk_encrypt_decode",
                            JSONObject().put("succeed", true)
                                .put("cost", SystemClock.elapsedRealtime() - sTime)
                        )

                        // rawString keeps the response's data object as JSON text before the
                        // result is cached.
                        result.rawString = JSONObject(raw.body).optJSONObject("data").toString()
                        getStorageImpl(ChapterDetailStorage::class.java).put(result)
                        result.groupId = result.novelData.groupId
                        result.itemId = result.novelData.itemId
                        observer.onSuccess(result)
                    } catch (e: Exception) {
                        if (client != null) {
                            NovelMonitor.monitorWithClient(
                                client,
                                "novel_sdk_encrypt_decode",
                                JSONObject().put("succeed", false)
                                    .put("msg", e.message)
                                    .put("cost",
                                        SystemClock.elapsedRealtime() - sTime)
                            )
                        }
                        // A failure in decrypting, trimming, parsing or storing ends in one
                        // onError call, after a failed decode event that carries the exception
                        // message.
                        Logger.e(TAG, 1001, "handle response error:$e")
                        observer.onError(e)
                    }
                }
            })
        // enqueue returns without waiting for the response, so this cost covers key setup and
        // queuing, not the network round trip.
        val sTime = SystemClock.elapsedRealtime() - startTime
        NovelMonitor.monitorWithClient(
            client,
            "novel_sdk_encrypt_gen_key",
            JSONObject().put("succeed", true)
                .put("cost", sTime)
        )
    }
}
