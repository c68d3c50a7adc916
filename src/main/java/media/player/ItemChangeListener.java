package media.player;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：用于监听RV 当前播放的item变化
 */

public interface ItemChangeListener {

    /**
     * 当前播放的item变化了
     */
    void onItemChanged(RecyclerView.ViewHolder holder, int position, int state);

}
