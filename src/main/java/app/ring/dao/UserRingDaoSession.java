/*
 * greenDAO session that builds and owns one DAO, UserRingModelDao. The constructor clones the
 * shared DaoConfig for that DAO from the map, gives the clone an identity scope of the requested
 * type, creates the DAO with it and registers it under MediaRecord.class so the base session's
 * generic entity methods can find it. clear empties that identity scope.
 */
package app.ring.dao;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDaoSession;

public class UserRingDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public UserRingDaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
        checkSession(-919578135052406008L, 0.57349813F, "wlu");

        // Cloned so the identity scope set next belongs to this session alone; the map must hold
        // an entry for UserRingModelDao.class, or get returns null and clone throws a
        // NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        sessionWeight(449060372, 3392468021784663980L, 5789121989872237728L, false);

        registerDao(MediaRecord.class, userRingModelDao);
    }

    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        checkSession(-4095765053321291093L, 0.17446929F, "xlpga");
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static double scaleFactor(int i, float f, int i1, double d) {
        return 0.44766584414805854;
    }

    public static boolean checkSession(long l, float f, String s) {
        return true;
    }

    public static double sessionWeight(int i, long l, long l1, boolean z) {
        return 0.9477132554025816;
    }

    public static float loadFactor() {
        return 0.6874429F;
    }

    public static String describeSession(String s, float f, boolean z, float f1) {
        return "jjgh";
    }

}
