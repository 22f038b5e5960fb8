/*
 * Shows the user's bookmarks in a vertical list and lets a tap jump the hosting reader to that
 * bookmark. Loading starts in lazyLoadData and runs again whenever a RefreshCollectBookMarker
 * MessageEvent arrives on the main thread. OKHttpUtil.getBookFavorite is called with type 2. Both
 * its network callback and its cache callback parse the reply and refill rowsList, the list the
 * adapter displays, then notify the adapter. A reply with code 10 sends the user to the
 * login-timeout flow instead. The edit label opens the bookmark editor for a logged-in user and
 * the login screen otherwise.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.DividerLinearLayoutItemDecoration;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.BookMarkerEditA;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.adapters.BookMarkerListAdapter;
import com.calvenia.aihstp.beans.BookMarkerList;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadBookMarkerF extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    Unbinder unbinder;
    private boolean mError = false;


    /**
     * Root view kept across onCreateView calls so the layout is inflated only the first time the
     * view is created.
     */
    private View view;
    /**
     * The same list instance is handed to the adapter, so the callbacks clear and refill it in
     * place and never reassign it.
     */
    private List<BookMarkerList.Data.Rows> rowsList;
    private BookMarkerListAdapter mAdapter;

    private AihstpAdapterStatusView networkErrorView;//网络错误

    public ReadBookMarkerF() {
    }

    public static ReadBookMarkerF newInstance() {
        ReadBookMarkerF fragment = new ReadBookMarkerF();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Casts the host activity, so this fragment must sit inside ReadBookA or the cast throws
     * ClassCastException.
     */
    public ReadBookA getFragmentActicity() {
        return (ReadBookA) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_book_marker, container, false);
        }
        // A reused root may still be attached to an earlier container, and Android refuses to add
        // a view that already has a parent, so it is detached here first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every view creation and pairs with the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void lazyLoadData() {
        getBookMarker();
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
    public void onMoonEvent(MessageEvent messageEvent){

        // Compares against the enum constant's name string, so every other message is ignored.
        if(messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.RefreshCollectBookMarker.name())){
            getBookMarker();
        }
    }

    private void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rowsList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BookMarkerListAdapter(rowsList,false);
        mRecyclerView.setAdapter(mAdapter);
        // Adds a divider 1pt tall, converted to pixels, drawn in R.color.line, with the last two
        // arguments set to 0.
        mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1), getResources().getColor(R.color.line),0,0));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes rowsList directly, which holds because the adapter draws
                // this exact list.
                getFragmentActicity().toPositionCatalog(rowsList.get(position).getBookCatalogId(), rowsList.get(position).getContent());
            }
        });
    }

    public String bookMarkerCatalogId = "";
    public void getBookMarker() {

        // With REQUEST_FAILED_READ_CACHE the network is tried first, and a stored response reaches
        // onCacheSuccess only when that request fails.
        OKHttpUtil.getBookFavorite(2, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
                mError = false;
                BookMarkerList messageList = null;
                // A body that does not parse leaves messageList null, and the rows already shown
                // stay unchanged.
                try {
                    messageList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {

                }
                if (messageList != null) {
                    if (messageList.getCode() == 0) {
                    // The list is cleared only on code 0, and missing data or rows then leave it
                    // empty rather than stale.
                    rowsList.clear();
                        if (messageList.getData()!=null&&messageList.getData().getRows()!=null){
                            rowsList.addAll(messageList.getData().getRows());
                        }
                        mAdapter.notifyDataSetChanged();

                    } else if (messageList.getCode() == 10) {//没有登陆，登陆失效
                        UnLoginUtil.loginTimeOut(getActivity(), 1000);
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Repeats the onSuccess handling, so cached and fresh replies update the list the
                // same way.
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
                mError = false;
                BookMarkerList messageList = null;
                try {
                    messageList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {

                }
                if (messageList != null) {
                    if (messageList.getCode() == 0) {
                        rowsList.clear();
                        if (messageList.getData()!=null&&messageList.getData().getRows()!=null){
                            rowsList.addAll(messageList.getData().getRows());
                        }
                        mAdapter.notifyDataSetChanged();

                    } else if (messageList.getCode() == 10) {//没有登陆，登陆失效
                        UnLoginUtil.loginTimeOut(getActivity(), 1000);
                    }
                }
            }
        });
    }

    @OnClick(R.id.tvEdit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                // A null user info counts as not logged in.
                if (UserInfoUtil.getInstance().getUserInfo() != null) {
                    BookMarkerEditA.start(getActivity());
                } else {
                    UnLoginUtil.goLoginNoDialog(getActivity());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbind runs before super so view references are dropped while the view is torn down;
        // calling it a second time throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
