/*
 * Lets a caller register a dismiss callback, or clear it with null.
 */
package listener;

import androidx.annotation.Nullable;

public interface ResultListenerHolder {
    void setDismissListener(@Nullable DismissListener listener);
}
