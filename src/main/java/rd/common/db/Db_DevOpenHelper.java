/*
 * SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the stored version is below
 * DaoMaster.SCHEMA_VERSION; both hand table creation to DaoMaster.
 */
package rd.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 打开给定绝对路径的数据库文件, 第一次打开时建表
 */
public class Db_DevOpenHelper extends SQLiteOpenHelper {

    public Db_DevOpenHelper(Context context, String strDbPath) {
        super(context, strDbPath, null, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(new StandardDatabase(db), false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF NOT EXISTS adds only the missing tables; existing ones keep their old columns.
        DaoMaster.createAllTables(new StandardDatabase(db), true);
    }
}
