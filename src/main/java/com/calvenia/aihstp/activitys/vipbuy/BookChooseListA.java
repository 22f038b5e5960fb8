/*
 * Shows a three-column grid of books that the user picks for a VIP purchase, then checks for a
 * default address before moving on. onCreate binds the views, reads the VipBuy passed by start,
 * builds the pull-to-refresh layout and the grid, and loads the list; a pull repeats the load.
 * getBookList fills the shared books list, placing books in the id order saved under "bookIdList"
 * first, and onFinish uses mError and the list size to choose between the list and a status view.
 * Taps tick books into chooseBookList within the limit set by VipBuy; the next button checks the
 * count and calls getAddress, which opens the pay screen or the address editor and closes this
 * one.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.BookChooseListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.DefaultAddressData;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.BookData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BookChooseListA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private BookChooseListAdapter mAdapter;
    private BookChooseListA mContext;
    /**
     * One status view serves every state; setType picks which image and text pair it shows,
     * numbered 0 to 3 in the order set in initRecyclerView.
     */
    private AihstpAdapterStatusView networkErrorView;
    public DialogLoading mDialogLoading;
    /**
     * Written by the list callbacks and read in onFinish; it becomes true only after a network
     * error or a body that fails to parse.
     */
    private boolean mError = false;
    /**
     * 1 when the load came from a pull, so onFinish knows to close the refresh header.
     */
    private int ptr = 0;

    private VipBuy vipBuy;

    /**
     * Backing list for the grid; the positions passed to item clicks index into it, so it must
     * stay in the order the adapter shows.
     */
    private List<Book> books;
    /**
     * Books the user has ticked, in the order they were ticked; this list is handed to the next
     * screen.
     */
    private ArrayList<Book> chooseBookList = new ArrayList<>();

    /**
     * Callers must supply the VipBuy, because the selection limit and the next button both read
     * it; it travels as an extra under "vipBuy".
     */
    public static void start(Context context, VipBuy vipBuy) {
        Intent intent = new Intent(context, BookChooseListA.class);
        intent.putExtra("vipBuy", vipBuy);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_book_choose_list);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        // Order matters: initView creates books, the adapter and the status view, and the load
        // callbacks in initData use all three.
        getIntentData();
        initView();
        initData(0);
    }

    private void getIntentData() {
        VipBuy vipBuys = getIntent().getParcelableExtra("vipBuy");
        // With no extra, vipBuy stays null, so no book can be ticked and the next button does
        // nothing.
        if (vipBuys != null) {
            vipBuy = vipBuys;
        }
    }

    private void initView() {
        tvTitle.setText("选择医书");
        initPtrFrameLayout();
        initRecyclerView();
    }

    private void initData(int ptr) {
        // Stored before the request is sent, so this load's callbacks can see which kind of load
        // it was.
        this.ptr = ptr;
        getBookList();
    }

    //初始化  刷新控件
    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads with ptr 1 so that onFinish closes the header afterwards.
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        mPtrClassicFrameLayout.setResistance(1.7f);
        // A pull must reach 1.2 times the header height before a refresh is triggered.
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        // False makes the refresh start on release rather than as soon as the threshold is
        // crossed.
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        books = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new BookChooseListAdapter(books);
        mRecyclerView.setAdapter(mAdapter);

        // The types map to these pairs in order: 0 loading, 1 no data, 2 network error, 3 load
        // failed.
        networkErrorView = new AihstpAdapterStatusView(this)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据,请稍后再刷新尝试")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常,请检查网络连接情况")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败,请稍后再刷新尝试");

        // Shows the loading state until the first load finishes.
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
        // Only taps on the cover view reach the listener below.
        mAdapter.addChildClickViewIds(R.id.rlPhoto);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rlPhoto) {
                    Book book = books.get(position);
                    // A ticked book can be unticked whatever the limit is.
                    if (book.isCheck()) {
                        book.setCheck(false);
                        books.set(position, book);
                        mAdapter.notifyDataSetChanged();
                        // Shrinks the count that both the limit and the next button check.
                        chooseBookList.remove(book);
                    } else {
                        if (vipBuy != null) {
                            // Type 1 has no upper limit; any other type caps the picks at
                            // getBookNum.
                            if (vipBuy.getChooseType() == 1) {
                                book.setCheck(true);
                                books.set(position, book);
                                mAdapter.notifyDataSetChanged();
                                chooseBookList.add(book);
                            } else {
                                // Example: with getBookNum 3 and three books already ticked, 3 < 3
                                // fails, so the toast shows 最多选择3本书籍 and no fourth book is ticked.
                                if (chooseBookList.size() < vipBuy.getBookNum()) {
                                    book.setCheck(true);
                                    books.set(position, book);
                                    mAdapter.notifyDataSetChanged();
                                    chooseBookList.add(book);
                                } else {
                                    ToastUtil.showToast(mContext, "最多选择" + vipBuy.getBookNum() + "本书籍", Gravity.CENTER);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void getBookList(){
        // REQUEST_FAILED_READ_CACHE falls back to the cached body when the request fails; that
        // body arrives in onCacheSuccess, which parses it the same way onSuccess does.
        OKHttpUtil.getcommodityBookList(CacheMode.REQUEST_FAILED_READ_CACHE,new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // onFinish then shows the load-failed state instead of the list.
                mError = true;
                // Appending "" keeps the logged text non-null when the exception has no message.
                Log.e("获取商品书籍列表onError",response.getException().getMessage()+"");
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                mError = false;
                AApplication.getInstance().logE("获取商品书籍列表onSuccess",response.body().toString());
                // A parse error leaves data null and sets mError. books is then left unchanged.
                BookData data = null;
                try {
                    data = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                }catch (Exception e){mError = true;}
                if (data != null){
                    if (data.getCode() == 0){
                        if (data.getData() != null){
                            // Cleared only after a code-0 body that carries data, so a reply with
                            // a non-zero code also keeps the previous list.
                            books.clear();

                            // bookIdList holds a JSON array of book ids in a saved display order;
                            // an empty value means no order was saved, and the server order is
                            // used as it is.
                            String bookIdList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                            if ("".equals(bookIdList)){
                                books.addAll(data.getData());
                            }else{
                                // First pass: for each saved id, append the first server book with
                                // that id; saved ids the server no longer returns are skipped.
                                List<String> list = (List<String>) GsonUtils.parseJSONArray(bookIdList, new TypeToken<ArrayList<String>>() {}.getType());
                                for (int i = 0;i < list.size();i++){
                                    String item = list.get(i);
                                    for (int j = 0; j < data.getData().size();j++){
                                        if (item.equals(data.getData().get(j).getId())){
                                            books.add(data.getData().get(j));
                                            break;
                                        }
                                    }
                                }
                                // Second pass appends, in server order, the server books the first
                                // pass did not place. Example: saved [b, a] and server [a, b, c]
                                // give books [b, a, c].
                                List<Book> addBooks = new ArrayList<>();
                                List<String> idss = new ArrayList<>();
                                for (int j = 0;j < books.size();j++){
                                    idss.add(books.get(j).getId());
                                }
                                for (int j = 0; j < data.getData().size(); j++) {
                                    Book book = data.getData().get(j);
                                    if (!idss.contains(book.getId())) {
                                        addBooks.add(book);
                                    }
                                }
                                books.addAll(addBooks);
                            }
                        }
                    }
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The parsing and reordering below match onCacheSuccess step for step, so a change
                // to one must be copied to the other.
                mError = false;
                AApplication.getInstance().logE("获取商品书籍列表onSuccess",response.body().toString());
                BookData data = null;
                try {
                    data = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                }catch (Exception e){mError = true;}
                if (data != null){
                    if (data.getCode() == 0){
                        if (data.getData() != null){
                            books.clear();
                            String bookIdList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                            if ("".equals(bookIdList)){
                                books.addAll(data.getData());
                            }else{
                                List<String> list = (List<String>) GsonUtils.parseJSONArray(bookIdList, new TypeToken<ArrayList<String>>() {}.getType());
                                for (int i = 0;i < list.size(); i++) {
                                    String item = list.get(i);
                                    for (int j = 0; j < data.getData().size(); j++) {
                                        if (item.equals(data.getData().get(j).getId())) {
                                            books.add(data.getData().get(j));
                                            break;
                                        }
                                    }
                                }
                                List<Book> addBooks = new ArrayList<>();
                                List<String> idss = new ArrayList<>();
                                for (int j = 0; j < books.size(); j++) {
                                    idss.add(books.get(j).getId());
                                }
                                for (int j = 0; j < data.getData().size(); j++){
                                    Book book = data.getData().get(j);
                                    if (!idss.contains(book.getId())) {
                                        addBooks.add(book);
                                    }
                                }
                                books.addAll(addBooks);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only a load started by a pull has an open header to close.
                if (ptr == 1){
                    mPtrClassicFrameLayout.refreshComplete();
                }
                // With no error, a non-empty list goes to the adapter; an empty books list, from
                // an empty reply or from a non-zero code before any books were loaded, shows the
                // no-data state.
                if (mError) {
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                } else {
                    if (books.size() > 0){
                        mAdapter.setList(books);
                    }else {
                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvNext:
                // Does nothing when no VipBuy came with the intent.
                if (vipBuy != null){
                    int bookNum = vipBuy.getBookNum();
                    // Type 1 needs at least one book; other types need exactly getBookNum, so
                    // bookNum 2 with one book ticked shows 请选择2本书籍.
                    if (vipBuy.getChooseType() == 1){
                        if (chooseBookList.size() > 0){
                            getAddress(vipBuy,chooseBookList);
                        }else{
                            ToastUtil.showToast(mContext,"请至少选择1本书籍",Gravity.CENTER);
                        }
                    }else{
                        if (chooseBookList.size() == bookNum) {
                            getAddress(vipBuy,chooseBookList);
                        } else {
                            ToastUtil.showToast(mContext, "请选择" + bookNum + "本书籍", Gravity.CENTER);
                        }
                    }
                }
                break;
        }
    }

    private void getAddress(VipBuy vipBuy,ArrayList<Book> chooseBookList){
        // When offline, the dialog shows the failure at once and no request is sent.
        if (!NetworkUtils.isConnected()){
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
        }else{
            OKHttpUtil.getDefaultAddress(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    // The locking dialog stays up until a code-0 or code-10 reply dismisses it;
                    // every other outcome replaces its text with a failure message.
                    mDialogLoading.setLocking("获取默认地址");
                    mDialogLoading.show();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Log.e("获取默认地址onError",response.getException().getMessage()+"");
                    mDialogLoading.setLockedFailed("获取默认地址信息失败,请稍后再试");
                }

                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("获取默认地址onSuccess",response.body().toString());
                    DefaultAddressData data = null;
                    try {
                        data = GsonUtils.parseJSON(response.body().toString(), DefaultAddressData.class);
                    }catch (Exception e){}
                    if (data != null){
                        if (data.getCode() == 0){
                            mDialogLoading.dismiss();
                            // With a default address the user goes straight to payment; without
                            // one, AddressEditA opens with 2 and no address and carries the same
                            // VipBuy and picks. Either way finish removes this screen, so Back
                            // does not return to it.
                            if (data.getData() != null){
                                VipBuyPayA.start(mContext,vipBuy,chooseBookList);
                                finish();
                            }else{
                                AddressEditA.start(mContext, 2, null,vipBuy,chooseBookList);
                                finish();
                            }
                        }else if (data.getCode() == 10){
                            mDialogLoading.dismiss();
                            UnLoginUtil.loginTimeOut(mContext, 1000);
                        }else{
                            mDialogLoading.setLockedFailed("获取默认地址信息失败,请稍后再试");
                        }
                    }else{
                        mDialogLoading.setLockedFailed("获取默认地址信息失败,请稍后再试");
                    }
                }
            });
        }
    }
}
