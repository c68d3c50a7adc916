// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: extra details of a splash dismissal.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
