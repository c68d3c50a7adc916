/*
 * Binds one settings menu row in a RecyclerView by writing the title into the row's TextView,
 * which setText finds by view id inside the row.
 */
package sdk.core.ui.widget.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.refreshbrush.R;

/**
 * 设置页菜单行：标题和右侧文字。
 */
public class MenuViewHolder extends RecyclerView.ViewHolder {

    public MenuViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    // 标题；redpack 由调用方控制其它标记
    public void bind(String title, int redpack) {
        // Only the title reaches the view here, and the title view is expected to have the id
        // tv_title.
        setText(R.id.tv_title, title);
    }

    public void setText(int viewId, CharSequence text) {
        // The lookup covers only this row's view tree, so ids from other rows or from the screen
        // around it are not found.
        View view = itemView.findViewById(viewId);
        // A missing id, or an id on a view that is not a TextView, leaves the row unchanged and
        // does not throw.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
