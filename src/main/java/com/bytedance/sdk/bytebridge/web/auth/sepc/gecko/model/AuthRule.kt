/*
 * Holds one parsed rule: a pattern, optional included and excluded method name sets, and a group
 * that starts as "public".
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko.model

class AuthRule {
    var pattern = ""
    var included_methods: MutableSet<String>? = null
    var excluded_methods: MutableSet<String>? = null
    var group = "public"
}
