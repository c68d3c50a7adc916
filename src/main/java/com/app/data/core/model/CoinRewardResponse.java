/*
 * Response type holding a CoinModel whose coin amount is read through getters.
 */
package com.app.data.core.model;

import org.json.JSONObject;

import ad.model.BaseResponse;

/**
 * 金币奖励接口返回
 */
public class CoinRewardResponse extends BaseResponse {

    private CoinModel model;

    public CoinModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing response.
     */
    public class CoinModel {

        private int coin; // 本次获得金币

        public int getCoin() {
            return coin;
        }
    }
}
