/*
 * Holds four ad values, a cache code with an integer cache type and a show id with an integer show
 * type, through plain accessors that store whatever they receive, so null strings and any int pass
 * unchecked and an unset type reads 0.
 */
package ad.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private String realShowAdCodeId;
    private int cacheAdType;
    private int showAdType;

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        cacheStub("lehyoe", 0.7142889F);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public static int cacheStub(String tag, float weight) {
        return -454350201;
    }
}
