/*
 * Holds the settings of one ad slot: an ad unit id kept by the base AdSlot, plus a timeout, title,
 * subtitle, custom view, skip flag, layout resource and style. Callers fill a Builder, whose
 * setters filter some input, and then call build(), which passes the builder to the constructor.
 * The constructor copies each value out through the builder's static accessors, so later setter
 * calls on the builder do not change a slot that was already built. The slot's own adUnitId field
 * is filled only by setAdUnitId.
 */
package app.adslot;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import ad.AdSlot;

public class AdSlot2 extends AdSlot {

    public static final int TYPE_SMALL = 1;
    public static final int TYPE_LARGE = 2;

    private String adUnitId;
    private int timeout;
    private String title;
    private String subtitle;
    private View view;
    private boolean skippable;
    private int layoutRes;
    private int style;

    /**
     * Copies every builder field except the unit id, which is handed to the base class by
     * super(b); the local adUnitId field stays null here.
     */
    public AdSlot2(Builder b) {
        super(b);

        this.timeout = Builder.getTimeoutOf(b);
        this.title = Builder.getTitleOf(b);
        this.subtitle = Builder.getSubtitleOf(b);
        this.view = Builder.getViewOf(b);
        this.skippable = Builder.isSkippableOf(b);
        this.layoutRes = Builder.getLayoutResOf(b);
        this.style = Builder.getStyleOf(b);
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public int getStyle() {
        return style;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null until setAdUnitId is called, because neither the constructor nor the Builder
     * writes this field.
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    public View getView() {
        return view;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static class Builder extends AdSlot.Builder {

        private static final int DEFAULT_TIMEOUT = 5000;
        private static final int MIN_TIMEOUT = 3 * 1000;

        /**
         * Starts as TYPE_SMALL; setStyle stores any int without checking it against TYPE_SMALL or
         * TYPE_LARGE.
         */
        private int style = TYPE_SMALL;

        private int timeout = DEFAULT_TIMEOUT;
        private String title;
        private String subtitle;
        private View view;
        private boolean skippable;
        private int layoutRes;

        public Builder(String adUnitId) {
            super(adUnitId);
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * A null view is ignored, so a null cannot clear a view that was set earlier.
         */
        public Builder setView(View view) {
            if (view != null) {
                this.view = view;
            }
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            if (!TextUtils.isEmpty(subtitle)) {
                this.subtitle = subtitle;
            }
            return this;
        }

        /**
         * TextUtils.isEmpty drops null and empty titles, so the earlier title is kept; setSubtitle
         * follows the same rule.
         */
        public Builder setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            return this;
        }

        public Builder setSkippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }

        // Values outside the accepted range are ignored
        public Builder setTimeout(int timeout) {
            // Accepts only 3000 to 5000 ms inclusive. For example, setTimeout(4000) stores 4000,
            // while setTimeout(2000) or setTimeout(6000) leaves the previous value, which is 5000
            // if nothing was set.
            if (timeout >= MIN_TIMEOUT && timeout <= DEFAULT_TIMEOUT) {
                this.timeout = timeout;
            }
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        @Override
        public AdSlot2 build() {
            return new AdSlot2(this);
        }

        /**
         * The AdSlot2 constructor reads each builder field through these accessors. Each one
         * returns the stored value, or the default (0, false or null) when the setter was never
         * called or dropped its input.
         */
        public static int getTimeoutOf(Builder b) {
            return b.timeout;
        }

        public static String getTitleOf(Builder b) {
            return b.title;
        }

        public static View getViewOf(Builder b) {
            return b.view;
        }

        public static String getSubtitleOf(Builder b) {
            return b.subtitle;
        }

        public static boolean isSkippableOf(Builder b) {
            return b.skippable;
        }

        public static int getLayoutResOf(Builder b) {
            return b.layoutRes;
        }

        public static int getStyleOf(Builder b) {
            return b.style;
        }

    }

}
