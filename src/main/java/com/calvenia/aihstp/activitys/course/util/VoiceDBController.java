/*
 * Keeps one process-wide controller over the voice table in voiceDownload.db, whose rows are found
 * by their Catalogid. The constructor opens a writable database and takes a VoiceDao from a new
 * DaoSession, and all public methods go through that DAO. onDestroy ends the cycle by clearing the
 * static instance and closing the helper; after that, callers get a fresh controller from
 * getInstance rather than reusing this one, whose DAO sits on a closed database.
 */
package com.calvenia.aihstp.activitys.course.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.db.greendaolist.DaoMaster;
import com.calvenia.aihstp.db.greendaolist.DaoSession;
import com.calvenia.aihstp.db.greendaolist.VoiceDao;

import java.util.List;

public class VoiceDBController {
    /**
     * Cleared by onDestroy, so getInstance after that builds a new controller with whatever
     * Context it is then given.
     */
    private static VoiceDBController mGDController = null;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private VoiceDao mVoiceDao;
    private Context context;

    // 获取单例
    public static VoiceDBController getInstance(Context context) {
        // Double-checked so the lock is taken only while no instance exists, and two racing first
        // calls still build just one controller.
        if (mGDController == null) {
            synchronized (VoiceDBController.class) {
                if (mGDController == null)
                    mGDController = new VoiceDBController(context);
            }
        }
        return mGDController;
    }

    // 获取可读数据库
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "voiceDownload.db", null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    // 获取可写数据库
    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "voiceDownload.db", null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    public VoiceDBController(Context context) {
        this.context = context;
        // Creating the helper here means getWritableDatabase below reuses it rather than making a
        // second one; the same DaoMaster and session then serve for the controller's whole life.
        mHelper = new DaoMaster.DevOpenHelper(context, "voiceDownload.db", null);
        // 获取可写数据库
        SQLiteDatabase db = getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mVoiceDao = mDaoSession.getVoiceDao();
    }

    // 插入一条记录，表不存在会首先自动创建
    public void insertOrReplace(Voice note) {
        mVoiceDao.insertOrReplace(note);
    }

    /**
     * 插入一条记录，表不存在会首先自动创建
     */
    public long insert(Voice note) {
        return mVoiceDao.insert(note);
    }

    /**
     * 根据bean修改一条
     */
    public void update(Voice voice) {
        // Updates only if a row with this Catalogid already exists; unique() fails when more than
        // one row shares it, and with none nothing is written.
        Voice voice1 = mVoiceDao.queryBuilder()
                .where(VoiceDao.Properties.Catalogid.eq(voice.getCatalogid())).build().unique();//拿到数据库的对象
        if (voice1 != null) {
            mVoiceDao.update(voice);//更新旧的数据
        }
    }

    /**
     * 根据catalogid 查找数据
     *
     * @param catalogid {@link Voice#getCatalogid()}
     */
    public Voice searchCatalogid(String catalogid) {
        return mVoiceDao.queryBuilder()
                .where(VoiceDao.Properties.Catalogid.eq(catalogid)).build().unique();
    }

    /**
     * 根据catalogid 删除对象
     *
     * @param catalogid {@link Voice#getCatalogid()}
     */
    public void deletewhereCatalogid(String catalogid) {
        // Bulk delete by Catalogid run as one statement; matching entities already cached in the
        // session stay attached.
        mVoiceDao.queryBuilder().where(VoiceDao.Properties.Catalogid.eq(catalogid)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据bean 删除一条
     */
    public void deletewhereCatalogid(Voice voice) {
        // A null voice throws here, before any query runs, because getCatalogid is called on it.
        mVoiceDao.queryBuilder().where(VoiceDao.Properties.Catalogid.eq(voice.getCatalogid())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    // 查询所有数据
    public List<Voice> searchAll() {
        List<Voice> note = mVoiceDao.queryBuilder().list();
        return note;
    }

    // 全清空
    public void deleteAll() {
        mVoiceDao.deleteAll();
    }

    /**
     * Drops the static instance and closes this controller's helper and its database. The next
     * getInstance builds a new controller, helper and
     * session for the same database file.
     */
    public void onDestroy(){
        mGDController=null;
        if (mHelper != null) {
            mHelper.close();
        }
    }

}
