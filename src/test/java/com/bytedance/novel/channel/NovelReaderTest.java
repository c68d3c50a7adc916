/*
 * Covers the novel flow. After SdkInfoHandout.handOut, the NovelListModule fragment's entry starts
 * NovelWebActivity on the offline channel page, and that page's NovelWebView bridge answers
 * setStorage, getStorage and jumpSchema calls. The call helper invokes the bridge as page script
 * would, runs the main looper and parses the JSON object out of the last evaluated script. Both
 * tests wait until the novel router map holds novel_webview before using the page.
 */
package com.bytedance.novel.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.novel.channel.impl.NovelWebView;
import com.bytedance.novel.pangolin.R;
import com.bytedance.novel.proguard.NovelUriHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.Await;
import app.cache.SdkInfoHandout;
import app.feed.NovelListModule;

/** The novel tab opens the channel page, whose JS bridge keeps what the page stores and reads it back. */
@RunWith(RobolectricTestRunner.class)
public class NovelReaderTest {

    /** The page calls NovelJSBridge.call; the answer comes back as onCallback(id, {code, msg, data}). */
    private static JSONObject call(NovelWebView web, String method, String params) throws Exception {
        // A fixed id of 1 is enough because only one call is in flight at a time.
        web.call(method, params, "1");
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Cutting from the first { to the last } drops the wrapper around the object, so
        // onCallback("1", {"code":1}) yields {"code":1}.
        return new JSONObject(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1));
    }

    @Test
    public void novelTabOpensTheChannelPageAndItsBridgeStores() throws Exception {
        SdkInfoHandout.handOut();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NovelListModule().createFragment()).commitNow();
        View entry = home.findViewById(cn.braretro.content.R.id.novel_entry);
        // 入口在内容 SDK 初始化成功后可点；小说 SDK 随后装好，频道模块登记它的页面路由
        Await.until(() -> entry.isEnabled() && NovelUriHandler.getNovelRouterMap().containsKey("novel_webview"));
        entry.performClick();
        // The entry starts the page through the application, so the intent is read from the
        // application's shadow rather than the activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NovelWebActivity.class.getName(), open.getComponent().getClassName());

        NovelWebActivity page = Robolectric.buildActivity(NovelWebActivity.class, open).setup().get();
        // The NovelWebView is the first child of the web container.
        NovelWebView web = (NovelWebView) ((ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("offline-channel.html"));
        // In this bridge's answers, a code of 1 marks success.
        assertEquals(1, call(web, "novel.setStorage", "{\"key\":\"last_book\",\"data\":\"b42\"}").getInt("code"));
        JSONObject stored = call(web, "novel.getStorage", "{\"key\":\"last_book\"}").getJSONObject("data");
        assertEquals("b42", stored.getString("value"));
        // getStorage returns the stored value together with a status, which is 0 for this key.
        assertEquals(0, stored.getInt("status"));
    }

    /** A link the page jumps to opens as given: a value encoded in its query is not decoded a second time. */
    @Test
    public void jumpSchemaOpensTheLinkAsGiven() throws Exception {
        SdkInfoHandout.handOut();
        // The page is built directly here, so the test waits only for the route registration.
        Await.until(() -> NovelUriHandler.getNovelRouterMap().containsKey("novel_webview"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NovelWebActivity.class)
                .putExtra(NovelWebActivity.Companion.getWebUrlKey(), "https://novel.sdk.example/feoffline/novel_phoenix/novel_sdk/offline-channel.html");
        NovelWebActivity page = Robolectric.buildActivity(NovelWebActivity.class, open).setup().get();
        NovelWebView web = (NovelWebView) ((ViewGroup) page.findViewById(R.id.web_container)).getChildAt(0);

        // The %26 is an encoded &; decoding it a second time would turn the keyword into Tom&Jerry
        // and split the query in two.
        String link = "https://novel.sdk.example/feoffline/search.html?keyword=Tom%26Jerry";
        assertEquals(1, call(web, "novel.jumpSchema", new JSONObject().put("schema", link).toString()).getInt("code"));
        Intent jumped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NovelWebActivity.class.getName(), jumped.getComponent().getClassName());
        // The started intent's address must equal the link exactly, %26 included.
        assertEquals(link, jumped.getStringExtra(NovelWebActivity.Companion.getWebUrlKey()));
    }
}
