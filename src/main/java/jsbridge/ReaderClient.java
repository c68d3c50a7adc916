/*
 * Web bridge that passes BaseAdWebBridge's host calls to an app.web.WebHostView callback through a
 * private adapter. Each constructor wraps the callback in a new HostAdapter. Each adapter method
 * forwards to one callback method: script evaluation to onEvaluate, ad loading to onResult and
 * bind messages to onBind. The back press goes to onClose and back-press completion to onRefresh.
 */
package jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import advideo.AdVideoConfig;
import app.web.bridge2.BaseAdWebBridge;
import app.web.host.WebHostView;

/**
 * DRQFQ 桥的具体实现：把 BaseAdWebBridge 的宿主回调转给页面的 app.web.WebHostView。
 */
public class ReaderClient extends BaseAdWebBridge {

    public ReaderClient(Fragment fragment, app.web.WebHostView callback) {
        super(fragment, new HostAdapter(callback));
    }

    public ReaderClient(Activity activity, app.web.WebHostView callback) {
        super(activity, new HostAdapter(callback));
    }

    private static class HostAdapter implements WebHostView {
        private final app.web.WebHostView callback;

        HostAdapter(app.web.WebHostView callback) {
            this.callback = callback;
        }

        @Override
        public void evaluateJs(String script) {
            callback.onEvaluate(script);
        }

        @Override
        public void loadAdvert(AdVideoConfig adVideoConfig) {
            callback.onResult(adVideoConfig);
        }

        @Override
        public void notifyBindMessage(String callbackName) {
            callback.onBind(callbackName);
        }

        @Override
        public void onBackPressed() {
            callback.onClose();
        }

        @Override
        public void onBackPressedFinished() {
            callback.onRefresh();
        }
    }
}
