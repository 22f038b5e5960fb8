/*
 * Runs the book reader screen: it loads a book's detail, then its catalog tree, flattens that tree
 * into an ordered list of leaf sections, and opens the section chosen by the caller or restored
 * from preferences at the saved page. Section text is fetched per catalog id, split into
 * paragraphs and cached through BookSectionDBController, and the PageView adapter calls back here
 * to preload neighbouring sections or retry failed ones. The chapter index, catalog id and page
 * number live in shared fields that the seek bar, page listener, chapter buttons and bookmark
 * saving all read and update. Text size and background choice persist in SPUtils, and onDestroy
 * writes the reading position that a launch with form 1 restores.
 */
package com.calvenia.aihstp.activitys.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.lib.notchtools.NotchTools;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.common.utils.SPFUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.adapter.PageViewAdapter;
import com.calvenia.aihstp.activitys.book.bean.BookCatalog;
import com.calvenia.aihstp.activitys.book.bean.Content;
import com.calvenia.aihstp.activitys.book.bean.SectionDB;
import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.activitys.book.fragments.BookCatalogF;
import com.calvenia.aihstp.activitys.book.fragments.BookMarkerF;
import com.calvenia.aihstp.activitys.book.util.BookSectionDBController;
import com.calvenia.aihstp.activitys.book.util.SeeDBController;
import com.calvenia.aihstp.activitys.course.CourseBuyA;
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
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.calvenia.aihstp.widgets.reader.OnPageChangeListener;
import com.calvenia.aihstp.widgets.reader.PageView;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 阅读界面
 */
