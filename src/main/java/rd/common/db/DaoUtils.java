/*
 * Wraps one greenDAO session over a single SQLite database and reads and writes server records,
 * rebar component records (GangJinGJInfo) and floor slab records (LouBanInfo). The shared instance
 * comes from getSingleTon, and getDb must then be called once with a Context to open the database
 * and build the DaoMaster and DaoSession that all other methods use. Until then, most methods
 * return null, false, -1 or an empty result, but queryGJServerInfo and the rebar methods without a
 * session check need getDb to have run first. Nearly every method clears the session before
 * working, so it reads current rows instead of reusing cached entities. The filtered list queries
 * append into a list the caller passes in instead of returning a new one.
 */
package rd.common.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rd.common.bean.Bean_PicInfo;
import rd.common.bean.ServerInfo;
import rd.common.constant.Const_Para;
import rd.common.path.DataPath;
import rd.common.utils.Util_DateFormat;
import rd.louban.bean.Bean_GJLimit;
import rd.louban.bean.Bean_LimitTestType;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.bean.LouBanInfo;
import rd.louban.constant.Const_TestPara;

public class DaoUtils {
    /**
     * The single instance returned by getSingleTon, created on its first call.
     */
    private static DaoUtils greenDaoUtils;
    private Db_DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    /**
     * Set only by initGreenDao. getDb uses its null state to decide whether to initialise, so
     * mHelper, mDaoMaster and mDaoSession stay null until that first call.
     */
    private SQLiteDatabase db;

    private DaoUtils() {
    }

    public static DaoUtils getSingleTon() {
        if (greenDaoUtils == null) {
            greenDaoUtils = new DaoUtils();
        }
        return greenDaoUtils;
    }

