/*
 * Runs a paid-membership screen: it loads VIP plans from the server into a two-column grid, lets
 * the user pick a plan and one of three payment methods, and starts the payment. The picked plan
 * (vipId, vip) and method (payment) are shared fields read by the tap handlers, the price label
 * and pay(). pay() asks the server for payment info for that pair. WeChat returns through a
 * WXPayResultEvent on the EventBus, Alipay returns through mHandler, and diamond payment completes
 * inside the server reply. The two external paths then call payresult() with orderId to confirm;
 * every successful path updates the cached user, sends a refresh event and finishes with
 * RESULT_OK.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.VIPListAdapter;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.User;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.beans.VIPData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.pay.PayResult;
import com.calvenia.aihstp.utils.pay.WXPayUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.LoadingLayout;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberRechargeA extends BaseActivity {

    /**
     * Ends up holding this same activity, because the WeakReference is dereferenced at once; it is
     * passed wherever a Context or Activity is needed.
     */
    private MemberRechargeA mContext;

    /**
     * Shared by pay() and payresult(). Each request shows a locking message while it runs,
     * switches the dialog to a failed message on error, and dismisses it on success.
     */
    public DialogLoading mDialogLoading;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llAvatar)
    RelativeLayout llAvatar;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llHelpPay)
    LinearLayout llHelpPay;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rlZSPay)
    RelativeLayout rlZSPay;

    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.ivZSPay)
    ImageView ivZSPay;

    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;
    @BindView(R.id.ivZSLogo)
    ImageView ivZSLogo;

    @BindView(R.id.tvZSNum)
    TextView tvZSNum;

    @BindView(R.id.tvPay)
    TextView tvPay;

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private VIPListAdapter mAdapter;
    /**
     * Created in initRecyclerView and handed to the adapter as the same list object, so the load
     * callback clears and refills it in place and then notifies the adapter instead of replacing
     * it.
     */
    private List<VIPData.VIP> vipList;

    /**
     * Holds the plan id sent by pay(); it stays "" until a plan list has loaded or a plan is
     * tapped.
     */
    private String vipId = "";
    /**
     * Selected plan whose store price drives every price label, in cents for money payment and as
     * a diamond count for diamond payment.
     */
    private VIPData.VIP vip;

    private int payment = 1;//1:微信支付 2:支付宝支付 3:钻石支付

    /**
     * Set only when this screen launches a WeChat payment, so onMoonEvent ignores WeChat results
     * while it is false.
     */
    private boolean isWXPay;
    /**
     * Filled from the pay-info reply in pay() and read later by payresult() to confirm that order.
     */
    private String orderId = ""; //充值订单
    private int requestCode;

    /**
     * Plain launch with no result expected; requestCode then defaults to 0 in onCreate.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MemberRechargeA.class);
        mContext.startActivity(intent);
    }

    /**
     * Puts requestCode into the intent as well as passing it to startActivityForResult; on success
     * the screen answers with RESULT_OK and its own intent.
     */
    public static void startForResult(Activity from, int requestCode) {
        Intent intent = new Intent(from, MemberRechargeA.class);
        intent.putExtra("requestCode", requestCode);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Order matters: views must be bound before initView sets texts, and initView must create
     * vipList and mAdapter before getVIPList, whose callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        requestCode = getIntent().getIntExtra("requestCode", 0);

        initView();
        getVIPList();
    }

    /**
     * Fetches the plan list and drives mLoadingLayout through its statuses: 4 when the request
     * starts, 0 on a non-empty successful list, and 2 on any failure.
     */
    private void getVIPList() {
        // Without a connection the layout is put into status 3 and no request is made. The reload
        // listener from initView calls this method again.
        if (!NetworkUtils.isConnected()) {
            mLoadingLayout.setStatus(3);
            return;
        }

        OKHttpUtil.getVIPList(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取默认地址onError", "" + response.getException().getMessage());
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(com.common.lib.okgo.model.Response<String> response) {

                Log.e("VIP列表", response.body().toString());

                VIPData vipData = null;
                try {
                    // Parse errors are swallowed and leave vipData null, which falls through to
                    // the status-2 branch below.
                    vipData = GsonUtils.parseJSON(response.body().toString(), VIPData.class);
                } catch (Exception e) {
                }
                if (vipData != null) {
                    if (vipData.getCode() == 0) {
                        // A successful reply with a null or empty list is handled like an error,
                        // so the grid never shows an empty list.
                        if (vipData.getData() != null && vipData.getData().size() > 0) {
                            mLoadingLayout.setStatus(0);

                            vipList.clear();

                            vipList.addAll(vipData.getData());

                            // The first plan becomes the default selection, so pay() has a plan id
                            // even before any tap.
                            vipId = vipList.get(0).getId();
                            vip = vipList.get(0);
                            // Always uses the money label here, whatever payment is. Example: a
                            // store price of 1990 divided by 100 with pattern 0.00 gives "19.90",
                            // which is then wrapped in the open-for-N-yuan text.
                            tvPay.setText("立即以" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(),100, new DecimalFormat("0.00")))
                                    + "元开通");

                            mAdapter.notifyDataSetChanged();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else if (vipData.getCode() == 10) {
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

    /**
     * Fills the header from the cached user and then sets up the grid and the reload hook.
     */
    private void initView() {
        tvTitle.setText("会员充值");

        tvRight.setText("充值记录");

        // Shows the diamond balance in brackets; onActivityResult rewrites this label after the
        // wallet screen returns.
        tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");

        if (UserInfoUtil.getInstance().getUserInfo() != null) {
            // An empty display name falls back to the WeChat nickname.
            if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getName())) {
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getName());
            } else {
                tvName.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getWxNickname());
            }

            if (!"".equals(UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl())) {
                // An avatar value containing an http or https scheme is loaded as is. Any other
                // non-empty value is treated as a path and prefixed with the app server base
                // address, and an empty value falls back to the WeChat head image URL.
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("https://") ||
                        UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().contains("http://")) {
                    Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                } else {
                    Glide4Util.displayPhoto(AApplication.getInstance(), "http://app-server.example:9000/app" + UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl(), ivAvatar);
                }
            } else {
                Glide4Util.displayPhoto(AApplication.getInstance(), UserInfoUtil.getInstance().getUserInfo().getUser().getWxHeadimgurl(), ivAvatar);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The expiry is a long that SimpleDateFormat.format treats as epoch milliseconds and
            // prints as year-month-day. Zero or a negative value shows the not-a-member text
            // instead.
            if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate() > 0) {
                tvTime.setText("有效期至：" + sdf.format(UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate()));
            } else {
                tvTime.setText("暂时还不是会员");
            }
        }

        initRecyclerView();

        // Retry from the loading layout repeats the whole plan request, including the connectivity
        // check.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getVIPList();
            }
        });
    }

    /**
     * Sets up a two-column grid bound to vipList and the tap handler that changes the selected
     * plan.
     */
    private void initRecyclerView() {
        vipList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager mRecipesLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mRecipesLayoutManager);
        mAdapter = new VIPListAdapter(vipList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int mPosition) {
                // mPosition indexes vipList directly, which is the list the adapter was built on.
                vipId = vipList.get(mPosition).getId();
                vip = vipList.get(mPosition);

                if (payment == 3) {
                    // Diamond balance and store price are compared in the same units. Example:
                    // price 1990 with balance 2000 offers "立即以1990钻开通", while a balance of 1500
                    // shows the not-enough-diamonds text.
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                        tvPay.setText("立即以" + vip.getStorePrice() + "钻开通");
                    } else {
                        tvPay.setText("钻石余额不足，请点击充值");
                    }
                } else {
                    tvPay.setText("立即以" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(),100, new DecimalFormat("0.00")))
                            + "元开通");
                }

                // Stores the tapped index on the adapter and rebinds every cell, so the highlight
                // moves to the new plan.
                mAdapter.mPosition = mPosition;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.llHelpPay, 2131231080, R.id.rlWXPay, R.id.rlAliPay, R.id.rlZSPay, R.id.tvRight, R.id.tvPay })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llHelpPay:
                // Hands the current plan and method to the help-pay screen along with 1001, the
                // same request number that onActivityResult checks.
                MemberRechargeHelpA.start(mContext, vip,payment,1001);
                break;
            case R.id.rlWXPay:
                // Selecting WeChat marks its row checked and clears the other two, so only one
                // method icon is ever checked.
                payment = 1;

                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_check);

                // isMoney is set true for WeChat and Alipay and false for diamonds, and the grid
                // is rebound so the cells reflect the chosen mode.
                mAdapter.isMoney = true;
                mAdapter.notifyDataSetChanged();

                // The money label is recalculated from the current plan, since the label may have
                // shown diamonds before.
                tvPay.setText("立即以" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(),100, new DecimalFormat("0.00")))
                        + "元开通");
                break;
            case R.id.rlAliPay:
                payment = 2;

                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                ivZSPay.setImageResource(R.drawable.ic_check);

                mAdapter.isMoney = true;
                mAdapter.notifyDataSetChanged();

                tvPay.setText("立即以" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(),100, new DecimalFormat("0.00")))
                        + "元开通");
                break;
            case R.id.rlZSPay:
                payment = 3;

                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_checked);

                // Switching to diamonds flips the adapter to non-money mode before the label is
                // rewritten in diamond units.
                mAdapter.isMoney = false;
                mAdapter.notifyDataSetChanged();

                // Same balance check as in the tap handler, so the button text always matches what
                // tvPay will do when tapped.
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                    tvPay.setText("立即以" + vip.getStorePrice() + "钻开通");
                } else {
                    tvPay.setText("钻石余额不足，请点击充值");
                }
                break;
            case R.id.tvRight:
                BuyRecorderA.start(mContext);
                break;
            case R.id.tvPay:
                // Diamond payment asks for confirmation first and runs pay() only from the
                // dialog's sure button. WeChat and Alipay go straight to pay().
                if (payment == 3) {
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                        new DialogCommonHint(mContext)
                                .setTitle("温馨提示")
                                .setContent("确定立即以" + vip.getStorePrice() + "钻开通？")
                                .setCancleText("取消")
                                .setSureText("确定")
                                .setContentGravity(Gravity.CENTER)
                                .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                                    @Override
                                    public void sure(DialogCommonHint dialog) {
                                        dialog.dismiss();

                                        pay();
                                    }

                                    @Override
                                    public void cancle(DialogCommonHint dialog) {

                                    }
                                })
                                .show();
                    } else {
                        // With too few diamonds the wallet screen opens for result 1001, and
                        // onActivityResult then refreshes the balance and the button text.
                        MineWalletA.startForResult(mContext, 1001);
                    }
                } else {
                    pay();
                }
                break;
        }
    }

    /**
     * Requests payment info for vipId and payment, then branches on payment to start WeChat, start
     * Alipay, or finish a diamond purchase straight from the reply.
     */
    private void pay() {
        if (!NetworkUtils.isConnected()) {
            // The offline message is shown through the same loading dialog that the request would
            // use.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getPayInfo(vipId, payment, "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                mDialogLoading.setLocking("获取支付信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付信息onSuccess", response.body().toString());
                PayData payData = null;
                try {
                    // A parse failure leaves payData null and ends in the generic failure message.
                    payData = GsonUtils.parseJSON(response.body().toString(), PayData.class);
                } catch (Exception e) {
                }

                if (payData != null) {
                    if (payData.getCode() == 0) {
                        if (payData.getData() != null) {
                            mDialogLoading.dismiss();

                            // Saved before any branch so that the WeChat and Alipay confirmations
                            // can refer to this order.
                            orderId = payData.getData().getOrderId();

                            if (payment == 1) {
                                // Setting the flag before launching WeChat lets onMoonEvent accept
                                // the result event that comes back.
                                isWXPay = true;
                                WXPayUtil.sendWXPayReq(mContext,
                                        payData.getData().getAppid(),
                                        payData.getData().getMch_id(),
                                        payData.getData().getPrepay_id(),
                                        payData.getData().getPackageValue(),
                                        payData.getData().getNonce_str(),
                                        payData.getData().getTimestamp(),
                                        payData.getData().getSign());
                            } else if (payment == 2) {
                                // Signed order string from the server, passed unchanged to the
                                // Alipay SDK.
                                final String orderInfo = payData.getData().getPayInfo(); //订单信息

                                // payV2 blocks until the Alipay flow returns, so it runs on a new
                                // thread. The result map is posted to mHandler with what = 1,
                                // which handleMessage turns back into UI work.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(mContext);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);

                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                // Diamond branch: the server reply already holds the new expiry
                                // and diamond balance, so no confirmation call is made.
                                ToastUtil.showToast(mContext, "会员充值成功", Gravity.CENTER);

                                EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());

                                // Writes the new expiry and balance into the cached user and
                                // stores it back, so other screens reading UserInfoUtil see the
                                // change.
                                UserInfo mUserInfo = UserInfoUtil.getInstance().getUserInfo();
                                User mUser = mUserInfo.getUser();
                                mUser.setVipExpiredDate(payData.getData().getVipExpiredDate());
                                mUser.setDiamond(payData.getData().getDiamond());
                                mUserInfo.setUser(mUser);
                                UserInfoUtil.getInstance().setUserInfo(mUserInfo);

                                // Returns the launching intent as the result data with RESULT_OK
                                // before closing.
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    } else if (payData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // For other codes the server's description is shown; the "" prefix turns a
                        // null description into the text "null" rather than failing.
                        mDialogLoading.setLockedFailed("" + payData.getDescription());
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Asks the server for the outcome of order id; status is 1 from the WeChat path and 2 from the
     * Alipay path, matching the payment codes.
     */
    public void payresult(String id,int status){
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.payresult(id, status, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                mDialogLoading.setLocking("获取支付结果");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付结果onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付结果onErroronSuccess", response.body().toString());

                try {
                    // Read with org.json instead of Gson; any JSONException from parsing or from
                    // getLong below ends in the catch and its failure message.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");

                    if (code == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");

                        if (data != null) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToast(mContext, "会员充值成功", Gravity.CENTER);

                            EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());

                            // getLong throws when vipExpiredDate is missing or not numeric. By
                            // then the dialog is already dismissed and the toast shown.
                            long vipExpiredDate = data.getLong("vipExpiredDate");

                            UserInfo mUserInfo = UserInfoUtil.getInstance().getUserInfo();
                            User mUser = mUserInfo.getUser();
                            // Only the expiry is updated on this path; the cached diamond balance
                            // is left as it was.
                            mUser.setVipExpiredDate(vipExpiredDate);
                            mUserInfo.setUser(mUser);
                            UserInfoUtil.getInstance().setUserInfo(mUserInfo);

                            setResult(RESULT_OK, getIntent());
                            finish();
                        } else {
                            mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                        }
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("" + description);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                }

            }
        });
    }

    //支付宝支付
    private Handler mHandler = new Handler() {
        // Runs on the thread whose looper the handler was created with, so toasts and the
        // follow-up payresult call are not made from the Alipay worker thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult wraps the map returned by payV2; only resultStatus decides the
                    // branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                        // Confirms the Alipay order with the server using status 2; any other
                        // result status only shows a toast and leaves the screen open.
                        payresult(orderId,2);
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Registers this activity with EventBus through EventUtil so WXPayResultEvent reaches
     * onMoonEvent; onDestroy unregisters it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent event) {
        if (isWXPay) {//只处理本页面发起的支付回调
            int type = event.getType();
            int errCode = event.getErrCode();
            if (type == 5) {//微信支付回调
                if (errCode == 0) {
                    ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                    // On success the order is confirmed with status 1. Failure and cancel clear
                    // isWXPay, so later events are ignored until the next WeChat payment starts.
                    payresult(orderId,1);
                } else if (errCode == -1) {//支付失败
                    ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                    isWXPay = false;
                } else if (errCode == -2) {//取消支付
                    ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                    isWXPay = false;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Rereads the cached balance, since the wallet screen may have changed it, and then
            // repeats the same label choice as the method buttons for the current payment and
            // plan.
            tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");

            if (payment == 3) {
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                    tvPay.setText("立即以" + vip.getStorePrice() + "钻开通");
                } else {
                    tvPay.setText("钻石余额不足，请点击充值");
                }
            } else {
                tvPay.setText("立即以" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(),100, new DecimalFormat("0.00")))
                        + "元开通");
            }
        }
    }
}
