package media.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 播放器事件回调
 *
 */
public interface PlayerListener {

    /**
     * 来自播放器的网络状态
     *
     * @param holder   正在播放的holder
     * @param player   正在使用的播放器
     * @param bundle   状态数据
     */
    void onNetStatus(RecyclerView.ViewHolder holder, TxPlayerController player, Bundle bundle);

    /**
     * 来自播放器的事件
     *
     * @param holder   正在播放的holder
     * @param player   正在使用的播放器
     * @param event    事件码
     * @param bundle   事件数据
     */
    void onPlayEvent(RecyclerView.ViewHolder holder, TxPlayerController player, int event, Bundle bundle);

}
