/*
 * Shows the user's favorited courses as an expandable two-level list with pull-to-refresh. Each
 * load (the first through lazyLoadData, later by pulling) fetches the favorites and groups the
 * rows by book id into synthetic parent items whose child list holds those rows. It then stamps
 * every item with its depth and sibling count and flattens the expanded part of the tree into
 * elements, the list the adapter shows. Tapping a parent toggles it and re-flattens; tapping a row
 * without children opens the course reader. The request callbacks share mError and ptr with
 * onFinish, which picks the status view or hands the rows to the adapter.
 */
package com.calvenia.aihstp.activitys.course.fragments;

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
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.common.utils.QMUIStatusBarHelper;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.activitys.course.adapter.CourseCollectListAdapter;
import com.calvenia.aihstp.activitys.course.bean.CourseCollectData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 收藏的课程
 */
public class CourseCollectF extends BaseFragment {

    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    private View view;

    /**
     * Raw rows from the last parsed response with code 0, in server order; cleared and refilled
     * together with the other three lists.
     */
    private List<CourseCollectData.CourseCollectInfo.CourseCollect> courseCollects = new ArrayList<>();

    /**
     * Rows grouped by book id. LinkedHashMap keeps groups in the order each book id first appears,
     * which becomes the display order of the parents.
     */
    private Map<String, List<CourseCollectData.CourseCollectInfo.CourseCollect>> courseIdMap = new LinkedHashMap<>();

    /**
     * Top-level tree: one synthetic parent per book id, whose child is that book's rows.
     */
    private List<CourseCollectData.CourseCollectInfo.CourseCollect> courseCollectList = new ArrayList<>();

    /**
     * Flattened visible rows: every parent plus the rows of expanded parents. The adapter is built
     * on this same list object, so it is refilled in place and never replaced.
     */
    private List<CourseCollectData.CourseCollectInfo.CourseCollect> elements = new ArrayList<>();

    private CourseCollectListAdapter mAdapter;

    /**
     * Set by a request error or a parse failure and cleared at the start of each success or cache
     * callback; onFinish reads it to choose the load-failed view.
     */
    private boolean mError = false;

    /**
     * Load mode: 0 first load, 1 pull-to-refresh, 2 next page. It decides the page reset, whether
     * the loading view is shown and whether onFinish closes the refresh header.
     */
    public int ptr = 0;
    /**
     * Reset to 1 for modes 0 and 1, incremented for mode 2; any other mode leaves it unchanged.
     */
    private int page = 0;
    private int pageSize = 20;

    private AihstpAdapterStatusView networkErrorView;

    public static CourseCollectF newInstance() {
        CourseCollectF fragment = new CourseCollectF();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and detached from its old parent first,
        // since a view that has a parent cannot be added again. Binding and initView still run
        // each time, so every recreation builds a new adapter over the same elements list.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_collect_course, container, false);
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
        // The first load uses mode 0: page 1 and the loading view.
        initData(0);
    }


