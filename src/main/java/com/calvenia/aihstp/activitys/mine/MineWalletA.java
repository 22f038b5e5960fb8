/*
 * Shows the user's diamond balance and lets them buy diamonds, either by picking one of six preset
 * packages in a three-column grid or by typing a whole yuan amount that converts at 100 diamonds
 * per yuan. The focus listener, the text watcher and the grid click handler each overwrite the
 * shared `diamond` field, and the pay button reads it. Paying opens a dialog that chooses WeChat
 * or Alipay, and diamondPrepay then asks the server for an order. A WeChat result returns through
 * an EventBus event and an Alipay result through mHandler. Both end in payresult, which confirms
 * the order with the server and stores the new balance.
 */
package com.calvenia.aihstp.activitys.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.WebViewA;
import com.calvenia.aihstp.adapters.DiamondTypeListAdapter;
import com.calvenia.aihstp.beans.DiamondType;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.PayResultData;
import com.calvenia.aihstp.beans.User;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.pay.PayResult;
import com.calvenia.aihstp.utils.pay.WXPayUtil;
import com.calvenia.aihstp.widgets.PayDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明： 我的钱包
 */
public class MineWalletA extends BaseActivity {

    /**
     * These fields are filled by MineWalletA_ViewBinding when ButterKnife.bind runs in onCreate,
     * and they are null before that.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvDiamondNum)
    TextView tvDiamondNum;
    @BindView(R.id.llBG)
    LinearLayout llBG;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvRMB)
    TextView tvRMB;
    @BindView(R.id.tvDiamondCHNum)
    TextView tvDiamondCHNum;
    @BindView(R.id.tvXY)
    TextView tvXY;
    @BindView(R.id.tvPay)
    TextView tvPay;

    /**
     * Holds this activity itself. It is the context for dialogs, toasts, the record and web
     * screens and the Alipay PayTask.
     */
    private MineWalletA mContext;
    /**
     * Read from the launching intent and 0 when the screen is opened with start(). Only 1001 makes
     * a confirmed charge return RESULT_OK and close the screen.
     */
    private int requestCode;
    public DialogLoading mDialogLoading;
    private DiamondTypeListAdapter mAdapter;
    private List<DiamondType> diamondTypeList;
    /**
     * Diamonds to buy for the current choice, and 0 means nothing is chosen. The same number is
     * sent to the server as the price and shown divided by 100 as yuan, so 1000 diamonds show as
     * ¥10.00.
     */
    private long diamond;
    /**
     * Set when a WeChat request is sent. onMoonEvent ignores pay results unless this is true, and
     * a failure or cancel clears it.
     */
    private boolean isWXPay;
    /**
     * Order id from the last prepay response that carried data. Both result paths pass it to
     * payresult.
     */
    private String orderId = "";

