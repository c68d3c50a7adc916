/*
 * Gives callers a remote service that returns a device identifier string over Binder.
 * Stub.asInterface turns an IBinder into a DeviceIdService: it returns the in-process object when
 * one is registered under the descriptor, and otherwise wraps the binder in Proxy.
 * Proxy.getDeviceId sends transaction code 1, reads back the exception status and then a string,
 * and recycles both parcels whether or not the call succeeds.
 */
package deviceid.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface DeviceIdService extends IInterface {

    public static abstract class Stub extends Binder implements DeviceIdService {

        /**
         * A null binder yields null. A local object that is not a DeviceIdService is not cast; a
         * Proxy around the binder is returned instead.
         */
        public static DeviceIdService asInterface(IBinder ib) {
            if (ib == null) return null;

            String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
            IInterface iin = ib.queryLocalInterface(DESCRIPTOR);

            Object o = (Object) iin;
            if (o == null || !(o instanceof DeviceIdService)) {
                return new Proxy(ib);
            }

            return (DeviceIdService) o;
        }

        public static class Proxy implements DeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public String getDeviceId() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        String TOKEN = "com.samsung.android.deviceidservice.IDeviceIdService";
                        data.writeInterfaceToken(TOKEN);
                        remote.transact(1, data, reply, 0);
                        // readException must come before readString, so that an exception written
                        // by the service is rethrown here and not read as the identifier.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // Any failure, including a checked RemoteException from transact, is rethrown
                    // as the original exception, not wrapped. Callers therefore see the real
                    // exception type.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Rethrows checked exceptions (such as RemoteException) without declaring them
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

}
