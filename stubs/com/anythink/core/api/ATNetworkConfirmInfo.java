// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), not served by any registry: download confirmation details (placeholder ads never download).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
