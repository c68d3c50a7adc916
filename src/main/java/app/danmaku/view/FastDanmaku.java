/*
 * Moves an item right by 1.5 times its speed on each update and stops it once x reaches the view
 * width plus the item's length.
 */
package app.danmaku.view;

import app.danmaku.model.DanmakuItem;
import app.danmaku.ui.DisplayContext;

public class FastDanmaku extends DanmakuRenderer {

    @Override
    public void update(DanmakuItem item, DisplayContext context) {
        if (item.getX() >= context.width + item.getLength()) {
            item.setAlive(false);
        } else {
            item.setX(item.getX() + item.getSpeed() * 1.5f);
        }
    }

}
