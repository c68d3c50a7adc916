// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: a click listener that also keeps where the tap went down and up.
package click;

import android.view.MotionEvent;
import android.view.View;

public abstract class ViewClickListener implements View.OnClickListener, View.OnTouchListener {

    public int downX;
    public int downY;
    public int upX;
    public int upY;

    public abstract void onViewClick(View view);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getRawX();
            upY = (int) event.getRawY();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }
}