    /**
     * 初始化数据库相关的
     */
    private void initGreenDao(Context context) {
        // The order matters: the helper opens or creates the database file named by
        // DataPath.DB_PATH_NAME, DaoMaster needs that open writable database, and the session
        // comes from the master.
        mHelper = new Db_DevOpenHelper(context.getApplicationContext(), DataPath.DB_PATH_NAME);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Initialises only on the first call, so later calls ignore the context passed in and return
     * the same database.
     */
    public SQLiteDatabase getDb(Context context) {
        if (db == null) {
            initGreenDao(context);
        }
        return db;
    }

    /**
     * 服务器信息
     **/

    /**
     * 查询所有的服务器信息并生成一个服务器名称与类型对应的Map
     */
    public HashMap<String, String> queryServerMap() {
        if (mDaoSession == null) return null;
        // Clearing the session's identity scope drops cached entities, so this query and the later
        // ones in this class return the rows as they now are in the database.
        mDaoSession.clear();
        HashMap<String, String> serverMap = new HashMap<>();
        // Columns are read by each Property's ordinal, which relies on the table's column order
        // matching the order of ServerInfoDao.Properties. If two rows share a server name, the
        // later row's type overwrites the earlier one in the map.
        Cursor c = mDaoSession.getDatabase().rawQuery("SELECT DISTINCT * FROM " + "Server", null);
        try {
            if (c.moveToFirst()) {
                do {
                    serverMap.put(c.getString(ServerInfoDao.Properties.StrServerName.ordinal),
                            c.getString(ServerInfoDao.Properties.StrServerType.ordinal));
                } while (c.moveToNext());
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            c.close();
        }
        return serverMap;
    }

    /**
     * 查询所有的服务器信息
     */
    public List<ServerInfo> queryServerInfo() {
        if (mDaoSession == null) return null;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        List<ServerInfo> list = qb.list();
        return list;
    }

    /**
     * 查询所有的服务器信息(含有回弹信息的)
     */
    public List<ServerInfo> queryHTServerInfo() {
        if (mDaoSession == null) return null;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        // A substring match on the type string, which queryServerType treats as comma-separated.
        // Any server whose type contains the value at Const_Para.APPS_INFO[1][2] anywhere matches,
        // including one where that value is only part of a longer entry.
        qb.where(ServerInfoDao.Properties.StrServerType.like("%" + Const_Para.APPS_INFO[1][2] + "%"));
        List<ServerInfo> list = qb.list();
        return list;
    }

    /**
     * 根据服务器名称查询可用的检测类型
     */
    public List<String> queryServerType(ServerInfo serverInfo, List<String> mDevTestTypeList) {
        // The caller's list is emptied before anything else and returned as the same instance, so
        // with no session the caller gets that list empty.
        mDevTestTypeList.clear();
        if (mDaoSession == null) return mDevTestTypeList;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        qb.where(ServerInfoDao.Properties.StrServerName.eq(serverInfo.getStrServerName()));

        // Only the first server with a matching name is used. Example: a stored type of "A,B,,C"
        // adds "A", "B", "" and "C", while "A,B," adds only "A" and "B", because split drops
        // trailing empty pieces.
        if (qb.list() != null && qb.list().size() > 0) {
            String strDevTestType = qb.list().get(0).getStrServerType();
            if (strDevTestType != null && strDevTestType.length() > 0) {
                String[] strDevTestTypeArr = strDevTestType.split(",");
                if (strDevTestTypeArr != null) {
                    for (int i = 0; i < strDevTestTypeArr.length; i++) {
                        mDevTestTypeList.add(strDevTestTypeArr[i]);
                    }
                }
            }
        }
        return mDevTestTypeList;
    }

    /**
     * 查询所有的服务器信息(钢筋相关的)
     */
    public List<ServerInfo> queryGJServerInfo() {
        // No session check here, so getDb must have run first. The substring match works as in
        // queryHTServerInfo, using APPS_INFO[2][2].
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        qb.where(ServerInfoDao.Properties.StrServerType.like("%" + Const_Para.APPS_INFO[2][2] + "%"));
        List<ServerInfo> list = qb.list();
        return list;
    }

    /**
     * 查询当前选中的服务器,返回第一个选中的
     */
    public ServerInfo querySelServerInfo() {
        if (mDaoSession == null) return null;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        List<ServerInfo> list = qb.list();
        // Returns the first server whose selection flag is set, in the order the rows come back,
        // since no ordering is given. Returns null when none is selected.
        for (ServerInfo serverInfo : list) {
            if (serverInfo.getBselect()) {
                return serverInfo;
            }
        }
        return null;
    }

    /**
     * 插入服务器信息
     */
    public void insertServerInfo(String strServerName, String StrServerType) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // A null id lets the insert assign the key. Only name and type are filled in; the other
        // arguments are empty strings, zeros and one false. No check is made for an existing name,
        // so two calls with the same name store two rows.
        mDaoSession.getServerInfoDao().insert(new ServerInfo(null,
                strServerName, StrServerType, "", 0, "",
                "", 0, "", "",
                "", false, ""));
    }

    /**
     * 更新服务器信息
     */
    public void updateServerInfo(String strServerName, String StrServerType) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        qb.where(ServerInfoDao.Properties.StrServerName.eq(strServerName));
        List<ServerInfo> list = qb.list();
        // Only the first row with that name gets the new type. An unknown name changes nothing.
        if (list.size() > 0) {
            list.get(0).setStrServerType(StrServerType);
            mDaoSession.getServerInfoDao().update(list.get(0));
        }
    }

