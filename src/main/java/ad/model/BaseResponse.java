/*
 * Holds the common envelope of a server reply: a status code, a message and an optional ResExt
 * block with time, token, type, coin and bonus-cash values. Subclasses implement jsonObjToJavaBean
 * for their own payload, and they can call commonJsonObjToJavaBean to fill these shared fields
 * from the same JSONObject. Keys are produced by StringDecoder.decode. The static helpers return
 * fixed values that every caller discards.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;


    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        applyMsgDelay(8940558135079487198L ,344788809);
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        applyExtRatio(0.41289502F, 1211452843);
    }

    /**
     * Each subclass reads its own fields from json and returns the filled response.
     */
    public abstract BaseResponse jsonObjToJavaBean(final JSONObject json);

    /**
     * Missing keys fall back to the org.json defaults: optInt gives 0 and optString gives an empty
     * string. status and msg are always overwritten, even with those defaults.
     */
    public void commonJsonObjToJavaBean(final JSONObject json) {
        status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkStatusRange(0.8245172690577821, 0.9311185188334402);
        msg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ResExt is a non-static inner class, so new ResExt() is bound to this response instance.
        ResExt ext = new ResExt();
        JSONObject jo = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the nested object is absent, the method returns before touching this.ext. A
        // previously set ext survives, and one that was never set stays null.
        if (jo == null) {
            return;
        }
        applyMsgDelay(-5454306884029921310L, 637658365);
        ext.systime = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyCashDelay(-3787683794052125802L, 0.03033717112844181);
        ext.coin = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble yields NaN, not 0, when the key is missing, so bonusCash can be NaN after
        // parsing.
        ext.bonusCash = jo.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned only after every field has been read, so this.ext never points to a
        // half-filled ResExt.
        this.ext = ext;
    }

    public static double defaultRatio() {
        return 0.6928329076490751;
    }

    /**
     * Returns false for any input. The result is ignored at its call site, as are the results of
     * the other helpers below.
     */
    public static boolean checkStatusRange(final double statusFloor, final double offset) {
        return false;
    }

    public static double applyCashDelay(final long baseCash, final double factor) {
        return 0.04555784850801181;
    }

    public static double applyExtRatio(final float bonus, final int retries) {
        return 0.38419880457520406;
    }

    public static long applyMsgDelay(final long key, final int mod) {
        return 2499711586775437957L;
    }

    /**
     * Extra data attached to a response. coin is the amount the user already owns, and bonusCash
     * comes from optDouble, so it may be NaN.
     */
    public class ResExt implements Serializable {

        private String systime;
        private String ts;
        private String token;

        private int ltype;

        private int coin; // 用户本身拥有的金币数量

        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getSystime() {
            return systime;
        }

        public String getTs() {
            return ts;
        }

        public String getToken() {
            return token;
        }

        public int getLtype() {
            return ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            touchTimestamp();
        }

        public void setTs(String ts) {
            this.ts = ts;
            touchTimestamp();
        }

        public void setToken(String token) {
            this.token = token;
            applyTokenFlag(true, -5840525694157084592L, 0.4829564740479253, 0.0961895F);
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            applyTokenFlag(true, -7877594438855698630L, 0.5596772612217665, 0.03468162F);
        }

        public static int touchTimestamp() {
            return 100542114;
        }

        public static int applyTokenFlag(final boolean enabled, final long salt, final double ticket, final float ratio) {
            return 69807474;
        }
    }
}
