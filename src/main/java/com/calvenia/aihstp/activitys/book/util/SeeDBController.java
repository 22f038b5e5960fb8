/*
 * Keeps one shared greenDAO access object for See records in the database file see.db, and offers
 * the same operations as the section controller: insert, update checked by catalogid, lookup and
 * delete by catalogid, and reading or clearing all rows. The constructor opens the database for
 * writing, builds a DaoMaster and DaoSession, and caches SeeDao, and every public method works
 * through that one DAO.
 */
package com.calvenia.aihstp.activitys.book.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.db.greendaolist.DaoMaster;
import com.calvenia.aihstp.db.greendaolist.DaoSession;
import com.calvenia.aihstp.db.greendaolist.SeeDao;

import java.util.List;

public class SeeDBController {

    private Context context;
    private static SeeDBController mGDController = null;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SeeDao mSeeDao;

    /**
     * Lazy double-checked singleton: the lock is taken only while the instance is still null, and
     * the second check stops two threads from each building one. The context from the first call
     * is the one kept.
     */
    public static SeeDBController getInstance(Context context) {
        if (mGDController == null) {
            synchronized (SeeDBController.class) {
                if (mGDController == null) {
                    mGDController = new SeeDBController(context);
                }
            }
        }
        return mGDController;
    }

    /**
     * Opening the writable database here lets the helper create or upgrade the schema before any
     * DAO call, and the DAO then stays bound to this session for as long as the controller lives.
     */
    public SeeDBController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "see.db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mSeeDao = mDaoSession.getSeeDao();
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "see..db", null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * This fallback runs only when mHelper is null, and the constructor always sets mHelper first.
     */
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "see..db", null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 插入数据
     * @param s
     */
    public  void insertOrReplace(See s){
        mSeeDao.insertOrReplace(s);
    }
    /**
     * 插入数据
     * @param s
     */
    public  long insert(See s){
        return  mSeeDao.insert(s);
    }
    /**
     * 更新数据
     * @param s
     */
    public  void update(See s){
        // Only an existing row with the same catalogid allows the update; otherwise the call does
        // nothing. unique() throws if several rows match, and update() writes by primary key, so
        // the entity passed in must carry its stored key.
        See searchobj = mSeeDao.queryBuilder().where(SeeDao.Properties.Catalogid.eq(s.getCatalogid())).build().unique();
        if(searchobj!=null){
            mSeeDao.update(s);
        }
    }
    /**
     * 根据catalogid
     * @param catalogid
     * @return
     */
    public See searchCatalogid(String catalogid){
        return  mSeeDao.queryBuilder().where(SeeDao.Properties.Catalogid.eq(catalogid)).build().unique();
    }
    /**
     * 根据条件删除
     * @param catalogid
     */
    public void deletewhereCatalogid(String catalogid){
        // Deletes all rows with this catalogid directly in SQL; copies already cached in the
        // session are left there.
        mSeeDao.queryBuilder().where(SeeDao.Properties.Catalogid.eq(catalogid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 根据条件删除
     */
    public void deletewhereCatalogid(See s){
        // Same delete as the String overload, but it reads the catalogid from the entity, so only
        // that field of s matters.
        mSeeDao.queryBuilder().where(SeeDao.Properties.Catalogid.eq(s.getCatalogid())).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 查询全部
     * @return
     */
    public List<See> searchAll(){
        return mSeeDao.queryBuilder().list();
    }
    /**
     * 删除全部
     */
    public void deleteAll(){
        mSeeDao.deleteAll();
    }
}
