/*
 * Lays out a root View using an index and a position value.
 */
package ad.view;

import android.view.View;

public interface ViewLayouter {

    void layoutView(View rootView, int index, int position);
}
