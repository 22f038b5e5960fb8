/*
 * Ties the greenDAO schema together at version 4 by registering five DAO classes: SectionDB, See,
 * Password, Voice and SearchHistory. It creates or drops all their tables as a group and hands out
 * DaoSession objects built from the registered configs. OpenHelper creates every table when the
 * database file is first created. DevOpenHelper handles any version change by dropping and
 * recreating everything, so stored rows do not survive an upgrade. newDevSession chains helper,
 * master and session in one call.
 */
package com.calvenia.aihstp.db.greendaolist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; opening an existing database with a higher value triggers
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Called with ifNotExists false from onCreate, so each CREATE fails if its table already
        // exists.
        SectionDBDao.createTable(db, ifNotExists);
        SeeDao.createTable(db, ifNotExists);
        PasswordDao.createTable(db, ifNotExists);
        VoiceDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SectionDBDao.dropTable(db, ifExists);
        SeeDao.dropTable(db, ifExists);
        PasswordDao.dropTable(db, ifExists);
        VoiceDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Fixes the database version to SCHEMA_VERSION, so callers cannot open with a
            // different one.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables that were never created; onCreate then rebuilds them
            // empty at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens through DevOpenHelper, so a schema version change on this path wipes all tables.
     * Sessions use the default Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each DAO registered here becomes an entry in daoConfigMap. DaoSession clones the entry for
     * every DAO it builds, so a DAO left out here makes that lookup return null and session
     * construction fail.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SectionDBDao.class);
        registerDaoClass(SeeDao.class);
        registerDaoClass(PasswordDao.class);
        registerDaoClass(VoiceDao.class);
        registerDaoClass(SearchHistoryDao.class);
    }
    
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so loading the same key twice
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
