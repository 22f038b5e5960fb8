/*
 * Shows the user's bookmarked reading positions in a pull-to-refresh list and opens the reader at
 * a bookmark when one is tapped. Loading goes through initData, whose mode (0 first load, 1 pull
 * refresh, 2 load more) is stored in ptr and read later by the request callbacks. lazyLoadData
 * starts the first load. Each parsed response with code 0, from the network or the cache, replaces
 * rowsList in place. onFinish then chooses between the rows, a no-data state and a failure state,
 * all shown through one status view, and mError carries the latest result from the callbacks to
 * onFinish.
 */
package com.calvenia.aihstp.activitys.book.fragments;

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

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.DividerLinearLayoutItemDecoration;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.adapters.CollectBookListAdapter;
import com.calvenia.aihstp.beans.BookMarkerList;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子书收藏列表
 */
public class BookCollectF extends BaseFragment {
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.mPtrClassicFrameLayout)
	PtrClassicFrameLayout mPtrClassicFrameLayout;
	Unbinder unbinder;

	private boolean mError = false;
	/**
	 * Load mode of the most recent initData call; onFinish reads it to choose how to finish.
	 */
	public int ptr = 0;
	/**
	 * Reset to 1 by modes 0 and 1 and raised by one in mode 2; any other mode leaves it unchanged.
	 */
	private int page = 0;
	private int pageSize = 20;

	/**
	 * This is also the adapter's backing list, so it is changed in place after initRecyclerView
	 * rather than reassigned.
	 */
	private List<BookMarkerList.Data.Rows> rowsList;
	private CollectBookListAdapter mAdapter;
	private AihstpAdapterStatusView networkErrorView;
	private View view;

	public static BookCollectF newInstance() {
		BookCollectF fragment = new BookCollectF();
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
		// The inflated view is reused when the view is recreated and first detached from any
		// earlier parent, since a view cannot have two parents.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_collect_book, container, false);
		}
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		unbinder = ButterKnife.bind(this, view);
		initView();
		return view;
	}
	
	@Override
	protected void lazyLoadData() {
		// Always a first load, so page goes back to 1 and the loading state is shown.
		initData(0);
	}

	private void initView() {
		QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
		
		initPtrFrameLayout();
		initRecyclerView();
	}
	
	public void initData(int ptr) {
		this.ptr = ptr;
		switch (ptr) {
			case 0:
			case 1:
				page = 1;
				break;
			case 2:
				page++;
				break;
		}
		getBookMarker();
	}
	
	private void initPtrFrameLayout() {
		mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
		mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A pull gesture reloads from page 1 in mode 1, which also lets onFinish close the
				// refresh header.
				initData(1);
			}

			/**
			 * 检测是否可以刷新
			 */
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		// 默认阻尼系数
		mPtrClassicFrameLayout.setResistance(1.7f);
		// header的高度与触发刷新的距离比
		mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		// 回弹到刷新高度所用的时间
		mPtrClassicFrameLayout.setDurationToClose(200);
		// 关闭头部所用的时间
		mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
		// 释放后才刷新，而不是下拉即刷新
		mPtrClassicFrameLayout.setPullToRefresh(false);
		// 刷新时是否保持头部显示
		mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
	}
	
	private void initRecyclerView() {
		rowsList = new ArrayList<>();
		mRecyclerView.setNestedScrollingEnabled(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new CollectBookListAdapter(rowsList);
		mRecyclerView.setAdapter(mAdapter);
		networkErrorView = new AihstpAdapterStatusView(getActivity())
				.setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
				.setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
				.setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
				.setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
		// setType picks one of the states set just above; in this class 0 is used while loading, 1
		// when there is no data and 3 when a load fails.
		networkErrorView.setType(0);
		mAdapter.setEmptyView(networkErrorView);
		mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1f),
				getResources().getColor(R.color.line), 0, 0));// 设置分割线
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position indexes rowsList, which is the list the adapter shows, so tapped
				// row and bookmark always match.
				ReadBookA.startMarker(getActivity(), rowsList.get(position).getBookId(), 
						rowsList.get(position).getBookCatalogId(), rowsList.get(position).getContent());
			}
		});
	}
	
	private void getBookMarker() {
		// Load-more keeps the current rows on screen, while the other modes show the loading state
		// first.
		if (ptr != 2) {
			networkErrorView.setType(0);
			mAdapter.setEmptyView(networkErrorView);
		}
		// With REQUEST_FAILED_READ_CACHE, a failed network request falls back to the cached
		// response, which arrives through onCacheSuccess.
		OKHttpUtil.getBookFavorite(2, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				Log.e("获取书签onError", "" + response.getException().getMessage());
				mError = true;
				if (ptr == 2) {
					// Only load-more reports failure here; the other modes do it in onFinish.
					mAdapter.getLoadMoreModule().loadMoreFail();
				}
			}

			@Override
			public void onSuccess(Response<String> response) {
				AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
				mError = false;
				BookMarkerList bean = null;
				// A body that fails to parse leaves bean null and marks the load as failed.
				try {
					bean = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
				} catch (Exception e) {
					mError = true;
				}
				if (bean != null) {
					// Code 0 replaces the rows, leaving them empty if data or rows are missing.
					// Code 10 hands the user to the login-timeout handling. Any other code leaves
					// the rows untouched, and with mError false onFinish treats the load as
					// successful.
					if (bean.getCode() == 0) {
						rowsList.clear();
						if (bean.getData() != null && bean.getData().getRows() != null) {
							rowsList.addAll(bean.getData().getRows());
						}
						mAdapter.notifyDataSetChanged();
					} else if (bean.getCode() == 10) {
						UnLoginUtil.loginTimeOut(getActivity(), 1000);
					}
				}
			}

			@Override
			public void onCacheSuccess(Response<String> response) {
				// Same handling as onSuccess, applied to a response read from the cache.
				super.onCacheSuccess(response);
				AApplication.getInstance().logE("获取书签onSuccess", response.body().toString());
				mError = false;
				BookMarkerList bean = null;
				try {
					bean = GsonUtils.parseJSON(response.body().toString(), BookMarkerList.class);
				} catch (Exception e) {
					mError = true;
				}
				if (bean != null) {
					if (bean.getCode() == 0) {
						rowsList.clear();
						if (bean.getData() != null && bean.getData().getRows() != null) {
							rowsList.addAll(bean.getData().getRows());
						}
						mAdapter.notifyDataSetChanged();
					} else if (bean.getCode() == 10) {
						UnLoginUtil.loginTimeOut(getActivity(), 1000);
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Load-more ends here without touching the refresh header or the status view.
				if (ptr != 2) {
					// The null check covers a view that was unbound before the request finished,
					// since unbinding sets this field to null.
					if (ptr == 1 && mPtrClassicFrameLayout != null) {
						mPtrClassicFrameLayout.refreshComplete();
					}
					// A failed request or an unparseable body shows the failure state. Otherwise
					// the rows are handed to the adapter, or the no-data state is shown if none
					// came back.
					if (mError) {
						networkErrorView.setType(3);
						mAdapter.setEmptyView(networkErrorView);
					} else {
						if (rowsList.size() > 0) {
							mAdapter.setList(rowsList);
						} else {
							networkErrorView.setType(1);
							mAdapter.setEmptyView(networkErrorView);
						}
					}
				}
			}
		});
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields; the cached view is bound again in the next onCreateView.
		unbinder.unbind();
	}
}
