/*
 * Hosts a search screen made of two fragments that share one container: SearchFragment lists
 * history tags and the books to search in, and SearchResultFragment shows results. A query starts
 * from the keyboard's search action or the search button, and both paths end in search(). search()
 * reads the checked book ids from SearchFragment, records the trimmed text as history and hands
 * the text and ids to the result fragment. Clearing the text, by the delete icon or by erasing,
 * runs cancleSearch() and swaps back to SearchFragment. The fields content and bookIds keep the
 * last query so onActivityResult can repeat it.
 */
package com.calvenia.aihstp.activitys.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.utils.EditTextUtil;
import com.common.utils.KeybordUtil;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;

import java.lang.ref.WeakReference;

public class SearchA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTextDel)
    ImageView ivTextDel;
    @BindView(R.id.view)
    View view;

    private SearchA mContext;
    private SearchFragment mSearchFragment;
    private SearchResultFragment mSearchResultFragment;
    /**
     * Last query text. search() sets it to the trimmed box text, and it is passed to the result
     * fragment on search, on cancel and on return from another activity.
     */
    public String content = "";
    /**
     * Comma-joined ids of the checked books as returned by SearchFragment.getBookIds, for example
     * "3,7". An empty value means no book is checked.
     */
    public String bookIds = "";

    /**
     * Opens this screen with an intent that carries no extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity, SearchA.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的Fragment,由initView重新创建,避免重叠
        super.onCreate(null);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        initView();
    }

    private void initView() {
        // 两个Fragment的初始化
        mSearchFragment = SearchFragment.newInstance();
        mSearchResultFragment = SearchResultFragment.newInstance();
        // Both fragments go into the same container once. Later switches only call showFragment
        // and hideFragment and never add them again.
        addFragment(mContext, R.id.resultFrameLayout, mSearchFragment);
        addFragment(mContext, R.id.resultFrameLayout, mSearchResultFragment);
        showFragment(mContext, mSearchFragment);
        hideFragment(mContext, mSearchResultFragment);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Emptying the box, by typing or by the delete icon, hides the delete icon and
                // returns to the default page through cancleSearch().
                if ("".equals(s.toString())) {
                    ivTextDel.setVisibility(View.GONE);
                    cancleSearch();
                } else {
                    ivTextDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Makes the soft keyboard offer a search action, which the listener below turns into a
        // search. Other actions return false and get their default handling.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 当按了搜索之后关闭软键盘
                    content = etSearch.getText().toString();
                    // This check trims the text, as the button does. search() trims
                    // before use.
                    if (TextUtils.isEmpty(content.trim())) {
                        ToastUtil.showToastCenter(mContext, "请输入要搜索的内容");
                        return true;
                    }
                    ((InputMethodManager) SearchA.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchA.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    search();
                    return true;
                }
                return false;
            }

        });
    }

    // 把历史记录填入搜索框
    public void searchHistory(String history){
        // setText fires the TextWatcher, which shows the delete icon for non-empty history. No
        // search runs until the user confirms.
        etSearch.setText(history);
        EditTextUtil.setSelection(etSearch);
        content = history;
    }

    @OnClick({R.id.ivBack, R.id.ivTextDel, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                finish();
                break;
            case R.id.ivTextDel: // 清除文字
                // setText fires onTextChanged before the next line runs, so cancleSearch() still
                // receives the previous query in content. Only after that is content cleared.
                etSearch.setText("");
                content = "";
                break;
            case R.id.tvSearch: // 搜索
                // Blank or whitespace-only text is refused with a toast before search() is
                // reached. search() itself checks only the book ids, not the text.
                if ("".equals(etSearch.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "请输入要搜索的内容");
                    return;
                }
                search();
                break;
        }
    }

    // 显示结果页面
    public void search(){
        if (KeybordUtil.isSoftInputShow(mContext)) {
            // 先关闭软键盘，再执行相关操作
            KeybordUtil.closeKeybord(etSearch, mContext);
        }
        // Book ids are checked before the text is read. With nothing checked, the screen stays on
        // the default page and no history is written.
        if(mSearchFragment != null){
            bookIds = mSearchFragment.getBookIds();
        }
        if("".equals(bookIds)){ // 为空，说明没有选择要搜索的图书
            ToastUtil.showToast(mContext,"请选择要搜索的书籍", Gravity.CENTER);
            return;
        }
        // 显示结果页面前记录content
        content = etSearch.getText().toString().trim();
        // Pages are swapped first, then history is saved and the result request starts with the
        // same trimmed text.
        hideFragment(mContext, mSearchFragment);
        showFragment(mContext, mSearchResultFragment);
        if(mSearchFragment != null){
            mSearchFragment.saveSearchHistory(content);
        }
        if(mSearchResultFragment != null){
            mSearchResultFragment.search(content, bookIds);
        }
    }

    // 显示默认页面
    public void cancleSearch(){
        // The result fragment receives content, which can still hold the previous query when this
        // is reached from the TextWatcher.
        showFragment(mContext, mSearchFragment);
        hideFragment(mContext, mSearchResultFragment);
        if(mSearchResultFragment != null){
            mSearchResultFragment.cancleSearch(content);
        }
    }

    /********************页面回调******************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1000 and 1001 are handled alike: on RESULT_OK the last query runs again
        // with the same book ids, without re-reading the box or the ticks. Any other result is
        // ignored.
        if(requestCode == 1000){
            if(resultCode == Activity.RESULT_OK){
                if(mSearchResultFragment != null){
                    mSearchResultFragment.search(content, bookIds);
                }
            }
        }
        if(requestCode == 1001){
            if(resultCode == Activity.RESULT_OK){
                if(mSearchResultFragment != null){
                    mSearchResultFragment.search(content, bookIds);
                }
            }
        }
    }
}
