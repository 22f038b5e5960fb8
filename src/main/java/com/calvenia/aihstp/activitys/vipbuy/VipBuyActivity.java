/*
 * Shows a list of VIP course packages: onCreate binds views, sizes the background image, sets up
 * the list and fetches the packages. Each fetch goes through getVipBuyList, which drives
 * mLoadingLayout's status from the network check, the request start, errors and the response code.
 * On success it refills the shared vipBuys list that the adapter was built on. Tapping an item
 * records whether the current time falls in its promotion window and opens BookChooseListA, or
 * sends a signed-out user to login; the reload listener on mLoadingLayout repeats the same fetch.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.VipBuyListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuyData;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.widgets.LoadingLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VipBuyActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * 标题
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * 列表
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * 加载框
     */
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * 背景
     */
    @BindView(R.id.ivBG)
    ImageView ivBG;

    private VipBuyListAdapter mAdapter;
    private boolean mError = false;

    private VipBuyActivity mContext;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<VipBuy> vipBuys;

    /**
     * Set by initData from its argument; every call shown passes 0.
     */
    private int ptr = 0;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, VipBuyActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_buy);
        // Binding must come before initView, which reads ivBG, tvTitle and the other bound fields.
        ButterKnife.bind(this);
        VipBuyActivity activity = new WeakReference<VipBuyActivity>(this).get();
        mContext = activity;
        // initView runs before initData so vipBuys and mAdapter exist when the response callback
        // fills them.
        initView();
        initData(0);
    }

    private void initView() {
        tvTitle.setText("VIP课程套餐");
        // The cast requires ivBG's parent in the layout to be a FrameLayout; any other parent type
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBG.getLayoutParams();
        layoutParams.width = ConvertUtils.getPhoneWidth(mContext);
        // Height keeps a fixed ratio to screen width using integer division: a 1080-pixel width
        // gives 1080 * 1461 / 750 = 2103 pixels, with the fraction dropped.
        layoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 1461 / 750;
        ivBG.setLayoutParams(layoutParams);
        initRecyclerView();

        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(0);
            }
        });
    }

    private void initData(int i) {
        ptr = i;
        getVipBuyList();
    }

    private void initRecyclerView() {
        vipBuys = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VipBuyListAdapter(vipBuys);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long s = System.currentTimeMillis();
                // Start is inclusive and end exclusive: with start 1000 and end 2000, a tap at
                // 1999 sets CX true and a tap at 2000 sets it false. Both branches then need a
                // signed-in user before opening BookChooseListA with the tapped item.
                if (s >= vipBuys.get(position).getStartDate() && s < vipBuys.get(position).getEndDate()){
                    if (UserInfoUtil.getInstance().getUserInfo() != null) {
                        vipBuys.get(position).setCX(true);
                        BookChooseListA.start(mContext,vipBuys.get(position));
                    } else {
                        UnLoginUtil.goLoginNoDialog(mContext);
                    }
                }else {
                    if (UserInfoUtil.getInstance().getUserInfo() != null) {
                        vipBuys.get(position).setCX(false);
                        BookChooseListA.start(mContext,vipBuys.get(position));
                    } else {
                        UnLoginUtil.goLoginNoDialog(mContext);
                    }
                }
            }
        });

        mAdapter.setActivityLinstener(new VipBuyListAdapter.ActivityLinstener() {
            @Override
            public void onActivityComplete(VipBuy baseCompailBean, int posi) {

            }
        });

    }

    /**
     * 查询商品列表
     */
    private void getVipBuyList() {

        // When offline, status 3 is set and no request is made, so onStart's status 4 never shows.
        if (!NetworkUtils.isConnected()) {
            mLoadingLayout.setStatus(3);
            return;
        }
        //获取商品列表
        OKHttpUtil.getCommodity(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("查询套餐商品onError", "" + response.getException().getMessage());
                // Network failures land here and show status 2, the same status as a bad code or
                // an unparsable body.
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("查询套餐商品onSuccess", response.body().toString());
                VipBuyData mPresentsData = null;
                try {
                    mPresentsData = GsonUtils.parseJSON(response.body().toString(), VipBuyData.class);
                } catch (Exception e) {
                    // an unparsable body is treated as a failed load below
                }
                // The cover image is applied before the code is checked, so a response with a
                // non-zero code still updates the background.
                if (mPresentsData != null) {
                    if (mPresentsData.getAttributes() != null){
                        String url = mPresentsData.getAttributes().getCoverUrl();
                        // Relative cover paths get a fixed host prefix; paths that already carry a
                        // scheme are loaded as given.
                        if (url.contains("https://") || url.contains("http://")){
                            Glide4Util.displayImage(mContext,url,ivBG);
                        }else {
                            Glide4Util.displayImage(mContext, "http://media.example:9000/app"+ url,ivBG);
                        }
                    }

                    // Code 0 is the only success path; code 10 also hands off to
                    // UnLoginUtil.loginTimeOut, and every other code just shows status 2.
                    if (mPresentsData.getCode() == 0) {
                        mLoadingLayout.setStatus(0);
                        vipBuys.clear();
                        if (mPresentsData.getData() != null && mPresentsData.getData().size() > 0) {
                            // Every item gets the same time from attributes, or 0 when attributes
                            // are missing.
                            long time = 0;
                            if (mPresentsData.getAttributes() != null){
                                time = mPresentsData.getAttributes().getTime();
                            }
                            for (int i = 0; i < mPresentsData.getData().size(); i++) {
                                VipBuy vipBuy = mPresentsData.getData().get(i);
                                vipBuy.setTime(time);
                                vipBuys.add(vipBuy);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (mPresentsData.getCode() == 10) {
                        mLoadingLayout.setStatus(2);
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // Only ivBack routes here through the binding; the id check still makes a click from any
        // other view a no-op.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
