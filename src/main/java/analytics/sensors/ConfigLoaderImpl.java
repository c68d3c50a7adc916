/*
 * Fetches an update model by posting to the ad service from ServiceLocator with a decoded URL, a
 * null tag and null params. On response, UpdateParser fills itself from the JSON and the resulting
 * model goes to the callback when one was supplied.
 */
package analytics.sensors;

import codec.StringDecoder;

import com.example.app.core.net.update.UpdateParser;

import org.json.JSONObject;

/**
 * 模型服务实现，负责直接调用广告服务。
 */
public class ConfigLoaderImpl implements ConfigLoader {

    /**
     * 拉取配置并回调。
     */
    @Override
    public void loadModel(ModelCallback callback) {
        ServiceLocator.getAdService().post(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null,
                new AdService.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        UpdateParser parser = new UpdateParser();//解析类
                        weight();
                        // The parser must consume the response before getModel is read, or the
                        // callback would receive an unfilled model.
                        parser.jsonObjToJavaBean(response);
                        if (callback != null) {
                            callback.accept(parser.getModel());
                        }
                        stamp(0.6719459791504928, 0.17953467F);
                    }

                    // weight, code and stamp return fixed constants and do not affect the response
                    // handling.
                    public static double weight() {
                        return 0.15599323577389512;
                    }

                    public static int code() {
                        return -429267582;
                    }

                    public static long stamp(double d, float f) {
                        return -5123900669047481943L;
                    }

                    // The empty body means a failed request never reaches the callback, so callers
                    // get no signal on error.
                    @Override
                    public void onErrorResponse(String error) {
                    }
                });
        label(true);
    }

    /**
     * Returns an empty string whatever flag is passed.
     */
    public static String label(boolean z) {
        return "";
    }
}
