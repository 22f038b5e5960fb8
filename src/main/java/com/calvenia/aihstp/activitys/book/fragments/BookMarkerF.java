/*
 * Shows the user's bookmarks in a list hosted by BookReadA and moves the reader to a bookmark's
 * catalog entry when a row is tapped. onCreateView binds the views, builds the list and starts
 * getBookMarker. Its network and cache callbacks both parse the reply into rowsList, the list the
 * adapter was built on. From onStart until onDestroy the fragment also listens on the event bus
 * and reloads when a RefreshCollectBookMarker message arrives. The edit label opens
 * BookMarkerEditA.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.BookMarkerEditA;
import com.calvenia.aihstp.activitys.book.BookReadA;
import com.calvenia.aihstp.adapters.BookMarkerListAdapter;
import com.calvenia.aihstp.beans.BookMarkerList;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookMarkerF extends Fragment {
    private AihstpAdapterStatusView networkErrorView;
    private boolean mError = false;
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BookMarkerListAdapter mAdapter;
    private View view;
    @BindView(R.id.tvEdit)
    TextView tvEdit;

    /**
     * Rows shown by mAdapter. The adapter holds this same list object, so each load clears and
     * refills it in place and then notifies the adapter.
     */
    private List<BookMarkerList.Data.Rows> rowsList;

    public String bookMarkerCatalogId = "";

    public static BookMarkerF newInstance() {
        BookMarkerF fragment = new BookMarkerF();
        Bundle bundle = new Bundle();
        // The arguments bundle stays empty because the fragment takes no parameters.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    // 获取关联的Activity
    public BookReadA getFragmentActicity() {
        // The cast throws ClassCastException unless the host activity is a BookReadA, and the row
        // click handler depends on that host.
        return (BookReadA) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so only the first call inflates.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_book_marker, container, false);
        }
        // A reused view may still be attached to its former container. It is detached here because
        // Android refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // Binding must come before initView, which uses mRecyclerView, and before the load, which
        // notifies mAdapter.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getBookMarker();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers through EventUtil. The matching unregister on the default EventBus happens in
        // onDestroy, not onStop.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(BookMarkerF.this);
    }

    /**
     * Delivered on the main thread. Only a message equal to the name of the
     * RefreshCollectBookMarker constant triggers a reload, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshCollectBookMarker.name())) {
            getBookMarker();
        }
    }

    private void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A fresh list and a fresh adapter are made on every view creation and replace those from
        // an earlier view.
        rowsList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BookMarkerListAdapter(rowsList, false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1), getResources().getColor(R.color.line), 0, 0));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping row n passes row n's catalog id to the host so the reader moves to that
                // catalog entry.
                getFragmentActicity().toPositionCatalog(rowsList.get(position).getBookCatalogId());
            }
        });
    }

    private void getBookMarker() {

        // Both callbacks below parse the same way, so a body from the network or from the cache
        // fills the list identically.
        OKHttpUtil.getBookFavorite(2, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
                mError = false;
                BookMarkerList bookMarkerList = null;
                // A body that fails to parse is swallowed and leaves bookMarkerList null, so the
                // current rows stay as they were.
                try {
                    bookMarkerList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {
                }
                if (bookMarkerList == null) {
                    return;
                }
                // Code 0 replaces the rows, and when data or rows are null the list ends up empty.
                // Code 10 hands over to UnLoginUtil.loginTimeOut, and any other code changes
                // nothing.
                if (bookMarkerList.getCode() == 0) {
                    rowsList.clear();
                    if (bookMarkerList.getData() != null && bookMarkerList.getData().getRows() != null) {
                        rowsList.addAll(bookMarkerList.getData().getRows());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (bookMarkerList.getCode() == 10) {
                    UnLoginUtil.loginTimeOut(getActivity(), 1000);
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
                mError = false;
                BookMarkerList bookMarkerList = null;
                try {
                    bookMarkerList = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
                } catch (Exception e) {
                }
                if (bookMarkerList == null) {
                    return;
                }
                if (bookMarkerList.getCode() == 0) {
                    rowsList.clear();
                    if (bookMarkerList.getData() != null && bookMarkerList.getData().getRows() != null) {
                        rowsList.addAll(bookMarkerList.getData().getRows());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (bookMarkerList.getCode() == 10) {
                    UnLoginUtil.loginTimeOut(getActivity(), 1000);
                }
            }
        });
    }

    /**
     * The view binding routes tvEdit clicks here through a debouncing listener.
     */
    @OnClick(R.id.tvEdit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                BookMarkerEditA.start(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears mRecyclerView and tvEdit and detaches the click listener. A second call
        // throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
