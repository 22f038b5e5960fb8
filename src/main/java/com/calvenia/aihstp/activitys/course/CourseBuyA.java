/*
 * Screen for choosing which chapters of an audio course to buy and passing them to the payment
 * screen. On creation it reads the BookDetail from the intent and requests the book's catalog
 * tree. When the reply arrives, each node is given its depth, its index among its siblings and its
 * root-to-node id, index and name paths, and the tree is then flattened into voiceElements, which
 * is the list the adapter shows. Tapping a row expands or collapses it and rebuilds the flat list;
 * tapping a row's check box adds its price to, or takes it from, the running total money, which is
 * counted in hundredths of a yuan. The buy button collects the checked rows into CourseBuy items.
 */
package com.calvenia.aihstp.activitys.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.adapter.CourseBuyListAdapter;
import com.calvenia.aihstp.activitys.course.bean.CourseBuy;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.beans.VoiceCatalogData;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.widgets.LoadingLayout;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 有声课程-购买课程
 */
public class CourseBuyA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvBuy)
    TextView tvBuy;

    private CourseBuyA mContext;
    /**
     * Static reference to the live instance so that finishActivity can close it from elsewhere;
     * onDestroy clears it.
     */
    private static CourseBuyA mCourseBuyA;
    private BookDetail bookDetail;
    private List<VoiceCatalog> voiceCatalogs = new ArrayList<>();
    /**
     * Flat list of the rows currently visible, and the adapter's backing list, so it has to be
     * rebuilt in place rather than replaced. voiceCatalogs keeps the nested tree.
     */
    private List<VoiceCatalog> voiceElements = new ArrayList<>();
    private CourseBuyListAdapter mAdapter;
    //购买金额(分)
    private long money;

    public static void start(Context context, BookDetail bookDetail) {
        Intent starter = new Intent(context, CourseBuyA.class);
        starter.putExtra("bookDetail", bookDetail);
        context.startActivity(starter);
    }

    /**
     * Works only while an instance is alive, because mCourseBuyA is null before onCreate and again
     * after onDestroy.
     */
    public static void finishActivity() {
        mCourseBuyA.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_buy);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mCourseBuyA = this;
        getIntentData();
        initView();
        // getIntentData must run before getVoiceCatalog, because the request reads bookDetail's
        // id.
        getVoiceCatalog();
    }

    private void getIntentData() {
        BookDetail intentBookDetail = getIntent().getParcelableExtra("bookDetail");
        if (intentBookDetail != null)
            bookDetail = intentBookDetail;
    }

    private void initView() {
        tvTitle.setText("购买章节");
        // Reload from the loading layout just repeats the catalog request, which clears and
        // rebuilds both lists on success.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getVoiceCatalog();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CourseBuyListAdapter(voiceElements);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.ivCheck);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivCheck) {
                    // Flips the row's purchase flag and then changes the total by that row's price
                    // in the same direction, so checking and then unchecking a row brings money
                    // back to its earlier value. For example, 990 plus 1500 gives 2490, which is
                    // shown as 24.90 after dividing by 100 with two decimals.
                    VoiceCatalog voiceCatalog = voiceElements.get(position);
                    voiceCatalog.setCheckBuy(!voiceCatalog.isCheckBuy());
                    voiceElements.set(position, voiceCatalog);
                    mAdapter.notifyDataSetChanged();
                    if (voiceCatalog.isCheckBuy()) {
                        money = money + voiceCatalog.getPrice();
                    }else {
                        money = money - voiceCatalog.getPrice();
                    }
                    tvMoney.setText(StringUtil.getMoneyString(BigDecimalUtil.divideToString(money, 100f, new DecimalFormat("0.00"))) + "元");
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //展开和关闭子目录
                VoiceCatalog voiceCatalog = voiceElements.get(position);
                // The expand flag is toggled before the leaf check, so a row with no children also
                // flips its flag, but the list is not rebuilt for it.
                voiceCatalog.isExpand = !voiceCatalog.isExpand;
                if (voiceCatalog.getChildren() == null || voiceCatalog.getChildren().size() == 0)
                    return;
                // Rebuilds the visible list from the root of the tree rather than inserting or
                // removing rows near the tapped position, so nested expand states are all kept.
                voiceElements.clear();
                collectElementsClick(voiceCatalogs, true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 当前书有声课程目录数据
     */
    private void getVoiceCatalog() {
        // The second argument, 1, is passed through to the catalog request unchanged.
        OKHttpUtil.getBookCatalog(bookDetail.getId(), 1, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取有声课程目录onError", "" + response.getException().getMessage());
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程目录onSuccess", response.body().toString());
                VoiceCatalogData voiceCatalogData = null;
                try {
                    // A body that fails to parse leaves voiceCatalogData null, and the else branch
                    // then handles it like an error code or an empty list.
                    voiceCatalogData = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception e) {
                }
                if (voiceCatalogData != null && voiceCatalogData.getCode() == 0 && voiceCatalogData.getData() != null && voiceCatalogData.getData().size() > 0) {
                    mLoadingLayout.setStatus(0);
                    // Both lists are cleared before refilling, so a reload does not duplicate
                    // rows. Check states and the money total are not reset here.
                    voiceCatalogs.clear();
                    voiceElements.clear();
                    voiceCatalogs.addAll(voiceCatalogData.getData());
                    //子目录初始化数据
                    initCatalogList(voiceCatalogs, 0, new ArrayList<String>(), new ArrayList<Integer>(), new ArrayList<String>());
                    //扁平化数据
                    collectElement(voiceCatalogs);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBuy:
                //去购买
                ArrayList<CourseBuy> list = new ArrayList<>();
                // Walks only the visible flat list, so a checked row that sits under a collapsed
                // parent is not collected.
                for (int i = 0; i < voiceElements.size(); i++) {
                    if (voiceElements.get(i).isCheckBuy()) {
                        CourseBuy courseBuy = new CourseBuy();
                        courseBuy.setId(voiceElements.get(i).getId());
                        // positionIndex is the index among siblings, so the label counts from 1
                        // within each level: the third child of any node becomes "第3课".
                        courseBuy.setName("第" + (voiceElements.get(i).positionIndex + 1) + "课 " + voiceElements.get(i).getName());
                        courseBuy.setMoney(voiceElements.get(i).getPrice());
                        list.add(courseBuy);
                    }
                }
                if (list.size() > 0) {
                    // The total passed on is the running money, not a sum worked out again from
                    // the items in the list.
                    CourseBuyPayA.start(mContext, bookDetail, list,money);
                } else {
                    ToastUtil.showToastCenter(mContext, "请选择要购买的章节");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so that it does not keep the destroyed activity alive.
        mCourseBuyA = null;
        super.onDestroy();
    }

    /**
     * 给目录子目录设置层级
     *
     * @param list
     * @param position
     */
    private void initCatalogList(List<VoiceCatalog> list, int position, List<String> catalogIdList, List<Integer> catalogPositionList, List<String> catalogTextList) {
        // Depth-first walk that stamps each node with book fields, its depth (position) and its
        // sibling index, and gives it its own copies of the root-to-node id, index and name paths.
        // The shared path lists act as a stack: a node's entry is added at index position, the
        // list is copied, and then the entry is removed again. Trace: at the root, add a to get
        // [a] and remove index 0 to get []; under a, its own list [a] becomes [a,b], is copied,
        // and goes back to [a] for the next sibling.
        for (int i = 0; i < list.size(); i++) {
            VoiceCatalog catalog = list.get(i);
            catalog.setBookId(bookDetail.getId());
            catalog.setBookName(bookDetail.getName());
            catalog.setBookAuthor(bookDetail.getAuthor());
            catalog.setBookImage(bookDetail.getCoverUrl());
            catalog.setPosition(position);
            catalog.positionIndex = i;
            catalogIdList.add(catalog.getId());
            List<String> catalogIds = new ArrayList<>();
            catalogIds.addAll(catalogIdList);
            catalog.setCatalogIdList(catalogIds);
            // remove(int) removes by index here, which is the slot just filled, because the list
            // holds exactly position entries before the add.
            catalogIdList.remove(position);
            catalogPositionList.add(i);
            List<Integer> catalogPositions = new ArrayList<>();
            catalogPositions.addAll(catalogPositionList);
            catalog.setCatalogPositionList(catalogPositions);
            catalogPositionList.remove(position);
            catalogTextList.add(catalog.getName());
            List<String> catalogTexts = new ArrayList<>();
            catalogTexts.addAll(catalogTextList);
            catalog.setCatalogTextList(catalogTexts);
            catalogTextList.remove(position);
            // isFinish marks the last sibling at each level; for a list of 3 it is true only for
            // index 2.
            catalog.isFinish = i == list.size() - 1;
            list.set(i, catalog);
            if (catalog.getChildren() != null && catalog.getChildren().size() > 0) {
                // The child call receives this node's stored path lists, which it borrows as its
                // stack, and depth plus one as the index where child entries go.
                initCatalogList(catalog.getChildren(), catalog.getPosition() + 1, catalog.getCatalogIdList(), catalog.getCatalogPositionList(), catalog.getCatalogTextList());
            }
        }
    }

    /**
     * 扁平化数据，将嵌套数据转成平常数据结构
     *
     * @param list
     */
    private void collectElement(List<VoiceCatalog> list) {
        // Pre-order flatten used on first load: each node is added, and its children follow it
        // only when it is expanded.
        for (VoiceCatalog element : list) {
            voiceElements.add(element);
            if (!element.isExpand())
                continue;
            if (element.getChildren() == null || element.getChildren().size() == 0)
                continue;
            collectElement(element.getChildren());
        }
    }

    /**
     * 点击展开或收缩，扁平化数据
     *
     * @param list
     */
    private void collectElementsClick(List<VoiceCatalog> list, boolean isFirst) {
        // Same pre-order flatten as collectElement, but it also sets isFirstLast to true for
        // top-level nodes and false for every nested one. It is used only after a tap, so
        // isFirstLast is not set on the first load.
        for (int i = 0; i < list.size(); i++) {
            VoiceCatalog element = list.get(i);
            if (isFirst) {
                element.isFirstLast = true;
            } else {
                element.isFirstLast = false;
            }
            voiceElements.add(element);
            if (!element.isExpand())
                continue;
            if (element.getChildren() == null || element.getChildren().size() == 0)
                continue;
            collectElementsClick(element.getChildren(), false);
        }
    }
}
