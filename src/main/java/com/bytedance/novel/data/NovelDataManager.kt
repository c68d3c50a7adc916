/*
 * Fetches novel and chapter info from a keyed data source and delivers it through LiveData or a
 * Single. Also adds books to the shelf and reports reading progress and read time over the HTTP
 * client. init must run first because it sets the lateinit client and key-value editor that the
 * reporting methods use. setProgress keeps a stack holding the latest reported item order and its
 * state, so that repeated reports of the same order are dropped. clear resets that stack together
 * with the init flag.
 */
package com.bytedance.novel.data

import android.content.Context
import android.net.Uri
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.item.NovelInfo
import com.bytedance.novel.data.net.HttpClient
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.net.inter.SetNovelProgress
import com.bytedance.novel.data.net.inter.SetReadTime
import com.bytedance.novel.data.source.DataSource
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.source.NovelRequest
import com.bytedance.novel.data.source.RequestType
import com.bytedance.novel.proguard.BusinessService
import com.bytedance.novel.proguard.KVEditor
import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.RetrofitBridge
import com.bytedance.novel.proguard.SchedulerProvider
import com.bytedance.novel.proguard.Schedulers
import com.bytedance.novel.proguard.ServiceRegistry
import com.bytedance.novel.proguard.Single
import com.bytedance.novel.proguard.SingleObserver
import java.util.HashMap
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads novel and chapter info, manages the shelf and reports reading progress and read time.
 */
object NovelDataManager {

    const val TAG = "NovelSdk.NovelDataManager"

    /**
     * Both are set only in init, and mKVEditor only when a business service is registered.
     * Touching either before that throws UninitializedPropertyAccessException, as setProgressInner
     * and setReadTime do.
     */
    lateinit var retrofit: RetrofitBridge
    lateinit var mKVEditor: KVEditor

    var currentNovelInfo: NovelInfo? = null
    var currentChapterGroupId: String? = null
    var currentChapterItemId: String? = null

    /**
     * The top entry pairs the last item order passed to setProgress with its report state.
     * setProgress pops it before pushing, so each call replaces rather than stacks it.
     */
    private val recordStack = Stack<Pair<Int, HistoryEnum>>()

    var inited: AtomicBoolean = AtomicBoolean(false)

    /**
     * Must run before any progress or read-time report, since those read retrofit and mKVEditor
     * directly.
     */
    fun init(context: Context) {
        retrofit = HttpClient.instance.client
        val businessService = ServiceRegistry.getService("BUSINESS") as BusinessService?
        businessService?.let {
            mKVEditor = it.getKVEditor(context, it.getUid(), it.getDid())
        }
        inited.set(true)
    }

    fun getNovelInfoById(
        novelId: String,
        dataSourceKey: String? = "",
        enterFrom: String = "",
        parentFrom: String = "",
        extra: String = ""
    ): LiveData<ResultWrapper<NovelInfo>> {
        // The LiveData is returned at once and filled later. If no data source matches the key,
        // nothing is ever posted to it.
        val liveData = MutableLiveData<ResultWrapper<NovelInfo>>()

        NovelDataSource.getDataSource(
            dataSourceKey
        )?.request(
            NovelRequest(
                novelId,
                RequestType.NOVEL_INFO,
                1,
                arrayListOf<String>(),
                hashMapOf<String, String>().apply {
                    put("parent_enterfrom", parentFrom)
                    put("enter_from", enterFrom)
                    put("extra", extra)
                }
            ),
            object : DataSource.Callback {
                override fun onRequestError(error: Throwable?) {
                    Logger.log(TAG, "onRequestError error as $error")
                    // postValue is used because the callback may arrive on a background thread.
                    liveData.postValue(ResultWrapper.error(error))
                }

                override fun onRequestSuccess(data: DecodeData?) {
                    Logger.log(TAG, "onRequestSuccess data as $data")
                    liveData.postValue(ResultWrapper.success(data))
                }
            }
        )
        return liveData
    }

