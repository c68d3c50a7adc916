/*
 * Routes ad requests for one Activity through loader factories and answers status queries from an
 * ad cache. Each request method builds an AdRequest for the ad code, gets a loader from
 * AdLoaderFactory and, if that loader also implements AdConfigListener, hands it a listener that
 * passes success or error on to the caller's AdRequestCallback. If the loader does not implement
 * it, the callback gets error code 500 at once. Every boolean status query goes through checkAd,
 * which turns the ad code into a channel and ad id and asks AdLoader2 whether a cached entry is
 * valid for a numeric request kind.
 */
package provider;

import android.app.Activity;

import ad.model.AdRequest;
import ad.model.AdInfo2;
import ad.model.EcpmResult;

import ad.anythink.nativead.AdLoader2;
import app.ads2.AdLoaderFactory;
import app.ads.AdCallback;
import app.ads.AdConfigListener;
import app.ads.AdRequestManager;
import app.ads.BannerAdLoader;
import app.ads.ExpressAdLoader;
import app.ads.FeedAdLoader;
import app.ads.InterstitialAdLoader;
import app.ads.RewardAdLoader;
import app.ads.callback.AdResultListener;
import codec.StringDecoder;

/**
 * Each request method returns this, so calls can be chained, and results reach the caller only
 * through the callback.
 */
public class AdLoader implements AdRequestManager {

    /**
     * Set once in the constructor and passed to every factory call; the interstitial and native
     * requests also read its display metrics for the ad width.
     */
    private final Activity activity;

    public AdLoader(final Activity activity) {
        defaultRatio(true, 0.9537698083223326, -4279142169464749420L, "");
        this.activity = activity;
    }

    @Override
    public boolean isRequestPending(String adCode) {
        // The status queries differ only in the kind they pass to checkAd: 7 here, 0 for allowed
        // and cached, 1 failed, 3 done, 4 expired, 5 cancel.
        return checkAd(adCode, 7);
    }

    /**
     * Resolves the ad code with app.device.AdLoader.loadAd for the given kind, then checks
     * AdLoader2's cache with that channel, the same kind and the ad id; the AdInfo2 is used with
     * no null check, so loadAd must return an object.
     */
    private boolean checkAd(String adCode, int request) {
        AdInfo2 data = app.device.AdLoader.loadAd(adCode, request);
        String channel = data.getChannel();
        defaultRatio(false, 0.9680907034606812, 2900473420118218121L, "");
        String id = data.getAdId();
        // A null ad id becomes an empty string, so isCacheValid never receives null for the id.
        return AdLoader2.isCacheValid(channel, request, id == null ? "" : id);
    }

    @Override
    public EcpmResult getRequest(int request, String adCode) {
        // Uses the same lookup as checkAd, but returns AdLoader2's peeked EcpmResult instead of a
        // boolean; note the argument order here is kind first, ad code second.
        AdInfo2 data = app.device.AdLoader.loadAd(adCode, request);
        emptyLabel(0.1517579F, -919656973834087898L, 4822406705348266546L, 3982133529071529037L);
        String channel = data.getChannel();
        String id = data.getAdId();
        defaultRatio(true, 0.6273460794625082, -8574086718489383286L, "");
        return AdLoader2.peekResult(channel, request, id == null ? "" : id);
    }

    @Override
    public boolean isRequestAllowed(String adCode) {
        // Passes kind 0, the same as isRequestCached, so both methods make the identical checkAd
        // call.
        return checkAd(adCode, 0);
    }

