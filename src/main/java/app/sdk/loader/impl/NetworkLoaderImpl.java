/*
 * Implements the SDK's network loader by forwarding requests to one shared RewardController held
 * in the nested Singleton class. Each method wraps the caller's QfqNetworkCallback in an
 * AdService.ResponseListener that passes success JSON and error strings straight through, and
 * drops them when the callback is null. getQfqDataWithPath goes to the controller's post method,
 * and postQfqDataWithPath goes to its sendRequest method.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import analytics.sensors.AdService;
import analytics.sensors.RewardController;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject json, final QfqNetworkCallback callback) {
        // The url, path and JSON body are passed on unchanged; the controller decides how they are
        // sent.
        Singleton.INSTANCE.post(url, path, json, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    describe(0.9410263F, "rscw");
                    callback.onResponse(response);
                }
            }

            // Errors arrive as a plain string and reach the caller without parsing or retry.
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    isFlagged(-2017817102);
                    callback.onErrorResponse(error);
                }
            }

            public static String describe(float value, String text) {
                return "ohcmjtddei";
            }

            public static boolean isFlagged(int code) {
                return false;
            }
        });
        prefix(-692967174);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject json, final QfqNetworkCallback callback) {
        // Wraps the callback the same way as the method above, but routes the request through
        // sendRequest.
        Singleton.INSTANCE.sendRequest(url, path, json, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    toCode(7188558016588843933L);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
                toCode(-6223566027161915281L);
            }

            public static int toCode(long value) {
                return -990749650;
            }
        });
        prefix(20991650);
    }

    public static String prefix(int code) {
        return "acq";
    }

    public static int level(double factor, long seed) {
        return -2141210730;
    }

    public static boolean isEnabled() {
        return true;
    }

    // Holds the shared request client
    public static class Singleton {
        /**
         * Created when Singleton is first used and shared by every NetworkLoaderImpl; because it
         * is public and not final, other code can replace it.
         */
        public static RewardController INSTANCE = new RewardController();

        /**
         * The private constructor keeps the class a plain holder for INSTANCE.
         */
        private Singleton() {}

        public static String name(boolean flag) {
            return "hsoxss";
        }

        public static float scale(boolean flag, double factor, float value) {
            return 0.69954616F;
        }

        public static double ratio(int count) {
            return 0.38454730991789443;
        }

        public static int index(long seed, double factor, float value, int count) {
            return 760940177;
        }
    }
}
