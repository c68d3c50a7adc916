// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.utils.service), not served by any registry: registry of the SDK's services, one instance per class
package com.bytedance.sdk.dp.utils.service;

import java.util.HashMap;
import java.util.Map;

public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** 取服务，首次使用时创建 */
    public synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }
}
