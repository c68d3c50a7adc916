/*
 * Accepts a RecordSink.Handle, and deliver may be called from any thread. Inside this interface
 * the name Handle means the nested class, not the ad.core.Handle interface, and that constructor
 * keeps no field for its tag.
 */
package ad.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RecordSink {

    final class Handle {
        public Handle(@Nullable String tag) {
        }
    }

    @AnyThread
    void deliver(@NonNull Handle handle);
}
