/*
 * Called for each danmaku as it leaves the queue, along with the display cells it may be placed
 * in.
 */
package dispatch;

import app.danmaku.model.DanmakuItem;
import app.danmaku.ui.DisplayContext;

/**
 * 弹幕出队时为它选行并放到起点
 */
public interface ItemCallback {
    void dispatch(DanmakuItem item, DisplayContext[] cells);
}
