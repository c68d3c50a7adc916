/*
 * Splash ad configuration. It adds no fields to AdSlot2, but its Builder always takes the style
 * from PrefsUtils' default style, whatever the caller asks for.
 */
package ad.splash;

import app.adslot.AdSlot2;
import prefs.PrefsUtils;

/**
 * Description :开屏广告Splash的配置参数类<br>
 */
public class SplashOptions extends AdSlot2 {

    public SplashOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdSlot2.Builder {

        public Builder(String slotId) {
            super(slotId);
        }

        @Override
        public SplashOptions build() {
            // The stored default style is written through the superclass setter on every build(),
            // bypassing the overridden setStyle below.
            super.setStyle(PrefsUtils.getInstance().getDefaultStyle());
            return new SplashOptions(this);
        }

        /**
         * 此方法不支持
         */
        @Override
        @Deprecated
        public AdSlot2.Builder setStyle(int style) {
            // Caller-supplied styles are ignored: the builder is returned unchanged.
            return this;
        }
    }
}
