package app.ids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Device identifiers (OAID from the vendor id service, the app's own stored id). */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentifiersTest {

    private static final String SERVICE_PKG = "com.samsung.android.deviceidservice";
    private static final String SERVICE_CLS = SERVICE_PKG + ".DeviceIdService";

    /** No OAID on an unsupported vendor gives "" and is asked again; the Samsung service's answer is then kept. */
    @Test
    public void oaidIsRetriedWhileEmptyAndTakenFromTheVendorService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals("", DeviceIds.getOaid(app));

        ShadowBuild.setManufacturer("samsung");
        // 厂商标识服务的替身：按 AIDL 约定回复一个标识
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                reply.writeNoException();
                reply.writeString("oaid-1");
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setClassName(SERVICE_PKG, SERVICE_CLS),
                new ComponentName(SERVICE_PKG, SERVICE_CLS), service);
        assertEquals("", DeviceIds.getOaid(app));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("oaid-1", DeviceIds.getOaid(app));
    }

    /** The generated id is stored, and both getters that read it give the same value. */
    @Test
    public void generatedIdIsStoredAndShared() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceIds.init(app);
        String id = DeviceIds.getCachedId();
        assertEquals(36, id.length());
        assertEquals(id, app.getSharedPreferences("device_ids", Context.MODE_PRIVATE).getString("guid", null));
        assertEquals(id, DeviceIds.getTertiaryId(app));
    }
}
