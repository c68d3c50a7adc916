/*
 * Registers a module class under a name in the static IQfqModule.moduleMap.
 */
package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块注册表：把模块名登记到 IQfqModule.moduleMap，TabManager 按导航配置中的模块名实例化
 */
public class ModuleRegistry {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
