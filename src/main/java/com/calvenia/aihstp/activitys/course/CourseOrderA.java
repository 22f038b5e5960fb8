/*
 * Shows the audio course books in a list the user can reorder by dragging, and saves the chosen
 * order when they confirm. On create, the list, the adapter and the status view are built first,
 * and then getBookList requests the books. Its callbacks rebuild the shared books list in the
 * saved order and set mError, and onFinish then shows either the list or a status view. Pressing
 * tvRight stores the current order of books under the preference key "bookIdList" and posts a
 * RefreshBookOrder event. Later loads read that key back, so the order lasts between visits.
 */
package com.calvenia.aihstp.activitys.course;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.CourseOrderListAdapter;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.BookData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 有声课程排序
 */
public class CourseOrderA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * A single status view, used as the adapter's empty view; its type is switched to show
     * loading, no data or load failed.
     */
    private AihstpAdapterStatusView networkErrorView;
    private CourseOrderListAdapter mAdapter;

    //数据加载失败标识
    private boolean mError = false;

    private int ptr = 0;
    private List<Book> books;

    private CourseOrderA mContext;

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseOrderA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order);
        ButterKnife.bind(this);
        // The WeakReference is dereferenced at once, so mContext holds an ordinary strong
        // reference to this activity.
        mContext = new WeakReference<>(this).get();
        initView();
        // initView must run first, because the request callbacks use books, mAdapter and
        // networkErrorView, which are created in initRecyclerView.
        initData(0);
    }

    private void initView() {
        tvTitle.setText("有声课程");
        tvRight.setText("确定");
        initRecyclerView();
    }

    private void initData(int ptr) {
        this.ptr = ptr;
        getBookList();
    }

    private void initRecyclerView() {
        // The adapter is built on this list, and both response handlers clear and refill it in
        // place, so it must not be replaced with a new list.
        books = new ArrayList<>();

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CourseOrderA.this));


        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // The names are reversed against the animation: drag start fades from white to
                // grey (245,245,245), and onItemDragEnd fades back.
                final int startColor = Color.rgb(245, 245, 245);
                final int endColor = Color.WHITE;
                // ValueAnimator.ofArgb needs API 21, so on older devices the drag runs without any
                // colour feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator v = ValueAnimator.ofArgb(endColor, startColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                final int startColor = Color.rgb(245, 245, 245);
                final int endColor = Color.WHITE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }
        };

        mAdapter = new CourseOrderListAdapter(books);
        // Long press is turned off and ivRight is set as the toggle view, so a row can be dragged
        // only from that handle.
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setToggleViewId(R.id.ivRight);
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(false);
        mAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);

        mRecyclerView.setAdapter(mAdapter);

        networkErrorView = new AihstpAdapterStatusView(CourseOrderA.this)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据,请稍后再刷新尝试")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常,请检查网络连接情况")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败,请稍后再刷新尝试");
        // Type 0 shows the text given to setImageText0 while the first request is in flight.
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {

            }
        });
    }

    /**
     * 获取教材列表
     */
    private void getBookList() {
        // Asks for books of type "AUDIO". The cache mode lets onCacheSuccess deliver stored data
        // when the network request fails.
        OKHttpUtil.getBookList("AUDIO", CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mError = true;
                Log.e("获取有声课程onError", "" + response.getException().getMessage());
            }

            // Uses the same ordering logic as onSuccess, so any change to how books are ordered
            // must be made in both handlers.
            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                mError = false;
                AApplication.getInstance().logE("获取有声课程onSuccess", response.body().toString());
                BookData got = null;
                try {
                    // A parse exception leaves got null and sets mError, and onFinish then shows
                    // the load-failed view.
                    got = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                } catch (Exception e) {
                    mError = true;
                }
                // A body that fails to parse or has a non-zero code leaves books unchanged. On the
                // first load that means the load-failed or the no-data view.
                if (got != null && got.getCode() == 0 && got.getData() != null) {
                    books.clear();
                    // An empty string means no order has been saved yet, so the books keep the
                    // order the server sends.
                    String idList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                    if ("".equals(idList)) {
                        books.addAll(got.getData());
                    } else {
                        // First adds the books whose ids appear in the saved list, in saved order.
                        // Saved ids that are missing from the response are skipped, and a repeated
                        // saved id adds that book again.
                        List<String> ids = GsonUtils.parseJSONArray(idList, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        for (int i = 0; i < ids.size(); i++) {
                            String id = ids.get(i);
                            for (int j = 0; j < got.getData().size(); j++) {
                                if (id.equals(got.getData().get(j).getId())) {
                                    books.add(got.getData().get(j));
                                    break;
                                }
                            }
                        }

                        // Books the saved list doesn't mention go after the sorted ones, in server
                        // order. Example: saved ["b","a"] and server [a,b,c] trace to books
                        // [b,a,c].
                        List<Book> unSort = new ArrayList<>();
                        List<String> bIds = new ArrayList<>();
                        for (int i = 0; i < books.size(); i++) {
                            bIds.add(books.get(i).getId());
                        }
                        for (int i = 0; i < got.getData().size(); i++) {
                            Book book = got.getData().get(i);
                            if (!bIds.contains(book.getId())) {
                                unSort.add(book);
                            }
                        }

                        books.addAll(unSort);
                    }
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Unlike onCacheSuccess, this does not call super. Otherwise it builds books in
                // the same way.
                mError = false;
                AApplication.getInstance().logE("获取有声课程onSuccess", response.body().toString());
                BookData got = null;
                try {
                    got = GsonUtils.parseJSON(response.body().toString(), BookData.class);
                } catch (Exception e) {
                    mError = true;
                }
                if (got != null && got.getCode() == 0 && got.getData() != null) {
                    books.clear();
                    String idList = (String) SPFUtils.get(AApplication.getInstance(), "bookIdList", "");
                    if ("".equals(idList)) {
                        books.addAll(got.getData());
                    } else {
                        List<String> ids = GsonUtils.parseJSONArray(idList, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        for (int i = 0; i < ids.size(); i++) {
                            String id = ids.get(i);
                            for (int j = 0; j < got.getData().size(); j++) {
                                if (id.equals(got.getData().get(j).getId())) {
                                    books.add(got.getData().get(j));
                                    break;
                                }
                            }
                        }

                        List<Book> unSort = new ArrayList<>();
                        List<String> bIds = new ArrayList<>();
                        for (int i = 0; i < books.size(); i++) {
                            bIds.add(books.get(i).getId());
                        }
                        for (int i = 0; i < got.getData().size(); i++) {
                            Book book = got.getData().get(i);
                            if (!bIds.contains(book.getId())) {
                                unSort.add(book);
                            }
                        }

                        books.addAll(unSort);
                    }
                }
            }

            // Picks the view once the request is done. mError shows type 3, the load-failed view;
            // an empty books list shows type 1, the no-data view; otherwise the rows are shown.
            @Override
            public void onFinish() {
                super.onFinish();
                if (mError) {
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                    // Passing null empties the adapter's data, which lets the status view set just
                    // above show through.
                    mAdapter.setList(null);
                } else {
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
     * Back closes the screen without saving anything; only tvRight saves the order.
     */
    @OnClick({R.id.ivBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:

                finish();
                break;
            case R.id.tvRight:

                // Reads ids from books in its current order. An empty list is saved as "[]", which
                // parses to no ids on the next load, so every server book then comes in server
                // order.
                List<String> reOrderIdList = new ArrayList<>();
                for (int i = 0; i < books.size(); i++) {
                    reOrderIdList.add(books.get(i).getId());
                }

                SPFUtils.put(AApplication.getInstance(), "bookIdList", GsonUtils.toJSON(reOrderIdList));
                // The event name is sent so that other screens can reload with the new order. It
                // is sent after the preference is written, so those screens read the saved order.
                EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshBookOrder.name());

                finish();
                break;
        }
    }
}
