/*
 * Process-wide holder for a config interface loader and an ad loader, created lazily by
 * getInstance. The setters only store the loader, and the helper calls they make return fixed
 * values that are discarded. The getters return null until the matching setter has run.
 */
package app.sdk;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class QfqLoaderRegistry {

    private static QfqLoaderRegistry instance = null;
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private QfqLoaderRegistry() {
        isReady();
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * null check inside it stops two racing threads from each creating one.
     */
    public static QfqLoaderRegistry getInstance() {
        if (instance == null) {
            isReady();
            synchronized (QfqLoaderRegistry.class) {
                if (instance == null) {
                    instance = new QfqLoaderRegistry();
                }
            }
        }
        return instance;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        tagFor(516504208, true, 837509415419301889L);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        defaultId();
    }

    public static String tagFor(int key, boolean flag, long seed) {
        return "iuxjakh";
    }

    public static long defaultId() {
        return 6780755895103956756L;
    }

    public static boolean isReady() {
        return true;
    }
}
