/*
 * Shows a book's text chapter by chapter in a reading screen, with a drawer holding the table of
 * contents and bookmarks, and bottom menus for chapter jumps, background and font size. Loading
 * runs as a chain: getBookDetail, then getBookCatalog, then doData, which flattens the catalog
 * tree into sectionList, then toPositionCatalog, which checks access and calls getTextCache to
 * fetch and show the chapter's paragraphs. currentPosition, currentCatalogId and markerContent are
 * shared by every navigation path and must stay in step with sectionList. The same paragraphs feed
 * both the RecyclerView adapter and an HTML page in the WebView. The last position is saved on
 * destroy and read back when the screen is opened with form 1.
 */
package com.calvenia.aihstp.activitys.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.lib.notchtools.NotchTools;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.common.utils.SPFUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.adapter.ReadBookAdapter;
import com.calvenia.aihstp.activitys.book.bean.BookCatalog;
import com.calvenia.aihstp.activitys.book.bean.Section;
import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.activitys.book.fragments.ReadBookCatalogF;
import com.calvenia.aihstp.activitys.book.fragments.ReadBookMarkerF;
import com.calvenia.aihstp.activitys.book.util.SeeDBController;
import com.calvenia.aihstp.activitys.course.CourseBuyA;
import com.calvenia.aihstp.activitys.course.util.VipPlayUtil;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.beans.BookCatalogData;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.beans.BookDetailData;
import com.calvenia.aihstp.beans.SectionData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusViewNew;
import com.calvenia.aihstp.widgets.CustomWebView;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadBookA extends BaseActivity {


    @BindView(R.id.ivLastChapter)
    ImageView ivLastChapter;
    @BindView(R.id.tvLastChapter)
    TextView tvLastChapter;
    @BindView(R.id.viewBootom)
    LinearLayout viewBootom;
    @BindView(R.id.tvZTNum)
    TextView tvZTNum;
    @BindView(R.id.viewTop)
    LinearLayout viewTop;
    @BindView(R.id.chapterProgress)
    AppCompatSeekBar chapterProgress;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.menuView)
    View menuView;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.viewPageView)
    View viewPageView;
    @BindView(R.id.tvZTJia)
    ShapeTextView tvZTJia;
    @BindView(R.id.tvZTJian)
    ShapeTextView tvZTJian;
    @BindView(R.id.tvChapterName)
    TextView tvChapterName;
    @BindView(R.id.ivZT)
    ImageView ivZT;
    @BindView(R.id.tvZT)
    TextView tvZT;
    @BindView(R.id.ivBJ)
    ImageView ivBJ;
    @BindView(R.id.tvBJ)
    TextView tvBJ;
    @BindView(R.id.ivSQ)
    ImageView ivSQ;
    @BindView(R.id.tvSQ)
    TextView tvSQ;
    @BindView(R.id.ivML)
    ImageView ivML;
    @BindView(R.id.tvML)
    TextView tvML;
    @BindView(R.id.ivNextChapter)
    ImageView ivNextChapter;
    @BindView(R.id.tvNextChapter)
    TextView tvNextChapter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBg1)
    ShapeTextView tvBg1;
    @BindView(R.id.tvBg2)
    ShapeTextView tvBg2;
    @BindView(R.id.tvBg3)
    ShapeTextView tvBg3;
    @BindView(R.id.tvBg4)
    ShapeTextView tvBg4;
    @BindView(R.id.llBgSet)
    LinearLayout llBgSet;
    @BindView(R.id.llZT)
    LinearLayout llZT;
    @BindView(R.id.llZJSet)
    LinearLayout llZJSet;
    @BindView(R.id.llZTSet)
    LinearLayout llZTSet;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.llBJ)
    LinearLayout llBJ;
    @BindView(R.id.llSQ)
    LinearLayout llSQ;
    @BindView(R.id.llML)
    LinearLayout llML;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.mReadRecyclerView)
    RecyclerView mReadRecyclerView;
    @BindView(R.id.mCustomWebView)
    CustomWebView mCustomWebView;
    @BindView(R.id.llMode)
    RelativeLayout llMode;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * Holds this activity itself: the WeakReference is discarded at once, so the field is an
     * ordinary strong reference used wherever a Context or Activity is needed.
     */
    private ReadBookA mContext;

    /**
     * Catalog tree as returned by the server; initCatalogList annotates it in place with depth,
     * index and ancestor paths before collectList reads it.
     */
    public ArrayList<BookCatalog> bookCatalogs = new ArrayList<>();



    /**
     * Flat, depth-first list of the catalog's leaf nodes only; its indices are what
     * currentPosition, the seek bar progress and previous/next chapter work on.
     */
    public ArrayList<SectionDB> sectionList = new ArrayList<>();

    /**
     * Index into sectionList of the chapter on screen; it is recomputed from currentCatalogId by
     * getPosition each time a jump succeeds.
     */
    public int currentPosition = 0;
    public String currentCatalogId = "";
    private String bookId = "";
    private String searchContent = "";
    /**
     * Start of a paragraph to scroll to once the chapter loads; toPositionCatalog overwrites it
     * with whatever content the caller passes, often "".
     */
    private String markerContent = "";

    private String bookName = "";
    private String bookAuthor = "";
    private String bookCoverUrl = "";

    /**
     * Which settings panel under the bottom bar is open: 1 none, 2 background picker, 3 font size;
     * bottomchange keeps it and the panel visibility in step.
     */
    private int bottomType = 1;//1全部隐藏 2背景选择 3字体选择
    /**
     * Whether the bottom bar is showing; taps flip it through showBottom(!isShow).
     */
    private boolean isShow = true;
    private LinearLayoutManager mReadLinearLayoutManager;
    private ReadBookAdapter mAdapter;
    public DialogLoading mDialogLoading;
    private AihstpAdapterStatusViewNew networkErrorView;
    /**
     * Paragraph list handed to the adapter and refilled by each getTextCache response; it is
     * cleared before parsing, so a failed parse leaves it empty.
     */
    private List<Section> sections;
    /**
     * From the search entry point; 0 puts the top-level catalog name in the title, any other value
     * puts the book name there.
     */
    private int type;

    private ReadBookMarkerF mReadBookMarkerF;
    private ReadBookCatalogF mReadBookCatalogF;

    /**
     * Set to 1 by callers that want the reader to resume from the position saved in onDestroy.
     */
    private int form;
    private String textColor;//文字颜色
    private int textSize;

    /**
     * Opens the reader at a given catalog id with no search, marker or resume behaviour.
     */
    public static void start(Context context, String bookId, String catalogId) {
        Intent intent = new Intent(context, ReadBookA.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("catalogId", catalogId);
        context.startActivity(intent);
    }

    /**
     * Opens the reader for a search result: searchContent makes getTextCache scroll to the first
     * paragraph containing it, and type selects the title text.
     */
    public static void startSearch(Context context, String bookId, String catalogId, String searchContent, int type) {
        Intent intent = new Intent(context, ReadBookA.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("searchContent", searchContent);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the reader at a bookmark: markerContent is matched against paragraph text after
     * loading to scroll to the saved spot.
     */
    public static void startMarker(Context context, String bookId, String catalogId, String markerContent) {
        Intent intent = new Intent(context, ReadBookA.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("markerContent", markerContent);
        context.startActivity(intent);
    }

    /**
     * Opens the reader with a form value; form 1 lets getIntentData replace catalogId with the
     * locally saved reading position for the same book.
     */
    public static void start(Context context, String bookId, String catalogId, int form) {
        Intent intent = new Intent(context, ReadBookA.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("catalogId", catalogId);
        intent.putExtra("form", form);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment,由initMenu重新创建,避免目录和书签页失效
        super.onCreate(null);
        // The order below matters: views must be bound before anything touches them, intent data
        // must be read before initView because initMenu uses bookId and currentCatalogId and the
        // adapter uses searchContent, and the network chain starts last.
        setContentView(R.layout.activity_read_book);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        getIntentData();
        initView();
        getBookDetail();
    }

    /**
     * Copies the launch extras into fields, replacing null search and marker strings with "" so
     * later equals and contains calls can rely on a non-null value.
     */
    private void getIntentData() {
        bookId = getIntent().getStringExtra("bookId");
        currentCatalogId = getIntent().getStringExtra("catalogId");
        String str = getIntent().getStringExtra("searchContent");
        if (null != str)
            searchContent = str;
        String str2 = getIntent().getStringExtra("markerContent");
        if (null != str2)
            markerContent = str2;
        form = getIntent().getIntExtra("form", 0);
        // The saved position is used only when it belongs to the same bookId and a saved catalog
        // id exists; otherwise the intent's catalogId stays. Example: saved readBookId "b1",
        // opened with bookId "b1" and form 1, so currentCatalogId becomes the saved readCatalogId.
        if (form == 1) {
            //  这里取本地的看到哪里了
            String bookIdTemp = (String) SPFUtils.get(mContext, "readBookId", "");
            String catalogIdTemp = (String) SPFUtils.get(mContext, "readCatalogId", "");
            String markerTemp = (String) SPFUtils.get(mContext, "readMarkerContent", "");
            if (!"".equals(bookIdTemp) && bookId.equals(bookIdTemp) && !"".equals(catalogIdTemp)) {
                bookId = bookIdTemp;
                currentCatalogId = catalogIdTemp;
                markerContent = markerTemp;
            }
        }
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        // Posted so it runs after the view is attached and laid out, when the window can report
        // notch and status bar sizes.
        viewLine.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
                // On a notched screen the spacer height is the notch height and viewPageView gets
                // the same params; otherwise it is the status bar height. viewLine and menuView
                // receive the height in both cases.
                if (NotchTools.getFullScreenTools().isNotchScreen(getWindow())) {
                    //处理刘海屏
                    params.height = NotchTools.getFullScreenTools().getNotchHeight(getWindow());
                    viewPageView.setLayoutParams(params);
                } else {
                    params.height = NotchTools.getFullScreenTools().getStatusHeight(getWindow());
                }
                viewLine.setLayoutParams(params);
                menuView.setLayoutParams(params);
            }
        });
        // Font level 1..10 (default 5) and background type 1..5 (default 1) persist across
        // sessions in SPUtils under these keys.
        int textSizeNum = SPUtils.getInstance().getInt("bookTextSize", 5);
        int bgTypeNum = SPUtils.getInstance().getInt("bookBg", 1);

        tvZTNum.setText(textSizeNum + "");
        // Runs before initReadRecyclerView creates the adapter, which is why setBg guards its
        // adapter work with a null check.
        setBg(bgTypeNum);

        // 设置跳转章节
        chapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Jumps only when the drag ends, not on every progress tick; progress is a sectionList
            // index because doData sets the max to size - 1. Example: with 12 leaf chapters,
            // progress runs 0..11 and 11 opens the last leaf.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                toPositionCatalog(sectionList.get(seekBar.getProgress()).getCatalogId(),"");
            }
        });

        // Reload from the full-screen loading layout restarts the whole chain from the book
        // detail.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getBookDetail();
            }
        });

        initMenu();
        initReadRecyclerView();
        initWebView();
    }

    /**
     * Wires the WebView so scrolling hides the menus and a touch toggles them, matching the
     * RecyclerView's behaviour; any exception during setup is only printed.
     */
    private void initWebView() {
        try {
            mCustomWebView.setOnScrollChangedCallback(new CustomWebView.OnScrollChangedCallback() {
                @Override
                public void onScroll(int dx, int dy) {
                    if (dy != 0) {
                        // 上下滑动隐藏顶部底部菜单
                        showBottom(false);
                    }
                }
            });
            mCustomWebView.setOnTouchScreenListener(new CustomWebView.OnTouchScreenListener() {
                @Override
                public void onTouchScreen() {
                    showBottom(!isShow);
                }
                @Override
                public void onReleaseScreen() {
                }
            });

            //设置支持长按
            mCustomWebView.setLongClickable(true);
            WebSettings webSettings = mCustomWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webSettings.setJavaScriptEnabled(true);
            //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            // Text zoom is pinned at 100 so the font size comes only from the CSS that getHtml
            // writes.
            webSettings.setTextZoom(100);// 设置字体大小
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the paragraph list: the adapter shares the sections list, and the status view doubles
     * as the adapter's empty view for loading, no data and failure.
     */
    private void initReadRecyclerView() {
        sections = new ArrayList<>();

        mReadLinearLayoutManager = new LinearLayoutManager(this);
        mReadRecyclerView.setLayoutManager(mReadLinearLayoutManager);

        // Read again here since the adapter and status view need the saved size and background
        // when they are built.
        int textSizeNum = SPUtils.getInstance().getInt("bookTextSize", 5);
        int bgTypeNum = SPUtils.getInstance().getInt("bookBg", 1);

        mAdapter = new ReadBookAdapter(sections, textSizeNum, bgTypeNum, searchContent);
        networkErrorView = new AihstpAdapterStatusViewNew(mContext)
                .setTipTextColor(getTextColor(bgTypeNum))
                .setBgColor(getBgColor(bgTypeNum))
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败")
                .setReloadListener(new AihstpAdapterStatusViewNew.ReloadListener() {
                    @Override
                    public void onReload() {
                        // Retrying re-runs the access check and fetch for the chapter on screen,
                        // keeping the current marker so the scroll target is not lost.
                        toPositionCatalog(currentCatalogId,markerContent);
                    }
                });

        // Tapping the empty or error view still toggles the bottom bar, so the menus stay
        // reachable when no text is shown.
        networkErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottom(!isShow);
            }
        });

        mReadRecyclerView.setAdapter(mAdapter);

        mReadRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.e("onScrolled", "滑动到底部");
                } else if (!recyclerView.canScrollVertically(1)) {
                    Log.e("onScrolled", "滑动到顶部");
                } else if (dy < 0) {
                    Log.e("onScrolled", "向上滑动");
                } else if (dy > 0) {
                    Log.e("onScrolled", "向下滑动");
                }
                // Any vertical scroll hides the bottom bar and both settings panels.
                if (dy != 0) {
                    // 上下滑动隐藏顶部底部菜单
                    showBottom(false);
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Detects single taps on the list to toggle the menus; the other callbacks return false so
        // only the tap is reported as handled.
        final GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e1) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                //  屏幕被单击了。
                showBottom(!isShow);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // Returning the detector's result means only events it reports as handled are consumed,
        // leaving scroll gestures to the RecyclerView.
        mReadRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }


    /**
     * The two fragments are created once and reused, so later calls only rebuild the pager
     * adapter; the catalog fragment gets bookId and the starting catalog id when first made.
     */
    public void initMenu() {
        //目录
        if (null == mReadBookCatalogF)
            mReadBookCatalogF = ReadBookCatalogF.newInstance(bookId, currentCatalogId);
        //书签
        if (null == mReadBookMarkerF)
            mReadBookMarkerF = ReadBookMarkerF.newInstance();

        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("目录");
        tabTitles.add("书签");

        // Position 0 is the catalog tab and 1 the bookmark tab; the page count follows tabTitles,
        // so adding a title without a matching fragment in getItem would show the bookmark
        // fragment for it.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? mReadBookCatalogF : mReadBookMarkerF;
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 书籍详情
     */
    private void getBookDetail() {
        // REQUEST_FAILED_READ_CACHE tries the network first and falls back to a cached response,
        // which arrives through onCacheSuccess; both success paths do the same work.
        OKHttpUtil.getBookDetail(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("获取有声课程详情onError", response.getException().getMessage() + "==");
                // 网络连接错误，失败
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程详情onSuccess", response.body().toString());

                BookDetailData bookDetailData = null;
                try {
                    bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
                } catch (Exception e) {
                }
                // The book name, author and cover are kept for the purchase page and the history
                // record, and only a code of 0 with data continues to the catalog request;
                // anything else, including unparseable JSON, shows the failure state.
                if (null != bookDetailData && bookDetailData.getCode() == 0 && null != bookDetailData.getData()) {
                    bookName = bookDetailData.getData().getName();
                    bookAuthor = bookDetailData.getData().getAuthor();
                    bookCoverUrl = bookDetailData.getData().getCoverUrl();
                    getBookCatalog();
                } else {
                    // 获取失败
                    mLoadingLayout.setStatus(2);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程详情onCacheSuccess", response.body().toString());

                BookDetailData bookDetailData = null;
                try {
                    bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
                } catch (Exception e) {
                }
                if (null != bookDetailData && bookDetailData.getCode() == 0 && null != bookDetailData.getData()) {
                    bookName = bookDetailData.getData().getName();
                    bookAuthor = bookDetailData.getData().getAuthor();
                    bookCoverUrl = bookDetailData.getData().getCoverUrl();
                    getBookCatalog();
                } else {
                    // 获取失败
                    mLoadingLayout.setStatus(2);
                }
            }

        });
    }

    private void getBookCatalog() {
        // Same cache policy as the detail request; a good response replaces bookCatalogs and
        // rebuilds all navigation state through doData.
        OKHttpUtil.getBookCatalog(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("获取目录onError", response.getException().getMessage() + "==");
                // 网络连接错误，失败
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取目录onSuccess", response.body().toString());
                BookCatalogData bookCatalogData = null;
                try {
                    bookCatalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {
                }
                if (null != bookCatalogData && bookCatalogData.getCode() == 0 && null != bookCatalogData.getData()) {
                    // Status 0 is set before doData, so the loading layout is cleared even though
                    // the chapter text itself is still to be fetched.
                    mLoadingLayout.setStatus(0);
                    bookCatalogs.clear();
                    bookCatalogs.addAll(bookCatalogData.getData());
                    doData();
                } else {
                    // 获取失败
                    mLoadingLayout.setStatus(2);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                Log.e("获取目录onCacheSuccess", response.body().toString());
                BookCatalogData bookCatalogData = null;
                try {
                    bookCatalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {
                }
                if (null != bookCatalogData && bookCatalogData.getCode() == 0 && null != bookCatalogData.getData()) {
                    mLoadingLayout.setStatus(0);
                    bookCatalogs.clear();
                    bookCatalogs.addAll(bookCatalogData.getData());
                    doData();
                } else {
                    // 获取失败
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    /**
     * Order is required: initCatalogList must annotate every node before collectList reads each
     * leaf's ancestor names, and sectionList must be rebuilt before the seek bar max and the
     * position lookup use it.
     */
    private void doData() {
        initCatalogList(bookCatalogs, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        sectionList.clear();
        collectList(bookCatalogs);

        chapterProgress.setMax(sectionList.size() - 1);

        // An empty catalog id means start at the first leaf; a non-empty one that is not found
        // still lands on index 0 because getPosition falls back to 0.
        if (!"".equals(currentCatalogId)) {
            currentPosition = getPosition(currentCatalogId);
        } else {
            currentPosition = 0;
            currentCatalogId = sectionList.get(0).getCatalogId();
        }

        // The pending markerContent rides along so a bookmark or resumed position is scrolled to
        // after loading.
        toPositionCatalog(currentCatalogId,markerContent);
    }

    // 递归
    private void initCatalogList(List<BookCatalog> catalogList, int position, List<String> catalogIdList, List<Integer> positionIdList, List<String> catalogTextList) {
        // Sets, for each node, its depth (position), its index among siblings, and three
        // root-to-node paths of ids, sibling indices and names. The shared path lists are used as
        // stacks: a node's entry is appended at index position, copied into the node, then removed
        // again so the next sibling starts from the same prefix.
        for (int i = 0; i < catalogList.size(); i++) {
            BookCatalog catalogOuter = catalogList.get(i);
            catalogOuter.position = position;
            catalogOuter.positionIndex = i;
            catalogIdList.add(catalogOuter.getId());
            List<String> catalogIdListNew = new ArrayList<>();
            catalogIdListNew.addAll(catalogIdList);
            catalogOuter.setCatalogIdList(catalogIdListNew);//复制当前层级路径后，弹出最新添加的id，供下一次for使用
            // Removes by index: at depth d the list holds d ancestors, so the entry just added
            // sits at index d. Example: a top-level node (d 0) turns [] into [id], stores that
            // copy and pops back to []; its child (d 1) starts from the parent's stored
            // [parentId], becomes [parentId, childId] and pops back to [parentId].
            catalogIdList.remove(position);//弹出

            positionIdList.add(i);
            List<Integer> catalogPositionListNew = new ArrayList<>();
            catalogPositionListNew.addAll(positionIdList);
            catalogOuter.setCatalogPositionList(catalogPositionListNew);
            // Here remove(position) picks the int overload, so it also removes by index rather
            // than by the Integer value i.
            positionIdList.remove(position);//弹出

            catalogTextList.add(catalogOuter.getName());
            List<String> catalogTextListNew = new ArrayList<>();
            catalogTextListNew.addAll(catalogTextList);
            catalogOuter.setCatalogTextList(catalogTextListNew);
            catalogTextList.remove(position);//弹出

            // The recursion passes the node's own stored lists as the prefix, so children
            // temporarily append to them and pop back, leaving each stored copy as it was.
            catalogList.set(i, catalogOuter);
            // 条件成立说明这里面还有儿子，可以继续遍历
            if (catalogOuter.getChildren() != null && catalogOuter.getChildren().size() > 0) {
                // 递归遍历
                initCatalogList(catalogOuter.getChildren(), catalogOuter.position + 1, catalogOuter.getCatalogIdList(), catalogOuter.getCatalogPositionList(), catalogOuter.getCatalogTextList());
            }
        }
    }

    /**
     *  递归取所有节点
     */
    private void collectList(List<BookCatalog> datas) {
        // Only nodes with no children become readable sections; parents are walked through but
        // never added, so a chapter with subsections is reached only through its leaves.
        for (BookCatalog catalog : datas) {
            if (catalog.getChildren() != null && catalog.getChildren().size() != 0) {
                collectList(catalog.getChildren());
            } else {
                SectionDB temp = new SectionDB();
                temp.setBookId(bookId);
                temp.setBookName("");
                temp.setCatalogId(catalog.getId());
                temp.setCatalogName(catalog.getName());
                // Index 0 of the name path is the top-level ancestor, so every leaf records the
                // name of the top-level entry it sits under; this is what the title shows when
                // type is 0.
                temp.setFirstCatalogName("" + catalog.getCatalogTextList().get(0));
                temp.setChargeType(catalog.getChargeType());
                temp.setBuyType(catalog.getBuyType());
                sectionList.add(temp);
            }
        }
    }

    /**
     * Linear search over sectionList by catalog id; a missing id yields 0, the first leaf, rather
     * than -1, so callers never see an out-of-range index from here.
     */
    private int getPosition(String catalogId) {
        int position = 0;
        for (int i = 0; i < sectionList.size(); i++) {
            if (catalogId.equals(sectionList.get(i).getCatalogId())) {
                position = i;
                break;
            }
        }
        return position;
    }




    private void getTextCache(String catalogId) {
        // 取消请求
        OkGo.getInstance().cancelTag("getTextCache");
        OKHttpUtil.getTextCache(catalogId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // While loading, the list is emptied so the status view appears in place of the
                // previous chapter's text.
                networkErrorView.setType(0);
                mAdapter.setEmptyView(networkErrorView);
                mAdapter.setList(null);
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("获取目录内容onError", response.getException().getMessage() + "==");
                networkErrorView.setType(3);
                mAdapter.setEmptyView(networkErrorView);
                mAdapter.setList(null);
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取目录内容onSuccess", response.body().toString());
                // Cleared before parsing so pieces from this response do not pile onto the
                // previous chapter's paragraphs.
                sections.clear();
                //异常的处理
                SectionData sectionData = null;
                try {
                    sectionData = GsonUtils.parseJSON(response.body().toString(), SectionData.class);
                } catch (Exception e) {
                }

                if (null != sectionData) {
                    if (sectionData.getCode() == 0) {
                        if (null != sectionData.getData()) {
                            for (int i = 0; i < sectionData.getData().size(); i++) {
                                // Items that are null or have empty content are skipped; every
                                // other item's content is split on the \\n separator and each
                                // piece becomes its own Section carrying the item's type and copy
                                // values.
                                if (null != sectionData.getData().get(i) && !"".equals(sectionData.getData().get(i).getContent())) {
                                    String type = sectionData.getData().get(i).getType();
                                    int copyType = sectionData.getData().get(i).getCopy();
                                    String[] content1 = StringUtil.splitString(sectionData.getData().get(i).getContent(), "\\n");
                                    for (int j = 0; j < content1.length; j++) {
                                        Section temp = new Section();
                                        temp.setType(type);
                                        temp.setCopy(copyType);
                                        temp.setContent(content1[j]);
                                        sections.add(temp);
                                    }
                                }
                            }
                        }
                    } else if (sectionData.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else if (sectionData.getCode() == 11) {
                        // 去充值
                        UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint dialog) {
                                dialog.dismiss();
                                //进入MemberRechargeA充值页面
                                MemberRechargeA.startForResult(mContext, 1001);
                            }
                            @Override
                            public void cancle(DialogCommonHint dialog) {
                                //进入CourseBuyA购买页面
                                BookDetail bookDetail = new BookDetail();
                                bookDetail.setId(bookId);
                                bookDetail.setName(bookName);
                                bookDetail.setAuthor(bookAuthor);
                                bookDetail.setCoverUrl(bookCoverUrl);
                                CourseBuyA.start(mContext, bookDetail);
                            }
                        });
                    } else {
                        // Any other code only shows the server's description; sections stays
                        // empty, so onFinish shows the no-data view.
                        ToastUtil.showToastCenter(mContext, "" + sectionData.getDescription());
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取目录内容onCacheSuccess", response.body().toString() + "==");
                sections.clear();
                SectionData sectionData = null;
                try {
                    sectionData = GsonUtils.parseJSON(response.body().toString(), SectionData.class);
                } catch (Exception e) {
                }
                if (null != sectionData) {
                    if (sectionData.getCode() == 0) {
                        if (null != sectionData.getData()) {
                            for (int i = 0; i < sectionData.getData().size(); i++) {
                                if (null != sectionData.getData().get(i) && !"".equals(sectionData.getData().get(i).getContent())) {
                                    String type = sectionData.getData().get(i).getType();
                                    String[] content1 = StringUtil.splitString(sectionData.getData().get(i).getContent(), "\\n");
                                    for (int j = 0; j < content1.length; j++) {
                                        Section temp = new Section();
                                        temp.setType(type);
                                        temp.setCopy(sectionData.getData().get(i).getCopy());
                                        temp.setContent(content1[j]);
                                        sections.add(temp);
                                    }
                                }
                            }
                        }
                    } else if (sectionData.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else if (sectionData.getCode() == 11) {
                        // 去充值
                        UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint dialog) {
                                dialog.dismiss();
                                //进入MemberRechargeA充值页面
                                MemberRechargeA.startForResult(mContext, 1001);
                            }
                            @Override
                            public void cancle(DialogCommonHint dialog) {
                                //进入CourseBuyA购买页面
                                BookDetail bookDetail = new BookDetail();
                                bookDetail.setId(bookId);
                                bookDetail.setName(bookName);
                                bookDetail.setAuthor(bookAuthor);
                                bookDetail.setCoverUrl(bookCoverUrl);
                                CourseBuyA.start(mContext, bookDetail);
                            }
                        });
                    } else {
                        ToastUtil.showToastCenter(mContext, "" + sectionData.getDescription());
                    }
                }
            }

            // Runs after either success path or an error, and is where the parsed paragraphs are
            // actually shown; an empty sections list, after an error, a non-zero code or an empty
            // body, switches the status view to type 1.
            @Override
            public void onFinish() {
                super.onFinish();
                if (sections.size() > 0) {

                    StringBuffer sb = new StringBuffer("");
                    List<String> content = new ArrayList<>();

                    for (int i = 0; i < sections.size(); i++) {
                        sb.append("&emsp;&emsp;");
                        sb.append(sections.get(i).getContent());
                        sb.append("<br>");
                        content.add(sections.get(i).getContent());
                    }
                    // The WebView copy uses a fixed 18px size and #999999 colour; setZT is the
                    // path that reloads it with the saved font level and background.
                    String htmlData = getHtml("18", "#999999",content);
                    mCustomWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);

                    mAdapter.setList(sections);
                    // Scroll targets are applied in order: top first, then the first paragraph
                    // containing the search text, then the first paragraph containing the marker,
                    // so a matching marker overrides the search position.
                    mReadLinearLayoutManager.scrollToPositionWithOffset(0, 0);//置顶
                    Log.e("searchContent", "-----------------------searchContent=" + searchContent);
                    if (!"".equalsIgnoreCase(searchContent)) {
                        for (int i = 0; i < sections.size(); i++) {
                            if (sections.get(i).getContent().contains(searchContent)) {
                                mReadLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                                break;
                            }
                        }
                    }
                    Log.e(markerContent, "-----------------------markerContent=" + markerContent);
                    // Only the start of a paragraph needs to match, since markers are saved as the
                    // first few characters; with no match the list stays where the search step
                    // left it.
                    if (!"".equalsIgnoreCase(markerContent)) {
                        for (int i = 0; i < sections.size(); i++) {
                            if (sections.get(i).getContent().contains(markerContent)) {
                                mReadLinearLayoutManager.scrollToPositionWithOffset(i, 0);
                                return;
                            }
                        }
                        return;
                    }

                } else {
                    networkErrorView.setType(1);
                    mAdapter.setEmptyView(networkErrorView);
                    mAdapter.setList(null);
                }
            }

        });
    }

    /**
     * Saves a bookmark for the current chapter; when offline the loading dialog shows a failure
     * and no request is sent.
     */
    public void collectBook(String catalogId, String content) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.collectBook(bookId, catalogId, 0, content, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("收藏书签");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("收藏书签onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("收藏书签失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("收藏书签onSuccess", response.body().toString());
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    int code = json.optInt("code");
                    String data = json.optString("description");
                    // On code 0 the RefreshCollectBookMarker event is posted so listeners, such as
                    // the bookmark list, can refresh; code 10 sends the user to log in with
                    // request 1003.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "收藏书签成功");
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshCollectBookMarker.name());
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1003);
                    } else {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "" + data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("收藏书签失败,请稍后再试");
                }
            }
        });
    }

    @OnClick({R.id.ivLastChapter, R.id.tvLastChapter, R.id.tvZTJia, R.id.tvZTJian, R.id.tvBg1, R.id.tvBg2, R.id.tvBg3, R.id.tvBg4, R.id.llZT, R.id.llML, R.id.llSQ, R.id.llBJ, R.id.ivNextChapter, R.id.tvNextChapter, R.id.ivBack, R.id.llMode, 2131231547, 2131231550})
    public void onViewClicked(View view) {
        // One handler for all bottom bar, settings and header controls; previous and next each
        // have an icon and a label that lead to the same action.
        switch (view.getId()) {
            case R.id.ivLastChapter://上一节
            case R.id.tvLastChapter://上一节
                lastChapter();
                break;
            case R.id.ivNextChapter://下一节
            case R.id.tvNextChapter://下一节
                nextChapter();

                break;
            case R.id.ivBack:
                finish();
                break;
            // The mode switch always picks the dark background 5; leaving it means choosing one of
            // the four light backgrounds.
            case R.id.llMode:
                // 背景图切换
                setBg(5);
                break;
            case R.id.tvBg1:
                setBg(1);
                break;
            case R.id.tvBg2:
                setBg(2);
                break;
            case R.id.tvBg3:
                setBg(3);
                break;
            case R.id.tvBg4:
                setBg(4);
                break;
            // The font and background buttons toggle their panel: pressing the one already open
            // closes both panels through type 1.
            case R.id.llZT:
                if (bottomType != 3) {
                    bottomchange(3);
                } else {
                    bottomchange(1);
                }
                break;
            case R.id.llBJ:
                if (bottomType != 2) {
                    bottomchange(2);
                } else {
                    bottomchange(1);
                }
                break;
            case R.id.llSQ://收藏书签
                // A logged-out user is sent to log in without a dialog and nothing is saved.
                if (null == UserInfoUtil.getInstance().getUserInfo()) {
                    UnLoginUtil.goLoginNoDialog(mContext);
                } else {
                    // A non-empty bookMarkerCatalogId on the bookmark fragment means a bookmark
                    // exists; overwriting it after confirmation saves the chapter with empty
                    // content, so reopening it starts at the top of the chapter.
                    if (!"".equals(mReadBookMarkerF.bookMarkerCatalogId)) {
                        UnLoginUtil.showDialog(mContext, "温馨提示", "您已保存过书签，是否覆盖当前书签?",
                                "取消", "确定", 0x11,
                                new DialogCommonHint.DialogCommonHintListener() {
                                    @Override
                                    public void sure(DialogCommonHint dialog) {
                                        dialog.dismiss();
                                        collectBook(sectionList.get(currentPosition).getCatalogId(), "");
                                    }

                                    @Override
                                    public void cancle(DialogCommonHint dialog) {
                                    }
                                });
                    } else {
                        String content = "";
                        // The first visible paragraph becomes the marker text. Texts longer than 5
                        // characters are cut to their first 4; those of 5 or fewer are kept whole,
                        // so "abcdefg" saves "abcd" and "abcde" saves "abcde".
                        int position = mReadLinearLayoutManager.findFirstVisibleItemPosition();
                        if (position >= 0 && null != sections && sections.size() >= position + 1 && null != sections.get(position)) {
                            content = sections.get(position).getContent();
                            if (content.length() > 5) {
                                content = content.substring(0, 4);
                            }
                        }
                        collectBook(sectionList.get(currentPosition).getCatalogId(), content);
                    }
                }
                break;
            case R.id.llML://目录
                // The catalog fragment is told which entry to highlight before the drawer opens.
                if (mReadBookCatalogF != null) {
                    mReadBookCatalogF.changeCatalogShow(currentCatalogId);
                }
                mDrawerLayout.openDrawer(menu);
                break;
            case R.id.tvZTJia://字体加
                amZT(2);
                break;
            case R.id.tvZTJian://字体减
                amZT(1);
                break;
            default:
                break;
        }
    }

    // 上一章
    private void lastChapter() {
        // Moves by one leaf in sectionList, so with nested catalogs previous and next step through
        // subsections rather than top-level chapters.
        if (currentPosition > 0) {
            toPositionCatalog(sectionList.get(currentPosition - 1).getCatalogId(),"");
        } else {
            ToastUtil.showToastCenter(mContext, "没有上一章了");
        }
    }

    // 下一章
    private void nextChapter() {
        if (currentPosition < sectionList.size() - 1) {
            toPositionCatalog(sectionList.get(currentPosition + 1).getCatalogId(),"");
        } else {
            ToastUtil.showToastCenter(mContext, "没有下一章了");
        }
    }

    /**
     *  指定跳转章节或者小节
     */
    public void toPositionCatalog(String catalogId, String content) {
        // chargeType defaults to 0 when the stored value is missing or not a number; the position
        // comes from getPosition, so an unknown id checks and opens the first leaf.
        int chargeType = 0;
        try {
            chargeType = Integer.parseInt(sectionList.get(getPosition(catalogId)).getChargeType());
        } catch (Exception e) {
        }
        // VipPlay is given the chapter's charge and buy types and reports back through this
        // listener; only the onDo branch changes the current chapter, so a denied jump leaves all
        // position state untouched.
        new VipPlayUtil().VipPlay(chargeType, sectionList.get(getPosition(catalogId)).getBuyType(), new VipPlayUtil.VipPlayListener() {
            // 有权限，继续阅读
            @Override
            public void onDo() {
                // State is updated before any view reads it: marker, id, then the index derived
                // from the id, so the title, chapter name, seek bar and catalog highlight all
                // describe the same leaf.
                markerContent = content;
                currentCatalogId = catalogId;
                currentPosition = getPosition(currentCatalogId);
                // 上面标题
                if (type == 0) {
                    tvTitle.setText(sectionList.get(currentPosition).getFirstCatalogName());
                } else {
                    tvTitle.setText(bookName);
                }
                // 跳转小节兼容
                tvChapterName.setText(sectionList.get(currentPosition).getCatalogName());
                chapterProgress.setProgress(currentPosition);
                // 切换目录选中效果
                changeCatalogShow(currentCatalogId);
                //如果侧滑菜单目前处于显示状态则关闭
                if (mDrawerLayout.isDrawerOpen(menu)) {
                    mDrawerLayout.closeDrawer(menu);
                }
                // Fetched last, after the drawer is closed, so the new text loads against updated
                // position state.
                getTextCache(currentCatalogId);
            }
            // 去登录
            @Override
            public void onLoginHint(String title, String message) {
                // Login uses request 1000, the same code onActivityResult handles by retrying
                // currentCatalogId, which at this point is still the chapter shown before the
                // attempt.
                UnLoginUtil.goLoginForResultNoDialog(mContext, 1000);
            }
            // 去充值
            @Override
            public void onRechargeHint(String title, String message) {
                // 去充值
                UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                    @Override
                    public void sure(DialogCommonHint dialog) {
                        dialog.dismiss();
                        //进入MemberRechargeA充值页面
                        MemberRechargeA.startForResult(mContext, 1001);
                    }
                    @Override
                    public void cancle(DialogCommonHint dialog) {
                        //进入CourseBuyA购买页面
                        BookDetail bookDetail = new BookDetail();
                        bookDetail.setId(bookId);
                        bookDetail.setName(bookName);
                        bookDetail.setAuthor(bookAuthor);
                        bookDetail.setCoverUrl(bookCoverUrl);
                        CourseBuyA.start(mContext, bookDetail);
                    }
                });
            }
        });
    }

    // 切换目录选中效果
    private void changeCatalogShow(String catalogId) {
        if (mReadBookCatalogF != null) {
            mReadBookCatalogF.changeCatalogShow(catalogId);
        }
    }



    /**
     * Works from the number shown in tvZTNum rather than a field; type 1 lowers the level and any
     * other value raises it, within 1..10.
     */
    private void amZT(int type) {
        int textNowNum = Integer.parseInt(tvZTNum.getText().toString());
        if (type == 1) {
            // 减
            if (textNowNum > 1) {
                setZT(textNowNum - 1);
            } else {
                ToastUtil.showToastCenter(mContext, "已经是最小字体");
            }
        } else {
            // 加
            if (textNowNum < 10) {
                setZT(textNowNum + 1);
            } else {
                ToastUtil.showToastCenter(mContext, "已经是最大字体");
            }
        }


    }

    /**
     * Persists the level and updates the adapter, then rebuilds the WebView page with a CSS size
     * of 11 + level px and the text colour for the saved background. Example: the default level 5
     * gives 16px, the maximum 10 gives 21px.
     */
    private void setZT(int textSizeNum) {
        tvZTNum.setText(textSizeNum + "");
        SPUtils.getInstance().put("bookTextSize", textSizeNum);
        mAdapter.bookTextSize = textSizeNum;
        mAdapter.notifyDataSetChanged();

        List<String> content = new ArrayList<>();

        for (int i = 0; i < sections.size(); i++) {
            content.add(sections.get(i).getContent());
        }
        String htmlData = getHtml((11 + textSizeNum) + "", getTextColorString(SPUtils.getInstance().getInt("bookBg", 1)),content);
        mCustomWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }


    /**
     * Saved first so the value persists even when the adapter does not exist yet; types 1 to 4 are
     * light backgrounds and 5 is black, which drives the dark chrome through setViewBG.
     */
    private void setBg(int bgTypeNum) {
        SPUtils.getInstance().put("bookBg", bgTypeNum);
        switch (bgTypeNum) {
            case 1:
                mReadRecyclerView.setBackgroundColor(Color.parseColor("#F8F8F6"));
                break;
            case 2:
                mReadRecyclerView.setBackgroundColor(Color.parseColor("#F2E9D7"));
                break;
            case 3:
                mReadRecyclerView.setBackgroundColor(Color.parseColor("#E1CF9D"));
                break;
            case 4:
                mReadRecyclerView.setBackgroundColor(Color.parseColor("#C1E5C5"));
                break;
            case 5:
                mReadRecyclerView.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }
        setViewBG(bgTypeNum != 5);
        // mAdapter and networkErrorView are created together in initReadRecyclerView, so one null
        // check covers both during the early call from initView.
        if (null != mAdapter) {
            mAdapter.bookBg = bgTypeNum;
            mAdapter.notifyDataSetChanged();
            networkErrorView.setTipTextColor(getTextColor(bgTypeNum));
            networkErrorView.setBgColor(getBgColor(bgTypeNum));
        }
        mCustomWebView.setBackgroundColor(getBgColor(bgTypeNum));
    }

    /**
     * Same palette as the switch in setBg; any type outside 1..5 falls back to the first light
     * colour.
     */
    private int getBgColor(int bgTypeNum) {
        int bgColor = Color.parseColor("#F8F8F6");
        switch (bgTypeNum) {
            case 1:
                bgColor = Color.parseColor("#F8F8F6");
                break;
            case 2:
                bgColor = Color.parseColor("#F2E9D7");
                break;
            case 3:
                bgColor = Color.parseColor("#E1CF9D");
                break;
            case 4:
                bgColor = Color.parseColor("#C1E5C5");
                break;
            case 5:
                bgColor = Color.parseColor("#000000");
                break;
        }
        return bgColor;
    }

    /**
     * Dark text for the light backgrounds and white text for background 5, for the status view.
     */
    private int getTextColor(int bgTypeNum) {
        int textColor = Color.parseColor("#200000");
        if (bgTypeNum == 5) {
            textColor = Color.parseColor("#ffffff");
        }
        return textColor;
    }

    /**
     * true selects light chrome (white bars, dark icons and text, light status bar), false the
     * dark variant with grey text, the alternate icon set and a dark status bar.
     */
    public void setViewBG(boolean iswhitle) {
        if (iswhitle) {
            ivLastChapter.setImageResource(R.drawable.ic_book_last);
            ivNextChapter.setImageResource(R.drawable.ic_book_next);
            ivML.setImageResource(R.drawable.ic_book_ml);
            ivSQ.setImageResource(R.drawable.ic_book_sq);
            ivBJ.setImageResource(R.drawable.ic_book_bg);
            ivZT.setImageResource(R.drawable.ic_book_zt);
            tvLastChapter.setTextColor(Color.parseColor("#FF200000"));
            tvNextChapter.setTextColor(Color.parseColor("#FF200000"));
            tvML.setTextColor(Color.parseColor("#FF200000"));
            tvSQ.setTextColor(Color.parseColor("#FF200000"));
            tvBJ.setTextColor(Color.parseColor("#FF200000"));
            tvZT.setTextColor(Color.parseColor("#FF200000"));

            tvZTJian.setSolid(Color.parseColor("#ffffff"));
            tvZTJian.setStrokeColor(Color.parseColor("#DDDDDD"));
            tvZTJian.setTextColor(Color.parseColor("#200000"));
            tvZTJia.setSolid(Color.parseColor("#ffffff"));
            tvZTJia.setStrokeColor(Color.parseColor("#DDDDDD"));
            tvZTJia.setTextColor(Color.parseColor("#200000"));

            viewBootom.setBackgroundColor(Color.parseColor("#ffffffff"));
            llZJSet.setBackgroundColor(Color.parseColor("#ffffffff"));

            ivBack.setImageResource(R.drawable.ic_back);
            tvTitle.setTextColor(Color.parseColor("#200000"));
            tvChapterName.setTextColor(Color.parseColor("#200000"));
            viewTop.setBackgroundColor(Color.parseColor("#ffffffff"));
            QMUIStatusBarHelper.translucent(mContext, getResources().getColor(R.color.color_search_bar));
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {

            ivLastChapter.setImageResource(R.drawable.ic_book_last_whitle);
            ivNextChapter.setImageResource(R.drawable.ic_book_next_whitle);
            ivML.setImageResource(R.drawable.ic_book_ml_whitle);
            ivSQ.setImageResource(R.drawable.ic_book_sq_whitle);
            ivBJ.setImageResource(R.drawable.ic_book_bg_whitle);
            ivZT.setImageResource(R.drawable.ic_book_zt_whitle);
            tvLastChapter.setTextColor(Color.parseColor("#FF888888"));
            tvNextChapter.setTextColor(Color.parseColor("#FF888888"));
            tvML.setTextColor(Color.parseColor("#FF888888"));
            tvSQ.setTextColor(Color.parseColor("#FF888888"));
            tvBJ.setTextColor(Color.parseColor("#FF888888"));
            tvZT.setTextColor(Color.parseColor("#FF888888"));

            tvZTJian.setSolid(Color.parseColor("#FF181818"));
            tvZTJian.setStrokeColor(Color.parseColor("#ffffff"));
            tvZTJian.setTextColor(Color.parseColor("#999999"));
            tvZTJia.setSolid(Color.parseColor("#FF181818"));
            tvZTJia.setStrokeColor(Color.parseColor("#ffffff"));
            tvZTJia.setTextColor(Color.parseColor("#999999"));

            viewBootom.setBackgroundColor(Color.parseColor("#FF181818"));
            llZJSet.setBackgroundColor(Color.parseColor("#FF181818"));

            ivBack.setImageResource(R.drawable.ic_book_back_whitle);
            tvTitle.setTextColor(Color.parseColor("#FF888888"));
            tvChapterName.setTextColor(Color.parseColor("#FF888888"));
            viewTop.setBackgroundColor(Color.parseColor("#FF181818"));
            QMUIStatusBarHelper.translucent(mContext, getResources().getColor(R.color.color_yj));
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    /**
     * Records the panel type and shows at most one of the two panels; a type outside 1..3 updates
     * bottomType but leaves visibility unchanged.
     */
    public void bottomchange(int type) {
        bottomType = type;
        switch (type) {
            case 1:
                llBgSet.setVisibility(View.GONE);
                llZTSet.setVisibility(View.GONE);
                break;
            case 2:
                llBgSet.setVisibility(View.VISIBLE);
                llZTSet.setVisibility(View.GONE);
                break;
            case 3:
                llBgSet.setVisibility(View.GONE);
                llZTSet.setVisibility(View.VISIBLE);
                break;
        }
    }




    /**
     * Hiding also closes both settings panels, while showing brings back only the bar, so a panel
     * must be reopened by hand; bottomType is not reset when the panels are hidden.
     */
    private void showBottom(boolean show) {
        isShow = show;
        if (show) {
            viewBootom.setVisibility(View.VISIBLE);
        } else {
            viewBootom.setVisibility(View.GONE);
            llBgSet.setVisibility(View.GONE);
            llZTSet.setVisibility(View.GONE);
        }
    }


    /**
     * Saves where reading stopped before the views go away: book and chapter id always, and the
     * first visible paragraph's start only when one is visible, so an earlier readMarkerContent
     * can survive a visit with no text shown.
     */
    @Override
    protected void onDestroy() {
        // 记录这个阅读数据
        SPFUtils.put(mContext, "readBookId", bookId);
        SPFUtils.put(mContext, "readCatalogId", currentCatalogId);
        String markerContent = "";
        // 最上方显示的item
        int position = mReadLinearLayoutManager.findFirstVisibleItemPosition();
        if (position >= 0 && null != sections && sections.size() >= position + 1 && null != sections.get(position)) {
            markerContent = sections.get(position).getContent();
            // Same cut as the bookmark button: texts longer than 5 characters keep their first 4.
            if (markerContent.length() > 5) {
                markerContent = markerContent.substring(0, 4);
            }
            SPFUtils.put(mContext, "readMarkerContent", markerContent);
        }

        // 记录历史阅读位置,插入数据库
        if (null != sectionList && sectionList.size() >= currentPosition + 1 && null != sectionList.get(currentPosition)) {
            See see = new See();
            see.setCatalogid(currentCatalogId);
            see.setCatalogName(sectionList.get(currentPosition).getCatalogName());
            see.setBookId(bookId);
            see.setBookName(bookName);
            see.setBookAuthor(bookAuthor);
            see.setBookImage(bookCoverUrl);
            see.setContent(markerContent);
            SeeDBController.getInstance(mContext).insertOrReplace(see);
        }
        // Pairs with the registration done in onStart.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is login: the current chapter is retried with its marker and the bookmark
        // list is reloaded for the now logged-in user.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // login success
            // 登陆成功页面操作
            toPositionCatalog(currentCatalogId,markerContent);
            if (null != mReadBookMarkerF)
                mReadBookMarkerF.getBookMarker();
        }
        
        // Request 1001 is recharge: reloading the catalog rebuilds sectionList with fresh charge
        // and buy types and reopens the current chapter through doData.
        if (requestCode == 1001  && resultCode == Activity.RESULT_OK) {
            getBookCatalog();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent message) {
        if (message.getMessage().equals(MessageEvent.MessageEventEnum.CourseBuySucess.name())) {
            getBookCatalog();
            if (mReadBookCatalogF != null) {
                mReadBookCatalogF.getBookCatalog();
            }
        }
    }

    // webview  网页回显
    public String getHtml(String maxTextsize, String color, List<String> content) {
        StringBuffer sb = new StringBuffer("");
        sb.append("<html>");
        sb.append("<head>");
        sb.append("<style type=\"text/css\">p{font-size:");
        sb.append(maxTextsize);
        sb.append("px;");
        sb.append("color:");
        sb.append(color);
        sb.append("}" + "</style>");
        sb.append("</head>");
        sb.append("<body>");
        for (int i = 0; i < content.size(); i++) {
            sb.append("<p>&emsp;&emsp;");
            String text = content.get(i);
            // Each paragraph is HTML-escaped so characters like < and & show as text instead of
            // markup; a null paragraph becomes an empty one.
            sb.append(text == null ? "" : TextUtils.htmlEncode(text));
            sb.append("</p>");
        }
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    /**
     * String version of getTextColor's choice, used for the CSS colour in setZT.
     */
    private String getTextColorString(int bgTypeNum) {
        String textColor = "#200000";
        if (bgTypeNum == 5) {
            textColor = "#ffffff";
        }
        return textColor;
    }
}
