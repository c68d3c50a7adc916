/*
 * Stores JSON-serializable objects under string keys in two tiers: an in-memory LRU and a disk LRU
 * cache opened by init. put writes to memory at once and to disk later on the default task
 * executor. get checks memory first, then reads and parses the disk entry with Gson and puts the
 * result back into memory. Until init succeeds there is no disk tier, and every operation works on
 * memory alone. The single instance is created lazily with double-checked locking.
 */
package com.bytedance.novel.data.storage.v2;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.bytedance.novel.proguard.DiskLruCache;
import com.bytedance.novel.proguard.Logger2;
import com.bytedance.novel.proguard.TaskExecutor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

public class DiskStorage {
    /**
     * volatile is what makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile DiskStorage storage;
    private static final String TAG = "NovelSdk.DiskStorage";
    private Gson gson = new GsonBuilder().create();
    private DiskLruCache mDiskLruCache;
    private LruCache<String, Object> ramCache;

    private DiskStorage() {
        super();
        // The limit counts entries, since sizeOf is not overridden and each entry costs 1.
        ramCache = new LruCache<>(1000);
    }

    public static DiskStorage getInstance() {
        if (storage == null) {
            synchronized (DiskStorage.class) {
                if (storage == null) {
                    storage = new DiskStorage();
                }
            }
        }
        return storage;
    }

    public void deleted(String key) throws IOException {
        ramCache.remove(key);
        if (mDiskLruCache == null) {
            return;
        }
        mDiskLruCache.remove(key);
    }

    public <T> T get(String key, Class<T> cl) {
        try {
            Object obj = ramCache.get(key);
            if (obj != null) {
                // Unchecked cast: a memory hit returns whatever object put stored, without
                // checking it against cl.
                return (T) obj;
            }
        } catch (Exception e) {
            Logger2.Companion.error(TAG, "novel get storage on ram failed " + key + " error:" + e);
        }
        DiskLruCache.Snapshot snapshot = null;
        StreamReader is = null;
        try {
            if (mDiskLruCache == null) {
                return null;
            }
            snapshot = mDiskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }

            is = new StreamReader(snapshot.getInputStream(0));
            // Only IOException is caught below, so Gson's runtime parsing exceptions reach the
            // caller.
            Object obj = gson.fromJson(is, cl);
            ramCache.put(key, obj);
            return (T) obj;
        } catch (IOException e) {
            Logger2.Companion.error(TAG, "novel storage get " + key + " error:" + e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger2.Companion.error(TAG, "novel get storage close " + key + " error:" + e);
                }
            }
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return null;
    }

    public void init(Context context) {
        try {
            // If opening throws, mDiskLruCache keeps its previous value (null on the first call)
            // and storage keeps working from memory. The size arguments evaluate to 1000 and
            // 10485760.
            mDiskLruCache = DiskLruCache.open(context.getDir("novel_reader", Context.MODE_PRIVATE),
                    2000 / 2, 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.Companion.error(TAG, "novel storage open disk cache error:" + e);
        }
    }

    public void put(final String key, Object src) {
        // Memory is updated synchronously, so a get right after put sees the new value before the
        // disk write runs.
        ramCache.put(key, src);
        if (mDiskLruCache == null) {
            return;
        }
        final Object data = src;
        TaskExecutor.Companion.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                // Serializing inside the task captures the object's state when the task runs, not
                // when put was called.
                String json = gson.toJson(data);
                OutputStream outputStream = null;
                try {
                    DiskLruCache.Editor edit = mDiskLruCache.edit(key);
                    // With no editor, the disk write is skipped and the value stays only in
                    // memory.
                    if (edit == null) {
                        return;
                    }
                    outputStream = edit.newOutputStream(0);
                    outputStream.write(json.getBytes());
                    edit.commit();

                } catch (IOException e) {
                    Logger2.Companion.error(TAG, "novel storage put " + key + " error:" + e);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            Logger2.Companion.error(TAG, "novel put storage close " + key + " error:" + e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Wraps an InputStreamReader built with the platform default charset; put also encodes with
     * the default charset via getBytes.
     */
    public class StreamReader extends Reader {

        private InputStreamReader is;

        public StreamReader(InputStream inputStream) {
            is = new InputStreamReader(inputStream);
        }

        @Override
        public int read(@NonNull char[] cbuf, int off, int len) throws IOException {
            return is.read(cbuf, off, len);
        }

        @Override
        public void close() throws IOException {
            is.close();
        }
    }

}
