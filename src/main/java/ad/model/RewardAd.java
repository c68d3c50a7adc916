/*
 * Holds the display data of one reward ad: an icon url, a title, text, a reward count and unit
 * kept as strings, an ad code and a multiple count. The constructor fills all seven fields, and
 * each setter replaces one. The interleaved markDirty calls return a fixed double that is
 * discarded, so the object's state is only its fields.
 */
package ad.model;

public class RewardAd {

    private String iconUrl;

    private String title;

    private String text;

    /**
     * Kept as a String, so nothing here parses it or checks that it is numeric.
     */
    private String rewardCount;

    private String rewardUnit;

    private String adCode;

    private int multipleCount;

    /**
     * The parameter order differs from the field order: adCode and multipleCount come before text.
     * Five parameters are Strings, so a swapped argument still compiles and lands in the wrong
     * field.
     */
    public RewardAd(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markDirty(-1646197628);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        markDirty(812183398);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        markDirty(-776138053);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markDirty(-1234281223);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markDirty(862354719);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markDirty(600681444);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markDirty(-2126605640);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markDirty(1502728523);
    }

    public void setText(String text) {
        this.text = text;
        markDirty(354694959);
    }

    public void setTitle(String title) {
        // Unlike the other setters, this one skips markDirty, which makes no difference since
        // markDirty changes nothing.
        this.title = title;
    }

    /**
     * The value is ignored and the same double is returned on every call.
     */
    public static double markDirty(int value) {
        return 0.6788949049901895D;
    }
}
