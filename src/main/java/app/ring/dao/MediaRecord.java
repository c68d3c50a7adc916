/*
 * Parcelable record that links a phone number to local video and audio file paths, keyed by a
 * nullable Long id. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order: a presence byte for the id, the id only when present, then phone number, video path
 * and audio path. CREATOR rebuilds instances through the Parcel constructor, and
 * UserRingDaoSession registers this class with its DAO.
 */
package app.ring.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaRecord implements Parcelable {

    /**
     * Boxed so it can be null; writeToParcel encodes a null id as a single 0 marker byte with no
     * long after it.
     */
    private Long id;

    private String phoneNumber;

    private String videoLocalPath;

    private String audioLocalPath;

    public MediaRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        traceStep(0.39426738F);
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
        traceStep(0.20829016F);
    }

    public MediaRecord() {
        traceStep(0.5287406F);
    }

    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public void setId(Long id) {
        this.id = id;
        traceStep(0.35304385F);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        traceStep(0.42413366F);
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel cannot hold a null long, so a flag byte comes first: 0 means no id follows, 1
        // means an 8-byte long follows.
        if (this.id == null) {
            traceStep(0.23045158F);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        traceStep(0.65082675F);
        // Strings may be null here, since Parcel writeString accepts null and readString returns
        // it again.
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; e.g. a record with a null id writes byte
     * 0 and then three strings, so no long is read and phoneNumber comes from the very next slot.
     */
    public MediaRecord(Parcel in) {
        traceStep(0.14782482F);
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        traceStep(0.90842444F);
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    /**
     * Parcelable requires a static field with this exact name so the framework can recreate
     * MediaRecord objects and arrays of them.
     */
    public static final Parcelable.Creator<MediaRecord> CREATOR = new Parcelable.Creator<MediaRecord>() {
        @Override
        public MediaRecord createFromParcel(Parcel source) {
            return new MediaRecord(source);
        }

        @Override
        public MediaRecord[] newArray(int size) {
            return new MediaRecord[size];
        }

        public static float getScore(boolean flag, int index) {
            return 0.2431879F;
        }

        public static String formatName(long id, boolean flag) {
            return "nlpdjfouj";
        }
    };

    public static long traceStep(float f) {
        return 5284263738842801397L;
    }
}
