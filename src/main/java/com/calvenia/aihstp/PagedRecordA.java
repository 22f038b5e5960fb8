/*
 * Runs one paged list screen from the subclass's hooks. onCreate finds the views, sets the title,
 * wires pull-to-refresh and load-more, then starts the first load. Every load goes through
 * initData, which records the mode in ptr and sets page, and then through getRecords, which checks
 * the network, calls request and parses the body with answer() in the callback. The first load and
 * each refresh replace recorderList in loadData and pick the empty view in onFinish. Load-more
 * appends in loadMoreData, and each load-more that fails or ends steps page back by one.
 */
package com.calvenia.aihstp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A title bar over a paged list of records, with pull-to-refresh and load-more (as OrderListA): the purchase,
 * diamond and promotion records. D is the answer of one page, T one of its rows.
 */
public abstract class PagedRecordA<T, D> extends BaseActivity {
    public ImageView ivBack;
    public TextView tvTitle;
    public PtrClassicFrameLayout mPtrClassicFrameLayout;
    public RecyclerView mRecyclerView;

    /**
     * One instance serves every state: each change sets its type and hands it to the adapter again
     * as the empty view.
     */
    private AihstpAdapterStatusView networkErrorView;
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * The list handed to the adapter; loadData clears and refills it on the first load and on
     * refresh.
     */
    private List<T> recorderList;
    /**
     * Set by a failed parse or a request error; onFinish reads it on a first load or refresh to
     * show the 加载失败 state.
     */
    private boolean mError = false;
    /**
     * 0 first load, 1 pull to refresh, 2 load more.
     */
    private int ptr = 0;
    /**
     * Page number sent with the request, counted from 1; initData replaces this 0 before any
     * request is made.
     */
    private int page = 0;
    /**
     * A page with exactly this many rows lets load-more go on; a shorter page ends it.
     */
    private int pageSize = 20;//每页显示条数

    protected abstract int layout();

    protected abstract String title();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> adapter(List<T> list);

    /**
     * Starts the call for one page and reports through the given callback, whose onSuccess body is
     * parsed as answer().
     */
    protected abstract void request(int page, int pageSize, StringCallback callback);

    protected abstract Class<D> answer();

    /**
     * Result code of a parsed page: 0 means rows follow and 10 starts the login-timeout flow. Any
     * other value fails a load-more, and on a first load or refresh it leaves the list empty.
     */
    protected abstract int code(D answer);

    /**
     * Rows of one page; null and empty are both taken as no rows.
     */
    protected abstract List<T> rows(D answer);

    /** Finds the views; a screen with a committed ViewBinding binds them itself. */
    protected void bind() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        mPtrClassicFrameLayout = findViewById(R.id.mPtrClassicFrameLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        // bind must come before initView, which sets tvTitle, and initView before initData,
        // because getRecords uses the adapter and status view that initView creates.
        bind();
        initView();
        initData(0);
    }

    private void initView() {
        tvTitle.setText(title());
        initPtrFrameLayout();
        initRecyclerView();
    }

    private void initData(int ptr) {
        this.ptr = ptr;
        // Modes 0 and 1 start again at page 1; mode 2 asks for the next page, e.g. page 2 after a
        // first load.
        if (ptr == 0 || ptr == 1) {
            page = 1;
        } else if (ptr == 2) {
            page++;
        }
        getRecords();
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
                // A refresh is allowed only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mPtrClassicFrameLayout.setResistance(1.7F);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2F);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        // With this off, refresh starts on release after a pull past 1.2 header heights, not
        // during the pull; the header stays shown until refreshComplete.
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        recorderList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = adapter(recorderList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(2);
            }
        });
        // status types: 0 loading, 1 empty, 2 network error, 3 load failed
        networkErrorView = new AihstpAdapterStatusView(this)
                .setBgResource(R.color.colorWindow)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        // Shows the loading state until the first answer arrives.
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
    }

    public void getRecords() {
        // Offline, no request is made and the status view shows 网络异常. A pulled header is closed,
        // and a load-more rolls back the page it just advanced, e.g. 3 back to 2, so the next try
        // asks for page 3 again.
        if (!NetworkUtils.isConnected()) {
            networkErrorView.setType(2);
            mAdapter.setEmptyView(networkErrorView);
            if (ptr == 1) {
                mPtrClassicFrameLayout.refreshComplete();
            }
            if (ptr == 2) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // A load-more keeps the rows on screen, so only the first load and refresh switch to the
        // loading state.
        if (ptr != 2) {
            networkErrorView.setType(0);
            mAdapter.setEmptyView(networkErrorView);
        }

        // The mode is copied when the request is made, because ptr changes if another load starts
        // before this answer returns.
        final int mode = ptr;
        request(page, pageSize, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取" + title() + "onSuccess", response.body().toString());
                mError = false;
                D e = null;
                // A body that does not parse leaves e null and marks the load as failed; loadData
                // then clears the list, and loadMoreData fails the load-more.
                try {
                    e = GsonUtils.parseJSON(response.body().toString(), answer());
                } catch (Exception ex) {
                    mError = true;
                }
                if (mode == 2) {
                    loadMoreData(e);
                } else {
                    loadData(e);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取" + title() + "onError", response.getException().getMessage() + "");
                mError = true;
                // A failed load-more undoes its page step here; failures of a first load or
                // refresh are shown in onFinish.
                if (mode == 2) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onSuccess and onError settle the load-more states, so this branch handles only
                // the first load and refresh.
                if (mode != 2) {
                    if (mode == 1) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                    if (mError) {
                        networkErrorView.setType(3);
                        mAdapter.setEmptyView(networkErrorView);
                    } else {
                        // An answer whose code is not 0 leaves recorderList empty without setting
                        // mError, so the screen shows 暂无数据 rather than 加载失败.
                        if (recorderList.size() > 0) {
                            mAdapter.setList(recorderList);
                        } else {
                            mAdapter.setList(recorderList);
                            networkErrorView.setType(1);
                            mAdapter.setEmptyView(networkErrorView);
                        }
                    }
                }
            }
        });
    }

    public void loadData(D e) {
        recorderList.clear();
        if (e != null) {
            if (code(e) == 0) {
                if (rows(e) != null && rows(e).size() > 0) {
                    recorderList.addAll(rows(e));
                }
            } else if (code(e) == 10) {
                UnLoginUtil.loginTimeOut(this, 1000);
            }
        }
    }

    public void loadMoreData(D e) {
        if (e != null) {
            if (code(e) == 0) {
                if (rows(e) != null && rows(e).size() > 0) {
                    mAdapter.addData(rows(e));
                    // A full page means more may follow. A short page ends loading and steps page
                    // back, e.g. 7 of 20 rows shows the end footer.
                    if (rows(e).size() == pageSize) {//是否已全部加载完
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {//全部加载完
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else if (code(e) == 10) {
                // The timeout fails the load-more and steps page back, so after login
                // onActivityResult asks for the same page again.
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
                UnLoginUtil.loginTimeOut(this, 1000);
            } else {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        } else {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the login-timeout request: after a login the last mode is repeated.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Repeats the mode that hit the timeout. Modes 0 and 1 reload page 1. In mode 2 page
            // went back from 3 to 2, and initData moves it to 3 again.
            initData(ptr);
        }
    }
}
