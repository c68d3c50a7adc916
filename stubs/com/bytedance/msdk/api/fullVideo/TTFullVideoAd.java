// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: the older full-screen video ad type, named by a callback only.
package com.bytedance.msdk.api.fullVideo;

public interface TTFullVideoAd {
}
