/*
 * VIP info counts as expired when null or older than 600,000 ms.
 */
package com.bytedance.novel.data

import android.os.SystemClock

fun VipInfo?.isExpire(): Boolean {
    return this == null || SystemClock.elapsedRealtime() - lastUpdateTime > (60 * 1000 * 10)
}
