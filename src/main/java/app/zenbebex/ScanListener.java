/*
 * Callbacks from a size scan: progress, per-app records, final byte total.
 */
package app.zenbebex;

public interface ScanListener {
        void onProgress(int percent, String path, long size);
        void onTotal(long totalBytes);
        void onAppInfo(AppJunkInfo appJunkInfo);
    }
