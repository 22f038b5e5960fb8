/*
 * Shows the user's reading history, read from a local store, as a newest-first list with
 * pull-to-refresh, and opens the reader at the stored place when a row is tapped. onCreate binds
 * the views, sets up the refresh header and list, then loads with mode 0. A pull calls
 * initData(1), so the same loader also closes the header. The status view set as the adapter's
 * empty view starts as "loading" and becomes "no data" when nothing is stored.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.DividerLinearLayoutItemDecoration;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.activitys.book.util.SeeDBController;
import com.calvenia.aihstp.adapters.TripRecorderListAdapter;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TripRecorderA extends BaseActivity {
    /**
     * Holds this activity; it is passed as the Context to the database controller and to
     * ReadBookA.startMarker.
     */
    private TripRecorderA mContext;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private TripRecorderListAdapter mAdapter;
    /**
     * One list instance shared with the adapter and refilled in place on each load; item clicks
     * index into it by position.
     */
    private List<See> sees;
    private AihstpAdapterStatusView networkErrorView;
    private boolean mError = false; //是否加载错误
    private int ptr = 0;//1 when loading was started by pull-to-refresh

    /**
     * 浏览记录
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TripRecorderA.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_recorder);
        // Must follow setContentView so the bound fields exist; initView dereferences them right
        // after.
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        initView();
        // Mode 0 marks the first load, so getReadingResource does not call refreshComplete on a
        // header that was never pulled.
        initData(0);
    }

    private void initView() {
        tvTitle.setText("浏览记录");
        initPtrFrameLayout();
        initRecyclerView();
    }

    /**
     * The mode goes into the field because getReadingResource reads ptr rather than taking it as a
     * parameter.
     */
    private void initData(int ptr){
        this.ptr = ptr;
        getReadingResource();
    }

    private void initPtrFrameLayout(){
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Loading with 1 makes the loader call refreshComplete, which closes the header
                // once the list is rebuilt.
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Finger movement is divided by 1.7. Refresh needs a pull of 1.2 times the header height
        // and starts on release because pullToRefresh is false. The header stays open while
        // refreshing.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);

    }

    private void initRecyclerView() {
        sees = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object, which is why loads clear and refill sees
        // rather than assigning a new list.
        mAdapter = new TripRecorderListAdapter(sees);
        mRecyclerView.setAdapter(mAdapter);

        // Four states share one image: type 0 loading, 1 no data, 2 network error, 3 load failed;
        // this class uses only 0 and 1.
        networkErrorView = new AihstpAdapterStatusView(this).setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        networkErrorView.setType(0);

        mAdapter.setEmptyView(networkErrorView);
        mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1f), getResources().getColor(R.color.line), 0, 0));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reopens the reader with the row's book id, catalog id and content, using
                // position as an index into sees.
                ReadBookA.startMarker(mContext, sees.get(position).getBookId(), sees.get(position).getCatalogid(), sees.get(position).getContent());
            }
        });

    }

    private void getReadingResource(){
        // Resets to the loading state first, so a refresh that follows an empty result does not
        // keep showing "no data".
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
        // The read runs synchronously on the main thread, both from onCreate and from the refresh
        // callback.
        List<See> list = SeeDBController.getInstance(mContext).searchAll();
        sees.clear();
        // Example: if searchAll returns A, B, C in that order, sees becomes C, B, A.
        if (sees != null) {
            // newest records first
            for (int i = list.size() - 1;i >= 0;i--){
                sees.add(list.get(i));
            }
        }
        if (ptr == 1) {
            // Closes the header only for a pull-started load, before the list or empty state is
            // updated.
            mPtrClassicFrameLayout.refreshComplete();
        }
        // When records exist, setList shows them. When nothing is stored, the empty view switches
        // from loading to "no data".
        if (sees.size() > 0) {
            mAdapter.setList(sees);
        }else {
            networkErrorView.setType(1);
            mAdapter.setEmptyView(networkErrorView);
        }

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        // Only ivBack is bound to this handler; any other id falls through to default and is
        // ignored.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

}
