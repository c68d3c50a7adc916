// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the host's signed-in user
package com.bytedance.sdk.dp;

public class DPUser {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public DPUser setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        return "DPUser{userId=" + userId + "}";
    }
}
