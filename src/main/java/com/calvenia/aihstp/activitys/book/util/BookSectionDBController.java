/*
 * Keeps one shared greenDAO access object for section records in the database file bookSection.db,
 * with insert, update, lookup and delete by catalogId, plus reading or clearing the whole table.
 * The constructor opens the database for writing once, then builds a DaoMaster, a DaoSession and
 * the SectionDBDao on top of it. Every public method goes straight through that cached DAO, so all
 * callers of getInstance share one session and its identity scope.
 */
package com.calvenia.aihstp.activitys.book.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.db.greendaolist.DaoMaster;
import com.calvenia.aihstp.db.greendaolist.DaoSession;
import com.calvenia.aihstp.db.greendaolist.SectionDBDao;

import java.util.List;

public class BookSectionDBController {

    private Context context;
    private static BookSectionDBController mGDController = null;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SectionDBDao mSectionDBDao;

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both passed the first check from each building a
     * controller. Only the context given on the first call is kept; contexts passed on later calls
     * are ignored.
     */
    public static BookSectionDBController getInstance(Context context) {
        if (mGDController == null) {
            synchronized (BookSectionDBController.class) {
                if (mGDController == null) {
                    mGDController = new BookSectionDBController(context);
                }
            }
        }
        return mGDController;
    }

    /**
     * The constructor is public, so callers can also build separate controllers, each with its own
     * helper and session on the same file. Asking for the writable database here lets the helper
     * create or upgrade the schema before the DAO is first used.
     */
    public BookSectionDBController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "bookSection.db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mSectionDBDao = mDaoSession.getSectionDBDao();
    }

    /**
     * Builds a helper only if the field has been cleared; the constructor has already set it, so
     * normally this just returns the helper's readable handle.
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "bookSection.db", null);
        }
        return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "bookSection.db", null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 插入数据
     * @param s
     */
    public  void insertOrReplace(SectionDB s){
        mSectionDBDao.insertOrReplace(s);
    }
    /**
     * 插入数据
     * @param s
     */
    public  long insert(SectionDB s){
        return  mSectionDBDao.insert(s);
    }
    /**
     * 更新数据
     * @param s
     */
    public  void update(SectionDB s){
        // Looks up a row by catalogId first and updates only if one exists, so an entity with no
        // stored match is ignored without error. unique() throws if more than one row shares the
        // catalogId, and the update itself matches on the entity's primary key, not on catalogId.
        SectionDB searchobj = mSectionDBDao.queryBuilder().where(SectionDBDao.Properties.CatalogId.eq(s.getCatalogId())).build().unique();
        if(searchobj!=null){
            mSectionDBDao.update(s);
        }
    }
    /**
     * 根据catalogid
     * @param catalogid
     * @return
     */
    public SectionDB searchCatalogId(String catalogid){
        return  mSectionDBDao.queryBuilder().where(SectionDBDao.Properties.CatalogId.eq(catalogid)).build().unique();
    }
    /**
     * 根据条件删除
     * @param catalogid
     */
    public void deletewhereCatalogId(String catalogid){
        // Runs the delete as SQL, and any entities for those rows that are already loaded stay in
        // the session's identity scope.
        mSectionDBDao.queryBuilder().where(SectionDBDao.Properties.CatalogId.eq(catalogid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 查询全部
     * @return
     */
    public List<SectionDB> searchAll(){
        return mSectionDBDao.queryBuilder().list();
    }
    /**
     * 删除全部
     */
    public void deleteAll(){
        mSectionDBDao.deleteAll();
    }
}
