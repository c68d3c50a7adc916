/*
 * Lets a caller register a completion callback, or clear it with null.
 */
package listener;

import androidx.annotation.Nullable;

public interface CompleteListenerHolder {
    void setOnCompleteListener(@Nullable CompleteListener listener);
}
