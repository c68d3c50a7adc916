/*
 * Static factory that builds a new TxPlayerController for the given context on each call; the
 * class cannot be instantiated.
 */
package factory;

import android.content.Context;

import media.player.TxPlayerController;

/**
 * 创建视频播放器
 */
public final class PlayerFactory {

    private PlayerFactory() {
    }

    public static TxPlayerController create(Context context) {
        return new TxPlayerController(context);
    }
}
