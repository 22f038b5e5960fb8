/*
 * Drives the home tab: it sizes the header images to the screen, sets up an ad banner, a
 * pull-to-refresh frame and a three-column course grid, and then loads content through three
 * chained requests. Each load starts at gethomeAD, whose onFinish calls getHomeBook, whose
 * onFinish calls gethome, so ads, books and the sample block load in that order and the refresh
 * spinner is stopped only at the end of the chain. The lists homeADList and homeBooks are shared
 * with their adapters, so they are refilled in place and the adapter is then notified. The
 * homeSchool result feeds the read and download buttons; downloading needs a logged-in user and
 * storage permissions, checks any existing file by MD5, and fetches the PDF with a tagged request
 * that shows a progress dialog.
 */
package com.calvenia.aihstp.tab;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.FileCallback;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Progress;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.lib.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.common.utils.SPFUtils;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.activitys.course.CourseDetailA;
import com.calvenia.aihstp.activitys.course.CourseListA;
import com.calvenia.aihstp.activitys.search.SearchA;
import com.calvenia.aihstp.activitys.vipbuy.VipBuyActivity;
import com.calvenia.aihstp.adapters.HomeBookListAdapter;
import com.calvenia.aihstp.adapters.MyBannerAdapter;
import com.calvenia.aihstp.beans.HomeAD;
import com.calvenia.aihstp.beans.HomeADData;
import com.calvenia.aihstp.beans.HomeBookData;
import com.calvenia.aihstp.beans.HomeSchoolData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.BookDownloadProgressDialog;
import com.calvenia.aihstp.widgets.CustomPermissionDialog;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.framework.cipher.base64.CipherUtils;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields bound with BindView are filled by ButterKnife.bind in onCreateView and set back to
 * null by unbind in onDestroyView, so network callbacks that arrive later must check them before
 * use.
 */
