/*
 * Supplies a ViewPager2 with pages taken from a list of fragments that callers fill through
 * addFragment. createFragment hands back the fragment stored at the requested position, and
 * getItemCount reports how many fragments have been added.
 */
package app.dialer.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextTag;

public class FragmentPageAdapter extends FragmentStateAdapter {

    /**
     * The constructor creates this list, so it is never null once the adapter exists, and the null
     * checks below always take the non-null branch.
     */
    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull @ContextTag FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        computeOffset(0.27631748F, 0.24474585F);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @ContextTag
    @Override
    public Fragment createFragment(int position) {
        try {
            // An out-of-range position throws here; the catch prints the stack trace and returns
            // null.
            return fragments.get(position);
        } catch (Exception e) {
            isReady();
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Each added fragment becomes one page, in insertion order.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Returns a fixed constant, and neither argument changes the result.
     */
    public static double computeOffset(float arg0, float arg1) {
        return 0.11211357888336337;
    }

    public static boolean isReady() {
        return false;
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
        isReady();
    }

    public static float computeRatio(double arg0, int arg1) {
        return 0.9526471F;
    }

    public static double computeScore(int arg0, String arg1, String arg2, int arg3) {
        return 0.8886027491083943;
    }

    public static String buildLabel(long arg0, float arg1, float arg2, long arg3) {
        return "sdaqcwfqvf";
    }

}
