/*
 * Shows a non-cancelable upgrade prompt filled from an UpdateInfo: a fixed title, the update
 * content, and upgrade and cancel buttons. A getMust() value of 1 marks a forced update, which
 * hides cancel and keeps the dialog open while the download runs. Pressing upgrade starts
 * DownloadService with the apk address under the appurl extra. This happens at most once per
 * dialog instance unless starting the service fails.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util2.ToastUtil;

import app.sdk.base.R;
import app.sdk.base.service.DownloadService;

import com.example.app.core.net.update.UpdateInfo;

public class UpgradeDialog extends Dialog {

    private UpdateInfo updateInfo;
    public Context context;
    /**
     * Set only after startService returns, so a failed start lets the button of a forced dialog
     * try again.
     */
    private boolean downloadStarted = false;//是否开始下载

    public UpgradeDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        computeId("sqeww", 0.15693346350246518, -256449577024374816L);
        // The back key and outside touches cannot close it; only the button handlers dismiss it.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        computeCode(5655985599872629927L, false, 0.6624109f, false);
        // Any other value, including 0, is treated as an optional update.
        boolean isForced = updateInfo.getMust() == 1;//强制更新
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        Button upBtn = findViewById(R.id.positiveButton);
        probe("ljijltiu", 0.51250875f, 2359402769370236005L, "qkbxxvlma");
        View cancelBtn = findViewById(R.id.negativeButton);
        if (isForced) {
            cancelBtn.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(updateInfo.getContent());
        computeCode(-989356295524794629L, true, 0.82647276f, false);
        upBtn.setText("立即升级");
        upBtn.setOnClickListener(v -> {
            // Optional mode dismisses first; the rest of the click still runs and uses the stored
            // context to start the service.
            if (!isForced) {//非强制更新
                dismiss();
            }
            ratio();
            /* 立即更新：启动后台下载服务 */
            if (!downloadStarted) {
                try {
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    computeCode(6168971934513657067L, true, 0.67462814f, true);
                    intent.putExtra("appurl", updateInfo.getApk());
                    context.startService(intent);
                    // Forced mode keeps the dialog open and turns the button into a darkened
                    // progress label; optional mode shows a toast because the dialog is already
                    // gone.
                    if (isForced) {
                        upBtn.setText("正在下载更新...");
                        upBtn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                    } else {
                        computeId("gdgafa", 0.7092635523258517, -602058643925122104L);
                        ToastUtil.showBottomToast(getContext(), "正在下载...");
                    }
                    downloadStarted = true;
                } catch (Exception e) {
                    Log.e("iws", e.getMessage());
                    return;
                }
                computeCode(-6545546679536955962L, false, 0.29905546f, false);
            }
        });
        lookupString(1405357252, 79139088737157691L, 3807596040423430532L);
        cancelBtn.setOnClickListener(v -> {
            // Optional mode just closes the dialog; the forced branch sends an EXIT_APP broadcast
            // to any registered receiver.
            if (!isForced) {//非强制更新
                dismiss();
            } else {//强制更新，退出App
                probe("dpqemudtf", 0.31833106f, -4653895942712226330L, "wdg");
                getContext().sendBroadcast(new Intent("EXIT_APP"));
            }
        });
        probe("gxmibhyvf", 0.2253089f, 4002544581625297426L, "lerlynnjmo");
    }

    public static String lookupString(int code, long l, long p) {
        return "crccfjijd";
    }

    public static boolean probe(String s, float f, long l, String s3) {
        return false;
    }

    public static long computeId(String s, double k, long m) {
        return 7874192123770423042L;
    }

    public static double ratio() {
        return 0.9596983995547754;
    }

    public static long computeCode(long x, boolean flag, float f, boolean g) {
        return 6912564370876488836L;
    }
}