public class TabHomeF extends Fragment {
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.ivDown)
    ImageView ivDown;
    @BindView(R.id.ivRead)
    ImageView ivRead;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mYSKCRecyclerView)
    RecyclerView mYSKCRecyclerView;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.llHomeSchool)
    LinearLayout llHomeSchool;

    /**
     * Root view cached across onCreateView calls, so that returning to the tab reuses the same
     * inflated layout instead of inflating it again.
     */
    private View view;
    private MyBannerAdapter bannerAdapter;
    /**
     * Backing list of bannerAdapter; the adapter receives this exact list in initBanner, so it
     * must be cleared and refilled rather than replaced.
     */
    private List<HomeAD> homeADList;
    /**
     * Records what started the current load chain: 0 for a plain load and 1 for a pull-to-refresh;
     * only gethome's onFinish reads it, to decide whether to end the refresh animation.
     */
    private int ptr = 0;
    /**
     * Backing list of mAdapter, filled in place by getHomeBook; the grid click handler also reads
     * it by position.
     */
    private List<HomeBookData.HomeBook> homeBooks;
    private HomeBookListAdapter mAdapter;
    /**
     * Last sample-block result from gethome; it stays null until a successful or cached response
     * with code 0 and non-null data arrives, and the read and download actions read it.
     */
    private HomeSchoolData.HomeSchool homeSchool;
    Unbinder unbinder;

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static TabHomeF newInstance() {
        TabHomeF fragment = new TabHomeF();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // Inflated only the first time; later calls keep the cached view and reuse it.
            view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        // A cached view may still be attached to the container from a previous creation, and
        // adding a view that already has a parent throws, so it is detached here first.
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding must come before initView, because initView reads the bound views' layout
        // params.
        unbinder = ButterKnife.bind(this, view);
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        initView();
        // Each view creation starts a fresh non-refresh load with ptr set to 0.
        initData(0);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for EventBus messages, so onMoonEvent can receive them while the fragment is
        // alive.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息事件接收
     *
     * @param t
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent t) {
        // Only the RefreshBookOrder message is handled; it reruns the whole load chain so that
        // getHomeBook can reorder the grid from the saved id list.
        if (t.getMessage().equals(MessageEvent.MessageEventEnum.RefreshBookOrder.name())) {
            initData(0);
        }
    }

    private void initView() {
        // The top spacer is given the status bar's height so the content starts below a
        // translucent status bar on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getActivity().getResources());
            viewTop.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) flBanner.getLayoutParams();
        // The banner keeps a 1125:600 aspect ratio, so the height is the screen width scaled by
        // 600/1125 with integer division; for example a 1080 px wide screen gives 1080 * 600 /
        // 1125 = 576 px.
        layoutParams1.height = ConvertUtils.getPhoneWidth(getActivity()) * 600 / 1125;
        flBanner.setLayoutParams(layoutParams1);

        // Usable width is the screen width minus 40 pt converted to pixels, presumably the
        // horizontal margins around the two sample-block images.
        int w = ConvertUtils.getPhoneWidth(getActivity()) - ConvertUtils.pt2Px(getContext().getResources(), 40);
        LinearLayout.LayoutParams layoutParamsRead = (LinearLayout.LayoutParams) ivRead.getLayoutParams();
        // Keeps a 1065:240 ratio for the read image; for example w = 1000 gives 240000 / 1065 =
        // 225 px after integer truncation.
        layoutParamsRead.height = w * 240 / 1065;
        ivRead.setLayoutParams(layoutParamsRead);
        LinearLayout.LayoutParams layoutParamsDown = (LinearLayout.LayoutParams) ivDown.getLayoutParams();
        // Keeps a 1065:273 ratio for the download image; for example w = 1000 gives 273000 / 1065
        // = 256 px.
        layoutParamsDown.height = w * 273 / 1065;
        ivDown.setLayoutParams(layoutParamsDown);
        // These set up the widgets and their empty backing lists; initData, which fills the lists,
        // is called only after initView returns.
        initPtrFrameLayout();
        initRecyclerView();
        initBanner();
    }

    private void initData(int ptr) {
        // Stores the trigger so the last callback of the chain, in gethome, knows whether a
        // pull-to-refresh is waiting to be completed.
        this.ptr = ptr;
        gethomeAD();
    }

    /**
     * The banner adapter holds homeADList directly; gethomeAD later refills that list and calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    public void initBanner() {
        homeADList = new ArrayList<>();

        bannerAdapter = new MyBannerAdapter(homeADList, getActivity());
        mBanner.setAdapter(bannerAdapter);
        //设置指示器的样式
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner passes back the HomeAD at the clicked position; only ads whose type
                // is "BOOK", compared ignoring case, open the VIP purchase screen, and every other
                // type, including the placeholder whose type is not set, does nothing.
                HomeAD ad = (HomeAD) data;
                if ("BOOK".equalsIgnoreCase(ad.getType())) {
                    VipBuyActivity.start(getActivity());
                }
            }
        });
        // Page-change callbacks are registered but each one is empty.
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initPtrFrameLayout() {
        // Uses this fragment as the key under which the frame stores its last update time.
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Ignores pulls that begin as a horizontal swipe, so swiping the banner does not start a
        // refresh.
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                //在此处进行数据请求
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content is scrolled to its top and cannot move
                // further down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                        header);
            }
        });
        MaterialHeader mMaterialHeader = new MaterialHeader(getContext());
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants: full width, natural height.
        PtrFrameLayout.LayoutParams params = new PtrFrameLayout.LayoutParams(-1,
                -2);
        mMaterialHeader.setLayoutParams(params);
        mMaterialHeader.setPtrFrameLayout(mPtrClassicFrameLayout);
        // The header stays in its loading state for at least 1000 ms even if the chain ends
        // sooner, and then takes 1000 ms to close.
        mPtrClassicFrameLayout.setLoadingMinTime(1000);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setHeaderView(mMaterialHeader);
        mPtrClassicFrameLayout.addPtrUIHandler(mMaterialHeader);
        mPtrClassicFrameLayout.setDurationToClose(100);
        // Pinning keeps the content still while the header is pulled down over it.
        mPtrClassicFrameLayout.setPinContent(true);
    }

    private void initRecyclerView() {
        homeBooks = new ArrayList<>();
        // Nested scrolling is turned off so the grid scrolls with its enclosing layout instead of
        // scrolling on its own.
        mYSKCRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mYSKCRecyclerView.setLayoutManager(manager);
        mAdapter = new HomeBookListAdapter(homeBooks);
        mYSKCRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course detail for the book at the clicked position in homeBooks, which
                // matches the adapter's order because the adapter was built with this same list.
                CourseDetailA.start(getActivity(), homeBooks.get(position).getId());
            }
        });
    }

    private void gethomeAD() {
        // The cache mode requests from the network and, if that fails, answers from the cache
        // through onCacheSuccess; onFinish runs in either case and continues the chain.
        OKHttpUtil.gethomeAD(CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only logs; the empty-list placeholder and the next request are
                // handled in onFinish.
                Log.e("获取首页广告onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取首页广告onSuccess", response.body().toString());
                HomeADData bean = null;
                try {
                    // Parse errors are swallowed and leave bean null, so malformed JSON produces
                    // an empty ad list rather than an exception.
                    bean = GsonUtils.parseJSON(response.body().toString(), HomeADData.class);
                } catch (Exception e) {
                }
                // The list is cleared before the code check, so a response with a non-zero code or
                // bad JSON removes the previously shown ads.
                homeADList.clear();
                if (bean != null && bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        homeADList.addAll(bean.getData());
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Cached content goes through the same parsing and filling steps as a network
                // success.
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取首页广告onSuccess", response.body().toString());
                HomeADData bean = null;
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), HomeADData.class);
                } catch (Exception e) {
                }
                homeADList.clear();
                if (bean != null && bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        homeADList.addAll(bean.getData());
                    }
                }
            }

            @Override
            public void onFinish() {
                // The banner is never left empty: when no ad arrived, a single HomeAD marked with
                // setDf(true) is added, presumably for the adapter to show a default image.
                if (homeADList.size() == 0) {
                    HomeAD ad = new HomeAD();
                    ad.setDf(true);
                    homeADList.add(ad);
                }
                bannerAdapter.notifyDataSetChanged();
                // Starts the second request only after the ads are settled, which keeps the three
                // loads in sequence.
                getHomeBook();
            }
        });
    }

    private void getHomeBook() {
        OKHttpUtil.getHomeBook(CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("首页获取有声课程onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("首页获取有声课程onSuccess", response.body().toString());
                HomeBookData posterBean = null;
                try {
                    posterBean = GsonUtils.parseJSON(response.body().toString(), HomeBookData.class);
                } catch (Exception e) {
                }
                // Unlike the ad list, homeBooks is cleared only once a valid response with data
                // arrives, so a failed or malformed response keeps the books already shown.
                if (posterBean != null && posterBean.getCode() == 0) {
                    if (posterBean.getData() != null) {
                        homeBooks.clear();
                        // A stored JSON array of book ids gives the user's preferred order; an
                        // empty string means no order is saved and the server order is used as is.
                        String bidStr = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                        if ("".equals(bidStr)) {
                            homeBooks.addAll(posterBean.getData());
                        } else {
                            // First pass: for each saved id in order, the matching book from the
                            // response is appended, and ids with no match are skipped; for example
                            // saved ["b3","b1"] with data [b1,b2,b3] gives [b3,b1].
                            List<String> bids = GsonUtils.parseJSONArray(bidStr, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            for (int i = 0; i < bids.size(); i++) {
                                String b = bids.get(i);
                                for (int j = 0; j < posterBean.getData().size(); j++) {
                                    if (b.equals(posterBean.getData().get(j).getId())) {
                                        homeBooks.add(posterBean.getData().get(j));
                                        break;
                                    }
                                }
                            }
                            // Second pass: every book whose id is not already placed is collected
                            // in server order and appended, so the example becomes [b3,b1,b2] and
                            // no book is lost or repeated.
                            List<HomeBookData.HomeBook> homeBooks2 = new ArrayList<>();
                            for (int i = 0; i < posterBean.getData().size(); i++) {
                                HomeBookData.HomeBook b = posterBean.getData().get(i);
                                //标志位，标志homeBooks中是否不含该元素
                                boolean flag = true;
                                // Compares ids by equals on the response book, so each book from
                                // the data is checked against every book placed in the first pass.
                                for (int j = 0; j < homeBooks.size(); j++) {
                                    if (b.getId().equals(homeBooks.get(j).getId())) {
                                        flag = false;
                                        break;
                                    }
                                }
                                if (flag) {
                                    //如果flag为true，则将此元素加入新列表中
                                    homeBooks2.add(b);
                                }
                            }
                            homeBooks.addAll(homeBooks2);
                        }

                        // The adapter is notified only when homeBooks was actually rebuilt.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Same reordering as onSuccess, applied to cached content when the network request
                // fails.
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("首页获取有声课程onSuccess", response.body().toString());
                HomeBookData posterBean = null;
                try {
                    posterBean = GsonUtils.parseJSON(response.body().toString(), HomeBookData.class);
                } catch (Exception e) {
                }
                if (posterBean != null && posterBean.getCode() == 0) {
                    if (posterBean.getData() != null) {
                        homeBooks.clear();
                        String bidStr = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                        if ("".equals(bidStr)) {
                            homeBooks.addAll(posterBean.getData());
                        } else {
                            List<String> bids = GsonUtils.parseJSONArray(bidStr, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            for (int i = 0; i < bids.size(); i++) {
                                String b = bids.get(i);
                                for (int j = 0; j < posterBean.getData().size(); j++) {
                                    if (b.equals(posterBean.getData().get(j).getId())) {
                                        homeBooks.add(posterBean.getData().get(j));
                                        break;
                                    }
                                }
                            }
                            List<HomeBookData.HomeBook> homeBooks2 = new ArrayList<>();
                            for (int i = 0; i < posterBean.getData().size(); i++) {
                                HomeBookData.HomeBook b = posterBean.getData().get(i);
                                //标志位，标志homeBooks中是否不含该元素
                                boolean flag = true;
                                for (int j = 0; j < homeBooks.size(); j++) {
                                    if (b.getId().equals(homeBooks.get(j).getId())) {
                                        flag = false;
                                        break;
                                    }
                                }
                                if (flag) {
                                    //如果flag为true，则将此元素加入新列表中
                                    homeBooks2.add(b);
                                }
                            }
                            homeBooks.addAll(homeBooks2);
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Chains to the third request whether this one succeeded, failed or fell back to
                // the cache.
                gethome();
            }
        });
    }

    private void gethome() {
        OKHttpUtil.gethome(CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取首页样例书院onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取首页样例书院onSuccess", response.body().toString());
                HomeSchoolData bean = null;
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), HomeSchoolData.class);
                } catch (Exception e) {
                }
                if (bean != null && bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        // homeSchool is replaced only by a valid result, so a failed request keeps
                        // the previous value, or null if none has arrived yet.
                        homeSchool = bean.getData();
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取首页样例书院onSuccess", response.body().toString());
                HomeSchoolData bean = null;
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), HomeSchoolData.class);
                } catch (Exception e) {
                }
                if (bean != null && bean.getCode() == 0) {
                    if (bean.getData() != null) {
                        homeSchool = bean.getData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view may have been unbound before this last callback arrives; ButterKnife's
                // unbind sets the bound fields to null, so the method returns early instead of
                // touching destroyed views.
                if (mPtrClassicFrameLayout == null || llHomeSchool == null) {
                    return;
                }
                // Only a pull-started chain has a running refresh header to close.
                if (ptr == 1) {
                    mPtrClassicFrameLayout.refreshComplete();
                }
                if (homeSchool != null) {
                    // The whole block is hidden when both the id and the file URL are empty
                    // strings; otherwise each image is shown only if its own field is non-empty. A
                    // null field is not equal to the empty string, so it counts as present.
                    if ("".equals(homeSchool.getId()) && "".equals(homeSchool.getFileUrl())) {
                        llHomeSchool.setVisibility(View.GONE);
                    } else {
                        llHomeSchool.setVisibility(View.VISIBLE);
                        if (!"".equals(homeSchool.getId())) {
                            ivRead.setVisibility(View.VISIBLE);
                        } else {
                            ivRead.setVisibility(View.GONE);
                        }
                        if (!"".equals(homeSchool.getFileUrl())) {
                            ivDown.setVisibility(View.VISIBLE);
                        } else {
                            ivDown.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Without any sample data, the block is hidden.
                    llHomeSchool.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.llSearch, R.id.rlMore, R.id.ivRead, R.id.ivDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlMore:
                //更多有声课程
                CourseListA.start(getActivity());
                break;
            case R.id.llSearch:
                SearchA.start(getActivity());
                break;
            case R.id.ivRead:
                //跳转到阅读页面
                ReadBookA.start(getActivity(), homeSchool.getId(), "", 1);
                break;
            case R.id.ivDown:
                // Downloading needs a logged-in user; otherwise the login screen is opened with no
                // dialog.
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    PermissionX.init(getActivity())
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                    // PermissionX calls this when permissions were denied, and
                                    // beforeRequest tells whether the request has been made yet;
                                    // the custom dialog lists the denied permissions and asks the
                                    // user to allow them.
                                    scope.showRequestReasonDialog(new CustomPermissionDialog(getActivity(), "为了保证程序正常工作，请您同意以下权限申请",
                                            deniedList));
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                    // Called when a permission was permanently denied; the dialog
                                    // sends the user to the app settings instead.
                                    scope.showForwardToSettingsDialog(new CustomPermissionDialog(getActivity(), "您需要去应用程序设置当中手动开启权限",
                                            deniedList));
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    // The download check runs only when both storage permissions
                                    // are granted; a partial grant does nothing.
                                    if (allGranted) {
                                        isDownload();
                                    }
                                }
                            });
                } else {
                    //去登录
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 比对文件MD5，判断是否已经下载过
     */
    private void isDownload() {
        String path = Constants.DownloadBooks;
        String name = homeSchool.getName() + ".pdf";
        // The target is the download folder path concatenated with the book name plus ".pdf", so
        // the name comes straight from server data.
        final File file = new File(path + name);
        // A name containing path parts such as "../" could resolve outside the download folder;
        // this check stops before any file operation in that case.
        if (!isInsideFolder(new File(path), file)) {
            ToastUtil.showToastCenter(getActivity(), "文件创建失败");
            return;
        }
        if (!file.exists()) {
            //创建文件
            if (!file.mkdirs()) {
                ToastUtil.showToastCenter(getActivity(), "文件创建失败");
                return;
            }
        } else {
            // An existing file is compared by its MD5 digest to a fixed expected value; a null
            // digest is turned into an empty string, which never matches, so the file is treated
            // as outdated.
            String md5 = CipherUtils.md5(file);
            md5 = md5 == null ? "" : md5;
            Log.e("文件md5", md5);
            // A matching digest means the file is already complete, so a one-button hint shows its
            // location and no download starts.
            if ("e44728b53dce8aaf1d016d123861d6d9".equalsIgnoreCase(md5)) {
                new DialogCommonHint(getActivity())
                        .setTitle("温馨提示")
                        .isSingleButton(true)
                        .setContent("您已经下载过了，无需重复下载，文件位置:aihstp/books/" + homeSchool.getName() + ".pdf")
                        .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void cancle(DialogCommonHint dialog) {
                            }
                        })
                        .show();
                return;
            } else {
                //文件存在则删除
                if (file.delete()) {
                    Log.e("删除文件", "删除文件成功");
                } else {
                    Log.e("删除文件", "删除文件失败");
                    ToastUtil.showToastCenter(getActivity(), "文件删除失败");
                    return;
                }
                if (!file.mkdirs()) {
                    ToastUtil.showToastCenter(getActivity(), "文件创建失败");
                    return;
                }
            }
        }
        // The request URL is a fixed base address followed by the relative file URL from
        // homeSchool.
        String url = "http://books.example:9000/app" + homeSchool.getFileUrl();
        download(url, path, name);
    }

    /**
     * Resolves both paths to canonical form, so "..", "." and symbolic links are resolved before
     * comparing.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            // The trailing separator stops prefix matches against sibling folders; for example
            // "/data/books" must not accept "/data/books2/a.pdf", and with the separator the
            // prefix is "/data/books/", which that path does not start with.
            if (!folderPath.endsWith(File.separator)) {
                folderPath = folderPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    /**
     * Created lazily in the first download's onStart and reused by later downloads;
     * downloadProgress, onSuccess and onError rely on onStart having created it.
     */
    private BookDownloadProgressDialog progressDialog;

    /**
     * 下载文件
     *
     * @param url
     * @param pathName
     * @param fileName
     */
    private void download(final String url, final String pathName, final String fileName) {
        //检测是否连接网络
        if (!NetworkUtils.isConnected()) {
            // Stops before any request when there is no connection.
            ToastUtil.showToast(getActivity(), "网络连接错误", Gravity.CENTER);
            return;
        }
        //判断是否存在全部下载的任务
        if (OkDownload.getInstance().hasTask("allbookdownload")) {
            //移除全部下载的任务
            OkDownload.getInstance().removeTask("allbookdownload");
        }
        // FileCallback saves the body as fileName inside pathName, the same folder and name that
        // isDownload checked.
        OkGo.<File>get(url)
                .tag("allbookdownload") /* 下载的tag，取消的时候，按照tag取消*/
                .execute(new FileCallback(pathName, fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        if (progressDialog == null) {
                            progressDialog = new BookDownloadProgressDialog(getActivity());
                            progressDialog.setCanceledTouchOutside(false);
                            progressDialog.setMyCancelable(false);
                        }
                        // Resets the text to 0% because the reused dialog may still show the last
                        // download's value.
                        progressDialog.setProgress("已经下载:0%");
                        progressDialog.show();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e("下载中", progress.fraction * 100 + "%");
                        // fraction runs from 0 to 1 and is converted to a whole percent; for
                        // example 0.427 becomes (int) 42.7 = 42, shown as "42%".
                        progressDialog.setProgress("已经下载:" + (int) (progress.fraction * 100) + "%");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Success closes the progress dialog and shows a one-button hint with the
                        // saved file's location.
                        Log.e("下载onSuccess", response.body().getAbsolutePath());
                        progressDialog.dismiss();
                        new DialogCommonHint(getActivity())
                                .setTitle("温馨提示")
                                .isSingleButton(true)
                                .setContent("下载成功，文件位置:aihstp/books/" + homeSchool.getName() + ".pdf")
                                .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                                    @Override
                                    public void sure(DialogCommonHint dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void cancle(DialogCommonHint dialog) {
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.e("下载onError", "" + response.getException().getMessage());
                        // Failure only closes the dialog and logs the error; nothing is shown to
                        // the user.
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; the cached root view itself stays, so the next
        // onCreateView can reattach and bind it again.
        unbinder.unbind();
    }
}
