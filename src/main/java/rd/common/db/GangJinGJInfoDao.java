/*
 * Maps GangJinGJInfo objects to rows of a 48-column SQLite table for greenDAO, which calls these
 * methods when it inserts, updates, loads and refreshes entities. The Properties list fixes each
 * field's ordinal and column name. That ordinal is also the column's position in createTable, its
 * cursor index past offset in readEntity, and one less than its bind index in bindValues, so all
 * four places must keep the same order. The two bindValues overloads write identical values to two
 * statement types, and updateKeyAfterInsert copies the id SQLite assigns back into the entity.
 */
package rd.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import rd.louban.bean.GangJinGJInfo;

/**
 * DAO for table "GANG_JIN_GJINFO".
 */
public class GangJinGJInfoDao extends AbstractDao<GangJinGJInfo, Long> {

    /**
     * createTable and dropTable spell this same name out in their SQL, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "GANG_JIN_GJINFO";

    /**
     * Properties of entity GangJinGJInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, field name, primary-key flag and column name;
         * this is the only key, mapped to _id, which createTable declares INTEGER PRIMARY KEY
         * AUTOINCREMENT and so is SQLite's rowid.
         */
        public final static Property LGjId = new Property(0, Long.class, "lGjId", true, "_id");
        /**
         * Byte properties are stored as INTEGER NOT NULL and read back with getShort followed by a
         * cast to byte.
         */
        public final static Property NDataType = new Property(1, byte.class, "nDataType", false, "N_DATA_TYPE");
        /**
         * String properties map to TEXT columns that allow NULL; a null string is left unbound and
         * stored as NULL, and a NULL column reads back as null, not as an empty string.
         */
        public final static Property StrWeiTuoNO = new Property(2, String.class, "strWeiTuoNO", false, "STR_WEI_TUO_NO");
        public final static Property ProName = new Property(3, String.class, "proName", false, "PRO_NAME");
        public final static Property StrGjNo = new Property(4, String.class, "strGjNo", false, "STR_GJ_NO");
        public final static Property StrGjName = new Property(5, String.class, "strGjName", false, "STR_GJ_NAME");
        public final static Property StrProjAddr = new Property(6, String.class, "strProjAddr", false, "STR_PROJ_ADDR");
        public final static Property StrWeiTuoDate = new Property(7, String.class, "strWeiTuoDate", false, "STR_WEI_TUO_DATE");
        public final static Property StrAddr = new Property(8, String.class, "strAddr", false, "STR_ADDR");
        public final static Property StrFloor = new Property(9, String.class, "strFloor", false, "STR_FLOOR");
        public final static Property StrJZTime = new Property(10, String.class, "strJZTime", false, "STR_JZTIME");
        public final static Property StrTestTime = new Property(11, String.class, "strTestTime", false, "STR_TEST_TIME");
        public final static Property StrDevNo = new Property(12, String.class, "strDevNo", false, "STR_DEV_NO");
        public final static Property StrDeviceType = new Property(13, String.class, "strDeviceType", false, "STR_DEVICE_TYPE");
        public final static Property StrUpdateTime = new Property(14, String.class, "strUpdateTime", false, "STR_UPDATE_TIME");
        public final static Property StrPicAdress1 = new Property(15, String.class, "strPicAdress1", false, "STR_PIC_ADRESS1");
        public final static Property StrPicAdress2 = new Property(16, String.class, "strPicAdress2", false, "STR_PIC_ADRESS2");
        /**
         * Ordinals 17 to 44 are all primitives, so createTable gives each NOT NULL and bindValues
         * binds each without a null check.
         */
        public final static Property BCeQuNum = new Property(17, byte.class, "bCeQuNum", false, "B_CE_QU_NUM");
        public final static Property BValidCeQu = new Property(18, byte.class, "bValidCeQu", false, "B_VALID_CE_QU");
        public final static Property BSheJiQiangDu = new Property(19, byte.class, "bSheJiQiangDu", false, "B_SHE_JI_QIANG_DU");
        public final static Property BLeiXing = new Property(20, byte.class, "bLeiXing", false, "B_LEI_XING");
        public final static Property BCeMian = new Property(21, byte.class, "bCeMian", false, "B_CE_MIAN");
        public final static Property BQuXian = new Property(22, byte.class, "bQuXian", false, "B_QU_XIAN");
        public final static Property BBengSong = new Property(23, byte.class, "bBengSong", false, "B_BENG_SONG");
        public final static Property BJiaoDu = new Property(24, byte.class, "bJiaoDu", false, "B_JIAO_DU");
        public final static Property BLvDing = new Property(25, byte.class, "bLvDing", false, "B_LV_DING");
        public final static Property NZhiJing1 = new Property(26, byte.class, "nZhiJing1", false, "N_ZHI_JING1");
        public final static Property NZhiJing2 = new Property(27, byte.class, "nZhiJing2", false, "N_ZHI_JING2");
        public final static Property NDeviationP = new Property(28, byte.class, "nDeviationP", false, "N_DEVIATION_P");
        public final static Property NDeviationN = new Property(29, byte.class, "nDeviationN", false, "N_DEVIATION_N");
        /**
         * These three are int and use getInt on read; the two shorts that follow use getShort with
         * no cast.
         */
        public final static Property IZhiJing3 = new Property(30, int.class, "iZhiJing3", false, "I_ZHI_JING3");
        public final static Property NGangJingNumber = new Property(31, int.class, "nGangJingNumber", false, "N_GANG_JING_NUMBER");
        public final static Property NUpLoadStatu = new Property(32, int.class, "nUpLoadStatu", false, "N_UP_LOAD_STATU");
        public final static Property NXShejiHouDu = new Property(33, short.class, "nXShejiHouDu", false, "N_XSHEJI_HOU_DU");
        public final static Property NVervisons = new Property(34, short.class, "nVervisons", false, "N_VERVISONS");
        public final static Property NGJType = new Property(35, byte.class, "nGJType", false, "N_GJTYPE");
        /**
         * Float properties are bound with bindDouble, which widens them exactly, and read with
         * getFloat, which narrows the REAL value back.
         */
        public final static Property FTanHuaAvg = new Property(36, float.class, "fTanHuaAvg", false, "F_TAN_HUA_AVG");
        public final static Property FQDMin = new Property(37, float.class, "fQDMin", false, "F_QDMIN");
        public final static Property FQDBiaoCha = new Property(38, float.class, "fQDBiaoCha", false, "F_QDBIAO_CHA");
        public final static Property FQDPingJun = new Property(39, float.class, "fQDPingJun", false, "F_QDPING_JUN");
        public final static Property FQDTsDing = new Property(40, float.class, "fQDTsDing", false, "F_QDTS_DING");
        /**
         * Double properties go through bindDouble and getDouble, so they return unchanged.
         */
        public final static Property DJingDu = new Property(41, double.class, "dJingDu", false, "D_JING_DU");
        public final static Property DWeiDu = new Property(42, double.class, "dWeiDu", false, "D_WEI_DU");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property BSelect = new Property(43, boolean.class, "bSelect", false, "B_SELECT");
        public final static Property BTiChuData = new Property(44, boolean.class, "bTiChuData", false, "B_TI_CHU_DATA");
        /**
         * The three byte[] properties map to BLOB columns that allow NULL.
         */
        public final static Property BTestData = new Property(45, byte[].class, "bTestData", false, "B_TEST_DATA");
        public final static Property BArrHuiTanData = new Property(46, byte[].class, "bArrHuiTanData", false, "B_ARR_HUI_TAN_DATA");
        public final static Property BArrTanHuaData = new Property(47, byte[].class, "bArrTanHuaData", false, "B_ARR_TAN_HUA_DATA");
    }


    public GangJinGJInfoDao(DaoConfig config) {
        super(config);
    }

    public GangJinGJInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone, as onUpgrade needs; with false,
        // SQLite raises an error if the table already exists, which onCreate avoids because it
        // only runs on a new file.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each new row an id larger than any this table has ever
        // used, so ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"GANG_JIN_GJINFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lGjId
                "\"N_DATA_TYPE\" INTEGER NOT NULL," + // 1: nDataType
                "\"STR_WEI_TUO_NO\" TEXT," + // 2: strWeiTuoNO
                "\"PRO_NAME\" TEXT," + // 3: proName
                "\"STR_GJ_NO\" TEXT," + // 4: strGjNo
                "\"STR_GJ_NAME\" TEXT," + // 5: strGjName
                "\"STR_PROJ_ADDR\" TEXT," + // 6: strProjAddr
                "\"STR_WEI_TUO_DATE\" TEXT," + // 7: strWeiTuoDate
                "\"STR_ADDR\" TEXT," + // 8: strAddr
                "\"STR_FLOOR\" TEXT," + // 9: strFloor
                "\"STR_JZTIME\" TEXT," + // 10: strJZTime
                "\"STR_TEST_TIME\" TEXT," + // 11: strTestTime
                "\"STR_DEV_NO\" TEXT," + // 12: strDevNo
                "\"STR_DEVICE_TYPE\" TEXT," + // 13: strDeviceType
                "\"STR_UPDATE_TIME\" TEXT," + // 14: strUpdateTime
                "\"STR_PIC_ADRESS1\" TEXT," + // 15: strPicAdress1
                "\"STR_PIC_ADRESS2\" TEXT," + // 16: strPicAdress2
                "\"B_CE_QU_NUM\" INTEGER NOT NULL," + // 17: bCeQuNum
                "\"B_VALID_CE_QU\" INTEGER NOT NULL," + // 18: bValidCeQu
                "\"B_SHE_JI_QIANG_DU\" INTEGER NOT NULL," + // 19: bSheJiQiangDu
                "\"B_LEI_XING\" INTEGER NOT NULL," + // 20: bLeiXing
                "\"B_CE_MIAN\" INTEGER NOT NULL," + // 21: bCeMian
                "\"B_QU_XIAN\" INTEGER NOT NULL," + // 22: bQuXian
                "\"B_BENG_SONG\" INTEGER NOT NULL," + // 23: bBengSong
                "\"B_JIAO_DU\" INTEGER NOT NULL," + // 24: bJiaoDu
                "\"B_LV_DING\" INTEGER NOT NULL," + // 25: bLvDing
                "\"N_ZHI_JING1\" INTEGER NOT NULL," + // 26: nZhiJing1
                "\"N_ZHI_JING2\" INTEGER NOT NULL," + // 27: nZhiJing2
                "\"N_DEVIATION_P\" INTEGER NOT NULL," + // 28: nDeviationP
                "\"N_DEVIATION_N\" INTEGER NOT NULL," + // 29: nDeviationN
                "\"I_ZHI_JING3\" INTEGER NOT NULL," + // 30: iZhiJing3
                "\"N_GANG_JING_NUMBER\" INTEGER NOT NULL," + // 31: nGangJingNumber
                "\"N_UP_LOAD_STATU\" INTEGER NOT NULL," + // 32: nUpLoadStatu
                "\"N_XSHEJI_HOU_DU\" INTEGER NOT NULL," + // 33: nXShejiHouDu
                "\"N_VERVISONS\" INTEGER NOT NULL," + // 34: nVervisons
                "\"N_GJTYPE\" INTEGER NOT NULL," + // 35: nGJType
                "\"F_TAN_HUA_AVG\" REAL NOT NULL," + // 36: fTanHuaAvg
                "\"F_QDMIN\" REAL NOT NULL," + // 37: fQDMin
                "\"F_QDBIAO_CHA\" REAL NOT NULL," + // 38: fQDBiaoCha
                "\"F_QDPING_JUN\" REAL NOT NULL," + // 39: fQDPingJun
                "\"F_QDTS_DING\" REAL NOT NULL," + // 40: fQDTsDing
                "\"D_JING_DU\" REAL NOT NULL," + // 41: dJingDu
                "\"D_WEI_DU\" REAL NOT NULL," + // 42: dWeiDu
                "\"B_SELECT\" INTEGER NOT NULL," + // 43: bSelect
                "\"B_TI_CHU_DATA\" INTEGER NOT NULL," + // 44: bTiChuData
                "\"B_TEST_DATA\" BLOB," + // 45: bTestData
                "\"B_ARR_HUI_TAN_DATA\" BLOB," + // 46: bArrHuiTanData
                "\"B_ARR_TAN_HUA_DATA\" BLOB );"); // 47: bArrTanHuaData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; with false, SQLite raises one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GANG_JIN_GJINFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from entity; SQLite parameters start at 1, so each value
     * goes to its Property ordinal plus one, e.g. nDataType with ordinal 1 goes to index 2 and
     * bArrTanHuaData with ordinal 47 goes to index 48.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GangJinGJInfo entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound, so without this clear a null field would keep the value bound for the previous
        // entity; after it, every unbound parameter is NULL.
        stmt.clearBindings();

        Long lGjId = entity.getLGjId();
        // A null id leaves _id unbound, i.e. NULL, so on insert SQLite assigns the next id, which
        // updateKeyAfterInsert then writes back.
        if (lGjId != null) {
            stmt.bindLong(1, lGjId);
        }
        // Primitive fields have no null case; bindLong sign-extends, so a byte of -5 is stored as
        // -5.
        stmt.bindLong(2, entity.getNDataType());

        String strWeiTuoNO = entity.getStrWeiTuoNO();
        if (strWeiTuoNO != null) {
            stmt.bindString(3, strWeiTuoNO);
        }

        // Each String below follows the same rule: bindString when present, otherwise the NULL
        // left by clearBindings.
        String proName = entity.getProName();
        if (proName != null) {
            stmt.bindString(4, proName);
        }

        String strGjNo = entity.getStrGjNo();
        if (strGjNo != null) {
            stmt.bindString(5, strGjNo);
        }

        String strGjName = entity.getStrGjName();
        if (strGjName != null) {
            stmt.bindString(6, strGjName);
        }

        String strProjAddr = entity.getStrProjAddr();
        if (strProjAddr != null) {
            stmt.bindString(7, strProjAddr);
        }

        String strWeiTuoDate = entity.getStrWeiTuoDate();
        if (strWeiTuoDate != null) {
            stmt.bindString(8, strWeiTuoDate);
        }

        String strAddr = entity.getStrAddr();
        if (strAddr != null) {
            stmt.bindString(9, strAddr);
        }

        String strFloor = entity.getStrFloor();
        if (strFloor != null) {
            stmt.bindString(10, strFloor);
        }

        String strJZTime = entity.getStrJZTime();
        if (strJZTime != null) {
            stmt.bindString(11, strJZTime);
        }

        String strTestTime = entity.getStrTestTime();
        if (strTestTime != null) {
            stmt.bindString(12, strTestTime);
        }

        String strDevNo = entity.getStrDevNo();
        if (strDevNo != null) {
            stmt.bindString(13, strDevNo);
        }

        String strDeviceType = entity.getStrDeviceType();
        if (strDeviceType != null) {
            stmt.bindString(14, strDeviceType);
        }

        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(15, strUpdateTime);
        }

        String strPicAdress1 = entity.getStrPicAdress1();
        if (strPicAdress1 != null) {
            stmt.bindString(16, strPicAdress1);
        }

        String strPicAdress2 = entity.getStrPicAdress2();
        if (strPicAdress2 != null) {
            stmt.bindString(17, strPicAdress2);
        }
        // Indexes 18 to 36 take the byte, int and short fields of ordinals 17 to 35 in Property
        // order.
        stmt.bindLong(18, entity.getBCeQuNum());
        stmt.bindLong(19, entity.getBValidCeQu());
        stmt.bindLong(20, entity.getBSheJiQiangDu());
        stmt.bindLong(21, entity.getBLeiXing());
        stmt.bindLong(22, entity.getBCeMian());
        stmt.bindLong(23, entity.getBQuXian());
        stmt.bindLong(24, entity.getBBengSong());
        stmt.bindLong(25, entity.getBJiaoDu());
        stmt.bindLong(26, entity.getBLvDing());
        stmt.bindLong(27, entity.getNZhiJing1());
        stmt.bindLong(28, entity.getNZhiJing2());
        stmt.bindLong(29, entity.getNDeviationP());
        stmt.bindLong(30, entity.getNDeviationN());
        // Ints and shorts widen to long unchanged; the short fields at indexes 34 and 35 are read
        // back with getShort.
        stmt.bindLong(31, entity.getIZhiJing3());
        stmt.bindLong(32, entity.getNGangJingNumber());
        stmt.bindLong(33, entity.getNUpLoadStatu());
        stmt.bindLong(34, entity.getNXShejiHouDu());
        stmt.bindLong(35, entity.getNVervisons());
        stmt.bindLong(36, entity.getNGJType());
        // Floats widen to double exactly: 1.1f is bound as 1.100000023841858, and getFloat in
        // readEntity turns that back into 1.1f.
        stmt.bindDouble(37, entity.getFTanHuaAvg());
        stmt.bindDouble(38, entity.getFQDMin());
        stmt.bindDouble(39, entity.getFQDBiaoCha());
        stmt.bindDouble(40, entity.getFQDPingJun());
        stmt.bindDouble(41, entity.getFQDTsDing());
        // dJingDu and dWeiDu are already doubles and are bound without any change.
        stmt.bindDouble(42, entity.getDJingDu());
        stmt.bindDouble(43, entity.getDWeiDu());
        // Booleans become 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(44, entity.getBSelect() ? 1L : 0L);
        stmt.bindLong(45, entity.getBTiChuData() ? 1L : 0L);

        // A null array leaves the BLOB NULL, which readEntity returns as null rather than as an
        // empty array.
        byte[] bTestData = entity.getBTestData();
        if (bTestData != null) {
            stmt.bindBlob(46, bTestData);
        }

        // Each BLOB follows the same null rule, so an absent array and a NULL column map to each
        // other in both directions.
        byte[] bArrHuiTanData = entity.getBArrHuiTanData();
        if (bArrHuiTanData != null) {
            stmt.bindBlob(47, bArrHuiTanData);
        }

        // Index 48 is the last of the 48 parameters, one per column.
        byte[] bArrTanHuaData = entity.getBArrTanHuaData();
        if (bArrTanHuaData != null) {
            stmt.bindBlob(48, bArrTanHuaData);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on a raw Android SQLiteStatement;
     * greenDAO may call either, so an edit to one must be made to both or stored rows would differ
     * by call path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GangJinGJInfo entity) {
        // Needed here for the same reason: skipped null fields must not inherit values from an
        // earlier entity.
        stmt.clearBindings();

        Long lGjId = entity.getLGjId();
        if (lGjId != null) {
            stmt.bindLong(1, lGjId);
        }
        stmt.bindLong(2, entity.getNDataType());

        String strWeiTuoNO = entity.getStrWeiTuoNO();
        if (strWeiTuoNO != null) {
            stmt.bindString(3, strWeiTuoNO);
        }

        String proName = entity.getProName();
        if (proName != null) {
            stmt.bindString(4, proName);
        }

        String strGjNo = entity.getStrGjNo();
        if (strGjNo != null) {
            stmt.bindString(5, strGjNo);
        }

        String strGjName = entity.getStrGjName();
        if (strGjName != null) {
            stmt.bindString(6, strGjName);
        }

        String strProjAddr = entity.getStrProjAddr();
        if (strProjAddr != null) {
            stmt.bindString(7, strProjAddr);
        }

        String strWeiTuoDate = entity.getStrWeiTuoDate();
        if (strWeiTuoDate != null) {
            stmt.bindString(8, strWeiTuoDate);
        }

        String strAddr = entity.getStrAddr();
        if (strAddr != null) {
            stmt.bindString(9, strAddr);
        }

        String strFloor = entity.getStrFloor();
        if (strFloor != null) {
            stmt.bindString(10, strFloor);
        }

        String strJZTime = entity.getStrJZTime();
        if (strJZTime != null) {
            stmt.bindString(11, strJZTime);
        }

        String strTestTime = entity.getStrTestTime();
        if (strTestTime != null) {
            stmt.bindString(12, strTestTime);
        }

        String strDevNo = entity.getStrDevNo();
        if (strDevNo != null) {
            stmt.bindString(13, strDevNo);
        }

        String strDeviceType = entity.getStrDeviceType();
        if (strDeviceType != null) {
            stmt.bindString(14, strDeviceType);
        }

        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(15, strUpdateTime);
        }

        String strPicAdress1 = entity.getStrPicAdress1();
        if (strPicAdress1 != null) {
            stmt.bindString(16, strPicAdress1);
        }

        String strPicAdress2 = entity.getStrPicAdress2();
        if (strPicAdress2 != null) {
            stmt.bindString(17, strPicAdress2);
        }
        // Same layout as the other overload: ordinals 17 to 35 at indexes 18 to 36, then floats,
        // doubles, booleans and blobs.
        stmt.bindLong(18, entity.getBCeQuNum());
        stmt.bindLong(19, entity.getBValidCeQu());
        stmt.bindLong(20, entity.getBSheJiQiangDu());
        stmt.bindLong(21, entity.getBLeiXing());
        stmt.bindLong(22, entity.getBCeMian());
        stmt.bindLong(23, entity.getBQuXian());
        stmt.bindLong(24, entity.getBBengSong());
        stmt.bindLong(25, entity.getBJiaoDu());
        stmt.bindLong(26, entity.getBLvDing());
        stmt.bindLong(27, entity.getNZhiJing1());
        stmt.bindLong(28, entity.getNZhiJing2());
        stmt.bindLong(29, entity.getNDeviationP());
        stmt.bindLong(30, entity.getNDeviationN());
        stmt.bindLong(31, entity.getIZhiJing3());
        stmt.bindLong(32, entity.getNGangJingNumber());
        stmt.bindLong(33, entity.getNUpLoadStatu());
        stmt.bindLong(34, entity.getNXShejiHouDu());
        stmt.bindLong(35, entity.getNVervisons());
        stmt.bindLong(36, entity.getNGJType());
        stmt.bindDouble(37, entity.getFTanHuaAvg());
        stmt.bindDouble(38, entity.getFQDMin());
        stmt.bindDouble(39, entity.getFQDBiaoCha());
        stmt.bindDouble(40, entity.getFQDPingJun());
        stmt.bindDouble(41, entity.getFQDTsDing());
        stmt.bindDouble(42, entity.getDJingDu());
        stmt.bindDouble(43, entity.getDWeiDu());
        stmt.bindLong(44, entity.getBSelect() ? 1L : 0L);
        stmt.bindLong(45, entity.getBTiChuData() ? 1L : 0L);

        byte[] bTestData = entity.getBTestData();
        if (bTestData != null) {
            stmt.bindBlob(46, bTestData);
        }

        byte[] bArrHuiTanData = entity.getBArrHuiTanData();
        if (bArrHuiTanData != null) {
            stmt.bindBlob(47, bArrHuiTanData);
        }

        byte[] bArrTanHuaData = entity.getBArrTanHuaData();
        if (bArrTanHuaData != null) {
            stmt.bindBlob(48, bArrTanHuaData);
        }
    }

    /**
     * offset is the cursor index of this entity's first column, greater than 0 when these columns
     * follow others in a joined query; the key sits at offset itself and is null for a NULL _id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a fresh entity through the all-fields constructor, whose argument order must match
     * the Property ordinals; each value is read at offset plus its ordinal, e.g. bTestData at
     * offset + 45.
     */
    @Override
    public GangJinGJInfo readEntity(Cursor cursor, int offset) {
        // Byte fields (nDataType, ordinals 17 to 29 and nGJType) are read with getShort and cast,
        // keeping the low 8 bits: a stored 200 would come back as -56, while values written by
        // bindValues lie in -128 to 127 and return unchanged.
        GangJinGJInfo entity = new GangJinGJInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lGjId
            (byte) cursor.getShort(offset + 1), // nDataType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // strWeiTuoNO
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // proName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // strGjNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // strGjName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // strProjAddr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // strWeiTuoDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // strAddr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // strFloor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // strJZTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // strTestTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // strDevNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // strDeviceType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // strUpdateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // strPicAdress1
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // strPicAdress2
            (byte) cursor.getShort(offset + 17), // bCeQuNum
            (byte) cursor.getShort(offset + 18), // bValidCeQu
            (byte) cursor.getShort(offset + 19), // bSheJiQiangDu
            (byte) cursor.getShort(offset + 20), // bLeiXing
            (byte) cursor.getShort(offset + 21), // bCeMian
            (byte) cursor.getShort(offset + 22), // bQuXian
            (byte) cursor.getShort(offset + 23), // bBengSong
            (byte) cursor.getShort(offset + 24), // bJiaoDu
            (byte) cursor.getShort(offset + 25), // bLvDing
            (byte) cursor.getShort(offset + 26), // nZhiJing1
            (byte) cursor.getShort(offset + 27), // nZhiJing2
            (byte) cursor.getShort(offset + 28), // nDeviationP
            (byte) cursor.getShort(offset + 29), // nDeviationN
            cursor.getInt(offset + 30), // iZhiJing3
            cursor.getInt(offset + 31), // nGangJingNumber
            cursor.getInt(offset + 32), // nUpLoadStatu
            cursor.getShort(offset + 33), // nXShejiHouDu
            cursor.getShort(offset + 34), // nVervisons
            (byte) cursor.getShort(offset + 35), // nGJType
            cursor.getFloat(offset + 36), // fTanHuaAvg
            cursor.getFloat(offset + 37), // fQDMin
            cursor.getFloat(offset + 38), // fQDBiaoCha
            cursor.getFloat(offset + 39), // fQDPingJun
            cursor.getFloat(offset + 40), // fQDTsDing
            cursor.getDouble(offset + 41), // dJingDu
            cursor.getDouble(offset + 42), // dWeiDu
            cursor.getShort(offset + 43) != 0, // bSelect
            cursor.getShort(offset + 44) != 0, // bTiChuData
            cursor.isNull(offset + 45) ? null : cursor.getBlob(offset + 45), // bTestData
            cursor.isNull(offset + 46) ? null : cursor.getBlob(offset + 46), // bArrHuiTanData
            cursor.isNull(offset + 47) ? null : cursor.getBlob(offset + 47) // bArrTanHuaData
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object from the current row in place, reading the same
     * indexes as the constructor form; the two must change together, and every field is set, so no
     * old value survives.
     */
    @Override
    public void readEntity(Cursor cursor, GangJinGJInfo entity, int offset) {
        // A NULL _id sets the entity's id back to null.
        entity.setLGjId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The casts match the constructor form, so out-of-range stored values wrap the same way in
        // both.
        entity.setNDataType((byte) cursor.getShort(offset + 1));
        entity.setStrWeiTuoNO(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStrGjNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStrGjName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStrProjAddr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStrWeiTuoDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStrAddr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStrFloor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStrJZTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStrTestTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStrDevNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStrDeviceType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStrUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStrPicAdress1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStrPicAdress2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBCeQuNum((byte) cursor.getShort(offset + 17));
        entity.setBValidCeQu((byte) cursor.getShort(offset + 18));
        entity.setBSheJiQiangDu((byte) cursor.getShort(offset + 19));
        entity.setBLeiXing((byte) cursor.getShort(offset + 20));
        entity.setBCeMian((byte) cursor.getShort(offset + 21));
        entity.setBQuXian((byte) cursor.getShort(offset + 22));
        entity.setBBengSong((byte) cursor.getShort(offset + 23));
        entity.setBJiaoDu((byte) cursor.getShort(offset + 24));
        entity.setBLvDing((byte) cursor.getShort(offset + 25));
        entity.setNZhiJing1((byte) cursor.getShort(offset + 26));
        entity.setNZhiJing2((byte) cursor.getShort(offset + 27));
        entity.setNDeviationP((byte) cursor.getShort(offset + 28));
        entity.setNDeviationN((byte) cursor.getShort(offset + 29));
        // Int fields use getInt, matching the int values bindLong stored.
        entity.setIZhiJing3(cursor.getInt(offset + 30));
        entity.setNGangJingNumber(cursor.getInt(offset + 31));
        entity.setNUpLoadStatu(cursor.getInt(offset + 32));
        // No cast is needed here, since getShort already returns a short.
        entity.setNXShejiHouDu(cursor.getShort(offset + 33));
        entity.setNVervisons(cursor.getShort(offset + 34));
        entity.setNGJType((byte) cursor.getShort(offset + 35));
        // getFloat narrows the stored double back to float; a value that began as a float comes
        // back exactly.
        entity.setFTanHuaAvg(cursor.getFloat(offset + 36));
        entity.setFQDMin(cursor.getFloat(offset + 37));
        entity.setFQDBiaoCha(cursor.getFloat(offset + 38));
        entity.setFQDPingJun(cursor.getFloat(offset + 39));
        entity.setFQDTsDing(cursor.getFloat(offset + 40));
        // Doubles are read with getDouble and round-trip exactly.
        entity.setDJingDu(cursor.getDouble(offset + 41));
        entity.setDWeiDu(cursor.getDouble(offset + 42));
        // Any non-zero stored value, not only 1, reads as true.
        entity.setBSelect(cursor.getShort(offset + 43) != 0);
        entity.setBTiChuData(cursor.getShort(offset + 44) != 0);
        // NULL BLOBs give null arrays; others give a byte array read from the cursor.
        entity.setBTestData(cursor.isNull(offset + 45) ? null : cursor.getBlob(offset + 45));
        entity.setBArrHuiTanData(cursor.isNull(offset + 46) ? null : cursor.getBlob(offset + 46));
        entity.setBArrTanHuaData(cursor.isNull(offset + 47) ? null : cursor.getBlob(offset + 47));
     }

    /**
     * Called after an insert with the row id SQLite returned; as _id is the rowid alias, that id
     * is the new key, e.g. 42 when 41 is the highest id the table has used.
     */
    @Override
    protected final Long updateKeyAfterInsert(GangJinGJInfo entity, long rowId) {
        entity.setLGjId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GangJinGJInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getLGjId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GangJinGJInfo entity) {
        // Unlike getKey, this needs a non-null entity; a null id means no key is set yet, as for
        // an entity not yet inserted.
        return entity.getLGjId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh these entities by key; refresh
        // reloads the fields through the in-place readEntity.
        return true;
    }

}
