/*
 * Draws one danmaku item in a horizontal row: padding, start icon, gap, end icon, end gap, then
 * text, all centered vertically in the display height. draw stops items whose truncated speed is
 * 0, moves the item through the update hook that subclasses override, and skips painting when
 * hidden or when selected at alpha 50. drawItem then paints the layers back to front. Every
 * instance shares one static TextPaint and one static RectF, so each drawing step that depends on
 * size, color or style sets them itself.
 */
package app.danmaku.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.danmaku.model.DanmakuItem;
import app.danmaku.paint.PaintFactory;
import app.danmaku.ui.DisplayContext;

public class DanmakuRenderer extends BaseRenderer {

    /**
     * Shared by all renderers, and steps leave their size, color and style on it, so every step
     * that needs them sets them first.
     */
    public static TextPaint textPaint = PaintFactory.create();
    /**
     * Scratch rectangle that drawIcon and drawEndIcon overwrite on each call.
     */
    public static RectF bounds = new RectF();

    private boolean selected;
    private boolean hidden;

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void reset() {

    }

    /**
     * Does nothing here; subclasses override it to move the item.
     */
    public void update(DanmakuItem item, DisplayContext context) {

    }

    /**
     * Only items reporting needsRedraw are moved.
     */
    private void updateItem(DanmakuItem item, DisplayContext context) {
        if (item.needsRedraw()) {
            update(item, context);
        }
    }

    @Override
    public void draw(Canvas canvas, DanmakuItem item, DisplayContext context) {

        // Speed is truncated, so 0.9 counts as 0; the item is marked dead but is still updated and
        // drawn this frame.
        if((int)item.getSpeed()==0){
            item.setAlive(false);
        }

        // 更新
        updateItem(item, context);


        // 如果该弹幕是不是用来呈现的，那么不draw
        if (hidden) {
            return;
       }
        // 透明度为50且处于选中状态时，也不draw
        if (item.getAlpha()==50 && selected){
            return;
        }


        drawItem(canvas, item, context);
    }

    /**
     * Call order is paint order: the background drawable goes at the back and the text on top.
     */
    public void drawItem(Canvas canvas, DanmakuItem item, DisplayContext context) {
        if(item.drawable!=null){
            drawDrawable(item, canvas, context);
        }
        if (item.icon != null) {
            drawIcon(item, canvas, context);
        }

        if(item.hasDot){
            drawDot(item, canvas, context);
        }

        if (item.endIcon != null) {
            drawEndIcon(item, canvas, context);
        }
        if (!TextUtils.isEmpty(item.label)) {
            drawCenteredText(item, canvas, context);
        }
        if (!TextUtils.isEmpty(item.text)) {
            drawTextLayout(item, canvas, context);
        }
    }

    public void drawDrawable(DanmakuItem item, Canvas canvas, DisplayContext context) {
        // Measured with textPaint at this item's text size, the same size the text layout draws with.
        // Width is the one-line desired width, rounded up.
        textPaint.setTextSize(item.textSize);
        StaticLayout titleLayout = new StaticLayout(item.text, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        // Text height plus vertical padding, minus insets: for example a 40 px layout, 6 px top
        // and bottom padding and 2 px insets each give 48. With height 60 the top is then y + 6.
        int drawH = item.topPadding + item.bottomPadding + titleLayout.getHeight() - item.topInset - item.bottomInset;

        float top = item.getY() + ((context.height - drawH) / 2);
        // offset moves the left edge left and is added back on the right, so the right edge is x +
        // padding + iconWidth + gap + endIconWidth + endGap + text width + rightPadding,
        // independent of offset.
        float left = item.getX() + item.padding + item.iconWidth - item.offset;
        float right = left + item.gap + item.endIconWidth + item.endGap + item.offset + titleLayout.getWidth() + item.rightPadding;
        item.drawable.setBounds(new Rect((int) left, (int) top, (int) right, (int) (top + drawH)));
        item.drawable.draw(canvas);
    }


    public void drawIcon(DanmakuItem item, Canvas canvas, DisplayContext context) {
        // The icon is centered vertically on the row and starts right after the left padding.
        float top = (int) item.getY() + (context.height / 2) - (item.iconHeight / 2);
        float left = item.getX() + item.padding;

        bounds.set((int) left, top, (int) (left + item.iconWidth), (top + item.iconHeight));
        canvas.drawBitmap(item.icon, null, bounds, textPaint);
    }

    public void drawEndIcon(DanmakuItem item, Canvas canvas, DisplayContext context) {
        float top = (int) item.getY() + (context.height / 2) - (item.endIconHeight / 2);
        // The end icon sits after the start icon and the gap.
        float left = item.getX() + item.padding + item.iconWidth + item.gap;

        bounds.set((int) left, top, (int) (left + item.endIconWidth), top + item.endIconHeight);
        canvas.drawBitmap(item.endIcon, null, bounds, textPaint);
    }

    /**
     * Draws a white circle outline centered on the start icon slot, with diameter iconHeight; it
     * leaves the paint in STROKE style, which the text steps reset to FILL.
     */
    public void drawDot(DanmakuItem item, Canvas canvas, DisplayContext context){
        float cx=item.getX() + item.padding + item.iconWidth/2;
        float cy=item.getY() + context.height/2;
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int)cx, (int)cy, item.iconHeight/2, textPaint);
    }

    public void drawTextLayout(DanmakuItem item, Canvas canvas, DisplayContext context) {
        if (!TextUtils.isEmpty(item.text)) {
            textPaint.setTextSize(item.textSize);
            textPaint.setColor(item.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            StaticLayout titleLayout = new StaticLayout(item.text, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(item.text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
            // The text starts after every element before it, the same point drawDrawable uses to
            // size the background.
            float left = item.getX() + item.padding + item.iconWidth + item.gap + item.endIconWidth + item.endGap;
            float top = (int) item.getY() + (context.height / 2) - (titleLayout.getHeight() / 2);

            // save and restore undo the translate, so later draws use the untranslated canvas.
            canvas.save();
            canvas.translate((int) left, top);
            titleLayout.draw(canvas);
            canvas.restore();
        }
    }

    public void drawCenteredText(DanmakuItem item, Canvas canvas, DisplayContext context) {
        if (TextUtils.isEmpty(item.label)) {
            return;
        }

        textPaint.setTextSize(item.labelSize);
        textPaint.setColor(item.labelColor);
        textPaint.setStyle(Paint.Style.FILL);

        float top = (int) item.getY() + context.height / 2;
        // The baseline is set so the text's visual center is on the row middle; ascent is
        // negative, so ascent -20 and descent 5 give v = middle + 7.5.
        float v = top - (textPaint.ascent() / 2) - (textPaint.descent() / 2);
        float left = item.getX() + item.padding + item.iconWidth + item.gap;
        // The x passed to drawText is the horizontal midpoint of the end icon.
        left += item.endIconWidth / 2;
        canvas.drawText(item.label.toString(), (int) left, v, textPaint);

    }

}
