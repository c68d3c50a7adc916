/*
 * Opens the SQLite file npth_log.db at schema version 1 and, when the file is first created, lets
 * LogTable create its schema.
 */
package app.logstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import logdb.LogTable;

/**
 * 日志数据库助手类
 */
public class LogDbHelper extends SQLiteOpenHelper {
    public LogDbHelper(@Nullable Context context) {
        super(context, "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new LogTable().create(db);
    }

    /**
     * Left empty; while the requested version stays at 1, Android does not call it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
