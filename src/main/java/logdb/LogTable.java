/*
 * Stores log values with a timestamp in the SQLite table npth_log and checks whether a value is
 * already stored. create must run on the database before the other calls.
 */
package logdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model2.TimedValue;

/**
 * 日志表：按记录值保存日志，并可查询某条记录是否已存在
 */
public class LogTable {
    private static final String TABLE = "npth_log";
    private static final String COL_VALUE = "value";
    private static final String COL_TIME = "time";

    public void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_VALUE + " TEXT, " + COL_TIME + " INTEGER)");
    }

    public boolean contains(SQLiteDatabase db, String value) {
        if (db == null || value == null) {
            return false;
        }
        // The bound argument and a limit of 1 make this an existence check: moveToFirst is true
        // when a row matched, and try-with-resources closes the cursor.
        try (Cursor cursor = db.query(TABLE, new String[]{COL_VALUE}, COL_VALUE + "=?",
                new String[]{value}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    public void insert(SQLiteDatabase db, TimedValue model) {
        if (db == null || model == null || model.value == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COL_VALUE, model.value);
        values.put(COL_TIME, model.timestamp);
        db.insert(TABLE, null, values);
    }
}
