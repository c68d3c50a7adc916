/*
 * Sets up the SQLite schema for the single USER_RING_MODEL table and hands out sessions over it.
 * An OpenHelper creates the table when a database is first opened, and DevOpenHelper drops and
 * rebuilds it on any version change, which loses the stored rows. The constructor registers
 * UserRingModelDao, so its config lands in daoConfigMap. Each session from newSession shares that
 * map along with the wrapped database.
 */
package app.ring.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the master and to both open helpers; raising it sends an existing database through
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named database through DevOpenHelper and returns a session whose
     * identity scope is Session.
     */
    public static UserRingDaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.database.Database
                db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Registration has to come before any newSession call, since sessions take their DAO
        // configs from daoConfigMap.
        registerDaoClass(UserRingModelDao.class);
    }

    @Override
    public UserRingDaoSession newSession() {
        return new UserRingDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public UserRingDaoSession newSession(IdentityScopeType type) {
        return new UserRingDaoSession(db, type, daoConfigMap);
    }

    /** Drops and recreates all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // With true the drop cannot fail on a missing table; onCreate then rebuilds it empty,
            // unique index included.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            // False gives a plain CREATE, which fails if the table already exists.
            DaoMaster.createAllTables(db, false);
        }
    }
}
