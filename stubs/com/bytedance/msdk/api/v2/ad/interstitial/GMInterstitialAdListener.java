// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: interstitial callbacks (only extended by the app's own listener type).
package com.bytedance.msdk.api.v2.ad.interstitial;

public interface GMInterstitialAdListener {
}
