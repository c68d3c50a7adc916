// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the banner ad view; it shows a plain placeholder ad and reports ready, show, click and close, or "no fill" when -Dstub.ads.nofill=true.
package adview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adcallback.ExtendCallback;
import adlistener.AdListener;

public class BannerAdView extends FrameLayout implements AdView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdListener listener;
    private final ReaderClient params;
    private final TextView adText;
    private ExtendCallback extendCallback;
    private String requestId;
    private boolean loaded;
    private boolean showed;
    private boolean expanded = true;
    private int displayState;
    private int refreshSeconds;

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            reload();
            scheduleRefresh();
        }
    };

    public BannerAdView(Activity activity, AdListener listener, ReaderClient params) {
        super(activity);
        this.listener = listener;
        this.params = params;
        setBackgroundColor(Color.LTGRAY);
        adText = new TextView(activity);
        // The banner is a gray TextView reading AD rather than a served creative.
        adText.setText("AD");
        adText.setGravity(Gravity.CENTER);
        addView(adText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView closeView = new TextView(activity);
        closeView.setText("\u00d7");
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        adText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaded && BannerAdView.this.listener != null) {
                    BannerAdView.this.listener.onAdClick();
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
                setVisibility(GONE);
                if (BannerAdView.this.listener != null) {
                    BannerAdView.this.listener.onAdClose();
                }
            }
        });
        reload();
    }

    /** 重新请求一次广告 */
    public void reload() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Fill depends only on the system property stub.ads.nofill and no request is sent,
                // whereas the real SDK asks its ad server; each reload answers on a later
                // main-looper turn.
                if ("true".equals(System.getProperty("stub.ads.nofill"))) {
                    loaded = false;
                    if (listener != null) {
                        listener.onAdFailed(402115, "no fill");
                    }
                    return;
                }
                loaded = true;
                showed = false;
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        });
    }

    public boolean isAdShowing() {
        return showed;
    }

    /** 第一次被看到时上报展示 */
    public void setShowed(boolean showed) {
        boolean first = showed && !this.showed && loaded;
        this.showed = showed;
        if (first && listener != null) {
            listener.onAdShow();
        }
    }

    public int getDisplayState() {
        return displayState;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void expand() {
        expanded = true;
        adText.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        adText.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onWindowFocus(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            scheduleRefresh();
        } else {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void setExtendCallback(ExtendCallback callback) {
        this.extendCallback = callback;
    }

    /** 轮播间隔（秒），0 表示不轮播 */
    @Override
    public void setRefresh(int seconds) {
        this.refreshSeconds = seconds;
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        if (refreshSeconds > 0) {
            handler.postDelayed(refreshTask, refreshSeconds * 1000L);
        }
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
