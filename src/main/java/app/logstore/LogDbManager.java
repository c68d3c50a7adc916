/*
 * Stores log records through a lazily built singleton: the database is opened through LogDbHelper,
 * and lookups and inserts go to LogTable with that database. hasRecord and save open it on demand
 * using the application context; open, hasRecord and save are synchronized on the instance, so
 * opening and access do not interleave.
 */
package app.logstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.model2.TimedValue;
import app.web.util.AppContextProvider;

import logdb.LogTable;

import report.ErrorReporter;

/**
 * 日志存储管理类
 */
public class LogDbManager {
    private SQLiteDatabase db;
    private LogTable dao;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static LogDbManager _instance = null;

    public static LogDbManager getInstance() {
        if (_instance == null) {
            synchronized (LogDbManager.class) {
                if (_instance == null)
                    _instance = new LogDbManager();
            }
        }
        return _instance;
    }

    private LogDbManager() {
    }

    public synchronized void open(Context context) {
        LogDbHelper helper = null;
        try {
            helper = new LogDbHelper(context);
            db = helper.getWritableDatabase();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        dao = new LogTable();
    }

    /**
     * dao doubles as the opened flag; it is set even when opening failed, so open runs at most
     * once through here.
     */
    private void ensureOpened() {
        if (dao == null) {
            open(AppContextProvider.getContext());
        }
    }

    public synchronized boolean hasRecord(String methodName) {
        ensureOpened();
        if (dao != null) {
            return dao.contains(db, methodName);
        }
        return false;
    }

    public synchronized void save(TimedValue logModel) {
        ensureOpened();
        if (dao != null) {
            dao.insert(db, logModel);
        }
    }
}
