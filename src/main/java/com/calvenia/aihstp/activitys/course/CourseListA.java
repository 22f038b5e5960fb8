/*
 * Shows the audio-course list in a three-column grid, with pull-to-refresh and a status view for
 * the loading, empty and error states. onCreate binds the views, sets up the refresh layout and an
 * adapter built on the shared books list, then starts the first load. Pull-to-refresh and a
 * RefreshBookOrder event both reload through initData, which records in ptr whether a refresh
 * header has to be closed. getBookList fetches the list and reorders it using a saved id list from
 * preferences. Its onFinish callback then uses mError and the size of books to decide whether the
 * adapter shows the books or the status view.
 */
package com.calvenia.aihstp.activitys.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.CourseListAdapter;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.BookData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListA extends BaseActivity {

    private CourseListA mContext;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private CourseListAdapter mAdapter;
    /**
     * 网络异常显示View
     */
    private AihstpAdapterStatusView networkErrorView;
    /**
     * Set by each network callback and read in onFinish; when true, the failure view replaces the
     * list.
     */
    private boolean mError = false;
    /**
     * 1 when the current load came from a pull-to-refresh gesture, 0 otherwise; onFinish closes
     * the refresh header only when it is 1.
     */
    private int ptr = 0;

    /**
     * Backing list shared by the adapter, the item click handler and every network callback; its
     * positions must match the adapter's, because taps look up books.get(position).
     */
    private List<Book> books;


    public static void start(Context context) {
        Intent starter = new Intent(context, CourseListA.class);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        // mContext ends up as this same activity and is the Context used when starting the detail
        // and ordering screens.
        mContext = new WeakReference<>(this).get();
        initView();
        // The first load uses ptr 0, so onFinish does not try to complete a refresh that never
        // started.
        initData(0);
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

    /**
     * Runs on the main thread; a RefreshBookOrder message reloads with ptr 0 and any other message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.RefreshBookOrder.name())) {
            initData(0);
        }
    }

    private void initView() {
        tvTitle.setText("有声课程");
        tvRight.setText("排序");

        initPtrFrameLayout();
        initRecyclerView();
    }

    private void initData(int ptr) {
        this.ptr = ptr;
        getBookList();
    }

    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top, as checked by
                // the library's default handler.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Resistance 1.7 makes the header move slower than the finger, and the user must pull 1.2
        // times the header height; setPullToRefresh(false) starts the refresh on release rather
        // than mid-pull, and the header stays visible until refreshComplete.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        // books is created before the adapter so that the same list instance is handed to
        // CourseListAdapter and later filled in place by the callbacks.
        books = new ArrayList<>();

        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new CourseListAdapter(books, true);
        mRecyclerView.setAdapter(mAdapter);

        (networkErrorView = new AihstpAdapterStatusView(this).setImageText0(R.drawable.ic_loading_layout_no_result, "加载中").
                setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据,请稍后再刷新尝试").
                setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常,请检查网络连接情况").
                setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败,请稍后再刷新尝试")).setType(0);

        // The status view starts at type 0 before any response arrives and is shown whenever the
        // adapter has no items.
        mAdapter.setEmptyView(networkErrorView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes books directly, and the id is passed on as a string.
                CourseDetailA.start(mContext, "" + books.get(position).getId());
            }
        });
    }

    private void getBookList() {
        // Requests only AUDIO books; with REQUEST_FAILED_READ_CACHE a cached response can arrive
        // through onCacheSuccess, which parses and orders it the same way as onSuccess.
        OKHttpUtil.getBookList("AUDIO", CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only flags the failure and leaves books untouched; onFinish turns the flag into
                // the failure view.
                mError = true;
                Log.e("获取有声课程onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                mError = false;
                AApplication.getInstance().logE("获取有声课程onSuccess", response.body().toString());
                BookData bookData = null;
                try {
                    bookData = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                } catch (Exception e) {
                    mError = true;
                }
                // If parsing fails or the code is not 0, books keeps its previous contents. A
                // parse failure sets mError, so onFinish shows the load-failed view; otherwise it
                // shows the old list, or the no-data view if the list was empty.
                if (bookData != null && bookData.getCode() == 0 && bookData.getData() != null) {
                    books.clear();
                    // The saved display order is a JSON array of book ids kept in preferences; an
                    // empty string means no custom order, so the server order is used unchanged.
                    String bookIdList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                    if ("".equals(bookIdList)) {
                        books.addAll(bookData.getData());
                    } else {
                        List<String> idList = (List<String>) GsonUtils.parseJSONArray(bookIdList, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        // Books whose id is in the saved list come first, in saved order. The
                        // inner loop stops at the first server book with that id, saved ids
                        // missing from the response are skipped, and a duplicated saved id adds
                        // the same book twice.
                        for (int i = 0; i < idList.size(); i++) {
                            String id = idList.get(i);
                            for (int j = 0; j < bookData.getData().size(); j++) {
                                if (id.equals(bookData.getData().get(j).getId())) {
                                    books.add(bookData.getData().get(j));
                                    break;
                                }
                            }
                        }
                        // Every server book not yet placed is then appended in server order, and a
                        // server book sharing an id with one already placed is left out. Example:
                        // server [A, B, C, D] with saved ["C", "X", "A"] gives C, A, then B, D.
                        List<Book> courseList = new ArrayList<>();
                        List<String> myStringList = new ArrayList<>();
                        for (int i = 0; i < books.size(); i++) {
                            myStringList.add(books.get(i).getId());
                        }
                        for (int i = 0; i < bookData.getData().size(); i++) {
                            Book course = bookData.getData().get(i);
                            if (!myStringList.contains(course.getId())) {
                                courseList.add(course);
                            }
                        }
                        books.addAll(courseList);
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                // As in onSuccess, mError is reset before parsing, so only a parse failure of the
                // cached body marks the load as failed.
                mError = false;
                AApplication.getInstance().logE("获取有声课程onSuccess", response.body().toString());
                BookData bookData = null;
                try {
                    bookData = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                } catch (Exception e) {
                    mError = true;
                }
                if (bookData != null && bookData.getCode() == 0 && bookData.getData() != null) {
                    books.clear();
                    String bookIdList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                    if ("".equals(bookIdList)) {
                        books.addAll(bookData.getData());
                    } else {
                        List<String> idList = (List<String>) GsonUtils.parseJSONArray(bookIdList, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        for (int i = 0; i < idList.size(); i++) {
                            String id = idList.get(i);
                            for (int j = 0; j < bookData.getData().size(); j++) {
                                if (id.equals(bookData.getData().get(j).getId())) {
                                    books.add(bookData.getData().get(j));
                                    break;
                                }
                            }
                        }
                        List<Book> courseList = new ArrayList<>();
                        List<String> myStringList = new ArrayList<>();
                        for (int i = 0; i < books.size(); i++) {
                            myStringList.add(books.get(i).getId());
                        }
                        for (int i = 0; i < bookData.getData().size(); i++) {
                            Book course = bookData.getData().get(i);
                            if (!myStringList.contains(course.getId())) {
                                courseList.add(course);
                            }
                        }
                        books.addAll(courseList);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only a pull-initiated load has a header to close.
                if (ptr == 1) {
                    mPtrClassicFrameLayout.refreshComplete();
                }
                // On failure the list is cleared even if books still holds earlier data, and the
                // status view switches to type 3.
                if (mError) {
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                    mAdapter.setList(null);
                } else {
                    // With items, books becomes the adapter data; with none, the status view
                    // switches to type 1 and the list is cleared so that view is displayed.
                    if (books.size() > 0) {
                        mAdapter.setList(books);
                    } else {
                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                        mAdapter.setList(null);
                    }
                }
            }
        });

    }

    /**
     * Both the back icon and the sort label are routed here, and the view id picks the action.
     */
    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                // A RefreshBookOrder event received later reloads the list, so the saved order is
                // applied again.
                CourseOrderA.start(mContext);
                break;
        }
    }
}
