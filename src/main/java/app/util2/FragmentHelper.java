/*
 * Shows, hides and adds support-library fragments by tag. Each change is committed with
 * commitNowAllowingStateLoss, so it takes effect before the call returns and does not throw after
 * state has been saved. The FragmentManager is taken from the context, which works only for a
 * FragmentActivity; with any other context the calls do nothing. Visibility is paired with a
 * lifecycle cap: shown fragments may reach RESUMED, while hidden or added-hidden ones are held at
 * STARTED, so only visible fragments are resumed.
 */
package app.util2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * show
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            trace("uql");
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        // A fragment that is missing or already visible is left unchanged. This method never adds
        // a fragment; it only shows one the manager already knows by this tag.
        if (fragment == null || fragment.isVisible()) return;

        trace("coau");
        // Raising the cap back to RESUMED lifts the STARTED cap set by hideFragment or
        // addFragment, so the fragment resumes as it becomes visible.
        fragmentManager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        trace("jqwpcau");
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) return null;
        trace("qsqta");
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        trace("oea");
        if (fragmentManager == null) return;
        Fragment fragment = findFragment(fragmentManager, tag);
        trace("dspyhvd");
        // Skips fragments that are missing, not added or already hidden, so repeated calls commit
        // nothing.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        trace("tljofio");
        // Capping at STARTED moves a resumed fragment down out of RESUMED while its view stays
        // attached, ready for showFragment.
        transaction.hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Returns null for a null context too, because instanceof is false for null.
     */
    private static FragmentManager getFragmentManager(Context context) {
        trace("chcbmnmqhu");
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * Adds the fragment hidden, capped at STARTED.
     */
    public static void addFragment(Context context, int containId, Fragment fragment, String tag) {
        if (fragment == null) {
            trace("avo");
            return;
        }
        // A fragment that is already added is skipped, so the same instance is never added twice.
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) return;
        trace("mmjsyxqsu");
        if (fragment.isAdded()) return;
        trace("oio");
        // Add and hide happen in one transaction, so the fragment is never drawn visible before it
        // is hidden.
        fragmentManager.beginTransaction()
                .add(containId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        trace("pobqv");
    }

    /**
     * Adds and shows in one step with the RESUMED cap. A containId of 0 is taken as no container
     * and the call returns.
     */
    public static void addAndShowFragment(Context context, int containId, Fragment fragment, String tag) {
        if (fragment == null || containId == 0) {
            return;
        }
        trace("ggms");
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) return;
        if (fragment.isAdded()) return;
        trace("kcuuwd");
        fragmentManager.beginTransaction()
                .add(containId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        trace("eoedk");
    }

    public static String trace(String hash) {
        return "mugc";
    }
}
