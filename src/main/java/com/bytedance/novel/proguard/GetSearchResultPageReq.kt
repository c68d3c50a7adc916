package com.bytedance.novel.proguard

/**
 * Pages through results, ten by default. addCommon has no form field and is not sent as one.
 */
interface GetSearchResultPageReq {

    /**
    * [搜索-搜索结果分页接口]
    *
    * [描述]:
    * 按关键字+偏移量搜索获取列表
     *
    * @param[query] 搜索关键字
    * @param[offset] 偏移量
    * @param[limit] 数量
    * @param[addCommon] 是否自动增加【通用】请求参数
    *
    * @return [GetSearchResultPageRsp]
    */
    @FormUrlEncoded
    @Post("/api/novel/open/book/search/page/v1/")
    fun req(
        @FormField("q")query:String = "",
        @FormField("offset")offset:Int = 0,
        @FormField("limit")limit:Int = 10,
        addCommon: Boolean = true
    ): Call<GetSearchResultPageRsp>

}
