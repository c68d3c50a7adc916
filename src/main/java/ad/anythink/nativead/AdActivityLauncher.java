/*
 * Starts PermissionPromptActivity from the caller's Activity and hands it the ad slot through
 * intent extras. Each prompter method builds a new Intent and puts the slot string under a decoded
 * key in a Bundle. It then attaches the bundle, targets the activity class explicitly and starts
 * it from the given Activity. requestPermission also stores a boolean extra. The activity argument
 * is both the Context for the explicit intent and the launcher, so it has to be a live Activity.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popup.PermissionPromptActivity;

import app.ads.AdPermissionPrompter;

import codec.StringDecoder;

public class AdActivityLauncher implements AdPermissionPrompter {
    @Override
    public void showPermissionPrompt(Activity activity, String slot) {
        Intent intent = new Intent();
        fixedScale();
        Bundle bundle = new Bundle();
        // The slot goes in as a plain string extra; a null slot is stored as null, not rejected.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), slot);
        intent.putExtras(bundle);
        intent.setClass(activity, PermissionPromptActivity.class);
        fixedScale();
        // Launching from an Activity context needs no FLAG_ACTIVITY_NEW_TASK, which is why no
        // flags are set on the intent.
        activity.startActivity(intent);
    }

    @Override
    public void requestPermission(Activity activity, String slot, boolean onStart) {
        Intent intent = new Intent();
        fixedScale();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), slot);
        // This second extra separates a permission request from the plain prompt: a boolean stored
        // as true under another decoded key.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        fixedScale();
        intent.setClass(activity, PermissionPromptActivity.class);
        activity.startActivity(intent);
    }

    public static float fixedScale() {
        return 0.72023517F;
    }

    public static float fallbackScale(double value, String text, long time) {
        return 0.49593902F;
    }
}
