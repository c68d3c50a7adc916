/*
 * Tests whether the smaller JsonObject's entries all appear in the larger one, in either
 * direction.
 */
package com.bytedance.novel.proguard

import com.google.gson.JsonObject

fun JsonObject.subWith(other: JsonObject): Boolean {
    val otherSet = other
    val selfSet = this
    val sizeOther = other.entrySet().size
    val sizeSelf = entrySet().size
    if (sizeOther == 0 || sizeSelf == 0) {
        return true
    }
    // With equal sizes, other is small and this is large.
    val small = if (sizeOther <= sizeSelf) otherSet else selfSet
    val large = if (sizeOther > sizeSelf) otherSet else selfSet
    return large.entrySet().containsAll(small.entrySet())
}
