/*
 * Moves an item left by its speed on each update and stops it once the next step would put x at or
 * beyond minus its length.
 */
package app.danmaku.view;

import app.danmaku.model.DanmakuItem;
import app.danmaku.ui.DisplayContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动弹幕：从右向左。
 */
public class ScrollDanmaku extends DanmakuRenderer {

    private List<DanmakuItem> items;

    public ScrollDanmaku() {
        items = new ArrayList<>();
    }

    @Override
    public void update(DanmakuItem d, DisplayContext context) {
        // For example, with length 100, x = -95 and speed 5 the next x is -100, which is not above
        // -100, so the item is stopped without moving.
        if (d.getX() - d.getSpeed() <= -d.getLength()) {
            d.setAlive(false);
        } else {
            d.setX(d.getX() - d.getSpeed());
        }
    }

}
