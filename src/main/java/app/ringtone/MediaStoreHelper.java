/*
 * Registers an audio or video file in MediaStore and makes it the default ringtone, returning 0 on
 * success and 2 on any failure. setRingtone reads the MIME type with getMimeType and chooses the
 * MediaStore collection through resolveUri and getContentUri. It then reuses the row that
 * queryAudioId finds, or inserts a new one. The resulting row uri goes first to
 * RingtoneSetter.setDefaultRingtone for brand-specific second-SIM keys, then to RingtoneManager
 * for the main ringtone.
 */
package app.ringtone;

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

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

public class MediaStoreHelper {
    /**
     * Audio is the default collection and video is chosen when the MIME type starts with "video";
     * the external collection applies when path starts with the external storage directory,
     * otherwise the internal one. Example: "/storage/emulated/0/a.mp4" with MIME "video/mp4" under
     * that root gives the external video uri.
     */
    private static Uri getContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        // Both sides are lowercased, so a path differing from the storage root only in letter case
        // still counts as external.
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * Finds the _id of the row whose _data equals path. It tries three times: the exact path in
     * uri, the lowercased path in uri, then the lowercased path in the collection from
     * getContentUri. Returns -1 for an empty path or no match.
     */
    public static long queryAudioId(Context context, Uri uri, String path) {
        String[] projection = {"_data", "_id"};
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("_data");
        sb.append("=?");
        // The path is bound as a selection argument to "_data=?", so characters in it need no
        // escaping.
        Cursor cursor = context.getContentResolver().query(uri, projection, sb.toString(), new String[]{path}, null);
        long id = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
            } else {
                cursor.close();
            }
        }
        // id stays -1 when a cursor is null or has no rows, which sends the lookup on to the next
        // attempt.
        if (id <= 0) {
            Cursor lowerCaseCursor = context.getContentResolver().query(uri, projection, sb.toString(), new String[]{path.toLowerCase()}, null);
            if (lowerCaseCursor != null) {
                if (lowerCaseCursor.moveToFirst()) {
                    id = lowerCaseCursor.getLong(lowerCaseCursor.getColumnIndexOrThrow("_id"));
                    lowerCaseCursor.close();
                } else {
                    lowerCaseCursor.close();
                }
            }
        }
        if (id <= 0) {
            // This collection can differ from uri, for example the video collection for a video
            // file.
            Cursor mediaCursor = context.getContentResolver().query(getContentUri(path), projection, sb.toString(), new String[]{path.toLowerCase()}, null);
            if (mediaCursor != null) {
                if (mediaCursor.moveToFirst()) {
                    id = mediaCursor.getLong(mediaCursor.getColumnIndexOrThrow("_id"));
                    mediaCursor.close();
                } else {
                    mediaCursor.close();
                }
            }
        }
        return id;
    }

    public static String getMimeType(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        if (path != null) {
            try {
                mediaMetadataRetriever.setDataSource(path);
                return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            } finally {
                releaseRetriever(mediaMetadataRetriever);
            }
        } else {
            releaseRetriever(mediaMetadataRetriever);
        }
        return "audio/*";
    }

    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Build.BRAND is compared without case; on "xiaomi" the caller's uri is kept, and on any other
     * brand the collection comes from getContentUri(path).
     */
    private static Uri resolveUri(Uri uri, String path) {
        return !Build.BRAND.equalsIgnoreCase("xiaomi") ? getContentUri(path) : uri;
    }

    public static int setRingtone(Context context, String path) {
        Uri uri;
        File file = new File(path);
        ContentValues contentValues = new ContentValues();
        // These values are only used when no existing row is found; a row that already exists is
        // not updated with them.
        contentValues.put("_data", file.getAbsolutePath());
        contentValues.put("title", file.getName());
        contentValues.put("mime_type", getMimeType(file.getAbsolutePath()));
        contentValues.put("is_ringtone", true);
        contentValues.put("is_music", true);
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri resolveUri = resolveUri(contentUriForPath, path);
        long queryAudioId = queryAudioId(context, resolveUri, file.getAbsolutePath());
        try {
            if (queryAudioId > 0) {
                // The id is appended as a path segment, e.g. collection uri plus 42 gives
                // ".../42".
                uri = resolveUri.buildUpon().appendPath(String.valueOf(queryAudioId)).build();
            } else {
                uri = context.getContentResolver().insert(resolveUri, contentValues);
            }
            if (uri == null) {
                return 2;
            }
            // The brand-specific keys are written before the main default, and an exception here
            // returns 2 before TYPE_RINGTONE is touched.
            RingtoneSetter.setDefaultRingtone(context, uri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("dboaha7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        try {
            // 1 = RingtoneManager.TYPE_RINGTONE
            RingtoneManager.setActualDefaultRingtoneUri(context, 1, uri);
            return 0;
        } catch (Exception e2) {
            Log.e("dboaha7", "设置铃声失败:" + e2.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e2.getMessage());
            return 2;
        }
    }
}
