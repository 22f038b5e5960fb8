package com.calvenia.aihstp.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Progress;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.lib.okgo.okserver.download.DownloadListener;
import com.common.lib.okgo.request.GetRequest;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.activitys.book.bean.Section;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.activitys.course.bean.VoiceDB;
import com.calvenia.aihstp.activitys.course.util.VipPlayUtil;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.beans.SectionData;
import com.calvenia.aihstp.services.helper.AudioManagerHelper;
import com.calvenia.aihstp.services.helper.NotificationManagerHelper;
import com.calvenia.aihstp.services.helper.TelephonyManagerHelper;
import com.calvenia.aihstp.services.ijk.IJKHttpMediaDataSource;
import com.calvenia.aihstp.services.ijk.IJKMediaPlayerHelper;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.framework.cipher.DesDecrypt;
import com.calvenia.framework.cipher.base64.CipherUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VoicePlayService extends Service {

    public interface PlayListener {
        //文件下载中
        void onFileDownloadStart();

        //文件下载进度
        void onFileDownloadProgress(long progress, long totalSize);

        //文件下载失败
        void onFileDownloadError();

        //文件下载成功
        void onFileDownloadSucess();

        //网络中断
        void onNetworkError();

        //需要登陆提示
        void onLoginHint(String des, String buttonText);

        //文件转码异常
        void onFileDesDecrypt(String des, String encryptPassword, String password);

        //文件MD5验证失败
        void onFileMD5Error();

        //文件不存在
        void onFileNo();

        //开始播放
        void onPlay(int position, String catalogId);

        //播放准备就绪
        void onPlayPrepared();

        //开始播放
        void onPlayStart(boolean isPrepared);

        //播放暂停
        void onPlayPause();

        //播放异常
        void onPlayError();

        //需要充值提示
        void onRechargeHint(String des, String buttonText);

        //播放停止
        void onlayStop();

        //播放完成
        void onPlayComplete();

        //播放内容开始
        void onContentStart();

        //播放内容成功
        void onContentSuccess(List<Section> list, int playPosition, String catalogId, boolean isCoolect);

        //播放内容异常
        void onContentError(String des);

        //更新定时器
        void setTimerPlayMode(int mode);

        //更新播放时间
        void updataTime(long currManger, long maxManger, String currManagerTime, String maxManagerTime);
    }

    public interface PlayPositionChangeListener {
        //切换到某个位置播放
        void onPlayPositionChange(int position, String catalogId);
    }

    //用于获取服务实例
    public static class VoicePlayServiceBinder extends Binder {
        private WeakReference<VoicePlayService> activityWeakReference;

        public VoicePlayServiceBinder(VoicePlayService myService) {
            activityWeakReference = new WeakReference<>(myService);
        }

        public VoicePlayService getService() {
            return activityWeakReference.get();
        }
    }

    public boolean isStartForeground;
    private AudioManagerHelper mAudioManagerHelper;
    public IJKMediaPlayerHelper mMediaPlayerHelper;//播放管理器
    public NotificationManagerHelper mNotificationManagerHelper;//通知管理器
    private TelephonyManagerHelper mTelephonyManagerHelper;
    private boolean isStart;
    private boolean isPrepared;
    private boolean isPlay;
    private boolean isUpdataTimeWhile = true;
    private UpdataThread mUpdataThread;
    private UpdataTimeThread updataTimeThread;
    public VoicePlayServiceBinder mBinder;

    private MHander mHander;

    public PlayListener mPlayListener;
    public PlayPositionChangeListener mPlayPositionChangeListener;
    public boolean isCoolect;

    public boolean isPushtime;//是否是定时器触发

    private int playMode = 0; // 0：顺序播放； 1：单集循环

    private String bookId = "";
    private String bookName = "";
    private String bookAuthor = "";
    private String bookImage = "";
    private String catalogId = "";
    private int playPosition = 0;//播放位置

    public List<Section> sectionList = new ArrayList<>();
    private List<VoiceCatalog> playList = new ArrayList<>();

    public boolean isWhile = true;

    public long pushtime;//定时器闹钟时间
    public int timerPlayMode = 0;//当前定时器播放模式   0:关闭定时器   1:播完当前一节    2:播放2节   3:播放3节 4:设置10分钟定时 5:设置20分钟定时 6:设置30分钟定时 7:设置60分钟定时 8:设置90分钟定时
    public String timerPlayModeCatalogId = "";//当前定时器播放模式锁定到保一个id
    private int delaySecondTime = 0;//定时器设置时间

    private static class UpdataThread extends Thread {

        private WeakReference<VoicePlayService> activityWeakReference;

        public UpdataThread(VoicePlayService myService) {
            activityWeakReference = new WeakReference<VoicePlayService>
                    (myService);
        }

        @Override
        public void run() {
            VoicePlayService myService = activityWeakReference.get();
            if (myService != null) {
                while (myService.getIsWhile()) {
                    if (myService.getPushtime() != 0 && myService.getPushtime() <= System.currentTimeMillis()) {
                        //定时器已经执行  则停止播放
                        myService.isPushtime = true;
                        myService.setTimerPlayMode(0);
                        myService.setPushtime(0L);
                        myService.getmHander().sendEmptyMessage(0);
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static class UpdataTimeThread extends Thread {
        private WeakReference<VoicePlayService> activityWeakReference;

        public UpdataTimeThread(VoicePlayService myService) {
            activityWeakReference = new WeakReference<VoicePlayService>(myService);
        }

        @Override
        public void run() {
            VoicePlayService myService = activityWeakReference.get();
            if (myService != null) {
                while (myService.isUpdataTimeWhile()) {
                    myService.sendEmptyMessage(3);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static class MHander extends Handler {
        private WeakReference<VoicePlayService> activityWeakReference;

        public MHander(VoicePlayService myService) {
            activityWeakReference = new WeakReference<VoicePlayService>(myService);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoicePlayService myService = activityWeakReference.get();
            switch (msg.what) {
                case 0:
                    //如果正在播放则暂停
                    if (myService != null) {
                        if (myService.mMediaPlayerHelper != null && myService.mMediaPlayerHelper.isPlaying()) {
                            myService.isPushtime = false;
                            myService.mMediaPlayerHelper.pause();
                        } else if (myService.isPrepared) {
                            myService.isPushtime = false;
                        }
                    }
                    break;
                case 1:
                    if (myService != null) {
                        if (myService.mPlayListener != null) {
                            myService.mPlayListener.setTimerPlayMode(myService.getTimerPlayMode());
                        }
                    }
                    break;
                case 3:
                    if (myService != null) {
                        if (myService.mPlayListener != null) {
                            myService.mPlayListener.updataTime(myService.mMediaPlayerHelper.getPosition(),
                                    myService.mMediaPlayerHelper.getMusicDuration(),
                                    myService.mMediaPlayerHelper.gePositionString(),
                                    myService.mMediaPlayerHelper.getMusicDurationString());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public VoicePlayService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        bookId = (String) SPFUtils.get(getApplication(), "bookId", "");
        bookName = (String) SPFUtils.get(getApplication(), "bookName", "");
        bookAuthor = (String) SPFUtils.get(getApplication(), "bookAuthor", "");
        bookImage = (String) SPFUtils.get(getApplication(), "bookImage", "");
        catalogId = (String) SPFUtils.get(getApplication(), "catalogId", "");
        playMode = (int) SPFUtils.get(getApplication(), "playMode", 0);
        isCoolect = (boolean) SPFUtils.get(getApplication(), "isCoolect", false);

        String obj = (String) SPFUtils.get(getApplication(), "sectionList", "");
        if (!"".equals(obj)) {
            List<Section> sections = (List<Section>) GsonUtils.parseJSONArray(obj, new TypeToken<ArrayList<Section>>() {
            }.getType());
            if (sections != null) {
                sectionList.addAll(sections);
            }
        }

        Log.e("VoicePlayService", "-------------------------onCreate-----------------------------");
        mBinder = new VoicePlayServiceBinder(this);
        initMediaPlayerManager();
        initNotification();
        initTelephonyManagerHelper();
        initAudioManagerHelper();

        mHander = new MHander(this);

        mUpdataThread = new UpdataThread(this);
        mUpdataThread.start();

        updataTimeThread = new UpdataTimeThread(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("VoicePlayService", "------------------onStartCommand------------------------");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("VoicePlayService", "------------------onBind------------------------");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("VoicePlayService", "------------------onUnbind------------------------");
        return false;//重新绑定时不会调用onRebind()
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.e("VoicePlayService", "------------------onRebind------------------------");
    }

    @Override
    public void onDestroy() {
        Log.e("VoicePlayService", "------------------onDestroy------------------------");

        isWhile = false;
        isUpdataTimeWhile = false;

        mMediaPlayerHelper.release();
        mNotificationManagerHelper.release(this);
        mTelephonyManagerHelper.release();
        mAudioManagerHelper.release();

        mPlayListener = null;
        super.onDestroy();
    }

    public void initMediaPlayerManager() {

        mMediaPlayerHelper = IJKMediaPlayerHelper.getInstance();
        mMediaPlayerHelper.initMediaPlayer();

        mMediaPlayerHelper.setMediaPlayerHelperListener(new IJKMediaPlayerHelper.MediaPlayerHelperListener() {

            @Override
            public void onPrepared() {
                isPrepared = true;

                if (!isStart) {
                    updataTimeThread.start();
                    isStart = true;
                }

                if (mPlayListener != null) {
                    mPlayListener.onPlayPrepared();
                }

                //是否是定时器触发
                if (isPushtime) {
                    isPushtime = false;
                } else {
                    //是否直接播放
                    if (isPlay) {
                        mMediaPlayerHelper.start();
                    }
                }
            }

            @Override
            public void onPrepareError() {
                isPrepared = false;
            }

            @Override
            public void onStart(boolean isPrepared) {
                if (!isStartForeground) {
                    if (mNotificationManagerHelper != null) {
                        isStartForeground = true;
                        mNotificationManagerHelper.startForeground(VoicePlayService.this);
                    }
                }

                //焦点
                if (mAudioManagerHelper != null) {
                    mAudioManagerHelper.requestAudioFocus();
                }

                sentNotification();

                if (mPlayListener != null) {
                    mPlayListener.onPlayStart(isPrepared);
                }
            }

            @Override
            public void onPause() {
                sentNotification();
                if (mPlayListener != null) {
                    mPlayListener.onPlayPause();
                }
            }

            @Override
            public void onStop() {
                sentNotification();
                if (mPlayListener != null) {
                    mPlayListener.onlayStop();
                }
            }

            @Override
            public void onComplete() {
                sentNotification();
                if (mPlayListener != null) {
                    mPlayListener.onPlayComplete();
                }

                if (!timerPlayModeCatalogId.equals(catalogId)) {
                    //自动播放下一节
                    if (playMode == 0) {
                        playNext(isPlay);
                    } else {
                        loopingPlay(isPlay);
                    }
                } else {
                    timerPlayModeCatalogId = "";
                    //关闭定时器
                    setTimerPlayMode(0);
                }

            }

            @Override
            public void reset() {
                sentNotification();
            }

            @Override
            public void onError(String err) {
                sentNotification();
                if (mPlayListener != null) {
                    mPlayListener.onPlayError();
                }
                //播放出错，重新播放当前节
                loopingPlay(isPlay);
            }
        });
    }

    public void initNotification() {

        mNotificationManagerHelper = NotificationManagerHelper.getInstance();
        mNotificationManagerHelper.buildNotification(this, new PlayerReceiver.PlayerReceiverListner() {
            @Override
            public void onClose() {
                AApplication.getInstance().exitApp();
            }

            @Override
            public void onPlayLast() {
                playLast(isPlay);
            }

            @Override
            public void onPlayNext() {
                playNext(isPlay);
            }

            @Override
            public void onPlay() {
                play();
            }
        });
    }

    public void sentNotification() {
        if (mNotificationManagerHelper != null && isStartForeground) {
            if (playList != null && playList.size() > 0 && playList.get(playPosition) != null) {
                Log.e("更新通知栏显示", "-----------------------更新通知栏显示--------------------------------");
                List<String> contexts = playList.get(playPosition).getCatalogTextList();
                List<Integer> position = playList.get(playPosition).getCatalogPositionList();

                String title = "第" + (position.get(0) + 1) + "课 " + StringUtil.getStringLast(contexts.get(0), "：");
                String text = StringUtil.getStringNext(contexts.get(0), "：") + " 第" + (position.get(position.size() - 1) + 1) + "节";
                boolean isPlay;
                if (mMediaPlayerHelper != null) {
                    isPlay = mMediaPlayerHelper.isPlaying();
                } else {
                    isPlay = false;
                }
                mNotificationManagerHelper.sentNotification(title, text, isPlay);
            }
        }
    }

    public void initTelephonyManagerHelper() {
        mTelephonyManagerHelper = TelephonyManagerHelper.getInstance();
        mTelephonyManagerHelper.init(this, new TelephonyManagerHelper.TelephonyManagerHelperListner() {
            @Override
            public void onCallIDLE() {
                if (mMediaPlayerHelper != null && mMediaPlayerHelper.isPaused() && mTelephonyManagerHelper.isTelPuse) {
                    mTelephonyManagerHelper.isTelPuse = false;
                    mMediaPlayerHelper.start();
                }
            }

            @Override
            public void onCALLRINGING() {
                if (mMediaPlayerHelper != null && mMediaPlayerHelper.isPlaying()) {
                    mTelephonyManagerHelper.isTelPuse = true;
                    mMediaPlayerHelper.pause();
                }
            }

            @Override
            public void onCALLOFFHOOK() {
                if (mMediaPlayerHelper != null && mMediaPlayerHelper.isPlaying()) {
                    mTelephonyManagerHelper.isTelPuse = true;
                    mMediaPlayerHelper.pause();
                }
            }
        });
    }

    public void initAudioManagerHelper() {
        mAudioManagerHelper = AudioManagerHelper.getInstance();
        mAudioManagerHelper.init(this);
        mAudioManagerHelper.setPlayerCallHelperListener(new AudioManagerHelper.PlayerCallHelperListener() {
            @Override
            public void onPlay() {
                if (mMediaPlayerHelper != null && mMediaPlayerHelper.isPaused()) {
                    mAudioManagerHelper.isFocusPuse = false;
                    mMediaPlayerHelper.start();
                }
            }

            @Override
            public void onPause() {
                if (mMediaPlayerHelper != null && mMediaPlayerHelper.isPlaying()) {
                    mAudioManagerHelper.isFocusPuse = true;
                    mMediaPlayerHelper.pause();
                }
            }
        });
    }

    public void play() {
        new VipPlayUtil().VipPlay(playList.get(playPosition).getChargeType(), playList.get(playPosition).getBuyType(), new VipPlayUtil.VipPlayListener() {
            @Override
            public void onDo() {
                if (isPrepared) {
                    if (mMediaPlayerHelper.isPlaying()) {
                        mMediaPlayerHelper.pause();
                    } else {
                        mMediaPlayerHelper.start();
                    }
                } else {
                    //IJKMediaPlayer没有准备完成，则先暂停播放器
                    if (mMediaPlayerHelper.isPlaying()) {
                        mMediaPlayerHelper.pause();
                    }

                    playPosition(playPosition, true);
                }
            }

            @Override
            public void onLoginHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onLoginHint(des, buttonText);
                }
            }

            @Override
            public void onRechargeHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onRechargeHint(des, buttonText);
                }
            }
        });
    }

    public void loopingPlay(boolean isPlay) {
        isPrepared = false;
        this.isPlay = isPlay;
        playVoice();
    }

    public void playLast(boolean isPlay) {
        this.isPlay = isPlay;
        if (playPosition > 0) {
            //播放器是否播放中
            if (mMediaPlayerHelper.isPlaying()) {
                mMediaPlayerHelper.pause();
            }

            int position = playPosition - 1;

            new VipPlayUtil().VipPlay(playList.get(position).getChargeType(), playList.get(position).getBuyType(), new VipPlayUtil.VipPlayListener() {
                @Override
                public void onDo() {
                    isPrepared = false;
                    playCatalog(position);
                }

                @Override
                public void onLoginHint(String des, String buttonText) {
                    if (mPlayListener != null) {
                        mPlayListener.onLoginHint(des, buttonText);
                    }
                }

                @Override
                public void onRechargeHint(String des, String buttonText) {
                    if (mPlayListener != null) {
                        mPlayListener.onRechargeHint(des, buttonText);
                    }
                }
            });

        } else {
            ToastUtil.showToastCenter(getApplicationContext(), "没有上一节了");
        }
    }

    public void playNext(boolean isPlay) {
        this.isPlay = isPlay;
        //播放器是否播放中
        if (mMediaPlayerHelper.isPlaying()) {
            mMediaPlayerHelper.pause();
        }
        int mPosition = 0;
        if (playPosition < playList.size() - 1) {
            mPosition = playPosition + 1;
        } else {
            mPosition = 0;
        }

        int finalMPosition = mPosition;
        new VipPlayUtil().VipPlay(playList.get(mPosition).getChargeType(), playList.get(mPosition).getBuyType(), new VipPlayUtil.VipPlayListener() {
            @Override
            public void onDo() {
                isPrepared = false;
                playCatalog(finalMPosition);
            }

            @Override
            public void onLoginHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onLoginHint(des, buttonText);
                }
            }

            @Override
            public void onRechargeHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onRechargeHint(des, buttonText);
                }
            }
        });

    }

    public void playEnter(int position, boolean isPlay) {
        new VipPlayUtil().VipPlay(playList.get(position).getChargeType(), playList.get(position).getBuyType(), new VipPlayUtil.VipPlayListener() {
            @Override
            public void onDo() {
                playPosition(position, isPlay);
            }

            @Override
            public void onLoginHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onLoginHint(des, buttonText);
                }
            }

            @Override
            public void onRechargeHint(String des, String buttonText) {
                if (mPlayListener != null) {
                    mPlayListener.onRechargeHint(des, buttonText);
                }
            }
        });
    }

    public void playPosition(int position, boolean isPlay) {
        isPrepared = false;
        this.isPlay = isPlay;
        playCatalog(position);
    }

    public void playCatalog(int playPosition) {

        if (NetworkUtils.isConnected()) {
            getCatalogContents(playPosition);
        } else {
            this.playPosition = playPosition;
            catalogId = playList.get(playPosition).getId();
            isCoolect = false;
            sectionList.clear();
            getTextCache(playPosition);
        }
    }

    /**
     * 获取课件的文本内容
     *
     * @param position
     */
    public void getCatalogContents(int position) {
        OKHttpUtil.getTextCache(playList.get(position).getId(), CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (mPlayListener != null) {
                    mPlayListener.onContentStart();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取目录内容onError", "" + response.getException().getMessage());
                if (mPlayListener != null) {
                    mPlayListener.onContentError("获取课程文本内容失败");
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取目录内容onSuccess", response.body().toString());

                SectionData sectionData = null;
                try {
                    sectionData = GsonUtils.parseJSON(response.body().toString(), SectionData.class);
                } catch (Exception e) {
                }
                if (sectionData != null) {
                    if (sectionData.getCode() == 0) {

                        isCoolect = sectionData.getAttributes() != null ? sectionData.getAttributes().isCollect() : false;

                        sectionList.clear();

                        if (sectionData.getData() != null) {
                            for (int i = 0; i < sectionData.getData().size(); i++) {
                                if (sectionData.getData().get(i) != null && !"".equals(sectionData.getData().get(i).getContent())) {

                                    String[] contendString = StringUtil.splitString(sectionData.getData().get(i).getContent(), "\\n");

                                    for (int j = 0; j < contendString.length; j++) {
                                        Section section = new Section();
                                        section.setType(sectionData.getData().get(i).getType());
                                        section.setContent(contendString[j]);
                                        sectionList.add(section);
                                    }
                                }
                            }
                        }

                        playPosition = position;
                        catalogId = playList.get(playPosition).getId();

                        if (mPlayListener != null) {
                            mPlayListener.onContentSuccess(sectionList, playPosition, catalogId, isCoolect);
                        }

                        playVoice();

                    } else if (sectionData.getCode() == 10) {
                        if (mPlayListener != null) {
                            mPlayListener.onLoginHint(sectionData.getDescription(), "登录");
                        }
                    } else if (sectionData.getCode() == 11) {
                        if (mPlayListener != null) {
                            mPlayListener.onRechargeHint(sectionData.getDescription(), "充值");
                        }
                    } else {
                        if (mPlayListener != null) {
                            mPlayListener.onContentError(sectionData.getDescription());
                        }
                    }
                } else {
                    if (mPlayListener != null) {
                        mPlayListener.onContentError("获取课程文本内容失败");
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                onSuccess(response);
            }
        });
    }

    public void getTextCache(int position) {
        OKHttpUtil.getTextCache(playList.get(position).getId(), CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                AApplication.getInstance().logE("获取缓存的目录内容onStart", request.getParams().toString());
            }

            @Override
            public void onError(Response<String> response) {
                AApplication.getInstance().logE("获取缓存的目录内容onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取缓存的目录内容onSuccess", response.body().toString() + "==");
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取缓存的目录内容onCacheSuccess", response.body().toString() + "==");

                SectionData sectionData = null;
                try {
                    sectionData = GsonUtils.parseJSON(response.body().toString(), SectionData.class);
                } catch (Exception e) {
                }
                if (sectionData != null && sectionData.getCode() == 0) {

                    isCoolect = sectionData.getAttributes() != null ? sectionData.getAttributes().isCollect() : false;

                    if (sectionData.getData() != null) {
                        for (int i = 0; i < sectionData.getData().size(); i++) {
                            if (sectionData.getData().get(i) != null && !"".equals(sectionData.getData().get(i).getContent())) {

                                String[] contendString = StringUtil.splitString(sectionData.getData().get(i).getContent(), "\\n");

                                for (int j = 0; j < contendString.length; j++) {
                                    Section section = new Section();
                                    section.setType(sectionData.getData().get(i).getType());
                                    section.setContent(contendString[j]);
                                    sectionList.add(section);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                AApplication.getInstance().logE("获取缓存的目录内容onFinish", "onFinish");
                if (mPlayListener != null) {
                    mPlayListener.onContentSuccess(sectionList, playPosition, catalogId, isCoolect);
                }
                playVoiceNoNet();
            }
        });
    }

    public void playVoice() {
        if (!isPlay) {
            return;
        }
        File file = new File(playList.get(playPosition).getDownloadPlay());

        String md5 = playList.get(playPosition).getFeature();

        Log.e("playList", playList.toString());

        if (FileUtils.isFileExists(file)) {

            Log.e("下载文件存在", "-------------------下载文件存在----------------------");
            if (md5.equalsIgnoreCase(CipherUtils.md5(file))) {
                Log.e("下载文件MD5验证成功", "-------------------下载文件MD5验证成功----------------------");
                DesDecrypt();
            } else {
                Log.e("下载文件MD5验证失败", "-------------------下载文件MD5验证失败----------------------");

                playVoiceUrl();
            }
        } else {
            Log.e("下载文件不存在", "-------------------下载文件不存在----------------------");
            playVoiceUrl();
        }
    }

    public void playVoiceNoNet() {
        if (!isPlay) {
            return;
        }

        File file = new File(playList.get(playPosition).getDownloadPlay());

        String encryptFile = playList.get(playPosition).getFeature();

        if (FileUtils.isFileExists(file)) {
            if (encryptFile.equalsIgnoreCase(CipherUtils.md5(file))) {
                DesDecrypt();
            } else {
                if (mPlayListener != null) {
                    mPlayListener.onFileMD5Error();
                }
            }

        } else {
            if (mPlayListener != null) {
                mPlayListener.onFileNo();
            }
        }
    }

    public void playVoiceUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //网络流播放
            String encryptFile = playList.get(playPosition).getEncryptFile();
            String encryptPassword = playList.get(playPosition).getPassword();
            String id = playList.get(playPosition).getId();
            long size = playList.get(playPosition).getEncryptFileSize();
            IJKHttpMediaDataSource dataSource = new IJKHttpMediaDataSource(id, encryptFile, encryptPassword, size);
            dataSource.setCacheFile(playList.get(playPosition).getDownloadPlay());
            playVoicePosition(playPosition, dataSource);
        } else {
            DownloadVoiceFile();
        }
    }

    /**
     * 播放
     *
     * @param filePath
     */
    public void playVoicePosition(int playPosition, String filePath) {
        this.playPosition = playPosition;
        catalogId = playList.get(playPosition).getId();

        SPFUtils.put(getApplication(), "bookId", bookId);
        SPFUtils.put(getApplication(), "bookName", bookName);
        SPFUtils.put(getApplication(), "bookAuthor", bookAuthor);
        SPFUtils.put(getApplication(), "bookImage", bookImage);
        SPFUtils.put(getApplication(), "catalogId", catalogId);
        SPFUtils.put(getApplication(), "isCoolect", isCoolect);
        SPFUtils.put(getApplication(), "sectionList", GsonUtils.toJSON(sectionList));

        if (mPlayPositionChangeListener != null) {
            mPlayPositionChangeListener.onPlayPositionChange(this.playPosition, catalogId);
        }
        Log.e("切换到某个位置播放", "切换到某个位置播放");
        mMediaPlayerHelper.preparedFilePath(filePath);
    }

    /**
     * 网络流播放
     *
     * @param dataSource
     */
    public void playVoicePosition(int playPosition, IJKHttpMediaDataSource dataSource) {
        this.playPosition = playPosition;
        catalogId = playList.get(playPosition).getId();

        SPFUtils.put(getApplication(), "bookId", bookId);
        SPFUtils.put(getApplication(), "bookName", bookName);
        SPFUtils.put(getApplication(), "bookAuthor", bookAuthor);
        SPFUtils.put(getApplication(), "bookImage", bookImage);
        SPFUtils.put(getApplication(), "catalogId", catalogId);
        SPFUtils.put(getApplication(), "isCoolect", isCoolect);
        SPFUtils.put(getApplication(), "sectionList", GsonUtils.toJSON(sectionList));

        if (mPlayPositionChangeListener != null) {
            mPlayPositionChangeListener.onPlayPositionChange(this.playPosition, catalogId);
        }
        Log.e("切换到某个位置播放", "切换到某个位置播放");
        mMediaPlayerHelper.preparedMediaDataSource(dataSource);
    }

    public void DownloadVoiceFile() {

        if (OkDownload.getInstance().hasTask(playList.get(playPosition).getId() + "paly")) {
            OkDownload.getInstance().removeTask(playList.get(playPosition).getId() + "paly");
        }
        GetRequest<File> request = OkGo.get(playList.get(playPosition).getEncryptFile());
        OkDownload.request(playList.get(playPosition).getId() + "paly", request)
                .folder(Constants.DownloadVoices + playList.get(playPosition).getId() + "/paly/" + playList.get(playPosition).getId() + "/")
                .fileName(playList.get(playPosition).getName() + ".mp3")
                .save()
                .register(new DownloadListener(playList.get(playPosition).getId()) {
                    @Override
                    public void onStart(Progress progress) {
                        if (mPlayListener != null) {
                            mPlayListener.onFileDownloadStart();
                        }
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        if (mPlayListener != null) {
                            mPlayListener.onFileDownloadProgress(progress.currentSize, progress.totalSize);
                        }
                    }

                    @Override
                    public void onError(Progress progress) {
                        if (mPlayListener != null) {
                            mPlayListener.onFileDownloadError();
                        }
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        if (mPlayListener != null) {
                            mPlayListener.onFileDownloadSucess();
                        }

                        Voice voice = new Voice();
                        voice.setCatalogid(playList.get(playPosition).getId());
                        voice.setCatalogName(playList.get(playPosition).getName());
                        voice.setBookId(playList.get(playPosition).getBookId());
                        voice.setBookName(playList.get(playPosition).getBookName());
                        voice.setBookAuthor(playList.get(playPosition).getBookAuthor());
                        voice.setBookImage(playList.get(playPosition).getBookImage());
                        voice.setDownloadPlay(playList.get(playPosition).getDownloadPlay());
                        voice.setDownloadDecrypted(playList.get(playPosition).getDownloadDecrypted());

                        VoiceDB voiceDb = new VoiceDB();
                        voiceDb.setCatalogIdList(playList.get(playPosition).getCatalogIdList());
                        voiceDb.setCatalogTextList(playList.get(playPosition).getCatalogTextList());
                        voiceDb.setCatalogPositionList(playList.get(playPosition).getCatalogPositionList());

                        voice.setVoiceDB(voiceDb);
                        VoiceDBController.getInstance(getApplicationContext()).insertOrReplace(voice); //插入或覆盖

                        DesDecrypt();
                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                }).start();
    }

    public void DesDecrypt() {
        Log.e("解密音频文件开始", "------------------解密音频文件开始-----------------");

        String encryptPassword = playList.get(playPosition).getPassword();
        String downloadPlay = playList.get(playPosition).getDownloadPlay();
        String downloadDecrypted = Constants.DownloadDecryptedVoices + System.currentTimeMillis();

        Log.e("解密密码", "------------------解密密码：***-----------------");
        Log.e("加密文件", "------------------" + downloadPlay + "-----------------");
        Log.e("解密文件", "------------------" + downloadDecrypted + "-----------------");

        try {
            //解密
            DesDecrypt desDecrypt = new DesDecrypt(encryptPassword);
            byte[] fileByte = com.calvenia.framework.cipher.FileUtils.readFile(downloadPlay);

            File decrypedFile = new File(downloadDecrypted);
            FileUtils.createFileByDeleteOldFile(decrypedFile);

            FileOutputStream fos = new FileOutputStream(decrypedFile);
            try {
                fos.write(desDecrypt.update(fileByte));
                fos.write(desDecrypt.doFinal());
                fos.flush();
            } finally {
                fos.close();
            }
            Log.e("解密音频文件成功", "------------------解密音频文件成功-----------------");

            if (mPlayListener != null) {
                mPlayListener.onPlay(playPosition, catalogId);
            }

            playVoicePosition(playPosition, downloadDecrypted);
        } catch (Exception e) {
            Log.e("解密音频文件失败", "------------------解密音频文件失败：" + e.getMessage() + "-----------------");
            if (mPlayListener != null) {
                mPlayListener.onFileDesDecrypt("" + e.getMessage(), playList.get(playPosition).getEncryptPassword(), playList.get(playPosition).getPassword());
            }
        }
    }

    public void setPlayListener(PlayListener playListener) {
        this.mPlayListener = playListener;
    }

    public boolean getIsWhile() {
        return isWhile;
    }

    public MHander getmHander() {
        return mHander;
    }

    public void setmHander(MHander mHander) {
        this.mHander = mHander;
    }

    public void setIsWhile(boolean isWhile) {
        this.isWhile = isWhile;
    }

    public int getTimerPlayMode() {
        return timerPlayMode;
    }

    public long getPushtime() {
        return pushtime;
    }

    public void setPushtime(long pushtime) {
        this.pushtime = pushtime;
    }

    public void setTimerPlayMode(int timerPlayMode) {
        this.timerPlayMode = timerPlayMode;
        mHander.sendEmptyMessage(1);

        switch (timerPlayMode) {
            case 0:
                timerPlayModeCatalogId = "";
                pushtime = 0L;
                break;
            case 1:
                timerPlayModeCatalogId = catalogId;
                pushtime = 0L;
                break;
            case 2:
                if (playPosition + 1 <= playList.size() - 1) {
                    timerPlayModeCatalogId = playList.get(playPosition + 1).getId();
                } else {
                    timerPlayModeCatalogId = catalogId;
                }
                pushtime = 0L;
                break;
            case 3:
                if (playPosition + 2 <= playList.size() - 1) {
                    timerPlayModeCatalogId = playList.get(playPosition + 2).getId();
                } else if (playPosition + 1 <= playList.size() - 1) {
                    timerPlayModeCatalogId = playList.get(playPosition + 1).getId();
                } else {
                    timerPlayModeCatalogId = catalogId;
                }
                pushtime = 0L;
                break;
            case 4:
                timerPlayModeCatalogId = "";
                delaySecondTime = 10 * 60 * 1000;
                pushtime = 0L;
                pushtime = System.currentTimeMillis() + delaySecondTime;
                break;
            case 5:
                timerPlayModeCatalogId = "";
                delaySecondTime = 20 * 60 * 1000;
                pushtime = System.currentTimeMillis() + delaySecondTime;
                break;
            case 6:
                timerPlayModeCatalogId = "";
                delaySecondTime = 30 * 60 * 1000;
                pushtime = 0L;
                pushtime = System.currentTimeMillis() + delaySecondTime;
                break;
            case 7:
                timerPlayModeCatalogId = "";
                delaySecondTime = 60 * 60 * 1000;
                pushtime = 0L;
                pushtime = System.currentTimeMillis() + delaySecondTime;
                break;
            case 8:
                timerPlayModeCatalogId = "";
                delaySecondTime = 90 * 60 * 1000;
                pushtime = 0L;
                pushtime = System.currentTimeMillis() + delaySecondTime;
                break;
        }
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public List<VoiceCatalog> getPlayList() {
        return playList;
    }

    public void setPlayList(List<VoiceCatalog> playList) {
        this.playList = playList;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        SPFUtils.put(AApplication.getInstance(), "playMode", playMode);
    }

    public boolean isUpdataTimeWhile() {
        return isUpdataTimeWhile;
    }

    public void setUpdataTimeWhile(boolean updataTimeWhile) {
        isUpdataTimeWhile = updataTimeWhile;
    }

    public void sendEmptyMessage(int action) {
        mHander.sendEmptyMessage(action);
    }

    public void setPlayPositionChangeListener(PlayPositionChangeListener timerPlayModeListener) {
        this.mPlayPositionChangeListener = timerPlayModeListener;
    }

}
