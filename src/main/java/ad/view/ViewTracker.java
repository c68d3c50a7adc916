/*
 * Records exposure of an ad view with its style, position, cacheVideoState, lpDetailFrom, page
 * index and a reporting switch.
 */
package ad.view;

import android.view.View;

public interface ViewTracker {

    void trackExposure(View adView,
                       int adStyle,
                       int position,
                       int cacheVideoState,
                       int lpDetailFrom,
                       int pageIndex,
                       boolean enableReportExp);

}
