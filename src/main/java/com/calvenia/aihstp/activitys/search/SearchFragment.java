/*
 * Default page of the search screen: it shows past queries as tags and a list of books the user
 * ticks to limit the search. History is read from SearchHistoryDBController and shown in the
 * reverse of the order searchAll returns; tapping a tag puts its text into the activity's search
 * box. The book list is fetched over the network in initData and kept in books, which the adapter
 * shares. SearchA reads the ticked ids through getBookIds and records each query through
 * saveSearchHistory. Header clicks delete all history, collapse the list or toggle select-all.
 */
package com.calvenia.aihstp.activitys.search;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.flowlayout.FlowLayout;
import com.common.lib.flowlayout.TagAdapter;
import com.common.lib.flowlayout.TagFlowLayout;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.BookData;
import com.calvenia.aihstp.db.bean.SearchHistory;
import com.calvenia.aihstp.db.util.SearchHistoryDBController;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {

    @BindView(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.llSX)
    LinearLayout llSX;
    @BindView(R.id.llChoose)
    LinearLayout llChoose;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivSX)
    ImageView ivSX;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;


    /**
     * Backing list handed to the adapter. Item clicks, select-all and getBookIds all read or
     * change these same Book objects.
     */
    private List<Book> books;
    private SearchBookChooseListAdapter mAdapter;

    /**
     * History in the reverse of searchAll's order, and the list the tag adapter draws. It is
     * rebuilt in place, so the adapter keeps the same list object.
     */
    private List<SearchHistory> searchHistorys;
    private TagAdapter mTagAdapter;

    /**
     * Whether the book list is expanded. It starts true, is toggled by llSX and is forced to true
     * by llChoose.
     */
    private boolean isShowBookList = true;
    /**
     * Select-all state, flipped on each llChoose click. It is not derived from the individual
     * ticks, so ticking every book by hand leaves it false.
     */
    private boolean isAllBooK;

    Unbinder unbinder;
    private View view;

    public static SearchFragment newInstance() {
        SearchFragment mFragment = new SearchFragment();
        Bundle mBundle = new Bundle();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public SearchA getFragmentActivity() {
        return ((SearchA) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment's view is created again.
        // Detaching it from any old parent avoids returning a view that already has a parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding, list setup and the book request all run on every onCreateView, so books and
        // history are rebuilt from scratch each time.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public void initView() {
        initTagFlowLayout();
        initRecyclerView();
    }

    private void initTagFlowLayout() {
        searchHistorys = new ArrayList<>();
        List<SearchHistory> sList = SearchHistoryDBController.getInstance(getActivity()).searchAll();
        if (sList != null && sList.size() > 0) {
            // Copies from the last row back to the first; for example, rows a, b, c from searchAll
            // show as tags c, b, a.
            for (int i = sList.size() - 1; i >= 0; i--) {
                searchHistorys.add(sList.get(i));
            }
        }
        mTagAdapter = new TagAdapter<SearchHistory>(searchHistorys) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistory s) {
                // 加载item的布局，获取里面的TextView去设置文字
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.item_search_history_list, mTagFlowLayout, false);
                TextView textView = view.findViewById(R.id.tvTitle);

                textView.setText(s.getName());
                // 返回view
                return view;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This only fills the search box and content; the search does not run until the
                // user confirms.
                getFragmentActivity().searchHistory(searchHistorys.get(position).getName());
                return true;
            }
        });
    }

    private void initRecyclerView() {
        books = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SearchBookChooseListAdapter(books);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                // Flips isCheck in place, and the set call puts back the same object.
                // notifyDataSetChanged then redraws every row. A book drawn as checked because of
                // isCheckNOChange still toggles isCheck here, but its icon does not change.
                Book book = books.get(postion);
                book.setCheck(!book.isCheck());
                books.set(postion, book);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initData() {
        OKHttpUtil.getSearchBook(CacheMode.REQUEST_FAILED_READ_CACHE,
                new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure, books is left as it was, and onFinish then pushes whatever
                        // it holds to the adapter.
                        Log.e("获取查询界面书籍列表onError", "" + response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        AApplication.getInstance().logE("获取查询界面书籍列表onSuccess", response.body().toString());
                        BookData bookData = null;
                        // A body that fails to parse leaves bookData null, so the list ends up
                        // empty and the exception goes no further.
                        try {
                            bookData = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                        } catch (Exception e) {
                        }
                        // The list is cleared before the code is checked, so a non-zero code or
                        // empty data also leaves no books.
                        books.clear();
                        if (bookData != null && bookData.getCode() == 0) {
                            if (bookData.getData() != null && bookData.getData().size() > 0) {
                                for (int i = 0; i < bookData.getData().size(); i++) {
                                    Book book = bookData.getData().get(i);
                                    // A server checked value of "1" starts the book ticked. Any
                                    // other value, including null, starts it unticked.
                                    book.setCheck("1".equals(book.getChecked()));
                                    books.add(book);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The adapter is refreshed here after both success and failure.
                        // setList(null) is used when no books were kept.
                        if (books.size() > 0) {
                            mAdapter.setList(books);
                        } else {
                            mAdapter.setList(null);
                        }
                    }
                });
    }

    public void saveSearchHistory(String content){
        List<SearchHistory> sList = SearchHistoryDBController.getInstance(getActivity()).searchAll();
        // With 10 or more stored rows, the first row searchAll returns is deleted before the
        // insert. For example, with exactly 10 rows one is removed and one is added, so the count
        // stays at 10.
        if(sList.size() >= 10){ // 历史最多记录10个数据，超过了，删除最旧的
            SearchHistoryDBController.getInstance(getActivity()).deletewhereId(sList.get(0).getId());
        }
        // The new row gets a null id and the current clock time. The tag list is then reloaded
        // from the store in reverse order and redrawn.
        SearchHistoryDBController.getInstance(getActivity()).insertOrReplace(
                new SearchHistory(null, content, System.currentTimeMillis()));
        searchHistorys.clear();
        List<SearchHistory> sList1 = SearchHistoryDBController.getInstance(getActivity()).searchAll();
        for (int i = sList1.size() - 1; i >= 0; i--) {
            searchHistorys.add(sList1.get(i));
        }
        mTagAdapter.notifyDataChanged();
    }

    public String getBookIds(){
        // Joins the ids of ticked books with commas and drops the trailing comma. Ticked ids 3 and
        // 7 give "3,7". No ticks, or an empty list, give "", which SearchA treats as no selection.
        StringBuffer sb = new StringBuffer("");
        if(books != null && books.size() > 0){
            for (int i = 0; i < books.size(); i++) {
                if(books.get(i).isCheck()){
                    sb.append(books.get(i).getId());
                    sb.append(",");
                }
            }
        }
        if(sb.length() > 0){
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @OnClick({R.id.ivDel, R.id.llSX, R.id.llChoose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDel:
                // 删除所有历史记录
                UnLoginUtil.showDialog(getActivity(), "温馨提示",
                        "是否删除所有的搜索记录", "取消", "确定",
                        Gravity.CENTER, new DialogCommonHint.DialogCommonHintListener() {
                            @Override
                            public void sure(DialogCommonHint dialog) {
                                dialog.dismiss();
                                // Clears the store and reloads the tag list from it, so the tags
                                // disappear only once the delete has run. Cancel leaves everything
                                // as it is.
                                SearchHistoryDBController.getInstance(getActivity()).deleteAll();
                                searchHistorys.clear();
                                searchHistorys.addAll(SearchHistoryDBController.getInstance(getActivity()).searchAll());
                                mTagAdapter.notifyDataChanged();
                            }

                            @Override
                            public void cancle(DialogCommonHint dialog) {

                            }
                        });
                break;
            case R.id.llSX: // 是否收缩图书列表
                // The icon and the list visibility follow the flag: expanded shows ic_down, while
                // collapsed shows ic_up and hides the list.
                isShowBookList = !isShowBookList;
                if (isShowBookList) {
                    ivSX.setImageResource(R.drawable.ic_down);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }else{
                    ivSX.setImageResource(R.drawable.ic_up);
                    mRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.llChoose: // 是否全选书籍
                isAllBooK = !isAllBooK;
                ivCheck.setImageResource(isAllBooK ? R.drawable.ic_checked : R.drawable.ic_check);
                // Select-all first expands the list if it was collapsed.
                if (!isShowBookList) {
                    isShowBookList = true;
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                if (books != null && books.size() > 0) {
                    for (int i = 0; i < books.size(); i++) {
                        Book book = books.get(i);
                        // Books whose checked value is "1" stay ticked either way, and all others
                        // take the new select-all state. For example, turning select-all off
                        // unticks every book except those.
                        if("1".equals(book.getChecked())){
                            book.setCheck(true);
                        }else{
                            book.setCheck(isAllBooK);
                        }
                        books.set(i, book);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bound fields and the click listeners. The cached view itself is kept for the
        // next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }
}
