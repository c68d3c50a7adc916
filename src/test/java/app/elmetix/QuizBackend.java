package app.elmetix;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Quiz tests: read the backend replacement's state (coins, right-answer streak, yuanbao) as the app's server reports it. */
public final class QuizBackend {

    private QuizBackend() {
    }

    /** reply of a GET on the backend replacement the app is pointed at, e.g. "video-question/index" */
    public static JSONObject get(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.backend") + pathAndQuery).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    private static JSONObject mindraw() throws Exception {
        return get("video-question/index").getJSONObject("model").getJSONObject("mindraw");
    }

    public static int coin() throws Exception {
        return mindraw().getInt("coin");
    }

    public static int streak() throws Exception {
        return mindraw().getJSONObject("additional").getJSONObject("progress").getInt("current");
    }

    public static int yuanbao() throws Exception {
        return get("video-question/index").getJSONObject("model").getJSONObject("yuanbaoEntity").getInt("yuanBaoAmount");
    }

    /** for waits: the value, or the fallback while the server can't be read */
    public static int coinOr(int fallback) {
        try {
            return coin();
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int streakOr(int fallback) {
        try {
            return streak();
        } catch (Exception e) {
            return fallback;
        }
    }
}
