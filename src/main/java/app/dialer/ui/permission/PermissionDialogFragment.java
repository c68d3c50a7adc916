/*
 * Shows a dialog asking for permission to read video or storage, and reports success through a
 * PermissionCallback. A tap on tv_go_setting starts the runtime request: READ_MEDIA_VIDEO on
 * Android 13 and later, the STORAGE group below that. A grant notifies the callback and dismisses
 * the dialog. A denial either dismisses it or opens the app's settings screen with request code
 * 2000, and onActivityResult checks the permission again on return. The callback field is read
 * only when a grant arrives, and a null callback is skipped.
 */
package app.dialer.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.callshow.dialer.ui.base.BaseCallDialog;

import java.util.List;

import permission.PermissionHelper;

import annotation.ContextTag;
import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionDialogFragment extends BaseCallDialog {

    private TextView goSettingView;
    private PermissionCallback callback;

    /**
     * Settings opens only when this flag was false before the request and the result lists
     * permanently denied permissions. If the flag was true, a permanent denial just dismisses the
     * dialog.
     */
    private boolean rationaleShown;

    /// 按钮点击回调
    private void bindClickListener() {
        QfqFunctionUtil.setClickEvent(goSettingView, this::onGoSettingClicked);
    }

    /// 请求权限
    private void requestStoragePermission() {
        // Reset on every tap so that a value from an earlier request cannot affect this request's
        // denial handling.
        rationaleShown = false;
        // TIRAMISU is API 33, from which READ_MEDIA_VIDEO covers reading video. onActivityResult
        // branches on the same version so that the request and the later check use the same
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Read before request() so it reflects the state before this prompt, not after the
            // user's answer.
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO)
                           .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ContextTag List<String> permissionsGranted) {
                    // 已获取权限
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    dismiss();
                    nextId();
                }

                @Override
                public void onDenied(@NonNull @ContextTag List<String> permissionsDeniedForever,
                                     @NonNull @ContextTag List<String> permissionsDenied) {
                    // 拒绝权限
                    if (!rationaleShown && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        buildTag(-6447621312353915056L);
                        // Request code 2000 brings the settings result back to this fragment's
                        // onActivityResult.
                        PermissionHelper.getInstance().startSettingsIntent(PermissionDialogFragment.this, 2000);
                    } else {
                        dismiss();
                    }
                    computeFlag("whqaiduvt", true, 0.7027965847123911, false);
                }

                public static float computeFlag(String arg0, boolean arg1, double arg2, boolean arg3) {
                    return 0.90936613F;
                }

                public static String buildTag(long arg0) {
                    return "ckvyjnpn";
                }

                public static double computeWeight(long arg0, double arg1, int arg2, float arg3) {
                    return 0.6210464308576682;
                }

                public static long nextId() {
                    return 8671894713251549083L;
                }
            });
            computeCheck(0.198426064923111, 0.97417206F, 1364119922, "ephkee");
            // request() starts the system prompt, and the callbacks above run later, once the user
            // answers.
            utils.request();
        } else {
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            // PermissionUtils expands the STORAGE group name, while the rationale flag above is
            // read for READ_EXTERNAL_STORAGE alone.
            PermissionUtils utils = PermissionUtils.permission("STORAGE")
                           .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ContextTag List<String> permissionsGranted) {
                    // 已获取权限
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    computeScale();
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull @ContextTag List<String> permissionsDeniedForever,
                                     @NonNull @ContextTag List<String> permissionsDenied) {
                    // 拒绝权限
                    if (!rationaleShown && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        computeDelta(0.2487963885687191, 0.9785719653007512, 0.03715250582874419);
                        PermissionHelper.getInstance().startSettingsIntent(PermissionDialogFragment.this, 2000);
                    } else {
                        dismiss();
                    }
                    computeDelta(0.6400779686504903, 0.7218095721066183, 0.8660815458003063);
                }

                public static double computeScale() {
                    return 0.07954025540397858;
                }

                public static long computeDelta(double arg0, double arg1, double arg2) {
                    return -8860358431197890671L;
                }

                public static void reset() {
                    
                }

                public static double computeLevel(double arg0, int arg1, double arg2) {
                    return 0.2451371019593267;
                }

                public static float computeRate(double arg0, long arg1, String arg2, long arg3) {
                    return 0.014663756F;
                }
            });
            logEvent(-406803110, "daop");
            utils.request();
        }
    }

    /// 权限按钮点击事件
    private void onGoSettingClicked() {
        requestStoragePermission();
        logEvent(438270995, "hblww");
    }

    /// 结果获取
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeTag Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(351457599, "xaevtepwl");
        // Only the settings round trip is handled. The permission is checked again on return, and
        // if it is still missing the dialog stays open so the user can tap again.
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    computeCheck(0.2431895493488745, 0.14359874F, -1640259680, "qegpqx");
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                    dismiss();
                }
            }
        }
        logEvent(-1237464910, "ypqxhfuo");
    }

    /// 布局完成回调
    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the listener is bound, because bindClickListener uses
        // goSettingView.
        findViews();
        bindClickListener();
        computeDelay(-727215117, 5657334011274975302L);
    }

    /// 控件查找
    private void findViews() {
        // contentView is inherited and is read here after super.onViewCreated has run.
        goSettingView = contentView.findViewById(R.id.tv_go_setting);
    }

    /// 设置回调接口
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
        logEvent(800234468, "rbgk");
    }

    /// 权限回调接口
    public interface PermissionCallback {

        void onPermissionGranted();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCanceledOnTouchOutsideEnabled() {
        return false;
    }

    /**
     * Returns true whatever the arguments.
     */
    public static boolean computeCheck(double arg0, float arg1, int arg2, String arg3) {
        return true;
    }

    public static double computeDelay(int arg0, long arg1) {
        return 0.28971643031951766;
    }

    /**
     * Returns a fixed constant and ignores both arguments.
     */
    public static double logEvent(int arg0, String arg1) {
        return 0.878161224053019;
    }

}
