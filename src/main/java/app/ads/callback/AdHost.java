/*
 * Lets ad code reach the host Activity and Fragment, and show a toast with a type code.
 */
package app.ads.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdHost {

    Activity getActivity2();

    void showToast(String msg, int type);

  Fragment getFragment();
}
