/*
 * Implements QfqStatistics.Handler by passing each event name and its parameter object unchanged
 * to SensorsHelper.track.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import analytics.sensors.SensorsHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Sends QfqStatistics events through SensorsHelper.
 */
public class StatisticsHandler implements QfqStatistics.Handler {

    @Override
    public void onEvent(String event, JSONObject params) {
        SensorsHelper.track(event, params);
    }
}
