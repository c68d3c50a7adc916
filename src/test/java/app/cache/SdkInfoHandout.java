package app.cache;

import androidx.startup.AppInitializer;

import org.robolectric.RuntimeEnvironment;

import app.init.ContentInitializer;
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
}
