/*
 * Follows PageNavigator.openPrivacyPolicy to PrivacyRevokeActivity and clicks the last child of
 * the view that holds its content group. That click must start PrivacyActivity for a result with
 * SHOW_DISAGREE set. A cancelled result delivered back to the revoke page must clear the consent
 * flag before the process exits. A temporary SecurityManager turns that exit into a
 * SecurityException the test can catch.
 */
package com.app.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.security.Permission;

import app.sdk.ad.splash.PrivacyActivity;
import app.util2.PageNavigator;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The privacy page's delete button leads to the refusal page; refusing there clears the consent flag. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRevokeTest {

    @Test
    public void refusingOnTheRevokePageClearsTheConsentFlag() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageNavigator.openPrivacyPolicy(host);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacyRevokeActivity.class.getName(), page.getComponent().getClassName());
        // The flag is set first, so that its clearing can be seen afterwards.
        QfqPreferencesUtil.putBoolean(host, "HAS_SHOW_PRIVACY", true);

        PrivacyRevokeActivity activity = Robolectric.buildActivity(PrivacyRevokeActivity.class, page).setup().get();
        ViewGroup parent = (ViewGroup) activity.getContentGroup().getParent();
        // The button is found by position, as the last child of the content group's parent.
        parent.getChildAt(parent.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult disagree = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), disagree.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, disagree.requestCode);
        assertTrue(disagree.intent.getBooleanExtra("SHOW_DISAGREE", false));

        // killApp ends the process after the flag is cleared: the exit is stopped here.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so other checks pass and only exit is
        // refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops the exit, and the status goes into the caught exception's
                // message.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Delivering the cancelled result is what must lead to clearing the flag and then
            // exiting.
            shadowOf(activity).receiveResult(disagree.intent, Activity.RESULT_CANCELED, null);
            // Reaching this line means no exit was attempted.
            fail("killApp should end the process");
        } catch (SecurityException expected) {
            assertFalse(PrivacyActivity.hasShownPrivacy(host));
        } finally {
            // The previous manager is put back whatever happens, so the override does not outlive
            // this test.
            System.setSecurityManager(previous);
        }
    }
}