    private void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        initPtrFrameLayout();
        initRecyclerView();
    }


    /**
     * @param ptr ptr 的用于控制下拉刷新，上拉加载更多
     */
    public void initData(int ptr) {
        this.ptr = ptr;
        if (ptr == 0 || ptr == 1)
            page = 1;
        else if (ptr == 2)
            page++;
        getBookMarker();
    }


    /**
     * 列表 下拉刷新、上拉下拉布局
     */
    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top, so the pull
                // gesture does not compete with list scrolling.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mPtrClassicFrameLayout.setResistance(1.7f);
        // The header must be dragged 1.2 times its height before a refresh is triggered.
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        // Close durations are in milliseconds: 200 for the pull-back, 1000 for hiding the header
        // after refreshComplete.
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release rather than while dragging, and
        // the header stays shown until refreshComplete.
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);

    }

    /**
     * 列表展示
     */
    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds elements itself; later code mutates that list and notifies the adapter
        // instead of building a new one.
        mAdapter = new CourseCollectListAdapter(elements);
        mRecyclerView.setAdapter(mAdapter);
        (networkErrorView = new AihstpAdapterStatusView(getActivity())
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败"))
                .setType(0);
        // The status view switches by type: 0 loading, 1 no data, 2 network error, 3 load failed,
        // matching the four image-text pairs above. It starts in the loading state.
        mAdapter.setEmptyView(networkErrorView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes elements, the flattened visible list, so it maps straight to
                // the tapped item.
                CourseCollectData.CourseCollectInfo.CourseCollect courseCollect = elements.get(position);
                    courseCollect.isExpand = !courseCollect.isExpand;
                // A row without a child list opens the reader at its saved catalog. A parent is
                // re-flattened from the top-level tree instead, so with A holding a1 and a2, the
                // visible list [A, B] becomes [A, a1, a2, B].
                if (courseCollect.child == null) {
                    CourseReadA.start(getActivity(), courseCollect.getBookId(), courseCollect.getBookName(), courseCollect.getAuthor(), courseCollect.getCoverUrl(), courseCollect.getBookCatalogId());
                } else {
                    elements.clear();
                    collectElements(courseCollectList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 收藏的书籍列表
     * 使用 OkGo 网络框架请求，支持缓存
     */
    private void getBookMarker() {
        // Only the first load and refresh switch to the loading view; a page load keeps the
        // current list on screen.
        if (ptr != 2) {
            networkErrorView.setType(0);
            mAdapter.setEmptyView(networkErrorView);
        }
        // With REQUEST_FAILED_READ_CACHE, OkGo tries the network first and falls back to a cached
        // response when the request fails, delivered through onCacheSuccess.
        OKHttpUtil.getBookFavorite(1, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取有声课程收藏列表onError", "" + response.getException().getMessage());
                // The lists are left as they were; onFinish then sets the load-failed state.
                mError = true;
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程收藏列表onSuccess", response.body().toString());
                mError = false;
                CourseCollectData courseCollectData = null;
                // A parse failure leaves courseCollectData null and sets mError. The lists are
                // then left untouched, and onFinish shows the load-failed view.
                try {
                    courseCollectData = GsonUtils.parseJSON(response.body().toString(), CourseCollectData.class);
                } catch (Exception e) {
                    mError = true;
                }
                if (courseCollectData != null) {
                    // Code 0 clears all four lists together so rows, groups, tree and visible rows
                    // stay consistent; if data or rows is missing they stay empty and onFinish
                    // shows no data. Code 10 starts the login-timeout flow with request code 1000;
                    // other codes change nothing.
                    if (courseCollectData.getCode() == 0) {
                        courseCollects.clear();
                        courseIdMap.clear();
                        courseCollectList.clear();
                        elements.clear();
                        // The order matters: group rows into the tree, stamp depths starting at 0
                        // for the top level, then flatten whatever is expanded.
                        if (courseCollectData.getData() != null && courseCollectData.getData().getRows() != null) {
                            courseCollects.addAll(courseCollectData.getData().getRows());
                            initCourseCollectList();
                            collectCourseCollectList(courseCollectList, 0);
                            collectElements(courseCollectList);
                        }
                    } else if (courseCollectData.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(getActivity(), 1000);
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Same parsing and rebuilding as onSuccess, applied to the cached body; a login
                // timeout here passes request code 1001.
                super.onCacheSuccess(response);
                AApplication.getInstance().logE("获取有声课程收藏列表onSuccess", response.body().toString());
                mError = false;
                CourseCollectData courseCollectData = null;
                try {
                    courseCollectData = GsonUtils.parseJSON(response.body().toString(), CourseCollectData.class);
                } catch (Exception e) {
                    mError = true;
                }
                if (courseCollectData != null) {
                    if (courseCollectData.getCode() == 0) {
                        courseCollects.clear();
                        courseIdMap.clear();
                        courseCollectList.clear();
                        elements.clear();
                        if (courseCollectData.getData() != null && courseCollectData.getData().getRows() != null) {
                            courseCollects.addAll(courseCollectData.getData().getRows());
                            initCourseCollectList();
                            collectCourseCollectList(courseCollectList, 0);
                            collectElements(courseCollectList);
                        }
                    } else if (courseCollectData.getCode() == 10) {
                        UnLoginUtil.loginTimeOut(getActivity(), 1001);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success, cache or error. Only a pull-to-refresh opened the header, so
                // only mode 1 closes it; the null check covers a view that has already been
                // unbound.
                if (ptr == 1 && mPtrClassicFrameLayout != null) {
                    mPtrClassicFrameLayout.refreshComplete();
                }
                // mError takes priority: after a failure the load-failed state is set even though
                // the lists still hold rows from the last good load.
                if (mError) {
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                } else {
                    if (elements.size() > 0) {
                        mAdapter.setList(elements);
                    } else {
                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                    }
                }
            }
        });
    }


    /**
     * 把有子课程的收藏，归并到 courseCollectList 中
     */
    private void initCourseCollectList() {
        // Expects courseIdMap and courseCollectList to be empty, as the callers clear them;
        // otherwise new groups would be appended to old ones. Rows A(book 7), B(book 9), C(book 7)
        // give {7: [A, C], 9: [B]} and two parents, G7 with child [A, C] and G9 with child [B].
        if (courseCollects != null && courseCollects.size() > 0) {
            for (CourseCollectData.CourseCollectInfo.CourseCollect courseCollect : courseCollects) {
                String id = courseCollect.getBookId();
                if (courseIdMap.containsKey(id)) {
                    // This local courseCollectList shadows the field; it is one book's group, not
                    // the top-level tree.
                    List<CourseCollectData.CourseCollectInfo.CourseCollect> courseCollectList = courseIdMap.get(id);
                    courseCollectList.add(courseCollect);
                } else {
                    List<CourseCollectData.CourseCollectInfo.CourseCollect> courseCollectList = new LinkedList<>();
                    courseCollectList.add(courseCollect);
                    courseIdMap.put(id, courseCollectList);
                }
            }
            for (Map.Entry<String, List<CourseCollectData.CourseCollectInfo.CourseCollect>> entry : courseIdMap.entrySet()) {
                String key = entry.getKey();
                List<CourseCollectData.CourseCollectInfo.CourseCollect> value = entry.getValue();
                // The parent copies cover, id, type, book id, book name, catalog id and catalog
                // name from its group's first row, and gets no author. Its child is the group
                // itself, so it is never null, and tapping a parent always toggles instead of
                // opening the reader.
                CourseCollectData.CourseCollectInfo.CourseCollect groupCourseCollect = new CourseCollectData.CourseCollectInfo.CourseCollect();
                groupCourseCollect.setCoverUrl(value.get(0).getCoverUrl());
                groupCourseCollect.setId(value.get(0).getId());
                groupCourseCollect.setType(value.get(0).getType());
                groupCourseCollect.setBookId(value.get(0).getBookId());
                groupCourseCollect.setBookName(value.get(0).getBookName());
                groupCourseCollect.setBookCatalogId(value.get(0).getBookCatalogId());
                groupCourseCollect.setBookCatalogName(value.get(0).getBookCatalogName());
                groupCourseCollect.child = value;
                courseCollectList.add(groupCourseCollect);
            }
        }
    }


    /**
     * Walks the tree depth-first, setting position to the depth and positionNum to the size of the
     * list the item sits in. In the grouping example, G7 gets 0 and 2, A and C get 1 and 2, and B
     * under G9 gets 1 and 1.
     */
    private void collectCourseCollectList(List<CourseCollectData.CourseCollectInfo.CourseCollect> lists, int pos) {
        for (int i = 0; i < lists.size(); i++) {
            CourseCollectData.CourseCollectInfo.CourseCollect courseCollectList = lists.get(i);
            courseCollectList.position = pos;
            courseCollectList.positionNum = lists.size();
            lists.set(i, courseCollectList);
            if (courseCollectList.child != null && courseCollectList.child.size() > 0) {
                collectCourseCollectList(courseCollectList.child, courseCollectList.position + 1);
            }
        }
    }

    /**
     * Appends to elements without clearing it, so callers clear first. Items come in preorder, a
     * parent followed by its visible rows, and the walk never enters a collapsed subtree.
     */
    private void collectElements(List<CourseCollectData.CourseCollectInfo.CourseCollect> lists) {
        for (CourseCollectData.CourseCollectInfo.CourseCollect list : lists) {
            elements.add(list);
            if (list.isExpand && list.child != null && list.child.size() > 0) {
                collectElements(list.child);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound view references; the cached view and the lists are kept for the next
        // onCreateView.
        unbinder.unbind();

    }


}
