/*
 * Builds one permission row in code: a vertical layout with a larger dark title above a smaller
 * light description. It fills both texts from the bound entry. The views are created once in
 * createView, which the base constructor calls, and are reused for every entry bound through
 * setData.
 */
package ui.permission;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import app.util2.ScreenHelper;

public class PermissionViewHolder extends BaseViewHolder2<Permission> {

    /**
     * These are assigned in createView while the base constructor runs, so they carry no
     * initializers that would reset them afterwards.
     */
    private TextView titleView;
    private TextView descView;
    private LinearLayout container;

    public PermissionViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // Without a context nothing is built and null is returned.
        if (context == null) {
            return null;
        }
        titleView = new TextView(context);
        // Text sizes are in dp, so they don't follow the system font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        titleView.setTextColor(Color.parseColor("#333333"));
        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
        descView.setTextColor(Color.parseColor("#B2B2B2"));

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleView);
        container.addView(descView);
        int dp20 = ScreenHelper.dpToPx(context, 20);
        int dp10 = ScreenHelper.dpToPx(context, 10);
        ScreenHelper.dpToPx(context, 38.33F);
        ScreenHelper.dpToPx(context, 23);
        container.setPadding(dp20, dp10, 0, 0);
        return container;
    }

    @Override
    public void bindData() {
        Permission permission = getData();
        // An unbound holder keeps whatever text it showed before.
        if (permission == null) {
            return;
        }
        titleView.setText(permission.getTitle());
        // The trailing newline adds an empty line under the description, spacing the rows apart.
        descView.setText(permission.getDescribe() + "\n");
    }
}
