/*
 * Reads typed values out of an XReadableMap for parameter models, falling back to a default or
 * null when the stored type does not match. The base class's parameter key list is empty unless a
 * subclass overrides it. The companion helpers keep no state.
 */
package com.bytedance.ies.xbridge.model.params

import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.XReadableMapUtils
import com.bytedance.ies.xbridge.XReadableType

public abstract class XBaseParamModel {
    open fun provideParamList(): List<String> {
        return emptyList()
    }

    companion object {
        /**
         * Returns defaultValue when the key is absent or its type is neither Int nor Number. A
         * Number is read as a double and truncated, so 3.9 gives 3.
         */
        fun getInt(params: XReadableMap, name: String, defaultValue: Int): Int {
            var res: Int = defaultValue
            if (!params.hasKey(name)) {
                //do nothing
            } else if (params.get(name).type == XReadableType.Int) {
                res = XReadableMapUtils.optInt(params, name, defaultValue)
            } else if (params.get(name).type == XReadableType.Number) {
                res = XReadableMapUtils.optDouble(params, name, defaultValue.toDouble()).toInt()
            }
            return res
        }

        /**
         * Returns null for any type other than Int or Number. Doubles are truncated toward zero,
         * so 2.7 gives 2 and -2.7 gives -2.
         */
        fun getLong(params: XReadableMap, name: String, defaultValue: Long = 0): Long? {
            var res: Long? = null
            when (params.get(name).type) {
                XReadableType.Int -> {
                    res = params.getInt(name).toLong()
                }
                XReadableType.Number -> {
                    res = params.getDouble(name).toLong()
                }
            }
            return res
        }

        /**
         * Yields null unless the stored value's type is Boolean.
         */
        fun getBoolean(params: XReadableMap, name: String): Boolean? {
            var res: Boolean? = null
            if (params.get(name).type == XReadableType.Boolean) {
                res = params.getBoolean(name)
            }
            return res
        }
    }
}
