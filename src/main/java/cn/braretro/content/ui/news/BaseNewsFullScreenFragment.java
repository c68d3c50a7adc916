/*
 * Builds a news widget and puts its fragment into the frame that getFrameId() names, but only
 * after QfqSdkManager reports init through this InitCallback. onCreateView() registers the
 * callback. onInitSuccess() sets loaded, has initWidget() build the shared params and ask the
 * subclass's createWidget() for the widget, then swaps the widget's fragment into the frame.
 * onInitFailed() records the error code, and the next onFragmentVisible() may re-register once
 * through reloadIfNeeded(). The pause, resume and visibility callbacks are passed on to the
 * widget's fragment whenever one exists.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.sdk.QfqSdkManager;

import cn.braretro.content.ui.news.ReaderClient;

import ad.NewsAdListener;

import app.callback.InitCallback;

import app.sdk.QfqSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts a news widget's fragment inside the frame from getFrameId(). Content is built only after
 * QfqSdkManager answers through onInitSuccess() or onInitFailed().
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {
    private IDPWidget widget;
    /**
     * Starts true, so one retry after a failure is allowed; reloadIfNeeded() clears it, and
     * setNeedReload(true) allows another.
     */
    private boolean needReload = true;
    /**
     * Null while a load is in flight or before the first result; true once onInitSuccess() runs;
     * false after onInitFailed().
     */
    public Boolean loaded;
    /**
     * Code from the latest onInitFailed(); it stays 0 until the first failure, and
     * reloadIfNeeded() reads it to skip retries on 404.
     */
    private int errorCode;

    private void initWidget() {
		markStep(-6067154428765321645L);
		traceMark("wnprqrh", 509518590, 1999715292, 2782276185258818796L);
		// One params object carries the logging listener, the ad listener and an offscreen limit
		// of 3 pages, and it is handed to the subclass, which may add its own settings before
		// creating the widget.
		DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
				.offscreenPageLimit(3)
				.listener(new IDPNewsListener() {
					@Override
					public void onDPRequestStart(@Nullable Map<String, Object> map) {
						log("onDPRequestStart");
					}

					@Override
					public void onDPRequestSuccess(List<Map<String, Object>> list) {
						// A null result list is ignored, so nothing is logged for it.
						if (list == null) {
							return;
						}

						for (int i = 0; i < list.size(); i++) {
							log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
						}
					}

					@Override
					public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
						if ((map == null)) {
							log("onDPRequestFail code = " + code + ", msg = " + msg);
						} else {
							log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
						}
					}

					@Override
					public void onDPRefreshFinish() {
						log("onDPRefreshFinish");
					}

					@Override
					public void onDPVideoPlay(Map<String, Object> map) {
						log("onDPVideoPlay map = " + map.toString());
					}

					@Override
					public void onDPVideoPause(Map<String, Object> map) {
						log("onDPVideoPause map = " + map.toString());
					}

					@Override
					public void onDPVideoContinue(Map<String, Object> map) {
						log("onDPVideoContinue map = " + map.toString());
					}

					@Override
					public void onDPVideoOver(Map<String, Object> map) {
						log("onDPVideoOver map = " + map.toString());
					}

					@Override
					public void onDPNewsItemClick(Map<String, Object> map) {
						log("onDPNewsItemClick map = " + map.toString());
					}

					@Override
					public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
						log("onDPNewsLike data = " + data);
						if (data == null) {
							return;
						}
						// Mirrors the item's current like state into ReaderClient: isLike() true
						// adds it, false removes it.
						if (data.isLike()) {
							ReaderClient.getInstance().addLike(data);
                        } else {
							ReaderClient.getInstance().removeLike(data);
                        }
					}

					@Override
					public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
						log("onDPNewsFavor data = " + data);
						if (data == null) {
							return;
                        }
						// Favor works the same way as like, adding to or removing from
						// ReaderClient depending on isFavor().
						if (data.isFavor()) {
							ReaderClient.getInstance().addFavor(data);
                        } else {
							ReaderClient.getInstance().removeFavor(data);
                        }

					}

					@Override
					public void onDPNewsDetailEnter(Map<String, Object> map) {
						log("onDPNewsDetailEnter map = " + map.toString());
					}

					@Override
					public void onDPNewsDetailExit(Map<String, Object> map) {
						log("onDPNewsDetailExit map = " + map.toString());
					}

					@Override
					public void onDPReportResult(boolean b, Map<String, Object> map) {

					}
				})
				.adListener(new NewsAdListener());
		// Any earlier widget is destroyed before it is replaced, so a second successful init never
		// leaves two live widgets.
		if (widget != null) widget.destroy();
		widget = createWidget(newsParams);
	}

	/**
	 * This id must name a FrameLayout, because onInitSuccess() casts the found view to one.
	 */
	public abstract int getFrameId();

	/**
	 * Subclasses create the concrete widget type from the prepared params.
	 */
	public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		markStep(-5349105927958470813L);
		// Starts the first load; the answer arrives in onInitSuccess() or onInitFailed().
		QfqSdkManager.getInstance().addCallback(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		traceMark("beg", -968823920, 41591788, -2663651631086029538L);
		// The widget is released here, not in onDestroyView(), so it lives as long as the fragment
		// object does.
		if (widget != null) widget.destroy();
	}

	@Override
	public void onDestroyView() {
		// Unregisters the callback added in onCreateView() or reloadIfNeeded() before the view is
		// torn down.
		QfqSdkManager.getInstance().removeCallback(this);
		super.onDestroyView();
		traceMark("qvfxujmo", 1814008600, 1113878954, -2551148257475710993L);
	}

	@Override
	public void onFragmentVisible(boolean isFragmentVisible) {
		super.onFragmentVisible(isFragmentVisible);
		markStep(7825915622414694403L);
		// getWidgetFragment() is null until the first onInitSuccess(), so every call that is
		// passed on to the widget fragment is guarded.
		if (getWidgetFragment() != null) {
			getWidgetFragment().setUserVisibleHint(isFragmentVisible);
		}
		reloadIfNeeded();
		markStep(720490658110334811L);
	}

	@Override
	public void onPause() {
		super.onPause();
		traceMark("owu", 27743458, -591574820, 2676014167736542245L);
		if (getWidgetFragment() != null) {
			getWidgetFragment().onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		traceMark("asptdpadr", 1313215764, 667375713, -6108567382413953547L);
		if (getWidgetFragment() != null) {
			getWidgetFragment().onResume();
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Clear the saved child fragment state so it is not restored
		outState.putParcelable("android:support:fragments", null);
		traceMark("wukxhqm", -1676586887, 1100100581, -5019224742688042131L);
	}

	/**
	 * Setting this to true allows one more retry after a failed load.
	 */
	public void setNeedReload(boolean needReload) {
		this.needReload = needReload;
		markStep(5628130444022264076L);
	}

	// Retries loading once after a failed load, unless the error code was 404
	public void reloadIfNeeded() {
		// Example: after onInitFailed(500) loaded is false, so a visible fragment with needReload
		// true retries. A second failure leaves needReload false, so it does not retry again. With
		// code 404 it never retries. Setting loaded to null blocks a retry while the new request
		// is still running.
		if (loaded != null && !loaded && needReload && errorCode != 404) {
			markStep(-6610698109648650355L);
			needReload = false;
			loaded = null;
			QfqSdkManager.getInstance().addCallback(this);
		}
	}

	private void applyStatusBarPadding(FrameLayout frameLayout) {
		// The frame may still be empty, so padding is applied only when a first child exists.
		if (frameLayout.getChildCount() > 0) {
			traceMark("govvrw", -1217164005, -1999746474, 2558523647696678779L);
			View view = frameLayout.getChildAt(0);
			// Top padding equals the status bar height, which pushes the widget's content below
			// the status bar.
			view.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
		}
	}

	@Override
	public void onInitSuccess() {
		// If isFragmentDestory() reports true, it returns before touching loaded, the widget or
		// the views.
		if (isFragmentDestory()) {
			return;
		}
		markStep(-8593810308633727696L);
		loaded = true;
		initWidget();
		if (getWidgetFragment() != null) {
			markStep(4200461922911192716L);
			// The commit is allowed after state is saved, and the child is attached later, which
			// is why the padding below is posted instead of applied at once.
			getChildFragmentManager().beginTransaction().replace(getFrameId(), getWidgetFragment()).commitAllowingStateLoss();
			final FrameLayout frameLayout = (FrameLayout) findViewById(getFrameId());
			traceMark("iugqehestk", -2027390153, -564549298, -3568280035153210256L);
			// Posting defers the padding until the queued transaction has had a chance to add the
			// widget's view to the frame.
			frameLayout.post(() -> applyStatusBarPadding(frameLayout));
		}
		traceMark("dnrohggad", -1626044850, -1159540184, -3132433123346961693L);
	}

	@Override
	public void onInitFailed(int code, String message) {
		// Only the code is kept, and the message is dropped.
		errorCode = code;
		loaded = false;
	}

	private Fragment getWidgetFragment() {
		// Returns null until onInitSuccess() has built the widget.
		return widget == null ? null : widget.getFragment();
	}

	/**
	 * The body is empty, so each call to it changes no state.
	 */
	public static void traceMark(String methodName, int a, int b, long c) {}

	/**
	 * Returns the same value for any seed, and every caller here discards it.
	 */
	public static long markStep(long seed) { return -8279384930170362449L; }
}
