/*
 * Checks AppConfig's cache. The first load fetches the config and stores it in MMKV with an expiry
 * about 12 hours ahead. A second load is served from that cache at once, before the call returns.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.cache.Await;

/** The app JSON config is loaded from Home/GetAppJsonConfig, cached in MMKV for 12 h, and then served at once. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void configIsLoadedCachedAndServedFromCache() throws Exception {
        AtomicReference<JSONObject> first = new AtomicReference<>();
        // The first load goes to the backend, so the callback runs later on the main thread.
        AppConfig.getInstance().loadConfig(first::set);
        Await.until(() -> first.get() != null);
        assertNotNull(first.get().optJSONObject("ad_config"));

        // The cached entry is a JSON string under this MMKV key with an expiredAt time in
        // milliseconds.
        JSONObject cached = new JSONObject(MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig"));
        long left = cached.getLong("expiredAt") - System.currentTimeMillis();
        // 12 h is 43,200,000 ms; requiring more than 39,600,000 leaves up to an hour for the time
        // spent since the entry was written.
        assertTrue(left > 11 * 3600_000L && left <= 12 * 3600_000L);

        // 缓存有效时同步回调，不再请求
        AtomicReference<JSONObject> second = new AtomicReference<>();
        AppConfig.getInstance().loadConfig(second::set);
        // No wait here: a non-null value proves the callback ran before loadConfig returned.
        assertNotNull(second.get());
        assertEquals(cached.toString(), second.get().toString());
    }
}
