// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): the reward video callback type.
package com.bykv.vk.openvk;

public interface TTRdVideoObject {

    interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onRdVerify(boolean verify, int amount, String name, int code, String msg);

        void onSkippedVideo();
    }
}
