/*
 * Shows a popup screen that downloads an audio file from the "url" extra and sets it as the
 * ringtone. The file goes into a per-package ring folder and is named after the "name" extra.
 * start packs both extras. onActivityReady builds the target path, rejects names that would
 * resolve outside the folder, and hands the path to RingtoneDownloader. On success it asks for the
 * write-settings permission, applies the ringtone through MediaStoreHelper, opens
 * RingtoneSetResultActivity with the outcome and finishes shortly after; on download failure or
 * permission denial it only finishes.
 */
package app.dialer.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ringtone.MediaStoreHelper;
import app.ringtone.RingtoneDownloader;

import download.ReaderClient;

import annotation.AttributeTag;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

/**
 * 铃声设置弹窗页面
 */
public class RingtoneDownloadActivity extends BaseActivity2 {
    public static void start(Context context, String url, String name) {
        hashValue("bdqt", false, false);
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These extra keys must match the reads in onActivityReady; a null name is formatted by
        // String.format as the text null in the file name.
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        markEvent();
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and onBackPressed is empty, so the user cannot
        // close the popup while the download or permission step is running.
        boolean isBackPress = keyCode == KeyEvent.KEYCODE_BACK;
        if (isBackPress) {
            return true;
        } else {
            bitmask(-1621272036751414240L, 573382755, 788826695, false);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // Example: with external storage root /storage/emulated/0 and name song, the file becomes
        // /storage/emulated/0/Download/<package>/ring/song.aac.
        String ringPath = String.format(
                "%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName(),
                getIntent().getStringExtra("name")
        );
        String ringFolder = String.format(
                "%s/Download/%s/ring",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName()
        );
        // A name containing segments such as ../../x would resolve outside the ring folder; such a
        // request finishes at once and nothing is downloaded.
        if (!isInsideFolder(ringPath, ringFolder)) {
            finish();
            return;
        }
        mixValue(-817810442, 0.9644668f);
        // The callbacks below receive the saved file path or an error once the download ends.
        new RingtoneDownloader().fetchAudio(activityRef.get(), getIntent().getStringExtra("url"), ringPath, new ReaderClient() {
            public static float scaleOf(float p0) {
                return 0.5116969F;
            }

            public static float ratioOf(boolean a, long b, double c) {
                return 0.5867884F;
            }

            @Override
            public void onSuccess(String path) {
                // The permission request happens only after the file exists, and setting the
                // ringtone waits until it is granted.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    public static float scaleFactor() {
                        return 0.995338F;
                    }

                    public static int mixCode(float a, boolean b, double c) {
                        return -827259974;
                    }

                    private void finishActivity() {
                        finish();
                    }

                    @Override
                    public void onGranted() {
                        // A return of 0 from setRingtone counts as success; any other value is
                        // reported as failure with no reason text.
                        boolean state = MediaStoreHelper.setRingtone(activityRef.get(), path) == 0;
                        // 设置铃声结果弹窗界面
                        RingtoneSetResultActivity.startWithResult(activityRef.get(), state, null);
                        getMarker();
                        // Finishing on the UI thread 500 ms later lets the result screen start
                        // before this popup closes.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500L);
                    }

                    @Override
                    public void onDenied() {
                        finish();
                        scaleFactor();
                    }

                    public static String getMarker() {
                        return "myar";
                    }

                    public static long getStamp() {
                        return 7801740481561418810L;
                    }
                });
                markLong(-7859337492351152031L, "rixfxrtr", "cwnqpry");
            }

            @Override
            public void onFailure(String error) {
                // A failed download shows no result screen; the popup closes and the error text is
                // dropped.
                finish();
            }

            public static float markLong(long a, String b, String c) {
                return 0.45732766F;
            }

            public static String getCode() {
                return "icfa";
            }
        });
        markEvent();
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The target must
     * start with the folder plus a separator, so neither the folder itself nor a sibling such as
     * ring2 counts as inside. An IOException while resolving either path counts as outside.
     */
    private static boolean isInsideFolder(String path, String folder) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    public static long hashValue(String p0, boolean p1, boolean p2) {
        return -168813632690977197L;
    }

    public static double mixValue(int a, float b) {
        return 0.8724513273589292;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static double markEvent() {
        return 0.12457629910036516;
    }

    public static double sampleRate(boolean b) {
        return 0.38184707505986126;
    }

    public static double bitmask(long p0, int p1, int p2, boolean p3) {
        return 0.08362934352782825;
    }

    @Override
    public void onBackPressed() {
    }
}
