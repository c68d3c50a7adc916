package app.cache;

import androidx.startup.AppInitializer;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.InitCallback;
import app.init.ContentInitializer;
import app.sdk.QfqSdkManager;
import app.sdk.loader.impl.AdLoader;
import app.sdk.loader.impl.NetworkLoaderImpl;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import qlib.core.system.QfqSystemInitializer;

/**
 * Runs the content and tool initializers as the manifest's androidx.startup provider does (Robolectric does not
 * start it here), then hands the SDK info to the module initializers, as LoginManager does once the user is logged in. */
public final class SdkInfoHandout {

    public static void handOut() {
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        initializer.initializeComponent(ContentInitializer.class);
        initializer.initializeComponent(QfqSystemInitializer.class);
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppOpen(true);
        info.setQfqAdLoader(new AdLoader());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        QfqBaseInitializer.notifySdkInitSuccess(info);
    }

    /** Hands the SDK info out, then waits (running the main looper) until the content SDK reports it is up. */
    public static void handOutAndAwait() {
        handOut();
        AtomicBoolean ready = new AtomicBoolean();
        QfqSdkManager.getInstance().addCallback(new InitCallback() {
            @Override
            public void onInitSuccess() {
                ready.set(true);
            }

            @Override
            public void onInitFailed(int code, String message) {
            }
        });
        Await.until(ready::get);
    }
}
