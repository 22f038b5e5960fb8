/*
 * Shows a course's audio catalog, a tree of VoiceCatalog nodes, as a flat expandable list with
 * pull-to-refresh. Each load fetches the catalog from the network, falling back to the cache, and
 * replaces voiceCatalogs; onFinish then shows an empty or error view or runs doData. doData marks
 * every node with its path, builds playList from the leaves and flattens the expanded nodes into
 * voiceElements, the list the adapter shows. Clicking a branch toggles it and flattens the tree
 * again; clicking a leaf goes through VipPlayUtil to open the reader, login or recharge. The host
 * CourseDetailA's play service gives the current node and which branches start open, and a
 * purchase event or each onResume reloads.
 */
package com.calvenia.aihstp.activitys.course.fragments;

import android.os.Bundle;
import android.util.Log;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.lib.okgo.request.GetRequest;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.CourseBuyA;
import com.calvenia.aihstp.activitys.course.CourseDetailA;
import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.activitys.course.adapter.CourseCatalogListAdapter;
import com.calvenia.aihstp.activitys.course.bean.Password;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.activitys.course.util.PasswordDBController;
import com.calvenia.aihstp.activitys.course.util.VipPlayUtil;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.beans.BookDetail;
import com.calvenia.aihstp.beans.VoiceCatalogData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.RSACryptorUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.widgets.AihstpAdapterStatusView;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseCatalogF extends Fragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrClassicFrameLayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    /**
     * Taken from the arguments bundle, copied onto every catalog node, and passed on to the reader
     * and purchase screens.
     */
    private String bookId = "", bookName = "", bookAuthor = "", bookImage = "";
    /**
     * mError is set by a failed request or an unparsable body and selects the "load failed" view
     * in onFinish; isCache tells initCatalogList whether the latest catalog came from the cache.
     */
    private boolean mError = false, isCache;
    /**
     * Only 1 makes onFinish close the refresh header.
     */
    private int ptr = 0;//0：初始化，1：下拉刷新
    private CourseCatalogListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private AihstpAdapterStatusView networkErrorView;
    /**
     * Root level of the tree; deeper levels hang off each node's children.
     */
    private List<VoiceCatalog> voiceCatalogs = new ArrayList<>();
    /**
     * Visible rows in display order. The adapter was built on this very list object, so it is only
     * cleared and refilled, never replaced, and adapter positions index into it.
     */
    private List<VoiceCatalog> voiceElements = new ArrayList<>();
    /**
     * Every leaf in depth-first order; collectElement looks up the playing leaf here.
     */
    private List<VoiceCatalog> playList = new ArrayList<>();

    /**
     * Arguments go in a Bundle so they come back if the framework recreates the fragment; onCreate
     * reads them.
     */
    public static CourseCatalogF newInstance(String bookId, String bookName, String bookAuthor, String bookImage) {
        CourseCatalogF mFragmentTab = new CourseCatalogF();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookName", bookName);
        bundle.putString("bookAuthor", bookAuthor);
        bundle.putString("bookImage", bookImage);
        mFragmentTab.setArguments(bundle);
        return mFragmentTab;
    }

    public CourseDetailA getFragmentActivity() {
        // Casts the host, so any other host type throws ClassCastException; returns null once
        // detached.
        return (CourseDetailA) getActivity();
    }

    private View view;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields null, not the empty-string default.
            bookId = getArguments().getString("bookId");
            bookName = getArguments().getString("bookName");
            bookAuthor = getArguments().getString("bookAuthor");
            bookImage = getArguments().getString("bookImage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused across view recreation; if it is still attached to an old
        // container it must be detached first, since adding a view that has a parent throws.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binds on every onCreateView, matching the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // A first display loads here and again in onResume.
        initData(0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(CourseCatalogF.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(CourseCatalogF.this);
    }

    //课程购买成功后刷新目录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Reloads with ptr 0, so no refresh header is closed.
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.CourseBuySucess.name())) {
            initData(0);
        }
    }

    private void initView() {
        initPtrFrameLayout();
        initRecyclerView();
    }

    public void initData(int ptr) {
        // ptr is read later in onFinish, so a newer call changes the mode of a load still in
        // progress.
        this.ptr = ptr;
        getVoiceCatalogCache();
    }

    private void initPtrFrameLayout() {
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull loads with ptr 1 so its onFinish closes the header.
                initData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // 下拉阻尼系数
        mPtrClassicFrameLayout.setResistance(1.7f);
        // 触发ptr刷新是header显示高度的倍数
        mPtrClassicFrameLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        // 松手后回弹到刷新位置的时间
        mPtrClassicFrameLayout.setDurationToClose(200);
        // 刷新完成后回弹到header消失的时间
        mPtrClassicFrameLayout.setDurationToCloseHeader(1000);
        // 松手后才触发刷新
        mPtrClassicFrameLayout.setPullToRefresh(false);
        // 刷新时保持header显示
        mPtrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getActivity()));
        mAdapter = new CourseCatalogListAdapter(voiceElements);
        mRecyclerView.setAdapter(mAdapter);
        (networkErrorView = new AihstpAdapterStatusView(getActivity())
                .setImageText0(R.drawable.ic_loading_layout_no_result, "加载中")
                .setImageText1(R.drawable.ic_loading_layout_no_result, "暂无数据,请稍后再刷新尝试")
                .setImageText2(R.drawable.ic_loading_layout_no_result, "网络异常,请检查网络连接情况")
                .setImageText3(R.drawable.ic_loading_layout_no_result, "加载失败,请稍后再刷新尝试"))
                .setType(0);
        mAdapter.setEmptyView(networkErrorView);
        // Child clicks reach onItemChildClick only for ids registered here.
        mAdapter.addChildClickViewIds(R.id.ivDownload);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDownload) {
                    VoiceCatalog entity = voiceElements.get(position);
                    GetRequest<File> request = OkGo.<File>get(entity.getEncryptFile());
                    // An existing task with this id is removed first so the download restarts from
                    // a fresh request.
                    if (OkDownload.getInstance().hasTask(entity.getId())) {
                        OkDownload.getInstance().removeTask(entity.getId());
                    }
                    // This folder plus name + ".mp3" must equal the downloadPlay path built
                    // separately in initCatalogList; change both together.
                    OkDownload.request(entity.getId(), request)
                            .folder(Constants.DownloadVoices + entity.getId() + "/paly/" + entity.getId() + "/")
                            .fileName(entity.getName() + ".mp3")
                            .save()
                            .start();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VoiceCatalog node = voiceElements.get(position);
                // Toggled before the leaf test, so leaves flip too; the flatteners ignore it for
                // nodes without children.
                node.isExpand = !node.isExpand;
                VoiceCatalog entity = node;
                if (entity.getChildren() == null || entity.getChildren().size() == 0) {
                    // VipPlayUtil picks the callback from the charge and buy types: onDo opens the
                    // reader at this node, onLoginHint opens login with request code 1000,
                    // onRechargeHint shows a dialog whose confirm opens recharge (1001) and whose
                    // cancel opens the purchase page for the book.
                    new VipPlayUtil().VipPlay(entity.getChargeType(), entity.getBuyType(), new VipPlayUtil.VipPlayListener() {
                        @Override
                        public void onDo() {
                            CourseReadA.start(getActivity(), bookId, bookName, bookAuthor, bookImage, node.getId());
                        }

                        @Override
                        public void onLoginHint(String title, String meg) {
                            UnLoginUtil.goLoginForResultNoDialog(getActivity(), 1000);
                        }

                        @Override
                        public void onRechargeHint(String title, String meg) {
                            UnLoginUtil.goRecharge(getActivity(), new DialogCommonHint.DialogCommonHintListener() {
                                @Override
                                public void sure(DialogCommonHint dialogCommonHint) {
                                    dialogCommonHint.dismiss();
                                    MemberRechargeA.startForResult(getActivity(), 1001);
                                }

                                @Override
                                public void cancle(DialogCommonHint dialogCommonHint) {
                                    // The purchase page gets a BookDetail built only from this
                                    // fragment's arguments.
                                    BookDetail entity = new BookDetail();
                                    entity.setId(bookId);
                                    entity.setName(bookName);
                                    entity.setAuthor(bookAuthor);
                                    entity.setCoverUrl(bookImage);
                                    CourseBuyA.start(getActivity(), entity);
                                }
                            });
                        }
                    });
                } else {
                    // Rebuilds every visible row from the root using each node's isExpand, so the
                    // clicked branch shows or hides its subtree while other branches keep their
                    // state.
                    voiceElements.clear();
                    collectElementsClick(voiceCatalogs, true);

                    mAdapter.notifyDataSetChanged();
                    // isFirstLast is true only for root-level rows, so only a top-level branch is
                    // scrolled to the top (offset 0); getShowPosition gives 0 if the id is absent.
                    if (node.isFirstLast) {
                        mLinearLayoutManager.scrollToPositionWithOffset(getShowPosition(node.getId()), 0);
                    }
                }
            }
        });
    }

    /**
     * 获取有声课程目录缓存
     */
    private void getVoiceCatalogCache() {
        // Cancels requests carrying this tag before a new load starts.
        OkGo.getInstance().cancelTag("getVoiceCatalogCache");
        // REQUEST_FAILED_READ_CACHE asks the network first and hands a cached body to
        // onCacheSuccess when that fails.
        OKHttpUtil.getVoiceCatalogCache(bookId, CacheMode.REQUEST_FAILED_READ_CACHE, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mError = true;
                Log.e("获取有声课程目录onError", "" + response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("获取有声课程目录onSuccess", response.body().toString());
                // Network data, so initCatalogList will decrypt and store passwords.
                isCache = false;
                VoiceCatalogData b = null;
                mError = false;
                try {
                    b = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception ee) {
                    mError = true;
                }
                // A body that fails to parse, a non-zero code or null data leaves the previous
                // catalog in place; only a body that fails to parse sets mError.
                if (b != null) {
                    if (b.getCode() == 0) {
                        if (b.getData() != null) {
                            voiceCatalogs.clear();
                            playList.clear();
                            voiceElements.clear();
                            voiceCatalogs.addAll(b.getData());
                        }
                    }
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Same parsing as onSuccess, but flagged as cached so initCatalogList skips the
                // decrypt and the password write.
                isCache = true;
                AApplication.getInstance().logE("获取有声课程目录onSuccess", response.body().toString());
                VoiceCatalogData b = null;
                mError = false;
                try {
                    b = GsonUtils.parseJSON(response.body().toString(), VoiceCatalogData.class);
                } catch (Exception ee) {
                    mError = true;
                }
                if (b != null) {
                    if (b.getCode() == 0) {
                        if (b.getData() != null) {
                            voiceCatalogs.clear();
                            playList.clear();
                            voiceElements.clear();
                            voiceCatalogs.addAll(b.getData());
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The layout is null after onDestroyView unbinds it.
                if (ptr == 1 && mPtrClassicFrameLayout != null) {
                    mPtrClassicFrameLayout.refreshComplete();
                }
                // Error takes precedence: type 3 is the "load failed" view and doData is skipped,
                // so voiceElements keeps its previous rows; type 1 is the "no data" view.
                if (mError) {
                    networkErrorView.setType(3);
                    mAdapter.setEmptyView(networkErrorView);
                } else {
                    if (voiceCatalogs.size() > 0) {
                        doData();
                    } else {
                        networkErrorView.setType(1);
                        mAdapter.setEmptyView(networkErrorView);
                    }
                }
            }
        });
    }

    private void doData() {
        // Order matters: initCatalogList sets the depth and path lists that collectElement reads,
        // and collectPlayList must fill playList before collectElement looks the playing leaf up
        // in it.
        playList.clear();
        voiceElements.clear();
        //遍历 初始化目录数据
        initCatalogList(voiceCatalogs, 0, new ArrayList<String>(), new ArrayList<Integer>(), new ArrayList<String>());
        //遍历 收集自动播放列表
        collectPlayList(voiceCatalogs);
        //遍历 收集列表展示（多级转单级）
        collectElement(voiceCatalogs);

        if (getFragmentActivity() != null && getFragmentActivity().mVoicePlayService != null) {
            // Set before notify and scroll so both use the playing node's id.
            mAdapter.currentCatalogId = getFragmentActivity().mVoicePlayService.getCatalogId();
        }
        mAdapter.notifyDataSetChanged();
        scrollToShow(mAdapter.currentCatalogId);
    }

    /**
     * 初始化目录数据，记录各级目录的路径信息
     */
    private void initCatalogList(List<VoiceCatalog> data, int position, List<String> catalogIdList, List<Integer> catalogPositionList, List<String> catalogTextList) {
        // Depth-first walk; position is the depth, 0 at the root. The three path lists hold
        // ancestor values: each node appends its own at index position, stores a copy, then
        // removes it so the next sibling sees only the ancestors. Example: root "A" with [] stores
        // ["A"] and leaves []; its child "B" receives ["A"] at depth 1 and stores ["A","B"].
        // Sibling indexes and names follow the same scheme.
        VoiceCatalog entity;
        String password;
        for (int i = 0; i < data.size(); i++) {
            entity = data.get(i);
            entity.setBookId(bookId);
            entity.setBookName(bookName);
            entity.setBookAuthor(bookAuthor);
            entity.setBookImage(bookImage);
            // Only network data is decrypted; the row is keyed bookId + catalogId and
            // insertOrReplace overwrites it on reload. Cached loads leave stored rows as they
            // were.
            if(!isCache){
                password = entity.getEncryptPassword();
                password = RSACryptorUtil.newInstance().getCryptor().rsaDecrypt(password);
                Password passwordD = new Password();
                passwordD.setBookId(bookId);
                passwordD.setCatalogId(entity.getId());
                passwordD.setPasswordID(bookId + entity.getId());
                passwordD.setPassword(password);
                PasswordDBController.getInstance(getActivity()).insertOrReplace(passwordD);
                //为加密音频 分配 密钥
                entity.setPassword(password);
            }
            // Local paths of the downloaded mp3 and its decrypted copy, built from the catalog id
            // and name.
            entity.setDownloadPlay(Constants.DownloadVoices + entity.getId() + "/paly/" + entity.getId() + "/" + entity.getName() + ".mp3");
            entity.setDownloadDecrypted(Constants.DownloadDecryptedVoices + entity.getId() + "/decrypted/" + entity.getId());
            // Depth also indexes into the path lists in collectElement.
            entity.setPosition(position);
            entity.positionIndex = i;
            catalogIdList.add(entity.getId());
            List<String> copy1 = new ArrayList<>();
            copy1.addAll(catalogIdList);
            entity.setCatalogIdList(copy1);
            // Removing the entry just added restores the ancestors-only list for the next sibling.
            catalogIdList.remove(position);
            catalogPositionList.add(i);
            List<Integer> copy2 = new ArrayList<>();
            copy2.addAll(catalogPositionList);
            entity.setCatalogPositionList(copy2);
            catalogPositionList.remove(position);
            catalogTextList.add(entity.getName());
            List<String> copy3 = new ArrayList<>();
            copy3.addAll(catalogTextList);
            entity.setCatalogTextList(copy3);
            catalogTextList.remove(position);
            // True only for the last node among its siblings.
            entity.isFinish = i == data.size() - 1;
            data.set(i, entity);
            if (entity.getChildren() != null && entity.getChildren().size() > 0) {
                // Children receive this node's stored copies as their ancestor lists.
                initCatalogList(entity.getChildren(), entity.getPosition() + 1, entity.getCatalogIdList(), entity.getCatalogPositionList(), entity.getCatalogTextList());
            }
        }
    }

    /**
     * initData后递归收集全部叶子目录，用于自动播放列表
     */
    private void collectPlayList(List<VoiceCatalog> data) {
        for (VoiceCatalog entity : data) {
            // A leaf has null or empty children; recursion keeps the fully expanded top-to-bottom
            // order.
            if (entity.getChildren() == null || entity.getChildren().size() == 0) {
                playList.add(entity);
            } else {
                collectPlayList(entity.getChildren());
            }
        }
    }


    /**
     * adapter点击遍历收集列表展示
     */
    private void collectElementsClick(List<VoiceCatalog> data, boolean isFirst) {
        VoiceCatalog entity;
        for (int i = 0; i < data.size(); i++) {
            entity = data.get(i);
            // Only the root call passes true, so isFirstLast marks exactly the root-level rows.
            if (isFirst) {
                entity.isFirstLast = true;
            } else {
                entity.isFirstLast = false;
            }
            voiceElements.add(entity);
            // A collapsed branch hides its whole subtree, whatever its descendants' flags.
            if (entity.isExpand() && entity.getChildren() != null && entity.getChildren().size() > 0) {
                collectElementsClick(entity.getChildren(), false);
            }
        }
    }

    /**
     * 遍历收集列表展示，按当前播放目录设置展开状态
     */
    private void collectElement(List<VoiceCatalog> data) {
        VoiceCatalog entity;
        for (int i = 0; i < data.size(); i++) {
            entity = data.get(i);
            // With a service holding a non-empty id, expansion is recomputed from the playing
            // leaf's path: a node opens when that path has its id at its depth. Example: path
            // ["A","B","C"] opens B at depth 1, while a sibling D closes. Without a service,
            // click-set flags are kept. getPosition's fallback 0 means an unknown id uses the
            // first leaf's path.
            if (getFragmentActivity() != null && getFragmentActivity().mVoicePlayService != null && !"".equalsIgnoreCase(getFragmentActivity().mVoicePlayService.getCatalogId())) {
                List<String> idList = playList.get(getPosition(getFragmentActivity().mVoicePlayService.getCatalogId())).getCatalogIdList();
                if (idList.size() >= entity.getPosition() && idList.get(entity.getPosition()).equals(entity.getId())) {
                    entity.isExpand = true;
                } else {
                    entity.isExpand = false;
                }
            }
            voiceElements.add(entity);
            if (entity.isExpand() && entity.getChildren() != null && entity.getChildren().size() > 0) {
                collectElement(entity.getChildren());
            }
        }
    }

    /**
     * 根据当前播放目录Id获取 在播放列表中的位置
     *
     * @return 返回位置
     */
    private int getPosition(String id) {
        // Returns 0 when nothing matches, the same as a match at index 0.
        int position = 0;
        for (int i = 0; i < playList.size(); i++) {
            if (id.equals(playList.get(i).getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 切换对应列表展开状态
     */
    public void changeShow(String catalogId) {
        // Unlike a click, this recomputes expansion from the service's id; catalogId is what the
        // adapter marks and the list scrolls to.
        voiceElements.clear();
        collectElement(voiceCatalogs);
        if (mAdapter != null) {
            mAdapter.currentCatalogId = catalogId;
            mAdapter.notifyDataSetChanged();
        }
        scrollToShow(catalogId);
    }

    public void scrollToShow(String catalogId) {
        // post waits until layout so the height is known; the offset puts the row's top halfway
        // down, e.g. 400 px into an 800 px list.
        final int position = getShowPosition(catalogId);
        if (mPtrClassicFrameLayout != null && mLinearLayoutManager != null) {
            mPtrClassicFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, mPtrClassicFrameLayout.getHeight() / 2);
                }
            });
        }
    }

    /**
     * 根据显示列表获取显示位置
     */
    private int getShowPosition(String id) {
        // Index of the first match, or 0 when absent, so unknown ids scroll to the top.
        int position = 0;
        if (voiceElements != null) {
            for (int i = 0; i < voiceElements.size(); i++) {
                if (id.equals(voiceElements.get(i).getId())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets mRecyclerView and mPtrClassicFrameLayout to null.
        unbinder.unbind();
        super.onDestroyView();
    }
}
