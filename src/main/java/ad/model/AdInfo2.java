/*
 * Describes one ad: the constructor fixes its id, channel and render type, while source,
 * description, module name and module are optional strings set later and null until then. Setters
 * call logFieldUpdate, which has an empty body, or moduleLabel, which returns a constant, and they
 * ignore both results.
 */
package ad.model;

import java.io.Serializable;

/**
 * Serializable, and every field is a String or an int, so the default serialization covers the
 * whole object.
 */
public class AdInfo2 implements Serializable {
    private String adId;
    private String channel;
    private int renderType;
    private String source;


    private String desc;


    private String adModuleName;


    private String adModule;

    public AdInfo2(String adId, String channel, int renderType) {
        // logFieldUpdate has an empty body, so running it before the assignments has no effect on
        // the fields that are set.
        logFieldUpdate(-6203055099572114103L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        logFieldUpdate(-6694240526445898823L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        moduleLabel(true, 0.54196733F, 0.5080506832110481, true);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        moduleLabel(true, 0.80534476F, 0.4707484269173805, true);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        moduleLabel(false, 0.1882081F, 0.570592300269545, true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        moduleLabel(false, 0.12719887F, 0.7502324022678489, false);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        logFieldUpdate(573783988418248605L);
    }

    public static void logInfoUpdate(long stamp, int index, boolean flag, float weight) {
    }

    public static void logFieldUpdate(long stamp) {
    }

    /**
     * Returns the same literal for every combination of flags, weight and ratio.
     */
    public static String moduleLabel(boolean flag, float weight, double ratio, boolean flag1) {
        return "foqf";
    }
}
