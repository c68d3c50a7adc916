/*
 * Permission UI contract keyed by Activity and tag; requestPermission adds a needReal flag.
 */
package app.ads;

import android.app.Activity;

public interface AdPermissionPrompter {
    void showPermissionPrompt(Activity context, String contextTag);
    void requestPermission(Activity context, String contextTag, boolean needReal);
}
