/*
 * Wraps greenDAO access to search-history records stored in the "searchhistory.db" file behind one
 * shared instance. getInstance builds that instance once. The constructor opens the database for
 * writing, creates a DaoMaster and a session from it, and keeps the session's SearchHistoryDao.
 * Every other method uses that DAO to insert, update, query or delete records by id or name.
 */
package com.calvenia.aihstp.db.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvenia.aihstp.db.bean.SearchHistory;
import com.calvenia.aihstp.db.greendaolist.DaoMaster;
import com.calvenia.aihstp.db.greendaolist.DaoSession;
import com.calvenia.aihstp.db.greendaolist.SearchHistoryDao;

import java.util.List;

/**
 * 功能：Greendao数据库管理器
 * <p>
 */
public class SearchHistoryDBController {

    private SearchHistoryDao mSearchHistoryDao;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private SQLiteDatabase db;
    private static SearchHistoryDBController mGDController;
    private Context context;

    /**
     * Double-checked locking builds the instance only once. Later calls return it and ignore the
     * Context they pass, so the first caller's Context is the one kept.
     */
    public static SearchHistoryDBController getInstance(Context mContext) {
        if (mGDController == null) {
            synchronized (SearchHistoryDBController.class) {
                if (mGDController == null) {
                    mGDController = new SearchHistoryDBController(mContext);
                }
            }
        }
        return mGDController;
    }

    /**
     * 得到getDaoSession
     */
    public SearchHistoryDBController(Context mContext) {
        // Kept so the helper can be rebuilt on the same file if mHelper is null.
        this.context = mContext;
        mHelper = new DaoMaster.DevOpenHelper(mContext, "searchhistory.db", null);
        // Opening the writable database here runs DevOpenHelper's create or upgrade callbacks
        // before the DAO is first used.
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mSearchHistoryDao = mDaoSession.getSearchHistoryDao();
    }

    private SQLiteDatabase getReadableDatabase() {
        // Rebuilds the helper with the same file name as the constructor, so both accessors always
        // reach the same database.
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "searchhistory.db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "searchhistory.db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    /**
     * 插入一条记录，已有相同记录时替换
     */
    public void insertOrReplace(SearchHistory note) {

        mSearchHistoryDao.insertOrReplace(note);
    }

    public long insert(SearchHistory note) {
        return mSearchHistoryDao.insert(note);
    }

    /**
     * 改
     */
    public void update(SearchHistory note) {
        // Looks up the record by the note's id first, so update runs only when a record with that
        // id exists. Otherwise the call does nothing.
        SearchHistory searchHistory = mSearchHistoryDao.queryBuilder()
                .where(SearchHistoryDao.Properties.Id.eq(note.getId()))
                .build()
                .unique();
        if (searchHistory != null) {
            mSearchHistoryDao.update(note);
        }
    }


    /**
     * 查询所有记录
     */
    public List<SearchHistory> searchAll() {
        return mSearchHistoryDao.queryBuilder().list();
    }

    /**
     * 根据 name 查询
     */
    public List<SearchHistory> searchName(String name) {
        // Matches name exactly and returns an empty list when nothing matches.
        List<SearchHistory> users = mSearchHistoryDao.queryBuilder()
                .where(SearchHistoryDao.Properties.Name.eq(name))
                .build()
                .list();
        return users;
    }

    /**
     * 根据主键id直接删除一条数据
     */
    public void deletewhereId(Long id) {
        // Deletes in SQL without detaching matching objects from the session's cache, so entities
        // loaded earlier are not removed from it.
        mSearchHistoryDao.queryBuilder()
                .where(SearchHistoryDao.Properties.Id.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据 name 删除数据
     */
    public void deletewhereName(String name) {
        // Removes every record whose name equals the argument, with the same cache behaviour as
        // deletewhereId.
        mSearchHistoryDao.queryBuilder()
                .where(SearchHistoryDao.Properties.Name.eq(name))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll() {
        mSearchHistoryDao.deleteAll();
    }
}
