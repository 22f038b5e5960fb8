package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.DiamondRecordListAdapter;
import com.calvenia.aihstp.beans.DiamondRecorder;
import com.calvenia.aihstp.beans.DiamondRecorderData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 钻石记录: the paged diamond records (top-ups and spending), with pull-to-refresh and load-more (as OrderListA).
 */
public class DiamondRecorderA extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    RecyclerView mRecyclerView;

    private DiamondRecorderA mContext;
    private AihstpAdapterStatusView networkErrorView;
    private DiamondRecordListAdapter mAdapter;
    private List<DiamondRecorder> recorderList;
    private boolean mError = false;
    /**
     * 0 first load, 1 pull to refresh, 2 load more.
     */
    private int ptr = 0;
    private int page = 0;
    private int pageSize = 20;//每页显示条数

    public static void start(Context context) {
        Intent intent = new Intent(context, DiamondRecorderA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_recorder);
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
        this.mContext = new WeakReference<>(this).get();
        initView();
        initData(0);
    }

    private void initView() {
        tvTitle.setText("钻石记录");
        initPtrFrameLayout();
        initRecyclerView();
    }

    private void initData(int ptr) {
        this.ptr = ptr;
        if (ptr == 0 || ptr == 1) {
            page = 1;
        } else if (ptr == 2) {
            page++;
        }
        getDiamondRecorder();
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
        mPtrClassicFrameLayout.setResistance(1.7F);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2F);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        recorderList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DiamondRecordListAdapter(recorderList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(2);
            }
        });
        // status types: 0 loading, 1 empty, 2 network error, 3 load failed
        networkErrorView = new AihstpAdapterStatusView(DiamondRecorderA.this)
                .setBgResource(R.color.colorWindow)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
    }

    public void getDiamondRecorder() {
        if (!NetworkUtils.isConnected()) {
            networkErrorView.setType(2);
            mAdapter.setEmptyView(networkErrorView);
            if (ptr == 1) {
                mPtrClassicFrameLayout.refreshComplete();
            }
            return;
        }
        if (ptr != 2) {
            networkErrorView.setType(0);
            mAdapter.setEmptyView(networkErrorView);
        }

        OKHttpUtil.getDiamondRecorder(page, pageSize, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取钻石记录onSuccess", response.body().toString());
                mError = false;
                DiamondRecorderData e = null;
                try {
                    e = GsonUtils.parseJSON(response.body().toString(), DiamondRecorderData.class);
                } catch (Exception ex) {

                }
                if (ptr == 2) {
                    loadMoreData(e);
                } else {
                    loadData(e);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取钻石记录onError", response.getException().getMessage() + "");
                mError = true;
                if (ptr == 2) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (ptr != 2) {
                    if (ptr == 1) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                    if (mError) {
                        networkErrorView.setType(3);
                        mAdapter.setEmptyView(networkErrorView);
                    } else {
                        if (recorderList.size() > 0) {
                            mAdapter.setList(recorderList);
                        } else {
                            networkErrorView.setType(1);
                            mAdapter.setEmptyView(networkErrorView);
                        }
                    }
                }
            }
        });
    }

    public void loadData(DiamondRecorderData e) {
        recorderList.clear();
        if (e != null) {
            if (e.getCode() == 0) {
                if (e.getData() != null && e.getData().getRows() != null && e.getData().getRows().size() > 0) {
                    recorderList.addAll(e.getData().getRows());
                }
            } else if (e.getCode() == 10) {
                UnLoginUtil.loginTimeOut(mContext, 1000);
            }
        }
    }

    public void loadMoreData(DiamondRecorderData e) {
        if (e != null) {
            if (e.getCode() == 0) {
                if (e.getData() != null && e.getData().getRows() != null && e.getData().getRows().size() > 0) {
                    mAdapter.addData(e.getData().getRows());
                    if (e.getData().getRows().size() == pageSize) {//是否已全部加载完
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {//全部加载完
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else if (e.getCode() == 10) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
                UnLoginUtil.loginTimeOut(mContext, 1000);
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
            initData(ptr);
        }
    }
}
