/*
 * Extends GMNativeExpressAdListener without adding methods, so its contract is identical.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

public interface ITTAdapterNativeExpressAdListener extends GMNativeExpressAdListener {
}
