package pathdata;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.JunkEntry;

/**
 * 垃圾目录表 junk_path 的查询
 */
@Dao
public interface PathDao {

    /**
     * 某个应用登记的全部垃圾目录
     */
    @Query("SELECT * FROM junk_path WHERE packageName = :packageName")
    List<JunkEntry> getByPackage(String packageName);
}
