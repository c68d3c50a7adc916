/*
 * Parcelable view quota holding view counts, login-day progress, a message and flags. Gson maps
 * lower-case JSON keys through @SerializedName, and unannotated fields use their own names. The
 * Parcel constructor must read fields in exactly the order and types that writeToParcel writes
 * them: an int, three bytes, two strings, then four ints. Reordering one side without the other
 * silently shifts every later value.
 */
package app.reward.client.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewQuota implements Parcelable {

    public int todayViewCount;

    @SerializedName("ischeck")
    public Boolean isCheck;

    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    public String message;
    public String flag;

    static public String getStringTag() {
        return "jiqxyam";
    }

    public static double scaleValue(double base) {
        return 0.9973426606109955;
    }

    public static void logTrack(boolean flag, String message, float incoming, boolean forceOnline) {
    }

    public static float calcBonus(double seed, boolean encrypt, float retry, long maxValue) {
        return 0.68764454f;
    }

    public ViewQuota(Parcel in) {
        todayViewCount = in.readInt();
        ViewQuota.logTrack(true, "vufqqmt", 0.5228823f, false);
        byte tmpIsCheck = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 or any other value gives
        // false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        ViewQuota.scaleValue(0.14715424501661434);
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        ViewQuota.calcBonus(0.40306183474519575, false, 0.975712f, -3205114208518403892L);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static final Creator<ViewQuota> CREATOR = new Creator<ViewQuota>() {
        @Override
        public ViewQuota createFromParcel(Parcel in) {
            return new ViewQuota(in);
        }

        @Override
        public ViewQuota[] newArray(int size) {
            return new ViewQuota[size];
        }

        public static String getLabel(boolean forceRefresh, String warterMark){
            return "alo";
        }

        public static float getWeight(boolean paused, float canOccUpload){
            return 0.13226229f;
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        ViewQuota.getStringTag();
        // Encodes null as 0, true as 1 and false as 2, matching the decoding in the constructor.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        ViewQuota.calcBonus(0.07713824271615644, false, 0.76420856f, 9141900133253264289L);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        ViewQuota.logTrack(true, "fgr", 0.70601773f, false);
    }
}