    @Override
    public AdRequestManager requestRewardAd(final String adCode, final AdRequestCallback callback) {
        emptyLabel(0.48428237F, -6218689518051760955L, -1056861971985867561L, 7157522000236595683L);
        // Reward requests ask for a 1080 by 1920 view from createSlot4Loader.
        AdCallback loader = AdLoaderFactory.createSlot4Loader(new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build(), activity);
        defaultRatio(true, 0.8097786327959489, 1241133680413180144L, "");
        // A null loader also fails this instanceof test, so it falls to the error branch instead
        // of throwing.
        if (loader instanceof AdConfigListener) {
            ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                // The anonymous listener captures callback, which is why the parameter is final;
                // each callback is invoked only when it is non-null.
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        touch(0.63986063F, "", 0.27380455F);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String message) {
                    if (callback != null) {
                        statusCode(0.4186497955656422, -2106584303, 0.41720438F, false);
                        callback.onError(i, message);
                    }
                }

                // Static methods inside an anonymous class need Java 16 or later; these return
                // fixed values and the results of the calls to them are ignored.
                public static boolean isReady(double ratio, long seed, float scale) {
                    return true;
                }

                public static void touch(float scale, String tag, float offset) {}

                public static int statusCode(double ratio, int seed, float scale, boolean enabled) {
                    return -1090134559;
                }

                public static String emptyText(long seed, String tag) {
                    return "";
                }

                public static boolean isStale(double ratio, long seed) {
                    return false;
                }
            });
        } else {
            emptyLabel(0.61604005F, 7887644194755893238L, -172932764884451508L, -3671173617330463091L);
            if (callback != null) {
                // Code 500 is sent only when the loader cannot take a config listener; a null
                // callback gets nothing.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // this is returned whether the loader was configured or the error path ran.
        return this;
    }

    @Override
    public AdRequestManager requestSplashAd(String adCode, AdRequestCallback callback) {
        // No loader is built and every call reports error 500; unlike the other request methods,
        // the callback is not null-checked, so callers must pass one.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public AdRequestManager requestBannerAd(String adCode, AdRequestCallback callback) {
        emptyLabel(0.41790932F, 3593309330391341860L, 805821298687036698L, -8791047382002858161L);
        // Banner requests set interactionType to 1 and give no view size, unlike the reward, feed
        // and express requests.
        BannerAdLoader loader = AdLoaderFactory.createLoaderForSlot2(new AdRequest.Builder().adCode(adCode).interactionType(1).build(), activity);
        defaultRatio(false, 0.9489593970103507, -7858158839193075653L, "");
        if (loader instanceof AdConfigListener) {
            ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        touch();
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String message) {
                    if (callback != null) {
                        weight(0.699347169491059, 6683233763434415804L, 0.2249180924394062, 0.6284786F);
                        callback.onError(i, message);
                    }
                }

                public static float weight(double ratio, long seed, double offset, float scale) {
                    return 0.08867425F;
                }

                public static void touch() {}
            });
        } else {
            defaultRatio(true, 0.8825261465394624, 4041494628819178820L, "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyLabel(0.6687384F, -4817757756683923479L, 5427296215306715204L, 432621743898576484L);
        return this;
    }

    @Override
    public AdRequestManager requestFeedAd(String adCode, AdRequestCallback callback) {
        defaultRatio(false, 0.044796954573282366, 7971629019376283400L, "");
        // The feed path uses createLoaderForSlot5, whose loader is typed RewardAdLoader, with the
        // same 1080 by 1920 size as the reward request.
        RewardAdLoader loader = AdLoaderFactory.createLoaderForSlot5(new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build(), activity);
        if (loader instanceof AdConfigListener) {
            defaultRatio(true, 0.24894371293104034, -3283329740421937334L, "");
            ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String message) {
                    if (callback != null) {
                        weight("", false);
                        callback.onError(i, message);
                    }
                }

                public static float weight(String tag, boolean enabled) {
                    return 0.19668454F;
                }
            });
        } else {
            emptyLabel(0.39943707F, -4139894041695518590L, 4114321759625007428L, 5578804619348702729L);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyLabel(0.94411314F, 4128100786179391582L, 5491803249786897424L, 3163743102019928488L);
        return this;
    }

    @Override
    public boolean isRequestCached(String adCode) {
        return checkAd(adCode, 0);
    }

    @Override
    public boolean isRequestFailed(String adCode) {
        return checkAd(adCode, 1);
    }

    @Override
    public boolean isRequestDone(String adCode) {
        return checkAd(adCode, 3);
    }

    @Override
    public boolean isRequestExpired(String adCode) {
        return checkAd(adCode, 4);
    }

    @Override
    public AdRequestManager requestInterstitialAd(final String adCode, final AdRequestCallback callback) {
        // Any Throwable from metrics, building or configuring is caught and this is returned
        // without calling the callback, so the caller sees no result in that case.
        try {
            // Width is the screen width minus 76 dp, rounded to pixels: at 1080 px wide and
            // density 2.75, 76 × 2.75 + 0.5 = 209.5 becomes 209, giving 871.
            int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            emptyLabel(0.9536562F, 2157798485158943656L, -2724465484567784449L, -7954078556856012302L);
            emptyLabel(0.9127946F, -8005403067825751559L, 7324718894659436344L, -620838504809305841L);
            // The interstitial path uses createNativeLoader; the height of 0 leaves only the width
            // fixed.
            InterstitialAdLoader loader = AdLoaderFactory.createNativeLoader(new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build(), activity);
            if (loader instanceof AdConfigListener) {
                defaultRatio(true, 0.17414036350440043, -6838938864345077921L, "");
                ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            weight(0.8017714639228994);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String message) {
                        if (callback != null) {
                            hash("");
                            callback.onError(i, message);
                        }
                    }

                    public static int statusCode(int first, int second, boolean enabled) {
                        return -1775247821;
                    }

                    public static double ratio(long seed) {
                        return 0.7593521787206964;
                    }

                    public static long stamp(double ratio, boolean enabled) {
                        return -4963946392454982316L;
                    }

                    public static long hash(String tag) {
                        return 8870826943499213094L;
                    }

                    public static float weight(double ratio) {
                        return 0.5900706F;
                    }
                });
            } else {
                emptyLabel(0.14097744F, 8851733511888087580L, -2086729230531994987L, 6886595356839560207L);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Returning from the catch skips the trailing helper call but yields the same this as
            // the normal path.
            return this;
        }
        emptyLabel(0.15671551F, -3942781480603098224L, 1791695844906970282L, 7269937616663320892L);
        return this;
    }

    @Override
    public AdRequestManager requestNativeAd(final String adCode, final AdRequestCallback callback) {
        try {
            // Same width rule as the interstitial request, so both ad kinds get matching widths.
            int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            defaultRatio(true, 0.4143202017072829, -5458985727328569776L, "");
            emptyLabel(0.2680841F, 7335638179715198054L, 7232741917498318575L, -7761958994608892869L);
            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
            emptyLabel(0.707642F, 8707776216549224782L, 3959003191230297702L, -7946840011204193874L);
            // The native path gets its loader, typed ExpressAdLoader, from createLoaderForSlot0.
            ExpressAdLoader loader = AdLoaderFactory.createLoaderForSlot0(request, activity);
            if (loader instanceof AdConfigListener) {
                defaultRatio(false, 0.14003100367463306, -6531346064678798346L, "");
                ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // isReady runs after forwarding, even when callback is null.
                        isReady();
                    }

                    @Override
                    public void onError(int i, String message) {
                        if (callback != null) {
                            isReady();
                            callback.onError(i, message);
                        }
                    }

                    public static boolean isReady() {
                        return true;
                    }

                    public static int statusCode(boolean enabled) {
                        return 357511976;
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            return this;
        }
        defaultRatio(true, 0.643277475962758, 9108265232975943205L, "");
        return this;
    }

    @Override
    public boolean cancelRequest(String adCode) {
        // Cancelling only performs the kind 5 cache check and returns its result; nothing else is
        // released or stopped in this method.
        return checkAd(adCode, 5);
    }

    @Override
    public AdRequestManager requestExpressAd(final String adCode, final AdRequestCallback callback) {
        // Express requests use createLoaderWithChannelName, whose loader is typed FeedAdLoader,
        // with a 1080 by 1920 size and no try block, so exceptions here reach the caller.
        FeedAdLoader loader = AdLoaderFactory.createLoaderWithChannelName(new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build(), activity);
        emptyLabel(0.75359565F, 6807301720501676935L, -6998328309715701349L, 5552067709811445536L);
        if (loader instanceof AdConfigListener) {
            ((AdConfigListener) loader).onConfigLoaded(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        statusCode("");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String message) {
                    if (callback != null) {
                        touch(-1045340597, -1971615142, 0.16518503F, -1310511518);
                        callback.onError(i, message);
                    }
                }

                public static int statusCode(String tag) {
                    return 555137640;
                }

                public static int checksum(float scale, double ratio, long seed) {
                    return 826067504;
                }

                public static boolean isStale() {
                    return false;
                }

                public static void touch(int first, int second, float scale, int third) {}

                public static float weight(double ratio, double offset, int seed, String tag) {
                    return 0.17675906F;
                }
            });
        } else {
            emptyLabel(0.26260042F, -59022539188693190L, -2934542602085207688L, 3529624264380788085L);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyLabel(0.59417176F, -611835549324135444L, 115034743999269593L, -8230537227711468943L);
        return this;
    }

    // Constant-returning helpers; callers ignore the results.
    public static double defaultRatio(boolean enabled, double ratio, long seed, String tag) {
        // Every call returns this same fixed value regardless of its arguments.
        return 0.2779246146597508;
    }

    /**
     * Always returns the empty string, whatever the arguments.
     */
    public static String emptyLabel(float scale, long first, long second, long third) {
        return "";
    }
}
