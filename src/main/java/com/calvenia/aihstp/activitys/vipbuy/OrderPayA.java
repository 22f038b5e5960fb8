/*
 * Shows a confirmation screen for an existing order and lets the user pay it by WeChat, Alipay or
 * diamond balance. The start helper puts the order and the chosen books and audios into an Intent;
 * onCreate reads them back, derives the initial payment method from the order's pay type, and
 * initView fills every view from that state. Tapping a payment row rewrites the shared payment
 * field and redraws prices in yuan or diamonds, and tapping pay asks the server for payment data
 * for that method. The response then either launches a WeChat request, whose result comes back as
 * a WXPayResultEvent on EventBus, or runs Alipay's PayTask on a worker thread that answers through
 * mHandler, or completes a diamond purchase at once. Successful WeChat and Alipay results are
 * reported through commodityPayresult, which broadcasts refresh events and closes the screen.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.mine.MineWalletA;
import com.calvenia.aihstp.activitys.vipbuy.bean.Audio;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.User;
import com.calvenia.aihstp.beans.UserInfo;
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
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose view fields are injected by ButterKnife.bind in onCreate, so none of them can be
 * touched before setContentView and bind have run.
 */
public class OrderPayA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * The WeChat, Alipay and diamond rows each pair a clickable container with a check image, and
     * the images are always set so that exactly one shows ic_checked, matching payment.
     */
    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;
    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivAddressLogo)
    ImageView ivAddressLogo;
    @BindView(R.id.ivAddressRight)
    ImageView ivAddressRight;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvType)
    ShapeTextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivBookPhoto)
    ImageView ivBookPhoto;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.llCourseList)
    LinearLayout llCourseList;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    /**
     * llCourseCatalog and llTC are shown or hidden by the order type at the end of initView, so
     * only one of the two sections is visible for COMMODITY or CATALOG orders.
     */
    @BindView(R.id.llCourseCatalog)
    LinearLayout llCourseCatalog;
    @BindView(R.id.llTC)
    LinearLayout llTC;
    @BindView(R.id.llYH)
    LinearLayout llYH;
    /**
     * Filled with the order's discount id and made non-focusable whenever a discount is present,
     * so the user cannot edit the code on this screen.
     */
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    /**
     * The diamond row is made visible only for CATALOG orders and hidden for COMMODITY orders.
     */
    @BindView(R.id.rlZSPay)
    RelativeLayout rlZSPay;
    @BindView(R.id.ivZSPay)
    ImageView ivZSPay;
    /**
     * Shows the cached diamond balance; it is refreshed in onActivityResult after the wallet
     * screen returns.
     */
    @BindView(R.id.tvZSNum)
    TextView tvZSNum;
    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;
    @BindView(R.id.ivZSLogo)
    ImageView ivZSLogo;

    /**
     * The extra keys must match the ones read in getIntentddata, and the order must not be null,
     * because getIntentddata calls getPayType on it without a check.
     */
    public static void start(Context context, Order order, ArrayList<Book> chooseBookList, ArrayList<Audio> chooseAudioList) {
        Intent starter = new Intent(context, OrderPayA.class);
        starter.putExtra("order", order);
        starter.putExtra("chooseBookList", chooseBookList);
        starter.putExtra("chooseAudioList", chooseAudioList);
        context.startActivity(starter);
    }

    /**
     * Used as the Context for dialogs, toasts, PayTask, the WeChat request and the wallet launch.
     */
    private OrderPayA mContext;
    /**
     * Shared by initView, the click handler, pay, the payment callbacks and onActivityResult; it
     * is also sent to the server in getOrderPayInfo as the chosen method.
     */
    private int payment = 1;//支付方式
    private Order order;
    private ArrayList<Book> chooseBookList = new ArrayList<>();
    private ArrayList<Audio> chooseAudioList = new ArrayList<>();
    /**
     * Comma-joined ids of the chosen books, e.g. ids 7 and 9 give "7,9"; an empty list gives "".
     */
    private String bookIds = "";
    /**
     * One dialog is reused for the loading state and the failure message of both server requests.
     */
    public DialogLoading mDialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        WeakReference<OrderPayA> weakReference = new WeakReference<>(this);
        mContext = weakReference.get();
        mDialogLoading = new DialogLoading(this);
        // Must run before initView, which reads order, payment and the chosen lists that this call
        // fills.
        getIntentddata();

        initView();
    }

    /**
     * Any pay type other than ALIPAY or WECHAT, including null, falls into the diamond branch, so
     * payment is always 1, 2 or 3 after this runs.
     */
    private void getIntentddata() {
        order = getIntent().getParcelableExtra("order");
        //1微信，2支付宝，3钻石
        if ("ALIPAY".equals(order.getPayType())) {
            payment = 2;
        } else if ("WECHAT".equals(order.getPayType())) {
            payment = 1;//微信
        } else {
            payment = 3;//钻石
        }
        // A null or empty extra leaves chooseBookList empty, which later selects the description
        // branches without books.
        ArrayList<Book> bookListExtra = getIntent().getParcelableArrayListExtra("chooseBookList");
        if (bookListExtra != null && bookListExtra.size() > 0) {
            chooseBookList.addAll(bookListExtra);
        }
        // Appends a comma after every id except the last, so no trailing separator appears.
        StringBuffer sbBookIds = new StringBuffer("");
        for (int i = 0; i < chooseBookList.size(); i++) {
            sbBookIds.append(chooseBookList.get(i).getId());
            if (i < chooseBookList.size() - 1) {
                sbBookIds.append(",");
            }
        }
        bookIds = sbBookIds.toString();
        ArrayList<Audio> audioListExtra = getIntent().getParcelableArrayListExtra("chooseAudioList");
        if (audioListExtra != null && audioListExtra.size() > 0) {
            chooseAudioList.addAll(audioListExtra);
        }
    }

    /**
     * Expects order and the cached UserInfo with its User to be non-null; the payment-dependent
     * text must match what the click handler sets for the same method.
     */
    private void initView() {
        tvTitle.setText("确认订单");

        tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");
        if (payment == 3) {//钻石
            // Balance and pay amount are compared in the same raw units; only in diamond mode does
            // the button switch between the exchange label and the recharge prompt.
            tvPay.setText(UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= order.getPayAmount() ? "立即兑换" : "钻石余额不足，请点击充值");
        }
        // Yuan amounts are stored in cents and divided by 100 with two decimals, e.g. a pay amount
        // of 1990 shows "￥19.90", while diamond mode shows the raw value as "1990钻".
        tvPayPrice.setText(payment == 3 ? order.getPayAmount() + "钻" : "￥" + BigDecimalUtil.divideToString(order.getPayAmount(), 100.0F, new DecimalFormat("0.00")));

        //优惠码
        if (!"".equals(order.getDiscountId())) {
            etCode.setText(order.getDiscountId());
            EditTextUtil.setFocusableFalse(etCode);//不可输入
            tvYHMoney.setText(payment == 3 ? "优惠  -" + order.getDiscountAmount() + "钻" : "优惠  -￥" + BigDecimalUtil.divideToString(order.getDiscountAmount(), 100.0F, new DecimalFormat("0.00")));
            llYH.setVisibility(View.VISIBLE);
        } else {
            llYH.setVisibility(View.GONE);
        }

        //课程目录
        initCourseCatalogList(payment == 3);

        tvBookName.setText(order.getCommodityBookName());
        tvAuthor.setText("作者：" + order.getCommodityBookAuthor());
        // Absolute cover URLs are loaded as given; anything else is treated as a relative path and
        // prefixed with the fixed file server base. Both image views show the same cover.
        if (order.getCommodityBookCoverUrl().contains("https://") || order.getCommodityBookCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(AApplication.getInstance(), order.getCommodityBookCoverUrl(), ivBookPhoto);
            Glide4Util.displayImageBook(AApplication.getInstance(), order.getCommodityBookCoverUrl(), ivPhoto);
        } else {
            // 相对路径需拼接文件服务器地址
            Glide4Util.displayImageBook(AApplication.getInstance(), "http://files.example:9000/app" + order.getCommodityBookCoverUrl(), ivBookPhoto);
            Glide4Util.displayImageBook(AApplication.getInstance(), "http://files.example:9000/app" + order.getCommodityBookCoverUrl(), ivPhoto);
        }
        tvType.setText(order.getCommodityName());
        // The store amount here is always formatted as yuan, whatever the payment method.
        tvMoney.setText("￥" + BigDecimalUtil.divideToString(order.getStoreAmount(), 100.0F, new DecimalFormat("0.00")));//StoreAmount

        //描述，展示所选商品
        StringBuffer stringBuffer = new StringBuffer();
        if (!"".equals(order.getCommodityVipName()) && chooseBookList.size() > 0) {
            if (order.getCommodityFreeClinic() > 0) {//包含不包含免费门诊
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书" + "、" + order.getCommodityVipName() + "、" + order.getCommodityBookNumName() + "、" + order.getCommodityProjectName());
            } else {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书" + "、" + order.getCommodityVipName() + "、" + order.getCommodityBookNumName());
            }
        } else if ("".equals(order.getCommodityVipName()) && chooseBookList.size() > 0) {
            if (order.getCommodityFreeClinic() > 0) {//包含不包含免费门诊
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书" + "、" + order.getCommodityBookNumName() + "、" + order.getCommodityProjectName());
            } else {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书" + "、" + order.getCommodityBookNumName());
            }
        } else if (!"".equals(order.getCommodityVipName()) && chooseBookList.size() <= 0) {
            if (order.getCommodityFreeClinic() > 0) {//包含不包含免费门诊
                stringBuffer.append(order.getCommodityVipName() + "、" + order.getCommodityProjectName());
            } else {
                stringBuffer.append(order.getCommodityVipName());
            }
        } else {
            if (order.getCommodityFreeClinic() > 0) {//包含不包含免费门诊
                stringBuffer.append(order.getCommodityProjectName());
            }
        }
        tvDesc.setText(stringBuffer.toString());

        if (payment == 1) {
            ivWXPay.setImageResource(R.drawable.ic_checked);
            ivAliPay.setImageResource(R.drawable.ic_check);
            ivZSPay.setImageResource(R.drawable.ic_check);
        } else if (payment == 2) {
            ivWXPay.setImageResource(R.drawable.ic_check);
            ivAliPay.setImageResource(R.drawable.ic_checked);
            ivZSPay.setImageResource(R.drawable.ic_check);
        } else {
            ivWXPay.setImageResource(R.drawable.ic_check);
            ivAliPay.setImageResource(R.drawable.ic_check);
            ivZSPay.setImageResource(R.drawable.ic_checked);
        }


        // The full address joins province, city and area directly, then two spaces, then the
        // street address.
        tvName.setText(order.getArrveName());
        tvTel.setText(order.getArrveMobile());
        tvAddress.setText(order.getArrveProvince() + order.getArrveCity() + order.getArrveArea() + "  " + order.getArrveAddress());

        // For order types other than COMMODITY and CATALOG, these three views keep the visibility
        // set in the layout.
        if ("COMMODITY".equalsIgnoreCase(order.getOrderType())) {            //COMMODITY医书商品  CATALOG课程
            llTC.setVisibility(View.VISIBLE);
            llCourseCatalog.setVisibility(View.GONE);
            rlZSPay.setVisibility(View.GONE);
        } else if ("CATALOG".equalsIgnoreCase(order.getOrderType())) {
            llTC.setVisibility(View.GONE);
            llCourseCatalog.setVisibility(View.VISIBLE);

            rlZSPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears and rebuilds every audio row on each call, so switching payment methods several times
     * never duplicates rows. With isZS true, prices show as raw diamonds; otherwise they are
     * divided by 100, e.g. a price of 500 shows "500钻" or "￥5.00".
     */
    public void initCourseCatalogList(boolean isZS) {
        llCourseList.removeAllViews();
        if (chooseAudioList != null) {
            for (int i = 0; i < chooseAudioList.size(); i++) {
                // Inflated without a parent, so layout params from the item's root are not applied
                // before addView.
                View item = getLayoutInflater().inflate(R.layout.item_course_buy, null);
                TextView tvName = item.findViewById(R.id.tvName);
                TextView tvMoney = item.findViewById(R.id.tvMoney);
                tvName.setText("第" + chooseAudioList.get(i).getSortNum() + "课 " + chooseAudioList.get(i).getName());
                if (isZS) {
                    tvMoney.setText(chooseAudioList.get(i).getPrice() + "钻");
                } else {
                    tvMoney.setText("￥" + BigDecimalUtil.divideToString(chooseAudioList.get(i).getPrice(), 100, new DecimalFormat("0.00")));
                }
                llCourseList.addView(item);
            }
        }
        // The total is taken from the order's store amount, not summed from the rows above.
        if (isZS) {
            tvAllMoney.setText(order.getStoreAmount() + "钻");
        } else {
            tvAllMoney.setText("￥" + BigDecimalUtil.divideToString(order.getStoreAmount(), 100.0F, new DecimalFormat("0.00")));//StoreAmount
        }
    }

    @OnClick({R.id.ivBack, R.id.rlWXPay, R.id.rlAliPay, R.id.tvPay, R.id.rlZSPay, R.id.rlAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWXPay://微信支付
                // payment is updated before the views are redrawn; these steps repeat the yuan
                // branch of initView and must stay in step with it.
                payment = 1;
                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_check);

                initCourseCatalogList(false);
                tvPay.setText("立即支付");
                tvPayPrice.setText("￥" + BigDecimalUtil.divideToString(order.getPayAmount(), 100.0F, new DecimalFormat("0.00")));

                //优惠码
                if (!"".equals(order.getDiscountId())) {
                    etCode.setText(order.getDiscountId());
                    EditTextUtil.setFocusableFalse(etCode);//不可输入
                    tvYHMoney.setText("优惠  -￥" + BigDecimalUtil.divideToString(order.getDiscountAmount(), 100.0F, new DecimalFormat("0.00")));
                    llYH.setVisibility(View.VISIBLE);
                } else {
                    llYH.setVisibility(View.GONE);
                }
                break;
            case R.id.rlAliPay://支付宝支付
                payment = 2;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                ivZSPay.setImageResource(R.drawable.ic_check);

                // Redraws the course list in yuan, since only the diamond option uses diamond
                // prices.
                initCourseCatalogList(false);
                tvPay.setText("立即支付");
                tvPayPrice.setText("￥" + BigDecimalUtil.divideToString(order.getPayAmount(), 100.0F, new DecimalFormat("0.00")));

                //优惠码
                if (!"".equals(order.getDiscountId())) {
                    etCode.setText(order.getDiscountId());
                    EditTextUtil.setFocusableFalse(etCode);//不可输入
                    tvYHMoney.setText("优惠  -￥" + BigDecimalUtil.divideToString(order.getDiscountAmount(), 100.0F, new DecimalFormat("0.00")));
                    llYH.setVisibility(View.VISIBLE);
                } else {
                    llYH.setVisibility(View.GONE);
                }
                break;
            case R.id.rlZSPay://钻石支付
                // Diamond mode changes the list, the total and the discount text to raw diamond
                // amounts and picks the button label from the current balance.
                payment = 3;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_checked);

                initCourseCatalogList(true);
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= order.getPayAmount()) {
                    tvPay.setText("立即兑换");
                } else {
                    tvPay.setText("钻石余额不足，请点击充值");
                }
                tvPayPrice.setText(order.getPayAmount() + "钻");

                //优惠码
                if (!"".equals(order.getDiscountId())) {
                    etCode.setText(order.getDiscountId());
                    EditTextUtil.setFocusableFalse(etCode);//不可输入
                    tvYHMoney.setText("优惠  -" + order.getDiscountAmount() + "钻");
                    llYH.setVisibility(View.VISIBLE);
                } else {
                    llYH.setVisibility(View.GONE);
                }
                break;
            case R.id.tvPay:
                // A diamond payment with enough balance needs confirmation in a dialog before pay
                // runs. With too little balance it opens the wallet with request code 1001, which
                // onActivityResult handles. WeChat and Alipay go straight to pay.
                if (payment == 3) {//钻石
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= order.getPayAmount()) {
                        new DialogCommonHint(mContext).setTitle("温馨提示")
                                .setContent("确定立即兑换？")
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
                                }).show();
                    } else {
                        MineWalletA.startForResult(mContext, 1001);
                    }
                } else {
                    pay();
                }
                break;
        }
    }

    /**
     * Stops early with a failure dialog when offline; otherwise it requests payment data for the
     * order and the current payment value, and handles the response according to that method.
     */
    private void pay() {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getOrderPayInfo(order.getOrderId(), payment
                , new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog is shown when the request starts; each outcome below
                        // either dismisses it or turns it into a failure message.
                        mDialogLoading.setLocking("获取支付信息");
                        mDialogLoading.show();
                    }

                    @Override
                    public void onError(com.common.lib.okgo.model.Response<String> response) {
                        super.onError(response);
                        Log.e("获取支付信息onError", "" + response.getException().getMessage());
                        mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                    }

                    @Override
                    public void onSuccess(com.common.lib.okgo.model.Response<String> response) {
                        Log.e("获取支付信息onSuccess", response.body().toString());
                        // Any parse error is swallowed and leaves data null, which ends in the
                        // generic failure message below.
                        PayData data = null;
                        try {
                            data = GsonUtils.parseJSON(response.body().toString(), PayData.class);
                        } catch (Exception e) {
                        }
                        if (data != null) {
                            // Code 0 with a data body continues to payment. Code 10 dismisses the
                            // dialog and hands over to UnLoginUtil.loginTimeOut. Any other code
                            // shows the server's description.
                            if (data.getCode() == 0) {
                                if (data.getData() != null) {
                                    mDialogLoading.dismiss();
                                    if (payment == 1) {//微信
                                        Log.e("调起微信支付", "调起微信支付");
                                        // Only sends the request; the outcome arrives later as a
                                        // WXPayResultEvent in onMoonEvent.
                                        WXPayUtil.sendWXPayReq(mContext, data.getData().getAppid(), data.getData().getMch_id(), data.getData().getPrepay_id(), data.getData().getPackageValue(), data.getData().getNonce_str(), data.getData().getTimestamp(), data.getData().getSign());
                                    } else if (payment == 2) {//支付宝
                                        final String orderInfo = data.getData().getPayInfo();
                                        // payV2 blocks until the payment finishes, so it runs on a
                                        // new thread and passes its result map back to the main
                                        // thread as a message with what set to 1.
                                        Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                // 构造PayTask 对象
                                                PayTask alipay = new PayTask(mContext);
                                                // 调用支付接口，获取支付结果
                                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                                Message msg = new Message();
                                                msg.what = 1;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {//钻石
                                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderDetail.name());
                                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderList.name());
                                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                                        ToastUtil.showToast(mContext, "课程章节购买成功", Gravity.CENTER);
                                        UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                                        User user = userInfo.getUser();
                                        user.setDiamond(data.getData().getDiamond());
                                        userInfo.setUser(user);
                                        UserInfoUtil.getInstance().setUserInfo(userInfo);
                                        finish();
                                    }
                                } else {
                                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                                }
                            } else if (data.getCode() == 10) {
                                mDialogLoading.dismiss();
                                UnLoginUtil.loginTimeOut(mContext, 1000);
                            } else {
                                mDialogLoading.setLockedFailed(data.getDescription());
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 向服务端上报支付结果
     *
     * @param orderId
     * @param result  支付方式 1微信 2支付宝
     */
    public void commodityPayresult(String orderId, int result) {
        // Called only after a client-side success from WeChat (result 1) or Alipay (result 2), and
        // uses the same dialog as pay.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.commodityPayresult(orderId, result, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付结果");
                mDialogLoading.show();
            }

            @Override
            public void onError(com.common.lib.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e("获取支付结果onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
            }

            @Override
            public void onSuccess(com.common.lib.okgo.model.Response<String> response) {
                Log.e("获取支付结果onErroronSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Code 0 sends the order and user refresh events and closes the screen, code
                    // 10 goes to loginTimeOut, and other codes show the returned description; a
                    // body that is not valid JSON shows the generic failure.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderDetail.name());
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderList.name());
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                        finish();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed(description);
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Created on the main thread as the activity is built, so handleMessage runs on the UI thread
     * where Toasts and dialogs are allowed; messages with any value other than 1 are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the result map from payV2, which the worker thread put in msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // Reports the Alipay success to the server with method 2; a failure only
                        // shows a toast and leaves the screen open.
                        commodityPayresult(order.getOrderId(), 2);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets onMoonEvent receive WeChat results while the screen is open.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        //解绑定
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 微信支付结果通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent event) {
        // Only events of type 5 are handled. Error code 0 reports success to the server with
        // method 1, -1 and -2 only show the failure or cancel toast, and any other code is
        // ignored.
        int type = event.getType();
        int code = event.getErrCode();

        if (type == 5) {
            switch (code) {
                case 0:
                    ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                    commodityPayresult(order.getOrderId(), 1);
                    break;
                case -1:
                    ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                    break;
                case -2:
                    ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                    break;
            }
        }
    }

    /**
     * After the wallet launched with request 1001 returns RESULT_OK, the balance label and the pay
     * button text are rebuilt from the cached user. In diamond mode the button again depends on
     * whether the balance covers the pay amount.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");

            if (payment == 3) {//钻石
                if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= order.getPayAmount()) {
                    tvPay.setText("立即兑换");
                } else {
                    tvPay.setText("钻石余额不足，请点击充值");
                }
            } else {
                tvPay.setText("立即支付");
            }
        }
    }
}
