/*
 * Shows a book's table of contents as a tree flattened into one list, where only expanded branches
 * add rows. On creation it copies the reading activity's catalog nodes. It stamps each node with
 * its depth, its sibling index and its root-to-node paths of ids, indexes and names, then gathers
 * the leaf nodes into sectionList. When the view is built, and whenever changeCatalogShow is
 * called, it opens the branch leading to the current section and flattens the tree into
 * bookElements for the adapter. Tapping a branch toggles it and rebuilds the rows from the stored
 * flags, while tapping a leaf asks the activity to jump to that section.
 */
package com.calvenia.aihstp.activitys.book.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.BookReadA;
import com.calvenia.aihstp.activitys.book.adapter.BookCatalogListAdapter;
import com.calvenia.aihstp.activitys.book.bean.BookCatalog;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子书目录
 */
public class BookCatalogF extends Fragment {
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	Unbinder unbinder;

	private View view;

	/**
	 * Root nodes of the tree; addAll copies references, so these are the activity's own node
	 * objects and the depth, path and expand values written here land on them.
	 */
	private List<BookCatalog> bookCatalogs = new ArrayList<>();
	/**
	 * Rows currently shown, a pre-order walk that descends only into expanded nodes; the adapter
	 * holds this same list, so it is cleared and refilled in place, never replaced.
	 */
	private List<BookCatalog> bookElements = new ArrayList<>();
	private BookCatalogListAdapter mAdapter;
	private String bookId = "";
	/**
	 * Id of the section being read; it decides which branch collectElements opens and which row
	 * the adapter marks as current.
	 */
	private String catalogId = "";

	/**
	 * Every leaf node in reading order, filled once in onCreate and searched by getPosition.
	 */
	public ArrayList<BookCatalog> sectionList = new ArrayList<>();

