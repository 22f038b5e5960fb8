/*
 * Maps SectionDB objects to rows of the SECTION_DB table through greenDAO's AbstractDao, with
 * catalogId as the string primary key. createTable and dropTable manage the schema. bindValues
 * copies an entity's eight fields into statement parameters 1 to 8 for inserts and updates, and
 * readEntity reads cursor columns back in the same order, starting at a given offset. The content
 * field passes through one converter in each direction, so the two directions must stay in step.
 */
package com.calvenia.aihstp.db.greendaolist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.activitys.book.bean.SectionDBConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SECTION_DB".
*/
public class SectionDBDao extends AbstractDao<SectionDB, String> {

    /**
     * One row per section, keyed by CATALOG_ID; the section text is stored as JSON by
     * SectionDBConverter.
     */
    public static final String TABLENAME = "SECTION_DB";

    /**
     * Properties of entity SectionDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 give the column order of createTable and the offsets readEntity adds;
         * each ordinal plus one is the parameter index bindValues uses. Reordering one of these
         * means reordering all three.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "BOOK_NAME");
        public final static Property CatalogId = new Property(2, String.class, "catalogId", true, "CATALOG_ID");
        public final static Property CatalogName = new Property(3, String.class, "catalogName", false, "CATALOG_NAME");
        public final static Property FirstCatalogName = new Property(4, String.class, "firstCatalogName", false, "FIRST_CATALOG_NAME");
        public final static Property ChargeType = new Property(5, String.class, "chargeType", false, "CHARGE_TYPE");
        /**
         * A primitive int, so its column is NOT NULL and bindValues binds it for every entity.
         */
        public final static Property BuyType = new Property(6, int.class, "buyType", false, "BUY_TYPE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
    }

    /**
     * One converter per DAO, shared by bindValues and readEntity; the CONTENT column holds what
     * convertToDatabaseValue returns, not the entity's own value.
     */
    private final SectionDBConverter contentConverter = new SectionDBConverter();

    public SectionDBDao(DaoConfig config) {
        super(config);
    }
    
    public SectionDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SECTION_DB\" (" + //
                "\"BOOK_ID\" TEXT," + // 0: bookId
                "\"BOOK_NAME\" TEXT," + // 1: bookName
                "\"CATALOG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: catalogId
                "\"CATALOG_NAME\" TEXT," + // 3: catalogName
                "\"FIRST_CATALOG_NAME\" TEXT," + // 4: firstCatalogName
                "\"CHARGE_TYPE\" TEXT," + // 5: chargeType
                "\"BUY_TYPE\" INTEGER NOT NULL ," + // 6: buyType
                "\"CONTENT\" TEXT);"); // 7: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SectionDB entity) {
        // The statement may be reused for several entities. Clearing first makes every parameter
        // NULL, so a null field skipped below cannot keep the previous entity's value.
        stmt.clearBindings();
        // Array index i goes to parameter i + 1 because SQL parameters count from 1; catalogId at
        // index 2, for example, binds parameter 3, CATALOG_ID.
        String[] values = {entity.getBookId(), entity.getBookName(), entity.getCatalogId(), entity.getCatalogName(),
                entity.getFirstCatalogName(), entity.getChargeType()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
        stmt.bindLong(7, entity.getBuyType());
        // A null converter result leaves parameter 8 unbound, which stores NULL after
        // clearBindings.
        String content = contentConverter.convertToDatabaseValue(entity.getContent());
        if (content != null) {
            stmt.bindString(8, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SectionDB entity) {
        // Wraps the platform statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 2 counted from offset: with offset 0 that is CATALOG_ID, and with
        // offset 8 it is read from column 10.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }    

    @Override
    public SectionDB readEntity(Cursor cursor, int offset) {
        SectionDB entity = new SectionDB();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SectionDB entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCatalogId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCatalogName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFirstCatalogName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChargeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No null check here, because BUY_TYPE is NOT NULL and every stored row has a value.
        entity.setBuyType(cursor.getInt(offset + 6));
        entity.setContent(contentConverter.convertToEntityProperty(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SectionDB entity, long rowId) {
        // The key is the caller's catalogId, so the SQLite rowId is not used.
        return entity.getCatalogId();
    }
    
    @Override
    public String getKey(SectionDB entity) {
        return entity != null ? entity.getCatalogId() : null;
    }

    @Override
    public boolean hasKey(SectionDB entity) {
        // The entity must not be null here. An entity without a catalogId has no key and cannot be
        // stored, since CATALOG_ID is NOT NULL.
        return entity.getCatalogId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
