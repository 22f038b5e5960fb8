/*
 * Shows one audio course as scrollable text under a background image and plays it through a bound
 * VoicePlayService, whose PlayListener callbacks drive the on-screen controls. The book and
 * catalogue ids come from the start intent, or from saved preferences when the catalogue id is
 * empty. The catalogue tree is fetched (falling back to cache) and every node is annotated with
 * its path, password and download locations. The leaves are then flattened into playList, the
 * current item's index is found, and the service is bound once. On connection the activity pushes
 * its book, list and position into the service and starts, resumes or keeps playback. A login, a
 * recharge result or a purchase event fetches the catalogue again and hands the new list to the
 * service.
 */
package com.calvenia.aihstp.activitys.course;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ObservableScrollView;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.bean.Section;
import com.calvenia.aihstp.activitys.course.adapter.ReadCourseAdapter;
import com.calvenia.aihstp.activitys.course.bean.Password;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.activitys.course.fragments.CourseReadCatalogF;
import com.calvenia.aihstp.activitys.course.util.PasswordDBController;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.adapters.CourseReadSetDSAdapter;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.beans.VoiceCatalogData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.services.VoicePlayService;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.RSACryptorUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.CoursePlayControlMenu;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.calvenia.aihstp.widgets.MusicButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts two drawers behind one DrawerLayout: the catalogue fragment and the sleep-timer grid.
 * Listens to the playback service so the control menu, the overlay buttons and the loading dialog
 * follow each player and download event.
 */