	public static BookCatalogF newInstance(String bookId, String catalogId) {
		BookCatalogF fragment = new BookCatalogF();
		Bundle args = new Bundle();
		args.putString("bookId", bookId);
		args.putString("catalogId", catalogId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The host must be the reading activity, or this cast fails.
	 */
	public BookReadA getFragmentActicity() {
		return (BookReadA) getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			bookId = getArguments().getString("bookId");
			catalogId = getArguments().getString("catalogId");
			// The activity's catalog has to be loaded before this fragment is created, because it
			// is copied only here.
			bookCatalogs.addAll(getFragmentActicity().bookCatalogs);
			// Starts at depth 0 with empty path lists; this must run before collectList and
			// collectElements, which read the stamped paths.
			initCatalogList(bookCatalogs, 0, new ArrayList<String>(), new ArrayList<Integer>(),
					new ArrayList<String>());
			collectList(bookCatalogs);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is reused when the view is recreated; it is first detached from any
		// earlier parent, since a view cannot have two parents.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_book_contents, container, false);
		}
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		unbinder = ButterKnife.bind(this, view);
		initRecyclerView();
		doData();
		return view;
	}

	private void initRecyclerView() {
		mRecyclerView.setNestedScrollingEnabled(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new BookCatalogListAdapter(bookElements);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				BookCatalog bookCatalog = bookElements.get(position);
				bookCatalog.setExpand(!bookCatalog.isExpand());
				// A node without children is a section, so the activity jumps to it and the rows
				// stay as they are. Otherwise the rows are rebuilt from the flags, so collapsing
				// hides all descendants while their own flags are kept for the next expand.
				if (bookCatalog.getChildren() == null || bookCatalog.getChildren().size() == 0) {
					getFragmentActicity().toPositionCatalog(bookCatalog.getId());
				} else {
					bookElements.clear();
					collectElementsClick(bookCatalogs);
					mAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	private void doData() {
		bookElements.clear();
		collectElements(bookCatalogs);
		// Set before notifying so the redraw already marks the current section.
		mAdapter.currentCatalogId = catalogId;
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Linear search of the leaves by id; an id matching no leaf gives 0, so the first section's
	 * path is used.
	 */
	private int getPosition(String id) {
		int position = 0;
		for (int x = 0; x < sectionList.size(); x++) {
			if (id.equals(sectionList.get(x).getId())) {
				position = x;
				break;
			}
		}
		return position;
	}

	/**
	 * Depth-first, so leaves are added in reading order; a node whose child list is null or empty
	 * counts as a leaf.
	 */
	private void collectList(List<BookCatalog> bookCatalogs) {
		for (BookCatalog bookCatalog : bookCatalogs) {
			if (bookCatalog.getChildren() != null && bookCatalog.getChildren().size() != 0) {
				collectList(bookCatalog.getChildren());
			} else {
				sectionList.add(bookCatalog);
			}
		}
	}

	private void collectElements(List<BookCatalog> bookCatalogs) {
		for (BookCatalog bookCatalog : bookCatalogs) {
			// Path of the current section: entry d is the id of its ancestor at depth d, and the
			// last entry is the section itself.
			List<String> catalogIdList = sectionList.get(getPosition(catalogId)).getCatalogIdList();
			// A node opens only if it is the path's entry at its own depth. With path [A, A2,
			// A2b], A and A2 open and all their siblings close, and a closed node's subtree is
			// skipped.
			if (catalogIdList.size() >= bookCatalog.position && catalogIdList.get(bookCatalog.position)
					.equals(bookCatalog.getId())) {
				bookCatalog.isExpand = true;
			} else {
				bookCatalog.isExpand = false;
			}
			bookElements.add(bookCatalog);
			if (bookCatalog.isExpand() && bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
				collectElements(bookCatalog.getChildren());
			}
		}
	}

	/**
	 * Unlike collectElements, this reads the existing expand flags instead of recomputing them, so
	 * the user's toggles are kept.
	 */
	private void collectElementsClick(List<BookCatalog> bookCatalogs) {
		for (BookCatalog bookCatalog : bookCatalogs) {
			bookElements.add(bookCatalog);
			if (bookCatalog.isExpand() && bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
				collectElementsClick(bookCatalog.getChildren());
			}
		}
	}

	/**
	 * The three lists work as stacks holding the parent's path. Each node pushes its id, index and
	 * name, saves copies as its own paths, then removes the entry at index position (its depth) to
	 * restore the parent's path for the next sibling. Example: root A at depth 0 saves [A] and the
	 * list returns to []; its child B runs at depth 1 on A's saved list, saves [A, B], and the
	 * list returns to [A].
	 */
	private void initCatalogList(List<BookCatalog> catalogList, int position, List<String> catalogIdList,
			List<Integer> catalogPositionList, List<String> catalogTextList) {
		for (int i = 0; i < catalogList.size(); i++) {
			BookCatalog bookCatalog = catalogList.get(i);
			bookCatalog.position = position;
			bookCatalog.positionIndex = i;
			// 目录集合
			catalogIdList.add(bookCatalog.getId());
			List<String> idlist = new ArrayList<>();
			idlist.addAll(catalogIdList);
			bookCatalog.setCatalogIdList(idlist);
			// 移除当前
			catalogIdList.remove(position);

			// 位置集合
			catalogPositionList.add(i);
			List<Integer> positionlist = new ArrayList<>();
			positionlist.addAll(catalogPositionList);
			bookCatalog.setCatalogPositionList(positionlist);
			// 移除当前
			catalogPositionList.remove(position);

			// 目录名字集合
			catalogTextList.add(bookCatalog.getName());
			List<String> textlist = new ArrayList<>();
			textlist.addAll(catalogTextList);
			bookCatalog.setCatalogTextList(textlist);
			// 移除当前
			catalogTextList.remove(position);

			catalogList.set(i, bookCatalog);
			if (bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
				// Children start from this node's own saved lists, so they extend its path; those
				// lists hold their saved contents again once the call returns.
				initCatalogList(bookCatalog.getChildren(), (bookCatalog.position + 1), bookCatalog.getCatalogIdList(),
						bookCatalog.getCatalogPositionList(), bookCatalog.getCatalogTextList());
			}
		}
	}

	/**
	 * Drops any manual toggles and reopens only the branch of the given section. It needs the view
	 * to exist already, because it uses mAdapter.
	 */
	public void changeCatalogShow(String catalogId) {
		this.catalogId = catalogId;
		bookElements.clear();
		collectElements(bookCatalogs);
		mAdapter.currentCatalogId = catalogId;
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound list field; the cached view is kept and bound again in the next
		// onCreateView.
		unbinder.unbind();
	}
}
