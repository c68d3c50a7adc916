/*
 * Keeps an LRU cache of up to cacheLimited() entries, keyed by getId(), in front of a storage that
 * subclasses supply through the abstract Locale methods. Reads check the cache first and fill it
 * from storage on a miss. Writes, deletes and drop change the cache at once and hand the storage
 * work to TaskExecutor as a Runnable, so cache and storage can briefly differ.
 */
package com.bytedance.novel.data.storage

import androidx.collection.LruCache
import com.bytedance.novel.proguard.Consumer
import com.bytedance.novel.proguard.DisposableHandle
import com.bytedance.novel.proguard.Function
import com.bytedance.novel.proguard.Schedulers
import com.bytedance.novel.proguard.Single
import com.bytedance.novel.proguard.TaskExecutor

abstract class LocaleStorage<T : IStorage> : ILocaleStorage {
	
	/**
	 * The size comes from cacheLimited() while the base class is being constructed, so an override
	 * must not depend on subclass fields.
	 */
	private var cacheMap = LruCache<String, T>(cacheLimited())
	
	fun blockGet(id: String): T? {
		return if (cacheMap[id] != null) {
			cacheMap[id]
		} else {
			// A null from storage is not cached, so an unknown id reaches storage on every call.
			val get = getFromLocale(id)
			get?.let {
				cacheMap.put(id, it)
			}
			get
		}
	}
	
	fun getCache(id: String): T? {
		return cacheMap[id]
	}
	
	fun asyncGet(id: String, observer: Consumer<T?>): DisposableHandle {
		return Single.a(id)
				.a(Schedulers.b())
				.c(Function<String, T?> {
					// Reads on a background thread; checks the cache first and fills it from
					// storage on a miss.
					val fromLocale = blockGet(id)
					return@Function fromLocale
				})
				.a(observer)
	}
	
	@Synchronized
	open fun put(v: T) {
		cacheMap.put(v.getId(), v)
		TaskExecutor.a.a().b(Runnable {
            put2Locale(v)
        })
	}
	
	open fun put(vList: List<T>) {
		vList.forEach {
            cacheMap.put(it.getId(), it)
        }
		TaskExecutor.a.a().b(Runnable {
			// fall back to single writes when the batch write fails
			if (!putBatch2Locale(vList)) {
				for (v in vList) {
					put2Locale(v)
				}
			}
        })
	}
	
	@Synchronized
	open fun deleted(id: String) {
		cacheMap.remove(id)
		TaskExecutor.a.a().b(Runnable {
            deleteInLocale(id)
        })
	}
	
	@Synchronized
	fun drop() {
		cacheMap.evictAll()
		TaskExecutor.a.a().b(Runnable {
            dropLocale()
        })
	}
	
	/**
	 * Unlike drop, this leaves stored data in place.
	 */
	override fun clear() {
		cacheMap.evictAll()
	}
	
	open fun cacheLimited(): Int {
		return 1024
	}
	
	abstract fun deleteInLocale(id: String)
	
	abstract fun put2Locale(v: T)
	
	abstract fun putBatch2Locale(vList: List<T>) : Boolean
	
	abstract fun getFromLocale(id: String): T?
	
	abstract fun dropLocale()
}
