// Stand-in for XBridge (com.bytedance.ies.xbridge.model.context), not served by any registry: the objects a host hands to bridge methods, one per class
package com.bytedance.ies.xbridge.model.context;

import java.util.HashMap;
import java.util.Map;

public class XContextProviderFactory {

    private final Map<Class<?>, Object> holders = new HashMap<>();

    public <T> void registerHolder(Class<T> clazz, T instance) {
        holders.put(clazz, instance);
    }

    public <T> T provideInstance(Class<T> clazz) {
        Object instance = holders.get(clazz);
        return clazz.isInstance(instance) ? clazz.cast(instance) : null;
    }
}
