// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the dialog that shows an ad's privacy policy or permission list.
package widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

public class PrefsUtils extends Dialog {

    private final ADItemData itemData;
    private final String source;
    private DialogListener listener;

    public PrefsUtils(Context context, ADItemData itemData, String source) {
        super(context);
        this.itemData = itemData;
        this.source = source;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * @param permission true 显示权限列表，false 显示隐私政策
     */
    public void show(boolean permission) {
        TextView content = new TextView(getContext());
        content.setText(permission ? "权限列表" : "隐私政策");
        setContentView(content);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        show();
        if (listener != null) {
            listener.onShow();
        }
    }

    public interface DialogListener {

        void onShow();

        void onDismiss();
    }
}
