/*
 * Process-wide singleton that stores one JSON record as text, with a caller-given time, in the
 * local log database.
 */
package upload;

import org.json.JSONObject;

import app.logstore.LogDbManager;
import app.model2.TimedValue;

/**
 * 日志提交：把记录写入本地日志库
 */
public class LogUploader {
    private static final LogUploader INSTANCE = new LogUploader();

    public static LogUploader getInstance() {
        return INSTANCE;
    }

    public boolean upload(long time, JSONObject json) {
        if (json == null) {
            // A null record is not saved and gives false; otherwise the method returns true once
            // save returns.
            return false;
        }
        TimedValue value = TimedValue.fromValue(json.toString());
        // The caller's time replaces whatever timestamp fromValue set.
        value.timestamp = time;
        LogDbManager.getInstance().save(value);
        return true;
    }
}
