/*
 * Runs a splash ad's display lifecycle. The constructor limits the display time, counts style-2
 * instances and stops the countdown when the container leaves its window. showAd marks the ad as
 * shown, and clicks and dismissal do nothing until then. startCountdown posts a one-second task
 * that counts down to an automatic dismiss, and window-focus changes pause and resume it. Click
 * and dismiss paths end in reportOver, which sends the style-2 bid summary at most once per
 * instance.
 */
package com.vivo.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.Constants;

import adinfo.AdCallback;

import util.AdConfig;
import util.AdHelper;
import util.EventReporter;
import app.device.Logger;
import util.AdValidator;

import base.BaseAd;

import adslot.AdSlot;

import material.AdMaterial;
import material.PrefsUtils;

import listener.AdListener;

import runnable.SafeRunnable;

public abstract class BaseSplashAd extends BaseAd {
	/**
	 * Shared by all instances and incremented for each style-2 ad built; showAd sends 1 once more
	 * than one has been built, otherwise 2.
	 */
	private static int presentCount;
	public ViewGroup container;
	public ViewGroup parentView;
	public AdListener adListener;
	public AdSlot splashConfig;
	public ADItemData itemData;
	public int showDuration;
	public int adSource;
	private boolean shown = false;
	private boolean clicked = false;
    private boolean materialAttached = false;
    private boolean dismissed = false;
	/**
	 * Defaults to 3 seconds; startCountdown raises it to the item's show time when that is larger.
	 */
	private int remainingSeconds = 3;
	private long presentTimeMillis;
	/**
	 * Ticks once per second: decrements, redraws, and reposts itself until the count reaches 0,
	 * then dismisses with COUNT_FINISH.
	 */
	private Runnable countdownTask = new SafeRunnable() {

		@Override
		public void safeRun() {
			remainingSeconds--;
			updateCountdown(remainingSeconds);

			if (remainingSeconds > 0) {
				container.postDelayed(this, 1000);
			} else {
				dismiss(DismissReason.COUNT_FINISH);
			}
		}
	};
	/**
	 * Cancels before reposting so a focus gain never leaves two pending ticks; losing focus just
	 * pauses the countdown.
	 */
	private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
		@Override
		public void onWindowFocusChanged(boolean hasWindowFocus) {
			if (container != null) {
				cancelCountdown();
				if (hasWindowFocus) {
					container.postDelayed(countdownTask, 1000);
				}
			}
		}
	};
	private volatile boolean reported = false;
	/**
	 * Only style 2 reports, and the reported flag limits it to one report. Auto-triggered clicks
	 * send zero prices instead of the bid values.
	 */
	private void reportOver(boolean autoTrigger) {
		try {
			int adStyle = this.getAdStyle();
			if (adStyle != 2) {
				return;
			}
			AdCallback adInfo = this.getAdInfo();
			if (!reported) {
				String codeId = (splashConfig != null) ? splashConfig.getCodeId() : "";
				if (TextUtils.isEmpty(codeId)) {
					codeId = "";
				}
				if (autoTrigger) {
					EventReporter.reportSplash(getItemData(), codeId, 0d, 0d, 0d);
				} else {
					if (adInfo != null) {
						EventReporter.reportSplash(getItemData(), codeId, adInfo.getEcpm(), adInfo.getBidFloor(), adInfo.getBidPrice());
					} else {
						EventReporter.reportSplash(getItemData(), codeId, 0d, 0d, 0d);
					}
				}
				reported = true;
			}
		} catch (Throwable th) {
			AdConfig.logError("BaseSplashAd", "reportSplashOver" + th.getMessage());
		}
	}
	public BaseSplashAd(Activity activity, ViewGroup container, ViewGroup parentView, AdSlot adSlotParams, AdListener listener) {
		super(activity, adSlotParams);
		this.container = container;
		this.parentView = parentView;
		splashConfig = adSlotParams;
		this.adListener = listener;
		// keep the display duration between 3 and 5 seconds
		this.showDuration = adSlotParams.getTimeout();
		if (this.showDuration < 3000) {
			this.showDuration = 3000;
		}
		if (this.showDuration > 5000) {
			this.showDuration = 5000;
		}
		if (this.container != null) {
			// On detach, the pending tick and the focus listener are removed, so the countdown
			// cannot fire against a detached view.
			this.container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
						@Override
						public void onViewDetachedFromWindow(View v) {
							container.removeCallbacks(countdownTask);

							if ((container != null)
									&& (container.getViewTreeObserver() != null)) {
								container
										.getViewTreeObserver()
										.removeOnWindowFocusChangeListener(
												windowFocusListener);
							}
							Logger.logInfo("BaseSplashAd", "detach before skip, remove runnable");
						}

						@Override
						public void onViewAttachedToWindow(View v) {
						}
					});
		}
		if (this.getAdStyle() == 2) {
			presentCount++;
		}
	}
	@Override
	public String getAdTypeCode() {
		return "3";
	}
	@Override
	public long getDelayMillis() {
		return 1500;
	}
	@Override
	public long getRemainingTime() {
		// With the 1500 ms delay, this gives between 1500 and 3500 ms.
		return showDuration - getDelayMillis();
	}
	public void clickAd(boolean autoTrigger, ADItemData itemData, int downX, int downY, int upX, int upY, boolean showLocale) {
		this.performClick(autoTrigger, itemData, downX, downY, upX, upY, 0d, 0d, showLocale, false);
	}
	/**
	 * Ignored until showAd has marked the ad shown. The validity check is skipped for download-opt
	 * clicks. The click event is reported once per instance, but the listener is notified on every
	 * accepted click.
	 */
	public void performClick(boolean autoTrigger, ADItemData itemData, int downX, int downY, int upX, int upY, double descX, double descY, boolean isDownloadOpt, boolean isExposePolicy) {
		if (this.adListener == null || !this.shown) {
			return;
		}
		if (itemData == null) {
			return;
		}
		if (!isDownloadOpt && !AdValidator.isValid(itemData)) {
			return;
		}
		this.setClickParams(itemData, AdHelper.createParams(isDownloadOpt, this.itemData));
		EventReporter.reportClick(this.itemData, isDownloadOpt, downX, downY,
				upX, upY, getAdTypeCode(), clickScene,
				clickSource, 0, isExposePolicy);
		if (!clicked) {
			PrefsUtils prefsUtils = new PrefsUtils(this.itemData.getActiveButton());
			prefsUtils.setDownX(descX);
			prefsUtils.setDownY(descY);
			reportClickEvent(itemData, Constants.AdEventType.CLICK, downX, downY, upX, upY, prefsUtils, -999, -999, -999, -999);
			clicked = true;
		}
		adListener.onADClicked();
		reportOver(autoTrigger);
	}
	public void clickAdExtended(boolean autoTrigger, ADItemData itemData, int downX, int downY, int upX, int upY, boolean isDownloadOpt, boolean isExposePolicy) {
		this.performClick(autoTrigger, itemData, downX, downY, upX, upY, 0d, 0d, isDownloadOpt, isExposePolicy);
	}
	public void cancelCountdown() {
		if (container != null) {
			container.removeCallbacks(countdownTask);
		}
	}
	/**
	 * Reads itemData, so it must already be set. For example, a show time of 5 starts the count at
	 * 5, while 2 keeps the default 3. Ticking starts only if the container is visible; otherwise
	 * the focus listener starts it later.
	 */
	public void startCountdown() {
        if (this.itemData.getShowTime() > remainingSeconds) {
            remainingSeconds = this.itemData.getShowTime();
        }
        updateCountdown(remainingSeconds);

        if (container != null) {
			if (container.isShown()) {
				container.postDelayed(countdownTask, 1000);
			}
			if (container.getViewTreeObserver() != null) {
				container.getViewTreeObserver().addOnWindowFocusChangeListener(
						windowFocusListener);
			}
		}
	}
	/**
	 * onADPresent and the present report fire on every call, but the SHOW event fires only the
	 * first time. Setting shown here enables click and dismiss handling.
	 */
	public void showAd(ADItemData itemData) {
		if (adListener != null) {
			adListener.onADPresent();
			presentTimeMillis = System.currentTimeMillis();
			reportPresentEvent(itemData, getAdStyle(), (presentCount > 1 ? 1 : 2), adSource);
			if (!shown) {
				reportEvent(itemData, Constants.AdEventType.SHOW);
				shown = true;
			}
		}
	}
	public ADItemData getItemData() {
		return itemData;
	}
	/**
	 * Runs once per shown ad. The duration sent is the time in milliseconds since the last showAd
	 * call, with code 1 for skip, 3 for click and 2 otherwise.
	 */
	public void dismiss(DismissReason reason) {
		if (adListener == null || !shown || dismissed) {
			return;
		}
		dismissed = true;
		if (reason == DismissReason.SKIP_AD) {
			this.reportDismissEvent(itemData, System.currentTimeMillis() - presentTimeMillis, 1);
		} else if (reason == DismissReason.CLICK_AD) {
			this.reportDismissEvent(itemData, System.currentTimeMillis() - presentTimeMillis, 3);
		} else {
			this.reportDismissEvent(itemData, System.currentTimeMillis() - presentTimeMillis, 2);
		}
		adListener.onADDismissed();
		reportOver(false);
	}
	/**
	 * Delivers the material to the listener only once; later calls are ignored.
	 */
	public void attachMaterial(AdMaterial material) {
		if (adListener != null && !materialAttached) {
			materialAttached = true;
			material.setCountdown(countdownSeconds);
			adListener.onMaterialAttached(material);
		}
	}
	public abstract AdCallback getAdInfo();
	public abstract int getAdStyle();
	public abstract void updateCountdown(int seconds);
	public enum DismissReason {
		SKIP_AD, COUNT_FINISH, CLICK_AD
	}
}
