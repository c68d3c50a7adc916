// Stand-in for the novel SDK's book category link (com.bytedance.novel.data.item.CategorySchema): a category name and its page schema.
package com.bytedance.novel.data.item

data class CategorySchema(val name: String, val schemaUrl: String)
