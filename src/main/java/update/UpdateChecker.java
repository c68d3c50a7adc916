/*
 * Process-wide singleton that loads update info through the config loader and compares the server
 * version with the app's VERSION_NAME using isNewer. A newer version opens the upgrade dialog.
 * Otherwise only a manual check shows the up-to-date toast.
 */
package update;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.example.app.core.net.update.UpdateInfo;

import analytics.sensors.ServiceLocator;
import app.config.BuildConfig;
import app.ui.UpgradeDialog;

/**
 * 检查更新：拉取更新配置，服务端版本比当前版本新时弹出升级对话框。
 */
public class UpdateChecker {

    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @param manual 用户手动检查时，没有新版本也给出提示
     */
    public void checkUpdate(Activity activity, boolean manual) {
        if (activity == null) {
            return;
        }
        ServiceLocator.getConfigLoader().loadModel(info -> {
            // The result can arrive after the page starts closing, and a finishing activity must
            // not show a dialog.
            if (activity.isFinishing()) {
                return;
            }
            // A null result takes the same path as "no newer version".
            if (info != null && isNewer(info.getVersion(), BuildConfig.VERSION_NAME)) {
                new UpgradeDialog(activity, info).show();
            } else if (manual) {
                ToastUtils.showShort("已是最新版本");
            }
        });
    }

    /**
     * 按点分的数字逐段比较版本号
     */
    static boolean isNewer(String version, String current) {
        // A null or empty server version never counts as newer; current must not be null, because
        // it is split without a check.
        if (version == null || version.isEmpty()) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        // Missing segments count as 0. For example, "1.2.10" against "1.2.9" compares 1=1, 2=2,
        // then 10>9 and returns true, while "1.2" against "1.2.0" ends equal and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A segment that is not a number, such as "3-beta", counts as 0.
            return 0;
        }
    }
}
