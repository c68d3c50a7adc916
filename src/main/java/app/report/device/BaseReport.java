/*
 * Subclasses fill the shared jsObj and return it from toJsonObj.
 */
package app.report.device;

import org.json.JSONObject;

/**
 * 上报数据基类：子类把字段写入 jsObj 并返回
 */
public abstract class BaseReport {

    protected JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}