    /**
     * Opens the wallet without expecting a result, so requestCode stays 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MineWalletA.class);
        context.startActivity(starter);
    }

    /**
     * The code goes into the intent as well as into startActivityForResult, because the activity
     * reads it back from the intent to decide whether to finish with RESULT_OK.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, MineWalletA.class);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        mContext = new WeakReference<MineWalletA>(this).get();
        mDialogLoading = new DialogLoading(this);
        // Order matters: initView creates the empty list and mAdapter through initRecyclerView,
        // and initData then fills that list and picks the default package.
        getIntentData();
        initView();
        initData();
    }

    private void getIntentData() {
        requestCode = getIntent().getIntExtra("requestCode", 0);
    }

    private void initView() {
        tvTitle.setText("我的钱包");
        tvRight.setText("钻石记录");
        // Balance comes from the cached user info. payresult refreshes this text after a confirmed
        // charge.
        tvDiamondNum.setText(String.valueOf(UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond()));

        LinearLayout.LayoutParams llBGLayoutParams = (LinearLayout.LayoutParams) llBG.getLayoutParams();
        // Height is 480/1038 of the width left after 60pt of margins, with integer division. For
        // example, a 1080 px screen with 60pt as 180 px gives 900 × 480 / 1038 = 416 px.
        llBGLayoutParams.height = (ConvertUtils.getPhoneWidth(this) - ConvertUtils.pt2Px(getResources(), 60.0F)) * 480 / 1038;
        llBG.setLayoutParams(llBGLayoutParams);

        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the input drops any grid selection (mCheckPosition -1) and recomputes
                // diamond from the typed text, so a typed amount replaces a preset. Empty text
                // gives 0.
                if (hasFocus) {
                    mAdapter.mCheckPosition = -1;
                    mAdapter.notifyDataSetChanged();
                    long money = 0;
                    if (!"".equals(etMoney.getText().toString().trim())) {
                        money = Long.parseLong(etMoney.getText().toString().trim());
                    }
                    // Typed text is whole yuan. "25" gives 2500 diamonds and the button shows
                    // ¥25.00 (25 divided by 1).
                    diamond = money * 100;
                    tvPay.setText("确认充值¥" + BigDecimalUtil.divideToString(money, 1.0F, new DecimalFormat("0.00")));
                    tvDiamondCHNum.setText(diamond + "");
                    llEdit.setBackgroundResource(R.drawable.shape_qb_bg2a);
                } else {
                    // Losing focus only restores the normal background. diamond keeps the typed
                    // value until a grid click overwrites it.
                    llEdit.setBackgroundResource(R.drawable.shape_qb_bg2);
                }
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. An empty field hides tvRMB and yields 0 diamonds, which the
                // pay button then rejects.
                long money = 0;
                if (!"".equals(s.toString().trim())) {
                    tvRMB.setVisibility(View.VISIBLE);
                    money = Long.parseLong(s.toString().trim());
                } else {
                    tvRMB.setVisibility(View.GONE);
                }
                diamond = money * 100;
                tvPay.setText("确认充值¥" + BigDecimalUtil.divideToString(money, 1.0F, new DecimalFormat("0.00")));
                tvDiamondCHNum.setText(diamond + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initRecyclerView();
    }

    /*
     * 初始化钻石类型recyclerView
     */
    private void initRecyclerView() {
        // The adapter shares this list. initData fills it later and notifies the adapter.
        diamondTypeList = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        // Three columns lay the six presets out in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new DiamondTypeListAdapter(diamondTypeList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clearing focus first runs the focus listener's else branch, so the values set
                // below are the ones that stay.
                etMoney.clearFocus();
                // Tapping a new item selects it. Tapping the selected item again deselects it and
                // sets diamond to 0.
                if (mAdapter.mCheckPosition != position) {
                    mAdapter.mCheckPosition = position;
                    mAdapter.notifyDataSetChanged();
                    diamond = diamondTypeList.get(position).getDiamondNum();
                    // The preset's money is divided by 100 for display, so a money value of 5000
                    // shows ¥50.00.
                    tvPay.setText("确认充值¥" + BigDecimalUtil.divideToString(diamondTypeList.get(position).getMoney(), 100.0F, new DecimalFormat("0.00")));
                } else {
                    mAdapter.mCheckPosition = -1;
                    mAdapter.notifyDataSetChanged();
                    diamond = 0;
                    tvPay.setText("确认充值¥" + BigDecimalUtil.divideToString(0, 100, new DecimalFormat("0.00")));
                }
            }
        });
    }

    private void initData() {
        // Each preset has equal values. Because money is shown divided by 100, each gives 100
        // diamonds per yuan, the same rate as typed input.
        DiamondType diamondType1 = new DiamondType(1000L, 1000L);
        DiamondType diamondType2 = new DiamondType(2000L, 2000L);
        DiamondType diamondType3 = new DiamondType(5000L, 5000L);
        DiamondType diamondType4 = new DiamondType(10000L, 10000L);
        DiamondType diamondType5 = new DiamondType(20000L, 20000L);
        DiamondType diamondType6 = new DiamondType(50000L, 50000L);

        diamondTypeList.add(diamondType1);
        diamondTypeList.add(diamondType2);
        diamondTypeList.add(diamondType3);
        diamondTypeList.add(diamondType4);
        diamondTypeList.add(diamondType5);
        diamondTypeList.add(diamondType6);
        mAdapter.notifyDataSetChanged();

        // Makes the first preset (1000 diamonds, ¥10.00) the default choice, so paying works
        // before any tap.
        diamond = diamondTypeList.get(0).getDiamondNum();
        tvPay.setText("确认充值¥" + BigDecimalUtil.divideToString(diamondTypeList.get(0).getMoney(), 100.0F, new DecimalFormat("0.00")));
    }

    @OnClick({R.id.ivBack, R.id.tvRight, R.id.tvPay, R.id.tvXY})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                DiamondRecorderA.start(mContext);
                break;
            case R.id.tvPay:
                // Blocks paying when no preset is selected and no amount is typed.
                if (diamond == 0) {
                    ToastUtil.showToast(mContext, "请选择或输入需要充值的金额", Gravity.CENTER);
                    return;
                }
                // The dialog shows diamond / 100 as the price and reports the chosen payType. It
                // is dismissed before the prepay request starts.
                new PayDialog(mContext)
                        .setMoney(BigDecimalUtil.divideToString(diamond, 100.0F, new DecimalFormat("0.00")))
                        .setPayListener(new PayDialog.PayListener() {
                            @Override
                            public void pay(PayDialog dialog, int payType) {
                                dialog.dismiss();
                                diamondPrepay(payType, diamond);
                            }
                        }).show();
                break;
            case R.id.tvXY:
                WebViewA.start(mContext, "充钻协议", "http://wallet.example:9000/app/user/diamond.html");
                break;
        }
    }

    /**
     * 钻石预支付
     *
     * @param payType    //1=wechat   2=alipay
     * @param totalPrice
     */
    private void diamondPrepay(int payType, long totalPrice) {
        // When offline, the loading dialog shows a failure state and no request is made.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // totalPrice is the diamond count, not a yuan amount.
        OKHttpUtil.diamondPrepay(payType, totalPrice, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付信息");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付信息onSuccess", "" + response.body().toString());
                PayData payData = null;
                try {
                    // A parse failure leaves payData null, which falls to the last else and shows
                    // a failure.
                    payData = GsonUtils.parseJSON(response.body().toString(), PayData.class);
                } catch (Exception e) {

                }
                if (payData != null) {
                    // Code 0 with data goes on to the SDK. Code 10 hands over to the login-timeout
                    // flow, and any other code shows a failure.
                    if (payData.getCode() == 0) {
                        if (payData.getData() != null) {
                            // The loading dialog closes before the SDK screen opens, because no
                            // further request is pending here.
                            mDialogLoading.dismiss();
                            orderId = payData.getData().getOrderId();
                            // Any payType other than 1 is treated as Alipay.
                            if (payType == 1) {
                                //wechat
                                isWXPay = true;
                                // No result is handled here. The WeChat outcome arrives later in
                                // onMoonEvent.
                                WXPayUtil.sendWXPayReq(mContext, payData.getData().getAppid(),
                                        payData.getData().getMch_id(), payData.getData().getPrepay_id(),
                                        payData.getData().getPackageValue(), payData.getData().getNonce_str(),
                                        payData.getData().getTimestamp(), payData.getData().getSign());
                            } else {
                                //alipay
                                final String orderInfo = payData.getData().getPayInfo();
                                // payV2 blocks until the user finishes in the Alipay flow, so it
                                // runs on a new thread. Its result map is posted to mHandler with
                                // what = 1 to get back to the main thread.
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
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    } else if (payData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
            }
        });
    }

    /**
     * Built with the no-arg constructor on the main thread during construction, so handleMessage
     * runs on the main looper and can show toasts and start requests.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // payType 2 marks Alipay, matching the numbering used for diamondPrepay.
                        payresult(orderId, 2);
                    } else {
                        // On any other status the user only sees a toast, and the server is not
                        // asked for the result.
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
     * 钻石充值结果
     *
     * @param orderId
     * @param payType
     */
    public void payresult(String orderId, int payType) {
        // Offline handling is the same as in diamondPrepay: a failure state and no request.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.diamondResult(orderId, payType, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付结果");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付结果onErroronSuccess", "" + response.body().toString());
                PayResultData payResultData = null;
                try {
                    payResultData = GsonUtils.parseJSON(response.body().toString(), PayResultData.class);
                } catch (Exception e) {

                }
                // The branches here match diamondPrepay: a null parse result or an unknown code
                // fails, and code 10 goes to login timeout.
                if (payResultData != null) {
                    if (payResultData.getCode() == 0) {
                        if (payResultData.getData() != null) {
                            mDialogLoading.dismiss();
                            ToastUtil.showToast(mContext, "钻石充值成功", Gravity.CENTER);

                            // The cached UserInfo is updated and written back, so later reads
                            // through UserInfoUtil see the new balance. The header text is then
                            // refreshed from that cache.
                            UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                            User user = userInfo.getUser();
                            user.setDiamond(payResultData.getData().getDiamond());
                            userInfo.setUser(user);
                            UserInfoUtil.getInstance().setUserInfo(userInfo);
                            tvDiamondNum.setText(String.valueOf(UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond()));

                            // Only a screen opened through startForResult with 1001 closes itself
                            // here and returns RESULT_OK with the original intent. Other launches
                            // stay open.
                            if (requestCode == 1001) {
                                Intent intent = getIntent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                        }
                    } else if (payResultData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付结果onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册EventBus事件
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        //取消注册EventBus事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the toasts and the payresult call can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent wxPayResultEvent) {
        // Pay results are ignored unless a WeChat payment was started from this screen.
        if (isWXPay) {
            int type = wxPayResultEvent.getType();
            int errCode = wxPayResultEvent.getErrCode();
            // Only type 5 is handled. Any other type, and any errCode other than 0, -1 or -2, is
            // dropped without a toast.
            if (type == 5) {
                switch (errCode) {
                    case 0: //成功
                        ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                        // payType 1 marks WeChat, matching the numbering used for diamondPrepay.
                        payresult(orderId, 1);
                        break;
                    case -1://错误
                        ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                        isWXPay = false;
                        break;
                    case -2: //取消
                        ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                        isWXPay = false;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
