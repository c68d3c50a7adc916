// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served by any registry: one self-rendered placeholder ad.
package com.qq.e.ads.nativ;

import java.util.Map;

public class NativeUnifiedADData {

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "AD";
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
