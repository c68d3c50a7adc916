/*
 * Base for ad adapters that holds one ad request, its slot and a weakly held activity, and turns
 * ad lifecycle actions into event reports. Subclasses assign eventBuilder and then call
 * reportAction or reportEvent. Each report starts from eventBuilder.clone(), fills in task, action
 * and timing fields, and sends it. Some action types also send an analytics track with request,
 * platform, code and eCPM details. An optional timeout listener is started by scheduleTimeout and
 * fired ten seconds later on the main thread, and resolveRequestId supplies a cached local request
 * ID when the SDK gives none.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import analytics.sensors.SensorsHelper;
import codec.StringDecoder;
import app.timer.TimerFactory;
import app.device.AdLoader;
import app.device.StringUtils2;

import org.json.JSONObject;

/**
 * 广告统一基类.
 */
public class BaseAdAdapter {
    /**
     * 广告请求对象
     */
    public AdRequest taskInfo;

    /**
     * 广告位
     */
    private AdInfo2 adSlot;

    /**
     * 上下文
     */
    private WeakReference<Activity> activityRef;

    /**
     * 事件构造器
     */
    public EventReport eventBuilder;

    /**
     * 广告位ID
     */
    private String slotId;


    /**
     * 超时任务
     */
    public TimerFactory.AdListener timeoutTask;

    /**
     * The timeout listener is built from the activity just captured, and only when timeout is
     * true; when it is false, scheduleTimeout does nothing for this adapter.
     */
    public BaseAdAdapter(AdRequest task, AdInfo2 slot, Activity activity, boolean timeout) {
        taskInfo = task;
        activityRef = new WeakReference<>(activity);
        this.adSlot = slot;
        if (timeout && timeoutTask == null) {
            // 创建超时任务
            timeoutTask = TimerFactory.getInstance().createAdListener(activityRef.get());
        }
    }

    /**
     * Delegates first so the weak reference and timeout setup happen, then stores the slot ID,
     * which only getSlotId exposes.
     */
    public BaseAdAdapter(AdRequest taskInfo, AdInfo2 slot, String slotId, Activity activity, boolean timeout) {
        this(taskInfo, slot, activity, timeout);
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Static, so every adapter shares one main-looper handler, created lazily on the first
     * scheduleTimeout call.
     */
    private static Handler mainHandler;

    /**
     * 添加计算时间任务
     */
    public void scheduleTimeout() {
        // Starts the listener, then posts onTimeout 10 * 1000 ms = 10 s later; the runnable reads
        // the field when it runs rather than capturing the listener at post time.
        if (timeoutTask != null) {
            timeoutTask.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timeoutTask != null) {
                        timeoutTask.onTimeout();
                    }
                }
            }, 10 * 1000L);
        }
    }


    /**
     * 本地生成的请求ID
     */
    private String generatedId;

    /**
     * A non-empty SDK request ID is returned as is. Otherwise one ID is built from pid, a decoded
     * constant and a random UUID, and it is reused for every later call on this adapter even if
     * pid differs then. A null pid is concatenated as the text "null".
     */
    public String resolveRequestId(String pid, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        if (TextUtils.isEmpty(generatedId)) {
            generatedId = pid + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return generatedId;
    }

    public AdInfo2 getAdSlot() {
        return adSlot;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * 加载时间
     */
    private int elapsedSeconds() {
        // Whole seconds since the builder's begin time on the uptime clock, or 0 when no begin
        // time is set; for example, a begin time 12,500 ms ago gives 12500 / 1000 = 12.
        int mLoadTime = 0;
        if (eventBuilder.getBeginTime() > 0) {
            mLoadTime = (int) (SystemClock.uptimeMillis() - eventBuilder.getBeginTime()) / 1000;
        }
        return mLoadTime;
    }

    /**
     * Shorthand for reportEvent with no request ID.
     */
    public void reportAction(String methodName, String actionType, String fail) {
        reportEvent(methodName, actionType, fail, null);
    }

    /**
     * Does nothing until a subclass assigns eventBuilder. Two decoded action types are reported
     * with a fixed decoded parameter and also tracked, a third is reported with the caller's
     * requestId, and a fourth is dropped. Every other type is reported with failCode as its
     * parameter value. Fields set on the builder earlier, such as platform and eCPM, carry into
     * each cloned report.
     */
    public void reportEvent(String methodName, String actionType, String failCode, String requestId) {
        if (eventBuilder != null) {
            if (!StringUtils2.isNullOrEmpty(actionType)) {
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    eventBuilder.clone()
                            .actionId(taskInfo.getActionId())
                            .taskId(taskInfo.getTaskId())
                            .className(methodName)
                            .methodName(actionType)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(elapsedSeconds())
                            .source(adSlot.getSource())
                            .report();
                    // The track payload takes request ID, platform, code ID, type and eCPM from
                    // the builder, the ad code from the request and the source from the slot; any
                    // exception is swallowed so tracking cannot stop the caller.
                    try {
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getRequestId());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getPlatform());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getCodeId());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getValueByIndex(eventBuilder.getType()));
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskInfo.getAdCode());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBuilder.getEcpm());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlot.getSource());
                        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                    } catch (Exception e) {
                        // 埋点失败时忽略
                    }
                    // Returns so these types are not reported a second time by the generic path
                    // below.
                    return;
                }
                if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    eventBuilder.clone()
                            .actionId(taskInfo.getActionId())
                            .taskId(taskInfo.getTaskId())
                            .className(methodName)
                            .methodName(actionType)
                            .requestId(requestId)
                            .loadSecond(elapsedSeconds())
                            .source(adSlot.getSource())
                            .report();
                    return;
                }
            }
            // Types not matched above fall through to here; this decoded type is dropped, and all
            // others are reported with failCode.
            if (actionType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            eventBuilder.clone()
                    .actionId(taskInfo.getActionId())
                    .taskId(taskInfo.getTaskId())
                    .className(methodName)
                    .methodName(actionType)
                    .paramValue(failCode)
                    .loadSecond(elapsedSeconds())
                    .source(adSlot.getSource())
                    .report();
        }
    }

    /**
     * Only increments AdLoader's show count for type.
     */
    public void markFailed(String platform, int type) {
        AdLoader.incrementShowCount(type);
    }
}
