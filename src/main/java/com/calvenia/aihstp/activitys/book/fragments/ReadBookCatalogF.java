/*
 * Shows a book's table of contents as an expandable tree flattened into a RecyclerView, opened
 * along the branch of the current catalog entry. getBookCatalog loads the tree into bookCatalogs.
 * doData then gives every node its depth and its id path from the root, gathers the leaves into
 * sectionList and builds the visible rows in bookElements, opening only the ancestors of
 * catalogId. Tapping a row with children toggles it and rebuilds the rows from the stored flags,
 * while tapping a leaf asks the host ReadBookA to open it. changeCatalogShow lets the host move
 * the current entry, and scrollToShow centres it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.activitys.book.adapter.BookCatalogListAdapter;
import com.calvenia.aihstp.activitys.book.bean.BookCatalog;
import com.calvenia.aihstp.beans.BookCatalogData;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读目录
 */

public class ReadBookCatalogF extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BookCatalogListAdapter mAdapter;
    private View view;
    /**
     * Root nodes of the loaded tree. Nodes keep their expansion flags between rebuilds.
     */
    private List<BookCatalog> bookCatalogs = new ArrayList<>();
    /**
     * Visible rows in display order. The adapter was built on this list object, so every rebuild
     * clears and refills it in place before notifying.
     */
    private List<BookCatalog> bookElements = new ArrayList<>();
    private String bookId = "";
    /**
     * Id of the current catalog entry. It decides which branch collectElements opens, which row
     * the adapter highlights and where the list scrolls.
     */
    private String catalogId = "";
    /**
     * Leaf nodes in depth-first order, filled by collectList and searched by getPosition.
     */
    public ArrayList<BookCatalog> sectionList = new ArrayList<>();


    public static ReadBookCatalogF newInstance(String bookId, String catalogId) {
        ReadBookCatalogF fragment = new ReadBookCatalogF();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("catalogId", catalogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 获取关联的Activity
    public ReadBookA getFragmentActicity() {
        // Throws ClassCastException unless the fragment is hosted by ReadBookA.
        return (ReadBookA) getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            bookId = getArguments().getString("bookId");
            catalogId = getArguments().getString("catalogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_book_contents, container, false);
        }

        // A reused view is detached from its former container before it is returned again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        getBookCatalog();
        return view;
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new BookCatalogListAdapter(bookElements);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is toggled before the leaf check, so a leaf's flag flips too, although
                // a leaf never triggers a rebuild.
                BookCatalog bookCatalog = bookElements.get(position);
                bookCatalog.setExpand(!bookCatalog.isExpand());
                if (bookCatalog.getChildren() == null || bookCatalog.getChildren().size() == 0) {
                    // A leaf has no rows to reveal, so the host is asked to open it instead.
                    getFragmentActicity().toPositionCatalog(bookCatalog.getId(), "");
                } else {
                    bookElements.clear();
                    // Rebuilds from the flags already stored on the nodes rather than from
                    // catalogId, so branches the user opened or closed keep their state. It also
                    // sets isFirstLast on top-level rows.
                    collectElementsClick(bookCatalogs, true);
                    mAdapter.notifyDataSetChanged();
                    // Only a top-level row is scrolled to the top of the list after it is toggled.
                    if (bookCatalog.isFirstLast) {
                        int showPosition = getShowPosition(bookCatalog.getId());
                        mLinearLayoutManager.scrollToPositionWithOffset(showPosition, 0);
                    }
                }
            }
        });
    }

    public void getBookCatalog() {
        // The network and cache callbacks parse alike. A body that fails to parse, a non-zero code
        // or null data leaves the tree unchanged.
        OKHttpUtil.getBookCatalog(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取目录onSuccess", response.body().toString());
                BookCatalogData bookCatalogData = null;
                try {
                    bookCatalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {
                }
                if (bookCatalogData == null) {
                    return;
                }
                if (bookCatalogData.getCode() == 0) {
                    if (bookCatalogData.getData() == null) {
                        return;
                    }
                    bookCatalogs.clear();
                    bookCatalogs.addAll(bookCatalogData.getData());
                    doData();

                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                Log.e("获取目录onSuccess", response.body().toString());
                BookCatalogData bookCatalogData = null;
                try {
                    bookCatalogData = GsonUtils.parseJSON(response.body().toString(), BookCatalogData.class);
                } catch (Exception e) {
                }
                if (bookCatalogData == null) {
                    return;
                }
                if (bookCatalogData.getCode() == 0) {
                    if (bookCatalogData.getData() == null) {
                        return;
                    }
                    bookCatalogs.clear();
                    bookCatalogs.addAll(bookCatalogData.getData());
                    doData();

                }
            }
        });
    }

    private void doData() {
        // The annotation must run first because collectElements reads each node's depth and id
        // path set here.
        initCatalogList(bookCatalogs, 0, new ArrayList<String>(), new ArrayList<Integer>(), new ArrayList<String>());
        // sectionList is rebuilt before collectElements because getPosition searches it for
        // catalogId.
        sectionList.clear();
        collectList(bookCatalogs);

        bookElements.clear();
        collectElements(bookCatalogs);
        mAdapter.currentCatalogId = catalogId;
        mAdapter.notifyDataSetChanged();
        scrollToShow();
    }

    /**
     * Returns the index in sectionList of the leaf with this id. An absent id, including the id of
     * a node that has children, yields 0, the first leaf.
     */
    private int getPosition(String catalogId) {
        int positionCatalogId = 0;
        for (int i = 0; i < sectionList.size(); i++) {
            BookCatalog bookCatalog = sectionList.get(i);
            if (catalogId.equals(bookCatalog.getId())) {
                positionCatalogId = i;
                break;
            }
        }
        return positionCatalogId;
    }

    /**
     * Depth-first walk that adds each node without children. For roots A (children A1, A2) and B,
     * the result is A1, A2, B.
     */
    private void collectList(List<BookCatalog> bookCatalogs) {
        for (int i = 0; i < bookCatalogs.size(); i++) {
            BookCatalog bookCatalog = bookCatalogs.get(i);
            if (bookCatalog.getChildren() == null || bookCatalog.getChildren().size() == 0) {
                sectionList.add(bookCatalog);
            } else {
                collectList(bookCatalog.getChildren());
            }
        }
    }

    /**
     * Flattens the tree into bookElements, opening a node only when the current leaf's id path
     * holds this node's id at this node's depth. With catalogId A2, whose path is [A, A2], A opens
     * while A1 and B stay closed, giving the rows A, A1, A2, B.
     */
    private void collectElements(List<BookCatalog> bookCatalogs) {
        for (int i = 0; i < bookCatalogs.size(); i++) {
            BookCatalog bookCatalog = bookCatalogs.get(i);

            // The loop body runs only for a non-empty list, and any non-empty tree has at least
            // one leaf, so sectionList has an element to fetch.
            int position = getPosition(catalogId);
            BookCatalog findCatalog = sectionList.get(position);
            List<String> catalogIdList = findCatalog.getCatalogIdList();
            if (catalogIdList.size() >= bookCatalog.position && catalogIdList.get(bookCatalog.position).equals(bookCatalog.getId())) {
                bookCatalog.isExpand = true;
            } else {
                bookCatalog.isExpand = false;
            }

            bookElements.add(bookCatalog);
            if (bookCatalog.isExpand()) {
                if (bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
                    collectElements(bookCatalog.getChildren());
                }
            }
        }
    }

    /**
     * isFirst is true only on the top-level call, so isFirstLast is set on root rows and cleared
     * on every deeper visible row.
     */
    private void collectElementsClick(List<BookCatalog> bookCatalogs, boolean isFirst) {
        for (int i = 0; i < bookCatalogs.size(); i++) {
            BookCatalog bookCatalog = bookCatalogs.get(i);
            if (isFirst) {
                bookCatalog.isFirstLast = true;
            } else {
                bookCatalog.isFirstLast = false;
            }
            bookElements.add(bookCatalog);
            if (bookCatalog.isExpand()) {
                if (bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
                    collectElementsClick(bookCatalog.getChildren(), false);
                }
            }
        }
    }

    /**
     * 0 第一级 1第二级 2 3 4
     *
     * @param bookCatalogs
     * @param position
     */
    private void initCatalogList(List<BookCatalog> bookCatalogs, int position, List<String> list, List<Integer> listPosition, List<String> listText) {
        // Each node receives its depth (position), its index among its siblings, and copies of the
        // id, index and name paths from the root down to itself. The incoming lists hold exactly
        // one entry per ancestor, so this node's entry lands at index position, and
        // remove(position) restores the lists for the next sibling. For roots A (children A1, A2)
        // and B: A gets ids [A] and indices [0], A1 gets [A, A1] and [0, 0], and A2 gets [A, A2],
        // [0, 1] and isFinish true.
        for (int i = 0; i < bookCatalogs.size(); i++) {
            BookCatalog bookCatalog = bookCatalogs.get(i);
            bookCatalog.position = position;
            bookCatalog.positionIndex = i;

            list.add(bookCatalog.getId());
            List<String> listId = new ArrayList<>();
            listId.addAll(list);
            bookCatalog.setCatalogIdList(listId);
            list.remove(position);

            listPosition.add(i);
            List<Integer> listPositionNew = new ArrayList<>();
            listPositionNew.addAll(listPosition);
            bookCatalog.setCatalogPositionList(listPositionNew);
            // position is an int, so this removes by index, not the Integer value.
            listPosition.remove(position);

            listText.add(bookCatalog.getName());
            List<String> listTextNew = new ArrayList<>();
            listTextNew.addAll(listText);
            bookCatalog.setCatalogTextList(listTextNew);
            listText.remove(position);
            // isFinish marks the last node among its siblings.
            if (i == bookCatalogs.size() - 1) {
                bookCatalog.isFinish = true;
            } else {
                bookCatalog.isFinish = false;
            }
            bookCatalogs.set(i, bookCatalog);

            if (bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
                // The child call receives this node's own path lists. It appends to them and
                // removes from them, leaving them as they were.
                initCatalogList(bookCatalog.getChildren(), bookCatalog.position + 1, bookCatalog.getCatalogIdList(), bookCatalog.getCatalogPositionList(), bookCatalog.getCatalogTextList());
            }
        }
    }

    /**
     * Called by the host when the current entry changes. It reopens the tree along the new entry's
     * branch, discarding manual toggles, then highlights and centres that entry. mAdapter is null
     * before the first view creation, so only the rebuild runs at that point.
     */
    public void changeCatalogShow(String catalogId) {
        this.catalogId = catalogId;
        bookElements.clear();
        collectElements(bookCatalogs);

        if (mAdapter != null) {
            mAdapter.currentCatalogId = catalogId;
            mAdapter.notifyDataSetChanged();
        }
        scrollToShow();
    }

    public void scrollToShow() {
        final int position = getShowPosition(catalogId);

        if (mRecyclerView != null && mLinearLayoutManager != null) {
            // Posting defers the scroll to a later message on the view's thread, and the height is
            // read at that time. An offset of half the height puts the row's top edge at the
            // middle of the list.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, mRecyclerView.getHeight() / 2);
                }
            });
        }
    }

    /**
     * Returns the index in the visible rows, or 0 when the id is not currently shown.
     */
    private int getShowPosition(String catalogId) {
        int positionCatalogId = 0;
        if (bookElements != null) {
            for (int i = 0; i < bookElements.size(); i++) {
                BookCatalog bookCatalog = bookElements.get(i);
                if (catalogId.equals(bookCatalog.getId())) {
                    positionCatalogId = i;
                    break;
                }
            }
        }
        return positionCatalogId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView, and scrollToShow checks it, so scrolling is skipped once
        // the view is gone.
        unbinder.unbind();
    }

}
