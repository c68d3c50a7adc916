/*
 * Submits a custom event as a DART-type crash record. The work runs on TaskExecutor: it builds a
 * CrashRecord, passes it through CrashManager, merges in the optional custom, custom_long and
 * filters maps, and uploads the result with LogUploader. The optional BoolCallback receives
 * whether the upload succeeded. report and reportEvent are entry points that pass null for the
 * maps and callback they omit.
 */
package crash.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;

import java.util.Map;

import org.json.JSONObject;

import upload.LogUploader;

import manager.CrashManager;

import app.web.util.AppContextProvider;
import analytics.sensors.BoolCallback;

import executor.TaskExecutor;

import record.CrashRecord;

/**
 * 崩溃事件上报 — 收集异常数据并通过日志接口提交。
 */
public class CrashReporter {

    /**
     * 提交崩溃事件。
     *
     * @param eventName   事件名称
     * @param customMap   自定义字段（短字符串）
     * @param customLongMap 自定义字段（长字符串）
     * @param callback    结果回调
     */
    public static void report(
            final String eventName,
            @Nullable final Map<? extends String, ? extends String> customMap,
            @Nullable final Map<String, String> customLongMap,
            @Nullable final BoolCallback callback) {
        reportInternal(eventName, customMap, customLongMap, null, callback);
    }

    /**
     * 内部上报方法。
     */
    public static void reportInternal(
            final String eventName,
            @Nullable final Map<? extends String, ? extends String> customMap,
            @Nullable final Map<String, String> customLongMap,
            @Nullable final Map<String, String> filterMap,
            @Nullable final BoolCallback callback) {
        // Captured on the caller's thread, so the record and the upload use the time of the call
        // rather than the time the executor gets to the task.
        final long startTime = System.currentTimeMillis();

        // If execute itself throws, the error is swallowed and the callback is never called.
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Stays false unless upload returns true, so a throw anywhere before or during
                    // the upload reaches the callback as false.
                    boolean success = false;
                    try {
                        Context ctx = AppContextProvider.getContext();
                        CrashRecord record = CrashRecord.create(startTime, ctx, eventName);

                        // 交给崩溃管理器处理
                        CrashRecord result = CrashManager.getInstance().submit(CrashType.DART, record);

                        // 添加自定义字段
                        if (customMap != null) {
                            // Fields already in the record's custom object are kept and the new
                            // entries are merged into them; put runs after the merge so that a
                            // newly created object is also attached.
                            JSONObject custom = result.getJson().optJSONObject("custom");
                            if (custom == null) {
                                custom = new JSONObject();
                            }
                            CrashRecord.putAll(custom, customMap);
                            result.put("custom", custom);
                        }

                        // 添加长自定义字段
                        if (customLongMap != null) {
                            JSONObject longField = result.getJson().optJSONObject("custom_long");
                            if (longField == null) {
                                longField = new JSONObject();
                            }
                            CrashRecord.putAll(longField, customLongMap);
                            result.put("custom_long", longField);
                        }

                        // 添加过滤器字段
                        if (filterMap != null) {
                            // Unlike the two custom objects, a new filters object is attached to
                            // the record first and filled afterwards.
                            JSONObject filters = result.getJson().optJSONObject("filters");
                            if (filters == null) {
                                filters = new JSONObject();
                                result.put("filters", filters);
                            }
                            CrashRecord.putAll(filters, filterMap);
                        }

                        // 提交到日志平台
                        success = LogUploader.getInstance().upload(startTime, result.getJson());
                    } catch (Throwable ignored) {
                    }

                    // The callback runs on the executor thread, not the caller's, and any
                    // exception it throws is swallowed.
                    if (callback != null) {
                        try {
                            callback.onResult(success);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * 上报简单事件。
     */
    public static void reportEvent(String eventName) {
        // Passes null for both maps and for the callback, so no caller learns whether the upload
        // succeeded.
        report(eventName, null, null, null);
    }
}
