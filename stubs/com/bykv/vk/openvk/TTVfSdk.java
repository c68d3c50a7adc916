// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk), not served by any registry: only the manager the novel code asks for its version and extras.
package com.bykv.vk.openvk;

public final class TTVfSdk {

    private static final TTVfManager MANAGER = new TTVfManager();

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
