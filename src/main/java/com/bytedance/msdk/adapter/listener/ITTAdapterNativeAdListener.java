/*
 * Makes GMNativeAdListener available under this package name, with an empty body.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

public interface ITTAdapterNativeAdListener extends GMNativeAdListener {
}
