/*
 * Process-wide singleton that holds the SDK info and a list of the service objects the host
 * registers, each stored once.
 */
package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 公共库的全局服务：持有 SDK 信息和宿主注册的服务
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    /**
     * Guarded by the synchronized addService; contains compares with equals, so a service equal to
     * one already held is skipped, and null is ignored.
     */
    private final List<Object> services = new ArrayList<>();
    /**
     * volatile so a value set on one thread is seen by readers on other threads without locking.
     */
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public synchronized void addService(Object service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    /**
     * 未设置时为 null
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
