/*
 * Holds five shared ad-service objects, created once when the class loads, and exposes each
 * through a static getter. The getter names do not match the held types: getAdFactory returns the
 * AdService and getTracker the loader factory, so rely on return types.
 */
package app.ads2;

import ad.loader.AdLoadListener;
import ad.loader.RiskManager;

import analytics.sensors.AdService;
import analytics.sensors.RewardController;

import app.ads.AdLoaderFactory;
import app.ads.AdManager;
import app.ads.AdPermissionPrompter;

import ad.anythink.nativead.AdActivityLauncher;
import ad.anythink.nativead.AnyThinkAdFactory;
import ad.anythink.nativead.UserService;

public class AdRegistry {
	
	private static final AdService sdkConfigService;
	
	private static final AdPermissionPrompter adConfigSource;
	
	private static final AdLoadListener adFilterConfig;
	
	private static final AdManager sdkService;
	
	/**
	 * Field initializers run in textual order before the static block, so this is set before the
	 * others.
	 */
	private static final AdLoaderFactory AD_LOADER = new AnyThinkAdFactory();

	// No-op hook.
	public static void logDebug(String message, double value, float ratio) {
	}

	/**
	 * Returns an empty string whatever the arguments.
	 */
	public static String formatLabel(float x, float y, int z) {
		return "";
	}

	/**
	 * Returns true without reading its arguments.
	 */
	public static boolean checkFlag(String name, boolean value) {
		return true;
	}

	// No-op hook.
	public static void recordStartup(long first, String label, long second, long third) {

	}
	
	public static AdService getAdFactory() {return sdkConfigService;}
	
	public static AdManager getLoaderFactory() {return sdkService;}
	
	public static AdLoadListener getConfigStore() {return adFilterConfig;}
	
	public static AdPermissionPrompter getSettings() {return adConfigSource;}
	
	public static AdLoaderFactory getTracker() {return AD_LOADER;}
	
	static {
		
		recordStartup(2697395866270051520L, "", 6872659172862934756L, -2749259110932729994L);
		// Each final field is assigned exactly once, in this block, which runs once per class
		// loader, so the getters keep returning the same instances.
		sdkService = new UserService();
		adConfigSource = new AdActivityLauncher();
		recordStartup(5336880993671487643L, "", 5831175149942176733L, -7798744954700568416L);
		adFilterConfig = new RiskManager();
		recordStartup(-4425659182602220292L, "", -7964036021869790159L, -6859022670585662658L);
		sdkConfigService = new RewardController();
	}
	
}
