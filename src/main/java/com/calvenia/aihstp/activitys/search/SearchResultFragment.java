/*
 * Shows paged search results for a query in a pull-to-refresh list, and opens a tapped result
 * after an access check. search stores the query and loads page 1, pull-down calls initData(1),
 * and the load-more footer calls initData(2); each path ends in homeSearch, which sends the
 * request and routes the reply to loadData (replace) or loadMoreData (append). The fields page,
 * ptr, mError and searchResults are shared between these calls and the network callbacks. For
 * plain loads and refreshes, onFinish chooses between showing the rows, the no-results view and
 * the failure view. A course purchase message reloads the first page.
 */
package com.calvenia.aihstp.activitys.search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.activitys.course.CourseBuyA;
import com.calvenia.aihstp.activitys.course.util.VipPlayUtil;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.adapters.SearchResultListAdapter;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.beans.SearchData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class SearchResultFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SearchResultListAdapter mAdapter;
    private View view;
    /**
     * A single status view is reused as the adapter's empty view, and setType picks its state: 0
     * blank while a request runs, 1 no results, 2 no network, 3 search failed.
     */
    private AihstpAdapterStatusView networkErrorView;
    /**
     * Set by onError or by a parse failure of the latest reply, and read in onFinish to choose the
     * failure view for plain loads and refreshes.
     */
    private boolean mError = false;
    /**
     * Mode of the latest load: 0 for a plain load or reload, 1 for pull-to-refresh, 2 for load
     * more.
     */
    private int ptr = 0;
    /**
     * This is the 1-based page sent to the server; it starts at 0, but search or initData sets it
     * before any request.
     */
    private int page = 0;
    private int pageSize = 20;
    public String content = "";
    public String bookIds = "";

    /**
     * The same list instance is handed to the adapter in initRecyclerView; loadData fills it and
     * onFinish publishes it with setList.
     */
    private List<SearchData.DataBean.Rows> searchResults;

    /**
     * The arguments bundle is empty; the query arrives later through search.
     */
    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public SearchResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept when the fragment's view is re-created, and a view still
        // attached to an old parent cannot be added again, hence the removal below.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_result, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // initView runs on every call, so the list, the adapter and the status view are rebuilt
        // each time the view is created.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only the course purchase message is handled; it reloads page 1 as a plain load, which
        // replaces the list.
        if (messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.CourseBuySucess.name())) {
            initData(0);
        }
    }

    public void initView() {

        initPtrFrameLayout();

        initRecyclerView();
    }

    /**
     * 初始化数据
     *
     * @param ptr
     */
    public void initData(int ptr) {
        this.ptr = ptr;
        // Worked example: from page 3, initData(1) sets page to 1 and initData(2) makes it 4; any
        // other mode value leaves page unchanged.
        if (ptr == 0 || ptr == 1) {
            page = 1;
        } else if (ptr == 2) {

            page++;
        }

        homeSearch();
    }

    public void search(String content, String bookIds) {
        this.content = content;
        this.bookIds = bookIds;
        // A new query always restarts at page 1 as a plain load, so its rows replace the list.
        ptr = 0;
        page = 1;
        homeSearch();
    }

    /**
     * Only clears the rows and stores the text; no request is sent, and bookIds is kept for the
     * next search.
     */
    public void cancleSearch(String content) {
        this.content = content;
        searchResults.clear();
        mAdapter.setList(searchResults);
    }


    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Header tuning: pull resistance 1.7, a refresh fires after pulling 1.2 header heights,
        // and with pull-to-refresh off it starts on release; the header stays visible while
        // refreshing.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        searchResults = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SearchResultListAdapter(searchResults);
        // Load more is enabled but not automatic, is not offered when page 1 does not fill the
        // screen, and its end footer ignores taps; a trigger calls initData(2).
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                SearchResultFragment.this.initData(2);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        networkErrorView = new AihstpAdapterStatusView(getActivity())
                .setImageText0(R.drawable.ic_loading_layout_no_result, "")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无搜索结果")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "搜索失败")
                .setBgResource(R.color.color_search_bar);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {


                final String bookType = searchResults.get(position).getBookType();

                // A missing or non-numeric chargeType stays 0; status 2 maps to playState 1, and
                // every other status maps to 0.
                int chargeType = 0;
                try {
                    chargeType = Integer.parseInt(searchResults.get(position).getChargeType());
                } catch (Exception e) {
                }
                int playState = 0;
                if (searchResults.get(position).getStatus() == 2) {
                    playState = 1;
                }

                // Each outcome of the access check has its own branch: open the reader, send the
                // user to login with request code 1000, or offer a recharge dialog.
                new VipPlayUtil().VipPlay(chargeType, playState, new VipPlayUtil.VipPlayListener() {
                    @Override
                    public void onDo() {
                        // The reader gets 1 for an audio book (bookType AUDIO, in any case) and 0
                        // otherwise, along with the current query.
                        ReadBookA.startSearch(getActivity(),
                                searchResults.get(position).getBookId(),
                                searchResults.get(position).getBookCatalogId(),
                                content,
                                "AUDIO".equalsIgnoreCase(bookType) ? 1 : 0);
                    }

                    @Override
                    public void onLoginHint(String message, String isAuth) {
                        UnLoginUtil.goLoginForResultNoDialog(getActivity(), 1000);
                    }

                    @Override
                    public void onRechargeHint(String message, String isAuth) {
                        UnLoginUtil.goRecharge(getActivity(), new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint dialogCommonHint) {
                                dialogCommonHint.dismiss();
                                // The recharge screen uses request code 1001, separate from the
                                // login's 1000.
                                MemberRechargeA.startForResult(getActivity(), 1001);

                            }

                            @Override
                            public void cancle(DialogCommonHint dialogCommonHint) {
                                // Declining the recharge opens the purchase screen for this book,
                                // built from the row's id, name, author and cover.
                                BookDetail bookDetail = new BookDetail();
                                bookDetail.setId(searchResults.get(position).getBookId());
                                bookDetail.setName(searchResults.get(position).getBookName());
                                bookDetail.setAuthor(searchResults.get(position).getAuthor());
                                bookDetail.setCoverUrl(searchResults.get(position).getCoverUrl());

                                CourseBuyA.start(getActivity(), bookDetail);

                            }
                        });
                    }
                });

            }
        });


    }


    /**
     * 网络请求
     */
    public void homeSearch() {
        /**
         * 无网络
         */
        if (!NetworkUtils.isConnected()) {
            // With no connection no request is sent: the no-network view is shown, a refresh
            // header is closed, and a load more steps page back and reports failure.
            networkErrorView.setType(2);
            mAdapter.setEmptyView(networkErrorView);
            if (ptr == 1) {
                mPtrClassicFrameLayout.refreshComplete();
            } else if (ptr == 2) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }

        // The mode is captured now, so the callbacks act on this request's mode even if ptr
        // changes before they run.
        final int mode = ptr;
        OKHttpUtil.homeSearch(content,bookIds, page, pageSize, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The empty view is blank while the request runs, so an earlier status message is
                // not shown.
                networkErrorView.setType(0);
                mAdapter.setEmptyView(networkErrorView);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("搜索onError","" + response.getException().getMessage());
                // For modes 0 and 1 the failure view is shown later in onFinish; mode 2 handles
                // its failure right here.
                mError = true;

                if (mode == 2) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("搜索onSuccess", response.body().toString());
                // The adapter receives the query that produced these rows.
                mAdapter.searchString = content;
                mError = false;
                SearchData searchData = null;
                try {
                    // A body that fails to parse leaves searchData null and sets mError; loadData
                    // then empties the list, and loadMoreData reports failure.
                    searchData = GsonUtils.parseJSON(response.body().toString(), SearchData.class);
                } catch (Exception e) {
                    mError = true;
                }

                if (mode == 2) {
                    loadMoreData(searchData);
                } else {
                    loadData(searchData);
                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Load more has already updated the adapter in loadMoreData, so only plain loads
                // and refreshes choose a view here.
                if (mode != 2) {
                    if (mode == 1 && mPtrClassicFrameLayout != null) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                    if (mError) {
                        networkErrorView.setType(3);
                        mAdapter.setEmptyView(networkErrorView);
                        mAdapter.setList(null);

                    } else if (searchResults.size() > 0) {
                        mAdapter.setList(searchResults);

                    } else {

                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                        mAdapter.setList(null);
                    }
                }

            }
        });
    }

    public void loadData(SearchData searchData) {
        // The list is emptied even when parsing failed or the code is non-zero, so onFinish then
        // shows the "搜索失败" or the "暂无搜索结果" view.
        searchResults.clear();
        if (searchData != null) {
            if (searchData.getCode() == 0) {
                searchResults.clear();
                if (searchData.getData() != null && searchData.getData().getRows() != null && searchData.getData().getRows().size() > 0) {
                    searchResults.addAll(searchData.getData().getRows());
                }
            }
        }
    }

    public void loadMoreData(SearchData searchData) {
        if (searchData != null) {
            if (searchData.getCode() == 0) {
                if (searchData.getData() != null && searchData.getData().getRows() != null && searchData.getData().getRows().size() > 0) {
                    // Worked example with pageSize 20: a full page of 20 rows keeps page and
                    // allows another load; 7 rows are appended, but page steps back and the footer
                    // shows the end.
                    if (searchData.getData().getRows().size() == pageSize) {
                        mAdapter.addData(searchData.getData().getRows());
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.addData(searchData.getData().getRows());
                        page--;

                        mAdapter.getLoadMoreModule().loadMoreEnd();

                    }

                } else {
                    page--;

                    mAdapter.getLoadMoreModule().loadMoreEnd();

                }
            } else if (searchData.getCode() == 1004) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        } else {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    public void onDestroyView() {
        // Clears the bound fields; the null check on mPtrClassicFrameLayout in onFinish covers
        // replies that arrive after this.
        unbinder.unbind();
        super.onDestroyView();
    }
}
