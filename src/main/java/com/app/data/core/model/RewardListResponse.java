/*
 * Response type holding a RewardListModel whose list of UserBalance entries is read through
 * getters.
 */
package com.app.data.core.model;

import java.util.List;

import org.json.JSONObject;

import ad.model.BaseResponse;
import ad.model.UserBalance;

/**
 * 奖励列表接口返回
 */
public class RewardListResponse extends BaseResponse {

    private RewardListModel model;

    public RewardListModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class; getRewardList returns the stored list itself, not a copy.
     */
    public class RewardListModel {

        private List<UserBalance> rewardList;

        public List<UserBalance> getRewardList() {
            return rewardList;
        }
    }
}
