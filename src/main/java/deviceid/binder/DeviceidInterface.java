/*
 * Wraps an IBinder as a DeviceidInterface, returning the in-process implementation when
 * queryLocalInterface finds one under the descriptor and a Proxy otherwise. The Proxy only stores
 * the binder and returns it from asBinder; it makes no transactions of its own.
 */
package deviceid.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceidInterface extends IInterface {

    public static abstract class Stub extends Binder implements DeviceidInterface {

        public static DeviceidInterface asInterface(IBinder ib) {
            // A null binder gives null, not a Proxy around nothing.
            if (ib == null) return null;

            String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
            IInterface iin = ib.queryLocalInterface(DESCRIPTOR);

            Object o = (Object) iin;
            if (o == null || !(o instanceof DeviceidInterface)){
                return new Proxy(ib);
            }

            return (DeviceidInterface) o;
        }

        public static class Proxy implements DeviceidInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
