/*
 * Holds the settings of one ad request as plain mutable fields, filled either through its setters
 * or by the nested Builder, whose build copies each builder field into a fresh instance. Most
 * values are read back unchanged. resolveUrl and resolveBaseUrl prefer a value from AdFacade and
 * fall back to a locally set url. isAllowed checks the resolved url against the comma-separated
 * whitelist. No method is synchronized, and extras and config are held by reference, not copied.
 */
package ad.request;

import android.text.TextUtils;

import java.util.Arrays;

import ad.model.AdConfig2;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AdFacade;

public class RequestParams {

    private boolean secure;
    private boolean ready;
    /**
     * baseUrl and fallbackUrl have no getters; they are read only as the fallbacks in
     * resolveBaseUrl and resolveUrl.
     */
    private String baseUrl;
    private AdConfig2 config;
    private boolean visible;
    private boolean trackable;
    private String title;
    private String fallbackUrl;
    /**
     * key and value are written together by setKeyValue, so both are always replaced at once.
     */
    private String key;
    /**
     * Comma-separated entries compared exactly against resolveUrl; while this is null or empty,
     * isAllowed returns false.
     */
    private String whitelist;
    /**
     * Stays null until putExtra creates it lazily or setExtras supplies an object, so getExtras
     * can return null.
     */
    private JSONObject extras;
    private boolean loaded;
    private String summary;
    private String description;
    private boolean finished;
    private String adName;
    private String placement;
    private String clickUrl;
    private String pageName;
    private String imageUrl;
    private boolean cached;
    private String subtitle;
    private boolean preview;
    private String value;
    private boolean autoLoad;

