/*
 * Shows a paged list of messages under pull-to-refresh. Every load goes through initData, which
 * records the mode in ptr (first load, refresh or load more), sets page and calls getMessageList.
 * The response callbacks read ptr again to choose between loadData, which replaces the messages
 * list, and loadMoreData, which appends through the adapter. For the other modes, onFinish then
 * picks the empty-view state. The fragment's view is inflated once and reused, bound in
 * onCreateView and unbound in onDestroyView, and a login-refresh event from the EventBus reruns
 * the last mode.
 */
package com.calvenia.aihstp.tab;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.MessageListAdapter;
import com.calvenia.aihstp.beans.Message;
import com.calvenia.aihstp.beans.MessageData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMessageF extends BaseFragment {
    private View view;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    public static TabMessageF newInstance() {
        TabMessageF fragment = new TabMessageF();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so a recreated view hierarchy reuses it. It
        // must first be detached from its old parent, because a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tab_message, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding and initView run on every view creation, so the adapter and the messages list
        // are rebuilt each time the view is returned.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    protected void lazyLoadData() {
        initData(0);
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
        // Only the login-refresh event triggers a reload, and it reuses the last ptr: after a load
        // more it increments page and fetches the next page instead of reloading page 1.
        if (messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.RefreshLoginSucess.name())) {
            initData(ptr);
        }
    }

    /**
     * The response callbacks set this flag, and onFinish, which runs after them, reads it to
     * choose between the failed state and the list.
     */
    private boolean mError = false;
    private void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());

        initPtrFrameLayout();
        initRecyclerView();
    }

    //首次加载0、下拉刷新1、加载更多2
    private int ptr = 0;
    /**
     * page is the 1-based page last requested; it stays advanced only after a load more returns a
     * full page.
     */
    private int page = 0;
    private int pageSize = 20;

    public void initData(int ptr) {
        this.ptr = ptr;
        // Modes 0 and 1 both restart at page 1, while mode 2 advances first, so from page 1 a load
        // more asks for page 2. Any other value leaves page unchanged.
        if (ptr == 0) {
            page = 1;
        } else if (ptr == 1) {
            page = 1;
        } else if (ptr == 2) {
            page++;
        }
        getMessageList();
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
                // A pull is allowed only when the content can't scroll further up, so pulling
                // inside a scrolled list scrolls it instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // With resistance 1.7 the header moves slower than the finger, and the refresh fires once
        // the pull passes 1.2 times the header height.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        //松手后才开始刷新
        mPtrClassicFrameLayout.setPullToRefresh(false);
        //保持下拉头在现实
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private MessageListAdapter mAdapter;
    private AihstpAdapterStatusView networkErrorView;
    private void initRecyclerView() {
        // A new list is made on each view creation; loadData fills it and onFinish passes it to
        // setList.
        messages = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageListAdapter(messages);
        //如果要开启默认上拉加载更多，那么只需要将这里改为true即可
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        //开启自动加载更多，默认为true
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        //当数据不满一页的时候，关闭自动加载更多，默认为true
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Auto load is off and the end footer ignores taps; the listener below starts mode 2.
        mAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData(2);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The four image/text pairs are numbered 0 to 3. This fragment calls setType with 0 before
        // a load, 1 for an empty result and 3 for a failure, and never with 2.
        networkErrorView = new AihstpAdapterStatusView(getActivity())
                .setImageText0(R.drawable.ic_loading_layout_no_result,"加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result,"暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result,"网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result,"加载失败")
        ;

        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private List<Message> messages;
    public void getMessageList() {
        // Load more keeps the current rows on screen; only first load and refresh switch the empty
        // view back to loading.
        if (ptr != 2) {
            networkErrorView.setType(0);
            mAdapter.setEmptyView(networkErrorView);
        }

        // Any pending request tagged getMessageList is cancelled before the new one starts.
        OkGo.getInstance().cancelTag("getMessageList");
        // With this cache mode the network is tried first, and a cached copy is read only if that
        // fails, arriving through onCacheSuccess.
        OKHttpUtil.getMessageList(page, pageSize, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取消息列表onError", "" + response.getException().getMessage());
                mError = true;
                // A failed load more rolls page back: if page 3 fails, page returns to 2, and the
                // retry asks for page 3 again.
                if (ptr == 2) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取消息列表onSuccess", response.body().toString());
                mError = false;
                MessageData data = null;
                try {
                    // If parsing fails, data stays null and the load counts as failed; loadMoreData
                    // treats it as a failed page.
                    data = GsonUtils.parseJSON(response.body().toString(), MessageData.class);
                } catch (Exception e) {
                    mError = true;
                }
                // ptr is read when the response arrives, so it reflects the latest initData call,
                // which is not necessarily the one that sent this request.
                if (ptr == 2) {
                    loadMoreData(data);
                } else {
                    loadData(data);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取消息列表onSuccess", response.body().toString());
                mError = false;
                MessageData data = null;
                try {
                    data = GsonUtils.parseJSON(response.body().toString(), MessageData.class);
                } catch (Exception e) {
                    mError = true;
                }
                if (ptr == 2) {
                    loadMoreData(data);
                } else {
                    loadData(data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (ptr != 2) {
                    // The null check covers a response that arrives after onDestroyView, when
                    // unbind has already cleared the layout field.
                    if (ptr == 1 && mPtrClassicFrameLayout != null) {
                        mPtrClassicFrameLayout.refreshComplete();
                    }
                    // Example: a code-10 reply parses without error, so mError stays false,
                    // messages stays empty and the no-data view (type 1) appears.
                    if (mError) {
                        networkErrorView.setType(3);
                        mAdapter.setEmptyView(networkErrorView);
                        mAdapter.setList(null);
                    } else {
                        if (messages.size() > 0) {
                            mAdapter.setList(messages);
                        } else {
                            networkErrorView.setType(1);
                            mAdapter.setEmptyView(networkErrorView);
                            mAdapter.setList(null);
                        }
                    }
                }
            }
        });
    }

    public void loadData(MessageData data) {
        // Clearing first means that a non-zero code or empty rows leave messages empty.
        messages.clear();
        if (data != null) {
            if (data.getCode()==0) {
                if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                    messages.addAll(data.getData().getRows());
                }
            } else if (data.getCode() == 10) {
                // Code 10 is passed to UnLoginUtil.loginTimeOut with 1000; other non-zero codes
                // are ignored here.
                UnLoginUtil.loginTimeOut(getActivity(), 1000);
            }
        }
    }

    /**
     * Rows are added through the adapter, whose data list is messages. Only a full page of pageSize (20) rows
     * keeps load-more open. A shorter or empty page ends it, and errors mark the load as failed.
     */
    public void loadMoreData(MessageData data) {
        if (data != null) {
            if (data.getCode()==0) {
                if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                    if (data.getData().getRows().size() == pageSize) {
                        mAdapter.addData(data.getData().getRows());
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.addData(data.getData().getRows());
                        // Example: page 2 returns 7 rows, so the rows are appended, page drops
                        // back to 1 and load more ends.
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else if (data.getCode() == 10) {
                // Code 10 both fails the load more and hands off to UnLoginUtil.loginTimeOut.
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
                UnLoginUtil.loginTimeOut(getActivity(), 1000);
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
        super.onDestroyView();
        // Clears the bound fields, so mPtrClassicFrameLayout and mRecyclerView stay null until the
        // next onCreateView.
        unbinder.unbind();
    }
}
