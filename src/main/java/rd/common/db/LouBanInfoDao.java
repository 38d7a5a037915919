/*
 * Maps LouBanInfo objects to rows of the SQLite table LOU_BAN_GJINFO through greenDAO's
 * AbstractDao, keyed by the Long in column _id. createTable and dropTable manage the schema. The
 * two bindValues methods copy an entity's 41 fields into statement parameters 1 to 41, and the two
 * readEntity methods copy cursor columns back, starting at an offset the caller gives. One
 * positional order ties all of these together: Property ordinal n, the nth column of CREATE TABLE,
 * bind parameter n + 1 and cursor column offset + n all name the same field. Adding or moving a
 * field therefore means changing every one of these places in step.
 */
package rd.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import rd.louban.bean.LouBanInfo;

/**
 * DAO for table "LOU_BAN_GJINFO".
 */
public class LouBanInfoDao extends AbstractDao<LouBanInfo, Long> {

    /**
     * The table name is also written out literally in createTable and dropTable instead of using
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "LOU_BAN_GJINFO";

    /**
     * Properties of entity LouBanInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the true argument) and maps to
         * column _id. Each ordinal equals the column's position in CREATE TABLE and is one less
         * than its bind index; for example, StrProjName has ordinal 2 and is bound as parameter 3.
         */
        public final static Property LGjId = new Property(0, Long.class, "lGjId", true, "_id");
        public final static Property StrWeiTuoNO = new Property(1, String.class, "strWeiTuoNO", false, "STR_WEI_TUO_NO");
        public final static Property StrProjName = new Property(2, String.class, "strProjName", false, "STR_PROJ_NAME");
        public final static Property StrXiangMuName = new Property(3, String.class, "strXiangMuName", false, "STR_XIANG_MU_NAME");
        public final static Property StrDingWeiAddr = new Property(4, String.class, "strDingWeiAddr", false, "STR_DING_WEI_ADDR");
        /**
         * Boxed Double, so this column and the next are nullable REAL columns, unlike the
         * primitive-typed properties further down.
         */
        public final static Property DJingDu = new Property(5, Double.class, "dJingDu", false, "D_JING_DU");
        public final static Property DWeiDu = new Property(6, Double.class, "dWeiDu", false, "D_WEI_DU");
        public final static Property StrProjNote = new Property(7, String.class, "strProjNote", false, "STR_PROJ_NOTE");
        public final static Property StrDeviceType = new Property(8, String.class, "strDeviceType", false, "STR_DEVICE_TYPE");
        public final static Property StrDevNo = new Property(9, String.class, "strDevNo", false, "STR_DEV_NO");
        public final static Property StrGjName = new Property(10, String.class, "strGjName", false, "STR_GJ_NAME");
        public final static Property StrZhouXianNo = new Property(11, String.class, "strZhouXianNo", false, "STR_ZHOU_XIAN_NO");
        /**
         * Primitive int, byte, float and boolean properties such as this one map to NOT NULL
         * INTEGER or REAL columns, so they are written and read without any null check.
         */
        public final static Property NGJType = new Property(12, int.class, "nGJType", false, "N_GJTYPE");
        /**
         * Byte-typed properties are stored as INTEGER, written with bindLong, and read back
         * through getShort with a cast to byte.
         */
        public final static Property BCeLiangJiaoDu = new Property(13, byte.class, "bCeLiangJiaoDu", false, "B_CE_LIANG_JIAO_DU");
        public final static Property StrLouCeng = new Property(14, String.class, "strLouCeng", false, "STR_LOU_CENG");
        public final static Property NSheJiHD = new Property(15, int.class, "nSheJiHD", false, "N_SHE_JI_HD");
        public final static Property NMaxHD = new Property(16, int.class, "nMaxHD", false, "N_MAX_HD");
        public final static Property NMinHD = new Property(17, int.class, "nMinHD", false, "N_MIN_HD");
        public final static Property NAvgHD = new Property(18, int.class, "nAvgHD", false, "N_AVG_HD");
        public final static Property StrLouHao = new Property(19, String.class, "strLouHao", false, "STR_LOU_HAO");
        public final static Property NSheJiQD = new Property(20, int.class, "nSheJiQD", false, "N_SHE_JI_QD");
        public final static Property StrDanYuanHao = new Property(21, String.class, "strDanYuanHao", false, "STR_DAN_YUAN_HAO");
        public final static Property NZhengPianCha = new Property(22, int.class, "nZhengPianCha", false, "N_ZHENG_PIAN_CHA");
        public final static Property NFuPianCha = new Property(23, int.class, "nFuPianCha", false, "N_FU_PIAN_CHA");
        public final static Property NCeDianNum = new Property(24, int.class, "nCeDianNum", false, "N_CE_DIAN_NUM");
        public final static Property NGouJianHeGeFlag = new Property(25, int.class, "nGouJianHeGeFlag", false, "N_GOU_JIAN_HE_GE_FLAG");
        public final static Property NCeDianHeGeCount = new Property(26, int.class, "nCeDianHeGeCount", false, "N_CE_DIAN_HE_GE_COUNT");
        /**
         * A float property in a REAL column: it is written with bindDouble and read back with
         * getFloat.
         */
        public final static Property FCeDianHeGeLv = new Property(27, float.class, "fCeDianHeGeLv", false, "F_CE_DIAN_HE_GE_LV");
        public final static Property StrJZTime = new Property(28, String.class, "strJZTime", false, "STR_JZTIME");
        public final static Property StrTestTime = new Property(29, String.class, "strTestTime", false, "STR_TEST_TIME");
        public final static Property StrUpdateTime = new Property(30, String.class, "strUpdateTime", false, "STR_UPDATE_TIME");
        public final static Property StrPicAdress1 = new Property(31, String.class, "strPicAdress1", false, "STR_PIC_ADRESS1");
        public final static Property StrPicAdress2 = new Property(32, String.class, "strPicAdress2", false, "STR_PIC_ADRESS2");
        public final static Property StrImgCreateTime = new Property(33, String.class, "strImgCreateTime", false, "STR_IMG_CREATE_TIME");
        /**
         * Boolean stored in an INTEGER column as 1 or 0.
         */
        public final static Property BSelect = new Property(34, boolean.class, "bSelect", false, "B_SELECT");
        public final static Property NUpLoadStatu = new Property(35, int.class, "nUpLoadStatu", false, "N_UP_LOAD_STATU");
        /**
         * byte[] maps to a nullable BLOB column.
         */
        public final static Property BArrTestData = new Property(36, byte[].class, "bArrTestData", false, "B_ARR_TEST_DATA");
        public final static Property ProductCode = new Property(37, String.class, "productCode", false, "PRODUCT_CODE");
        /**
         * FileVer, RebarDense and ZhiJing are byte properties, each in a NOT NULL INTEGER column.
         */
        public final static Property FileVer = new Property(38, byte.class, "fileVer", false, "FILE_VER");
        public final static Property RebarDense = new Property(39, byte.class, "rebarDense", false, "REBAR_DENSE");
        /**
         * Last property, ordinal 40, bound as parameter 41 and read at offset + 40; a new property
         * would continue from ordinal 41.
         */
        public final static Property ZhiJing = new Property(40, byte.class, "ZhiJing", false, "ZHI_JING");
    }


    /**
     * Builds the DAO from config alone, with no DaoSession passed to the base class.
     */
    public LouBanInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; the DaoSession goes to the base class together with the config.
     */
    public LouBanInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, the result is a plain CREATE TABLE, which fails if the table already exists;
        // true adds IF NOT EXISTS so that repeat calls leave an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert without an id lets SQLite assign
        // one. Every column backed by a Java primitive is NOT NULL, while object-typed fields
        // (String, Double, Long, byte[]) stay nullable. The column order here must match the
        // Property ordinals and the cursor offsets used in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"LOU_BAN_GJINFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: lGjId
                "\"STR_WEI_TUO_NO\" TEXT," + // 1: strWeiTuoNO
                "\"STR_PROJ_NAME\" TEXT," + // 2: strProjName
                "\"STR_XIANG_MU_NAME\" TEXT," + // 3: strXiangMuName
                "\"STR_DING_WEI_ADDR\" TEXT," + // 4: strDingWeiAddr
                "\"D_JING_DU\" REAL," + // 5: dJingDu
                "\"D_WEI_DU\" REAL," + // 6: dWeiDu
                "\"STR_PROJ_NOTE\" TEXT," + // 7: strProjNote
                "\"STR_DEVICE_TYPE\" TEXT," + // 8: strDeviceType
                "\"STR_DEV_NO\" TEXT," + // 9: strDevNo
                "\"STR_GJ_NAME\" TEXT," + // 10: strGjName
                "\"STR_ZHOU_XIAN_NO\" TEXT," + // 11: strZhouXianNo
                "\"N_GJTYPE\" INTEGER NOT NULL ," + // 12: nGJType
                "\"B_CE_LIANG_JIAO_DU\" INTEGER NOT NULL ," + // 13: bCeLiangJiaoDu
                "\"STR_LOU_CENG\" TEXT," + // 14: strLouCeng
                "\"N_SHE_JI_HD\" INTEGER NOT NULL ," + // 15: nSheJiHD
                "\"N_MAX_HD\" INTEGER NOT NULL ," + // 16: nMaxHD
                "\"N_MIN_HD\" INTEGER NOT NULL ," + // 17: nMinHD
                "\"N_AVG_HD\" INTEGER NOT NULL ," + // 18: nAvgHD
                "\"STR_LOU_HAO\" TEXT," + // 19: strLouHao
                "\"N_SHE_JI_QD\" INTEGER NOT NULL ," + // 20: nSheJiQD
                "\"STR_DAN_YUAN_HAO\" TEXT," + // 21: strDanYuanHao
                "\"N_ZHENG_PIAN_CHA\" INTEGER NOT NULL ," + // 22: nZhengPianCha
                "\"N_FU_PIAN_CHA\" INTEGER NOT NULL ," + // 23: nFuPianCha
                "\"N_CE_DIAN_NUM\" INTEGER NOT NULL ," + // 24: nCeDianNum
                "\"N_GOU_JIAN_HE_GE_FLAG\" INTEGER NOT NULL ," + // 25: nGouJianHeGeFlag
                "\"N_CE_DIAN_HE_GE_COUNT\" INTEGER NOT NULL ," + // 26: nCeDianHeGeCount
                "\"F_CE_DIAN_HE_GE_LV\" REAL NOT NULL ," + // 27: fCeDianHeGeLv
                "\"STR_JZTIME\" TEXT," + // 28: strJZTime
                "\"STR_TEST_TIME\" TEXT," + // 29: strTestTime
                "\"STR_UPDATE_TIME\" TEXT," + // 30: strUpdateTime
                "\"STR_PIC_ADRESS1\" TEXT," + // 31: strPicAdress1
                "\"STR_PIC_ADRESS2\" TEXT," + // 32: strPicAdress2
                "\"STR_IMG_CREATE_TIME\" TEXT," + // 33: strImgCreateTime
                "\"B_SELECT\" INTEGER NOT NULL ," + // 34: bSelect
                "\"N_UP_LOAD_STATU\" INTEGER NOT NULL ," + // 35: nUpLoadStatu
                "\"B_ARR_TEST_DATA\" BLOB," + // 36: bArrTestData
                "\"PRODUCT_CODE\" TEXT," + // 37: productCode
                "\"FILE_VER\" INTEGER NOT NULL ," + // 38: fileVer
                "\"REBAR_DENSE\" INTEGER NOT NULL ," + // 39: rebarDense
                "\"ZHI_JING\" INTEGER NOT NULL );"); // 40: ZhiJing
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; true
        // makes that case a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOU_BAN_GJINFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LouBanInfo entity) {
        // Clearing first means a nullable field skipped below cannot keep a value bound earlier on
        // the same statement; SQLite treats an unbound parameter as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so NULL reaches the INTEGER PRIMARY KEY column and
        // SQLite picks the next row id; a non-null id is written as given.
        Long lGjId = entity.getLGjId();
        if (lGjId != null) {
            stmt.bindLong(1, lGjId);
        }
 
        // Every nullable field follows this pattern: bind only when non-null, otherwise leave the
        // parameter NULL. Parameters are 1-based, so strWeiTuoNO (ordinal 1) goes to index 2.
        String strWeiTuoNO = entity.getStrWeiTuoNO();
        if (strWeiTuoNO != null) {
            stmt.bindString(2, strWeiTuoNO);
        }
 
        String strProjName = entity.getStrProjName();
        if (strProjName != null) {
            stmt.bindString(3, strProjName);
        }
 
        String strXiangMuName = entity.getStrXiangMuName();
        if (strXiangMuName != null) {
            stmt.bindString(4, strXiangMuName);
        }
 
        String strDingWeiAddr = entity.getStrDingWeiAddr();
        if (strDingWeiAddr != null) {
            stmt.bindString(5, strDingWeiAddr);
        }
 
        // The boxed Double is unboxed for bindDouble only after the null check, which avoids a
        // NullPointerException on a missing value.
        Double dJingDu = entity.getDJingDu();
        if (dJingDu != null) {
            stmt.bindDouble(6, dJingDu);
        }
 
        Double dWeiDu = entity.getDWeiDu();
        if (dWeiDu != null) {
            stmt.bindDouble(7, dWeiDu);
        }
 
        String strProjNote = entity.getStrProjNote();
        if (strProjNote != null) {
            stmt.bindString(8, strProjNote);
        }
 
        String strDeviceType = entity.getStrDeviceType();
        if (strDeviceType != null) {
            stmt.bindString(9, strDeviceType);
        }
 
        String strDevNo = entity.getStrDevNo();
        if (strDevNo != null) {
            stmt.bindString(10, strDevNo);
        }
 
        String strGjName = entity.getStrGjName();
        if (strGjName != null) {
            stmt.bindString(11, strGjName);
        }
 
        String strZhouXianNo = entity.getStrZhouXianNo();
        if (strZhouXianNo != null) {
            stmt.bindString(12, strZhouXianNo);
        }
        // Primitive fields are bound unconditionally because they cannot be null and their columns
        // are NOT NULL.
        stmt.bindLong(13, entity.getNGJType());
        // The byte is widened to long, so for example -3 is stored as the integer -3.
        stmt.bindLong(14, entity.getBCeLiangJiaoDu());
 
        String strLouCeng = entity.getStrLouCeng();
        if (strLouCeng != null) {
            stmt.bindString(15, strLouCeng);
        }
        stmt.bindLong(16, entity.getNSheJiHD());
        stmt.bindLong(17, entity.getNMaxHD());
        stmt.bindLong(18, entity.getNMinHD());
        stmt.bindLong(19, entity.getNAvgHD());
 
        String strLouHao = entity.getStrLouHao();
        if (strLouHao != null) {
            stmt.bindString(20, strLouHao);
        }
        stmt.bindLong(21, entity.getNSheJiQD());
 
        String strDanYuanHao = entity.getStrDanYuanHao();
        if (strDanYuanHao != null) {
            stmt.bindString(22, strDanYuanHao);
        }
        stmt.bindLong(23, entity.getNZhengPianCha());
        stmt.bindLong(24, entity.getNFuPianCha());
        stmt.bindLong(25, entity.getNCeDianNum());
        stmt.bindLong(26, entity.getNGouJianHeGeFlag());
        stmt.bindLong(27, entity.getNCeDianHeGeCount());
        // The float is widened exactly to double for the REAL column, so getFloat in readEntity
        // gives back the same value.
        stmt.bindDouble(28, entity.getFCeDianHeGeLv());
 
        // Time values are stored as plain TEXT; this method does no parsing or format checking on
        // them.
        String strJZTime = entity.getStrJZTime();
        if (strJZTime != null) {
            stmt.bindString(29, strJZTime);
        }
 
        String strTestTime = entity.getStrTestTime();
        if (strTestTime != null) {
            stmt.bindString(30, strTestTime);
        }
 
        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(31, strUpdateTime);
        }
 
        String strPicAdress1 = entity.getStrPicAdress1();
        if (strPicAdress1 != null) {
            stmt.bindString(32, strPicAdress1);
        }
 
        String strPicAdress2 = entity.getStrPicAdress2();
        if (strPicAdress2 != null) {
            stmt.bindString(33, strPicAdress2);
        }
 
        String strImgCreateTime = entity.getStrImgCreateTime();
        if (strImgCreateTime != null) {
            stmt.bindString(34, strImgCreateTime);
        }
        // Stored as 1 for true and 0 for false, matching the non-zero test in readEntity.
        stmt.bindLong(35, entity.getBSelect() ? 1L: 0L);
        stmt.bindLong(36, entity.getNUpLoadStatu());
 
        // The array goes in as a BLOB; a null array leaves the column NULL rather than storing an
        // empty blob.
        byte[] bArrTestData = entity.getBArrTestData();
        if (bArrTestData != null) {
            stmt.bindBlob(37, bArrTestData);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(38, productCode);
        }
        stmt.bindLong(39, entity.getFileVer());
        stmt.bindLong(40, entity.getRebarDense());
        // Parameter 41 pairs with ordinal 40, the last column.
        stmt.bindLong(41, entity.getZhiJing());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must bind the same field to the same index, or the two write paths would store fields in
     * different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LouBanInfo entity) {
        // Clears leftover bindings for the same reason as the other overload, so skipped nullable
        // fields end up NULL.
        stmt.clearBindings();
 
        Long lGjId = entity.getLGjId();
        if (lGjId != null) {
            stmt.bindLong(1, lGjId);
        }
 
        String strWeiTuoNO = entity.getStrWeiTuoNO();
        if (strWeiTuoNO != null) {
            stmt.bindString(2, strWeiTuoNO);
        }
 
        String strProjName = entity.getStrProjName();
        if (strProjName != null) {
            stmt.bindString(3, strProjName);
        }
 
        String strXiangMuName = entity.getStrXiangMuName();
        if (strXiangMuName != null) {
            stmt.bindString(4, strXiangMuName);
        }
 
        String strDingWeiAddr = entity.getStrDingWeiAddr();
        if (strDingWeiAddr != null) {
            stmt.bindString(5, strDingWeiAddr);
        }
 
        Double dJingDu = entity.getDJingDu();
        if (dJingDu != null) {
            stmt.bindDouble(6, dJingDu);
        }
 
        Double dWeiDu = entity.getDWeiDu();
        if (dWeiDu != null) {
            stmt.bindDouble(7, dWeiDu);
        }
 
        String strProjNote = entity.getStrProjNote();
        if (strProjNote != null) {
            stmt.bindString(8, strProjNote);
        }
 
        String strDeviceType = entity.getStrDeviceType();
        if (strDeviceType != null) {
            stmt.bindString(9, strDeviceType);
        }
 
        String strDevNo = entity.getStrDevNo();
        if (strDevNo != null) {
            stmt.bindString(10, strDevNo);
        }
 
        String strGjName = entity.getStrGjName();
        if (strGjName != null) {
            stmt.bindString(11, strGjName);
        }
 
        String strZhouXianNo = entity.getStrZhouXianNo();
        if (strZhouXianNo != null) {
            stmt.bindString(12, strZhouXianNo);
        }
        // Primitive fields are bound without null checks here too, because their columns are NOT
        // NULL.
        stmt.bindLong(13, entity.getNGJType());
        stmt.bindLong(14, entity.getBCeLiangJiaoDu());
 
        String strLouCeng = entity.getStrLouCeng();
        if (strLouCeng != null) {
            stmt.bindString(15, strLouCeng);
        }
        stmt.bindLong(16, entity.getNSheJiHD());
        stmt.bindLong(17, entity.getNMaxHD());
        stmt.bindLong(18, entity.getNMinHD());
        stmt.bindLong(19, entity.getNAvgHD());
 
        String strLouHao = entity.getStrLouHao();
        if (strLouHao != null) {
            stmt.bindString(20, strLouHao);
        }
        stmt.bindLong(21, entity.getNSheJiQD());
 
        String strDanYuanHao = entity.getStrDanYuanHao();
        if (strDanYuanHao != null) {
            stmt.bindString(22, strDanYuanHao);
        }
        stmt.bindLong(23, entity.getNZhengPianCha());
        stmt.bindLong(24, entity.getNFuPianCha());
        stmt.bindLong(25, entity.getNCeDianNum());
        stmt.bindLong(26, entity.getNGouJianHeGeFlag());
        stmt.bindLong(27, entity.getNCeDianHeGeCount());
        stmt.bindDouble(28, entity.getFCeDianHeGeLv());
 
        String strJZTime = entity.getStrJZTime();
        if (strJZTime != null) {
            stmt.bindString(29, strJZTime);
        }
 
        String strTestTime = entity.getStrTestTime();
        if (strTestTime != null) {
            stmt.bindString(30, strTestTime);
        }
 
        String strUpdateTime = entity.getStrUpdateTime();
        if (strUpdateTime != null) {
            stmt.bindString(31, strUpdateTime);
        }
 
        String strPicAdress1 = entity.getStrPicAdress1();
        if (strPicAdress1 != null) {
            stmt.bindString(32, strPicAdress1);
        }
 
        String strPicAdress2 = entity.getStrPicAdress2();
        if (strPicAdress2 != null) {
            stmt.bindString(33, strPicAdress2);
        }
 
        String strImgCreateTime = entity.getStrImgCreateTime();
        if (strImgCreateTime != null) {
            stmt.bindString(34, strImgCreateTime);
        }
        // Boolean written as 1 or 0, as in the other overload.
        stmt.bindLong(35, entity.getBSelect() ? 1L: 0L);
        stmt.bindLong(36, entity.getNUpLoadStatu());
 
        byte[] bArrTestData = entity.getBArrTestData();
        if (bArrTestData != null) {
            stmt.bindBlob(37, bArrTestData);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(38, productCode);
        }
        // Byte fields are widened to long exactly as in the DatabaseStatement version.
        stmt.bindLong(39, entity.getFileVer());
        stmt.bindLong(40, entity.getRebarDense());
        stmt.bindLong(41, entity.getZhiJing());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; checking isNull first turns a NULL key into null instead of
        // reading it as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LouBanInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 41 consecutive columns starting at offset, so its columns can
        // sit anywhere in a wider row; with offset 3, strProjName (ordinal 2) is read from cursor
        // column 5. The arguments follow the constructor's parameter order, which is the Property
        // order. NOT NULL columns are read with no isNull check.
        LouBanInfo entity = new LouBanInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lGjId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // strWeiTuoNO
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // strProjName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // strXiangMuName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // strDingWeiAddr
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // dJingDu
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // dWeiDu
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // strProjNote
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // strDeviceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // strDevNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // strGjName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // strZhouXianNo
            cursor.getInt(offset + 12), // nGJType
            (byte) cursor.getShort(offset + 13), // bCeLiangJiaoDu
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // strLouCeng
            cursor.getInt(offset + 15), // nSheJiHD
            cursor.getInt(offset + 16), // nMaxHD
            cursor.getInt(offset + 17), // nMinHD
            cursor.getInt(offset + 18), // nAvgHD
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // strLouHao
            cursor.getInt(offset + 20), // nSheJiQD
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // strDanYuanHao
            cursor.getInt(offset + 22), // nZhengPianCha
            cursor.getInt(offset + 23), // nFuPianCha
            cursor.getInt(offset + 24), // nCeDianNum
            cursor.getInt(offset + 25), // nGouJianHeGeFlag
            cursor.getInt(offset + 26), // nCeDianHeGeCount
            cursor.getFloat(offset + 27), // fCeDianHeGeLv
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // strJZTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // strTestTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // strUpdateTime
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // strPicAdress1
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // strPicAdress2
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // strImgCreateTime
            cursor.getShort(offset + 34) != 0, // bSelect
            cursor.getInt(offset + 35), // nUpLoadStatu
            cursor.isNull(offset + 36) ? null : cursor.getBlob(offset + 36), // bArrTestData
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // productCode
            (byte) cursor.getShort(offset + 38), // fileVer
            (byte) cursor.getShort(offset + 39), // rebarDense
            (byte) cursor.getShort(offset + 40) // ZhiJing
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LouBanInfo entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column mapping
        // as the constructing readEntity. A NULL in a nullable column sets that field to null;
        // earlier values are not kept.
        entity.setLGjId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStrWeiTuoNO(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStrProjName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStrXiangMuName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStrDingWeiAddr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDJingDu(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setDWeiDu(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setStrProjNote(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStrDeviceType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStrDevNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStrGjName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStrZhouXianNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // NOT NULL column, read directly without an isNull check.
        entity.setNGJType(cursor.getInt(offset + 12));
        // Stored bytes round-trip: the short read back lies in -128..127 and the cast keeps it. A
        // value outside that range written by other code would wrap; for example, 300 becomes 44.
        entity.setBCeLiangJiaoDu((byte) cursor.getShort(offset + 13));
        entity.setStrLouCeng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNSheJiHD(cursor.getInt(offset + 15));
        entity.setNMaxHD(cursor.getInt(offset + 16));
        entity.setNMinHD(cursor.getInt(offset + 17));
        entity.setNAvgHD(cursor.getInt(offset + 18));
        entity.setStrLouHao(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNSheJiQD(cursor.getInt(offset + 20));
        entity.setStrDanYuanHao(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNZhengPianCha(cursor.getInt(offset + 22));
        entity.setNFuPianCha(cursor.getInt(offset + 23));
        entity.setNCeDianNum(cursor.getInt(offset + 24));
        entity.setNGouJianHeGeFlag(cursor.getInt(offset + 25));
        entity.setNCeDianHeGeCount(cursor.getInt(offset + 26));
        // getFloat narrows the stored REAL back to float.
        entity.setFCeDianHeGeLv(cursor.getFloat(offset + 27));
        entity.setStrJZTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setStrTestTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setStrUpdateTime(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setStrPicAdress1(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setStrPicAdress2(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setStrImgCreateTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Any non-zero stored value counts as true, not only 1.
        entity.setBSelect(cursor.getShort(offset + 34) != 0);
        entity.setNUpLoadStatu(cursor.getInt(offset + 35));
        entity.setBArrTestData(cursor.isNull(offset + 36) ? null : cursor.getBlob(offset + 36));
        entity.setProductCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFileVer((byte) cursor.getShort(offset + 38));
        entity.setRebarDense((byte) cursor.getShort(offset + 39));
        // Last column, offset + 40, matching bind parameter 41.
        entity.setZhiJing((byte) cursor.getShort(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LouBanInfo entity, long rowId) {
        // Copies the SQLite row id into the entity's key after an insert, so an entity inserted
        // with a null id ends up holding the assigned value; the same value is returned as the
        // key.
        entity.setLGjId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LouBanInfo entity) {
        // Null-safe: a null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getLGjId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LouBanInfo entity) {
        // Unlike getKey, this calls a method on entity directly, so entity must be non-null. An
        // entity whose id was never set returns false.
        return entity.getLGjId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats LouBanInfo entities as updatable.
        return true;
    }
    
}
