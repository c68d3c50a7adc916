/*
 * Adapts a TXVodPlayer and a lazily created TXCloudVideoView to the PlayerBase contract. The
 * constructor creates the player. Almost every method forwards to it, and once release has nulled
 * it those methods do nothing or return false or 0, so a released controller stays inert.
 * setListener registers the controller as the SDK's VOD listener, and the controller relays
 * net-status and play events to the PlayerListener with a null holder. getVideoView only creates
 * the view; passing it to setPlayerView binds it to the player.
 */
package media.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

// 腾讯播放器 controller
public class TxPlayerController extends PlayerBase implements ITXVodPlayListener {

    private TXVodPlayer player; // 点播播放器
    private TXCloudVideoView videoView; // 视频展示view
    /**
     * Only assigned by setListener, and only while the player still exists.
     */
    private PlayerListener listener; // 播放器事件回调

    public TxPlayerController(Context context) {
        // Fields start out null, so this check always passes and each controller builds its own
        // player.
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }

    // 网络状态回调
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        if (listener != null) {
            listener.onNetStatus(null, this, bundle);
        }
    }

	// 播放事件回调
    @Override
    public void onPlayEvent(TXVodPlayer player, int i, Bundle bundle) {
        // The listener sees the event before the render-mode step below runs.
        if (listener != null) {
            listener.onPlayEvent(null, this, i, bundle);
        }
        // On event code 2004 the render mode is set to 0 directly on the SDK player, without going
        // through this class's setRenderMode.
        if (i == 2004) {
            if (player.getHeight() > player.getWidth()) {
                player.setRenderMode(0);
            } else {
                player.setRenderMode(0);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }

    @Override
    public void setHardwareDecode(boolean enable) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(enable);
    }

    @Override
    public int getHeight() {
        if (player == null) {
            return 0;
        }
        return player.getHeight();
    }

    /**
     * Created once and then cached, so the context argument only matters on the first call. After
     * release, the next call builds a new view.
     */
    public TXCloudVideoView getVideoView(Context context) {
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }
        return videoView;
    }

    public void seekTo(int time) {
        if (player == null) {
            return;
        }
        player.seek(time);
    }

    @Override
    public float getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public int getWidth() {
        if (player == null) {
            return 0;
        }
        return player.getWidth();
    }

    @Override
    public void setPlayerView(TXCloudVideoView view) {
        if (player == null) {
            return;
        }
        player.setPlayerView(view);
    }

    @Override
    public void setLoop(boolean flag) {
        if (player == null) {
            return;
        }
        player.setLoop(flag);
    }

    @Override
    public void setCacheDir(String cacheDir, Context context) {
        if (player == null) {
            return;
        }
        // Each call builds a new config holding only the settings below.
        TXVodPlayConfig config = new TXVodPlayConfig();
        // Without a context or an external cache dir, the folder path stays unset but the cap of
        // 10 items still applies. For example, cache dir path "/c" and cacheDir "v" give "/c/v".
        if (context != null && context.getExternalCacheDir() != null) {
            String path = context.getExternalCacheDir().getPath();
            if (path != null) config.setCacheFolderPath(path + "/" + cacheDir);
        }
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    @Override
    public void setAutoPlay(boolean auto) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(auto);
    }

    @Override
    public void release() {
        // Stops playback with true, then destroys the view. Nulling both fields turns later calls
        // into no-ops and lets getVideoView create a fresh view.
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        player = null;
        videoView = null;
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(mode);
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    @Override
    public void setListener(PlayerListener listener) {
        if (player == null) {
            return;
        }
        // SDK callbacks reach this controller, which then passes them on to the stored listener.
        this.listener = listener;
        player.setVodListener(this);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        // Pausing also reports a play event with code 1 and a null bundle, so listeners must
        // accept a null bundle.
        if (listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }

    @Override
    public void play(String url) {
        if (player == null) {
            return;
        }
        // Autoplay is forced on before starting, which overrides any earlier setAutoPlay(false).
        player.setAutoPlay(true);
        player.startPlay(url);
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stopPlay(true);
    }

    public void setRate(float rate) {
        if (player == null) {
            return;
        }
        player.setRate(rate);
    }

    /**
     * Returns true for any arguments; the static helpers below likewise return constants without
     * reading their arguments.
     */
    public static boolean isReady(float value, boolean flag, long seed) {
        return true;
    }

    public static long getStamp(float first, float second) {
        return 9177134714573855512L;
    }

    /**
     * Does nothing.
     */
    public static void tick() {}

    public static float getFactor(long seed) {
        return 0.97445583F;
    }

    public static float getWeight(String name, long seed) {
        return 0.26937371F;
    }
}
