/*
 * Applies rotation, x and y scale, and x translation to a View.
 */
package ad.view;

import android.view.View;

public interface ViewTransformer {

    void applyTransform(View view, float rotation, float scaleX, float scaleY, float translationX);
}
