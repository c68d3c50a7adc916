/*
 * Abstract contract for a URL-driven video player. Subclasses supply playback control (play,
 * pause, resume, stop, release), size and duration queries, and settings for looping, autoplay,
 * hardware decoding, caching, render mode, the event listener and the view that shows the video.
 * The static helpers here return constants and read none of their arguments.
 */
package media.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

// 播放器体系
public abstract class PlayerBase {

    public abstract void pause(); // 暂停


    public abstract boolean isPlaying(); // 是否已开始播放

    public abstract void play(String url); // start

    public abstract void release(); // 释放播放器和视图

    public abstract void stop();

    /**
     * Returns a constant; none of the four arguments is read.
     */
    public static int pickIndex(float threshold, long seed, float ratio, long offset) {
        return 789215865;
    }

    public static int computeCode(float scale, double first, double second) {
        return -48633224;
    }

    public static String getTag() {
        return "lucdqt";
    }

    public abstract void setLoop(boolean flag); // 设置是否循环播放

    public abstract float getDuration(); // 获取播放时长

    public abstract void resume(); // 恢复播放

    public abstract void setCacheDir(String cacheDir, Context context); // 缓存目录

    public abstract void setListener(PlayerListener listener); // 设置事件监听

    /**
     * Returns a constant for any seed, count, name or flag.
     */
    public static float measureRatio(long seed, int count, String name, boolean flag) {
        return 0.43467313F;
    }

    public abstract int getWidth(); // width

    public abstract void setAutoPlay(boolean autoPlay); // 设置自动播放

    public abstract void setHardwareDecode(boolean hardwareDecode); // 设置硬解

    public abstract void setPlayerView(TXCloudVideoView mView); // 设置播放器承接view

    public abstract void setRenderMode(int mode); // 设置视频样式

    public abstract int getHeight(); // height
}
