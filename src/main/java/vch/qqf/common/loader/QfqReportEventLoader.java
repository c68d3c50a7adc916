/*
 * Declares the host's hook for reporting an analytics event by page and event name, with or
 * without a named channel.
 */
package vch.qqf.common.loader;

/**
 * 宿主提供的事件上报
 */
public interface QfqReportEventLoader {

    void reportEvent(String page, String event, String params, String ext1);

    void reportEvent(String channelName, String page, String event, String params, String ext1);
}
