/*
 * Holds one shared SuperStorage that keeps a single storage instance per class name and creates it
 * by reflection on first request. It also holds a weak reference to the reader client. release
 * clears each storage's cache, forgets the instances and drops the client.
 */
package com.bytedance.novel.data.storage

import com.bytedance.novel.proguard.Logger
import com.bytedance.novel.proguard.ReaderClientWrapper
import java.lang.ref.WeakReference
import java.util.HashMap

class SuperStorage {
    
    companion object {
        val INSTANCE : SuperStorage by lazy { SuperStorage() }
    }
    
    /**
     * The reference is weak, so holding the client here does not keep it alive, and getClient
     * returns null once it is collected.
     */
    private var readerClientRef : WeakReference<ReaderClientWrapper>? = null
    
    private val storageMap: MutableMap<String, ILocaleStorage> = HashMap()
    
    fun attachClient(readerClient: ReaderClientWrapper) {
        readerClientRef = WeakReference(readerClient)
    }

    operator fun <T : ILocaleStorage> get(cls: Class<T>): T {
        val it = storageMap.get(cls.name)
        if (it != null) {
            try {
                return it as T
            } catch (e: ClassCastException) {
                Logger.a.a("get storage failed it=${it.javaClass.name} and t=${cls.name}")
            }
        }

        // The class needs a public no-argument constructor, and the new instance replaces any
        // entry under the same name.
        return (cls.newInstance() as T).also {
            storageMap[cls.name] = it
        }
    }
    
    fun getClient(): ReaderClientWrapper? {
        return readerClientRef?.get()
    }

    fun release() {
        storageMap.forEach { (_, storage) -> storage.clear() }
        storageMap.clear()
        readerClientRef = null
    }
}
