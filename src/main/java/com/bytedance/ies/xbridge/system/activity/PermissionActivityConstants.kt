/*
 * String keys for a permissions extra and for three permission result states: granted, denied and
 * rejected.
 */
package com.bytedance.ies.xbridge.system.activity

object PermissionActivityConstants {

    const val PERMISSIONS = "permissions"

    const val PERMISSION_GRANTED = "GetPermissionActivity.permission_granted"

    const val PERMISSION_DENIED = "GetPermissionActivity.permission_denied"

    const val PERMISSION_REJECTED = "GetPermissionActivity.permission_rejected"
}
