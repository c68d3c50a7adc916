/*
 * Inherits all of GMRewardedAdListener's callbacks and adds none.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public interface ITTAdapterRewardedAdListener extends GMRewardedAdListener {
}
