/*
 * Registers the dialer module keys with ModuleRegistry when the androidx.startup component is
 * created, then runs the base initializer. Several keys map to one class: two to DialerConfig,
 * five versioned keys to ReaderClient and two to VirtualCallConfig.
 */
package app.dialer.init;

import android.content.Context;

import androidx.startup.AppInitializer;

import components.DialerConfig;
import components.ReaderClient;
import components.VirtualCallConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {


    @Override
    public Void create(Context context) {

        registry.ModuleRegistry.register("DIALER", DialerConfig.class);
        registry.ModuleRegistry.register("native_dialer_show", DialerConfig.class);
        getInitCode();

        registry.ModuleRegistry.register("verify_4_dialer_show_v1", ReaderClient.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v2", ReaderClient.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v3", ReaderClient.class);
        registry.ModuleRegistry.register("verify_4_dialer_show_v4", ReaderClient.class);
        getInitCode();

        registry.ModuleRegistry.register("verify_4_dialer_show_v5", ReaderClient.class);

        registry.ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallConfig.class);
        registry.ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallConfig.class);


        // The registrations come before the base create, so they are in place when it runs.
        return super.create(context);
    }

    /**
     * AppInitializer creates its own instance by reflection, so create runs on that instance, not
     * on INSTANCE.
     */
    private static final DialerInitializer INSTANCE = new DialerInitializer();

    public static DialerInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 权限齐全后确保来电秀组件已初始化；启动时已初始化过则不再重复
     */
    public void startInit(Context context) {
        AppInitializer.getInstance(context).initializeComponent(DialerInitializer.class);
    }

    public static int getInitCode() {
        return 639151685;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }


}
