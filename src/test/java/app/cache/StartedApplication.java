package app.cache;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import com.elmetix.refreshbrush.R;
import app.resource.ResourceHelper;
import server.BackendServer;

/**
 * The manifest's Application as the tests and the start command run it under Robolectric. Robolectric's
 * package carries no signing certificate, so the signature check in app.base.BaseApplication.onCreate would end
 * the process: the start begins behind that check, where onCreate goes on once it has let the process live.
 * The app's requests go to the backend replacement on this machine.
 */
public class StartedApplication extends VideoCacheApplication {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        try {
            if (backend == null) {
                backend = BackendServer.start(0);
            }
            // FileProvider keeps the paths of the JVM's first data dir; Robolectric makes one per test
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.backend", backend.getUrl());
        // blankj's Utils keeps the first Application of the JVM; Robolectric makes one per test
        com.blankj.utilcode.util.Utils.init(this);
        ResourceHelper.setGlideTag(R.id.glideTag);
        instance = this;
        onSignatureVerified(getSdkConfig());
    }
}
