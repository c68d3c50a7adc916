/*
 * One shared Gson instance turns objects into JSON and parses JSON into a given class.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import com.google.gson.Gson

object JsonUtils {
    val GSON: Gson = Gson()
    fun toJson(obj: Any): String = GSON.toJson(obj)
    fun <T> fromJson(json: String, typeClass: Class<T>): T = GSON.fromJson(json, typeClass)
}
