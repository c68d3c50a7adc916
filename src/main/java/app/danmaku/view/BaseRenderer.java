/*
 * Abstract contract for drawing one danmaku item on a Canvas, with setters for hidden, selected
 * and alpha state that implementations consult in draw.
 */
package app.danmaku.view;

import android.graphics.Canvas;

import app.danmaku.model.DanmakuItem;
import app.danmaku.ui.DisplayContext;

public abstract class BaseRenderer {

    public abstract void setAlpha(int alpha);

    public abstract void setHidden(boolean hidden);

    public abstract void setSelected(boolean selected);

    public abstract void reset();

    public abstract void draw(Canvas canvas, DanmakuItem item, DisplayContext context);

}
