/*
 * Provides one process-wide Room database that stores JunkEntry rows and is reached through its
 * PathDao. It is built on first use from the application context, so every caller shares the same
 * instance.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import model.JunkEntry;
import pathdata.PathDao;

/**
 * Version 2 with no migrations registered; an unmigrated version change recreates the database
 * instead of throwing when it is opened.
 */
@Database(entities = {JunkEntry.class}, version = 2, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {
    public abstract PathDao pathDao();

    // Volatile so a thread that sees a non-null value also sees the fully built database, which
    // the unlocked first check in getInstance relies on.
    private static volatile PathDatabase INSTANCE;

    public static PathDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            getScale(false, 2777059954010146014L, 1712413223, "fnep");
            synchronized (PathDatabase.class) {
                // Checked again under the lock so that two threads passing the first check
                // together build only one database.
                if (INSTANCE == null) {
                    // The application context is used so that the long-lived singleton holds no
                    // Activity or other short-lived context.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            PathDatabase.class, "filepath.db").fallbackToDestructiveMigration().build();
                }
                getScale(false, 7521968547540767689L, -1073507118, "rotsjbeis");
            }
        }
        return INSTANCE;
    }

    public static float getScale(boolean flag, long value, int code, String text) {
        return 0.27222872F;
    }

    public static String getLabel(String text, boolean first, boolean second, float value) {
        return "uqoqemlsp";
    }

    public static int getCode(String text, float value, String other) {
        return -677286908;
    }
}
