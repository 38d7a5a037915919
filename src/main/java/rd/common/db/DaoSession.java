/*
 * Gives one greenDAO session over a single Database, with one DAO each for ServerInfo,
 * GangJinGJInfo and LouBanInfo. Each DAO gets its own copy of the shared DaoConfig, with an
 * identity scope of the requested type. Registering the DAOs lets the session's generic entity
 * calls find the DAO for an entity's class.
 */
package rd.common.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import rd.common.bean.ServerInfo;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.bean.LouBanInfo;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig serverInfoDaoConfig;
    private final DaoConfig gangJinGJInfoDaoConfig;
    private final DaoConfig louBanInfoDaoConfig;

    private final ServerInfoDao serverInfoDao;
    private final GangJinGJInfoDao gangJinGJInfoDao;
    private final LouBanInfoDao louBanInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up here belongs to this session alone, not to the
        // shared config map. The map must contain an entry for each of the three DAO classes.
        serverInfoDaoConfig = daoConfigMap.get(ServerInfoDao.class).clone();
        serverInfoDaoConfig.initIdentityScope(type);

        gangJinGJInfoDaoConfig = daoConfigMap.get(GangJinGJInfoDao.class).clone();
        gangJinGJInfoDaoConfig.initIdentityScope(type);

        louBanInfoDaoConfig = daoConfigMap.get(LouBanInfoDao.class).clone();
        louBanInfoDaoConfig.initIdentityScope(type);

        serverInfoDao = new ServerInfoDao(serverInfoDaoConfig, this);
        gangJinGJInfoDao = new GangJinGJInfoDao(gangJinGJInfoDaoConfig, this);
        louBanInfoDao = new LouBanInfoDao(louBanInfoDaoConfig, this);

        // Maps each entity class to its DAO, so inserts and loads made through the session by
        // entity type reach the right table.
        registerDao(ServerInfo.class, serverInfoDao);
        registerDao(GangJinGJInfo.class, gangJinGJInfoDao);
        registerDao(LouBanInfo.class, louBanInfoDao);
    }
    
    /**
     * Empties the cached entity objects of all three DAOs, so later reads go back to the database;
     * stored rows are untouched.
     */
    public void clear() {
        serverInfoDaoConfig.clearIdentityScope();
        gangJinGJInfoDaoConfig.clearIdentityScope();
        louBanInfoDaoConfig.clearIdentityScope();
    }

    public ServerInfoDao getServerInfoDao() {
        return serverInfoDao;
    }

    public GangJinGJInfoDao getGangJinGJInfoDao() {
        return gangJinGJInfoDao;
    }

    public LouBanInfoDao getLouBanInfoDao() {
        return louBanInfoDao;
    }

}
