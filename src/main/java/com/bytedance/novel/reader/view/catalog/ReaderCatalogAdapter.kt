/*
 * Supplies the row views for the reader's chapter catalog list. Each row is inflated once and then
 * reused, filled with the chapter title, and shows a lock icon or a remark depending on the
 * chapter's pay kind and purchase status. Chapter details come from the chapter-info storage cache
 * first, falling back to the info carried by the catalog item. An optional CatalogView, set
 * through setCatalogView, receives each bound row and is released in onDestroy.
 */
package com.bytedance.novel.reader.view.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull

import com.bytedance.novel.data.NeedPlay
import com.bytedance.novel.data.PurchaseStatus
import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.pangolin.R
import com.bytedance.novel.proguard.AbsCatalogAdapter
import com.bytedance.novel.proguard.CatalogItemData
import com.bytedance.novel.proguard.IndexData
import com.bytedance.novel.proguard.PageRange
import com.bytedance.novel.proguard.ReaderConfig

/**
 * Description:阅读器catalog提供者
 */
class ReaderCatalogAdapter(@NonNull private var indexProvider: PageRange<in IndexData>,
                           private var readerConfig: com.bytedance.novel.proguard.ReaderConfig)
    : AbsCatalogAdapter<CatalogItemData>() {

    private var catalogView: CatalogView? = null

    override fun getView(position: Int, mView: View?, parent: ViewGroup): View {
        var mView = mView
        // A recycled row is reused; only a null one is inflated, without attaching it to the
        // parent, so the list can add it itself.
        if (mView == null) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mView = inflater.inflate(R.layout.novel_reader_catalog_item, parent, false)
        }
        val catalogTitle = mView.findViewById<View>(R.id.novel_reader_catalog_item_title) as TextView
        val catalogRemark = mView.findViewById<View>(R.id.novel_reader_catalog_item_remark) as TextView
        val catalogLock = mView.findViewById<View>(R.id.novel_reader_catalog_item_lock) as ImageView

        val itemData = getItem(position)
        val chapterInfo = getChapterInfo(itemData)
        catalogTitle.text = chapterInfo.title
        // A value matching no branch leaves lock and remark visibility as the recycled row last
        // had them.
        when (chapterInfo.needPay) {
            NeedPlay.FREE.value -> {
                catalogLock.visibility = View.GONE
                catalogRemark.visibility = View.GONE
            }
            NeedPlay.UNDEFINE.value -> {
                catalogLock.visibility = View.GONE
                catalogRemark.visibility = View.GONE
            }
            NeedPlay.LIMIT_FREE.value -> {
                catalogLock.visibility = View.GONE
                catalogRemark.visibility = View.VISIBLE
                catalogRemark.text = "限免"
            }
            NeedPlay.PAY.value -> {
                // Paid chapters show the lock only while not yet bought; once bought they show
                // neither lock nor remark.
                if (chapterInfo.purchaseStatus == PurchaseStatus.NOT_PAID.value) {
                    catalogLock.visibility = View.VISIBLE
                    catalogRemark.visibility = View.GONE
                } else {
                    catalogLock.visibility = View.GONE
                    catalogRemark.visibility = View.GONE
                }
            }
        }

        // The row is passed with the item id; until a CatalogView is set, rows are not bound.
        catalogView?.bindItemView(mView as ViewGroup, itemData.id)
        return mView
    }

    override fun setCatalogList(list: MutableList<CatalogItemData>, positive: Boolean) {
        super.setCatalogList(list, positive)
    }

    fun getChapterInfo(item: CatalogItemData): NovelChapterInfo {
        val storage = getStorageImpl(NovelChapterInfoStorage::class.java)
        // A cached entry for the id takes precedence, and the item's own chapterInfo is used only
        // when the cache has nothing.
        return storage.getCache(item.id)
                ?: item.chapterInfo
    }

    fun setCatalogView(catalogView: CatalogView) {
        this.catalogView = catalogView
    }

    fun onDestroy() {
        catalogView?.release()
    }
}
