/*
 * Gives lazy access to a key-value editor whose store name includes the uid from the "BUSINESS"
 * service, so each uid gets its own store.
 */
package com.bytedance.novel.data.storage

import com.bytedance.novel.base.BaseManager
import com.bytedance.novel.proguard.BusinessService
import com.bytedance.novel.proguard.KVEditor
import com.bytedance.novel.proguard.KVEditorImpl
import com.bytedance.novel.proguard.ServiceRegistry

class StorageManager : BaseManager() {
	
	val kvEditor: KVEditor by lazy {
		generateKvEditor()
	}
	
	override fun init() {
	
	}
	
	private fun generateKvEditor() : KVEditor {
		// If the service is absent, the name ends in "null", as in novel_kv_null.
		val service = ServiceRegistry.a.a("BUSINESS") as BusinessService?
		val context = getClient().t()
		
		return KVEditorImpl(context, "novel_kv_${service?.getUid()}")
	}
}
