/*
 * Singleton that reads the default call show from MediaRecordManager and never returns null: with
 * no default it returns a new, empty MediaRecord.
 */
package manager;

import app.ring.dao.MediaRecord;

import record.MediaRecordManager;

/**
 * 当前设置的默认来电秀
 */
public class ShowManager {

    private static final ShowManager INSTANCE = new ShowManager();

    public static ShowManager getInstance() {
        return INSTANCE;
    }

    /** 未设置时返回空记录（路径为 null） */
    public MediaRecord getDefaultShow() {
        MediaRecord record = MediaRecordManager.getInstance().getDefault();
        return record == null ? new MediaRecord() : record;
    }
}
