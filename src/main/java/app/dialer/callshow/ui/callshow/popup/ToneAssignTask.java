/*
 * Shows whether setting a ringtone worked, reusing the shared result layout: the success flag
 * picks the top icon's visibility, the image, the title and the feed ad code. The single OK button
 * dismisses the popup, and taps outside do not.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     description: 铃声设置结果弹窗
 * </pre>
 */

public class ToneAssignTask extends BaseResultPopup {

    public ToneAssignTask(Context context, boolean setSuccess) {
        super(context);
        computeSpacing(-1478372833, 0.9496454F, 0.47661334F, false);
        // 设置弹窗图标显示或隐藏
        findViewById(R.id.setRotateIv).setVisibility(setSuccess ? View.VISIBLE : View.GONE);
        setImageRes(R.id.setRotate2Iv, setSuccess ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        // tv02 and the close icon keep the visibility the layout gives them, since this popup
        // never changes them.
        setTextOf(R.id.tv01, setSuccess ? "铃声设置成功！" : "铃声设置失败");

        Button btn = (Button) findViewById(R.id.btn01);
        computeSpacing(289388241, 0.16566384F, 0.2703913F, false);
        btn.setText("确定");
        QfqFunctionUtil.setClickEvent(btn, this::onOkClick);

        reportFeed(setSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        setOutSideDismiss(false);
        computeSpacing(-715644506, 0.8531207F, 0.7817949F, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void onOkClick() {
        dismiss();
    }

    public static double computeSpacing(int code, float start, float end, boolean enabled) {
        return 0.9402656799787555;
    }
}