    /**
     * 更新
     */
    public void updateServerInfo(ServerInfo ServerInfo) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // The update finds its row by the entity's primary key.
        mDaoSession.getServerInfoDao().update(ServerInfo);
    }

    /***********************************************************************************************
     * -----------------回弹数据相关的------------------------
     **********************************************************************************************/

    //测试类型，是否全为false,true:需要 筛选
    private boolean checkSelect(List<Bean_LimitTestType> testTypeList) {
        // True as soon as any entry is selected. Returns false for an empty list or when nothing
        // is selected.
        boolean bIsSelect = false;

        for (int i = 0; i < testTypeList.size(); i++) {
            if (testTypeList.get(i).bSelect == true) {
                bIsSelect = true;
                break;
            }
        }
        return bIsSelect;
    }

    /**
     * @param listGJ        回弹列表实例
     * @param nUpLoadStatus 上传状态
     * @param testTypeList  测试类型
     * @param strStartTime  起始时间
     * @param strEndTime    结束时间
     */
    public void queryHTlimitGJ(List<GangJinGJInfo> listGJ, int nUpLoadStatus, List<Bean_LimitTestType> testTypeList,
                               String strStartTime, String strEndTime) {

        if (mDaoSession == null) return;
        mDaoSession.clear();

        // Logs each test-type entry under an empty tag.
        for (int i = 0; i < testTypeList.size(); i++) {
            Log.i("", "testTypeList==" + String.valueOf(testTypeList.get(i)));
        }

        QueryBuilder<GangJinGJInfo> qb = mDaoSession.getGangJinGJInfoDao().queryBuilder();

        // A status of 0 means any upload status.
        if (nUpLoadStatus != 0)
            qb.where(GangJinGJInfoDao.Properties.NUpLoadStatu.eq(nUpLoadStatus));

        // Test times are compared as strings, with both bounds inclusive. The range only follows
        // real time when stored and given times share one fixed-width, most-significant-first
        // format. An empty string turns that bound off. Neither argument may be null.
        if (!strStartTime.equals("")) {
            qb.where(GangJinGJInfoDao.Properties.StrTestTime.ge(strStartTime));
        }

        if (!strEndTime.equals("")) {
            qb.where(GangJinGJInfoDao.Properties.StrTestTime.le(strEndTime));
        }

        // Types are filtered only when at least one is selected, and then every unselected type is
        // excluded with notEq. With nothing selected there is no type filter at all. Example:
        // three entries with only the first selected add two notEq conditions, so rows of any type
        // not in the list still appear.
        if (testTypeList != null && checkSelect(testTypeList)) {
            for (int i = 0; i < testTypeList.size(); i++) {
                if (testTypeList.get(i).bSelect == false)
                    qb.where(GangJinGJInfoDao.Properties.NDataType.notEq(Bean_GJLimit.bArrTestType[testTypeList.get(i).nType]));
            }
        }

        // Sorted newest first by the test-time string, then appended to listGJ without clearing
        // it, so the caller must clear the list to avoid duplicates.
        List<GangJinGJInfo> list = qb.orderDesc(GangJinGJInfoDao.Properties.StrTestTime).list();
        if (list != null & list.size() > 0)
            for (GangJinGJInfo htGJInfo : list) {
                listGJ.add(htGJInfo);
            }
    }
    /*****************************************************************************************************************************
     * -----------------------------------------------------------------------------------------------------------------
     *         以下为钢筋构建表的一些需要的表中的方法
     * ----------------------------------------------------------------------------------------------------------------
     ****************************************************************************************************************************/

    /**
     * 查询钢筋构件表中所有数据
     */
    public List<GangJinGJInfo> queryGJGouJianInfo() {
        // Returns every row unfiltered. There is no session check.
        mDaoSession.clear();
        final QueryBuilder<GangJinGJInfo> result = mDaoSession.getGangJinGJInfoDao()
                .queryBuilder();
        return result.list();
    }

    /**
     * 复制插入
     */
    public void InsertGJGouJianInfo(GangJinGJInfo info) {
        mDaoSession.clear();
        // Setting the key to null makes the insert add a new row with a fresh id, so passing an
        // entity that is already stored copies it.
        info.setLGjId(null);
        mDaoSession.getGangJinGJInfoDao().insert(info);
    }

    //插入一条新数据
    public void insertGJGouJianInfo() {
        mDaoSession.clear();
        // The id is left unset so the insert assigns one. String and byte-array fields get empty
        // values rather than null, and the numeric fields get fixed starting values.
        GangJinGJInfo info = new GangJinGJInfo();
        info.setNDataType((byte) Const_TestPara.GJ_DATA_TYPE_HD);
        info.setStrGjNo("");
        info.setStrGjName("");
        info.setNGangJingNumber(12);
        info.setBQuXian((byte) 0);
        info.setNGJType((byte) 9);
        info.setBBengSong((byte) 0);
        info.setBCeMian((byte) 0);
        info.setBJiaoDu((byte) 0);
        info.setStrTestTime("");
        info.setStrDevNo("");
        info.setNVervisons((short) 100);

        info.setBTestData(new byte[0]);
        info.setBArrTanHuaData(new byte[]{});
        info.setBArrHuiTanData(new byte[]{});
        info.setBValidCeQu((byte) 10);
        mDaoSession.getGangJinGJInfoDao().insert(info);

    }

    //判断钢筋构件表中是否有数据
    public boolean isHaveData() {
        mDaoSession.clear();
        QueryBuilder<GangJinGJInfo> qb = mDaoSession.getGangJinGJInfoDao().queryBuilder();
        // Loads the whole table just to test whether it has any rows.
        if (qb.list().size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 删除当前行
     */
    public void deleteGJGouJian(GangJinGJInfo gangJinGJInfo) {
        mDaoSession.clear();
        // A null argument is ignored. Otherwise the row is deleted by the entity's key.
        if (null != gangJinGJInfo) {
            mDaoSession.getGangJinGJInfoDao().delete(gangJinGJInfo);
        }
    }

    //更新构建
    public void updateGjGouJian(GangJinGJInfo gangJinGJInfo) {
        mDaoSession.clear();
        mDaoSession.getGangJinGJInfoDao().update(gangJinGJInfo);
    }

    /**
     * 查询图片路径列表
     */
    public void queryGJGouJianPic(Long lGJId, List<Bean_PicInfo> picAddresList) {
        mDaoSession.clear();
        // The target list is emptied first, so an id with no matching row leaves the caller with
        // an empty list.
        picAddresList.clear();

        QueryBuilder<GangJinGJInfo> qb = mDaoSession.getGangJinGJInfoDao().queryBuilder();
        qb.where(GangJinGJInfoDao.Properties.LGjId.eq(lGJId));

        // Adds at most two entries: picture 1 first, then picture 2, skipping either if it is null
        // or empty. Example: an empty first path and a set second path give one entry. Each
        // qb.list() call runs the query again.
        if (qb.list().size() > 0) {

            if ((qb.list().get(0).getStrPicAdress1() != null) &&
                    (!qb.list().get(0).getStrPicAdress1().equals(""))) {
                Bean_PicInfo bean_PicInfo = new Bean_PicInfo();
                bean_PicInfo.strPicPath = qb.list().get(0).getStrPicAdress1();
                bean_PicInfo.bSelect = false;
                picAddresList.add(bean_PicInfo);
            }

            if ((qb.list().get(0).getStrPicAdress2() != null) &&
                    (!qb.list().get(0).getStrPicAdress2().equals(""))) {
                Bean_PicInfo bean_PicInfo = new Bean_PicInfo();
                bean_PicInfo.strPicPath = qb.list().get(0).getStrPicAdress2();
                bean_PicInfo.bSelect = false;
                picAddresList.add(bean_PicInfo);
            }
        }

    }


    /**
     * 查询是否有重复的检测No
     */
    public Long queryHTSameGJId(GangJinGJInfo htGJInfo) {

        if (mDaoSession == null) return Long.valueOf(-1);

        // Returns -1 when the record has no id or no row has that id; otherwise it returns the id,
        // so a non-negative result means the id is already stored.
        if ((htGJInfo.getLGjId() != null ) && (!htGJInfo.getLGjId().equals("null")) && (!htGJInfo.getLGjId().equals("NULL"))) {
            mDaoSession.clear();
            QueryBuilder<GangJinGJInfo> qb = mDaoSession.getGangJinGJInfoDao().queryBuilder();
            qb.where(GangJinGJInfoDao.Properties.LGjId.eq(htGJInfo.getLGjId()));
            if (qb.list().size() == 0) {
                return Long.valueOf(-1);
            }
            return qb.list().get(0).getLGjId();
        } else {
            return Long.valueOf(-1);
        }
    }


    /**
     * 更新回弹单行数据
     */
    public void updateHTGjInfo(GangJinGJInfo htGJInfo) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // The selection flag is cleared and the update time stamped before writing, so the stored
        // row always has its selection off and a current update time.
        htGJInfo.setBSelect(false);
        htGJInfo.setStrUpdateTime(Util_DateFormat.getInstance().dateFormat1(new Date()));
        mDaoSession.getGangJinGJInfoDao().update(htGJInfo);
    }


    /**
     * 当前回弹单行数据插入
     */
    public long InsertHTGjInfo(GangJinGJInfo htGJInfo) {
        if (mDaoSession == null) return -1;
        mDaoSession.clear();
        // insertOrReplace overwrites the row with the same key if one exists and inserts
        // otherwise, returning the row id. Returns -1 when there is no session.
        return mDaoSession.getGangJinGJInfoDao().insertOrReplace(htGJInfo);
    }

    //修改测试数据
    public void updateGjGouJianHuitan(GangJinGJInfo gangJinGJInfo) {
        // Writes the whole entity by key, the same as updateGjGouJian. There is no session check.
        mDaoSession.clear();
        mDaoSession.getGangJinGJInfoDao().update(gangJinGJInfo);
    }


    /*****************************************************************************************************************************
     * -----------------------------------------------------------------------------------------------------------------
     *         以上为钢筋构建表的一些需要的表中的方法
     * ----------------------------------------------------------------------------------------------------------------
     *****************************************************************************************************************************/

    //插入楼板新的单元信息
    public void insertLBGouJianInfo(LouBanInfo info) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // As with the rebar copy insert, clearing the key makes this add a new row even for an
        // entity that is already stored.
        info.setLGjId(null);
        mDaoSession.getLouBanInfoDao().insert(info);
    }

    //查询所有工程的名称
    public String[] queryLBProName() {
        // With no session the result is just {""}. Otherwise index 0 is "" and the distinct
        // project names follow. Example: projects A and B give {"", "A", "B"}. The leading ""
        // matches queryLBlimitGJ, which treats an empty project as no filter.
        String[] strArrProjName = {""};
        if (mDaoSession == null) return strArrProjName;
        mDaoSession.clear();
        ArrayList<String> result = new ArrayList<>();
        Cursor c = mDaoSession.getDatabase().rawQuery("SELECT DISTINCT " +
                LouBanInfoDao.Properties.StrProjName.columnName + " FROM " + LouBanInfoDao.TABLENAME, null);
        try {
            if (c.moveToFirst()) {
                do {
                    result.add(c.getString(0));
                } while (c.moveToNext());
            }
        } finally {
            c.close();
        }
        String[] strArrProjName1 = new String[result.size() + 1];
        strArrProjName1[0] = "";
        for (int i = 0; i < result.size(); i++) {
            strArrProjName1[i + 1] = result.get(i);
        }
        return strArrProjName1;
    }

    public void queryLBlimitGJ(List<LouBanInfo> listGJ, String strProjName,
                               int nUpLoadStatus, int nGJType,
                               String strStartTime, String strEndTime, String strDevNo) {
        if (mDaoSession == null) return;
        mDaoSession.clear();

        QueryBuilder<LouBanInfo> qb = mDaoSession.getLouBanInfoDao().queryBuilder();

        // Each filter is skipped on its neutral value: "" for project, start time, end time and
        // device, 0 for upload status and -1 for NGJType. The remaining filters are combined with
        // AND, and no string argument may be null.
        if (!strProjName.equals(""))
            qb.where(LouBanInfoDao.Properties.StrProjName.eq(strProjName));

        if (nUpLoadStatus != 0)
            qb.where(LouBanInfoDao.Properties.NUpLoadStatu.eq(nUpLoadStatus));

        if (nGJType != -1)
            qb.where(LouBanInfoDao.Properties.NGJType.eq(nGJType));

        if (!strStartTime.equals("")) {
            qb.where(LouBanInfoDao.Properties.StrTestTime.ge(strStartTime));
        }

        if (!strEndTime.equals("")) {
            qb.where(LouBanInfoDao.Properties.StrTestTime.le(strEndTime));
        }

        if (!strDevNo.equals("")) {
            qb.where(LouBanInfoDao.Properties.StrDevNo.eq(strDevNo));
        }


        // Newest first by the test-time string, appended to listGJ without clearing it, as in
        // queryHTlimitGJ.
        List<LouBanInfo> list = qb.orderDesc(LouBanInfoDao.Properties.StrTestTime).list();

        if (list != null & list.size() > 0)
            for (LouBanInfo louBanGJInfo : list) {
                listGJ.add(louBanGJInfo);
            }
    }

    /**
     * 删除多个勾选中的楼板数据
     */
    public void deleteLBGJBySelect(List<LouBanInfo> listGJ) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // Only entries with bSelect set are deleted. The list itself is left unchanged, so the
        // caller must drop the deleted entries from it.
        for (LouBanInfo louBanGJInfo : listGJ) {
            if (louBanGJInfo.bSelect) {
                mDaoSession.getLouBanInfoDao().delete(louBanGJInfo);
            }
        }
    }

    /***
     * 判断同一个工程列表中是否有同名，有返回true,否则返回false
     */
    public boolean queryProjNameExist(String strProjName) {
        if (mDaoSession == null) return false;
        mDaoSession.clear();

        QueryBuilder<LouBanInfo> qb = mDaoSession.getLouBanInfoDao().queryBuilder();
        // Exact equality, so a name that differs only in case or spacing counts as a different
        // project.
        List<LouBanInfo> list = qb.where(LouBanInfoDao.Properties.StrProjName.eq(strProjName)).list();
        if (list.size() > 0) return true;
        else return false;
    }

    /**
     * 更新楼板单行数据
     */
    public void updateLBGjInfo(LouBanInfo louBanGJInfo) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        louBanGJInfo.setBSelect(false);
        louBanGJInfo.setStrUpdateTime(Util_DateFormat.getInstance().dateFormat1(new Date()));
        mDaoSession.getLouBanInfoDao().update(louBanGJInfo);
    }

    //查询所有的服务器信息(楼板相关的)
    public List<ServerInfo> queryLBServerInfo() {
        if (mDaoSession == null) return null;
        mDaoSession.clear();
        QueryBuilder<ServerInfo> qb = mDaoSession.getServerInfoDao().queryBuilder();
        // The same substring match as the other server queries, using APPS_INFO[3][2].
        qb.where(ServerInfoDao.Properties.StrServerType.like("%" + Const_Para.APPS_INFO[3][2] + "%"));
        List<ServerInfo> list = qb.list();
        return list;
    }

    /**
     * 查询图片路径列表
     */
    public void queryLBGJPic(Long lGJId, List<Bean_PicInfo> picAddresList) {
        if (mDaoSession == null) return;
        mDaoSession.clear();
        // Emptied before the lookup. Filled the same way as queryGJGouJianPic: at most picture 1
        // then picture 2, skipping null or empty paths.
        picAddresList.clear();

        QueryBuilder<LouBanInfo> qb = mDaoSession.getLouBanInfoDao().queryBuilder();
        qb.where(LouBanInfoDao.Properties.LGjId.eq(lGJId));

        if (qb.list().size() > 0) {

            if ((qb.list().get(0).getStrPicAdress1() != null) &&
                    (!qb.list().get(0).getStrPicAdress1().equals(""))) {
                Bean_PicInfo bean_PicInfo = new Bean_PicInfo();
                bean_PicInfo.strPicPath = qb.list().get(0).getStrPicAdress1();
                bean_PicInfo.bSelect = false;
                picAddresList.add(bean_PicInfo);
            }

            if ((qb.list().get(0).getStrPicAdress2() != null) &&
                    (!qb.list().get(0).getStrPicAdress2().equals(""))) {
                Bean_PicInfo bean_PicInfo = new Bean_PicInfo();
                bean_PicInfo.strPicPath = qb.list().get(0).getStrPicAdress2();
                bean_PicInfo.bSelect = false;
                picAddresList.add(bean_PicInfo);
            }
        }
    }


    /**
     * 根据id查询楼板信息
     */
    public LouBanInfo queryLBGJById(LouBanInfo louBanGJInfo) {

        if (mDaoSession == null) return null;

        // Gives the entity read from the database after the session is cleared, or null when the
        // argument has no id or no row has that id.
        if ((louBanGJInfo.getLGjId() != null ) && (!louBanGJInfo.getLGjId().equals("null")) && (!louBanGJInfo.getLGjId().equals("NULL"))) {
            mDaoSession.clear();
            QueryBuilder<LouBanInfo> qb = mDaoSession.getLouBanInfoDao().queryBuilder();
            qb.where(LouBanInfoDao.Properties.LGjId.eq(louBanGJInfo.getLGjId()));
            if (qb.list().size() == 0)
                return null;
            return qb.list().get(0);
        } else {
            return null;
        }
    }

    /**
     * 删除楼板单行数据
     */
    public void deleteLBGJ(LouBanInfo louBanGJInfo) {
        // Does nothing without a session or when the argument is null. Otherwise the row is
        // deleted by its key.
        if (mDaoSession == null) return;
        mDaoSession.clear();
        if (null != louBanGJInfo) {
            mDaoSession.getLouBanInfoDao().delete(louBanGJInfo);
        }
    }

    //查询楼板中所有的设备编号
    public List<String> queryLBGJDevNo() {
        if (mDaoSession == null) return null;
        mDaoSession.clear();
        ArrayList<String> result = new ArrayList<>();
        // Lists each distinct device number once and leaves out empty ones. Rows whose device is
        // SQL NULL are also left out, because NULL <> '' is not true in SQL.
        Cursor c = mDaoSession.getDatabase().rawQuery("SELECT DISTINCT " +
                LouBanInfoDao.Properties.StrDevNo.columnName + " FROM " + LouBanInfoDao.TABLENAME + " WHERE " +
                LouBanInfoDao.Properties.StrDevNo.columnName + " <> ''", null);
        try {
            if (c.moveToFirst()) {
                do {
                    result.add(c.getString(0));
                } while (c.moveToNext());
            }
        } finally {
            c.close();
        }
        // An empty list means no slab row has a non-empty device number. Null is returned only
        // when there is no session.
        return result;
    }
}
