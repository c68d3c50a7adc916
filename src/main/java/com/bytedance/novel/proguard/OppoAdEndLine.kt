/*
 * Supplies BaseAdEndLine's end ad view from the end ad data held by the client's OppoAdManager
 * component.
 */
package com.bytedance.novel.proguard

import android.view.View
import reader.ReaderClientBase

class OppoAdEndLine(clientWrapper: ReaderClientBase, viewTopMargin: Int) : BaseAdEndLine(clientWrapper, viewTopMargin) {

    init {
        mAdManager = clientWrapper.getComponent(OppoAdManager::class.java)
    }

    override fun generateEndAdView(): View? {
        // Returns null when the manager is absent, the data is not an OppoNativeAdHolder, or it
        // has no express object.
        return ((mAdManager?.getEndAdData()) as? OppoNativeAdHolder)?.expressObject?.expressNtView
    }
}