    fun getNovelChapterInfoByIds(
        chapterIds: ArrayList<String>,
        dataSourceKey: String?
    ): LiveData<ResultWrapper<List<NovelChapterInfo>>> {
        val liveData = MutableLiveData<ResultWrapper<List<NovelChapterInfo>>>()

        NovelDataSource.getDataSource(
            dataSourceKey
        )?.let {
            it.request(NovelRequest("", RequestType.CHAPTER_INFO, 100, chapterIds), object :
                DataSource.Callback {
                override fun onRequestError(error: Throwable?) {
                    Logger.log(TAG, "onRequestError error as $error")
                    liveData.postValue(ResultWrapper.error(error))
                }

                override fun onRequestSuccess(data: DecodeData?) {

                    Logger.log(TAG, "onRequestSuccess data as $data")

                    liveData.postValue(ResultWrapper.success(data))
                }

            })
        }

        return liveData
    }

    fun requestChapterInfoById(
        chapterId: String, subscriber: SingleObserver<NovelChapterInfo>,
        dataSourceKey: String?
    ) {
        // Results are delivered to the subscriber on the main thread.
        val single = Single.create(RequestChapterInfoSource(chapterId, dataSourceKey))
        single.observeOn(Schedulers.main())
            .subscribe(subscriber)
    }

    /**
     * Adds the book to the shelf.
     *
     * @param subscriber receives the result
     * @param bookId     book id
     * @param bookType   book type as a number, "0" when null
     */
    fun addNovelToShelf(
        subscriber: SingleObserver<String>,
        bookId: String,
        bookType: String? = null
    ) {
        // A null bookType becomes 0 and "3" becomes 3. A non-numeric bookType throws
        // NumberFormatException here, before anything is subscribed.
        val single = Single.create(
            AddNovelToShelfSource(
                bookId,
                (bookType ?: "0").toInt()
            )
        )
        // The shelf request is subscribed on the io scheduler, and no observeOn is applied, so the
        // subscriber is not switched back to the main thread.
        single.subscribeOn(SchedulerProvider.io())
            .subscribe(subscriber)
    }

    /**
     * Resets the init flag and the progress history.
     */
    fun clear() {
        // retrofit and mKVEditor keep their values, so only the flag and the progress history
        // start over.
        this.inited.set(false)

        recordStack.clear()
    }


    /**
     * Reports the reading progress unless history is disabled or the order is 0.
     *
     * @param bookId     bookId
     * @param itemId     itemId
     * @param groupId    groupId
     * @param itemOrder  itemOrder
     * @param bookType   bookType
     */
    private fun setProgressInner(
        bookId: String, itemId: String,
        groupId: String, itemOrder: Int, bookType: Int = 0
    ) {
        // groupId is a non-null String, so this block always runs, and `it` here is the group id
        // sent as the third request argument.
        groupId?.let {
            val businessService = ServiceRegistry.getService("BUSINESS") as BusinessService?
            businessService?.let {
                // When the business service reports the debug entry as shown, the report is
                // skipped.
                if (it.isShowDebugEnter()) {
                    Logger.log(TAG, "[setProgress] disableHistory")
                    return
                }
            }
            // An item order of 0 is never reported. The RUNNING entry that setProgress pushed for
            // it stays on the stack.
            if (itemOrder == 0) {
                Logger.log(TAG, "[setProgress] 0")
                return
            }

            // For order 5 this builds
            // {"history_infos":[{"book_id":…,"book_type":0,"item_id":…,"item_order":"5","read_timestamp_ms":…}]}.
            // item_order goes in as text while book_type stays a number.
            val json = JSONObject()
            val array = JSONArray()
                .put(JSONObject().run {
                    putOpt("book_id", bookId)
                    putOpt("book_type", bookType)
                    putOpt("item_id", itemId)
                    putOpt("item_order", itemOrder.toString())
                    putOpt("read_timestamp_ms", System.currentTimeMillis())
                })
            json.put("history_infos", array)
            // The observer receives the item order so the result can be tied to the report that
            // produced it.
            retrofit.create<SetNovelProgress>(SetNovelProgress::class.java)
                .set(
                    bookId,
                    itemId,
                    it,
                    itemOrder.toString(),
                    bookType,
                    json.toString()
                )
                .subscribe(SetProgressObserver(itemOrder))
        }
    }

