/*
 * Carries APK download progress through a Parcel. The Parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them: package name, progress, then callback name.
 */
package ad.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安装包下载进度：包名、进度与网页回调名，随下载广播传递。
 */
public class ApkDownloadInfo implements Parcelable {
    public String pkName;
    public int progress;
    public String pgCallback;

    public ApkDownloadInfo() {
    }

    /**
     * Used only by CREATOR. Changing the order of these reads, or of the writes below, corrupts
     * every field that follows.
     */
    protected ApkDownloadInfo(Parcel in) {
        pkName = in.readString();
        progress = in.readInt();
        pgCallback = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkName);
        dest.writeInt(progress);
        dest.writeString(pgCallback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApkDownloadInfo> CREATOR = new Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel in) {
            return new ApkDownloadInfo(in);
        }

        @Override
        public ApkDownloadInfo[] newArray(int size) {
            return new ApkDownloadInfo[size];
        }
    };
}
