/*
 * Holds a book's details as parsed by Gson from a JSON response, with each annotated property
 * bound to the JSON key in its annotation. A key absent from the JSON leaves the property at its
 * declared default: an empty string, a fresh object, or Int.MAX_VALUE for the numeric status
 * codes. As an IStorage it reports bookId as its id. The companion builds a prefixed key from an
 * item id.
 */
package com.bytedance.novel.data.item

import android.text.TextUtils
import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.storage.IStorage
import com.bytedance.novel.proguard.RawJsonTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NovelInfo : NovelBaseData(), IStorage {

    @SerializedName("column_schema_url")
    var contentUrl: String = ""
    @SerializedName("book_id")
    var bookId: String = ""
    @SerializedName("abstract")
    var `abstract`: String = ""
    @SerializedName("ad_free_show")
    var adFreeShow: String = ""
    @SerializedName("ad_show_num")
    var adShowNum: String = ""
    @SerializedName("author")
    var author: String = ""
    @SerializedName("ban_city")
    var banCity: String = ""
    @SerializedName("bebifit_time")
    var benifitName: String = ""
    @SerializedName("book_name")
    var bookName: String = ""
    @SerializedName("category")
    var category: String = ""
    @SerializedName("category_info")
    var categoryInfos: String = ""
    @SerializedName("score")
    var score: String = ""
    @SerializedName("complete_category")
    var completeCategory: String = ""
    @SerializedName("concern_id")
    var concernId: String = ""
    @SerializedName("copyright_info")
    var copyrightInfo: String = ""
    @SerializedName("create_time")
    var createTime: String = ""
    @SerializedName("creation_status")
    var creationStatus: String = ""
    @SerializedName("word_number")
    var wordNumber: String = ""
    @SerializedName("read_count")
    var readCount: String = ""
    /**
     * The hasHistory getter below ignores its stored value and reads this field. An empty id or
     * "0" gives false; "8812" gives true.
     */
    @SerializedName("latest_read_item_id")
    var latestItemId: String = ""

    // The setter stores a value, but the getter is always derived from latestItemId
    var hasHistory: Boolean = false
        get() = !TextUtils.isEmpty(latestItemId) && !TextUtils.equals("0", latestItemId)
    var hasTone = false
    @SerializedName("thumb_url")
    var thumbUrl: String = ""
    @SerializedName("in_bookshelf")
    var inBookShelf: String = ""
    @SerializedName("is_praise_book")
    var mIsPraiseBook: String = ""
    @SerializedName("genre")
    var genre: String = ""
    @JsonAdapter(RawJsonTypeAdapter::class)
    @SerializedName("community_info")
    var communityInfo: String = ""
    @SerializedName("is_ad_book")
    var mIsAdBook: String = ""
    @SerializedName("pay_status")
    var payStatus = NovelPayStatus()

    /**
     * Int.MAX_VALUE stays in place when the response lacks this key, so a missing status is not
     * read as 0. The same default applies to needPay, saleType, platform, vipBook and freeStatus.
     */
    @SerializedName("sale_status")
    var saleStatus = Int.MAX_VALUE

    @SerializedName("lite_ad_show_num")
    var liteAdShowNum: String = ""

    @SerializedName("need_pay")
    var needPay = Int.MAX_VALUE

    @SerializedName("sale_type")
    var saleType = Int.MAX_VALUE

    @SerializedName("platform")
    var platform = Int.MAX_VALUE

    @SerializedName("next_item_id")
    var nextItemId: String = ""

    @SerializedName("pre_item_id")
    var preItemId: String = ""

    @SerializedName("vip_book")
    var vipBook = Int.MAX_VALUE

    @SerializedName("free_status")
    var freeStatus = Int.MAX_VALUE

    var chapterList = ArrayList<String>()

    var rawString = ""

    @SerializedName("group_id")
    var groupId: String = ""
    @SerializedName("item_id")
    var itemId: String = ""
    @SerializedName("is_story")
    var story: String = ""

    /**
     * Returns the raw is_story string unchanged, so callers must interpret its text themselves.
     */
    fun isStory(): String = story

    /**
     * Nullable but created non-null, so it is null only if it is assigned null or the JSON sets it
     * that way.
     */
    var adConfig: AdConfig? = AdConfig()

    companion object {
        // Prefixes the given id, so "123" becomes "novel_123". The result does not depend on any
        // instance.
        fun getKey(itemId: String): String {
            return "novel_$itemId"
        }
    }

    /**
     * The storage id is the book id, not itemId or groupId.
     */
    override fun getId(): String {
        return bookId
    }
}
