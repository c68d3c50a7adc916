/*
 * Declares an empty interface whose only members come from GMFullVideoAdListener.
 */
package com.bytedance.msdk.adapter.listener;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

public interface ITTAdapterFullVideoAdListener extends GMFullVideoAdListener {
}
