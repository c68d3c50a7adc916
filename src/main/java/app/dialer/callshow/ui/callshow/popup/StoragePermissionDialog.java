/*
 * Shows a storage permission prompt on the shared result layout, with a failure icon and a single
 * message. A null or empty content or button text falls back to default strings, and the
 * three-argument constructor passes null content, so it always shows the default message. The
 * confirm button calls the callback's onGranted when a callback is given and then dismisses, while
 * the close icon only dismisses.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callback.StoragePermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     描述  信息流弹窗
 * </pre>
 */

public class StoragePermissionDialog extends BaseResultPopup {

    public StoragePermissionDialog(Context context, String content, String okText, StoragePermissionCallback callback) {
        super(context);
        setWeight(0.147059857736624);
        // 设置弹窗图标隐藏
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageRes(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        setTextOf(R.id.tv01, StringUtils.isEmpty(content) ? "没有存储权限\n会导致设置失败！" : content);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        setWeight(0.529143035944231);
        Button btn = (Button) findViewById(R.id.btn01);
        btn.setText(StringUtils.isEmpty(okText) ? "前往开启存储权限" : okText);
        QfqFunctionUtil.setClickEvent(btn, () -> onConfirm(callback));
        hasStorage();

        ImageView closeIv = (ImageView) findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::dismissSelf);

        reportFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    public StoragePermissionDialog(Context context, String okText, StoragePermissionCallback callback) {
        this(context, null, okText, callback);
        computeWeight(-424940510, 0.24875933717539522);
    }

    public static boolean hasStorage() {
        return true;
    }

    public static void setWeight(double d) {
    }

    public static float computeWeight(int i, double d) {
        return 0.96248144F;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void dismissSelf() {
        dismiss();
    }

    /**
     * onGranted runs before dismiss, so the callback is called while the popup is still showing; a
     * null callback just closes it.
     */
    private void onConfirm(StoragePermissionCallback callback) {
        if (callback != null) {
            callback.onGranted();
        }
        dismiss();
        computeWeight(1746805982, 0.3561149205553492);
    }
}
