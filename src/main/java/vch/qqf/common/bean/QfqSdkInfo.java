/*
 * Plain holder of SDK settings and host-supplied loaders that the host fills through setters
 * before handing it to the library. Some fields have only setters in this class. Unset booleans
 * are false, ints are 0 and references are null, and no setter checks its input. The transient
 * fields are skipped by Java serialization and by Gson, so a copy restored from either has null
 * custom config and null loaders.
 */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 宿主应用交给公共库的 SDK 信息与各类加载器
 */
public class QfqSdkInfo {

    //测试/上线模式
    private boolean debug;
    /**
     * null until setAppId is called.
     */
    private String appId;
    private String appName;
    //渠道号
    private String appChannel;
    //轮次
    private int turn;
    /**
     * Defaults to 0 until set.
     */
    private int adTurn;
    /**
     * Defaults to false, so isAppOpen reports false unless the host sets it.
     */
    private boolean appOpen;
    private String memberId;
    private String csjId;
    //打点日志
    private boolean logEnabled;
    private boolean adPopConfirm;
    //自定义配置（序列化时不含）
    private transient JSONObject customConfig;

    // 加载器只在内存中传递，不参与序列化
    private transient QfqAdLoader qfqAdLoader;
    private transient QfqDataLoader qfqDataLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;

    public boolean isDebug() {
        // false unless setDebug(true) was called.
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
    }

    public boolean isAppOpen() {
        return appOpen;
    }

    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCsjId(String csjId) {
        this.csjId = csjId;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setAdPopConfirm(boolean adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
    }

    public QfqAdLoader getQfqAdLoader() {
        // Returns null until the host calls setQfqAdLoader, so callers must check for null before
        // loading ads.
        return qfqAdLoader;
    }

    public void setQfqAdLoader(QfqAdLoader qfqAdLoader) {
        this.qfqAdLoader = qfqAdLoader;
    }

    public void setQfqDataLoader(QfqDataLoader qfqDataLoader) {
        this.qfqDataLoader = qfqDataLoader;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        // Like the ad loader, null until set.
        return qfqNetworkLoader;
    }

    public void setQfqNetworkLoader(QfqNetworkLoader qfqNetworkLoader) {
        this.qfqNetworkLoader = qfqNetworkLoader;
    }

    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) {
        this.qfqConfigInterfaceLoader = qfqConfigInterfaceLoader;
    }
}
