/*
 * Inherits GMInterstitialAdListener's callbacks as they are and declares no methods of its own.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

public interface ITTAdapterInterstitialListener extends GMInterstitialAdListener {
}
