/*
 * Shows a course's audio catalog as an expandable tree inside CourseReadA. The host pushes its
 * catalog tree and play list through notifyData. collectElements then flattens the tree into
 * voiceElements, opening only the branch that leads to the playing item, and the list scrolls that
 * item to mid-screen. Tapping a branch toggles it and re-flattens from the current expand flags.
 * Tapping a leaf runs the VIP check, which either asks the host to jump there or starts the login,
 * recharge or purchase screens.
 */
package com.calvenia.aihstp.activitys.course.fragments;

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
import com.calvenia.aihstp.activitys.course.CourseBuyA;
import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.activitys.course.adapter.CourseCatalogMenuListAdapter;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.activitys.course.util.VipPlayUtil;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程 目录
 */
public class CourseReadCatalogF extends Fragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    private View view;

    private String bookId = "";
    private String bookName = "";
    private String bookAuthor = "";
    private String bookImage = "";
    //我正在听的课程 catalogId
    private String catalogId = "";
    /**
     * Index into playList of the playing entry; collectElements reads that entry's catalog-id
     * path, so it must be a valid index whenever the list is rebuilt.
     */
    private int playPosition;

    private CourseCatalogMenuListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    //通过 collectElements 归并 所有父菜单和可显示的可显示的子菜单到 voiceElements
    private List<VoiceCatalog> voiceElements = new ArrayList<>();
    /**
     * Top-level catalog items copied from the host by notifyData. The container is new but the
     * items are the host's own objects, so expand flags changed here are shared with the host.
     */
    private List<VoiceCatalog> voiceCatalogs = new ArrayList<>();
    public List<VoiceCatalog> playList = new ArrayList<>();

    public static CourseReadCatalogF newInstance(String bookId, String bookName, String bookAuthor, String bookImage, String catalogId) {
        CourseReadCatalogF fragment = new CourseReadCatalogF();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookName", bookName);
        bundle.putString("bookAuthor", bookAuthor);
        bundle.putString("bookImage", bookImage);
        bundle.putString("catalogId", catalogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Casts without a check, so the host must be CourseReadA; it returns null once detached, which
     * notifyData tests for.
     */
    public CourseReadA getFragmentActicity() {
        return (CourseReadA) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookId = getArguments().getString("bookId");
            bookName = getArguments().getString("bookName");
            bookAuthor = getArguments().getString("bookAuthor");
            bookImage = getArguments().getString("bookImage");
            catalogId = getArguments().getString("catalogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused, detached from any old parent before it is
        // returned; binding and the adapter are redone on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_book_contents, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }


    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mAdapter = new CourseCatalogMenuListAdapter(voiceElements);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes voiceElements, the flattened visible list.
                VoiceCatalog voiceCatalog = voiceElements.get(position);
                voiceCatalog.isExpand = !voiceCatalog.isExpand;
                // Items with no children are playable leaves; VipPlayUtil picks the listener
                // callback from the item's charge type and buy type.
                if (voiceCatalog.getChildren() == null || voiceCatalog.getChildren().size() == 0) {
                    new VipPlayUtil().
                            VipPlay(voiceCatalog.getChargeType(), voiceCatalog.getBuyType(), new VipPlayUtil.VipPlayListener() {
                                @Override
                                public void onDo() {
                                    // Hands playback to the host, which moves to this catalog
                                    // item.
                                    getFragmentActicity().toPositionCatalog(voiceCatalog.getId());
                                }

                                @Override
                                public void onLoginHint(String content, String sureStr) {
                                    UnLoginUtil.goLoginForResultNoDialog(getActivity(), 1000);
                                }

                                @Override
                                public void onRechargeHint(String content, String sureStr) {
                                    UnLoginUtil.goRecharge(getActivity(), new DialogCommonHint.DialogCommonHintListener() {
                                        @Override
                                        public void sure(DialogCommonHint view) {
                                            view.dismiss();
                                            // Confirming goes to member recharge with request code
                                            // 1001, while cancelling opens the purchase screen for
                                            // this course using the book details from the
                                            // arguments.
                                            MemberRechargeA.startForResult(getActivity(), 1001);
                                        }

                                        @Override
                                        public void cancle(DialogCommonHint view) {
                                            BookDetail bookDetail = new BookDetail();
                                            bookDetail.setId(bookId);
                                            bookDetail.setName(bookName);
                                            bookDetail.setAuthor(bookAuthor);
                                            bookDetail.setCoverUrl(bookImage);
                                            CourseBuyA.start(getActivity(), bookDetail);
                                        }
                                    });
                                }
                            });

                } else {
                    // Rebuilds from the current expand flags, not the playing path, and marks the
                    // top-level rows so the check below can tell them apart.
                    voiceElements.clear();
                    collectElementsClick(voiceCatalogs, true);
                    mAdapter.notifyDataSetChanged();
                    // Only a top-level tap scrolls: that row is pinned to the top (offset 0) so
                    // its newly opened children show beneath it.
                    if (voiceCatalog.isFirstLast) {
                        mLinearLayoutManager.scrollToPositionWithOffset(getShowPosition(voiceCatalog.getId()), 0);
                    }
                }
            }
        });
    }


    /**
     * Copies the host's tree and play list and records the playing item. It then re-flattens
     * around that item, highlights it through the adapter's currentCatalogId and scrolls to it.
     * Does nothing while detached.
     */
    public void notifyData(String audioId, int position) {
        if (getFragmentActicity() != null) {
            this.catalogId = audioId;
            this.playPosition = position;
            voiceCatalogs.clear();
            voiceCatalogs.addAll(getFragmentActicity().voiceCatalogs);
            playList.clear();
            playList.addAll(getFragmentActicity().playList);
            voiceElements.clear();
            collectElements(voiceCatalogs);
            mAdapter.currentCatalogId = audioId;
            mAdapter.notifyDataSetChanged();
            scrollToShow(audioId);
        }
    }


    /**
     * 目录列表，展开正在播放的目录路径
     *
     * @param list
     */
    private void collectElements(List<VoiceCatalog> list) {
        // Every item's expand flag is overwritten to match the playing path, discarding manual
        // toggles, with getPosition() as the index into the playing entry's catalog-id list. With
        // ids [c1, c5, c9], an item at index 1 with id c5 opens, one at index 1 with id c6 closes,
        // and one at index 3 closes because the list has only three ids.
        for (VoiceCatalog bookCatalog : list) {
            if (playList != null) {
                List<String> catalogIdList = playList.get(playPosition).getCatalogIdList();
                if (catalogIdList.size() > bookCatalog.getPosition() && catalogIdList.get(bookCatalog.getPosition()).equals(bookCatalog.getId())) {
                    bookCatalog.isExpand = true;
                } else {
                    bookCatalog.isExpand = false;
                }
            }
            voiceElements.add(bookCatalog);
            if (bookCatalog.isExpand() && bookCatalog.getChildren() != null && bookCatalog.getChildren().size() > 0) {
                collectElements(bookCatalog.getChildren());
            }
        }
    }


    /**
     * isParent is true only for the top-level call, so isFirstLast ends up true exactly on
     * top-level rows; nested calls pass false.
     */
    private void collectElementsClick(List<VoiceCatalog> list, boolean isParent) {
        for (int i = 0; i < list.size(); i++) {
            VoiceCatalog voiceCatalog = list.get(i);
            if (isParent)
                voiceCatalog.isFirstLast = true;
            else
                voiceCatalog.isFirstLast = false;
            voiceElements.add(voiceCatalog);
            if (voiceCatalog.isExpand() && voiceCatalog.getChildren() != null && voiceCatalog.getChildren().size() > 0) {
                collectElementsClick(voiceCatalog.getChildren(), false);
            }
        }
    }

    /**
     * Like notifyData but reuses the tree and play list from the last notifyData, for when only
     * the playing item changes.
     */
    public void changeCatalogShow(String audioId, int position) {
        this.catalogId = audioId;
        this.playPosition = position;
        voiceElements.clear();
        collectElements(voiceCatalogs);
        mAdapter.currentCatalogId = audioId;
        mAdapter.notifyDataSetChanged();
        scrollToShow(audioId);
    }

    /*滚动到正在读的位置*/
    public void scrollToShow(String bookCatalogId) {
        // The index is computed now, but the scroll is posted so it runs after the pending layout,
        // when the new rows and the view height are in place. An offset of half the height puts
        // the row mid-screen.
        final int position = getShowPosition(bookCatalogId);
        if (mRecyclerView != null && mLinearLayoutManager != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, mRecyclerView.getHeight() / 2);
                }
            });
        }
    }

    /**
     * Linear search of the visible rows. An id that is not shown, for example inside a collapsed
     * branch, gives 0 and scrolls to the top. bookCatalogId must not be null.
     */
    private int getShowPosition(String bookCatalogId) {
        int showPosition = 0;
        if (voiceElements != null) {
            for (int i = 0; i < voiceElements.size(); i++) {
                if (bookCatalogId.equals(voiceElements.get(i).getId())) {
                    showPosition = i;
                    break;
                }
            }
        }
        return showPosition;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound recycler view; the cached view and the lists remain.
        unbinder.unbind();
    }
}
