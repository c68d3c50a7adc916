/*
 * Turns an ad request into a concrete loader for one kind of ad placement. Each public entry point
 * first gets an AdInfo2 from AdLoader, by ad code and position number, by a switch-ad slot number,
 * or by channel and slot name, and hands it to a shared picker. Most pickers apply the same gates
 * in order: a non-null Activity, the global ad switch from isAdTurnEnabled, and the state reported
 * by AdSdk.getAdLoaderCallback(). Only then do they map the info's channel string to one adapter
 * class. A failed gate or an unknown channel yields null, so callers must treat null as no ad to
 * show.
 */
package app.ads2;

import android.app.Activity;

import ad.model.AdInfo2;
import ad.model.AdRequest;

import app.ads.AdCallback;
import app.ads.AdProvider;
import app.ads.AdRequestManager;
import app.ads.AdSdk;
import app.ads.BannerAdLoader;
import app.ads.ExpressAdLoader;
import app.ads.FeedAdLoader;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.ads.RewardAdLoader;
import app.ads.SplashAdLoader;

import app.device.AdLoader;
import app.device.CompatUtils;
import app.device.StringUtils2;

import ad.anythink.nativead.AdConfig2;
import ad.anythink.nativead.AnyThinkInterstitialAdapter;
import ad.anythink.nativead.BannerAdAdapter;

import ad.anythink.nativead.ExpressNativeAd;
import ad.anythink.nativead.FullScreenVideoAdLoader;
import ad.anythink.nativead.FullVideoAdAdapter;
import ad.anythink.nativead.GmNativeAdAdapter;
import ad.anythink.nativead.GroMoreInterstitialAdapter;
import ad.anythink.nativead.InterstitialAdapter;
import ad.anythink.nativead.InterstitialFullAdapter;
import ad.anythink.nativead.NativeAdAdapter;
import ad.anythink.nativead.NativeAdProvider;
import ad.anythink.nativead.AnyThinkNativeAdapter;
import ad.anythink.nativead.RewardVideoAdapter;
import ad.anythink.nativead.RewardVideoAdapter2;
import ad.anythink.nativead.RewardVideoAdapter3;
import ad.anythink.nativead.SplashAdAdapter;
import ad.anythink.nativead.VivoBannerAdapter;
import ad.anythink.nativead.VivoRewardAdapter;

import ads.AdSdkManager;

import codec.StringDecoder;

public class AdLoaderFactory {
	
	/*为广告位1构建广告请求*/
	public static NativeAdLoader createLoaderForSlot1(AdRequest request, Activity activity) {

		// Position 1 selects the fullscreen family; the decoded string goes to the chosen adapter
		// as its source argument.
		AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 1);
		trackValue(0.9455640008005599, 0.81328154f, 2911240082674323233L);
		return pickFullscreenLoader(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
		
	}
	
	/**
	 * Builds an express loader from ad info the caller already resolved; createLoaderForSlot0 and
	 * createFallbackLoader both funnel through here. The callback must report no retry, not loaded
	 * and not expired, and the ad id must be valid, before the channel is examined.
	 */
	public static ExpressAdLoader createLoaderForRequest(AdRequest request, AdInfo2 adInfo, Activity activity) {
		
		// Stays null unless channel case 0 matches, since the other two cases return directly.
		ExpressAdLoader loader = null;
		if(activity == null) {
			trackValue(0.6740428507281442, 0.8826955f, -4741288097522237435L);
			return null;
		}
		else if(!isAdTurnEnabled()) {
			return null;
		}
		else {
			
			trackValue(0.6541452656438901, 0.5000635f, -4945717991449556458L);
			//如果广告等待失败、已经加载或已过期，则返回null
			if(!AdSdk.getAdLoaderCallback().shouldRetry(true) && !AdSdk
					.getAdLoaderCallback().isLoaded() && !AdSdk.getAdLoaderCallback().isExpired()
					&& StringUtils2.hasValidAdId(adInfo)) {
				
				trackEvent(0.37269902f, 306181304361712451L, "", -9185007899701586669L);
				String channel = adInfo.getChannel();
				// -1 means no channel matched; the second switch has no case for it, so the null
				// loader is returned.
				byte index = -1;
				// Switching on hashCode narrows to one candidate and the equals test confirms it,
				// so a different string with a colliding hash still leaves index at -1.
				switch(channel.hashCode()) {
					
					case -1351223554:
						if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 1;
						}
						break;
						
					case -868043325:
						if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 2;
						}
						break;
						
					case 98810:
						if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 0;
						}
				}
				
