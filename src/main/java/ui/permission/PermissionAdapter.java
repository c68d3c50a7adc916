/*
 * Adapts a list of permission entries to a BaseAdapter, one title-and-description row per entry.
 * Rows are recycled through the holder that each view carries as its tag.
 */
package ui.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    private List<Permission> permissions;
    /**
     * Holds only the holder used by the most recent getView call.
     */
    private BaseViewHolder2 currentHolder;
    private Context context;

    public PermissionAdapter(List<Permission> permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder as its tag, set in BaseViewHolder2, so
        // only new rows build views. Either way, the holder then rebinds to this position's entry.
        if (convertView == null) {
            currentHolder = createHolder();
        } else {
            currentHolder = (BaseViewHolder2) convertView.getTag();
        }
        currentHolder.setData(permissions.get(position));
        return currentHolder.getRootView();
    }

    private BaseViewHolder2 createHolder() {
        return new PermissionViewHolder(context);
    }
}
