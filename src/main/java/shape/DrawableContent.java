/*
 * Content that draws onto a canvas with a parent matrix and alpha, and reports its bounds.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends Content {
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
  void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
