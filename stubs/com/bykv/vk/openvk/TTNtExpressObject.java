// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): an express ad object whose view is a placeholder.
package com.bykv.vk.openvk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNtExpressObject {
    private final Context context;
    private View view;

    public TTNtExpressObject(Context context) {
        this.context = context;
    }

    public View getExpressNtView() {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText("AD");
            view = text;
        }
        return view;
    }

    public void destroy() {
        view = null;
    }
}
