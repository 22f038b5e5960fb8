/*
 * Keeps one process-wide controller over the password table in the password.db file, built on the
 * first getInstance call and reused after that. The constructor opens a writable database, wraps
 * it in a DaoMaster, opens a session and takes its PasswordDao, which every public method then
 * uses. Lookups, updates and the two delete methods select rows by the PasswordID column, while
 * insert, insertOrReplace, searchAll and deleteAll go straight to the DAO.
 */
package com.calvenia.aihstp.activitys.course.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvenia.aihstp.activitys.course.bean.Password;
import com.calvenia.aihstp.db.greendaolist.DaoMaster;
import com.calvenia.aihstp.db.greendaolist.DaoSession;
import com.calvenia.aihstp.db.greendaolist.PasswordDao;

import java.util.List;

public class PasswordDBController {
    /**
     * Set once by getInstance, so the Context passed on that first call is the one kept and later
     * callers' contexts are ignored.
     */
    private static PasswordDBController mGDController = null;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private PasswordDao mPasswordDao;
    private Context context;

    // 获取单例
    public static PasswordDBController getInstance(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from building two controllers.
        if (mGDController == null) {
            synchronized (PasswordDBController.class) {
                if (mGDController == null)
                    mGDController = new PasswordDBController(context);
            }
        }
        return mGDController;
    }

    // 获取可读数据库
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "password.db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    // 获取可写数据库
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "password.db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    public PasswordDBController(Context context) {
        this.context = context;
        // Created here, so the null checks in the database getters find a helper already present.
        mHelper = new DaoMaster.DevOpenHelper(context, "password.db", null);
        // 获取可写数据库
        SQLiteDatabase db = getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mPasswordDao = mDaoSession.getPasswordDao();
    }

    // 插入一条记录，表不存在会首先自动创建
    public void insertOrReplace(Password note) {
        mPasswordDao.insertOrReplace(note);
    }

    /**
     * 插入一条记录，表不存在会首先自动创建
     */
    public long insert(Password note) {
        return mPasswordDao.insert(note);
    }

    /**
     * 根据bean修改一条
     */
    public void update(Password Password) {
        // Only an existing row with the same PasswordID is updated, and a missing row leaves the
        // table unchanged; unique() fails if more than one row matches. The update call then
        // writes the given bean, matched by its own key.
        Password pw = mPasswordDao.queryBuilder()
                .where(PasswordDao.Properties.PasswordID.eq(Password.getPasswordID())).build().unique();//拿到数据库的对象
        if (pw != null) {
            mPasswordDao.update(Password);//更新旧的数据
        }
    }

    /**
     * 根据passwordid 查找数据
     *
     * @param paswordID {@link Password#getPasswordID()}
     */
    public Password searchPasswordID(String paswordID) {
        return mPasswordDao.queryBuilder()
                .where(PasswordDao.Properties.PasswordID.eq(paswordID)).build().unique();
    }

    /**
     * 根据passwordid 删除对象
     *
     * @param passwordID {@link Password#getPasswordID()}
     */
    public void deletewherePasswordID(String passwordID) {
        // Deletes every row with this PasswordID in one statement without loading them; entities
        // already loaded in the session are not detached.
        mPasswordDao.queryBuilder().where(PasswordDao.Properties.PasswordID.eq(passwordID)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据bean 删除一条
     */
    public void deletewherePasswordID(Password Password) {
        mPasswordDao.queryBuilder().where(PasswordDao.Properties.PasswordID.eq(Password.getPasswordID())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    // 查询所有数据
    public List<Password> searchAll() {
        List<Password> note = mPasswordDao.queryBuilder().list();
        return note;
    }

    // 全清空
    public void deleteAll() {
        mPasswordDao.deleteAll();
    }

}
