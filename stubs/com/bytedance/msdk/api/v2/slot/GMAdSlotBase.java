// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: what every ad request carries.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotBase {

    private final GMAdSlotBaiduOption baiduOption;
    private final GMAdSlotGDTOption gdtOption;
    private final int width;
    private final int height;
    private final int adCount;
    private final boolean muted;
    private final String userId;
    private final int rewardAmount;
    private final String rewardName;

    protected GMAdSlotBase(Builder<?> builder) {
        baiduOption = builder.baiduOption != null ? builder.baiduOption : new GMAdSlotBaiduOption.Builder().build();
        gdtOption = builder.gdtOption != null ? builder.gdtOption : new GMAdSlotGDTOption.Builder().build();
        width = builder.width;
        height = builder.height;
        adCount = builder.adCount;
        muted = builder.muted;
        userId = builder.userId;
        rewardAmount = builder.rewardAmount;
        rewardName = builder.rewardName;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAdCount() {
        return adCount;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getUserID() {
        return userId;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private int width;
        private int height;
        private int adCount = 1;
        private boolean muted;
        private String userId;
        private int rewardAmount;
        private String rewardName;

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            baiduOption = option;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }

        public B setAdCount(int adCount) {
            this.adCount = Math.max(1, adCount);
            return (B) this;
        }

        public B setMuted(boolean muted) {
            this.muted = muted;
            return (B) this;
        }

        /**
         * Ignored in this stub, unlike the GroMore SDK, whose slot keeps the volume for video
         * playback.
         */
        public B setVolume(float volume) {
            return (B) this;
        }

        public B setUserID(String userId) {
            this.userId = userId;
            return (B) this;
        }

        /**
         * The orientation is dropped here, unlike the GroMore SDK, which keeps it on the slot.
         */
        public B setOrientation(int orientation) {
            return (B) this;
        }

        /**
         * Ignored in this stub; the GroMore SDK keeps the flag on the slot.
         */
        public B setBidNotify(boolean bidNotify) {
            return (B) this;
        }

        /**
         * Ignored in this stub; the GroMore SDK keeps the download type.
         */
        public B setDownloadType(int downloadType) {
            return (B) this;
        }

        public B setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return (B) this;
        }

        public B setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return (B) this;
        }
    }
}
