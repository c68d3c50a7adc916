/*
 * Declares a body-less interface that inherits every banner callback from GMBannerAdListener
 * unchanged.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

public interface ITTAdapterBannerAdListener extends GMBannerAdListener {
}
