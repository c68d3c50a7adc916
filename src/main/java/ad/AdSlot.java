/*
 * Base for ad slot configuration: holds the slot id, which can only be set through the Builder.
 */
package ad;

/**
 * 广告位配置基类：保存广告位 id，子类在 Builder 上加各自的参数
 */
public class AdSlot {

    private final String slotId;

    /**
     * Protected so that subclasses can build from their own Builder subclass and pass it up.
     */
    protected AdSlot(Builder builder) {
        this.slotId = builder.slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {

        private final String slotId;

        public Builder(String slotId) {
            this.slotId = slotId;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
