/*
 * Answers the SDK's data queries with fixed values, except for the config string, which is read
 * from AdFacade's cached channel.
 */
package app.sdk.loader.impl;

import analytics.sensors.AdFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        // Whatever AdFacade has cached is returned as is, with no fallback here.
        return AdFacade.getCachedChannel();
    }

    public static String channelTag() {
        return "sibwftw";
    }

    public static int checksum(long first, double factor, long second) {
        return 1369079897;
    }
}
