/*
 * Immutable serializable holder for one contact: its numeric id, phone number, display name and
 * photo id, all set once in the constructor and read back through getters, with no setters to
 * change them afterwards.
 */
package app.ring.dao;

import java.io.Serializable;

/**
 * 联系人实体类
 */


public class ContactEntry implements Serializable {
    private int contactId;//联系人id
    private String phone;//号码
    private String name;//名字
    private long photoId;// 头像

    /**
     * Stores the arguments exactly as given, so a null phone or name is kept without any check.
     */
    public ContactEntry(int contactId, String phone, String name, long photoId) {
        stampOp();
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        stampOp();
    }

    public int getContactId() {
        return contactId;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static int stampOp() {
        return -1613461048;
    }

    public static int hashFlag(boolean z, double d) {
        return 1818774696;
    }
}