public class BookReadA extends AppCompatActivity implements PageViewAdapter.LoadNextSectionListener {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mPageView)
    PageView mPageView;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.chapterProgress)
    AppCompatSeekBar chapterProgress;
    @BindView(R.id.llMode)
    RelativeLayout llMode;
    /**
     * Bottom bar that holds the three swappable panels llZJSet, llBgSet and llZTSet; showTopBottom
     * and hideTopBottom switch its visibility.
     */
    @BindView(R.id.viewBootom)
    LinearLayout viewBootom;
    @BindView(R.id.menu)
    LinearLayout menu;
    /**
     * viewLine, viewPageView and menuView get their height from the notch or status bar height in
     * initView.
     */
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.viewPageView)
    View viewPageView;
    @BindView(R.id.menuView)
    View menuView;
    @BindView(R.id.viewTop)
    LinearLayout viewTop;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLastChapter)
    ImageView ivLastChapter;
    @BindView(R.id.tvLastChapter)
    TextView tvLastChapter;
    @BindView(R.id.ivNextChapter)
    ImageView ivNextChapter;
    @BindView(R.id.tvNextChapter)
    TextView tvNextChapter;
    @BindView(R.id.ivML)
    ImageView ivML;
    @BindView(R.id.tvML)
    TextView tvML;
    @BindView(R.id.tvSQ)
    TextView tvSQ;
    @BindView(R.id.ivSQ)
    ImageView ivSQ;
    @BindView(R.id.ivBJ)
    ImageView ivBJ;
    @BindView(R.id.tvBJ)
    TextView tvBJ;
    @BindView(R.id.ivZT)
    ImageView ivZT;
    @BindView(R.id.tvZT)
    TextView tvZT;
    @BindView(R.id.llML)
    LinearLayout llML;
    @BindView(R.id.llBJ)
    LinearLayout llBJ;
    @BindView(R.id.llZT)
    LinearLayout llZT;
    @BindView(R.id.llSQ)
    LinearLayout llSQ;
    /**
     * Panel shown when bottomType is 3; it holds the size step buttons and tvZTNum.
     */
    @BindView(R.id.llZTSet)
    LinearLayout llZTSet;
    @BindView(R.id.tvZTJia)
    ShapeTextView tvZTJia;
    /**
     * The number shown here is what setZT parses back, so it must always hold a plain integer.
     */
    @BindView(R.id.tvZTNum)
    TextView tvZTNum;
    @BindView(R.id.tvZTJian)
    ShapeTextView tvZTJian;
    /**
     * Panel shown when bottomType is 2; its four buttons call setBg with 1 to 4.
     */
    @BindView(R.id.llBgSet)
    LinearLayout llBgSet;
    @BindView(R.id.tvBg1)
    ShapeTextView tvBg1;
    @BindView(R.id.tvBg2)
    ShapeTextView tvBg2;
    @BindView(R.id.tvBg3)
    ShapeTextView tvBg3;
    @BindView(R.id.tvBg4)
    ShapeTextView tvBg4;
    /**
     * Panel shown when bottomType is 1; it holds the previous and next chapter controls.
     */
    @BindView(R.id.llZJSet)
    LinearLayout llZJSet;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    /**
     * Hosts the catalog and bookmark fragments that initMenu installs, linked to mTabLayout.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /* 获取书籍相关  START*/
    private BookReadA mContext;
    /**
     * Catalog tree as returned by the server; it is cleared and refilled on each successful
     * catalog response.
     */
    public ArrayList<BookCatalog> bookCatalogs = new ArrayList<>();

    /**
     * Leaf sections of the catalog in reading order; the index into this list is the chapter
     * position used by the seek bar, the page view and the adapter. initPageView hands this same
     * instance to PageViewAdapter, so within this class it is only cleared and refilled, never
     * replaced.
     */
    public ArrayList<SectionDB> sectionList = new ArrayList<>();
    /**
     * Index into sectionList, kept in step with chapterProgress on every chapter change.
     */
    public int currentPosition = 0;//阅读的章节
    /**
     * Page within the current section; reset to 0 on every chapter change, saved in onDestroy and
     * restored by getIntentData when form is 1.
     */
    public int pager = 0;//阅读的页数
    /**
     * Id of the current section; an empty string makes doData start at the first leaf.
     */
    public String catalogId = "";
    private String bookId = "";
    private String bookName = "";
    private String bookAuthor = "";
    private String bookCoverUrl = "";
    /* 获取书籍相关  END*/

    private boolean isShow = true;//是否显示头部和尾部
    /**
     * Size step from 1 to 10, default 5; it becomes a text size of bookTextSize*2+22 pt.
     */
    private int bookTextSize;//字号大小
    /**
     * 1 to 4 select light palettes and 5 the darker one; persisted under "bookBg".
     */
    private int bookBg;//背景

    /* 菜单  START*/
    private BookCatalogF mBookContentsF;//目录
    private BookMarkerF mBookMarkerF;//书签
    private PageViewAdapter mPageViewAdapter;
    /* 菜单  END*/

    public DialogLoading mDialogLoading;// 收藏书签弹框

    /**
     * Only the value 1 triggers the restore in getIntentData.
     */
    private int form;//接收来源 0：列表进入  1：断点进入

    /**
     * Starts the reader without a form extra, so getIntentData reads the default 0 and no saved
     * position is restored.
     */
    public static void start(Context context, String bookId, String catalogId) {
        Intent it = new Intent(context, BookReadA.class);
        it.putExtra("bookId", bookId);
        it.putExtra("catalogId", catalogId);
        context.startActivity(it);
    }

    /**
     * Starts the reader with an explicit form; passing 1 lets a position saved by onDestroy for
     * the same book override catalogId.
     */
    public static void start(Context context, String bookId, String catalogId, int form) {
        Intent it = new Intent(context, BookReadA.class);
        it.putExtra("bookId", bookId);
        it.putExtra("catalogId", catalogId);
        it.putExtra("form", form);
        context.startActivity(it);
    }

    /**
     * The order below matters: views are bound first, the intent is read before initView because
     * initMenu hands bookId and catalogId to the catalog fragment, and initView installs the
     * adapter before any network data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment,由initMenu重新创建,避免目录和书签页失效
        super.onCreate(null);
        hideSystemUI();
        setContentView(R.layout.activity_book_read);
        ButterKnife.bind(this);
        // mContext has to be assigned before getIntentData, because the saved reading position is
        // read through it.
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        getIntentData();
        initView();
        // Begins the chain detail, catalog, doData, first section.
        getBookDetail();
    }

    //获取书籍详情
    private void getBookDetail() {
        // The cache mode REQUEST_FAILED_READ_CACHE lets a cached response arrive through
        // onCacheSuccess, which repeats the success handling, so the chain can continue from a
        // cached body.
        OKHttpUtil.getBookDetail(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(com.common.lib.okgo.request.base.Request<String, ? extends com.common.lib.okgo.request.base.Request> request) {
                super.onStart(request);
                // Each failure path below sets status 2, and only a successful catalog response
                // sets status 0.
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The reload listener set in initView restarts from this method after this failure
                // status.
                Log.e("获取有声课程详情onError", "" + response.getException().getMessage());
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程详情onSuccess", response.body().toString());
                BookDetailData bookDetailData = null;
                try {
                    // A parse failure is swallowed and leaves bookDetailData null, which falls
                    // through to status 2.
                    bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
                } catch (Exception e) {

                }
                if (bookDetailData != null) {
                    // A response counts only with code 0 and non-null data.
                    if (bookDetailData.getCode() == 0) {
                        if (bookDetailData.getData() != null) {
                            // Name, author and cover are kept for the reading history entries and
                            // for the purchase page opened on code 11.
                            bookName = bookDetailData.getData().getName();
                            bookAuthor = bookDetailData.getData().getAuthor();
                            bookCoverUrl = bookDetailData.getData().getCoverUrl();
                            // The catalog is requested only after the detail succeeded, so these
                            // fields are set before any section opens.
                            getBookCatalog();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Mirrors onSuccess so a cached detail body drives the same path.
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取有声课程详情onSuccess", response.body().toString());
                BookDetailData bookDetailData = null;
                try {
                    bookDetailData = GsonUtils.parseJSON(response.body().toString(), BookDetailData.class);
                } catch (Exception e) {

                }
                if (bookDetailData != null) {
                    if (bookDetailData.getCode() == 0) {
                        if (bookDetailData.getData() != null) {
                            bookName = bookDetailData.getData().getName();
                            bookAuthor = bookDetailData.getData().getAuthor();
                            bookCoverUrl = bookDetailData.getData().getCoverUrl();
                            getBookCatalog();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    //获取目录
    private void getBookCatalog() {
        // Same cache mode as the detail request; success on either path runs doData.
        OKHttpUtil.getBookCatalog(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onStart(com.common.lib.okgo.request.base.Request<String, ? extends com.common.lib.okgo.request.base.Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取目录onError", "" + response.getException().getMessage());

                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取目录onSuccess", response.body().toString());
                BookCatalogData catalogData = null;
                try {
                    catalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {

                }
                if (catalogData != null) {
                    if (catalogData.getCode() == 0) {
                        if (catalogData.getData() != null) {
                            // The only place the loading layout is set to status 0, showing the
                            // reader.
                            mLoadingLayout.setStatus(0);
                            // Clearing first makes a repeated callback replace the tree instead of
                            // appending to it.
                            bookCatalogs.clear();
                            bookCatalogs.addAll(catalogData.getData());
                            doData();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Mirrors onSuccess for a cached catalog body.
                super.onCacheSuccess(response);
                Log.e("获取目录onSuccess", response.body().toString());
                BookCatalogData catalogData = null;
                try {
                    catalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {

                }
                if (catalogData != null) {
                    if (catalogData.getCode() == 0) {
                        if (catalogData.getData() != null) {
                            mLoadingLayout.setStatus(0);
                            bookCatalogs.clear();
                            bookCatalogs.addAll(catalogData.getData());
                            doData();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    //获取目录数据，整理所有数据
    private void doData() {
        // Clearing lets a repeated catalog callback rebuild the flat list instead of duplicating
        // entries.
        sectionList.clear();
        collectList(bookCatalogs);

        // 进度条的值即章节下标，最大值为最后一章的下标
        chapterProgress.setMax(sectionList.size() - 1);

        // A non-empty id is resolved through getPosition, which falls back to 0 when no leaf
        // matches; with leaves [a, b, c] and catalogId "b", currentPosition becomes 1.
        if (!"".equals(catalogId)) {
            currentPosition = getPosition(catalogId);
        } else {
            currentPosition = 0;
            // With no id given the first leaf is used and its id stored, so later code always has
            // a concrete catalogId.
            catalogId = sectionList.get(0).getCatalogId();
        }
        chapterProgress.setProgress(currentPosition);
        // Flag 1 opens the section at pager, which is 0 unless getIntentData restored a saved
        // page.
        getCatalogContents(catalogId, 1);
    }

    //整理所有目录,确保目录为最小的章节
    private void collectList(List<BookCatalog> children) {
        // Walks the tree depth-first and keeps only leaves: for A with children A1 and A2 followed
        // by a childless B, sectionList gets A1, A2, B in that order.
        for (BookCatalog childrenBean : children) {
            // A node whose children list is null or empty is treated as a leaf; any other node is
            // only descended into and never becomes a section itself.
            if (childrenBean.getChildren() != null && childrenBean.getChildren().size() != 0) {
                collectList(childrenBean.getChildren());
            } else {
                SectionDB sectionDB = new SectionDB();
                sectionDB.setBookId(bookId);
                // The book name of each entry is set to an empty string; only the ids and names
                // drive reading.
                sectionDB.setBookName("");
                sectionDB.setCatalogId(childrenBean.getId());
                sectionDB.setCatalogName(childrenBean.getName());
                sectionList.add(sectionDB);
            }
        }
    }

    //获取传递过来的内容
    private void getIntentData() {
        // catalogId may be empty, in which case doData picks the first leaf.
        bookId = getIntent().getStringExtra("bookId");
        catalogId = getIntent().getStringExtra("catalogId");
        form = getIntent().getIntExtra("form", 0);
        // With form 1 the saved position wins only if a book id was saved, it equals the intent's
        // book id and a catalog id was saved; for example saved book "7" with catalog "c3" and
        // page 4 replaces the intent's catalog when the intent also names book "7".
        if (form == 1) {
            String bookId_ = (String) SPFUtils.get(mContext, "readBookId", "");
            String catalogId_ = (String) SPFUtils.get(mContext, "readCatalogId", "");
            int pager_ = (int) SPFUtils.get(mContext, "readCatalogPager", 0);
            if (!"".equals(bookId_)) {
                if (bookId.equals(bookId_)) {
                    if (!"".equals(catalogId_)) {
                        bookId = bookId_;
                        catalogId = catalogId_;
                        pager = pager_;
                    }
                }
            }
        }
    }

    private void initView() {
        // post defers the work until the view is attached, so the window can report notch and
        // status bar sizes.
        viewLine.post(new Runnable() {
            @Override
            public void run() {
                // This one LayoutParams object is given to viewLine, menuView and, on notch
                // screens, viewPageView, so all of them take the same height.
                LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
                if (NotchTools.getFullScreenTools().isNotchScreen(getWindow())) {
                    lps.height = NotchTools.getFullScreenTools().getNotchHeight(getWindow());
                    viewPageView.setLayoutParams(lps);
                } else {
                    lps.height = NotchTools.getFullScreenTools().getStatusHeight(getWindow());
                }
                viewLine.setLayoutParams(lps);
                menuView.setLayoutParams(lps);
            }
        });
        // Reload restarts the whole chain, not just the step that failed.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getBookDetail();
            }
        });

        chapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acts only when the thumb is released; the progress value is used directly as an
                // index into sectionList because the bar's max is the last index.
                int progress_p = seekBar.getProgress();
                String catalogId_p = sectionList.get(progress_p).getCatalogId();

                toPositionCatalog(catalogId_p);
            }
        });

        // 文字大小,初始化字体
        bookTextSize = SPUtils.getInstance().getInt("bookTextSize", 5);
        // tvZTNum is filled from the stored step because setZT later reads the step back from this
        // text.
        tvZTNum.setText(bookTextSize + "");
        // With the default step 5 this gives pt2Px(32); the range 1 to 10 spans 24 to 42 pt.
        mPageView.setTextSize(AdaptScreenUtils.pt2Px(bookTextSize * 2 + 22));

        //背景颜色
        bookBg = SPUtils.getInstance().getInt("bookBg", 1);
        // isUpdata is false here, so colors are set without refreshPage.
        setBg(bookBg, false);

        // The bottom bar always starts on the chapter panel.
        bottomchange(1);//底部菜单恢复为章节切换
        // Bars start hidden, which matches isShow being true (next center tap shows them).
        hideTopBottom();//隐藏状态栏、底部菜单
        //初始化pageView
        initPageView();
        // 初始化目录、书签
        initMenu();
    }

    /**
     * Each fragment is created only once; the catalog fragment receives catalogId as it stands at
     * init time, before doData may replace it.
     */
    public void initMenu() {
        if (mBookContentsF == null) {
            mBookContentsF = BookCatalogF.newInstance(bookId, catalogId);
        }
        if (mBookMarkerF == null) {
            mBookMarkerF = BookMarkerF.newInstance();
        }
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("目录");
        tabTitles.add("书签");
        // getItem returns the held instances: position 0 is the catalog fragment and every other
        // position the bookmark fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return mBookContentsF;
                } else {
                    return mBookMarkerF;
                }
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

        // The page change listener and setupWithViewPager together keep the selected tab and the
        // pager page in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initPageView() {
        // The adapter shares sectionList and gets this activity as its LoadNextSectionListener, so
        // it calls back into onLoadLastSection, onLoadNextSection and onLoadError.
        mPageViewAdapter = new PageViewAdapter(sectionList, this, this);
        mPageView.setAdapter(mPageViewAdapter);

        mPageView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onChapterChange(final int pos) {
                // Called when reading crosses into another section; position, seek bar and
                // catalogId are moved together so they stay consistent.
                currentPosition = pos;
                chapterProgress.setProgress(currentPosition);
                catalogId = sectionList.get(currentPosition).getCatalogId();
                // A new section starts at its first page, so the saved page resets to 0.
                pager = 0;
                changeCatalogShow(sectionList.get(currentPosition).getCatalogId());

                // Preloads the previous section so paging backwards finds content ready; nothing
                // is loaded at position 0.
                if (currentPosition > 0) {
                    onLoadLastSection(sectionList.get(currentPosition - 1).getCatalogId(), currentPosition - 1);
                }
                // The title is set through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(sectionList.get(currentPosition).getCatalogName());
                    }
                });

                // Records a reading history entry for this book and section through
                // insertOrReplace.
                See see = new See();
                see.setCatalogid(catalogId);
                see.setCatalogName((sectionList.get(currentPosition).getCatalogName()));
                see.setBookId(bookId);
                see.setBookName(bookName);
                see.setBookAuthor(bookAuthor);
                see.setBookImage(bookCoverUrl);
                SeeDBController.getInstance(mContext).insertOrReplace(see);
            }

            @Override
            public void onPageChange(int pager_p) {
                // Keeps the current page for bookmark saving and for onDestroy.
                pager = pager_p;
            }

            @Override
            public void onPageCountChange(int count) {
            }
        });

        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public void clickAny() {
                // isShow false means the bars are visible, so any tap hides them and flips the
                // flag.
                if (!isShow) {
                    hideTopBottom();
                    isShow = !isShow;
                }
            }

            @Override
            public void center() {
                // isShow true means the bars are hidden and this tap shows them; the flag flips
                // after every center tap.
                if (isShow) {
                    showTopBottom();
                } else {
                    hideTopBottom();
                }
                isShow = !isShow;
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 显示状态栏和底部菜单
     */
    private void showTopBottom() {
        viewTop.setVisibility(View.VISIBLE);
        viewBootom.setVisibility(View.VISIBLE);
        showSystemUI();
        // Background 5 uses the dark status bar mode, every other value the light mode.
        if (bookBg == 5) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    /**
     * 隐藏状态栏和底部菜单
     */
    private void hideTopBottom() {
        viewTop.setVisibility(View.GONE);
        viewBootom.setVisibility(View.GONE);
        // hideTopBottom does not change isShow; callers flip or set it themselves.
        hideSystemUI();
    }

    private void hideSystemUI() {
        //保持布局状态
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        //隐藏状态栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        //隐藏导航栏
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {
        // Drops the hide flags so the status and navigation bars show, while the layout flags keep
        // the content under them at the same size.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

    }


    /**
     * @Desc 收藏书签
     * @Params catalogId bookdirectorysid pager 页码
     * @Return void
     */
    public void collectBook(String catalogId, String pager) {
        // Without a connection the dialog shows the failure message and no request is sent.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
        } else {
            // The page number travels as a string and the 0 argument is passed as given.
            OKHttpUtil.collectBook(bookId, catalogId, 0, pager, new StringCallback() {
                @Override
                public void onStart(com.common.lib.okgo.request.base.Request<String, ? extends com.common.lib.okgo.request.base.Request> request) {
                    super.onStart(request);
                    // The dialog opens when the request starts; success dismisses it and every
                    // failure turns it into a failure state.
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
                        JSONObject mJSONObject = new JSONObject(response.body().toString());
                        int mCode = mJSONObject.optInt("code");
                        mJSONObject.optString("description");
                        if (mCode == 0) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToastCenter(mContext, "收藏书签成功");
                            // The event tells listeners, such as the bookmark list, to reload
                            // after a saved bookmark.
                            EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshCollectBookMarker.name());
                        } else {
                            mDialogLoading.setLockedFailed("收藏书签失败,请稍后再试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not valid JSON is reported like a server failure.
                        mDialogLoading.setLockedFailed("收藏书签失败,请稍后再试");
                    }
                }
            });
        }
    }

    @OnClick({R.id.ivBack, R.id.llMode, R.id.tvBg1, R.id.tvBg2, R.id.tvBg3, R.id.tvBg4, R.id.ivLastChapter
            , R.id.tvLastChapter, R.id.ivNextChapter, R.id.tvNextChapter, R.id.llML, R.id.llBJ, R.id.llZT
            , R.id.llSQ, R.id.tvZTJian, R.id.tvZTJia, 2131231547, 2131231550})
    public void onViewClicked(View view) {
        // One handler routes all listed views by id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llMode:
                // The mode button always selects background 5; the four tvBg buttons select 1 to
                // 4.
                setBg(5, true);
                break;
            case R.id.ivLastChapter:
            case R.id.tvLastChapter:
                lastChapter();
                break;
            case R.id.ivNextChapter:
            case R.id.tvNextChapter:
                nextChapter();
                break;
            case R.id.llML:
                mDrawerLayout.openDrawer(menu);
                break;
            case R.id.llBJ:
                // Toggles between the background panel and the chapter panel.
                if (bottomType != 2) {
                    bottomchange(2);
                } else {
                    bottomchange(1);
                }
                break;
            case R.id.llZT:
                // Toggles between the size panel and the chapter panel.
                if (bottomType != 3) {
                    bottomchange(3);
                } else {
                    bottomchange(1);
                }
                break;
            case R.id.llSQ:
                // Bookmarks need a logged-in user; otherwise the login screen opens without a
                // dialog.
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    // An empty bookMarkerCatalogId in the bookmark fragment means no bookmark
                    // exists yet, so it is saved at once; otherwise the user confirms overwriting
                    // it.
                    if ("".equals(mBookMarkerF.bookMarkerCatalogId)) {
                        collectBook(sectionList.get(currentPosition).getCatalogId(), pager + "");
                    } else {
                        UnLoginUtil.showDialog(mContext, "温馨提示", "您已保存过书签，是否覆盖当前书签?", "取消", "确定", 17, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void cancle(DialogCommonHint dialogCommonHint) {

                            }

                            @Override
                            public void sure(DialogCommonHint dialogCommonHint) {
                                dialogCommonHint.dismiss();
                                // The section and page are read when the user confirms, not when
                                // the dialog opened.
                                collectBook(sectionList.get(currentPosition).getCatalogId(), pager + "");
                            }
                        });
                    }
                } else {
                    UnLoginUtil.goLoginNoDialog(mContext);
                }
                break;


            case R.id.tvZTJian:
                setZT(1);
                break;
            case R.id.tvZTJia:
                setZT(2);
                break;
            case R.id.tvBg1:
                setBg(1, true);
                break;
            case R.id.tvBg2:
                setBg(2, true);
                break;
            case R.id.tvBg3:
                setBg(3, true);
                break;
            case R.id.tvBg4:
                setBg(4, true);
                break;
        }
    }

    private void setZT(int type) {
        // The step is parsed from tvZTNum rather than taken from the field, so the displayed
        // number is the source of truth.
        int bookTextSizeTemp = Integer.parseInt(tvZTNum.getText().toString());
        bookTextSize = bookTextSizeTemp;
        // Type 1 shrinks and any other type grows, within 1 to 10; at 10 a grow shows a toast and
        // the step stays 10, giving 42 pt.
        if (type == 1) {
            if (bookTextSize > 1) {
                bookTextSize--;
            } else {
                ToastUtil.showToastCenter(mContext, "已经是最小字体");
            }
        } else {
            if (bookTextSize < 10) {
                bookTextSize++;
            } else {
                ToastUtil.showToastCenter(mContext, "已经是最大字体");
            }
        }

        // The step is rewritten, applied and persisted even when a limit stopped the change.
        tvZTNum.setText(bookTextSize + "");
        mPageView.setTextSize(AdaptScreenUtils.pt2Px(bookTextSize * 2 + 22));
        mPageView.refreshPage();
        SPUtils.getInstance().put("bookTextSize", bookTextSize);
    }

    // "#F8F8F6" 默认白色， "#F2E9D7"黄色   "#C1E5C5"绿色
    private void setBg(int bg, boolean isUpdata) {
        // The value is persisted before the switch, so a value without a case is still stored
        // though no colors change.
        bookBg = bg;
        SPUtils.getInstance().put("bookBg", bookBg);
        switch (bg) {
            // Background 5 pairs a dark page with gray text; refreshPage runs only when isUpdata
            // is true.
            case 5:
                mPageView.setPageBackground(Color.parseColor("#000000"));
                mPageView.setTextColor(Color.parseColor("#888888"));
                if (isUpdata) {
                    mPageView.refreshPage();
                }
                // setViewBG reads bookBg, which is already updated above.
                setViewBG();
                break;
            // Backgrounds 1 to 4 share the same text color and differ only in page background.
            case 1:
                mPageView.setPageBackground(Color.parseColor("#F8F8F6"));
                mPageView.setTextColor(Color.parseColor("#200000"));
                if (isUpdata) {
                    mPageView.refreshPage();
                }
                setViewBG();
                break;
            case 2:
                mPageView.setPageBackground(Color.parseColor("#F2E9D7"));
                mPageView.setTextColor(Color.parseColor("#200000"));
                if (isUpdata) {
                    mPageView.refreshPage();
                }
                setViewBG();
                break;
            case 3:
                mPageView.setPageBackground(Color.parseColor("#E1CF9D"));
                mPageView.setTextColor(Color.parseColor("#200000"));
                if (isUpdata) {
                    mPageView.refreshPage();
                }
                setViewBG();
                break;
            case 4:
                mPageView.setPageBackground(Color.parseColor("#C1E5C5"));
                mPageView.setTextColor(Color.parseColor("#200000"));
                if (isUpdata) {
                    mPageView.refreshPage();
                }
                setViewBG();
                break;
        }
    }

    public void setViewBG() {
        // Any background other than 5 gets the regular icon set, dark text, light bars and light
        // status bar mode; 5 gets the alternate icon set and darker bars.
        if (bookBg != 5) {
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

            ivBack.setImageResource(R.drawable.ic_back);

            tvTitle.setTextColor(Color.parseColor("#200000"));
            viewTop.setBackgroundColor(Color.parseColor("#ffffffff"));

            // The status bar is made translucent with a color resource, then set to light mode so
            // its icons suit the light bars.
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

            ivBack.setImageResource(R.drawable.ic_book_back_whitle);

            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            viewTop.setBackgroundColor(Color.parseColor("#FF181818"));

            // The darker palette pairs a different color resource with dark status bar mode.
            QMUIStatusBarHelper.translucent(mContext, getResources().getColor(R.color.color_yj));
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    /**
     * 1 chapter panel, 2 background panel, 3 size panel; the llBJ and llZT clicks compare against
     * it to toggle.
     */
    private int bottomType = 1;

    public void bottomchange(int num) {
        // Values 1 to 3 show exactly one panel; any other value only updates bottomType.
        bottomType = num;
        switch (num) {
            case 1:
                llZJSet.setVisibility(View.VISIBLE);
                llBgSet.setVisibility(View.GONE);
                llZTSet.setVisibility(View.GONE);

                break;
            case 2:
                llZJSet.setVisibility(View.GONE);
                llBgSet.setVisibility(View.VISIBLE);
                llZTSet.setVisibility(View.GONE);

                break;
            case 3:
                llZJSet.setVisibility(View.GONE);
                llBgSet.setVisibility(View.GONE);
                llZTSet.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * 查找开始阅读位置
     *
     * @param catalogId
     * @return
     */
    private int getPosition(String catalogId) {
        // Linear search for the first matching id; a missing id returns 0, which cannot be told
        // apart from the first section.
        int position = 0;
        for (int i = 0; i < sectionList.size(); i++) {
            if (catalogId.equals(sectionList.get(i).getCatalogId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 选中目录
     *
     * @param catalogId
     */
    private void changeCatalogShow(String catalogId) {
        // Forwarding is skipped while the catalog fragment does not exist.
        if (mBookContentsF != null) {
            mBookContentsF.changeCatalogShow(catalogId);
        }
    }

    /**
     * @param catalogId_p
     * @param catalogStyleFlag 1：打开章节并定位到保存的页数  2：跳转到指定章节  3：只预加载章节内容
     */
    private void getCatalogContents(final String catalogId_p, final int catalogStyleFlag) {
        // Looks in the local section store first; a hit means the text was already fetched, so no
        // request is made.
        SectionDB bookSection = BookSectionDBController.getInstance(mContext).searchCatalogId(catalogId_p);
        if (bookSection != null) {
            // Flag 1 opens the current section at the saved page; with flag 3 a hit needs no
            // further work.
            if (catalogStyleFlag == 1) {
                Log.e("getCatalogContents", "---------------" + pager + "---------------");
                mPageView.openSection(currentPosition, pager);
                chapterProgress.setProgress(currentPosition);
            } else if (catalogStyleFlag == 2) {
                currentPosition = getPosition(catalogId_p);
                catalogId = catalogId_p;
                pager = 0;
                mPageView.openSection(currentPosition);
                chapterProgress.setProgress(currentPosition);
                tvTitle.setText(sectionList.get(currentPosition).getCatalogName());

                changeCatalogShow(catalogId_p);
                mDrawerLayout.closeDrawer(menu);
                isShow = true;
                hideTopBottom();
                // A jump also preloads the section before it, as onChapterChange does.
                if (currentPosition > 0) {
                    onLoadLastSection(sectionList.get(currentPosition - 1).getCatalogId(), currentPosition - 1);
                }
            }
        } else {
            // On a store miss the text is fetched; this request has no connectivity check, unlike
            // getCatalogContentsHttp.
            OKHttpUtil.getCatalogContents(catalogId_p, new StringCallback() {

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
                            if (sectionData.getData() != null) {
                                // The position is looked up again from the id because the matching
                                // sectionList entry is the one that receives the content.
                                int position = getPosition(catalogId_p);
                                SectionDB bookSection_p = sectionList.get(position);
                                Content content_p = new Content();
                                List<String> contents_p = new ArrayList<>();
                                for (int i = 0; i < sectionData.getData().size(); i++) {
                                    // Null items and items with empty content are skipped; each
                                    // remaining item is split into paragraphs that are appended in
                                    // order.
                                    if (sectionData.getData().get(i) != null && !"".equals(sectionData.getData().get(i).getContent())) {
                                        // The pattern matches a newline character, so "A\nB"
                                        // becomes the two paragraphs "A" and "B".
                                        String[] str = splitString(sectionData.getData().get(i).getContent(), "\\n");
                                        for (int j = 0; j < str.length; j++) {
                                            contents_p.add(str[j]);
                                        }
                                    }
                                }
                                content_p.setContents(contents_p);

                                bookSection_p.setContent(content_p);

                                //存入数据库
                                BookSectionDBController.getInstance(mContext).insertOrReplace(bookSection_p);

                                // After storing, the same flag handling runs as for a store hit;
                                // flag 3 only stores.
                                if (catalogStyleFlag == 1) {
                                    Log.e("getCatalogContents", "---------------" + pager + "---------------");
                                    mPageView.openSection(currentPosition, pager);
                                    chapterProgress.setProgress(currentPosition);
                                } else if (catalogStyleFlag == 2) {
                                    currentPosition = getPosition(catalogId_p);
                                    catalogId = catalogId_p;
                                    pager = 0;
                                    mPageView.openSection(currentPosition);
                                    chapterProgress.setProgress(currentPosition);
                                    tvTitle.setText(sectionList.get(currentPosition).getCatalogName());

                                    changeCatalogShow(catalogId_p);
                                    mDrawerLayout.closeDrawer(menu);
                                    isShow = true;
                                    hideTopBottom();
                                    if (currentPosition > 0) {
                                        onLoadLastSection(sectionList.get(currentPosition - 1).getCatalogId(), currentPosition - 1);
                                    }
                                }
                            }
                        } else if (sectionData.getCode() == 10) {
                            // Code 10 is acted on only for flag 1; the 1000 passed here equals the
                            // request code that onActivityResult checks.
                            if (catalogStyleFlag == 1) {
                                UnLoginUtil.loginTimeOut(mContext, 1000);
                            }
                        } else if (sectionData.getCode() == 11) {
                            // Code 11 shows the recharge dialog only for flag 1: cancel opens the
                            // purchase page for this book, sure opens MemberRechargeA with a plain
                            // startActivity, so no result returns here.
                            if (catalogStyleFlag == 1) {
                                UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                                    @Override
                                    public void cancle(DialogCommonHint dialogCommonHint) {
                                        //直接购买
                                        BookDetail mBookDetail = new BookDetail();
                                        mBookDetail.setId(bookId);
                                        mBookDetail.setName(bookName);
                                        mBookDetail.setAuthor(bookAuthor);
                                        mBookDetail.setCoverUrl(bookCoverUrl);

                                        CourseBuyA.start(mContext, mBookDetail);
                                    }

                                    @Override
                                    public void sure(DialogCommonHint dialogCommonHint) {
                                        dialogCommonHint.dismiss();
                                        startActivity(new Intent(mContext, MemberRechargeA.class));
                                    }
                                });
                            }
                        } else {
                            // Any other code shows the server description for every flag,
                            // including preloads.
                            ToastUtil.showToastCenter(mContext, "" + sectionData.getDescription());
                        }
                    } else if (catalogStyleFlag == 1) {
                        // An unparsable body sets status 2 when opening, shows a toast when
                        // jumping, and is silent for a preload.
                        mLoadingLayout.setStatus(2);
                    } else if (catalogStyleFlag == 2) {
                        ToastUtil.showToastCenter(mContext, "获取章节内容失败,请稍后再试");
                    }
                }
            });
        }

    }


    //从网络获取章节名称、内容
    public void getCatalogContentsHttp(final String catalogId_p, final int position_p) {
        // Used by onLoadError and onActivityResult; unlike getCatalogContents it checks
        // connectivity first and skips the local store.
        if (!NetworkUtils.isConnected()) {
            new DialogCommonHint(mContext).setTitle("温馨提示").isSingleButton(true).setContent("网络连接错误").setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                @Override
                public void sure(DialogCommonHint dialog) {
                    dialog.dismiss();
                }

                @Override
                public void cancle(DialogCommonHint dialog) {
                }
            }).show();
        } else {
            OKHttpUtil.getCatalogContents(catalogId_p, new StringCallback() {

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
                            if (sectionData.getData() != null) {
                                // position_p is used directly, so the caller must pass the index
                                // that matches catalogId_p.
                                SectionDB bookSection_p = sectionList.get(position_p);
                                Content content_p = new Content();
                                List<String> contents_p = new ArrayList<>();

                                for (int i = 0; i < sectionData.getData().size(); i++) {
                                    if (sectionData.getData().get(i) != null && !"".equals(sectionData.getData().get(i).getContent())) {
                                        String[] str = splitString(sectionData.getData().get(i).getContent(), "\\n");
                                        for (int j = 0; j < str.length; j++) {
                                            contents_p.add(str[j]);
                                        }
                                    }
                                }
                                content_p.setContents(contents_p);

                                bookSection_p.setContent(content_p);

                                //存入数据库
                                BookSectionDBController.getInstance(mContext).insertOrReplace(bookSection_p);

                                // Opens the section at its start and moves the seek bar, but
                                // leaves currentPosition, catalogId and the title to
                                // onChapterChange.
                                mPageView.openSection(position_p);
                                chapterProgress.setProgress(position_p);

                                if (position_p > 0) {
                                    onLoadLastSection(sectionList.get(position_p - 1).getCatalogId(), position_p - 1);
                                }
                            }
                        } else if (sectionData.getCode() == 10) {
                            // Here codes 10 and 11 are handled whatever called the method.
                            UnLoginUtil.loginTimeOut(mContext, 1000);
                        } else if (sectionData.getCode() == 11) {
                            UnLoginUtil.goRecharge(mContext, new DialogCommonHint.DialogCommonHintListener() {
                                @Override
                                public void cancle(DialogCommonHint dialogCommonHint) {
                                    //直接购买

                                    BookDetail mBookDetail = new BookDetail();
                                    mBookDetail.setId(bookId);
                                    mBookDetail.setName(bookName);
                                    mBookDetail.setAuthor(bookAuthor);
                                    mBookDetail.setCoverUrl(bookCoverUrl);

                                    CourseBuyA.start(mContext, mBookDetail);
                                }

                                @Override
                                public void sure(DialogCommonHint dialogCommonHint) {
                                    dialogCommonHint.dismiss();
                                    // Started for result with 1001, so a successful recharge makes
                                    // onActivityResult fetch the current section again.
                                    MemberRechargeA.startForResult(mContext, 1001);
                                }
                            });
                        } else {
                            ToastUtil.showToastCenter(mContext, "" + sectionData.getDescription());
                        }
                    } else {
                        ToastUtil.showToastCenter(mContext, "获取章节内容失败,请稍后再试");
                    }
                }
            });
        }
    }

    /**
     * 按指定符号分割字符串
     *
     * @param str
     * @param reg
     * @return
     */
    public String[] splitString(String str, String reg) {
        // String.split takes a regular expression and drops trailing empty strings: "A\n\nB\n"
        // split on newline gives "A", "", "B".
        return str.split(reg);
    }

    /**
     * 上一章
     */
    private void lastChapter() {
        // Steps back one section through the same jump path as the seek bar; at position 0 only a
        // toast is shown.
        if (currentPosition > 0) {
            toPositionCatalog(sectionList.get(currentPosition - 1).getCatalogId());
        } else {
            ToastUtil.showToastCenter(mContext, "没有上一章了");
        }
    }

    /**
     * 下一章
     */
    private void nextChapter() {
        // The last valid index is size - 1; beyond it only a toast is shown.
        if (currentPosition < sectionList.size() - 1) {
            toPositionCatalog(sectionList.get(currentPosition + 1).getCatalogId());
        } else {
            ToastUtil.showToastCenter(mContext, "没有下一章了");
        }
    }

    public void toPositionCatalog(String catalogId_p) {
        // Flag 2 is the jump mode used by the seek bar and the chapter buttons.
        getCatalogContents(catalogId_p, 2);
    }

    @Override
    public void onLoadLastSection(String catalogId_p, int position_p) {
        Log.e("预加载上一章数据", "catalogId=" + catalogId_p);
        getCatalogContents(catalogId_p, 3);
    }

    @Override
    public void onLoadNextSection(String catalogId_p) {
        Log.e("预加载下一章数据", "catalogId=" + catalogId_p);
        getCatalogContents(catalogId_p, 3);
    }

    @Override
    public void onLoadError(String catalogId_p, int position_p) {
        // Retries a section the adapter failed to show, opening it at position_p once fetched.
        getCatalogContentsHttp(catalogId_p, position_p);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1000 and 1001 with RESULT_OK both refetch the current section from the
        // network.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            getCatalogContentsHttp(catalogId, currentPosition);
        }

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getCatalogContentsHttp(catalogId, currentPosition);
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the book, section and last reported page so that a later start with form 1 for the
        // same book resumes here.
        SPFUtils.put(mContext, "readBookId", bookId);
        SPFUtils.put(mContext, "readCatalogId", catalogId);
        SPFUtils.put(mContext, "readCatalogPager", pager);
        Log.e("pager", "pager=" + pager);
        super.onDestroy();

    }
}
