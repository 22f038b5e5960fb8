/*
 * Pays for a VIP plan on behalf of another registered user, who is found by phone number, using
 * WeChat, Alipay or the diamond balance. The caller passes the plan and a preselected method. A
 * search fills searchUser, then the pay button calls pay, which gets payment data and an orderId
 * from the server. Cash payments go to the WeChat or Alipay SDK; their results come back through a
 * WXPayResultEvent or mHandler and are confirmed with payresult, while a diamond payment finishes
 * on the server reply alone. payment, orderId, searchUser and isWXPay are state shared across
 * these steps, and exit always reports RESULT_OK to the caller.
 */
package com.calvenia.aihstp.activitys.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NetworkUtils;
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
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.SearchUserData;
import com.calvenia.aihstp.beans.User;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.beans.VIPData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.Glide4Util;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.pay.PayResult;
import com.calvenia.aihstp.utils.pay.WXPayUtil;
import com.calvenia.aihstp.widgets.DialogCommonHint;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代付
 */
public class MemberRechargeHelpA extends BaseActivity {

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Each payment row holds a logo and a check mark; initView and the row clicks set all three
     * marks together so only the selected method shows ic_checked.
     */
    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;
    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;
    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.rlZSPay)
    RelativeLayout rlZSPay;
    @BindView(R.id.ivZSLogo)
    ImageView ivZSLogo;
    /**
     * Shows the current user's diamond balance in brackets; it is set in initView and set again
     * when the wallet screen returns RESULT_OK.
     */
    @BindView(R.id.tvZSNum)
    TextView tvZSNum;
    @BindView(R.id.ivZSPay)
    ImageView ivZSPay;


    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Visible only while WeChat or Alipay is selected, hidden for diamonds.
     */
    @BindView(R.id.tvMMM)
    TextView tvMMM;

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivTextDel)
    ImageView ivTextDel;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvHint)
    TextView tvHint;
    /**
     * Recipient card, shown only after a search found another registered user; tvHint shows in its
     * place when the search is rejected.
     */
    @BindView(R.id.llAvatar)
    RelativeLayout llAvatar;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvPeopleName)
    TextView tvPeopleName;
    @BindView(R.id.tvTime)
    TextView tvTime;


    /**
     * Its text also signals state: with diamonds selected and too small a balance it asks for a
     * recharge, and a tap then opens the wallet instead of paying.
     */
    @BindView(R.id.tvPay)
    TextView tvPay;

    /**
     * Used wherever callbacks and anonymous classes need this activity as a Context; it refers to
     * the activity itself.
     */
    private MemberRechargeHelpA mContext;

    private int payment = 1;//支付方式：1微信 2阿里 3钻石支付
    /**
     * Set from the pay reply and read later by payresult, from either the WeChat event or the
     * Alipay handler, to confirm that same order.
     */
    private String orderId = "";

    /**
     * The plan being bought; its id goes to the server, and its storePrice serves as both the cash
     * price and the diamond price.
     */
    private VIPData.VIP vip;
    /**
     * Recipient chosen by the last search; it is set back to null when the number belongs to the
     * caller or to no registered user, and the pay button refuses to continue while it is null.
     */
    private User searchUser;

    /**
     * One loading dialog shared by all three requests: each request shows it as locking in
     * onStart, then dismisses it on success or switches it to a failure message.
     */
    public DialogLoading mDialogLoading;

    /**
     * Launches the screen for a result; the plan travels as a Parcelable under key VIP and payment
     * 1, 2 or 3 preselects the method. The caller later gets requestCode back with RESULT_OK from
     * exit.
     */
    public static void start(Activity activity, VIPData.VIP vip, int payment, int requestCode) {
        Intent intent = new Intent(activity, MemberRechargeHelpA.class);
        intent.putExtra("VIP", vip);
        intent.putExtra("payment", payment);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge_help);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        // Read before initView, since the labels and check marks depend on vip and payment.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        vip = (VIPData.VIP) getIntent().getParcelableExtra("VIP");
        // A missing extra yields 0, which matches none of 1, 2 or 3: initView then checks the
        // diamond row but formats the price and the button text as for cash.
        payment = getIntent().getIntExtra("payment", 0);
    }

    private void initView() {
        tvTitle.setText("代付开通VIP");

        // The balance comes from the cached user info in UserInfoUtil, which the diamond branch of
        // pay updates after a purchase.
        tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");

        // For diamonds, a balance below storePrice turns the button into a recharge prompt; with a
        // price of 100, a balance of 80 shows the prompt and a balance of 100 is enough, since the
        // test is >=.
        if (payment == 3) {
            if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                tvPay.setText("代付开通VIP");
            } else {
                tvPay.setText("钻石余额不足，请点击充值");
            }
        } else {
            tvPay.setText("代付开通VIP");
        }

        if (payment == 1) {
            ivWXPay.setImageResource(R.drawable.ic_checked);
            ivAliPay.setImageResource(R.drawable.ic_check);
            ivZSPay.setImageResource(R.drawable.ic_check);

            tvMMM.setVisibility(View.VISIBLE);
        } else if (payment == 2) {
            ivWXPay.setImageResource(R.drawable.ic_check);
            ivAliPay.setImageResource(R.drawable.ic_checked);
            ivZSPay.setImageResource(R.drawable.ic_check);

            tvMMM.setVisibility(View.VISIBLE);
        } else {
            ivWXPay.setImageResource(R.drawable.ic_check);
            ivAliPay.setImageResource(R.drawable.ic_check);
            ivZSPay.setImageResource(R.drawable.ic_checked);

            tvMMM.setVisibility(View.GONE);
        }

        if (vip != null) {
            tvType.setText("" + vip.getName());

            if (payment == 3) {
                tvMoney.setText(vip.getStorePrice() + "钻");
            } else {
                // For cash, storePrice, 100 and a 0.00 pattern go to BigDecimalUtil, so a
                // storePrice of 1990 divided by 100 reads 19.90 before StringUtil.getMoneyString
                // formats it.
                tvMoney.setText(StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(), 100, new DecimalFormat("0.00"))));
            }
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the clear icon only while the box holds text; tapping the icon empties the
            // box, which fires this again and hides the icon.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivTextDel.setVisibility(View.GONE);
                } else {
                    ivTextDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up a user by phone through OKHttpUtil.searchUser, then updates searchUser and the
     * recipient card; with no connection it only shows a failed dialog and sends nothing.
     */
    private void search(String phone) {
        if (!NetworkUtils.isConnected()) {
            //网络连接错误
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.searchUser(phone, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("查询用户信息");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("查询用户信息onSuccess", response.body().toString());
                SearchUserData searchUserData = null;
                try {
                    // A body that fails to parse leaves searchUserData null and falls through to
                    // the generic failure message.
                    searchUserData = GsonUtils.parseJSON(response.body().toString(), SearchUserData.class);
                } catch (Exception e) {
                }
                if (searchUserData != null) {
                    // Code 0 means the lookup ran. Null data means the number is not registered,
                    // and an id equal to the logged-in user's means the caller's own account; both
                    // clear searchUser so paying stays blocked.
                    if (searchUserData.getCode() == 0) {
                        mDialogLoading.dismiss();
                        if (searchUserData.getData() != null) {
                            if (searchUserData.getData().getId().equals((UserInfoUtil.getInstance().getUserInfo().getId()))) {
                                searchUser = null;
                                tvHint.setText("不能赠送给自己，请重新输入！");
                                tvHint.setVisibility(View.VISIBLE);
                                llAvatar.setVisibility(View.GONE);
                            } else {
                                searchUser = searchUserData.getData();
                                tvHint.setVisibility(View.GONE);
                                llAvatar.setVisibility(View.VISIBLE);

                                initSearchShow();
                            }
                        } else {
                            searchUser = null;
                            tvHint.setText("抱歉，该手机号还不是注册会员，无法赠送！");
                            tvHint.setVisibility(View.VISIBLE);
                            llAvatar.setVisibility(View.GONE);
                        }
                    } else if (searchUserData.getCode() == 10) {
                        // Code 10 passes this activity and 1000 to UnLoginUtil.loginTimeOut.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // setLockedFailed reuses the dialog already shown in onStart, so no show
                        // call follows.
                        mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("查询用户信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
            }
        });
    }

    /**
     * Fills the recipient card from searchUser; it is called only after a search has set a
     * non-null searchUser.
     */
    private void initSearchShow() {
            tvPeopleName.setText(searchUser.getName());

            // An empty name falls back to the WeChat nickname.
            if (!"".equals(searchUser.getName())) {
                tvPeopleName.setText(searchUser.getName());
            } else {
                tvPeopleName.setText(searchUser.getWxNickname());
            }

            if (searchUser.getAvatarUrl() != null && !"".equals(searchUser.getAvatarUrl())) {
                if (searchUser.getAvatarUrl().contains("https://") || searchUser.getAvatarUrl().contains("http://")) {
                    Glide4Util.displayPhoto(AApplication.getInstance(), searchUser.getAvatarUrl(), ivAvatar);
                } else {
                    Glide4Util.displayPhoto(AApplication.getInstance(), "http://media.example:9000/app" + searchUser.getAvatarUrl(), ivAvatar);
                }
            } else {
                Glide4Util.displayPhoto(AApplication.getInstance(), searchUser.getWxHeadimgurl(), ivAvatar);
            }

            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            // DateFormat.format treats a Number as epoch milliseconds, so the expiry shows as
            // yyyy-MM-dd; 0 or less means no active membership.
            if (searchUser.getVipExpiredDate() > 0) {
                tvTime.setText("有效期至：" + sd.format(searchUser.getVipExpiredDate()));
            } else {
                tvTime.setText("暂时还不是会员");
            }
    }

    /**
     * One handler for all bound clicks: it switches the method, runs the search or starts the
     * payment.
     */
    @OnClick({R.id.ivBack, R.id.tvPay, R.id.rlWXPay, R.id.rlAliPay, R.id.rlZSPay, R.id.tvSearch, R.id.ivTextDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.ivTextDel:
                etSearch.setText("");
                break;
            case R.id.tvSearch:
                // The input is trimmed before the empty check and before the search, so spaces
                // alone count as empty.
                if ("".equals(etSearch.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "输入朋友手机号");
                } else {
                    search(etSearch.getText().toString().trim());
                }
                break;
            // Choosing WeChat or Alipay always restores the normal pay text, since the balance
            // check applies only to diamonds.
            case R.id.rlWXPay:
                payment = 1;
                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_check);

                tvMMM.setVisibility(View.VISIBLE);
                tvMoney.setText(StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(), 100, new DecimalFormat("0.00"))));
                tvPay.setText("代付开通VIP");

                break;
            case R.id.rlAliPay:
                payment = 2;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                ivZSPay.setImageResource(R.drawable.ic_check);

                tvMMM.setVisibility(View.VISIBLE);
                tvMoney.setText(StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(), 100, new DecimalFormat("0.00"))));
                tvPay.setText("代付开通VIP");

                break;
            case R.id.rlZSPay:
                // Choosing diamonds shows the raw storePrice with 钻 and runs the same balance
                // check as initView.
                payment = 3;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_checked);

                tvMMM.setVisibility(View.GONE);
                tvMoney.setText(vip.getStorePrice() + "钻");
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                    tvPay.setText("代付开通VIP");
                } else {
                    tvPay.setText("钻石余额不足，请点击充值");
                }

                break;
            case R.id.tvPay:
                // Diamonds check the balance before the recipient: a short balance opens the
                // wallet with request 1001 even with no recipient chosen, and only a sufficient
                // balance moves on to the recipient check and a confirm dialog.
                if (payment == 3) {
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                        if (searchUser == null) {
                            ToastUtil.showToastCenter(mContext, "请选择代付开通的账号");
                            return;
                        }

                        DialogCommonHint confirmPayPassDialog = new DialogCommonHint(mContext);
                        confirmPayPassDialog
                                .setTitle("温馨提示")
                                .setContent("确定代付开通VIP？")
                                .setCancleText("取消")
                                .setSureText("确定")
                                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                                .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                                    @Override
                                    public void sure(DialogCommonHint dialog) {
                                        dialog.dismiss();
                                        // Runs only from the confirm button; payment is 3 here,
                                        // and searchUser was checked as non-null before the dialog
                                        // opened.
                                        pay(vip.getId(), payment, searchUser.getId());
                                    }

                                    @Override
                                    public void cancle(DialogCommonHint dialog) {
                                    }
                                }).show();
                    } else {
                        MineWalletA.startForResult(mContext, 1001);
                    }
                } else {
                    // Cash methods skip the confirmation and call pay as soon as a recipient is
                    // chosen.
                    if (searchUser == null) {
                        ToastUtil.showToastCenter(mContext, "请选择代付开通的账号");
                        return;
                    }

                    pay(vip.getId(), payment, searchUser.getId());
                }
                break;
        }
    }

    /**
     * Requests payment data for the plan, the method and the recipient, then acts by method; the
     * payment parameter goes only into the request, and the reply is handled by the field of the
     * same name.
     */
    private void pay(String vipId, int payment, String userId) {
        if (!NetworkUtils.isConnected()) {
            //网络连接错误
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.getPayInfo(vipId, payment, userId, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付信息");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付信息onSuccess", response.body().toString());
                PayData payData = null;
                try {
                    payData = GsonUtils.parseJSON(response.body().toString(), PayData.class);
                } catch (Exception e) {
                }
                if (payData != null) {
                    if (payData.getCode() == 0) {
                        if (payData.getData() != null) {
                            mDialogLoading.dismiss();
                            // Stored for the later payresult confirmation of a cash payment.
                            orderId = payData.getData().getOrderId();

                            if (MemberRechargeHelpA.this.payment == 1) { //微信支付
                                // Marks a WeChat payment as started so that onMoonEvent acts on
                                // the result; the SDK's answer arrives only through that event.
                                isWXPay = true;
                                WXPayUtil.sendWXPayReq(mContext, payData.getData().getAppid(),
                                        payData.getData().getMch_id(), payData.getData().getPrepay_id(),
                                        payData.getData().getPackageValue(), payData.getData().getNonce_str(),
                                        payData.getData().getTimestamp(), payData.getData().getSign());
                            } else if (MemberRechargeHelpA.this.payment == 2) { //阿里支付
                                final String orderInfo = payData.getData().getPayInfo();
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on
                                // its own thread, and the result map returns to the main thread
                                // through mHandler with what 1.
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
                            } else { //钻石支付
                                // A diamond payment is complete once the server replies: the new
                                // balance from the reply is written into the cached user info, and
                                // no payresult call follows.
                                ToastUtil.showToast(mContext, "代付开通VIP成功", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                                User user = userInfo.getUser();
                                user.setDiamond(payData.getData().getDiamond());
                                userInfo.setUser(user);
                                UserInfoUtil.getInstance().setUserInfo(userInfo);

                                exit();
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    } else if (payData.getCode() == 10) {
                        // Unlike search, this branch dismisses the dialog before handing over to
                        // loginTimeOut.
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // Other codes show the server's description; the string concatenation
                        // turns a null description into the text null.
                        mDialogLoading.setLockedFailed("" + payData.getDescription());
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
            }
        });
    }

    /**
     * Asks the server for the outcome of orderId with method 1 or 2 after the SDK has reported
     * success; code 0 with a data object counts as done, shows success and leaves through exit.
     */
    public void payresult(String orderId, int payment) {
        if (!NetworkUtils.isConnected()) {
            //网络连接错误
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.payresult(orderId, payment, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付结果");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付结果onErroronSuccess", response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optInt returns 0 when code is missing, so such a body is handled like
                    // success and then needs a data object.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    if (code == 0) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        if (dataObject != null) {
                            mDialogLoading.dismiss();
                            int status = dataObject.optInt("status");

                            ToastUtil.showToast(mContext, "代付开通VIP成功", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                            exit();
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
                    // Malformed JSON ends here and shows the generic failure.
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付结果onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so the no-argument Handler binds to
     * the main looper and handleMessage may touch views and start requests.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                        // Status 9000 is confirmed with the server as method 2, using the orderId
                        // saved in pay.
                        payresult(orderId, 2);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Set before a WeChat request goes out and cleared on failure or cancel; while it is false,
     * onMoonEvent ignores every event.
     */
    private boolean isWXPay = false;
    /**
     * Registers for EventBus events each time the activity starts; unregistering happens only in
     * onDestroy.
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

    /**
     * Handles WeChat SDK results posted over EventBus on the main thread; with type 5, an errCode
     * of 0, -1 or -2 means success, failure or cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent event) {
        if (isWXPay) {
            switch (event.getType()) {
                case 5:
                    switch (event.getErrCode()) {
                        case 0:
                            ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                            // SDK success is confirmed with the server before the screen exits,
                            // and the flag stays set on this path.
                            payresult(orderId, 1);

                            break;
                        case -1:
                            ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                            isWXPay = false;
                            break;
                        case -2:
                            ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                            isWXPay = false;
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Request 1001 is the wallet opened from the pay button; on RESULT_OK the cached balance is
     * read again and the button text is set again by the same >= rule, while a cancel changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");
                        if (payment == 3) {
                            if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= vip.getStorePrice()) {
                                tvPay.setText("代付开通VIP");
                            } else {
                                tvPay.setText("钻石余额不足，请点击充值");
                            }
                        } else {
                            tvPay.setText("代付开通VIP");
                        }

                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    /**
     * Back goes through exit, so the caller receives RESULT_OK here as well.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Returns RESULT_OK with the launching intent whether or not a payment was made, so this
     * result alone does not tell the caller that a payment succeeded.
     */
    public void exit() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
