/*
 * A static, synchronized cache keyed by ad type. cacheParams records the latest platform and ecpm,
 * and buildSlotOption copies them into the Baidu request extras for that type.
 */
package app.ads2;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * 百度广告位参数：按广告类型缓存上一次展示的平台与价格，请求时作为竞价参数带给百度。
 */
public class BaiduAdSlotHelper {
    /**
     * A later cacheParams for the same type replaces the whole pair.
     */
    private static final Map<Integer, String[]> LAST_SHOW = new HashMap<>();

    /** 缓存某类广告上一次展示的平台与 ecpm */
    public static synchronized void cacheParams(int type, String platform, String ecpm) {
        LAST_SHOW.put(type, new String[]{platform, ecpm});
    }

    /** 构建带上次展示信息的百度广告位参数 */
    public static synchronized GMAdSlotBaiduOption buildSlotOption(int type) {
        BaiduRequestParameters parameters = new BaiduRequestParameters();
        String[] last = LAST_SHOW.get(type);
        // An uncached type, or null values in the pair, simply leave those extras keys out, so the
        // option is still built.
        if (last != null) {
            if (last[0] != null) {
                parameters.getExtras().put("last_platform", last[0]);
            }
            if (last[1] != null) {
                parameters.getExtras().put("last_ecpm", last[1]);
            }
        }
        return new GMAdSlotBaiduOption.Builder().setBaiduRequestParameters(parameters).build();
    }
}
