// Stand-in for the novel SDK's bundled disk cache (com.bytedance.novel.proguard.DiskLruCache): one file per key and value index in a folder.
package com.bytedance.novel.proguard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskLruCache {
    private final File dir;
    private final int valueCount;

    private DiskLruCache(File dir, int valueCount) {
        this.dir = dir;
        this.valueCount = valueCount;
    }

    /**
     * appVersion and maxSize are ignored in this stub, so nothing is ever evicted, unlike the
     * public DiskLruCache, which trims least-recently-used entries beyond maxSize.
     */
    public static DiskLruCache open(File dir, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        return new DiskLruCache(dir, valueCount);
    }

    private File file(String key, int index) {
        return new File(dir, key + "." + index);
    }

    /**
     * Never null here, even while another edit of the same key is open; the public DiskLruCache
     * returns null then.
     */
    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    public synchronized Snapshot get(String key) throws IOException {
        for (int i = 0; i < valueCount; i++) {
            if (!file(key, i).exists()) {
                return null;
            }
        }
        return new Snapshot(key);
    }

    public synchronized boolean remove(String key) {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            removed |= file(key, i).delete();
        }
        return removed;
    }

    public final class Editor {
        private final String key;

        Editor(String key) {
            this.key = key;
        }

        /** 先写临时文件，commit 时换上 */
        public OutputStream newOutputStream(int index) throws FileNotFoundException {
            return new FileOutputStream(new File(dir, key + "." + index + ".tmp"));
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File tmp = new File(dir, key + "." + i + ".tmp");
                    if (tmp.exists() && !tmp.renameTo(file(key, i))) {
                        throw new IOException("commit failed " + key);
                    }
                }
            }
        }
    }

    public final class Snapshot {
        private final InputStream[] ins;

        Snapshot(String key) throws IOException {
            ins = new InputStream[valueCount];
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(file(key, i));
            }
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        public void close() {
            for (InputStream in : ins) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
