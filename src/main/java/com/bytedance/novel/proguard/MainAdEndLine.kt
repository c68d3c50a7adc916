/*
 * Supplies BaseAdEndLine's end ad view from the end ad data held by the client's MainAdManager
 * component.
 */
package com.bytedance.novel.proguard

import android.view.View
import reader.ReaderClientBase

class MainAdEndLine(clientWrapper: ReaderClientBase, viewTopMargin: Int) : BaseAdEndLine(clientWrapper, viewTopMargin) {

    init {
        mAdManager = clientWrapper.getComponent(MainAdManager::class.java)
    }

    override fun generateEndAdView(): View? {
        // Returns null when the manager is absent, the data is not a MainNativeAdHolder, or it has
        // no express ad.
        return ((mAdManager?.getEndAdData()) as? MainNativeAdHolder)?.expressAd?.expressAdView
    }
}
