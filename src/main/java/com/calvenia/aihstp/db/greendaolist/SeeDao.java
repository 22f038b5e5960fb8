/*
 * Maps See objects to rows of the SEE table through greenDAO's AbstractDao, keyed by the string
 * catalogid. All seven columns are text, so bindValues binds them from one array in column order
 * and readEntity reads them back at offsets 0 to 6. Content is stored as the plain string, with no
 * converter.
 */
package com.calvenia.aihstp.db.greendaolist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvenia.aihstp.activitys.book.bean.See;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEE".
*/
public class SeeDao extends AbstractDao<See, String> {

    /**
     * CATALOGID is the primary key, so insertOrReplace keeps one history row per section.
     */
    public static final String TABLENAME = "SEE";

    /**
     * Properties of entity See.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Catalogid holds ordinal 0 and is the key; the ordinals must keep matching the
         * createTable columns and the readEntity offsets.
         */
        public final static Property Catalogid = new Property(0, String.class, "catalogid", true, "CATALOGID");
        public final static Property CatalogName = new Property(1, String.class, "catalogName", false, "CATALOG_NAME");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookAuthor = new Property(4, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        public final static Property BookImage = new Property(5, String.class, "bookImage", false, "BOOK_IMAGE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
    }


    public SeeDao(DaoConfig config) {
        super(config);
    }
    
    public SeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a second call on an existing table do nothing rather than fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEE\" (" + //
                "\"CATALOGID\" TEXT PRIMARY KEY NOT NULL ," + // 0: catalogid
                "\"CATALOG_NAME\" TEXT," + // 1: catalogName
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"BOOK_AUTHOR\" TEXT," + // 4: bookAuthor
                "\"BOOK_IMAGE\" TEXT," + // 5: bookImage
                "\"CONTENT\" TEXT);"); // 6: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the drop run when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, See entity) {
        // The statement may be reused for several entities. Clearing first makes every parameter
        // NULL, so a null field skipped below cannot keep the previous entity's value.
        stmt.clearBindings();
        // Index i binds parameter i + 1, so catalogid goes to parameter 1 and content, at index 6,
        // goes to parameter 7.
        String[] values = {entity.getCatalogid(), entity.getCatalogName(), entity.getBookId(), entity.getBookName(),
                entity.getBookAuthor(), entity.getBookImage(), entity.getContent()};
        for (int i = 0; i < values.length; i++) {
            // A skipped null leaves its parameter unbound, which stores NULL.
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, See entity) {
        // Wraps the platform statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column after offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public See readEntity(Cursor cursor, int offset) {
        See entity = new See();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, See entity, int offset) {
        // Each column is read at offset plus its ordinal; a NULL column sets the field to null.
        entity.setCatalogid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCatalogName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(See entity, long rowId) {
        // The key comes from catalogid, which the caller sets; the SQLite rowId is ignored.
        return entity.getCatalogid();
    }
    
    @Override
    public String getKey(See entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getCatalogid() : null;
    }

    @Override
    public boolean hasKey(See entity) {
        // Dereferences entity, so callers must pass a non-null one; a null catalogid means the
        // entity has no key.
        return entity.getCatalogid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update stored rows of this entity in place.
        return true;
    }
    
}
