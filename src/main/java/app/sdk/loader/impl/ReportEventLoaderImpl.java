/*
 * Passes SDK event reports on to AdFacade.reportEvent, with the four-argument form routed through
 * the five-argument one.
 */
package app.sdk.loader.impl;

import analytics.sensors.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String page, String event, String params, String ext1) {
        // A null channelName marks a report that has no channel; AdFacade decides how to handle
        // it.
        reportEvent(null, page, event, params, ext1);
        score();
    }

    @Override
    public void reportEvent(String channelName, String page, String event, String params, String ext1) {
        AdFacade.reportEvent(channelName, page, event, params, ext1);
        score();
    }

    public static float score() {
        return 0.9924469F;
    }
}
