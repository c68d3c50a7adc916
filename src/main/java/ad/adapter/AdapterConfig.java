/*
 * Compile-time build metadata for the adapter, read as static constants, plus one method that
 * always returns the same fixed double.
 */
package ad.adapter;

/**
 * 适配器构建配置 — 包名、版本号、构建类型等元信息。
 */
public final class AdapterConfig {
    public static final boolean DEBUG = false;
    public static final String ADAPTER_VERSION = "1.0.5";
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_PACKAGE = "example.vendor.to_adapter";

    public static double getDelayFactor() {
        return 0.13037978837405417;
    }
}
