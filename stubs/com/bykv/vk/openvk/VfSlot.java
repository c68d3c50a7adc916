// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): an ad request.
package com.bykv.vk.openvk;

public class VfSlot {

    private final String codeId;
    private final int adCount;

    private VfSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = Math.max(1, adCount);
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public VfSlot build() {
            return new VfSlot(this);
        }
    }
}
