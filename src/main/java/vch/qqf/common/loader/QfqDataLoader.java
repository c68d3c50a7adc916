/*
 * Read-only queries to the host: two flags and a config string.
 */
package vch.qqf.common.loader;

/**
 * 宿主提供的本地数据
 */
public interface QfqDataLoader {

    boolean isInstallExpired();

    boolean isManualAdOpen();

    String getConfig();
}
