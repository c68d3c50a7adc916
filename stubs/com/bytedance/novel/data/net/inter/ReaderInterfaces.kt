// Stand-in for the novel SDK's reader request interfaces (com.bytedance.novel.data.net.inter.GetNovelChapterDetailInterface, GetNovelAcountInfoInterface, GetNovelVipInfoInterface).
package com.bytedance.novel.data.net.inter

import com.bytedance.novel.data.NovelAccountInfo
import com.bytedance.novel.data.VipInfo
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.data.net.NET_GET_VIP_INFO
import com.bytedance.novel.data.net.NET_NOVEL_ACCOUNT_INFO
import com.bytedance.novel.data.net.NET_NOVEL_CHAPTER_DETAIL_URL
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Get
import com.bytedance.novel.proguard.Query

/** 章节正文，key 为本次的公钥 */
interface GetNovelChapterDetailInterface {
    @Get(NET_NOVEL_CHAPTER_DETAIL_URL)
    fun get(@Query("key") key: String, @Query("item_id") itemId: String): Call<ResultWrapper<NovelChapterDetailInfo>>
}

interface GetNovelAcountInfoInterface {
    @Get(NET_NOVEL_ACCOUNT_INFO)
    fun get(): Call<ResultWrapper<NovelAccountInfo>>
}

interface GetNovelVipInfoInterface {
    @Get(NET_GET_VIP_INFO)
    fun get(): Call<ResultWrapper<VipInfo>>
}