    /**
     * autoLoad starts true, matching the Builder default, while every other flag starts false and
     * every reference starts null. As a result, a bare instance fails isAllowed until a whitelist
     * is set.
     */
    public RequestParams() {
        jitter("jcwv", 0.02033915782425544, 0.30829298F, 0.02453494F);
        autoLoad = true;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        jitter("slvcynhcm", 0.7023376481493376, 0.39148706F, 0.88545895F);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        stamp(2670519216979635227L);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        trace("belixiib", 0.016026318F, -779012520);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * No separate subtitle setter exists, so passing null for either argument clears that field;
     * pass the current subtitle to keep it.
     */
    public void setPlacementWithSubtitle(String placement, String subtitle) {
        this.placement = placement;
        trace("vdsh", 0.23216069F, -185813774);
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        weight(1820768698, "ukxelmonox");
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getKey() {
        return key;
    }

    /**
     * Both fields are overwritten on each call, so changing only the value means passing the
     * existing key again.
     */
    public void setKeyValue(String key, String value) {
        this.key = key;
        weight(2050884106, "rolwbkiy");
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getWhitelist() {
        return whitelist;
    }

    public void setWhitelist(String whitelist) {
        this.whitelist = whitelist;
        trace("oqjl", 0.2235182F, -1364765335);
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        jitter("vnkbu", 0.2751663341103415, 0.2933476F, 0.92762387F);
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
        trace("cqb", 0.1979847F, -561499066);
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public void setConfig(AdConfig2 config) {
        this.config = config;
        stamp(5106614438755823012L);
    }

    /**
     * A non-null, non-empty value from AdFacade.getVersion wins. TextUtils.isEmpty treats null and
     * empty alike, so both fall back to fallbackUrl. For example, if the facade gives null and
     * fallbackUrl is "x", the result is "x", and the result is null when fallbackUrl was never
     * set.
     */
    public String resolveUrl() {
        String configUrl = AdFacade.getVersion();
        stamp(-3664739124522337551L);
        return TextUtils.isEmpty(configUrl) ? fallbackUrl : configUrl;
    }

    // True when the resolved url is listed in the comma-separated whitelist
    public boolean isAllowed() {
        String whitelist = getWhitelist();
        stamp(-4200011725203024944L);
        if (TextUtils.isEmpty(whitelist)) {
            return false;
        }
        String resolved = resolveUrl();
        weight(957522975, "vkvewwrvo");
        return Arrays.asList(whitelist.split(",")).contains(resolved);
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setSecureAndPreview(boolean secure, boolean preview) {
        this.preview = preview;
        this.secure = secure;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isPreview() {
        return preview;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Creates the JSONObject on first use. A JSONException from put, for example for a non-finite
     * number, is printed and swallowed, so the call returns normally without the entry, though the
     * object has still been created.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            jitter("jumyftarrm", 0.04215831681813531, 0.08465862F, 0.2586006F);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the given object itself, so later putExtra calls write into the caller's JSONObject.
     * Passing null makes the next putExtra start a new one.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * A non-null, non-empty channel from AdFacade wins; otherwise baseUrl is returned, which is
     * null if never set.
     */
    public String resolveBaseUrl() {
        String resolved = AdFacade.getChannel();
        if (TextUtils.isEmpty(resolved)) {
            jitter("yto", 0.3315034774548725, 0.26896793F, 0.18746024F);
            resolved = baseUrl;
        }
        return resolved;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        jitter("lswrlrlmu", 0.5160573145802185, 0.1007812F, 0.29256833F);
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        trace("bxop", 0.9071528F, -951052010);
    }

    public boolean isTrackable() {
        return trackable;
    }

    public void setTrackable(boolean trackable) {
        this.trackable = trackable;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        stamp(-5511096023247764692L);
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        jitter("noamxvfhwx", 0.3851246470605647, 0.2655812F, 0.49122423F);
    }

    /**
     * Reads the same field as isReady, so the two always agree.
     */
    public boolean isReadyState() {
        return ready;
    }

    /**
     * jitter, trace, stamp and weight read and write no fields, and their results are ignored by
     * each caller here. So the setters that call them change only the fields they assign.
     */
    public static String jitter(String s, double d, float f, float f1) {
        return "qosfwfemmx";
    }

    public static void trace(String s, float f, int i) {
    }

    public static String stamp(long l) {
        return "itcvovssu";
    }

    public static double weight(int i, String s) {
        return 0.7308566034762363;
    }

    /**
     * Collects the same values as RequestParams and copies them over in build, and each setter
     * returns this for chaining. Unlike the bare constructor, it starts with a whitelist of three
     * comma-separated entries. The builder has no pageName field, so a built instance keeps a null
     * page name until setPageName is called on it.
     */
    public static final class Builder {
        private boolean preview;
        private String description;
        private String baseUrl;
        private boolean visible;
        private JSONObject extras;
        private String title;
        private boolean secure;
        private String clickUrl;
        private boolean trackable;
        private String subtitle;
        private String summary;
        private String imageUrl;
        private AdConfig2 config;
        private String adName;
        private String key;
        private boolean finished;
        private String placement;
        private boolean cached;
        private String value;
        private boolean ready;
        private boolean loaded;
        private boolean autoLoad = true;
        private String whitelist;
        private String fallbackUrl;

        /**
         * This default is replaced whole by setWhitelist, not merged, and setting it to null or
         * empty makes the built isAllowed return false.
         */
        public Builder() {
            mark(0.07579678F, -5455540854211810444L, 0.74128926F);
            whitelist = "0,22000,20010";
            seed();
        }

        public Builder setAdName(String adName) {
            this.adName = adName;
            mark(0.0023271441F, 3664425854053937130L, 0.34665877F);
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            mark(0.3099081F, 7138273087797472897L, 0.17450732F);
            return this;
        }

        /**
         * Overwrites both flags. Among setSecure, setPreview and this method, the last call made
         * wins for each flag.
         */
        public Builder setSecureAndPreview(boolean secure, boolean preview) {
            this.preview = preview;
            this.secure = secure;
            seed();
            return this;
        }

        /**
         * Uses the same lazy creation and exception handling as RequestParams.putExtra. A later
         * setExtras call discards everything added here.
         */
        public Builder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                mark(0.90621865F, -5246618629383045766L, 0.16670835F);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            seed();
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            seed();
            return this;
        }

        /**
         * The subtitle is overwritten on every call, so passing only a placement with null clears
         * a subtitle set earlier.
         */
        public Builder setPlacement(String placement, String subtitle) {
            this.placement = placement;
            this.subtitle = subtitle;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setSecure(boolean secure) {
            this.secure = secure;
            mark(0.39420438F, 6853327686922598886L, 0.87619185F);
            return this;
        }

        public Builder setTrackable(boolean trackable) {
            this.trackable = trackable;
            mark(0.75505614F, -600263307584276410L, 0.104495585F);
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            mark(0.48474312F, 3155451940484123097L, 0.47910398F);
            return this;
        }

        public Builder setFinished(boolean finished) {
            this.finished = finished;
            mark(0.5458039F, 3962059977027040857L, 0.66818863F);
            return this;
        }

        public Builder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            mark(0.8867484F, -35933856323054365L, 0.5693877F);
            return this;
        }

        public Builder setConfig(AdConfig2 config) {
            this.config = config;
            return this;
        }

        /**
         * Creates a new instance per call, but extras and config pass by reference. Once the
         * builder holds extras, all instances it builds share that JSONObject, and a putExtra on
         * any of them is seen by all. Each setter called here writes only its own fields, so the
         * call order does not change the result. The constructor's autoLoad default is then
         * overwritten by the builder's value.
         */
        public RequestParams build() {
            RequestParams target = new RequestParams();
            target.setAdName(adName);
            target.setBaseUrl(baseUrl);
            mark(0.83359075F, 8766344021087788734L, 0.5240075F);
            target.setTitle(title);
            target.setVisible(visible);
            target.setDescription(description);
            target.setImageUrl(imageUrl);
            mark(0.24775964F, -6130850686971946505L, 0.115810394F);
            target.setSecureAndPreview(secure, preview);
            target.setReady(ready);
            target.setAutoLoad(autoLoad);
            target.setCached(cached);
            seed();
            target.setSummary(summary);
            target.setPlacementWithSubtitle(placement, subtitle);
            target.setKeyValue(key, value);
            target.setWhitelist(whitelist);
            target.setLoaded(loaded);
            mark(0.9746047F, -2947456235449471497L, 0.7124197F);
            target.setClickUrl(clickUrl);
            target.setTrackable(trackable);
            target.setFinished(finished);
            target.setExtras(extras);
            seed();
            target.setConfig(config);
            target.setFallbackUrl(fallbackUrl);
            return target;
        }

        public Builder setReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public Builder setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        public Builder setPreview(boolean preview) {
            this.preview = preview;
            return this;
        }

        public Builder setLoaded(boolean loaded) {
            this.loaded = loaded;
            return this;
        }

        public Builder setWhitelist(String whitelist) {
            this.whitelist = whitelist;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            mark(0.31449616F, -3178629746609820453L, 0.16056466F);
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            seed();
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            mark(0.42334092F, 2146519055072392219L, 0.09708291F);
            return this;
        }

        public Builder setCached(boolean cached) {
            this.cached = cached;
            mark(0.42129332F, 217325856128160361L, 0.026669145F);
            return this;
        }

        public Builder setKeyValue(String key, String value) {
            this.key = key;
            this.value = value;
            mark(0.76001745F, -6440970209475484361L, 0.8080673F);
            return this;
        }

        /**
         * mark and seed read and write no fields, so calling them leaves the builder unchanged.
         */
        public static String mark(float f, long l, float f1) {
            return "mln";
        }

        public static int seed() {
            return -1425041870;
        }
    }
}
