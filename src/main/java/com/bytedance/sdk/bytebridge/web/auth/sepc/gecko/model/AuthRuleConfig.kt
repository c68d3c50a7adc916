/*
 * Parses a JSON object whose keys each map to an array of rule objects, and stores the result in
 * ruleMap keyed by those same keys. parseRules walks the keys, parseRuleArray turns each array
 * into a set of AuthRule, and parseRuleItem reads each object. ruleMap is replaced only after all
 * parsing ends, in one clear-and-putAll under the instance lock.
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model

import org.json.JSONArray
import org.json.JSONObject

class AuthRuleConfig {
    val ruleMap = HashMap<String, MutableSet<AuthRule>>()
    private fun parseRuleItem(ruleItemJSONObject: JSONObject?): AuthRule? {
        ruleItemJSONObject ?: return null
        val authRule = AuthRule()
        // optString gives an empty string for a missing key, so a rule without "group" ends up
        // with an empty group, not "public".
        authRule.group = ruleItemJSONObject.optString("group")
        authRule.pattern = ruleItemJSONObject.optString("pattern")
        val includedMethods = mutableSetOf<String>()
        var jsonArray: JSONArray? = ruleItemJSONObject.optJSONArray("included_methods")
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val method = jsonArray.optString(i)
                includedMethods.add(method)
            }
        }
        // Both method sets are always assigned, as empty sets when the array is absent, so parsed
        // rules never carry null here.
        authRule.included_methods = includedMethods
        val excludedMethods = mutableSetOf<String>()
        jsonArray = ruleItemJSONObject.optJSONArray("excluded_methods")
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                val method = jsonArray.optString(i)
                excludedMethods.add(method)
            }
        }
        authRule.excluded_methods = excludedMethods
        return authRule
    }

    private fun parseRuleArray(array: JSONArray?): MutableSet<AuthRule>? {
        array ?: return null
        val set = mutableSetOf<AuthRule>()
        for (i in 0 until array.length()) {
            // Entries that are not JSON objects give null and are skipped; AuthRule has no equals,
            // so rules with equal content both stay in the set.
            parseRuleItem(array.optJSONObject(i))?.also {
                set.add(it)
            }
        }
        return set
    }

    fun parseRules(data: JSONObject) {
        val keys = data.keys()
        val ruleMap = mutableMapOf<String, MutableSet<AuthRule>>()
        while (keys.hasNext()) {
            val key = keys.next()
            val rules = parseRuleArray(data.optJSONArray(key))
            // Keys whose value is not an array are dropped, while an array with no usable objects
            // still yields an empty set.
            if (rules != null) {
                ruleMap[key] = rules
            }
        }
        // The new map is built locally first, so a parse that throws midway leaves the previous
        // ruleMap untouched.
        updateRules(ruleMap)
    }

    @Synchronized
    private fun updateRules(ruleMap: Map<String, MutableSet<AuthRule>>) {
        this.ruleMap.clear()
        this.ruleMap.putAll(ruleMap)
    }
}
