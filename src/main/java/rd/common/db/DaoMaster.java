/*
 * Ties the three table DAOs into one greenDAO schema: createAllTables builds their tables, the
 * constructors register their classes, and newSession hands the registered configuration to each
 * new session.
 */
package rd.common.db;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Db_DevOpenHelper passes this to SQLiteOpenHelper, so raising it makes existing files go
     * through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ServerInfoDao.createTable(db, ifNotExists);
        GangJinGJInfoDao.createTable(db, ifNotExists);
        LouBanInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ServerInfoDao.class);
        registerDaoClass(GangJinGJInfoDao.class);
        registerDaoClass(LouBanInfoDao.class);
    }

    public DaoSession newSession() {
        // The Session scope keeps one cached object per key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
