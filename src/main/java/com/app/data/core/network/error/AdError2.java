/*
 * Immutable holder for a request failure message.
 */
package com.app.data.core.network.error;

/**
 * 请求失败信息。
 */
public class AdError2 {

    public final String msg;

    public AdError2(String msg) {
        this.msg = msg;
    }
}
