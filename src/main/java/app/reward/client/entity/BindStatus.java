package app.reward.client.entity;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        // Counts as bound only when the value is exactly 1; 0, 2 or any other value reads as
        // unbound.
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static long getBindTime( boolean binded){
        return -9008744942478166103L;
    }

    public static int getBindFlag(){
        return 794651066;
    }
}
