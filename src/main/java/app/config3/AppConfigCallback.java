/*
 * Receives the config JSON from AppConfig; after a failed request the argument may be null.
 */
package app.config3;

import org.json.JSONObject;

public interface AppConfigCallback {
    void onLoaded(JSONObject configJson);
}
