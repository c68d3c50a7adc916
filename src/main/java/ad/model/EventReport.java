/*
 * Builds one analytics event, either through chained setters or from an ad request. report()
 * copies it into an ActionEventReport and sends that through AdManager, ignoring the response.
 * Events are deduplicated by method name against a list that clone() shares, so copies made for
 * one task report each method once. Any exception during reporting is printed and swallowed.
 */
package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.report.device.ActionEventReport;

import app.device.JsonUtil;

import org.json.JSONObject;

import ads.AdManager;

import network.Net;

public class EventReport {
    
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String codeId;

    private int type;
    private String requestId;
    /**
     * This list is the only dedup state; clone() hands over the same instance, so the original and
     * all its copies check and append to one list.
     */
    private List<String> methodNameList = new ArrayList<>(); // 任务内去重,只计算每个方法第一次发生的事件
    /**
     * Taken from SystemClock.uptimeMillis(), which stops during deep sleep, so it only makes sense
     * as a difference from another uptime reading.
     */
    private long beginTime; // 记录任务开始的时间
    /**
     * Sent as is; zero when never set.
     */
    private int loadSecond;
    private Map<String, Object> collectInfo;

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    /**
     * Private, so instances come only from the two create factories and from clone().
     */
    private EventReport() {
    }

    public static EventReport create() {
        return new EventReport();
    }

    public EventReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public EventReport className(String className) {
        this.className = className;
        return this;
    }

    public EventReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public EventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public EventReport code(String code) {
        this.code = code;
        return this;
    }

    public EventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public EventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public EventReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public EventReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public EventReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Replaces the default list with the caller's raw list by reference; if that list is null,
     * report() throws inside its try and nothing is sent.
     */
    public EventReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }


    public EventReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public EventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public EventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public EventReport source(String source) {
        this.source = source;
        return this;
    }

    public EventReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    // 根据广告请求和广告信息创建上报对象，并记录开始时间
    public static EventReport create(AdRequest adRequest, int newSceneType, AdInfo2 adInfo2) {
        EventReport report = new EventReport();
        report.actionId = adRequest.getActionId();
        report.taskId = adRequest.getTaskId();
        report.code = adRequest.getAdCode();
        report.type = newSceneType;
        // The start time is stamped when the object is created, not when report() runs.
        report.beginTime = SystemClock.uptimeMillis();
        // With a null adInfo2, codeId and platform stay null.
        if (adInfo2 != null) {
            report.codeId = adInfo2.getAdId();
            report.platform = adInfo2.getChannel();
        }
        return report;
    }

    @Override
    public EventReport clone() {
        // The copy leaves out type, beginTime, loadSecond and source, so these fall back to 0 or
        // null, while methodNameList and collectInfo are shared rather than copied.
        return create().codeId(codeId).actionId(actionId).taskId(taskId)
                .className(className).methodName(methodName).paramValue(paramValue)
                .returnValue(returnValue).code(code).platform(platform)
                .extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList).collectInfo(collectInfo);
    }

    public void report() {
        try {
            // For example, the first report() with methodName "onShow" records it and sends; a
            // later call with "onShow" on this object or a clone returns without sending. A null
            // methodName is deduplicated the same way.
            if (methodNameList.contains(methodName)) {
                return;
            } else {
                methodNameList.add(methodName);
            }

            ActionEventReport report = new ActionEventReport();
            report.setCodeId(codeId);
            report.setActionId(actionId);
            report.setTaskId(taskId);
            report.setClassName(className);
            report.setMethodName(methodName);
            // A blank paramValue is sent as an empty string; other values pass through unchanged.
            report.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            report.setReturnValue(returnValue);
            report.setCode(code);
            report.setPlatform(platform);
            report.setExtValue(extValue);
            report.setSource(source);
            // ecpm and requestId are set only when non-empty, so otherwise the report keeps
            // whatever it holds by default.
            if (!TextUtils.isEmpty(ecpm)) {
                report.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                report.setRequestId(requestId);
            }
            report.setLoadSecond(loadSecond);
            report.setCollectInfo(collectInfo);

            // The callback does nothing and the third argument is null. Because the method name
            // was recorded before sending, a send that fails is not tried again by a later
            // report() for the same method.
            AdManager.getInstance().report(report, new Net.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
