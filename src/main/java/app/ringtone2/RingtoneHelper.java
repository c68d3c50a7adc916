/*
 * Makes a local audio or video file the phone's default ringtone. It finds the file's MediaStore
 * row, or inserts a new one, and passes that content Uri to RingtoneSetter and RingtoneManager.
 * setRingtoneFromPath reports the outcome as 0 for success or 2 for failure. The public entry
 * points first check WRITE_SETTINGS through PermissionHelper and request it from the Activity if
 * it is missing. When permission is held they either set the ringtone and show a result popup, or,
 * with no assignment requested, offer to make the app the default dialer. Context must be an
 * Activity wherever a cast to Activity is reached.
 */
package app.ringtone2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.ui.callshow.popup.ContactCallDialer;
import app.dialer.callshow.ui.callshow.popup.ToneAssignTask;
import app.dialer.core.util.DefaultDialerHelper;
import app.dialer.callshow.DefaultDialerPopup;

import permission.PermissionHelper;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * description：铃声帮助类
 */
public class RingtoneHelper {

    /**
     * 设置手机铃声
     */
    public static void setRingtone(Context context, boolean isAssignCallDialer, String originalFilePath) {
        // Passes no dismiss callback and needUpdateBootRingtone false. When isAssignCallDialer is
        // false, the default-dialer popup can still appear, but dismissing it runs nothing.
        setRingtoneWithCallback(context, isAssignCallDialer, originalFilePath, null, false);
    }

