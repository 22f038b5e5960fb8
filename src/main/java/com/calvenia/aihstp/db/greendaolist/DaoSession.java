/*
 * Builds one instance of each of the five DAOs for a single session and registers each against its
 * entity class. The constructor clones every DaoConfig from the master's map and initialises the
 * clone's identity scope with the requested type. Because of the cloning, entity caches belong to
 * this session alone and are not shared with other sessions from the same master. clear empties
 * all five caches together. The getters return the same DAO instances for the session's whole
 * life.
 */
package com.calvenia.aihstp.db.greendaolist;

import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.activitys.course.bean.Password;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.db.bean.SearchHistory;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sectionDBDaoConfig;
    private final DaoConfig seeDaoConfig;
    private final DaoConfig passwordDaoConfig;
    private final DaoConfig voiceDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final SectionDBDao sectionDBDao;
    private final SeeDao seeDao;
    private final PasswordDao passwordDao;
    private final VoiceDao voiceDao;
    private final SearchHistoryDao searchHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the master's template config
        // and from other sessions. The scope must be initialised before the DAO is constructed
        // with it.
        sectionDBDaoConfig = daoConfigMap.get(SectionDBDao.class).clone();
        sectionDBDaoConfig.initIdentityScope(type);

        seeDaoConfig = daoConfigMap.get(SeeDao.class).clone();
        seeDaoConfig.initIdentityScope(type);

        passwordDaoConfig = daoConfigMap.get(PasswordDao.class).clone();
        passwordDaoConfig.initIdentityScope(type);

        voiceDaoConfig = daoConfigMap.get(VoiceDao.class).clone();
        voiceDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        sectionDBDao = new SectionDBDao(sectionDBDaoConfig, this);
        seeDao = new SeeDao(seeDaoConfig, this);
        passwordDao = new PasswordDao(passwordDaoConfig, this);
        voiceDao = new VoiceDao(voiceDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        // Maps each entity class to its DAO so that generic session calls such as insert(entity)
        // or load(class, key) can find it.
        registerDao(SectionDB.class, sectionDBDao);
        registerDao(See.class, seeDao);
        registerDao(Password.class, passwordDao);
        registerDao(Voice.class, voiceDao);
        registerDao(SearchHistory.class, searchHistoryDao);
    }
    
    /**
     * Drops cached entities from every DAO. Later loads read fresh objects from the database, and
     * objects callers already hold are no longer the cached instances.
     */
    public void clear() {
        sectionDBDaoConfig.clearIdentityScope();
        seeDaoConfig.clearIdentityScope();
        passwordDaoConfig.clearIdentityScope();
        voiceDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
    }

    public SectionDBDao getSectionDBDao() {
        return sectionDBDao;
    }

    public SeeDao getSeeDao() {
        return seeDao;
    }

    public PasswordDao getPasswordDao() {
        return passwordDao;
    }

    public VoiceDao getVoiceDao() {
        return voiceDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

}
