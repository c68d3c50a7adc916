/*
 * Chooses which ad network channel and unit id to serve for an ad type (adpos) from the
 * configuration model held by AdSdkManager, returning an AdInfo2 or null. loadAd is the main
 * entry: it tries the media config via loadCoreAd, then the global switch, then a per-position
 * entry (united ids or a weighted pick), and, when no position matches, a united fallback followed
 * by the type-level priority. Channels are drawn at random from weight maps, while a stored step
 * counter can first walk a configured order (newPriority). Shared state lives in the default MMKV
 * instance, whose integer counters persist across calls and are keyed by a decoded prefix plus
 * adpos and sometimes a channel. Most paths re-read AdSdkManager.getInstance().getConfigModel() on
 * each call, and several dereference it without a null check.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.model.AdConfig2;
import ad.model.AdConfig2.PlatformBean;
import ad.model.AdConfig2.PositionBean;
import ad.model.AdConfig2.PriorityBean;
import ad.model.AdConfig2.UnitedEnable;
import ad.model.AdInfo2;
import ads.AdSdkManager;
import codec.StringDecoder;

/**
 * Static-only helper; holds no fields, so all state between calls lives in MMKV and AdSdkManager.
 */
public class AdLoader {
    /**
     * Returns a uniformly random element, short-circuiting a one-element list. Callers must pass a
     * non-empty list, because Random.nextInt throws for a bound of zero; pickOtherChannel checks
     * this before calling.
     */
    private static String pickRandom(List<String> list){
        if(list.size() == 1){
            return list.get(0);
        }else{
            Random random = new Random();
            int index = random.nextInt(list.size());
            if(index < list.size()){
                return list.get(index);
            }
        }
        return null;
    }
    