public class CourseReadA extends BaseActivity implements VoicePlayService.PlayListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSet)
    MusicButton ivSet;
    @BindView(R.id.ivPull)
    ImageView ivPull;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivLast)
    ImageView ivLast;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.mReadRecyclerView)
    RecyclerView mReadRecyclerView;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.catalogFrameLayout)
    FrameLayout catalogFrameLayout;
    @BindView(R.id.mDSRecyclerView)
    RecyclerView mDSRecyclerView;
    @BindView(R.id.ivMenuClose)
    ImageView ivMenuClose;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.mNestedScrollView)
    ObservableScrollView mNestedScrollView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.mCoursePlayControlMenu)
    CoursePlayControlMenu mCoursePlayControlMenu;

    /**
     * Shared by the collect request and by the service's content, download, decryption and network
     * callbacks, so the latest event decides which text it shows.
     */
    public DialogLoading mDialogLoading;

    private CourseReadSetDSAdapter mCourseReadSetDSAdapter;
    private List<String> setDSList;
    /**
     * Set in onCreate to this activity and used as the context for the fragment, image loading,
     * toasts and the login and recharge helpers.
     */
    private CourseReadA mContext;

    /**
     * The catalogue tree as parsed from the server. initCatalogList and initCatalogListCache
     * annotate its nodes in place.
     */
    public List<VoiceCatalog> voiceCatalogs = new ArrayList<>();
    private CourseReadCatalogF mCourseReadCatalogF;
    /**
     * Leaf nodes of voiceCatalogs in depth-first order. playPosition indexes this list, and the
     * same list object is handed to the service with setPlayList.
     */
    public List<VoiceCatalog> playList = new ArrayList<>();

    //服务连接
    private ServiceConnection mServiceConnection;
    private Intent voicePlayServiceIntent;
    private VoicePlayService mVoicePlayService;

    private List<Section> sections;
    private ReadCourseAdapter mAdapter;
    private AihstpAdapterStatusView networkErrorView;

    //传递的数据
    private String bookId = "";
    private String bookName = "";
    private String bookAuthor = "";
    private String bookImage = "";
    /**
     * Id of the current leaf. It is compared with the service's catalogue id in bindServiceSuccess
     * and resolved to an index with getPosition.
     */
    public String catalogId = "";
    public int playPosition = 0;
    /**
     * Catalogue id of the last successful collect request. onCollect sends nothing while the
     * current catalogId still equals it.
     */
    private String shoucCatalogId = "";

    /**
     * Set to true when the service reports a login or recharge prompt, and back to false when
     * content loads. No code shown here reads it.
     */
    public boolean isPlayInfo = false;

    /**
     * Makes sure bindService is called at most once across the network, cache and refresh paths.
     * onDestroy unbinds only when it is true.
     */
    private boolean isServiceBind = false;

    /**
     * Puts the five values under the extra keys that getIntentData reads back. Pass an empty
     * catalogId to resume the book saved in preferences.
     */
    public static void start(Context context, String bookId, String bookName, String bookAuthor, String bookImage, String catalogId) {
        Intent intent = new Intent(context, CourseReadA.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookAuthor", bookAuthor);
        intent.putExtra("bookImage", bookImage);
        intent.putExtra("catalogId", catalogId);
        context.startActivity(intent);
    }

    @Override
    public Resources getResources() {
        // Rescales the display metrics so a design height of 750 units fills the screen height,
        // which makes every dimension in the layout scale with height.
        return AdaptScreenUtils.adaptHeight(super.getResources(), 750);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment,由initView重新创建,避免重叠
        super.onCreate(null);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_course_read);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        mServiceConnection = new MyServiceConnection(this);
        voicePlayServiceIntent = new Intent(this, VoicePlayService.class);

        getIntentData();
        initView();
        getVoiceCatalogCache();
    }

    @Override
    protected void onRestart() {
        // Every time the activity comes back from being stopped it asks for landscape orientation
        // again.
        super.onRestart();
        int newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        setRequestedOrientation(newOrientation);
    }

    private void initView() {
        // Makes the background image exactly one screen tall, so the text sits below it. pull()
        // scrolls by the same height.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ivContent.getLayoutParams();
        layoutParam.height = ConvertUtils.getPhoneHeight(mContext);
        ivContent.setLayoutParams(layoutParam);

        // Retrying from the loading layout repeats the first load, with its network-then-cache
        // behaviour.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getVoiceCatalogCache();
            }
        });

        initDS();

        // Built after getIntentData, so the fragment gets either the intent values or the saved
        // fallback values.
        mCourseReadCatalogF = CourseReadCatalogF.newInstance(bookId, bookName, bookAuthor, bookImage, catalogId);
        addFragment(mContext, R.id.catalogFrameLayout, mCourseReadCatalogF);

        // The control menu starts hidden. ivSet toggles it, and onShow below keeps the overlay
        // buttons in step.
        mCoursePlayControlMenu.setShow(false);
        mCoursePlayControlMenu.setCountDownLinearLayoutLinstener(new CoursePlayControlMenu.CoursePlayControlMenuLinstener() {
            @Override
            public void onTimeMode(CoursePlayControlMenu coursePlayControlMenu) {
                if (!mDrawerLayout.isDrawerOpen(menu)) {
                    if (mCourseReadCatalogF != null) {
                        mCourseReadCatalogF.changeCatalogShow(catalogId, playPosition);
                    }
                    mDrawerLayout.openDrawer(menu);
                    catalogFrameLayout.setVisibility(View.GONE);
                    mDSRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mDrawerLayout.closeDrawer(menu);
                }
            }

            @Override
            public void onCycleMode(CoursePlayControlMenu coursePlayControlMenu) {
                if (mVoicePlayService != null) {
                    if (mVoicePlayService.getPlayMode() == 0) {
                        mVoicePlayService.setPlayMode(1);
                        coursePlayControlMenu.setCycleModeShow(1);
                    } else {
                        mVoicePlayService.setPlayMode(0);
                        coursePlayControlMenu.setCycleModeShow(0);
                    }
                }
            }

            @Override
            public void onCollect(CoursePlayControlMenu coursePlayControlMenu) {
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    if (!catalogId.equals(shoucCatalogId)) {
                        collectBook(catalogId);
                    }
                } else {
                    UnLoginUtil.goLoginForResultNoDialog(mContext, 1000);
                }
            }

            @Override
            public void onMenu(CoursePlayControlMenu coursePlayControlMenu) {
                if (!mDrawerLayout.isDrawerOpen(menu)) {
                    if (mCourseReadCatalogF != null) {
                        mCourseReadCatalogF.changeCatalogShow(catalogId, playPosition);
                    }
                    mDrawerLayout.openDrawer(menu);
                    catalogFrameLayout.setVisibility(View.VISIBLE);
                    mDSRecyclerView.setVisibility(View.GONE);
                } else {
                    mDrawerLayout.closeDrawer(menu);
                }
            }

            @Override
            public void onPlay(CoursePlayControlMenu coursePlayControlMenu) {
                if (mVoicePlayService != null) {
                    mVoicePlayService.play();
                }
            }

            @Override
            public void onLast(CoursePlayControlMenu coursePlayControlMenu) {
                if (mVoicePlayService != null) {
                    mVoicePlayService.playLast(true);
                }
            }

            @Override
            public void onNext(CoursePlayControlMenu coursePlayControlMenu) {
                if (mVoicePlayService != null) {
                    mVoicePlayService.playNext(true);
                }
            }

            @Override
            public void onProgressChange(CoursePlayControlMenu coursePlayControlMenu, int progress) {
                if (mVoicePlayService != null) {
                    mVoicePlayService.mMediaPlayerHelper.setPlayProgress(progress);
                }
            }

            @Override
            public void onShow(CoursePlayControlMenu coursePlayControlMenu, boolean isShow) {
                if (isShow) {
                    ivPlay.setVisibility(View.GONE);
                    ivLast.setVisibility(View.GONE);
                    ivNext.setVisibility(View.GONE);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                    if (mVoicePlayService != null && mVoicePlayService.mMediaPlayerHelper != null && mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
                        ivLast.setVisibility(View.GONE);
                        ivNext.setVisibility(View.GONE);
                    } else {
                        ivLast.setVisibility(View.VISIBLE);
                        ivNext.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        initReadRecyclerView();
    }

    private void initReadRecyclerView() {
        // The adapter is given this same list object. initPlayView clears and refills it for each
        // new item.
        sections = new ArrayList<>();
        mReadRecyclerView.setLayoutManager(new LinearLayoutManager(CourseReadA.this));
        mAdapter = new ReadCourseAdapter(sections);
        // A status view with four text states. initPlayView sets type 1 and uses it as the empty
        // view when an item has no text sections.
        networkErrorView = new AihstpAdapterStatusView(mContext)
                .setBgColor(Color.parseColor("#ffffff"))
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        mReadRecyclerView.setAdapter(mAdapter);
    }

    private void getIntentData() {
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        bookAuthor = getIntent().getStringExtra("bookAuthor");
        bookImage = getIntent().getStringExtra("bookImage");

        catalogId = getIntent().getStringExtra("catalogId");
        // The saved-book fallback is taken only when the extra is exactly the empty string. All
        // five values are then read together from preferences, each defaulting to "".
        if ("".equals(catalogId)) {
            bookId = (String) SPFUtils.get(getApplication(), "bookId", "");
            bookName = (String) SPFUtils.get(getApplication(), "bookName", "");
            bookAuthor = (String) SPFUtils.get(getApplication(), "bookAuthor", "");
            bookImage = (String) SPFUtils.get(getApplication(), "bookImage", "");

            catalogId = (String) SPFUtils.get(getApplication(), "catalogId", "");
        }
    }

    private void bindServiceSuccess() {
        // Copies the service's cycle mode and timer choice into the menu and the timer grid, so a
        // service that outlived an earlier screen shows its real state.
        if (mVoicePlayService.getPlayMode() == 0) {
            mCoursePlayControlMenu.setCycleModeShow(0);
        } else {
            mCoursePlayControlMenu.setCycleModeShow(1);
        }
        //初始化定时器数据
        mCourseReadSetDSAdapter.choosePosition = mVoicePlayService.timerPlayMode;
        mCourseReadSetDSAdapter.notifyDataSetChanged();
        // The service is already on this book when its book id is non-empty and matches. An empty
        // id means nothing has been loaded yet, so that case falls to the fresh start below.
        if (!"".equals(mVoicePlayService.getBookId()) && bookId.equals(mVoicePlayService.getBookId())) {
            // Same book but a different catalogue, for example a different lesson was opened from
            // the book page. The activity pushes its state, pauses any current audio and starts
            // playback at its own position.
            if (!catalogId.equals(mVoicePlayService.getCatalogId())) {
                mVoicePlayService.setBookId(bookId);
                mVoicePlayService.setBookName(bookName);
                mVoicePlayService.setBookAuthor(bookAuthor);
                mVoicePlayService.setBookImage(bookImage);
                mVoicePlayService.setCatalogId(catalogId);
                mVoicePlayService.setPlayPosition(playPosition);
                mVoicePlayService.setPlayList(playList);
                if (mVoicePlayService.mMediaPlayerHelper != null && mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
                    mVoicePlayService.mMediaPlayerHelper.pause();
                }
                mVoicePlayService.playEnter(playPosition, true);
            } else {
                mVoicePlayService.setBookId(bookId);
                mVoicePlayService.setBookName(bookName);
                mVoicePlayService.setBookAuthor(bookAuthor);
                mVoicePlayService.setBookImage(bookImage);
                mVoicePlayService.setCatalogId(catalogId);
                mVoicePlayService.setPlayPosition(playPosition);
                mVoicePlayService.setPlayList(playList);

                // Same book and same catalogue. The screen is redrawn from the sections and
                // collect flag the service already holds, and playback continues untouched,
                // resumes if paused, or starts from playPosition if stopped.
                initPlayView(mVoicePlayService.sectionList, mVoicePlayService.isCoolect);
                if (mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
                    changePlayStatus(true);
                } else {
                    if (mVoicePlayService.mMediaPlayerHelper.isPaused()) {
                        changePlayStatus(false);
                        mVoicePlayService.mMediaPlayerHelper.start();
                    } else {
                        changePlayStatus(false);
                        mVoicePlayService.playEnter(playPosition, true);
                    }
                }
            }
        } else {
            // A different book, or none yet. The service takes over this book's list and position,
            // pauses anything playing and starts playback at playPosition.
            mVoicePlayService.setBookId(bookId);
            mVoicePlayService.setBookName(bookName);
            mVoicePlayService.setBookAuthor(bookAuthor);
            mVoicePlayService.setBookImage(bookImage);
            mVoicePlayService.setCatalogId(catalogId);
            mVoicePlayService.setPlayPosition(playPosition);
            mVoicePlayService.setPlayList(playList);
            if (mVoicePlayService.mMediaPlayerHelper != null && mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
                mVoicePlayService.mMediaPlayerHelper.pause();
            }
            mVoicePlayService.playEnter(playPosition, true);
        }
    }

    private void getVoiceCatalogCache() {
        // With REQUEST_FAILED_READ_CACHE the network is tried first and the cached response is
        // used when it fails. A network result goes through doData, which decrypts passwords. A
        // cached result goes through doDataCache, which reads them from the local database.
        OKHttpUtil.getVoiceCatalogCache(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading layout is set to status 4 while the request runs, to 0 once data
                // arrives and to 2 on failure.
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取有声课程目录onError", "" + response.getException().getMessage());
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取有声课程目录onSuccess", response.body().toString());
                VoiceCatalogData bean = null;
                // Parse exceptions are swallowed and leave bean null. A null bean, a non-zero code
                // or missing data all count as failure.
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception e) {
                }
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    mLoadingLayout.setStatus(0);
                    voiceCatalogs.clear();
                    voiceCatalogs.addAll(bean.getData());
                    doData();
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                Log.e("获取有声课程目录onSuccess", response.body().toString());
                VoiceCatalogData bean = null;
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception e) {
                }
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    mLoadingLayout.setStatus(0);
                    voiceCatalogs.clear();
                    voiceCatalogs.addAll(bean.getData());
                    doDataCache();
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    private void doData() {
        // The tree must be annotated before flattening, so that each leaf carries its path lists.
        // playList is cleared first, or a reload would append duplicates. The binding comes last
        // because bindServiceSuccess pushes playList and playPosition into the service.
        initCatalogList(voiceCatalogs, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        playList.clear();
        collectPlayList(voiceCatalogs);
        playPosition = getPosition(catalogId);
        mCourseReadCatalogF.notifyData(catalogId, playPosition);

        if (!isServiceBind) {
            isServiceBind = bindService(voicePlayServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        }
    }

    private void doDataCache() {
        // Same steps as doData, except that passwords come from the database rows written by an
        // earlier network load instead of being decrypted again.
        initCatalogListCache(voiceCatalogs, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        playList.clear();
        collectPlayList(voiceCatalogs);
        playPosition = getPosition(catalogId);
        mCourseReadCatalogF.notifyData(catalogId, playPosition);

        if (!isServiceBind) {
            isServiceBind = bindService(voicePlayServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        }
    }

    public void toPositionCatalog(String catalogId) {
        // Jumps the service to the leaf with this id, pausing any current audio first. An id
        // missing from playList resolves to index 0. Nothing happens before the service is bound.
        if (mVoicePlayService != null) {
            if (mVoicePlayService.mMediaPlayerHelper != null && mVoicePlayService.mMediaPlayerHelper.isPlaying()) {
                mVoicePlayService.mMediaPlayerHelper.pause();
            }
            mVoicePlayService.playPosition(getPosition(catalogId), true);
        }
    }

    private void initDS() {
        // Timer option labels. The index of each entry is what is sent to the service as its timer
        // mode, and the last entry only closes the drawer.
        setDSList = new ArrayList<>();
        setDSList.add("不开启");
        setDSList.add("播完当前音频");
        setDSList.add("播完2节音频");
        setDSList.add("播完3节音频");
        setDSList.add("10分钟后");
        setDSList.add("20分钟后");
        setDSList.add("30分钟后");
        setDSList.add("60分钟后");
        setDSList.add("90分钟后");
        setDSList.add("关闭");
        mDSRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(CourseReadA.this, 2);
        mDSRecyclerView.setLayoutManager(manager);
        mCourseReadSetDSAdapter = new CourseReadSetDSAdapter(setDSList);
        mDSRecyclerView.setAdapter(mCourseReadSetDSAdapter);
        mCourseReadSetDSAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every entry but the last becomes the selection and is sent to the service. For
                // example, tapping the seventh option (index 6) calls setTimerPlayMode(6). Every
                // tap, including the last entry, closes the drawer.
                if (position < setDSList.size() - 1) {
                    mCourseReadSetDSAdapter.choosePosition = position;
                    mCourseReadSetDSAdapter.notifyDataSetChanged();
                    if (mVoicePlayService != null) {
                        mVoicePlayService.setTimerPlayMode(position);
                    }
                    changeDS(position);
                }
                mDrawerLayout.closeDrawer(menu);
            }
        });
    }

    private void changeDS(int position) {

    }

    @OnClick({R.id.ivBack, R.id.ivSet, R.id.ivPull, R.id.ivPlay, R.id.ivLast, R.id.ivNext, R.id.ivMenuClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.ivSet:
                // ivSet toggles the control menu. The menu's onShow callback then updates the
                // overlay buttons.
                mCoursePlayControlMenu.setShow(!mCoursePlayControlMenu.isShow());
                break;
            case R.id.ivPull:
                pull();
                break;
            case R.id.ivPlay:
                if (mVoicePlayService != null) {
                    mVoicePlayService.play();
                }
                break;
            case R.id.ivLast:
                if (mVoicePlayService != null) {
                    mVoicePlayService.playLast(false);
                }
                break;
            case R.id.ivNext:
                if (mVoicePlayService != null) {
                    mVoicePlayService.playNext(false);
                }
                break;
            case R.id.ivMenuClose:
                mDrawerLayout.closeDrawer(menu);
                break;
        }
    }

    private void exit() {
        finish();
    }

    private void pull() {
        // Scrolls down from the current offset by one screen height minus 50 pixels, which matches
        // the height initView gave the background image.
        mNestedScrollView.scrollTo(mNestedScrollView.getScrollOffset(), mNestedScrollView.getScrollOffset() + ConvertUtils.getPhoneHeight(mContext) - 50);
    }

    /**
     * Runs when the service reports a new item. It records the item's id and index, moves the
     * fragment's highlight and closes any open drawer.
     */
    private void changeCatalogShow(String catalogId, int playPosition) {
        this.catalogId = catalogId;
        this.playPosition = playPosition;
        if (mCourseReadCatalogF != null) {
            mCourseReadCatalogF.changeCatalogShow(catalogId, playPosition);
        }
        if (mDrawerLayout.isDrawerOpen(menu)) {
            mDrawerLayout.closeDrawer(menu);
        }
    }

    public void collectBook(final String catalogId) {
        // With no connection a failure dialog is shown and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.collectBook(bookId, catalogId, 1, "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("收藏课程");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("收藏课程onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("收藏课程失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("收藏课程onSuccess", response.body().toString());
                try {
                    JSONObject data = new JSONObject(response.body().toString());
                    int code = data.optInt("code");
                    String description = data.optString("description");
                    // Code 0 marks this catalogue as collected here and on the service, so
                    // bindServiceSuccess can later restore the collected icon. Code 10 sends the
                    // user to login with request code 2000. Any other code shows the server's
                    // description.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "收藏课程成功");
                        shoucCatalogId = catalogId;
                        if (mVoicePlayService != null) {
                            mVoicePlayService.isCoolect = true;
                        }
                        mCoursePlayControlMenu.setCollectShow(true);
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 2000);
                    } else {
                        mDialogLoading.setLockedFailed(description);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("收藏课程失败,请稍后再试");
                }
            }
        });
    }

    ///////////////////////////////////////////服务连接界面//////////////////////////////////////////

    private static class MyServiceConnection implements ServiceConnection {

        /**
         * The activity whose service field and screen this connection updates.
         */
        private CourseReadA activity;

        public MyServiceConnection(CourseReadA activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service is stored first, then the listener is registered, then
            // bindServiceSuccess runs. That order is needed because bindServiceSuccess uses
            // mVoicePlayService, and the playback it starts reports back through the listener.
            VoicePlayService.VoicePlayServiceBinder binder = (VoicePlayService.VoicePlayServiceBinder) service;
            activity.mVoicePlayService = binder.getService();
            activity.mVoicePlayService.setPlayListener(activity);
            activity.bindServiceSuccess();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the field null, every control handler and toPositionCatalog that checks it does
            // nothing until the service reconnects.
            activity.mVoicePlayService = null;
        }

        @Override
        public void onBindingDied(ComponentName name) {

        }

        @Override
        public void onNullBinding(ComponentName name) {

        }
    }

    ///////////////////////////////////////////控制界面播放效果//////////////////////////////////////////

    private void changePlayStatus(boolean isPlay) {
        // The seek bar accepts touches only when the media player helper reports online playback.
        if (mVoicePlayService.mMediaPlayerHelper.isOnline) {
            mCoursePlayControlMenu.setSeekBarOnTouch(true);
        } else {
            mCoursePlayControlMenu.setSeekBarOnTouch(false);
        }
        mCoursePlayControlMenu.setPlayShow(isPlay);
        // Playing shows the ic_play icon, restarts the ivSet animation (stopping it first when its
        // state is 1) and hides previous/next. Paused or stopped stops the animation and shows
        // previous/next unless the menu is open.
        if (isPlay) {
            ivPlay.setImageResource(R.drawable.ic_play);
            if (ivSet.state == 1) {
                ivSet.stopMusic();
            }
            ivSet.playMusic();
            ivLast.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
        } else {
            ivPlay.setImageResource(R.drawable.ic_puse);
            ivSet.stopMusic();
            if (mCoursePlayControlMenu.isShow()) {
                ivLast.setVisibility(View.GONE);
                ivNext.setVisibility(View.GONE);
            } else {
                ivLast.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initPlayView(List<Section> sectionList, boolean isCoolect) {
        // Needs a non-empty playList and a valid playPosition. It reads the current leaf's image,
        // title path and section list.
        mNestedScrollView.scrollTo(0, 0);
        // An image path without an http or https scheme is treated as relative and prefixed with
        // the course server's base address.
        if (playList.get(playPosition).getImageFile().contains("https://") || playList.get(playPosition).getImageFile().contains("http://")) {
            Glide4Util.displayCourseBg(mContext, playList.get(playPosition).getImageFile(), ivContent);
        } else {
            Glide4Util.displayCourseBg(mContext, "http://course-server.example:9000/app" + playList.get(playPosition).getImageFile(), ivContent);
        }
        mCoursePlayControlMenu.setCollectShow(isCoolect);
        List<String> catalogTextList = playList.get(playPosition).getCatalogTextList();
        List<Integer> catalogPositionList = playList.get(playPosition).getCatalogPositionList();
        // The lesson number is the first path index plus one and the section number is the last
        // path index plus one. For example, catalogPositionList [2, 0, 4] gives lesson 3 and
        // section 5. The top-level name is split at the full-width colon for the title and the
        // content lines.
        mCoursePlayControlMenu.setTitleAndContent("第" + (catalogPositionList.get(0) + 1) + "课 " + StringUtil.getStringLast(catalogTextList.get(0), "："), StringUtil.getStringNext(catalogTextList.get(0), "：") + " 第" + (catalogPositionList.get(catalogPositionList.size() - 1) + 1) + "节");

        sections.clear();
        if (sectionList != null && sectionList.size() > 0) {
            sections.addAll(sectionList);
        }
        // When there are no sections the adapter is given a null list and the status view of type
        // 1 as its empty view.
        if (sections.size() > 0) {
            mAdapter.setList(sections);
        } else {
            networkErrorView.setType(1);
            mAdapter.setEmptyView(networkErrorView);
            mAdapter.setList(null);
        }
    }

    ///////////////////////////////////////////文件处理界面//////////////////////////////////////////

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onPlayStart(boolean isFilePlayInfo) {
        // Every listener callback checks isFinishing first, so service events that arrive while
        // the activity is closing leave its views alone.
        if (!isFinishing()) {
            changePlayStatus(true);
        }
    }

    @Override
    public void onPlayPause() {
        if (!isFinishing()) {
            changePlayStatus(false);
        }
    }

    @Override
    public void onlayStop() {
        if (!isFinishing()) {
            changePlayStatus(false);
        }
    }

    @Override
    public void onPlayComplete() {
        if (!isFinishing()) {
            changePlayStatus(false);
        }
    }

    @Override
    public void onPlayError() {
        if (!isFinishing()) {
            changePlayStatus(false);
        }
    }

    @Override
    public void setTimerPlayMode(int timerPlayMode) {
        // Mirrors a timer mode the service reports into the grid's selection, in the same way a
        // tap in initDS would.
        if (!isFinishing()) {
            mCourseReadSetDSAdapter.choosePosition = timerPlayMode;
            mCourseReadSetDSAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updataTime(long currentDuration, long totalDuration, String currentTime, String durationTime) {
        if (!isFinishing()) {
            // Passes the service's current and total durations and their formatted strings to the
            // menu's progress bar.
            mCoursePlayControlMenu.setProgress(currentDuration, totalDuration, currentTime, durationTime);
        }
    }

    @Override
    public void onFileDownloadProgress(long byetProgress, long totoalSize) {

    }

    //网络错误：文件下载|更换播放|解密|md5

    @Override
    public void onNetworkError() {
        // Reached from the network-dependent steps listed above: file download, switching tracks,
        // decryption and the md5 check.
        if (!isFinishing()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
        }
    }

    @Override
    public void onContentStart() {
        if (!isFinishing()) {
            mDialogLoading.setLocking("获取课程文本内容");
            mDialogLoading.show();
        }
    }

    @Override
    public void onContentError(String description) {
        if (!isFinishing()) {
            mDialogLoading.setLockedFailed(description);
        }
    }

    @Override
    public void onContentSuccess(List<Section> sectionList, int position, String catalogId, boolean isCollect) {
        if (!isFinishing()) {
            mDialogLoading.dismiss();
            this.playPosition = position;
            this.catalogId = catalogId;
            isPlayInfo = false;
            initPlayView(sectionList, isCollect);
        }
    }

    @Override
    public void onLoginHint(String loginHint, String mUrl) {
        if (!isFinishing()) {
            mDialogLoading.dismiss();
            // Login uses request code 1000, so a successful login reloads the catalogue in
            // onActivityResult.
            isPlayInfo = true;
            UnLoginUtil.loginTimeOut(mContext, 1000);
        }
    }

    @Override
    public void onRechargeHint(String rechargeContent, String buyHint) {
        if (!isFinishing()) {
            mDialogLoading.dismiss();
            isPlayInfo = true;
            // Confirming opens recharge with request code 1001, whose OK result reloads the
            // catalogue. Cancelling opens the purchase screen with a BookDetail built from this
            // book's fields. A purchase comes back through the CourseBuySucess event.
            UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                @Override
                public void sure(DialogCommonHint dialogTestHint) {
                    dialogTestHint.dismiss();
                    MemberRechargeA.startForResult(mContext, 1001);
                }

                @Override
                public void cancle(DialogCommonHint dialogTestHint) {
                    BookDetail bookDetail = new BookDetail();
                    bookDetail.setId(bookId);
                    bookDetail.setName(bookName);
                    bookDetail.setAuthor(bookAuthor);
                    bookDetail.setCoverUrl(bookImage);
                    CourseBuyA.start(mContext, bookDetail);
                }
            });
        }
    }

    @Override
    public void onPlay(int position, String catalogId) {
        if (!isFinishing()) {
            changeCatalogShow(catalogId, position);
        }
    }

    @Override
    public void onFileDownloadStart() {
        if (!isFinishing()) {
            mDialogLoading.setLocking("解析课程音频文件");
            mDialogLoading.show();
        }
    }

    @Override
    public void onFileDownloadSucess() {
        if (!isFinishing()) {
            mDialogLoading.dismiss();
        }
    }

    @Override
    public void onFileDownloadError() {
        if (!isFinishing()) {
            mDialogLoading.setLockedFailed("解析课程音频文件失败");
        }
    }

    @Override
    public void onFileDesDecrypt(String loseContent, String password, String line) {
        if (!isFinishing()) {
            // When both the password and the line are empty, a fixed "password is empty" message
            // is shown. Otherwise the service's own failure text is shown.
            if ("".equals(password) && "".equals(line)) {
                mDialogLoading.setLockedFailed("课程音频文件解密密码为空");
                mDialogLoading.show();
            } else {
                mDialogLoading.setLockedFailed(loseContent);
                mDialogLoading.show();
            }
        }
    }

    @Override
    public void onFileNo() {
        if (!isFinishing()) {
            mDialogLoading.setLockedFailed("音频文件不存在,请先连接网络下载音频文件！");
            mDialogLoading.show();
        }
    }

    @Override
    public void onFileMD5Error() {
        if (!isFinishing()) {
            mDialogLoading.setLockedFailed("音频文件错误,请先连接网络重新下载音频文件！");
            mDialogLoading.show();
        }
    }

    //////////////////////////////////目录刷新处理///////////////////////////////////

    private void initCatalogList(List<VoiceCatalog> catalogs, int positionFather,
                                 List<String> catalogIdList, List<Integer> catalogPositionList, List<String> catalogTextList) {
        // Walks the tree depth-first. Each node gets the book fields, its decrypted password (also
        // saved to the database under the key bookId plus node id), download paths, depth, sibling
        // index and copies of its id, index and name paths. The three lists work as a path stack:
        // the node's entry is added, the list is copied to the node, and the entry at index depth
        // is removed again. Example: a root at index 2 stores [2]; its child at index 4 is walked
        // with list [2] and stores [2, 4].
        for (int i = 0; i < catalogs.size(); i++) {
            VoiceCatalog child = catalogs.get(i);
            child.setBookId(bookId);
            child.setBookName(bookName);
            child.setBookAuthor(bookAuthor);
            child.setBookImage(bookImage);

            String passwordString = child.getEncryptPassword();
            // Every node is decrypted and written, folders included, so the cache path can find a
            // password for any id without decrypting.
            String password = RSACryptorUtil.newInstance().getCryptor().rsaDecrypt(passwordString);

            Password passwordBean = new Password();
            passwordBean.setBookId(bookId);
            passwordBean.setCatalogId(child.getId());
            passwordBean.setPasswordID(bookId + child.getId());
            passwordBean.setPassword(password);
            PasswordDBController.getInstance(mContext).insertOrReplace(passwordBean);

            child.setPassword(password);
            // The play and decrypted-file paths are derived from the node id and name under the
            // Constants directories. The same formulas appear in initCatalogListCache and must
            // stay identical.
            child.setDownloadPlay(Constants.DownloadVoices + child.getId() + "/paly/" + child.getId() + "/" + child.getName() + ".mp3");
            child.setDownloadDecrypted(Constants.DownloadDecryptedVoices + child.getId() + "/decrypted/" + child.getId());
            child.setPosition(positionFather);

            child.positionIndex = i;

            catalogIdList.add(child.getId());
            List<String> catalogIdListThis = new ArrayList<>();
            catalogIdListThis.addAll(catalogIdList);
            child.setCatalogIdList(catalogIdListThis);
            // List.remove(int) removes by index here. positionFather equals the depth, which is
            // also the index of the entry just added, so the list goes back to its length before
            // the add.
            catalogIdList.remove(positionFather);

            catalogPositionList.add(i);
            List<Integer> catalogPositionListThis = new ArrayList<>();
            catalogPositionListThis.addAll(catalogPositionList);
            child.setCatalogPositionList(catalogPositionListThis);
            catalogPositionList.remove(positionFather);

            catalogTextList.add(child.getName());
            List<String> catalogTextListThis = new ArrayList<>();
            catalogTextListThis.addAll(catalogTextList);
            child.setCatalogTextList(catalogTextListThis);
            catalogTextList.remove(positionFather);

            catalogs.set(i, child);
            // Children are walked on this node's own copied lists at depth plus one. Each step
            // there grows and shrinks the lists, so they end unchanged.
            if (child.getChildren() != null && child.getChildren().size() > 0) {
                initCatalogList(child.getChildren(), child.getPosition() + 1, child.getCatalogIdList(),
                        child.getCatalogPositionList(), child.getCatalogTextList());
            }
        }
    }

    private void initCatalogListCache(List<VoiceCatalog> catalogs, int positionFather,
                                      List<String> catalogIdList, List<Integer> catalogPositionList, List<String> catalogTextList) {
        // Same traversal as initCatalogList, but each password is looked up by bookId plus node
        // id. A node with no stored row keeps the password it was parsed with.
        for (int i = 0; i < catalogs.size(); i++) {
            VoiceCatalog child = catalogs.get(i);
            child.setBookId(bookId);
            child.setBookName(bookName);
            child.setBookAuthor(bookAuthor);
            child.setBookImage(bookImage);

            Password passwordBean = PasswordDBController.getInstance(mContext).searchPasswordID(bookId + child.getId());
            if (passwordBean != null) {
                String password = passwordBean.getPassword();
                child.setPassword(password);
            }

            child.setDownloadPlay(Constants.DownloadVoices + child.getId() + "/paly/" + child.getId() + "/" + child.getName() + ".mp3");
            child.setDownloadDecrypted(Constants.DownloadDecryptedVoices + child.getId() + "/decrypted/" + child.getId());
            child.setPosition(positionFather);

            child.positionIndex = i;

            catalogIdList.add(child.getId());
            List<String> catalogIdListThis = new ArrayList<>();
            catalogIdListThis.addAll(catalogIdList);
            child.setCatalogIdList(catalogIdListThis);
            catalogIdList.remove(positionFather);

            catalogPositionList.add(i);
            List<Integer> catalogPositionListThis = new ArrayList<>();
            catalogPositionListThis.addAll(catalogPositionList);
            child.setCatalogPositionList(catalogPositionListThis);
            catalogPositionList.remove(positionFather);

            catalogTextList.add(child.getName());
            List<String> catalogTextListThis = new ArrayList<>();
            catalogTextListThis.addAll(catalogTextList);
            child.setCatalogTextList(catalogTextListThis);
            catalogTextList.remove(positionFather);

            catalogs.set(i, child);
            if (child.getChildren() != null && child.getChildren().size() > 0) {
                initCatalogListCache(child.getChildren(), child.getPosition() + 1, child.getCatalogIdList(),
                        child.getCatalogPositionList(), child.getCatalogTextList());
            }
        }
    }

    private void collectPlayList(List<VoiceCatalog> voiceCatalogs) {
        // Only nodes with null or empty children are added, in depth-first order. For example,
        // A(a1, a2) followed by B with no children gives [a1, a2, B].
        for (VoiceCatalog child : voiceCatalogs) {
            if (child.getChildren() != null && child.getChildren().size() != 0) {
                collectPlayList(child.getChildren());
            } else {
                playList.add(child);
            }
        }
    }

    public int getPosition(String catalogId) {
        // A linear search by id that returns the first match. An unknown id returns 0, the first
        // item, so playback falls back to the start of the list. catalogId must not be null.
        for (int i = 0; i < playList.size(); i++) {
            if (catalogId.equals(playList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    ///////////////////////////////////////////退出//////////////////////////////////////////

    @Override
    protected void onDestroy() {
        // Unbinds only when a bind succeeded. Clearing the flag and the connection field
        // afterwards stops them being used again.
        if (isServiceBind){
            unbindService(mServiceConnection);
            isServiceBind = false;
        }
        mServiceConnection = null;
        mCoursePlayControlMenu.onDestroy();
        VoiceDBController.getInstance(this).onDestroy();
        // Unregisters from EventBus before the superclass teardown. The registration happens in
        // onStart.
        onMyDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 充值
        if (requestCode == 1000) {
            // -1 is Activity.RESULT_OK. Request 1000 comes from the login screens started in
            // onCollect and onLoginHint, and both codes trigger the same reload.
            if (resultCode == -1) {
                getBookCatalogUpdata();
            }
        }
        if (requestCode == 1001) {
            if (resultCode == -1) {
                getBookCatalogUpdata();
            }
        }
    }

    /**
     * Fetches the catalogue again after a purchase. It rebuilds the tree and playList the same way
     * a network load does and updates the service's book, catalogue, position and list; if the
     * service is not bound yet (the first load failed), it binds it as doData does. Playback is
     * not restarted.
     */
    private void getBookCatalogUpdata() {
        // With no connection the loading layout goes to status 3 and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mLoadingLayout.setStatus(3);
            return;
        }
        OKHttpUtil.getBookCatalog(bookId, 1, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取有声课程目录onError", "" + response.getException().getMessage());
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取有声课程目录onSuccess", response.body().toString());
                VoiceCatalogData bean = null;
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception e) {
                }
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    mLoadingLayout.setStatus(0);

                    voiceCatalogs.clear();
                    voiceCatalogs.addAll(bean.getData());

                    // The decrypting variant is used, so the password rows in the database are
                    // rewritten from the new response.
                    initCatalogList(voiceCatalogs, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

                    playList.clear();
                    collectPlayList(voiceCatalogs);

                    playPosition = getPosition(catalogId);
                    mCourseReadCatalogF.notifyData(catalogId, playPosition);

                    if (mVoicePlayService != null) {
                        mVoicePlayService.setBookId(bookId);
                        mVoicePlayService.setCatalogId(catalogId);
                        mVoicePlayService.setPlayPosition(playPosition);
                        mVoicePlayService.setPlayList(playList);
                    } else if (!isServiceBind) {
                        isServiceBind = bindService(voicePlayServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for EventBus messages so that a purchase finished on another screen reaches
        // onMoonEvent.
        EventUtil.registerEvent(this);
    }

    public void onMyDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 1和这里可以获取消息 2和方法名没有关系。3这些操作都在同一个线程中即主线程。
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only a message equal to the CourseBuySucess enum name reloads the catalogue. Any other
        // message is ignored.
        if (messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.CourseBuySucess.name())) {
            getBookCatalogUpdata();
        }
    }
}
