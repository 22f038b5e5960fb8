/*
 * Maps Voice objects to rows of a SQLite table with ten TEXT columns and no primary key, through
 * greenDAO. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into statement parameters 1 to 10, and the two readEntity methods rebuild or
 * refill an entity from a cursor in the same column order. voiceDB is the only non-string field:
 * one shared converter turns it into a string on write and parses it back on read. Because the key
 * type is Void, the key methods report no key for any entity.
 */
package com.calvenia.aihstp.db.greendaolist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.bean.VoiceDB;
import com.calvenia.aihstp.activitys.course.bean.VoiceDBConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VOICE".
*/
public class VoiceDao extends AbstractDao<Voice, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "VOICE";

    /**
     * Properties of entity Voice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It fixes the cursor column read (offset plus
         * ordinal) and the statement parameter index (ordinal plus one), so Catalogid is cursor
         * column 0 and parameter 1. The false flag marks none of these properties as a primary
         * key.
         */
        public final static Property Catalogid = new Property(0, String.class, "catalogid", false, "CATALOGID");
        public final static Property CatalogName = new Property(1, String.class, "catalogName", false, "CATALOG_NAME");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookAuthor = new Property(4, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        public final static Property BookImage = new Property(5, String.class, "bookImage", false, "BOOK_IMAGE");
        public final static Property Download = new Property(6, String.class, "download", false, "DOWNLOAD");
        public final static Property DownloadPlay = new Property(7, String.class, "downloadPlay", false, "DOWNLOAD_PLAY");
        public final static Property DownloadDecrypted = new Property(8, String.class, "downloadDecrypted", false, "DOWNLOAD_DECRYPTED");
        /**
         * Typed as String because the column holds the converter's string form, not the VoiceDB
         * object.
         */
        public final static Property VoiceDB = new Property(9, String.class, "voiceDB", false, "VOICE_DB");
    };

    /**
     * This one converter serves every bind and every read on this DAO, so the string it writes for
     * a VoiceDB must be one it can parse back.
     */
    private final VoiceDBConverter voiceDBConverter = new VoiceDBConverter();


    /**
     * Used when the DAO is created without a session.
     */
    public VoiceDao(DaoConfig config) {
        super(config);
    }
    
    public VoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both CREATE TABLE and CREATE INDEX. With ifNotExists true, a
        // repeated call leaves an existing table and index in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind and read indices. The
        // unique index created after the table rejects a second row with the same non-null
        // CATALOGID, while SQLite lets any number of rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE\" (" + //
                "\"CATALOGID\" TEXT," + // 0: catalogid
                "\"CATALOG_NAME\" TEXT," + // 1: catalogName
                "\"BOOK_ID\" TEXT," + // 2: bookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"BOOK_AUTHOR\" TEXT," + // 4: bookAuthor
                "\"BOOK_IMAGE\" TEXT," + // 5: bookImage
                "\"DOWNLOAD\" TEXT," + // 6: download
                "\"DOWNLOAD_PLAY\" TEXT," + // 7: downloadPlay
                "\"DOWNLOAD_DECRYPTED\" TEXT," + // 8: downloadDecrypted
                "\"VOICE_DB\" TEXT);"); // 9: voiceDB
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VOICE_CATALOGID ON \"VOICE\"" +
                " (\"CATALOGID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1 to 10 in column order from the entity, so each parameter index is the
     * Properties ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Voice entity) {
        // A null field is simply left unbound, and an unbound parameter is NULL in SQLite. Without
        // this clear, a reused statement would still hold the previous entity's value. For
        // example, binding bookImage "a.png" and then an entity with a null bookImage would store
        // "a.png" twice.
        stmt.clearBindings();
 
        String catalogid = entity.getCatalogid();
        if (catalogid != null) {
            stmt.bindString(1, catalogid);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(2, catalogName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(5, bookAuthor);
        }
 
        String bookImage = entity.getBookImage();
        if (bookImage != null) {
            stmt.bindString(6, bookImage);
        }
 
        String download = entity.getDownload();
        if (download != null) {
            stmt.bindString(7, download);
        }
 
        String downloadPlay = entity.getDownloadPlay();
        if (downloadPlay != null) {
            stmt.bindString(8, downloadPlay);
        }
 
        String downloadDecrypted = entity.getDownloadDecrypted();
        if (downloadDecrypted != null) {
            stmt.bindString(9, downloadDecrypted);
        }
 
        VoiceDB voiceDB = entity.getVoiceDB();
        if (voiceDB != null) {
            // A null VoiceDB skips the converter and stays NULL in the column.
            stmt.bindString(10, voiceDBConverter.convertToDatabaseValue(voiceDB));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's native statement. Change
     * the two together, or rows written through one path will differ from rows written through the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Voice entity) {
        stmt.clearBindings();
 
        String catalogid = entity.getCatalogid();
        if (catalogid != null) {
            stmt.bindString(1, catalogid);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(2, catalogName);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(5, bookAuthor);
        }
 
        String bookImage = entity.getBookImage();
        if (bookImage != null) {
            stmt.bindString(6, bookImage);
        }
 
        String download = entity.getDownload();
        if (download != null) {
            stmt.bindString(7, download);
        }
 
        String downloadPlay = entity.getDownloadPlay();
        if (downloadPlay != null) {
            stmt.bindString(8, downloadPlay);
        }
 
        String downloadDecrypted = entity.getDownloadDecrypted();
        if (downloadDecrypted != null) {
            stmt.bindString(9, downloadDecrypted);
        }
 
        VoiceDB voiceDB = entity.getVoiceDB();
        if (voiceDB != null) {
            stmt.bindString(10, voiceDBConverter.convertToDatabaseValue(voiceDB));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and the key is null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Voice readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so field i comes from column
        // offset plus i. With offset 10, for example, catalogid comes from column 10 and voiceDB
        // from column 19. A NULL column becomes null and is never passed to the converter.
        Voice entity = new Voice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // catalogid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // catalogName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookAuthor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // download
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // downloadPlay
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // downloadDecrypted
            cursor.isNull(offset + 9) ? null : voiceDBConverter.convertToEntityProperty(cursor.getString(offset + 9)) // voiceDB
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Voice entity, int offset) {
        // Uses the same column mapping as the constructor-based readEntity. A field whose column
        // is NULL is set to null rather than kept at its old value.
        entity.setCatalogid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCatalogName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDownload(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDownloadPlay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDownloadDecrypted(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVoiceDB(cursor.isNull(offset + 9) ? null : voiceDBConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Voice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Voice entity) {
        // Entities carry no key, so this is null for every entity.
        return null;
    }

    @Override
    public boolean hasKey(Voice entity) {
        // Returns false even when catalogid is set, because the uniquely indexed catalogid is not
        // mapped as a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
