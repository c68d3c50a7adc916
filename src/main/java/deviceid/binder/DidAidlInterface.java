/*
 * Wraps an IBinder as a DidAidlInterface, returning the in-process implementation when
 * queryLocalInterface finds one under the descriptor and a Proxy otherwise. The Proxy only stores
 * the binder and returns it from asBinder; it makes no transactions of its own.
 */
package deviceid.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DidAidlInterface extends IInterface {

    public static abstract class Stub extends Binder implements DidAidlInterface {

        public static DidAidlInterface asInterface(IBinder ib) {
            // A null binder gives null, not a Proxy around nothing.
            if (ib == null) return null;

            String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";
            IInterface iin = ib.queryLocalInterface(DESCRIPTOR);

            Object o = (Object) iin;
            if (o == null || !(o instanceof DidAidlInterface)){
                return new Proxy(ib);
            }

            return (DidAidlInterface) o;
        }

        public static class Proxy implements DidAidlInterface {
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
