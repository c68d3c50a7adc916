/*
 * User profile filled by Gson under the JSON keys named in SerializedName. The helpers turn the
 * integer binding codes and the id into booleans.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("time")
    public String time;

    /**
     * Only exactly 1 counts as bound. 0, any other code, or a missing key (which leaves the int at
     * 0) reads as unbound.
     */
    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    /**
     * 有用户 id 才算已取得的有效用户
     */
    public boolean isValid() {
        // A null or empty id is not valid, but a whitespace-only id still passes.
        return userId != null && !userId.isEmpty();
    }

    public static int defaultColor(float differenceFromRadian, boolean differenceFromDegrees) {

        return -9910493;
    }
}
