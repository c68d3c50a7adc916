/*
 * Plain data holder with public mutable fields, a no-argument constructor, and a constructor that
 * sets every field.
 */
package app.model;

/**
 * 用户账户数据：登录类型、金币、现金等，由账户接口的 ext 字段得到
 */
public class UserInfoRequest {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public UserInfoRequest() {
    }

    /**
     * Arguments follow the field declaration order; coin is an int count, while cash is a double
     * amount.
     */
    public UserInfoRequest(String systime, String ts, String token, int ltype, String uid, String sc,
                           int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
