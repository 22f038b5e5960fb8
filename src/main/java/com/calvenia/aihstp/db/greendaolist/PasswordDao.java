/*
 * Maps Password entities to the PASSWORD table, which has four nullable TEXT columns and a unique
 * index on PASSWORD_ID. The entity has no primary key: the key type is Void, readKey and getKey
 * return null, and hasKey returns false, so the DAO offers no key to load or delete by. Each
 * property's ordinal equals its cursor offset in readEntity and is one less than its bind index in
 * bindValues. Adding or reordering a column means changing createTable, Properties, both
 * bindValues and both readEntity methods together.
 */
package com.calvenia.aihstp.db.greendaolist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvenia.aihstp.activitys.course.bean.Password;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PASSWORD".
*/
public class PasswordDao extends AbstractDao<Password, Void> {

    public static final String TABLENAME = "PASSWORD";

    /**
     * Properties of entity Password.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag (false for every
         * property) and column name; queries use these to reference columns.
         */
        public final static Property PasswordID = new Property(0, String.class, "passwordID", false, "PASSWORD_ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property CatalogId = new Property(2, String.class, "catalogId", false, "CATALOG_ID");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
    }


    public PasswordDao(DaoConfig config) {
        super(config);
    }
    
    public PasswordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix applies to both the table and its index, so one flag controls both
        // statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index rejects a second row with the same non-null PASSWORD_ID, while SQLite
        // still allows several NULL ids.
        db.execSQL("CREATE TABLE " + constraint + "\"PASSWORD\" (" + //
                "\"PASSWORD_ID\" TEXT," + // 0: passwordID
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CATALOG_ID\" TEXT," + // 2: catalogId
                "\"PASSWORD\" TEXT);"); // 3: password
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PASSWORD_PASSWORD_ID ON \"PASSWORD\"" +
                " (\"PASSWORD_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PASSWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Password entity) {
        // Prepared statements are reused across inserts. Clearing first makes every skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String passwordID = entity.getPasswordID();
        if (passwordID != null) {
            stmt.bindString(1, passwordID);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String catalogId = entity.getCatalogId();
        if (catalogId != null) {
            stmt.bindString(3, catalogId);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Password entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // must keep identical index order.
        stmt.clearBindings();
 
        String passwordID = entity.getPasswordID();
        if (passwordID != null) {
            stmt.bindString(1, passwordID);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String catalogId = entity.getCatalogId();
        if (catalogId != null) {
            stmt.bindString(3, catalogId);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Password readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets the row carry
        // other columns first. A NULL column becomes a null field.
        Password entity = new Password( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // passwordID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // catalogId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // password
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Password entity, int offset) {
        // Refreshes an existing instance in place with the same column order and null handling as
        // the constructing overload.
        entity.setPasswordID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCatalogId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(Password entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Password entity) {
        return null;
    }

    @Override
    public boolean hasKey(Password entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that Password entities can be passed to update operations.
        return true;
    }
    
}
