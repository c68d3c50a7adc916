package com.bytedance.novel.pangolin.data

/**
 * @describe:定义小说数据信息基类
 *
 */
interface BaseNovelInfo
