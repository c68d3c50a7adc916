/*
 * A response wrapper holding a single match flag; jsonObjToJavaBean returns null, so the model is
 * filled only through setModel.
 */
package ad.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * An inner class, so each instance needs an enclosing MatchResponse.
     */
    public class MatchModel {

        private boolean isMatch; // 是否匹配

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }
    }
}
