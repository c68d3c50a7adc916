/*
 * Looks up per-number call show records by delegating to MediaRecordDao.getByPhone; the class only
 * holds this static helper.
 */
package manager;

import android.content.Context;

import java.util.List;

import app.ring.dao.MediaRecord;

import record.MediaRecordDao;

/**
 * 按号码单独设置的来电秀
 */
public final class BindManager {

    private BindManager() {
    }

    public static List<MediaRecord> getBindsByPhone(Context context, String phoneNumber) {
        return MediaRecordDao.getByPhone(context, phoneNumber);
    }
}
