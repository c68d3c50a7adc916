/*
 * Adds nothing to GMInterstitialFullAdListener, so implementers must supply all of its callbacks.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

public interface ITTAdapterInterstitialFullListener extends GMInterstitialFullAdListener {
}