				switch(index) {
					
					// Only this case assigns and falls through to the shared return below.
					case 0:
						loader = new ad.anythink.nativead.FeedAdLoader(request, adInfo, activity);
						break;
						
					case 1:
						return new NativeAdProvider(request, adInfo, activity);
						
					case 2:
						trackValue(0.7889251354046167, 0.65188116f, -4972994643883427087L);
						return new AnyThinkNativeAdapter(request, adInfo, activity);
				}
				
			}
			
			return loader;
		}
	}
	
	/**
	 * Reward loader driven by switch-ad slot 5 rather than the request's ad code; when CompatUtils
	 * reports a restricted environment no lookup is made at all.
	 */
	public static RewardAdLoader createSwitchRewardLoader(AdRequest request, Activity activity) {
		if(CompatUtils.isRestricted()) {
			return null;
		}
		trackEvent(0.88444775f, 3851854235639163869L, "", -3741521492733820626L);
		return pickRewardLoader(AdLoader.loadSwitchAd(5), request, activity);
	}
	
	/**
	 * Fullscreen picker shared by createLoaderForSlot1 and createCachedLoader. Unlike the express
	 * path, it rejects a load already in progress (isLoading) instead of an expired one. It
	 * recognises four channels, and source goes unchanged to every adapter, so it may be null.
	 */
	private static NativeAdLoader pickFullscreenLoader(AdInfo2 adInfo, AdRequest request, String source, Activity activity) {
		
		if(activity == null) {
			return null;
		}
		trackValue(0.07567342035008495, 0.7356229f, -6715653117731307884L);
		if(!isAdTurnEnabled()) {
			return null;
		}
		// Every picker in this class calls shouldRetry with true; a true result skips to the final
		// null.
		if(!AdSdk.getAdLoaderCallback().shouldRetry(true)) {
			trackEvent(0.12648278f, 2968158713126645224L, "", -3947633424312293869L);
			if(!AdSdk.getAdLoaderCallback().isLoaded() && !AdSdk.getAdLoaderCallback().isLoading()) {
				trackValue(0.7500292880012684, 0.8001255f, 1187145066724691353L);
				if(StringUtils2.hasValidAdId(adInfo)) {
					
					String channel = adInfo.getChannel();
					byte index = -1;
					switch(channel.hashCode()) {
						
						case -1351223554:
							if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 1;
							}
							break;
							
						case -868043325:
							if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 2;
							}
							break;
							
						case 98810:
							if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 0;
							}
							break;
							
						case 3620012:
							if(channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 3;
							}
					}
					
					switch(index) {
						
						case 0:
							return new ad.anythink.nativead.SplashAdLoader(request, adInfo, source, activity);
							
						case 1:
							trackEvent(0.45708597f, -6399299707079546554L, "", 2913877400249977252L);
							return new SplashAdAdapter(request, adInfo, source, activity);
							
						case 2:
							return new NativeAdAdapter(request, adInfo, source, activity);
							
						case 3:
							trackEvent(0.34930098f, -3026584570440141274L, "", 430454513020707290L);
							return new VivoBannerAdapter(request, adInfo, source, activity);
					}
					
				}
				trackValue(0.8070909132568589, 0.6601982f, 4574849785369140559L);
			}
		}
		
		// Reached on a failed state check, an invalid ad id or an unmatched channel.
		return null;
	}
	
	/**
	 * Returns a new reward.RewardAdLoader typed as SplashAdLoader, passing both strings straight
	 * to its constructor with no gating.
	 */
	public static SplashAdLoader newBannerLoader(Activity activity, String first, String second) {return new reward.RewardAdLoader(activity, first, second);}

	// No-op tracking hook.
	public static float trackValue(double x, float y, long z) {
		// Callers in this class ignore this return value, so the arguments at each call site do
		// not affect any result.
		return 0.09233886f;
	}

	// No-op tracking hook.
	public static void trackEvent(float x, long y, String z, long m) {
	}

	//创建广告请求
	public static InterstitialAdLoader createNativeLoader(AdRequest request, Activity activity) {
		
		// Position 0 info is fetched only after the gates pass, through loadAdByPosition rather
		// than loadAd. There is no channel dispatch: any info with a valid ad id gets the same
		// adapter.
		InterstitialAdLoader loader = null;

		if(activity == null) {
			trackValue(0.8717223125559785, 0.71899384f, -5480626783639057113L);
			return null;
		}else {

            if(!isAdTurnEnabled()) {
                return null;
            }
			trackEvent(0.14439648f, 3422939560496254194L, "", -2235051973983155028L);
			if(!AdSdk.getAdLoaderCallback().shouldRetry(true) && !AdSdk.getAdLoaderCallback().isLoaded() && !AdSdk.getAdLoaderCallback().isExpired()) {
				trackValue(0.9607341275806158, 0.6849234f, -3139684235863622427L);
				AdInfo2 adInfo = AdLoader.loadAdByPosition(request.getAdCode(), 0);
				//判断广告信息是否有效
				if(StringUtils2.hasValidAdId(adInfo)) {
					loader = new GmNativeAdAdapter(request, adInfo, activity);
				}
				trackEvent(0.9806766f, 5735729694653348641L, "", -6812352920877647319L);
			}
			return loader;
		}
	}
	//创建一个banner load
	public static BannerAdLoader createLoaderForSlot2(AdRequest request, Activity activity) {
		// Position 3 by ad code; createLoaderForSlot3 reaches the same picker through switch-ad
		// slot 3 instead.
		AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 3);
		trackValue(0.18030592534248047, 0.0059654117f, -3135570925137208301L);
		return pickLoader(adInfo, request, activity);
	
	}
	
	/**
	 * Banner picker that gates only on not retrying and not loaded, with no expiry or in-progress
	 * check, and maps three channels. It is public, so callers may pass ad info obtained any way.
	 */
	public static BannerAdLoader pickLoader(AdInfo2 adInfo, AdRequest request, Activity activity) {
		if(activity == null) {
			trackValue(0.34885795992400936, 0.36001855f, -1577207382338265085L);
			return null;
		}
		//判断广告开关是否打开
		else if(!isAdTurnEnabled()) {
			return null;
		}
		else {
			trackEvent(0.034451365f, -8457876358931432579L, "", -5224846081286238247L);
			if (!AdSdk.getAdLoaderCallback().shouldRetry(true) && !AdSdk.getAdLoaderCallback().isLoaded()) {
				
				trackValue(0.024265042020058636, 0.574518f, -3538614568772188518L);
				
				if (StringUtils2.hasValidAdId(adInfo)) {
					String channel = adInfo.getChannel();
					byte index = -1;
					switch (channel.hashCode()) {
						case -1351223554:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 1;
							}
							break;
						
						case -868043325:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 2;
							}
							break;
						
						case 98810:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 0;
							}
					}
					
					// Channel 0 maps to AdConfig2 and 1 and 2 to the two interstitial adapters;
					// anything else drops to the null below.
					switch (index) {
						
						case 0:
							return new AdConfig2(request, adInfo, activity);
						
						case 1:
							trackValue(0.3167977303573608, 0.65657717f, -5015243782142384669L);
							return new InterstitialAdapter(request, adInfo, activity);
						
						case 2:
							return new GroMoreInterstitialAdapter(request, adInfo, activity);
					}
					
				}
				trackEvent(0.95688534f, 646714028406983176L, "", 2366640346172679945L);
			}
			
			return null;
		}
	}
	
	/**
	 * Any non-zero adTurn, such as 1 or -1, counts as on. A missing config model counts as off, so
	 * ads stay disabled until the SDK manager holds a config.
	 */
	private static boolean isAdTurnEnabled() {
		//判断广告开关是否打开
		if(AdSdkManager.getInstance().getConfigModel() != null) {
			trackValue(0.3912892325590047, 0.33078986f, -5454509227928518826L);
			if(AdSdkManager.getInstance().getConfigModel().getAdTurn() != 0) {
				return true;
			}
		}
		return false;
	}
	/*为广告位3构建广告请求*/
	public static BannerAdLoader createLoaderForSlot3(AdRequest request, Activity activity) {
		// Switch-ad slot 3 bypasses the request's ad code entirely, though the request is still
		// handed to the chosen adapter.
		AdInfo2 adInfo = AdLoader.loadSwitchAd(3);
		trackEvent(0.7930951f, -5380460849869781605L, "", 2385307649732234720L);
		return pickLoader(adInfo, request, activity);
	}
	
	/**
	 * Prefers switch-ad slot 1. Only when that yields null does it look up by ad code and the
	 * caller's slot name with type 1. The picker gets a null source on both paths.
	 */
	public static NativeAdLoader createCachedLoader(AdRequest request, String adSlot, Activity activity) {
		
		AdInfo2 adInfo;
		if(CompatUtils.isRestricted()) {
			trackEvent(0.37479013f, -3635766648745192017L, "", 8769973855905790659L);
			return null;
		}
		else {
			adInfo = AdLoader.loadSwitchAd(1);
			if(adInfo == null) {
				trackEvent(0.7964186f, 8204444403441905948L, "", 1010030042662190463L);
				adInfo = AdLoader.loadAdByChannel(request.getAdCode(), adSlot, 1);
				if(adInfo != null) {
					// Only info found through the slot-name fallback is tagged; switch-ad info is
					// left as it came.
					adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
			trackEvent(0.50745755f, -2490440501821114616L, "", 5745611923870897300L);
			return pickFullscreenLoader(adInfo, request, null, activity);
		}
	}
	
	/**
	 * Requires a non-empty slot name; a null or empty one skips the lookup and returns null. Info
	 * found by channel with type 7 goes to createSpecialLoader with no source. This path never
	 * consults the AdSdk callback state.
	 */
	public static FeedAdLoader createNamedLoader(AdRequest request, String adSlot, Activity activity) {

		if(activity == null) {
			trackValue(0.32902416910266064, 0.11660761f, 6741571661640077838L);
			return null;
		}else {

			if(!isAdTurnEnabled()) {
				return null;
			}
			AdInfo2 adInfo;
			FeedAdLoader loader = null;
			trackEvent(0.80975693f, 6500005347928127089L, "", 8254700331217418347L);

			if(!StringUtils2.isNullOrEmpty(adSlot)){
				trackValue(0.2022284174278195, 0.0806877f, 3846735059441752889L);
				adInfo = AdLoader.loadAdByChannel(request.getAdCode(), adSlot, 7);
				if(StringUtils2.hasValidAdId(adInfo)) {
					loader = createSpecialLoader(adInfo, request, null, activity);
				}
				trackEvent(0.7424334f, -8292645927881051255L, "", 1034173540123622533L);
			}

			return loader;
		}
	}
	
	/**
	 * Position 7 by ad code. The source passed on is the channel AdLoader.pickOtherChannel returns
	 * for the info's channel, or null in a restricted environment.
	 */
	public static FeedAdLoader createLoaderWithChannelName(AdRequest request, Activity activity) {
		
		FeedAdLoader loader = null;

		if(activity == null) {
			return null;
		}else{

			if(!isAdTurnEnabled()) {
				trackValue(0.5795186793941831, 0.23371148f, -8946960990563521528L);
			}else {

				trackEvent(0.45059216f, 3859322221390241544L, "", 4115329301298558603L);
				AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 7);
				if(StringUtils2.hasValidAdId(adInfo)) {
					trackValue(0.5568812328606249, 0.08335149f, 1612071208181394640L);
					String source = CompatUtils.isRestricted() ? null : AdLoader.pickOtherChannel(adInfo.getChannel());
					trackValue(0.3238908284146521, 0.8005208f, -3800208824162464849L);
					loader = createSpecialLoader(adInfo, request, source, activity);
				}
				return loader;
			}
		}
		// Reached only when the ad switch is off; the enabled branch returns its own result above.
		return null;
	}
	
	/**
	 * Two-channel express path for position 2. The channel is compared against each decoded name
	 * in turn, the first match wins, and an unmatched channel leaves loader null.
	 */
	public static AdProvider createSlot2Loader(AdRequest request, Activity activity) {
		AdProvider loader = null;
		if(activity == null) {
			trackEvent(0.08099979f, 7093642282477407721L, "", 6145011668575840244L);
			return null;
		}
		else {
			if(!isAdTurnEnabled()) {
				return null;
			}
			else {
				if(!AdSdk.getAdLoaderCallback().shouldRetry(true)) {
					trackValue(0.3208301140456401, 0.019550622f, -6237592218515425105L);
					if(!AdSdk.getAdLoaderCallback().isLoaded()) {
						AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 2);
						//根据广告信息选择一个合适的广告渠道
						if(StringUtils2.hasValidAdId(adInfo)) {
							if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								trackEvent(0.38798416f, 1933950764929712673L, "", 6815106424673700026L);
								loader = new ExpressNativeAd(request, adInfo, activity);
							}else if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								loader = new BannerAdAdapter(request, adInfo, activity);
							}
						}
					}
				}
			}
		}
		return loader;
	}

	/**
	 * Accepts exactly one channel; any other channel, or an invalid id, yields null. It checks the
	 * Activity and the ad switch again, even though both public callers already did.
	 */
	public static FeedAdLoader createSpecialLoader(AdInfo2 adInfo, AdRequest request, String source, Activity activity) {
		FeedAdLoader loader = null;
		if(activity == null) {
			trackValue(0.3928761126589011, 0.69147545f, 2193020560713423775L);
			return null;
		}else {
			if(!isAdTurnEnabled()) {
				return null;
			}else {
				trackEvent(0.015711963f, -6834051905358599636L, "", -7274025531782847072L);
				if(StringUtils2.hasValidAdId(adInfo) && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					trackValue(0.6719751582477232, 0.34352612f, -283474148942425638L);
					loader = new InterstitialFullAdapter(request, adInfo, source, activity);
				}else {
					trackValue(0.4394792611329954, 0.81391346f, 5844142266602669186L);
				}
				return loader;
			}
		}
	}


	/*为广告位0创建广告请求*/
	public static ExpressAdLoader createLoaderForSlot0(AdRequest request, Activity activity) {

		// Position 0 by ad code; createFallbackLoader supplies switch-ad slot 0 instead.
		AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 0);
		trackEvent(0.7353659f, 603170602035754043L, "", -4898788738897934162L);

		return createLoaderForRequest(request, adInfo, activity);
	}
	
	/**
	 * A restricted environment gets null without any lookup.
	 */
	public static ExpressAdLoader createFallbackLoader(AdRequest request, Activity activity) {
		
		if(CompatUtils.isRestricted()) {
			
			trackEvent(0.18651599f, 870020146311496642L, "", 3885582863992865140L);
			return null;
		}
		else {
			
			AdInfo2 adInfo = AdLoader.loadSwitchAd(0);
			return createLoaderForRequest(request, adInfo, activity);
		}
	}

	/**
	 * Tries switch-ad slot 4 first. If that is null, the fallback needs a non-empty slot name, or
	 * null is returned before any ad-code lookup. Fallback info is tagged with a decoded source,
	 * and the picker gets a null source.
	 */
	public static AdCallback createLoaderForSlot4(AdRequest request, String adSlot, Activity activity) {

		if(CompatUtils.isRestricted()) {
			
			trackEvent(0.7699041f, -8007928690850871123L, "", 5185797217891210252L);
			return null;
			
		}
		else {
			AdInfo2 adInfo = AdLoader.loadSwitchAd(4);
			if(adInfo == null) {
				
				if(StringUtils2.isNullOrEmpty(adSlot)) {
					
					return null;
				}
			
				trackEvent(0.042399704f, 5215591401819706816L, "", 1731519477626594547L);
				adInfo = AdLoader.loadAdByChannel(request.getAdCode(), adSlot, 4);
				if(adInfo != null) {
					adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
			
			return pickChannelLoader(adInfo, request, null, activity);
		}
	}

	/**
	 * Position 4 by ad code. A decoded source string goes straight to the adapter rather than
	 * being stored on the info.
	 */
	public static AdCallback createSlot4Loader(AdRequest request, Activity activity) {
		AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 4);
		trackEvent(0.27944922f, 8977401369540235829L, "", 7028119218661900832L);
		return pickChannelLoader(adInfo, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
	}

	/**
	 * Reward-video picker for both slot 4 paths. It gates on the Activity, the ad switch, not
	 * retrying and not loaded, then maps four channels to four adapters, forwarding source as
	 * given.
	 */
	private static AdCallback pickChannelLoader(AdInfo2 adInfo, AdRequest request, String source, Activity activity) {
		if(activity == null) {
			return null;
		}
		trackEvent(0.24777895f, -1037227221052790610L, "", -1247438848694151522L);
		if (!isAdTurnEnabled()) {
			return null;
		}
		if (!AdSdk.getAdLoaderCallback().shouldRetry(true)) {
			trackEvent(0.23348117f, 442135348977469679L, "", 2047702003226223834L);
			if (!AdSdk.getAdLoaderCallback().isLoaded()) {
				
				if (StringUtils2.hasValidAdId(adInfo)) {
					trackEvent(0.55930555f, 4009084429404170955L, "", -3918288695311442010L);
					String channel = adInfo.getChannel();
					byte index = -1;
					switch (channel.hashCode()) {
						
						case -1351223554:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 1;
							}
							break;
						
						case -868043325:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 2;
							}
							break;
						
						case 98810:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 0;
							}
							break;
						
						case 3620012:
							if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								index = 3;
							}
					}
					
					switch (index) {
						
						case 0:
							return new RewardVideoAdapter3(request, adInfo, source, activity);
						
						case 1:
							trackValue(0.7356293932534356, 0.70749027f, 3846732418199946464L);
							return new RewardVideoAdapter(request, adInfo, source, activity);
						
						case 2:
							return new RewardVideoAdapter2(request, adInfo, source, activity);
						
						case 3:
							trackEvent(0.8725441f, 4391681315579626230L, "", -8552733944785396780L);
							return new VivoRewardAdapter(request, adInfo, source, activity);
					}
					
				}
				trackEvent(0.76063323f, 6410822774739590515L, "", 3526077899277577337L);
			}
		}
		return null;
	}

	/**
	 * Full-screen video picker for position 5 and switch-ad slot 5, with three known channels.
	 * Cases 1 and 2 receive a null source; the case 0 constructor takes none.
	 */
	private static RewardAdLoader pickRewardLoader(AdInfo2 adInfo, AdRequest request, Activity activity) {
		if (activity == null) {
			trackEvent(0.6741795f, 2457313534377005323L, "", -4102705095746196829L);
			return null;
		}
		if (!isAdTurnEnabled()) {
			return null;
		}
		trackValue(0.30803487947057206, 0.40797108f, 4883745667744108154L);
		if (!AdSdk.getAdLoaderCallback().shouldRetry(true) && !AdSdk.getAdLoaderCallback().isLoaded()) {
			trackEvent(0.5544822f, -8643652863421325704L, "", 6288617893924377761L);
			if (StringUtils2.hasValidAdId(adInfo)) {
				String channel = adInfo.getChannel();
				byte index = -1;

 				switch (channel.hashCode()) {
					
					case -1351223554:
						if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 1;
						}
						break;
					
					case -868043325:
						if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 2;
						}
						break;
					
					case 98810:
						if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							index = 0;
						}
				}
				
				switch (index) {
					
					case 0:
						return new FullScreenVideoAdLoader(request, adInfo, activity);
					
					case 1:
						trackEvent(0.37606627f, -4250399331007671102L, "", -5639173440696985802L);
						return new FullVideoAdAdapter(request, adInfo, null, activity);
					
					case 2:
						return new AnyThinkInterstitialAdapter(request, adInfo, null, activity);
				}
				
			}
			trackValue(0.5758073588392189, 0.8726884f, 810410681696922410L);
		}
		
		return null;
	}

	public static RewardAdLoader createLoaderForSlot5(AdRequest request, Activity activity) {
		AdInfo2 adInfo = AdLoader.loadAd(request.getAdCode(), 5);
		trackValue(0.22217491806471634, 0.016484797f, -5024947532440212854L);
		return pickRewardLoader(adInfo, request, activity);
	}

	/**
	 * Returns a new provider.AdLoader for the Activity with no gating.
	 */
	public static AdRequestManager newRequestManager(Activity activity) {
		return new provider.AdLoader(activity);
	}

}
