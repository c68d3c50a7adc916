/*
 * Manages the default call show, stored as the row whose phone number is null. It goes through the
 * dao shared by MediaRecordDao, using the app context from Utils.getApp().
 */
package record;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.ring.dao.MediaRecord;
import app.ring.dao.UserRingModelDao;

/**
 * 全部联系人共用的默认来电秀记录（号码为空的一条）
 */
public class MediaRecordManager {

    private static final MediaRecordManager INSTANCE = new MediaRecordManager();

    public static MediaRecordManager getInstance() {
        return INSTANCE;
    }

    /** 保存为默认来电秀，替换旧的默认记录 */
    public void save(MediaRecord record) {
        UserRingModelDao dao = MediaRecordDao.dao(Utils.getApp());
        dao.deleteInTx(defaults(dao));
        // Clearing the number is what marks the record as the default, so defaults() can find it.
        record.setPhoneNumber(null);
        dao.insert(record);
    }

    /** 当前默认来电秀，没有时为 null */
    public MediaRecord getDefault() {
        List<MediaRecord> list = defaults(MediaRecordDao.dao(Utils.getApp()));
        // If several null-number rows exist, the last one in query order is taken.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static List<MediaRecord> defaults(UserRingModelDao dao) {
        return dao.queryBuilder().where(UserRingModelDao.Properties.PhoneNumber.isNull()).list();
    }
}
