/*
 * Maps ServerInfo objects to rows of the "Server" SQLite table for greenDAO. Properties gives each
 * field its column position and name, createTable and dropTable manage the schema, and the two
 * bindValues methods write an entity into a statement. readKey and the two readEntity methods
 * rebuild entities from a cursor. The column order in Properties, in the CREATE TABLE text, in the
 * bind indexes (position plus one) and in the cursor offsets must all agree, so adding or moving a
 * field means changing all four together. The _id column is the key: updateKeyAfterInsert copies
 * the new row id into the entity, and hasKey reports whether that id is set.
 */
package rd.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import rd.common.bean.ServerInfo;

/**
 * DAO for table "Server".
 */
public class ServerInfoDao extends AbstractDao<ServerInfo, Long> {

    /**
     * Name used unquoted here, while createTable and dropTable spell the same name in quotes, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "Server";

    /**
     * Properties of entity ServerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column "_id" (the true flag). Each ordinal equals the
         * cursor offset used in readEntity and is one less than the bind index in bindValues; e.g.
         * strPwd has ordinal 8 and is bound at 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StrServerName = new Property(1, String.class, "strServerName", false, "STR_SERVER_NAME");
        public final static Property StrServerType = new Property(2, String.class, "strServerType", false, "STR_SERVER_TYPE");
        public final static Property StrServerIP = new Property(3, String.class, "strServerIP", false, "STR_SERVER_IP");
        /**
         * Declared as primitive int, so the column is NOT NULL and a value is always bound; this
         * field can never hold null.
         */
        public final static Property NServerPort = new Property(4, int.class, "nServerPort", false, "N_SERVER_PORT");
        public final static Property StrDbName = new Property(5, String.class, "strDbName", false, "STR_DB_NAME");
        public final static Property StrUserName = new Property(6, String.class, "strUserName", false, "STR_USER_NAME");
        public final static Property NDbPort = new Property(7, int.class, "nDbPort", false, "N_DB_PORT");
        public final static Property StrPwd = new Property(8, String.class, "strPwd", false, "STR_PWD");
        public final static Property StrUrl = new Property(9, String.class, "strUrl", false, "STR_URL");
        public final static Property StrToken = new Property(10, String.class, "strToken", false, "STR_TOKEN");
        /**
         * SQLite has no boolean type, so this is stored as INTEGER 1 or 0; see bindValues and
         * readEntity.
         */
        public final static Property Bselect = new Property(11, boolean.class, "bselect", false, "BSELECT");
        public final static Property StrNote = new Property(12, String.class, "strNote", false, "STR_NOTE");
    }


    public ServerInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the first constructor but also hands the DaoSession to the base class.
     */
    public ServerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the text becomes CREATE TABLE IF NOT EXISTS "Server" (...), so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes; the three NOT
        // NULL columns are the primitive int and boolean fields, which are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"Server\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STR_SERVER_NAME\" TEXT," + // 1: strServerName
                "\"STR_SERVER_TYPE\" TEXT," + // 2: strServerType
                "\"STR_SERVER_IP\" TEXT," + // 3: strServerIP
                "\"N_SERVER_PORT\" INTEGER NOT NULL," + // 4: nServerPort
                "\"STR_DB_NAME\" TEXT," + // 5: strDbName
                "\"STR_USER_NAME\" TEXT," + // 6: strUserName
                "\"N_DB_PORT\" INTEGER NOT NULL," + // 7: nDbPort
                "\"STR_PWD\" TEXT," + // 8: strPwd
                "\"STR_URL\" TEXT," + // 9: strUrl
                "\"STR_TOKEN\" TEXT," + // 10: strToken
                "\"BSELECT\" INTEGER NOT NULL," + // 11: bselect
                "\"STR_NOTE\" TEXT );"); // 12: strNote
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists=true gives DROP TABLE IF EXISTS "Server", which does nothing when the table is
        // absent; with false a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Server\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServerInfo entity) {
        // The statement is reused between entities, so old bindings are cleared first; otherwise a
        // null field here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, i.e. NULL, so on insert the AUTOINCREMENT column
        // takes the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String strServerName = entity.getStrServerName();
        if (strServerName != null) {
            stmt.bindString(2, strServerName);
        }

        String strServerType = entity.getStrServerType();
        if (strServerType != null) {
            stmt.bindString(3, strServerType);
        }

        String strServerIP = entity.getStrServerIP();
        if (strServerIP != null) {
            stmt.bindString(4, strServerIP);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getNServerPort());

        String strDbName = entity.getStrDbName();
        if (strDbName != null) {
            stmt.bindString(6, strDbName);
        }

        String strUserName = entity.getStrUserName();
        if (strUserName != null) {
            stmt.bindString(7, strUserName);
        }
        stmt.bindLong(8, entity.getNDbPort());

        String strPwd = entity.getStrPwd();
        if (strPwd != null) {
            stmt.bindString(9, strPwd);
        }

        String strUrl = entity.getStrUrl();
        if (strUrl != null) {
            stmt.bindString(10, strUrl);
        }

        String strToken = entity.getStrToken();
        if (strToken != null) {
            stmt.bindString(11, strToken);
        }
        // true is stored as 1 and false as 0; readEntity reads any non-zero value as true.
        stmt.bindLong(12, entity.getBselect() ? 1L : 0L);

        String strNote = entity.getStrNote();
        if (strNote != null) {
            stmt.bindString(13, strNote);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServerInfo entity) {
        // Same binding order and null handling as the DatabaseStatement variant; both must change
        // together when a column is added or moved.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String strServerName = entity.getStrServerName();
        if (strServerName != null) {
            stmt.bindString(2, strServerName);
        }

        String strServerType = entity.getStrServerType();
        if (strServerType != null) {
            stmt.bindString(3, strServerType);
        }

        String strServerIP = entity.getStrServerIP();
        if (strServerIP != null) {
            stmt.bindString(4, strServerIP);
        }
        stmt.bindLong(5, entity.getNServerPort());

        String strDbName = entity.getStrDbName();
        if (strDbName != null) {
            stmt.bindString(6, strDbName);
        }

        String strUserName = entity.getStrUserName();
        if (strUserName != null) {
            stmt.bindString(7, strUserName);
        }
        stmt.bindLong(8, entity.getNDbPort());

        String strPwd = entity.getStrPwd();
        if (strPwd != null) {
            stmt.bindString(9, strPwd);
        }

        String strUrl = entity.getStrUrl();
        if (strUrl != null) {
            stmt.bindString(10, strUrl);
        }

        String strToken = entity.getStrToken();
        if (strToken != null) {
            stmt.bindString(11, strToken);
        }
        stmt.bindLong(12, entity.getBselect() ? 1L : 0L);

        String strNote = entity.getStrNote();
        if (strNote != null) {
            stmt.bindString(13, strNote);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor row, so the key sits at
        // offset + 0; a NULL key reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ServerInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // Nullable columns go through isNull so NULL becomes null rather than 0 or an empty
        // string, while the NOT NULL int and boolean columns are read directly.
        ServerInfo entity = new ServerInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // strServerName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // strServerType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // strServerIP
            cursor.getInt(offset + 4), // nServerPort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // strDbName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // strUserName
            cursor.getInt(offset + 7), // nDbPort
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // strPwd
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // strUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // strToken
            cursor.getShort(offset + 11) != 0, // bselect
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // strNote
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ServerInfo entity, int offset) {
        // Refills an existing entity in place, field by field, with the same offsets and null
        // handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStrServerName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStrServerType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStrServerIP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNServerPort(cursor.getInt(offset + 4));
        entity.setStrDbName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStrUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNDbPort(cursor.getInt(offset + 7));
        entity.setStrPwd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStrUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStrToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
        entity.setBselect(cursor.getShort(offset + 11) != 0);
        entity.setStrNote(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(ServerInfo entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so the row id returned by the
        // insert is the new _id; copying it into the entity lets later updates and deletes find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ServerInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServerInfo entity) {
        // Unlike getKey this dereferences entity, so it must not be given null; an entity whose id
        // is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates for this entity type.
        return true;
    }

}
