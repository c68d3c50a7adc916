// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's styling of an ad's install button.
package util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class ButtonStyleUtils {

    public static void applyStyle(TextView button, Context context, String text, boolean darkStyle) {
        button.setText(text);
        button.setTextColor(darkStyle ? Color.WHITE : Color.BLACK);
    }
}
