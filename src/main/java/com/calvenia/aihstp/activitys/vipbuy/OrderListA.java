/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and opens OrderDetailA for a
 * tapped order. Every load goes through initData, which records the mode in ptr and sets page,
 * then through getOrderList, which checks connectivity, shows a status view and requests that page
 * of pageSize rows. The response callbacks share mError and act on the mode captured when the
 * request was made. A first load or refresh replaces orderList through loadData and lets onFinish
 * choose between the list and a status view, while load more appends through loadMoreData and
 * reports complete, end or fail to the adapter's load-more module. A RefreshOrderList event, or a
 * RESULT_OK result for request code 1000, starts another load.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.OrderListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.activitys.vipbuy.bean.OrderData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set to this activity in onCreate; used as the context for opening order detail and for the
     * login timeout.
     */
    private OrderListA mContext;
    private AihstpAdapterStatusView networkErrorView;
    private OrderListAdapter mAdapter;
    private List<Order> orderList;
    /**
     * Set to true by a parse failure or by onError, reset to false at the start of each onSuccess,
     * and read in onFinish to choose the "加载失败" status.
     */
    private boolean mError = false;
    /**
     * Mode of the latest load, using the values listed at initData; onActivityResult runs that
     * mode again.
     */
    private int ptr = 0;
    /**
     * Page number last requested, starting at 1 and 0 before the first load; load more raises it
     * before the request and lowers it again on failure or on a short or empty page.
     */
    private int page = 0;
    /**
     * loadMoreData compares each page's row count with this value to decide whether more pages may
     * follow.
     */
    private int pageSize = 20;//每页显示条数

    /**
     * Starts the list with no extras; OrderListA reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderListA.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        this.mContext = new WeakReference<>(this).get();
        initView();
        // Mode 0 requests page 1 with the loading status shown.
        initData(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes to EventBus so that onMoonEvent receives posted MessageEvents; onDestroy
        // unregisters.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it reloads and touches views; only a message equal to
     * the RefreshOrderList enum name reloads, as a first load in mode 0, and other messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshOrderList.name())) {
            initData(0);
        }
    }

    private void initView() {
        tvTitle.setText("我的订单");
        initPtrFrameLayout();
        initRecyclerView();
    }

    // 0: first load, 1: pull to refresh, 2: load more
    private void initData(int ptr) {
        // Example: after page 1 has loaded, initData(2) moves page to 2, while initData(1) resets
        // page to 1 from any value. Any other mode leaves page unchanged.
        this.ptr = ptr;
        if (ptr == 0 || ptr == 1) {
            page = 1;
        } else if (ptr == 2) {
            page++;
        }
        getOrderList();
    }

    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads from page 1 in mode 1; the header is closed in onFinish, or in
                // the no-network branch of getOrderList.
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list cannot scroll further up, so a downward swipe
                // in the middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mPtrClassicFrameLayout.setResistance(1.7F);//Resistance(阻力)
        // A refresh needs a pull past 1.2 times the header height; with setPullToRefresh(false) it
        // starts on release rather than while the finger is still pulling.
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2F);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        // orderList is created here, so initRecyclerView must run before any load; item clicks
        // look up orders in it by position.
        orderList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderListAdapter(orderList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Mode 2 requests the next page when the adapter's load-more module asks for it.
                initData(2);
            }
        });
        // status types: 0 loading, 1 empty, 2 network error, 3 load failed
        networkErrorView = new AihstpAdapterStatusView(OrderListA.this)
                .setBgResource(R.color.colorWindow)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        // Starts in the loading state; the adapter shows this view only while it has no rows.
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes orderList, so the tapped row must match its entry in that list.
                OrderDetailA.start(mContext, orderList.get(position).getOrderId(), true);
            }
        });
    }

    public void getOrderList() {
        // With no connection nothing is requested: the network-error status is shown, an open
        // refresh header is closed, and a load more undoes its page increment and reports failure,
        // so a retry asks for the same page (page 3 goes back to 2, then to 3 again on retry).
        if (!NetworkUtils.isConnected()) {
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
        // Load more keeps the rows already on screen, so only modes 0 and 1 switch the status view
        // to loading.
        if (ptr != 2) {
            networkErrorView.setType(0);
            mAdapter.setEmptyView(networkErrorView);
        }

        // The mode is captured for the callbacks because another initData can change ptr before
        // this response returns.
        final int mode = ptr;
        OKHttpUtil.getOrderList(page, pageSize, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取商品订单列表onSuccess", response.body().toString());
                mError = false;
                OrderData e = null;
                // A body that fails to parse leaves e null and marks the load as failed; load more
                // counts it as a failed page.
                try {
                    e = GsonUtils.parseJSON(response.body().toString(), OrderData.class);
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
                Log.e("获取商品订单列表onError", response.getException().getMessage() + "");
                mError = true;
                // Modes 0 and 1 leave the display to onFinish; load more must roll page back here
                // because onFinish does nothing for mode 2.
                if (mode == 2) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Load more is finished in loadMoreData or onError, so onFinish handles only the
                // first load and a refresh.
                if (mode != 2) {
                    if (mode == 1) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }

                    // A transport error or an unparsable body shows "加载失败". A non-zero code
                    // shows "暂无数据", because loadData has already cleared the list.
                    if (mError) {
                        networkErrorView.setType(3);
                        mAdapter.setEmptyView(networkErrorView);
                    } else {
                        if (orderList.size() > 0) {
                            mAdapter.setList(orderList);
                        } else {
                            mAdapter.setList(orderList);
                            networkErrorView.setType(1);
                            mAdapter.setEmptyView(networkErrorView);
                        }
                    }
                }
            }
        });


    }

    /**
     * Clears first, so a refresh replaces the rows rather than adding to them. Code 0 copies any
     * rows; code 10 calls UnLoginUtil.loginTimeOut with mContext and 1000, the request code
     * onActivityResult checks; any other code or a null e leaves the list empty for onFinish to
     * report.
     */
    public void loadData(OrderData e) {
        orderList.clear();
        if (e != null) {
            if (e.getCode() == 0) {
                if (e.getData() != null && e.getData().getRows() != null && e.getData().getRows().size() > 0) {
                    orderList.addAll(e.getData().getRows());
                }
            } else if (e.getCode() == 10) {
                UnLoginUtil.loginTimeOut(mContext, 1000);
            }
        }
    }

    /**
     * Rows are appended and existing ones are kept. A page of exactly pageSize rows calls
     * loadMoreComplete, so another load more can follow. Example with pageSize 20: page 2 returns
     * 20 rows and page stays 2; page 3 returns 7 rows, which are added, page drops back to 2 and
     * loadMoreEnd stops further loading.
     */
    public void loadMoreData(OrderData e) {
        if (e != null) {
            if (e.getCode() == 0) {
                if (e.getData() != null && e.getData().getRows() != null && e.getData().getRows().size() > 0) {
                    if (e.getData().getRows().size() == pageSize) {//是否已全部加载完
                        mAdapter.addData(e.getData().getRows());
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.addData(e.getData().getRows());
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {//全部加载完
                    // An empty page means no more rows; page goes back to the last page that had
                    // rows.
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else if (e.getCode() == 10) {
                // Every failing path lowers page and calls loadMoreFail, so a retry requests the
                // same page; code 10 also starts the login timeout.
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

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        // Only the back button is handled here, and it closes the activity.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads in the mode of the last load; if that was load more (2), initData raises page
        // again before the request.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initData(ptr);
        }
    }
}
