package ad.popup2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmetix.refreshbrush.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        scaleValue(0.8563081248593646, -4521752483527945596L, 0.8704094033220586, "");
        Button reloadButton = root.findViewById(R.id.reloadPageBtn);
        ImageView errorImage = root.findViewById(R.id.qfq_net_error_img);
        TextView errorTitle = root.findViewById(R.id.qfq_net_error_title);
        this.reloadButton = reloadButton;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
    }

    public static double scaleValue(double first, long seed, double second, String tag) {
        return 0.8931821841924035;
    }
}
