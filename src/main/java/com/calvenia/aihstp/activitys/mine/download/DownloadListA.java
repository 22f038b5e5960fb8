/*
 * Shows the user's downloaded audio grouped by book, rebuilt from the local voice database on each
 * load. On create, on pull-to-refresh and on a RefreshDelDownloadSucess event, getDownload reads
 * every Voice record and keeps those whose play file still exists on disk. It deletes the database
 * records of the rest, then groups the survivors by book id into MineDownload rows with a count
 * and a total size, and hands them to the adapter. Rows are looked up by adapter position in
 * mineDownloads: tapping one opens DownloadDetailA with that group's voices, and the delete icon,
 * after confirmation, removes the whole group's files and records and reloads.
 */
package com.calvenia.aihstp.activitys.mine.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.DividerLinearLayoutItemDecoration;
import com.common.utils.ToastUtil;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.adapters.MineDownloadListAdapter;
import com.calvenia.aihstp.beans.MineDownload;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadListA extends BaseActivity{
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Ends up as a plain reference to this activity and serves as the Context for the database,
     * dialogs, toasts and navigation.
     */
    private DownloadListA mContext;
    /**
     * One entry per book, cleared and refilled by getDownload; click handlers and del index it by
     * adapter position.
     */
    private List<MineDownload> mineDownloads = new ArrayList<>();
    private MineDownloadListAdapter mAdapter;
    private AihstpAdapterStatusView networkErrorView;
    private List<Voice> voiceList = new ArrayList<>();
    /**
     * Book id to its voices. Being a HashMap, row order follows its iteration order, not database
     * order.
     */
    private Map<String, List<Voice>> courseIdMap = new HashMap();//分类

    public static void start(Context context) {
        context.startActivity(new Intent(context, DownloadListA.class));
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshDelDownloadSucess.name())) {
            initData(0);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_download_list);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        initView();
        // Must follow initView, because getDownload uses mAdapter and networkErrorView, which are
        // created in initRecyclerView.
        initData(0);
    }
    private void initView() {
        tvTitle.setText("我的下载");
        initPtrFrameLayout();
        initRecyclerView();
    }
    private boolean mError = false;

    /**
     * Runs synchronously on the calling thread, rebuilding all three collections from scratch each
     * time so repeated loads never accumulate rows.
     */
    private void getDownload() {
        // Shows the loading state (type 0) while the list is rebuilt.
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
        mineDownloads.clear();
        voiceList.clear();
        courseIdMap.clear();
        List<Voice> voices = VoiceDBController.getInstance(mContext).searchAll();
        // A null or empty result falls through to the empty-state branch below.
        if (voices != null&&voices.size()>0) {
            Log.e("Voices", voices.size() + "");
            for (int i = 0; i < voices.size(); i++) {
                Log.e("下载数据", voices.get(i).getDownloadPlay());
                // Records whose play file is gone are deleted from the database, so they are
                // pruned for good and not just hidden for this load.
                if (FileUtils.isFileExists(voices.get(i).getDownloadPlay())) {
                    voiceList.add(voices.get(i));
                } else {
                    VoiceDBController.getInstance(mContext).deletewhereCatalogid(voices.get(i));
                }
            }
            if (voiceList != null && voiceList.size() > 0) {
                for (Voice bean : voiceList) {
                    // Example: voices with book ids A, B, A become A→[v1, v3] and B→[v2], giving
                    // two rows with counts 2 and 1.
                    String key = bean.getBookId();
                    if (courseIdMap.containsKey(key)) {
                        courseIdMap.get(key).add(bean);
                    } else {
                        List<Voice> items = new LinkedList<>();
                        items.add(bean);
                        courseIdMap.put(key, items);
                    }
                }
                for (Map.Entry<String, List<Voice>> items : courseIdMap.entrySet()) {
                    String key = items.getKey();
                    List<Voice> voiceBeans = items.getValue();
                    MineDownload mineDownload = new MineDownload();
                    mineDownload.setCourseId(key);
                    // Book name, image and author come from the group's first voice; a group list
                    // is never empty because each one is created holding one voice.
                    mineDownload.setCourseName(voiceBeans.get(0).getBookName());
                    mineDownload.setCourseImage(voiceBeans.get(0).getBookImage());
                    mineDownload.setAuthor(voiceBeans.get(0).getBookAuthor());
                    mineDownload.setVoices(voiceBeans);
                    mineDownload.setNum(voiceBeans.size());
                    // Only play files that exist count toward the size; decrypted copies are not
                    // included.
                    mineDownload.setSize(getAllFileSize(voiceBeans));
                    mineDownloads.add(mineDownload);
                }
            }
        }if (mineDownloads.size() > 0) {
            mAdapter.setList(mineDownloads);
        } else {
            networkErrorView.setType(1);
            mAdapter.setEmptyView(networkErrorView);
            mAdapter.setList(null);
        }

        // Only a pull-to-refresh opened the header, so only then is it closed.
        if (ptr == 1) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }
    /**
     * Is 1 when the current load came from pull-to-refresh, else 0; initData sets it before
     * getDownload reads it.
     */
    private int ptr = 0;

    private void initData(int ptr) {
        this.ptr = ptr;
        getDownload();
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
                // Allows a pull only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // A resistance of 1.7 slows the drag. Refresh triggers once the pull reaches 1.2 times the
        // header height. With pull-to-refresh off it fires on release, and the header stays
        // visible while refreshing.
        mPtrClassicFrameLayout.setResistance(1.7f);
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrClassicFrameLayout.setDurationToClose(200);
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        // The adapter is built on this new list instance, which getDownload then clears and
        // refills in place.
        mineDownloads = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineDownloadListAdapter(mineDownloads);
        mRecyclerView.setAdapter(mAdapter);
        // Four empty-view states; this screen uses type 0 (loading) and type 1 (no data).
        networkErrorView = new AihstpAdapterStatusView(this)
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败");
        networkErrorView.setType(0);
        mAdapter.setEmptyView(networkErrorView);
        // 分割线设置
        mRecyclerView.addItemDecoration(new DividerLinearLayoutItemDecoration(AdaptScreenUtils.pt2Px(1), getResources().getColor(R.color.line), 0, 0));
        // Registering ivDel is what makes the child-click listener fire for the delete icon.
        mAdapter.addChildClickViewIds(R.id.ivDel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int mPosition) {
                if (view.getId() == R.id.ivDel) {
                    UnLoginUtil.showDialog(mContext, "温馨提示", "是否删除该条目下所有下载？", "取消", "删除", Gravity.CENTER,
                            new DialogCommonHint.DialogCommonHintListener() {
                                @Override
                                public void sure(DialogCommonHint dia) {
                                    dia.dismiss();
                                    // The position is captured when the icon is clicked and used
                                    // only after the user confirms; cancelling does nothing.
                                    del(mPosition);
                                }
                                @Override
                                public void cancle(DialogCommonHint dia) {
                                }
                            }
                    );
                }


            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Copies the group's voices into a new ArrayList before passing them to the detail
                // screen.
                ArrayList<Voice>voices=new ArrayList<>();
                voices.addAll(mineDownloads.get(i).getVoices());
                DownloadDetailA.start(mContext, voices);
            }
        });

    }

    /**
     * For each voice in row i, deletes its play file and decrypted file where they exist, then its
     * database record by catalog id. A group of 3 voices removes up to 6 files and 3 records
     * before the toast and reload.
     */
    private void del(int i) {
        for (int j = 0; j < mineDownloads.get(i).getVoices().size(); j++) {
            if (FileUtils.isFileExists(mineDownloads.get(i).getVoices().get(j).getDownloadPlay())) {
                FileUtils.delete(mineDownloads.get(i).getVoices().get(j).getDownloadPlay());
            }
            if (FileUtils.isFileExists(mineDownloads.get(i).getVoices().get(j).getDownloadDecrypted())) {
                FileUtils.delete(mineDownloads.get(i).getVoices().get(j).getDownloadDecrypted());
            }
            VoiceDBController.getInstance(mContext).deletewhereCatalogid(mineDownloads.get(i).getVoices().get(j).getCatalogid());

        }
        ToastUtil.showToastCenter(mContext,"删除成功");
        // Rebuilding from the database makes the deleted group's row disappear.
        initData(0);
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    /**
     * Sums the byte lengths of existing play files and formats them with one decimal place, e.g.
     * 1536 bytes gives "1.5KB".
     */
    private String getAllFileSize(List<Voice> lists) {
        long size = 0;
        for (int i = 0; i < lists.size(); i++) {
            if (FileUtils.isFileExists(lists.get(i).getDownloadPlay())) {
                size += FileUtils.getLength(lists.get(i).getDownloadPlay());
            }
        }
        return ConvertUtils.byte2FitMemorySize(size, 1);
    }

}
