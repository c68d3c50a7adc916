/*
 * Fetches or creates a storage from the shared SuperStorage.
 */
package com.bytedance.novel.data.storage

fun <T : ILocaleStorage> getStorageImpl(cls: Class<T>) : T {
	return SuperStorage.INSTANCE[cls]
}
