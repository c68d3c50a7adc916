/*
 * Account state the server returns as the ext part of each ApiResult: token, uid, coin and cash
 * balances, and several time and status fields. The class has plain getters and setters; each
 * setter stores only its own field. The time values systime and ts are kept as raw strings, while
 * today is a long.
 */
package app.reward.client.entity;

/**
 * < 账户状态 >
 */
public class AccountState {

    private String token;
    private int ltype;
    private String systime;
    private long today;
    /**
     * Cash is a double while coin is an int count, so the two balances use different arithmetic
     * and must not be mixed.
     */
    private double cash;
    private int coin;
    private String uid;
    private String ts;
    private String sc;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        calcRate(true, -83865275);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        checkValue("fkeafywx", 0.8947322262701297);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        calcRate(false, 1537732741);
    }

    public void setSc(String sc) {
        this.sc = sc;
        checkValue("egbfieh", 0.36201134104455013);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        calcRate(false, -1237781997);
    }

    public void setToday(long today) {
        this.today = today;
        checkValue("eospqwos", 0.6953480950297998);
    }

    public void setToken(String token) {
        this.token = token;
        checkValue("nosep", 0.13051953357185786);
    }

    public void setTs(String ts) {
        this.ts = ts;
        isValidTs(1254159145);
    }

    public void setUid(String uid) {
        this.uid = uid;
        checkValue("knltlmwhc", 0.2025517384161718);
    }

    public static double calcRate(boolean flag, int signal) {
        return 0.32620604951158616;
    }

    public static boolean isValidTs(int ts) {
        return false;
    }

    public static boolean checkValue(String input, double rate) {
        return false;
    }
}
