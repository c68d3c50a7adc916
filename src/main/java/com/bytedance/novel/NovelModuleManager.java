/*
 * Drives module lifecycle callbacks in two stages: callSdkInit runs the SDK-wide initializer and
 * then each module's onSDKInit, and callSdkModuleCreate passes a host to each module's
 * onNovelModuleCreate. Modules are reached in two ways: by reflection, building a class name from
 * each ModuleNames entry and creating a fresh instance on every call, and through listeners kept
 * in a shared static list. In each stage, reflective modules run before listeners. A missing class
 * or a failed reflective call is logged and skipped, so one bad module does not stop the rest.
 */
package com.bytedance.novel;

import com.bytedance.novel.base.NovelModule2;
import com.bytedance.novel.base.NovelModuleHost;
import com.bytedance.novel.proguard.Logger2;
import com.bytedance.novel.proguard.SdkInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NovelModuleManager {

    /**
     * Static and unsynchronized; any listener added here receives every later callSdkInit and
     * callSdkModuleCreate call, in the order it was added.
     */
    private static final List<NovelModule2> moduleListeners = new ArrayList<>();

    public static void addModuleListener(NovelModule2 listener) {
        moduleListeners.add(listener);
    }

    private static List<String> getModuleNames() {
        List<String> result = new ArrayList<>();
        for (String s : ModuleNames.moduleNames) {
            result.add(s);
        }
        return result;
    }

    public static void callSdkInit() {
        // 访问静态字段以触发类初始化
        ModuleAnchor.INSTANCE.hashCode();

        new SdkInitializer().onSDKInit();
        List<String> moduleNames = getModuleNames();
        for (String moduleName : moduleNames) {
            // For the entry "novelchannel" this yields
            // com.bytedance.novel.compile_module.novelchannelImpl.
            String params = "com.bytedance.novel.compile_module." + moduleName + "Impl";
            try {
                Class<?> aClass = Class.forName(params);
                Object instance = aClass.newInstance();
                // getDeclaredMethod finds only a method declared on that class itself, not one it
                // inherits from a superclass.
                Method method = aClass.getDeclaredMethod("onSDKInit");
                method.invoke(instance);
            } catch (ClassNotFoundException e) {
                Logger2.Companion.info("NovelSdkLog", "callSdkInit ClassNotFoundException so ignore module:" + moduleName);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                Logger2.Companion.info("NovelSdkLog", "callSdkInit error");
            }
        }
        for (NovelModule2 listener : moduleListeners) {
            listener.onSDKInit();
        }
    }

    public static void callSdkModuleCreate(NovelModuleHost host) {
        List<String> moduleNames = getModuleNames();

        for (String moduleName : moduleNames) {
            String params = "com.bytedance.novel.compile_module." + moduleName + "Impl";
            try {
                Class<?> aClass = Class.forName(params);
                Object instance = aClass.newInstance();
                Method method = aClass.getDeclaredMethod("onNovelModuleCreate", NovelModuleHost.class);
                method.invoke(instance, host);
            } catch (ClassNotFoundException e) {
                Logger2.Companion.info("NovelSdkLog", "callSdkModuleCreate so ignore module:" + moduleName);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                Logger2.Companion.info("NovelSdkLog", "callSdkModuleCreate error");
            }
        }
        for (NovelModule2 listener : moduleListeners) {
            listener.onNovelModuleCreate(host);
        }
    }
}
