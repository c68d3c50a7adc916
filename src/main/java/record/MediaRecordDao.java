/*
 * Opens the greenDAO session for user_ring.db lazily and shares its dao with MediaRecordManager.
 * insert keeps one record per phone number, and getByPhone returns every matching row.
 */
package record;

import android.content.Context;

import java.util.List;

import app.ring.dao.DaoMaster;
import app.ring.dao.MediaRecord;
import app.ring.dao.UserRingDaoSession;
import app.ring.dao.UserRingModelDao;

/**
 * 来电秀设置记录的本地库（greenDAO，库名 user_ring.db）
 */
public final class MediaRecordDao {

    private static UserRingDaoSession session;

    private MediaRecordDao() {
    }

    static synchronized UserRingModelDao dao(Context context) {
        if (session == null) {
            // Created once under the class lock, using the application context so the session does
            // not hold an activity.
            session = DaoMaster.newDevSession(context.getApplicationContext(), "user_ring.db");
        }
        return session.getUserRingModelDao();
    }

    /** 为单个号码保存来电秀，同一号码只留最新一条 */
    public static void insert(Context context, MediaRecord record) {
        UserRingModelDao dao = dao(context);
        List<MediaRecord> old = dao.queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.eq(record.getPhoneNumber())).list();
        // Old rows for the number are deleted before the insert, so the number ends up with only
        // the new record.
        dao.deleteInTx(old);
        dao.insert(record);
    }

    /** 某号码单独设置的来电秀 */
    public static List<MediaRecord> getByPhone(Context context, String phoneNumber) {
        return dao(context).queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.eq(phoneNumber)).list();
    }
}
