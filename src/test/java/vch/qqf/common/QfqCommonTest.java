/*
 * Checks three parts of the common library under Robolectric: that a name registered with
 * ModuleRegistry can be looked up in IQfqModule.moduleMap and instantiated, that
 * QfqBaseInitializer passes earlier SDK-init and consent notices on to an initializer created
 * afterwards, and that QfqPreferencesUtil stores, reads and removes values. The module map and the
 * initializer notices are static, so what one test registers or notifies may still be set when
 * another test runs.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import components.VirtualCallConfig;
import registry.ModuleRegistry;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** The rules of the common library that the tabs, the initializers and the consent flow rest on. */
@RunWith(RobolectricTestRunner.class)
public class QfqCommonTest {

    /** A registered name gives a module class whose instance, set up from its JSON config, keeps one page. */
    @Test
    public void moduleRegistryMapsNamesToModulesThatKeepTheirPage() throws Exception {
        // The lookup on the next line reads IQfqModule.moduleMap, so the test relies on register
        // having filled that map under the same name.
        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallConfig.class);
        IQfqModule module = IQfqModule.moduleMap.get("VIRTUAL_CALLING").newInstance();

        // A JSON config that carries only a name leaves supportPreloading at -1.
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"VIRTUAL_CALLING\"}", QfqModuleConfig.class);
        assertEquals(-1, config.getSupportPreloading());
        // A fresh module reports itself invalid; it becomes valid only after init with the
        // application and the config.
        assertFalse(module.isValid());
        module.init(RuntimeEnvironment.getApplication(), config);
        assertTrue(module.isValid());
        // Two calls return the very same fragment object, so the module builds its page once and
        // keeps it.
        assertSame(module.getFragment(), module.getFragment());
    }

    /** An initializer created after SDK init and consent still gets the SDK info (its loaders) and the consent. */
    @Test
    public void initializerCreatedLateStillReceivesSdkInfoAndConsent() {
        QfqSdkInfo info = new QfqSdkInfo();
        // Both notices are sent before any initializer exists; the anonymous one created below
        // must still receive them when it is created.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        QfqBaseInitializer.notifyPrivacyConfirm();

        // One-element arrays let the anonymous class record its calls, because captured locals
        // must be effectively final.
        final QfqSdkInfo[] received = new QfqSdkInfo[1];
        final int[] confirmed = new int[1];
        QfqBaseInitializer<Void> initializer = new QfqBaseInitializer<Void>() {
            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
                received[0] = sdkInfo;
            }

            @Override
            public void onPrivacyConfirm() {
                confirmed[0]++;
            }
        };
        initializer.create(RuntimeEnvironment.getApplication());
        // The very instance passed to notifySdkInitSuccess must arrive, not an equal copy.
        assertSame(info, received[0]);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // After this further notice the initializer has seen consent exactly once in total,
        // whether that came from create or from this call.
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void preferencesStoreReadAndRemoveValues() {
        Context context = RuntimeEnvironment.getApplication();
        // A key that was never written reads as false.
        assertFalse(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(context, "login_wx_openid", "o1");
        assertTrue(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertEquals("o1", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        // After remove, the one-argument getString gives null, unlike the default-taking form
        // above.
        assertNull(QfqPreferencesUtil.getString(context, "login_wx_openid"));
        // An unwritten long reads as 0.
        assertEquals(0L, QfqPreferencesUtil.getLong(context, "daily_auto_post_permission"));
    }
}
