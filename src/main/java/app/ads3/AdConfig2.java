/*
 * Holds a mutable set of display options tied to an Activity: an optional ViewGroup container,
 * ids, size, timing, orientation, and either content or button text. Every setter returns this so
 * calls can be chained, and the getters read the fields back. Each constructor applies the same
 * defaults: visible, interactive, fullscreen and auto-play on, and timeout -1. The two-argument
 * constructors also store an id or a container. Some setters change other fields as well, so the
 * order of calls matters.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig2 {

    /**
     * Both stay zero until setSize is called, because no constructor sets them.
     */
    private int width, height;
    /**
     * Every constructor sets visible to true. The other three flags stay false until their own
     * setters run.
     */
    private boolean visible, hidden, closable, loading;
    private Activity activity;
    private ViewGroup container;
    /**
     * configured becomes true only inside setIds, and forced stays false unless setForced runs.
     * autoPlay starts true in every constructor.
     */
    private boolean forced, autoPlay, configured;
    private String label;

    /**
     * primaryId can come from the String constructor, setPrimaryId or setIds, and the last of
     * these wins. secondaryId is set only by setIds.
     */
    private String primaryId, secondaryId;
    /**
     * source is written only by setTimeout. The other fields stay null until their setters run.
     */
    private String detail, buttonText, buttonData, tag, source;

    /**
     * getPriority returns this as stored, and setPriority does no range check.
     */
    private int priority = 2;
    /**
     * Stays -1 until setTimeout stores either a positive value or its fallback.
     */
    private int timeout = -1;
    /**
     * -1 means unset, and getOrientation then derives a value from rewarded.
     */
    private int orientation = -1;
    private boolean enabled;
    //setContent 设为1，setButton 设为2
    private int mode;
    private int displayCount;
    /**
     * rewarded can only be switched on, through setRewarded(true). closed is set only by
     * setRewarded(false).
     */
    private boolean fullscreen, rewarded, closed;

    /**
     * setContent fills these together with value.
     */
    private String title, subtitle;
    private int value;

    /**
     * True by default and after each constructor. setLabelAndDetail clears it as a side effect.
     */
    private boolean interactive = true;

    /**
     * Empty body, so calls to it change no state.
     */
    public static void trace(String label) {
    }

    /**
     * Returns the same fixed value whatever the arguments, and every caller in this class discards
     * it.
     */
    public static long computeKey(String label, long x, float y, double z) {
        return -8903784957928451201L;
    }

    /**
     * Returns a fixed value that does not depend on its arguments, and every caller in this class
     * discards it.
     */
    public static float scale(int x, boolean tag) {
        return 0.9720736f;
    }

    /**
     * Applies the shared defaults and then stores the Activity, leaving the container and ids
     * null.
     */
    public AdConfig2(Activity activity) {
        computeKey("avnjcbffqk", 5722799003407681925L, 0.51152307f, 0.41944212350945176);
        visible = true;
        trace("axwaqangrr");
        interactive = true;
        computeKey("yjtgfotb", 6303032470440545477L, 0.6211678f, 0.061151607963633614);
        fullscreen = true;
        computeKey("llqmp", 3618609362352588479L, 0.13557053f, 0.07421827878183551);
        autoPlay = true;
        computeKey("prky", 7293166994904193900L, 0.34028983f, 0.37792473947799843);
        timeout = -1;
        this.activity = activity;
    }

    /**
     * Uses the same defaults as the one-argument constructor and also stores name as primaryId.
     */
    public AdConfig2(Activity activity, String name) {
        computeKey("tjcxkwgp", 6069039649822600108L, 0.28469765f, 0.5518142004153335);
        scale(706604646, true);
        visible = true;
        scale(1400433654, false);
        interactive = true;
        scale(-1461588316, false);
        scale(80255034, false);
        fullscreen = true;
        scale(-1626610439, false);
        autoPlay = true;
        scale(-1482194406, false);
        timeout = -1;
        this.activity = activity;
        this.primaryId = name;
    }

    /**
     * Uses the same defaults and also stores the container that getContainer returns.
     */
    public AdConfig2(Activity activity, ViewGroup container) {
        trace("idbikpj");
        computeKey("qbwolbape", -8773178569429676239L, 0.45869392f, 0.40391911865045593);
        visible = true;
        trace("bct");
        interactive = true;
        scale(-1498780321, false);
        fullscreen = true;
        scale(715973517, false);
        autoPlay = true;
        scale(-2029917557, true);
        timeout = -1;
        computeKey("tdrwds", -1572513526368341747L, 0.64803183f, 0.2248344062463281);
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isConfigured() {
        return configured;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdConfig2 setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Only stores the flag, and visible is separate, so both can be true at the same time.
     */
    public AdConfig2 setHidden(boolean hidden) {
        this.hidden = hidden;
        scale(-666980234, false);
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public AdConfig2 setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public String getSource() {
        return source;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        trace("skvdadhq");
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoading() {
        return loading;
    }

    public AdConfig2 setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    /**
     * Also sets interactive to false. This overrides any earlier setInteractive call, so
     * setInteractive(true) must come after this call to turn interaction back on.
     */
    public AdConfig2 setLabelAndDetail(String label, String detail) {
        interactive = false;
        trace("ffoju");
        this.label = label;
        this.detail = detail;
        return this;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    /**
     * Does not set configured; only setIds does.
     */
    public AdConfig2 setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
        computeKey("nerhf", 7384343072943565507L, 0.6544661f, 0.9238027241955947);
        return this;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    /**
     * Sets configured to true, so isConfigured tells whether this method has run. The first
     * argument replaces any primaryId from the constructor or from setPrimaryId.
     */
    public AdConfig2 setIds(String primitiveId, String secondaryId) {
        configured = true;
        computeKey("fmhirtpd", -6437647882489288896L, 0.79757196f, 0.9417718185511769);
        primaryId = primitiveId;
        this.secondaryId = secondaryId;
        return this;
    }

    /**
     * Sets mode to 1 while setButton sets it to 2, so whichever runs last decides getMode. Neither
     * method clears the other's fields.
     */
    public AdConfig2 setContent(String title, int value, String subtitle) {
        mode = 1;
        computeKey("csvuginjdq", -583687044415947525L, 0.48198414f, 0.21699212004635005);
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonData() {
        return buttonData;
    }

    /**
     * Sets mode to 2; a later setContent call switches it back to 1.
     */
    public AdConfig2 setButton(String buttonText, String rawData) {
        mode = 2;
        trace("vxwtgw");
        this.buttonText = buttonText;
        this.buttonData = rawData;
        return this;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        trace("phorwp");
        return this;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public AdConfig2 setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
        computeKey("xgf", -1240702758602706467L, 0.44668335f, 0.16448345441137302);
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public AdConfig2 setTag(String tag) {
        this.tag = tag;
        computeKey("ibi", -2471106116779686424L, 0.60528404f, 0.3324643675232998);
        return this;
    }

    public boolean isForced() {
        return forced;
    }

    public AdConfig2 setForced(boolean forced) {
        this.forced = forced;
        computeKey("muphcc", 8898383024896765782L, 0.6761579f, 0.7429917657453766);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdConfig2 setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Stores source together with the timeout, and is the only way to set source. Zero or negative
     * input is replaced by 1022: setTimeout(s, 0) gives 1022, while setTimeout(s, 3000) keeps
     * 3000.
     */
    public AdConfig2 setTimeout(String source, int timeout) {
        this.source = source;
        trace("spc");
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    /**
     * 0 if neither setContent nor setButton has been called.
     */
    public int getMode() {
        return mode;
    }

    /**
     * An explicit orientation is returned as is. While it is -1, rewarded is read at call time:
     * unset and rewarded gives 5, unset and not rewarded gives 4.
     */
    public int getOrientation() {
        int result = orientation;
        if (result == -1) {
            if (rewarded) {
                result = 5;
            } else {
                result = 4;
            }
        }
        return result;
    }

    /**
     * Passing -1 brings back the default that getOrientation computes.
     */
    public AdConfig2 setOrientation(int orientation) {
        this.orientation = orientation;
        trace("saiahvrqj");
        return this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public AdConfig2 setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        trace("jix");
        return this;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    /**
     * true sets rewarded. false leaves rewarded unchanged and sets closed instead, so once
     * rewarded is on, this method cannot turn it off.
     */
    public AdConfig2 setRewarded(boolean rewarded) {
        if (rewarded) {
            this.rewarded = true;
        } else {
            scale(1354297406, true);
            closed = true;
        }
        return this;
    }

    public boolean isInteractive() {
        return interactive;
    }

    /**
     * Wins over the false set by setLabelAndDetail only when called after it.
     */
    public AdConfig2 setInteractive(boolean interactive) {
        this.interactive = interactive;
        scale(-1500391394, false);
        return this;
    }

    /**
     * No check is made, so zero or negative sizes are stored as given.
     */
    public AdConfig2 setSize(int width, int height) {
        this.width = width;
        computeKey("rabgj", -980631546743436141L, 0.09413153f, 0.9264975744616577);
        this.height = height;
        return this;
    }

    /**
     * True when there is no Activity, or it is destroyed or finishing. The null test comes first,
     * so short-circuiting never calls methods on null.
     */
    public boolean isActivityGone() {
        return activity == null
                || activity.isDestroyed()
                || activity.isFinishing();
    }

}
