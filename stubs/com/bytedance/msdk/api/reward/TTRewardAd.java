// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: the older reward ad type, named by a callback only.
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}
