/*
 * Draws a filled downward arrow sized to the drawable's bounds using the inherited paint. The path
 * is rebuilt only when width or height change, and otherwise the cached path is reused.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

public class RefreshBrushDrawable extends PaintDrawable {
    private Path path;
    /**
     * Starting at 0 forces a rebuild on the first draw with non-empty bounds.
     */
    private int lastW = 0;
    private int lastH = 0;

    public RefreshBrushDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (lastW != w || lastH != h) {
            int dValue = 30;
            // The shaft width scales with width through integer math: w=225 gives 225*30/225 = 30,
            // and w=100 gives 3000/225 = 13.
            int dd = w * dValue / (75 * 3);
            int hh = dd;
            // 0.70710677 is cos 45°. With hh=30, the head's inner corners sit about 21.2 px in
            // from the sides and the shaft joins about 42.4 + 15 px above the tip.
            float yiffX = hh * 0.70710677F;
            float yiffY = hh / 0.70710677F;
            path.reset();

            // The tip is at the bottom centre. The outline runs out to the left corner, up the
            // shaft, across its top and down the right side to close.
            path.moveTo(w / 2f, h); //最下面的点
            path.lineTo(0, h / 2f); //左边
            path.lineTo(yiffX, h / 2f - yiffX);
            path.lineTo(w / 2f - hh / 2f, h - yiffY - hh / 2f);
            path.lineTo(w / 2f - hh / 2f, 0);
            path.lineTo(w / 2f + hh / 2f, 0);
            path.lineTo(w / 2f + hh / 2f, h - yiffY - hh / 2f);
            path.lineTo(w - yiffX, h / 2f - yiffX);
            path.lineTo(w, h / 2f);
            path.close();
            lastW = w;
            lastH = h;
        }
        canvas.drawPath(path, mPaint);
    }
}