    /**
     * Records the progress and reports it, unless the same progress is
     * already reported or still running.
     *
     * @param bookId     bookId
     * @param itemId     itemId
     * @param groupId    groupId
     * @param progress   item order as text
     * @param type       book type
     */
    fun setProgress(
        bookId: String, itemId: String,
        groupId: String, progress: String, type: Int = 0
    ) {
        // Progress that is not an integer, such as "abc", is silently ignored. "12" proceeds with
        // 12.
        progress.toIntOrNull()?.let {
            val itemOrderInt = it.toInt()

            // With top (5, SUCCESS) or (5, RUNNING), progress "5" returns without a request. With
            // top (5, FAILED), the entry is popped and 5 is reported again. With top (5, SUCCESS)
            // and progress "6", the entry is replaced by (6, RUNNING).
            if (!recordStack.isEmpty()) {
                val pair = recordStack.peek()
                if (pair.first == it) {
                    if (pair.second == HistoryEnum.SUCCESS || pair.second == HistoryEnum.RUNNING) {
                        return
                    }
                }
                recordStack.pop()
            }
            // The new order is marked RUNNING before the request, so a duplicate call arriving
            // meanwhile is dropped.
            recordStack.push(Pair(it, HistoryEnum.RUNNING))
            setProgressInner(bookId, itemId, groupId, itemOrderInt, type)
        }
    }


    /**
     * State of a progress report.
     */
    enum class HistoryEnum {
        /**
         * RUNNING is pushed by setProgress; SUCCESS and FAILED are not set anywhere in this
         * document.
         */
        SUCCESS, FAILED, RUNNING
    }


    /**
     * Reports the read time of an item.
     *
     * @param itemId     itemId
     * @param actionType actionType
     * @param hasToken   sends the stored token when true, clears it otherwise
     */
    fun setReadTime(itemId: String, actionType: Int, hasToken: Boolean) {
        // An empty itemId makes the whole call a no-op, including the token handling.
        val businessService = ServiceRegistry.getService("BUSINESS") as BusinessService?
        if (itemId.isNotEmpty()) {
            var tokenCache = ""


            // Without a token, the stored token is wiped and an empty token is sent. With one, the
            // stored value is sent, which is empty if nothing was saved.
            if (!hasToken) {
                mKVEditor.putString("KEY_SET_TIME_TOKEN", "")
            } else {
                tokenCache = mKVEditor.getString("KEY_SET_TIME_TOKEN", "")
            }

            // The common query parameters are sent along with the request.
            val headerMap = HashMap<String, String>()
            // The business service appends its common parameters to a fixed URL, and they are read
            // back as a name-to-value map. For example, "…?aid=1&os=android" yields {aid=1,
            // os=android}. A null result leaves the map empty.
            businessService?.let {
                it.appendCommonParas("https://www.fake.com")?.let {
                    runCatching {
                        val uri = Uri.parse(it)
                        uri.queryParameterNames?.forEach { t ->
                            if (t != null) {
                                uri.getQueryParameter(t)?.let { value ->
                                    headerMap[t] = value
                                }
                            }
                        }
                    }.onFailure {
                        // On a parse failure the request still goes out with whatever parameters
                        // were collected before the error.
                        Logger.log(TAG, "Set time error ${it.message}")
                    }
                }
            }

            // The map goes into the request's first parameter alongside the item id, action type
            // and token.
            retrofit.create<SetReadTime>(SetReadTime::class.java)
                .set(headerMap, itemId, actionType, tokenCache)
                .subscribe(SetReadTimeObserver())
        }
    }


}