    /**
     * Collects the configured channel names that differ from adid and equal one of three decoded
     * names, in platform-list order. A channel listed twice in the config appears twice here,
     * which doubles its chance in pickRandom.
     */
    private static List<String> getChannelList(String adid){
        List<String> list = new ArrayList<>();
        if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getPlatform() != null) {
            if (AdSdkManager.getInstance().getConfigModel().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean platformBean : AdSdkManager.getInstance().getConfigModel().getPlatform()) {
                    // The current channel is skipped first, so it is excluded even when it matches
                    // one of the three accepted names.
                    if (platformBean.getChannel().equals(adid)) {
                        // 跳过当前渠道
                    }else if(platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        list.add(platformBean.getChannel());
                    }else if(platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        list.add(platformBean.getChannel());
                    }else if(platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                        list.add(platformBean.getChannel());
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Resolves a channel for an ad type from the PriorityBean whose type equals adpos, then loads
     * that channel's unit through loadChannelAd. The config model must be non-null, since its
     * priority list is read without a check. Returns null when no PriorityBean matches or no
     * channel is chosen.
     */
    private static AdInfo2 loadPriorityAd(int adpos){
        AdInfo2 adInfo = null;
        PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getConfigModel().getPriority(), adpos);
        if(priorityBean != null){
            //新版优先级
            String adid = getNewPriorityValue(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + adpos);
            // A null result means the sequence is absent, exhausted, or held an unmapped code; the
            // weighted pick then decides for this call.
            if(adid == null){
                //旧版优先级
                HashMap<String, String> hashMap = buildWeightMap(priorityBean);
                adid = pickWeightedKey(hashMap);
            }
            //按优先级
            if(adid != null && !adid.equals("")){
                adInfo = loadChannelAd(adid, adpos);
            }
        }
        return adInfo;
    }

    /**
     * Walks newPriority one step per call using a counter stored in MMKV, which decodeInt reads as
     * 0 when the key is absent. Example with newPriority {1, 3}: first call reads 0, maps code 1
     * and stores 1; second call maps code 3 and stores 2; third call reads 2, which is not below
     * the length 2, so it returns null without writing and every later call keeps returning null.
     */
    private static String getNewPriorityValue(PriorityBean priorityBean, String adidKey) {
        String key2 = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int position = MMKV.defaultMMKV().decodeInt(adidKey);
            if (position < priorityBean.getNewPriority().length) {
                // An unmapped code makes getPlatformName return null, but the counter still
                // advances on the next line, so that step is consumed and falls back to the
                // weighted pick.
                key2 = getPlatformName(priorityBean.getNewPriority()[position]);
                MMKV.defaultMMKV().encode(adidKey, ++position);
            }
        }
        return key2;
    }
    
    /**
     * Turns a unit-id field into a single id. A null or empty field gives null; a field without
     * the decoded marker is returned whole; otherwise it is split and one piece is chosen by the
     * stored counter from getPriorityIndex.
     */
    private static String pickWeightedValue(String platformId, String mixAdid, int adpos){
        if(StringUtils2.isNullOrEmpty(mixAdid)){
            return null;
        }else{
            if(mixAdid.contains(StringDecoder.decode(new byte[]{-27}, new byte[]{}))){
                List adidList = Arrays.asList(mixAdid.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if(adidList.size() > 0){
                    // The index is clamped into the list. Example with three ids: a stored 5
                    // becomes 2, a stored -1 becomes 0, and a missing key reads as 0, so the first
                    // id is used.
                    int num = getPriorityIndex(platformId, adpos);
                    if(num < 0){
                        num = 0;
                    }
                    if (num >= adidList.size()) {
                        num = adidList.size() - 1;
                    }
                    return (String) adidList.get(num);
                }
                return null;
            }else{
                return mixAdid;
            }
        }
    }
    
    /**
     * Maps an ad type to its flag in UnitedEnable; a flag above zero enables it. Types without a
     * case, such as 6, always return false.
     */
    private static boolean isUnitedEnabled(int adpos, AdConfig2.UnitedEnable enable){
        boolean isEnabled = false;
        switch(adpos){
            case 0:
                if(enable.getFeedEnable() > 0){isEnabled = true;}
                break;
            case 1:
                if(enable.getSplashEnable() > 0){isEnabled = true;}
                break;
            case 2:
                if(enable.getBannerEnable() > 0){isEnabled = true;}
                break;
            case 3:
                if(enable.getInteractionEnable() > 0){isEnabled = true;}
                break;
            case 5:
                if(enable.getFullscreenEnable() > 0){isEnabled = true;}
                break;
            case 4:
                if(enable.getRewardEnable() > 0){isEnabled = true;}
                break;
            case 7:
                if(enable.getInteractionfullEnable() > 0){isEnabled = true;}
                break;
            default:
                break;
        }
        return isEnabled;
    }
    
    /**
     * 计数加一，仅对类型4、5生效
     * @param adpos adpos
     */
    public static void incrementShowCount(int adpos){
        // Only reward (4) and full-screen (5) types are counted; other types are ignored without
        // writing anything.
        if(adpos == 5 || adpos == 4){
            String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adpos;
            // Reads through getShowCount, so an absent key starts from 0 and the first call stores
            // 1.
            int count = getShowCount(adpos);
            // A negative stored count is written back unchanged rather than incremented.
            if(count >= 0){
                count += 1;
            }
            // The count is stored under the same prefix-plus-adpos key that getShowCount reads, so
            // the two methods must build the key identically.
            MMKV.defaultMMKV().encode(counterKey, count);
        }
    }
    /**
     * 读取计数，类型4、5以外返回-1
     * @param adpos adpos
     */
    public static int getShowCount(int adpos){
        // MMKV decodeInt yields 0 for an absent key, so a type that was never counted reads as 0,
        // not -1.
        if(adpos == 5 || adpos == 4){
            String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adpos;
            return MMKV.defaultMMKV().decodeInt(counterKey);
        }
        return -1;
    }
    
    /**
     * 按配置加载广告
     * @param channel 渠道代码
     * @param adpos adpos
     * 0:信息流,1:开屏,2:banner,4:激励,3:插屏,5:全屏,7:全屏插屏
     * @return 广告对象
     */
    private static AdInfo2 loadChannelAd(String channel, int adpos){
        // Finds the first PlatformBean whose channel equals the argument and builds an AdInfo2
        // from that type's unit field (split through pickWeightedValue) and render type. The
        // config model must be non-null. A missing channel or an ad type without a case, such as
        // 6, gives null; an empty unit field still yields an AdInfo2 whose id is null.
        AdInfo2 adInfo = null;
        List<PlatformBean> platformBeans = AdSdkManager.getInstance().getConfigModel().getPlatform();
        PlatformBean model = null;
        if(platformBeans != null && platformBeans.size() > 0) {
            for(PlatformBean platformBean : platformBeans){
                if(platformBean.getChannel().equals(channel)){
                    model = platformBean;
                    break;
                }
            }
        }
        if(model != null){
            switch(adpos){
                case 2:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getBanner(),adpos),channel,model.getBannerRenderType());
                    break;
                case 1:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getSplash(),adpos),channel,model.getSplashRenderType());
                    break;
                case 0:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getFeed(),adpos),channel,model.getFeedRenderType());
                    break;
                case 3:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getInteraction(),adpos),channel,model.getInteractionRenderType());
                    break;
                case 4:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getReward(),adpos),channel,model.getRewardRenderType());
                    break;
                case 5:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getFullscreen(),adpos),channel,model.getFullscreenRenderType());
                    break;
                case 7:
                    adInfo = new AdInfo2(pickWeightedValue(channel,model.getInteractionfull(),adpos),channel,model.getInteractionfullRenderType());
                    break;
            }
        }
        return adInfo;
    }
    
    /**
     * Null-safe lookup of the channel's PlatformBean that returns the raw unit field for the type,
     * unsplit and with render type 0. It returns null when the config, the channel or a non-empty
     * field for that type is missing, so callers can treat null as "try the next source".
     */
    public static AdInfo2 loadFallbackAd(int adpos, String channel){
        AdInfo2 adInfo = null;
        PlatformBean bean = null;
        if(AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getPlatform() != null && AdSdkManager.getInstance().getConfigModel().getPlatform().size() > 0){
            for (PlatformBean platformBean : AdSdkManager.getInstance().getConfigModel().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    bean = platformBean;
                    break;
                }
            }
        }
        if(bean != null){
            // Each branch returns at once, so only the field for the requested type is consulted.
            if(adpos == 4){
                if (!StringUtils2.isNullOrEmpty(bean.getReward())) {
                    adInfo = new AdInfo2(bean.getReward(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 0){
                if (!StringUtils2.isNullOrEmpty(bean.getFeed())) {
                    adInfo = new AdInfo2(bean.getFeed(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 3){
                if (!StringUtils2.isNullOrEmpty(bean.getInteraction())) {
                    adInfo = new AdInfo2(bean.getInteraction(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 5){
                if (!StringUtils2.isNullOrEmpty(bean.getFullscreen())) {
                    adInfo = new AdInfo2(bean.getFullscreen(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 1){
                if (!StringUtils2.isNullOrEmpty(bean.getSplash())) {
                    adInfo = new AdInfo2(bean.getSplash(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 2){
                if (!StringUtils2.isNullOrEmpty(bean.getBanner())) {
                    adInfo = new AdInfo2(bean.getBanner(),channel,0);
                }
                return adInfo;
            }
            if(adpos == 7){
                if (!StringUtils2.isNullOrEmpty(bean.getInteractionfull())) {
                    adInfo = new AdInfo2(bean.getInteractionfull(),channel,0);
                }
            }
        }
        return adInfo;
    }
    
    /**
     * Serves every ad type from one fixed decoded channel when the global switch is on. It builds
     * the AdInfo2 the same way loadChannelAd does and tags its source; a missing config, channel
     * or type case leaves the result null.
     */
    public static AdInfo2 loadSwitchAd(int adpos){
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        List<PlatformBean> platform = null;
        if(model != null ){
            platform = model.getPlatform();
        }
        AdInfo2 adInfo = null;
        PlatformBean platformBean = null;
        if(platform != null && !platform.isEmpty()){
            for (PlatformBean bean : platform) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                    platformBean = bean;
                    break;
                }
            }
            if(platformBean != null){
                switch(adpos){
                    case 2:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getBanner(),adpos),channel,platformBean.getBannerRenderType());
                        break;
                    case 1:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getSplash(),adpos),channel,platformBean.getSplashRenderType());
                        break;
                    case 0:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getFeed(),adpos),channel,platformBean.getFeedRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getInteraction(),adpos),channel,platformBean.getInteractionRenderType());
                        break;
                    case 4:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getReward(),adpos),channel,platformBean.getRewardRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getFullscreen(),adpos),channel,platformBean.getFullscreenRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo2(pickWeightedValue(channel,platformBean.getInteractionfull(),adpos),channel,platformBean.getInteractionfullRenderType());
                        break;
                }
            }
        }
        if(adInfo != null){
            // loadAd overwrites this source with its own decoded value when it returns a result
            // from this path.
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }
    
    /**
     * Returns the first PositionBean whose code equals code, or null for a null or empty list or
     * no match.
     */
    private static PositionBean findPositionBean(List<PositionBean> list, String code) {
        if (list != null && list.size() > 0) {
            for (PositionBean model : list) {
                if (model.getCode().equals(code)) {
                    return model;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the first PriorityBean whose type equals the ad type, or null when none does.
     */
    private static PriorityBean findPriorityBean(List<PriorityBean> list, int code) {
        if (list != null && list.size() > 0) {
            for (PriorityBean model : list) {
                if(model.getType() == code){
                    return model;
                }
            }
        }
        return null;
    }
    
    /**
     * Builds the channel-to-weight map consumed by pickWeightedKey. If any of the seven weights is
     * positive, only positive ones are added with their own value. Example: csj 3, gdt 0, ks 1
     * gives two entries, "3" and "1". If none is positive, every weight equal to zero gets a
     * decoded default weight and negatives are left out, so all-zero weights give seven entries.
     */
    private static HashMap<String, String> buildWeightMap(PriorityBean priorityBean) {
        HashMap map = new HashMap();
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
        } else {
            // The default weight strings are later parsed with Integer.parseInt, so they must hold
            // decimal integers.
            if (priorityBean.getCsj() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return map;
    }
    
    /**
     * Picks a key at random with a chance proportional to weight plus one. Each key is appended to
     * a list weight+1 times and a uniform index selects from that list. Example: {a: "3", b: "1"}
     * builds four a entries and two b entries, so a wins 4 times in 6. An empty map gives null.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String key = null;
        if (weightMap.size() > 0) {
            Set<String> mixAdid2 = weightMap.keySet();
            int weightValue = 0;
            List<String> sumList = new ArrayList();
            for (String k : mixAdid2) {
                String weight = weightMap.get(k);
                // A null weight throws NullPointerException here, and a non-numeric one throws
                // NumberFormatException on the next line.
                Objects.requireNonNull(weight);
                int num = Integer.parseInt(weight);
                // The inclusive bound gives a weight of 0 one slot; a weight of -1 gives none, and
                // if every key has none the list is empty and nextInt throws.
                for (int i = 0; i <= num; i++) {
                    sumList.add(k);
                }
            }
            Random random = new Random();
            weightValue = random.nextInt(sumList.size());
            key = sumList.get(weightValue);
        }
        return key;
    }

    /**
     * Maps a numeric newPriority code to a channel name; only codes 1 to 5, 8 and 10 map, and any
     * other code gives null.
     */
    private static String getPlatformName(int newPriority) {
        String string = null;
        switch (newPriority) {
            case 1:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        return string;
    }
    
    /**
     * Returns the id of the first PlatformBean with this channel, or null when the config, its
     * platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String pid = null;
        if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getPlatform() != null && AdSdkManager.getInstance().getConfigModel().getPlatform().size() > 0) {
            for (PlatformBean platformBean : AdSdkManager.getInstance().getConfigModel().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    pid = platformBean.getId();
                    break;
                }
            }
        }
        return pid;
    }
    
    /**
     * Returns a creative style for one network at a position, chosen at random by that network's
     * weight. The first argument is matched against position codes. The config model must be
     * non-null, and a matched PositionBean must have non-null originalities. Returns 0 when no
     * position matches, channelName is null or matches none of the seven names.
     */
    public static int getOriginalityStyle(String channel, String channelName) {
        int style = 0;
        int weight = 0;
        PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getConfigModel().getPosition(), channel);
        if (positionBean != null && channelName != null) {
            if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                weight = positionBean.getOriginalities().getCsj();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                weight = positionBean.getOriginalities().getGdt();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                weight = positionBean.getOriginalities().getDk();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                weight = positionBean.getOriginalities().getOfficial();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                weight = positionBean.getOriginalities().getTo();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                weight = positionBean.getOriginalities().getKs();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                weight = positionBean.getOriginalities().getOw();
            }
            // userHit is uniform in 0..99, and the style survives only when userHit is below the
            // weight, so weight w keeps it about w percent of the time. Example: weight 30 with
            // userHit 45 gives 0, with userHit 12 keeps the style; weight 100 or more always keeps
            // it, and 0 or less never does.
            if (weight > 0) {
                int userHit = (int)(Math.random() * 100.0D);
                if (weight <= userHit) {
                    style = 0;
                }
            } else {
                style = 0;
            }
        }
        return style;
    }
    
    /**
     * Chooses a channel for a position through its priority2020 weights and takes that channel's
     * unit id from the position itself. Without priority2020 it defers to the type-level
     * loadPriorityAd. The board name, token and description are then copied onto the result.
     */
    private static AdInfo2 loadPositionAd(PositionBean positionBean, int adpos){
        AdInfo2 adInfo = null;
        PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            HashMap<String, String> hashMap = buildWeightMap(priorityBean);
            String channel = pickWeightedKey(hashMap);
            String adid = null;
            int rt = 0;
            if(channel != null) {
                // Only five channels have a position-level field here; any other picked channel
                // leaves adid null.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adid = pickWeightedValue(channel,positionBean.getCsj(),adpos);
                    rt = positionBean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adid = pickWeightedValue(channel,positionBean.getGdt(),adpos);
                    rt = positionBean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adid = pickWeightedValue(channel,positionBean.getOfficial(),adpos);
                    rt = positionBean.getOfficialRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adid = pickWeightedValue(channel,positionBean.getKs(),adpos);
                    rt = positionBean.getKsRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adid = pickWeightedValue(channel,positionBean.getOw(),adpos);
                    rt = positionBean.getOwRenderType();
                }
            }
            // For these two channels the AdInfo2 is built even when adid is null; for others a
            // null adid falls back to the channel's platform config. A null channel from an empty
            // weight map reaches loadChannelAd, which finds no match and returns null.
            if( channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))){
                adInfo = new AdInfo2(adid,channel,rt);
            }else{
                if(adid == null) {
                    adInfo = loadChannelAd(channel,adpos);
                }else{
                    adInfo = new AdInfo2(adid,channel,rt);
                }
            }
        } else {
            adInfo = loadPriorityAd(adpos);
        }
        // Board metadata is applied only when a board name is set and a result exists; token and
        // description are then copied each when non-empty.
        if(!StringUtils2.isNullOrEmpty(positionBean.getBoardName()) && adInfo != null){
            if(!StringUtils2.isNullOrEmpty(positionBean.getBoardName())){
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if(!StringUtils2.isNullOrEmpty(positionBean.getBoardToken())){
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if(!StringUtils2.isNullOrEmpty(positionBean.getDesc())){
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }
    
    /**
     * Serves only feed ads (type 0) at positions whose own type is also 0, using the position's
     * united id for a fixed decoded channel through loadTopUnAd. Any other case, or a missing
     * config, gives null.
     */
    public static AdInfo2 loadAdByPosition(String channel, int adpos){
        // 仅处理类型0
        if (adpos != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getConfigModel() == null) {
            return null;
        }
        PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getConfigModel().getPosition(),channel);
        if (positionBean != null) {
            if(positionBean.getType() != 0){
                return null;
            }
            return loadTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取投放的广告信息
     * @param channel 广告位代码
     * @param adpos 广告类型
     * @return 广告信息
     */
    public static AdInfo2 loadAd(String channel, int adpos){
        // Order matters: each source is used only when all earlier ones gave null.
        AdInfo2 adInfo = null;

        // 核心广告加载
        adInfo = loadCoreAd(adpos);
        if(adInfo != null){
            return adInfo;
        }
        
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        //配置空，返回null
        if(configModel == null){
            return null;
        }
        //总开关
        if(configModel.getSwitchTo() == 1){
            adInfo = loadSwitchAd(adpos);
            if(adInfo != null){
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        
        PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getConfigModel().getPosition(),channel);
        if(positionBean != null){
            // The top united id is preferred over the csj one, and only when neither flag is above
            // zero is the weighted position logic used. A null result from these branches is
            // returned as is, without trying the type-level priority.
            if(positionBean.getTop_unEnable() > 0) {
                adInfo = loadTopUnAd(positionBean,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if(positionBean.getCsj_unEnable() > 0){
                adInfo = loadTopUnAd(positionBean,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                adInfo = loadPositionAd(positionBean, adpos);
            }
        }else{
            //统一投放回退
            if(AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getTop_unEnable() != null){
                UnitedEnable enable = AdSdkManager.getInstance().getConfigModel().getTop_unEnable();
                if(isUnitedEnabled(adpos,enable)){
                    adInfo = loadFallbackAd(adpos, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else if(AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getCsj_unEnable() != null){
                UnitedEnable enable = AdSdkManager.getInstance().getConfigModel().getCsj_unEnable();
                if(isUnitedEnabled(adpos,enable)){
                    adInfo = loadFallbackAd(adpos, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Both united fallbacks miss, or neither object exists, so the type-level priority
            // makes the last attempt.
            if(adInfo == null) {
                adInfo = loadPriorityAd(adpos);
            }
        }
        return adInfo;
    }

    /**
     * 加载广告位信息
     * @param positionBean 广告位
     * @param unAdid 统一投放渠道
     * @return 广告信息
     */
    public static AdInfo2 loadTopUnAd(PositionBean positionBean, String unAdid){
        // Maps one of two decoded united channel names to the position's matching id field; any
        // other name, or an empty id, gives null. positionBean must be non-null. The result
        // carries render type 0 and the position's board metadata.
        if(StringUtils2.isNullOrEmpty(unAdid)){
            return null;
        }
        AdInfo2 adInfo = null;
        String adid = null;
        if(unAdid.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = positionBean.getTop_un();
        }else if(unAdid.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adid = positionBean.getCsj_un();
        }
        if(!StringUtils2.isNullOrEmpty(adid)) {
            adInfo = new AdInfo2(adid,unAdid,0);
            if(!StringUtils2.isNullOrEmpty(positionBean.getBoardName())){
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if(!StringUtils2.isNullOrEmpty(positionBean.getBoardToken())){
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if(!StringUtils2.isNullOrEmpty(positionBean.getDesc())){
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 随机选取当前渠道以外的一个渠道
     * @param channel 当前渠道
     * @return 渠道，无可选时为null
     */
    public static String pickOtherChannel(String channel) {
        // An empty list is returned as null here, because pickRandom needs at least one element.
        if (StringUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        List<String> list = getChannelList(channel);
        if (list.size() == 0) {
            return null;
        }
        return pickRandom(list);
    }

    /**
     * 按广告位与指定渠道加载广告，无广告位配置时按渠道配置加载
     */
    public static AdInfo2 loadAdByChannel(String code, String channel, int adpos) {
        // Requires a non-null config model. The position's own ids take precedence; the channel's
        // platform config is used only when no position has this code.
        PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getConfigModel().getPosition(), code);
        AdInfo2 adInfo;
        if (positionBean != null) {
            adInfo = loadPositionChannelAd(positionBean, channel, adpos);
        } else {
            adInfo = loadChannelAd(channel, adpos);
        }
        return adInfo;
    }

    /**
     * Loads a specific channel's unit id from a position's fields, splitting composite fields
     * through pickWeightedValue. channel must be non-null, since equals is called on it. The dk
     * branch sets no render type, so rt stays 0 there. An unknown channel or empty field gives
     * null.
     */
    private static AdInfo2 loadPositionChannelAd(PositionBean positionBean, String channel, int adpos) {
        AdInfo2 adInfo = null;
        int rt = 0;
        String adid;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getCsj(), adpos);
            rt = positionBean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getGdt(), adpos);
            rt = positionBean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getDk(), adpos);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getOfficial(), adpos);
            rt = positionBean.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getKs(), adpos);
            rt = positionBean.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adid = pickWeightedValue(channel, positionBean.getOw(), adpos);
            rt = positionBean.getOwRenderType();
        } else {
            adid = null;
        }
        if (adid != null) {
            adInfo = new AdInfo2(adid, channel, rt);
            if (!StringUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }
    
    /**
     * Reads the stored index for one channel and ad type under the decoded prefix followed by key
     * and adpos; for example channel "x" and type 2 append "x2". A missing entry reads as 0 and an
     * empty key short-circuits to 0. Nothing here writes the counter.
     */
    private static int getPriorityIndex(String key, int adpos) {
        if(StringUtils2.isNullOrEmpty(key)){
            return 0;
        }
        String mckey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + adpos;
        int number = MMKV.defaultMMKV().decodeInt(mckey);
        return number;
    }
    
    /**
     * Builds a result from the media config only for splash (1) and reward (4), using the type
     * number as render type; other types give null so loadAd moves on. The unit id is not checked,
     * so any non-null media config makes loadAd stop here for those two types.
     */
    public static AdInfo2 loadCoreAd(int adpos) {
        PlatformBean mediaModel = AdSdkManager.getInstance().getMediaConfig();
        if(mediaModel == null){
            return null;
        }
        AdInfo2 adInfo = null;
        switch (adpos) {
            case 1:
                // 开屏广告
                adInfo = new AdInfo2(mediaModel.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                // 核心激励广告
                adInfo = new AdInfo2(mediaModel.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            default:
                break;
        }
        return adInfo;
    }
}