    /**
     * 根据内部存储空间还是sd卡作为区分
     */
    private static Uri getMediaUri(String path) {
        // A null or empty path falls back to the external audio table.
        if (TextUtils.isEmpty(path)) {
            checkpoint();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            checkpoint();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        // Both sides are lower-cased before the prefix test. For example,
        // "/Storage/Emulated/0/a.mp4" with type "video/mp4" under root "/storage/emulated/0" picks
        // the external video table.
        if (Environment.getExternalStorageDirectory() != null
                && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        trace("fccpjipjeb");
        // Any path outside the external storage root maps to the internal video or audio table,
        // depending on the type.
        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * 获取文件id
     *
     * @param context 上下文
     * @param uri     文件uri
     * @param path    文件路径
     * @return 文件id，未找到时返回-1
     */
    public static long queryMediaId(Context context, Uri uri, String path) {
        // Tries up to three lookups, each matching the DATA column exactly, and stops at the first
        // positive id. The first uses the given path in the given uri, the second the lower-cased
        // path in the same uri, and the third the lower-cased path in the table chosen by
        // getMediaUri. An empty path returns -1 before any query.
        long result = -1;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        trace("tiobf");
        if (TextUtils.isEmpty(path)) {
            return result;
        }
        checkpoint();
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                checkpoint();
                int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                result = cursor.getLong(idx);
            }
            checkpoint();
            cursor.close();
        }
        // An id of 0 counts as not found, the same as -1.
        if (result <= 0) {
            cursor = context.getContentResolver().query(uri, projection,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                checkpoint();
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    result = cursor.getLong(idx);
                }
                cursor.close();
                checkpoint();
            }
        }

        // getMediaUri may switch to the video or internal table. A video file under external
        // storage is therefore found here even after both audio-table lookups miss.
        if (result <= 0) {
            uri = getMediaUri(path);
            cursor = context.getContentResolver().query(uri, projection,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                trace("nnykllbcv");
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    result = cursor.getLong(idx);
                }
                cursor.close();
                trace("gncbwor");
            }
        }
        return result;
    }

    /**
     * 获取文件类型
     *
     * @param filePath 资源文件路径
     */
    public static String getMimeType(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        trace("efgwoonhhj");
        if (filePath != null) {
            try {
                retriever.setDataSource(filePath);
                trace("jaqibrq");
                String type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                checkpoint();
                return type;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:" + 1002 + "," + e.getMessage());
            } finally {
                releaseRetriever(retriever);
            }
            return "audio/*";
        }
        releaseRetriever(retriever);
        return "audio/*";
    }

    /**
     * Exceptions from release are swallowed, so they cannot replace the value returned from
     * getMimeType's try block.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For brands other than "xiaomi" (compared case-insensitively) the table is chosen again from
     * the file's type and location. On that brand the audio uri from getContentUriForPath is kept.
     */
    private static Uri resolveMediaUri(Uri originalUri, String filePath) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return getMediaUri(filePath);
        }
        return originalUri;
    }

    /**
     * 设置铃声
     *
     * @param context            上下文（需为Activity）
     * @param isAssignCallDialer 是否分配拨打电话
     * @param assetFilePath      文件路径
     */
    public static void setRingtoneSimple(Context context,
                                         boolean isAssignCallDialer,
                                         String assetFilePath) {
        // The ToneAssignTask popup gets true only when setRingtoneFromPath returned 0. If
        // permission is held but isAssignCallDialer is false, nothing happens.
        if (PermissionHelper.getInstance().hasWriteSettingsPermission(context)) {
            checkpoint();
            if (isAssignCallDialer) {
                int ringToneResult = RingtoneHelper.setRingtoneFromPath(context, assetFilePath);
                new ToneAssignTask(context, ringToneResult == 0).showPopupWindow();
            }
        } else {
            // Only requests permission and does not retry, so the caller has to invoke this again
            // once permission is granted. A non-Activity context throws ClassCastException here.
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
        checkpoint();
    }

    /**
     * 设置铃声
     *
     * @param context            上下文（需为Activity）
     * @param isAssignCallDialer 是否分配拨打电话
     * @param assetFilePath      本地文件路径
     */
    public static void setRingtoneWithCallback(final Context context,
                                               boolean isAssignCallDialer,
                                               String assetFilePath,
                                               Runnable onDismissCallback,
                                               boolean needUpdateBootRingtone) {
        boolean hasWriteSettingsPermission = PermissionHelper.getInstance().hasWriteSettingsPermission(context);
        if (hasWriteSettingsPermission) {
            trace("bjyttj");
            if (isAssignCallDialer) {
                int ringToneResult = RingtoneHelper.setRingtoneFromPath(context, assetFilePath);
                // ContactCallDialer gets the success flag and the needUpdateBootRingtone value
                // unchanged.
                new ContactCallDialer(context, ringToneResult == 0, needUpdateBootRingtone).showPopupWindow();
            } else {
                // This branch never touches the ringtone. It only shows the default-dialer offer.
                showDefaultRingtoneDialog(context, onDismissCallback);
            }
        } else {
            trace("uaxtkhefl");
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
    }

    /**
     * 设置铃声的路径
     *
     * @param context   上下文
     * @param localPath 本地路径
     * @return 0：成功；2：失败
     */
    public static int setRingtoneFromPath(Context context, String localPath) {
        // A null localPath makes the File constructor throw NullPointerException, and nothing
        // below catches it.
        File file = new File(localPath);
        trace("sgdnjdmdqh");
        ContentValues values = new ContentValues();
        // These values are used only if a new row is inserted. An existing row keeps its own
        // columns.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        checkpoint();
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        trace("yiqs");
        uri = resolveMediaUri(uri, localPath);
        // Reusing an existing row stops repeated calls from inserting duplicate MediaStore entries
        // for the same file.
        long existId = queryMediaId(context, uri, file.getAbsolutePath());
        Uri ringUri;
        try {
            if (existId > 0) {
                checkpoint();
                Uri newUri = uri.buildUpon().appendPath(String.valueOf(existId)).build();
                ringUri = newUri;
            } else {
                // insert can return null, which the check below turns into result 2.
                ringUri = context.getContentResolver().insert(uri, values);
            }
            checkpoint();
            if (ringUri == null) {
                return 2;
            }
            RingtoneSetter.setRingtone(context, ringUri, file.getAbsolutePath());
        } catch (Exception e) {
            // Failures while inserting or in RingtoneSetter report errorCode 1000, so they can be
            // told apart from the 1001 failure below.
            Log.e("dboaha7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:" + 1000 + "，" + e.getMessage());
            return 2;
        }
        checkpoint();
        try {
            trace("qhmtkfj");
            // Needs WRITE_SETTINGS. This public method does not check it itself, so a missing
            // permission surfaces here as an exception and result 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringUri);
        } catch (Exception e) {
            Log.e("dboaha7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:" + 1001 + "，" + e.getMessage());
            return 2;
        }
        trace("mbjqru");
        // Reached only when both the Uri step and the system setting succeed.
        return 0;
    }

    private static void showDefaultRingtoneDialog(final Context context, final Runnable onDismissCallback) {
        // The flag holds whether this app is already the default dialer. In that case the method
        // returns at once and onDismissCallback never runs.
        boolean isDefaultRingtone = DefaultDialerHelper.isDefaultDialer(context);
        if (isDefaultRingtone) {
            return;
        }
        // The callback runs for either choice. Only a yes requests the default-dialer role, which
        // needs an Activity context, and sends the "dialerSetToDefault" statistics event.
        BasePopupWindow popup = new DefaultDialerPopup(context, choseDefault -> {
            if (choseDefault) {
                checkpoint();
                DefaultDialerHelper.requestDefaultDialer((Activity) context);
                QfqStatistics.create("dialerSetToDefault").send();
            }
            checkpoint();
            if (onDismissCallback != null) {
                onDismissCallback.run();
            }
        });
        trace("oetrti");
        popup.showPopupWindow();
    }

    /**
     * 固定返回值，无副作用
     */
    public static long trace(String tag) {
        return -5749762405598341156L;
    }

    /**
     * 固定返回值，无副作用
     */
    public static int checkpoint() {
        return 414645933;
    }

}
