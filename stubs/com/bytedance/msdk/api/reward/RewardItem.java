// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: the reward a finished video grants.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
