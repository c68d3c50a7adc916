/*
 * Implements the SDK's config loader by sending each of its three fetches to a different source:
 * the shared ConfigCache for A/B data, the ConfigRepository singleton for withdraw config and the
 * SettingsLoader singleton for function config. Each fetch wraps the caller's listener in a
 * JsonCallback that passes the JSONObject through unchanged, so the result arrives whenever that
 * source calls back. A null listener is allowed: the source is still asked, and the response is
 * dropped.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import app.config.ConfigCache;
import app.config.ConfigRepository;
import app.config.SettingsLoader;
import jsonapi.JsonCallback;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Forwards each fetch to its config manager, wrapping the SDK listener in a JsonCallback.
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static and public, so every instance and any outside code share this one cache for A/B
     * lookups.
     */
    public static ConfigCache abTestManager = new ConfigCache();

    @Override
    public void fetchAbTestData(int abId, final QfqConfigInterfaceLoader.IConfigResponseListener iConfigResponseListener) {
        // The abId goes straight to the cache, which decides what data a given id yields; the
        // listener is final so the anonymous callback can capture it.
        abTestManager.loadConfig(abId, new JsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (iConfigResponseListener != null) {
                    label();
                    iConfigResponseListener.onResponse(object);
                }
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener iConfigResponseListener) {
        ConfigRepository.getInstance().fetch(new JsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (iConfigResponseListener != null) {
                    iConfigResponseListener.onResponse(object);
                }
                hash(2100944064, 202868666, "bdujkrnlf");
            }
        });
        stamp(0.8770633528083526, -122550942, -7552916161216405726L);
    }

    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener iConfigResponseListener) {
        SettingsLoader.getInstance().fetch(new JsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (iConfigResponseListener != null) {
                    iConfigResponseListener.onResponse(object);
                }
                label();
            }
        });
        label();
    }

    public static float weight(int first, boolean flag, int second, double factor) {
        return 0.33730197F;
    }

    public static String label() {
        return "mqxnxqur";
    }

    public static long stamp(double factor, int count, long base) {
        return 5790640504539192694L;
    }

    public static long hash(int first, int second, String text) {
        return -461367000018011811L;
    }
}
