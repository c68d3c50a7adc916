/*
 * On a broadcast, reads an ApkDownloadInfo parcel from the intent. It then hands
 * StringUtils2.openFile a path under external storage built from decoded pieces around the info's
 * package name.
 */
package app.sdk.ads.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import ad.model2.ApkDownloadInfo;

import app.device.StringUtils2;

import codec.StringDecoder;

public class DownloadFileReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // When the extra is absent, getParcelableExtra yields null and the pkName read below
        // throws a NullPointerException.
        ApkDownloadInfo apkDownloadInfo = (ApkDownloadInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyPath();
        // The File is turned into its path string by concatenation before the decoded segments and
        // pkName are appended. The last argument to openFile is null.
        StringUtils2.openFile(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + apkDownloadInfo.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String emptyPath() { return ""; }

    public static String buildPath(boolean flag, float scale, String name) { return ""; }
}
