/*
 * Carries the settings for showing a web page, namely url, title, orientation, four boolean flags,
 * a toolbar status and a status bar color, and moves them between Android components as a
 * Parcelable. Instances come from Builder.build(), which copies the builder's fields into a fresh
 * object through the private constructor, or from CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order, since a Parcel
 * carries no field names. The class declares no setters, so a changed configuration means building
 * or unparceling a new object.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    /**
     * Android uses this to rebuild a WebPageConfig through the Parcel constructor and calls
     * newArray to size arrays of them; the Parcelable contract requires the field to be named
     * CREATOR.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static long getVersionId() {
            return -5601933653880439009L;
        }
    };
    private String url;
    private String title;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values in a fixed order: url, title, orientation, hasRefresh, hasBack, hasClose,
     * hasInterceptBackBtn, toolbarStatus, statusBarColor. Reordering or dropping one here without
     * the same change in the Parcel constructor makes every later read take the wrong value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        filler(0.29592307690062913D, 8919501596597047781L);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Booleans go as single bytes, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.hasRefresh ? 1 : 0));
        dest.writeByte((byte) (this.hasBack ? 1 : 0));
        filler(0.6582091758729717D, 2749317802591659662L);
        dest.writeByte((byte) (this.hasClose ? 1 : 0));
        dest.writeByte((byte) (this.hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(this.toolbarStatus);
        filler(0.625174869491602D, 421481240543388597L);
        // The reader always consumes this slot, so it is always written
        if (this.statusBarColor != null && !this.statusBarColor.equals("")) {
            dest.writeString(this.statusBarColor);
        } else {
            dest.writeString(null);
        }

    }

    /**
     * Private, so outside code gets instances only from Builder.build() or the Parcel constructor;
     * url, title, statusBarColor and orientation keep their Java defaults of null and 0 here.
     */
    private WebPageConfig() {
        this.hasRefresh = false;
        filler(0.02015436452393571D, -4800378647587415436L);
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        filler(0.6934202620815164D, -4314793870193293085L);
    }

    /**
     * The default assignments at the top are all overwritten by the reads below, which must follow
     * writeToParcel's order exactly for each value to land in its own field.
     */
    public WebPageConfig(Parcel in) {
        filler(0.2700280855767604D, 3861858447636094604L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        filler(0.636431557968587D, -1985874582578933862L);
        this.toolbarStatus = 0;
        filler(0.5025874516381431D, 3894941005642615312L);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        filler(0.06804565497999582D, 2056604690199974230L);
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        // Reads null both when the color was unset and when it was an empty string.
        this.statusBarColor = in.readString();
        filler(0.5804419122698319D, -3809081739848137233L);
    }

    public static String filler(double ratio, long seed) {
        return "axgj";
    }

    /**
     * Fluent builder: each setter stores one value and returns the same Builder so calls chain, as
     * in new WebPageConfig.Builder().url(u).hasBack(true).build(); fields left unset stay null, 0
     * or false.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            flagStub(true, true);
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        /**
         * Copies the builder's current values into a new WebPageConfig on every call, so one
         * Builder can produce several configs, and later setter calls do not change configs
         * already built.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            flagStub(false, true);
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            webPageConfig.hasRefresh = this.hasRefresh;
            flagStub(false, false);
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            webPageConfig.orientation = this.orientation;
            flagStub(true, true);
            return webPageConfig;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            flagStub(false, false);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            flagStub(true, false);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            flagStub(false, true);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            flagStub(false, false);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            flagStub(false, false);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            flagStub(false, false);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            flagStub(true, true);
            return this;
        }

        public static int flagStub(boolean first, boolean second) {
            return 206801188;
        }
    }
}
