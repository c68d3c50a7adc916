// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the one constant the app compares with (its own comment names 4 as the download kind).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
