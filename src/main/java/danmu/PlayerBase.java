/*
 * Interface that DanMuController drives: drawFrame is its redraw request, while the other methods
 * add, remove or load items and switch playback and visibility.
 */
package danmu;

import java.util.List;

import app.danmaku.model.DanmakuItem;

/**
 * 弹幕视图：接收弹幕并按帧绘制
 */
public interface PlayerBase {
    void drawFrame();

    boolean hasDanMu();

    void clear();

    void pause();

    void resume();

    void release();

    void insertDanMu(int index, DanmakuItem item);

    void removeDanMu(DanmakuItem item);

    void sendDanMu(DanmakuItem item);

    void loadDanMus(List<DanmakuItem> items);

    void appendDanMuList(List<DanmakuItem> items);

    void setDanMuEnabled(boolean enable);

    void setShowDanMu(boolean show);
}
