/*
 * Runs the order confirmation and payment screen for a set of course items. The book, the chosen
 * items and the total come in through the launching Intent and are shown priced in yuan or in
 * diamonds. The user picks a payment method and may enter an eight-character coupon code, which
 * the server checks; the accepted result in extensionVerify is read by the method switches, the
 * pay button and the wallet result to redraw the price rows and button text. pay() requests
 * payment data: WeChat results arrive as an EventBus event and Alipay results through mHandler,
 * and both then confirm the order through commodityPayresult, while diamond payment completes from
 * the first response.
 */
package com.calvenia.aihstp.activitys.course;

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
import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.CourseBuy;
import com.calvenia.aihstp.activitys.mine.MineWalletA;
import com.calvenia.aihstp.activitys.vipbuy.bean.ExtensionVerifyData;
import com.calvenia.aihstp.beans.BookDetail;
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
 * 课程支付
 */
public class CourseBuyPayA extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.ivBack)
    ImageView ivBack;//返回
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;//封面
    @BindView(R.id.tvBookName)
    TextView tvBookName;//书名
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;//作者
    @BindView(R.id.tvUpdataTime)
    TextView tvUpdataTime;//更新时间
    /**
     * Holds one inflated row per purchased item; initCourseCatalogList clears and refills it, so
     * it never keeps rows from an earlier payment method.
     */
    @BindView(R.id.llCourseList)
    LinearLayout llCourseList;//购买的课程列表

    /**
     * Any edit to this field starts or cancels a coupon check through the TextWatcher set up in
     * initView.
     */
    @BindView(R.id.etCode)
    EditText etCode;//优惠码

    /**
     * Shows the undiscounted total; the discounted amount goes to tvPayPrice instead.
     */
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;//实付金额
    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;//微信图标
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;//支付宝图标
    @BindView(R.id.ivZSLogo)
    ImageView ivZSLogo;//钻石图标
    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;//微信支付
    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;//微信支付选择
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;//支付宝支付
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;//支付宝支付选择
    @BindView(R.id.rlZSPay)
    RelativeLayout rlZSPay;//钻石支付
    @BindView(R.id.ivZSPay)
    ImageView ivZSPay;//钻石支付选择
    /**
     * Filled from the cached user info at creation and again only after a successful wallet return
     * in onActivityResult.
     */
    @BindView(R.id.tvZSNum)
    TextView tvZSNum;//钻石余额显示

    /**
     * llMoney, lineMoney and tvYHMoney are always shown or hidden together, and are visible only
     * while a coupon result is held in extensionVerify.
     */
    @BindView(R.id.llMoney)
    LinearLayout llMoney;//优惠
    @BindView(R.id.lineMoney)
    View lineMoney;//优惠
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;//优惠
    /**
     * Receives the price after discount, in the unit of the current payment method.
     */
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;//优惠
    @BindView(R.id.tvKS)
    TextView tvKS;
    @BindView(R.id.tvPay)
    TextView tvPay;//支付
    @BindView(R.id.tvYHM)
    ShapeTextView tvYHM;//优惠码

    ///1、微信2、支付宝3、钻石
    private int payment = 1;

    /**
     * Set to true only just before a WeChat request is sent; onMoonEvent ignores every WeChat
     * result while it is false, so results from payments this screen did not start are not acted
     * on.
     */
    private boolean isWXPay;

    private CourseBuyPayA mContext;
    /**
     * Total read from the Intent, defaulting to 0. The same number is shown divided by 100 as
     * yuan, or unchanged as a diamond count when payment is 3; e.g. 1990 shows as 19.90 yuan or as
     * 1990 diamonds.
     */
    private long money;
    private BookDetail bookDetail;
    /**
     * Starts empty rather than null, so getIntentData can add to it and the loops still run
     * cleanly when the extra is missing.
     */
    private ArrayList<CourseBuy> courseBuyList = new ArrayList<>();

    /**
     * The extra keys written here must match the ones read in getIntentData; money is expected in
     * the same unit that initCourseCatalogList divides by 100.
     */
    public static void start(Context context, BookDetail bookDetail, ArrayList<CourseBuy> courseBuyList, long money) {
        Intent intent = new Intent(context, CourseBuyPayA.class);
        intent.putExtra("money", money);
        intent.putExtra("bookDetail", bookDetail);
        intent.putParcelableArrayListExtra("courseBuyList", courseBuyList);
        context.startActivity(intent);
    }

    /**
     * The order matters: views must be bound before any text is set, and the loading dialog must
     * exist before a request can use it. getIntentData must run before initView and initViewShow,
     * because they read money, bookDetail and the joined id string.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_buy_pay);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        getIntentData();
        initView();
        initViewShow();
    }

    /**
     * Copies the Intent data into fields and joins the item ids into the id string that both the
     * coupon check and the payment request send. For example, ids 12, 15 and 20 give "12,15,20",
     * and an empty list gives "".
     */
    private void getIntentData() {
        money = getIntent().getLongExtra("money", 0);
        BookDetail bookDetail2 = getIntent().getParcelableExtra("bookDetail");
        if (bookDetail2 != null) {
            bookDetail = bookDetail2;
        }

        ArrayList<CourseBuy> courseBuyList2 = getIntent().getParcelableArrayListExtra("courseBuyList");
        if (courseBuyList2 != null) {
            courseBuyList.addAll(courseBuyList2);
        }
        StringBuffer idBuffer = new StringBuffer("");
        for (int i = 0; i < courseBuyList.size(); i++) {
            idBuffer.append(courseBuyList.get(i).getId());
            // Appends a comma only between ids, so the string never ends with a separator.
            if (i < courseBuyList.size() - 1) {
                idBuffer.append(",");
            }
        }
        id = idBuffer.toString();
    }

    /**
     * Sets the title, shows the cached diamond balance and attaches the coupon watcher.
     */
    private void initView() {
        tvTitle.setText("确认订单");

        tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");

        EditTextUtil.setTransformationMethod(etCode);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A check is sent only when the trimmed text is exactly 8 characters long; any
                // other length drops the held coupon and hides the discount rows at once. The held
                // result is cleared before the request, so a code that fails verification leaves
                // no discount from an earlier code.
                if (etCode.getText().toString().trim().length() == 8) {
                    extensionVerify = null;
                    extensionVerify(etCode.getText().toString().trim());
                } else {
                    extensionVerify = null;
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Shows the starting total as yuan, e.g. money 1990 becomes "19.90" before StringUtil
     * formatting, then fills in the cover, name and author when a BookDetail was passed.
     */
    private void initViewShow() {
        tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(money, 100f, new DecimalFormat("0.00"))));
        if (bookDetail != null) {
            // A cover value that does not contain an http or https scheme is treated as a relative
            // path and prefixed with a fixed host before loading.
            if (bookDetail.getCoverUrl().contains("https://") || bookDetail.getCoverUrl().contains("http://")) {
                Glide4Util.displayImageBook(AApplication.getInstance(), bookDetail.getCoverUrl(), ivPhoto);
            } else {
                // 相对路径补全图片地址
                Glide4Util.displayImageBook(AApplication.getInstance(), "http://cover-host.example:9000/app" + bookDetail.getCoverUrl(), ivPhoto);
            }


            tvBookName.setText(bookDetail.getName());
            tvAuthor.setText("作者：" + bookDetail.getAuthor());
        }
        // Starts in the yuan display, which matches the default payment value of 1.
        initCourseCatalogList(false);
    }


    /**
     * Rebuilds the item rows and the total in the unit of the selected method: with isZS each item
     * price and the total show unchanged as diamonds, otherwise they are divided by 100 and
     * formatted to two decimals. When there are no items the list is hidden, but the total is
     * still rewritten.
     */
    public void initCourseCatalogList(boolean isZS) {
        llCourseList.removeAllViews();
        if (courseBuyList.size() > 0) {
            for (int i = 0; i < courseBuyList.size(); i++) {
                llCourseList.setVisibility(View.VISIBLE);
                View view = getLayoutInflater().inflate(R.layout.item_course_buy, null);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                TextView tvMoney = (TextView) view.findViewById(R.id.tvMoney);
                tvName.setText(courseBuyList.get(i).getName());
                if (isZS) {
                    tvMoney.setText(courseBuyList.get(i).getMoney() + "钻");
                } else {
                    tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(courseBuyList.get(i).getMoney(), 100f, new DecimalFormat("0.00"))));
                }
                llCourseList.addView(view);
            }
        } else {
            llCourseList.setVisibility(View.GONE);
        }

        if (isZS) {
            tvAllMoney.setText(money + "钻");
        } else {
            tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(money, 100f, new DecimalFormat("0.00"))));
        }
    }

    /**
     * Null means no accepted coupon. When it is set, getExtPrice is the price after discount, so
     * the discount shown is money minus extPrice. For example, money 1990 and extPrice 1500 show a
     * discount of 4.90 yuan and a payable price of 15.00 yuan, or 490 and 1500 diamonds in diamond
     * mode.
     */
    private ExtensionVerifyData.ExtensionVerify extensionVerify;


    /**
     * Sends the joined item ids and the code for checking. The result is stored only on success,
     * and onFinish redraws the discount rows and pay button from whatever extensionVerify then
     * holds.
     */
    public void extensionVerify(final String couponCode) {
        OKHttpUtil.extensionVerifyCourse(id, couponCode, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("优惠码验证onSuccess", response.body().toString());
                ExtensionVerifyData extensionVerifyData = null;
                try {
                    extensionVerifyData = GsonUtils.parseJSON(response.body().toString(), ExtensionVerifyData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (extensionVerifyData != null) {
                    if (extensionVerifyData.getCode() == 0) {
                        if (extensionVerifyData.getData() != null) {
                            // Keeps the result only if the input still holds the code that was
                            // checked, so a late reply for an older code cannot apply its discount
                            // to newer text.
                            if (couponCode.equals(etCode.getText().toString().trim())) {
                                extensionVerify = extensionVerifyData.getData();
                            }
                        } else {
                            ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
                        }
                    } else if (extensionVerifyData.getCode() == 10) {
                        // A response code of 10 is passed to the login-timeout handler instead of
                        // being shown as a message.
                        UnLoginUtil.loginTimeOut(mContext, 6000);
                    } else {
                        ToastUtil.showToastCenter(mContext, "" + extensionVerifyData.getDescription());
                    }
                } else {
                    ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
                }
            }

            // Runs after both success and error. In diamond mode the button text depends on
            // whether the cached balance covers the payable price (discounted when a coupon is
            // held); the other methods always show the plain pay text.
            @Override
            public void onFinish() {
                super.onFinish();
                if (extensionVerify != null) {
                    if (payment == 3) {
                        tvYHMoney.setText("优惠  -" + (money - extensionVerify.getExtPrice()) + "钻");
                        tvPayPrice.setText(extensionVerify.getExtPrice() + "钻");
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= extensionVerify.getExtPrice()) {
                            tvPay.setText("立即兑换");
                        } else {
                            tvPay.setText("钻石余额不足，请点击充值");
                        }
                    } else {
                        tvYHMoney.setText("优惠  -￥" + BigDecimalUtil.divideToString(money - extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                        tvPayPrice.setText("￥" + BigDecimalUtil.divideToString(extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                        tvPay.setText("立即支付");
                    }
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);
                } else {
                    if (payment == 3) {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= money) {
                            tvPay.setText("立即兑换");
                        } else {
                            tvPay.setText("钻石余额不足，请点击充值");
                        }
                    } else {
                        tvPay.setText("立即支付");
                    }
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * The three method rows each set payment, tick only their own icon, rebuild the list in the
     * matching unit and redraw the discount rows. The pay button text follows the method: it is
     * fixed for WeChat and Alipay, and depends on the balance for diamonds.
     */
    @OnClick({R.id.ivBack, R.id.rlWXPay, R.id.rlAliPay, R.id.rlZSPay, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWXPay:
                payment = 1;
                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_check);
                initCourseCatalogList(false);

                tvPay.setText("立即支付");
                if (extensionVerify != null) {
                    tvYHMoney.setText("优惠  -￥" + BigDecimalUtil.divideToString(money - extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                    tvPayPrice.setText("￥" + BigDecimalUtil.divideToString(extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);
                } else {
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }


                break;
            case R.id.rlAliPay:
                payment = 2;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                ivZSPay.setImageResource(R.drawable.ic_check);
                initCourseCatalogList(false);

                tvPay.setText("立即支付");
                if (extensionVerify != null) {
                    tvYHMoney.setText("优惠  -￥" + BigDecimalUtil.divideToString(money - extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                    tvPayPrice.setText("￥" + BigDecimalUtil.divideToString(extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00")));
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);
                } else {
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }
                break;
            case R.id.rlZSPay:
                payment = 3;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_check);
                ivZSPay.setImageResource(R.drawable.ic_checked);
                // Diamond mode redraws amounts without dividing by 100 and compares the cached
                // balance with the payable price to choose the button text.
                initCourseCatalogList(true);

                if (extensionVerify != null) {
                    tvYHMoney.setText("优惠  -" + (money - extensionVerify.getExtPrice()) + "钻");
                    tvPayPrice.setText(extensionVerify.getExtPrice() + "钻");
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);

                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= extensionVerify.getExtPrice()) {
                        tvPay.setText("立即兑换");
                    } else {
                        tvPay.setText("钻石余额不足，请点击充值");
                    }
                } else {
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= money) {
                        tvPay.setText("立即兑换");
                    } else {
                        tvPay.setText("钻石余额不足，请点击充值");
                    }
                }


                break;
            case R.id.tvPay://立即支付/兑换
                // Diamond payment needs the cached balance to cover the payable price and a
                // confirmation dialog before pay() runs. A shortfall opens the wallet with request
                // code 1001, which onActivityResult handles. WeChat and Alipay call pay()
                // directly, without a dialog.
                if (payment == 3) {
                    if (extensionVerify != null) {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= extensionVerify.getExtPrice()) {
                            new DialogCommonHint(mContext)
                                    .setTitle("温馨提示")
                                    .setContent("确定立即兑换？")
                                    .setCancleText("取消")
                                    .setSureText("确定")
                                    .setContentGravity(Gravity.CENTER)
                                    .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                                        @Override
                                        public void sure(DialogCommonHint dialogCommonHint) {
                                            dialogCommonHint.dismiss();
                                            pay();
                                        }

                                        @Override
                                        public void cancle(DialogCommonHint dialogCommonHint) {
                                        }
                                    })
                                    .show();
                        } else {
                            MineWalletA.startForResult(mContext, 1001);
                        }
                    } else {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= money) {
                            new DialogCommonHint(mContext)
                                    .setTitle("温馨提示")
                                    .setContent("确定立即兑换？")
                                    .setCancleText("取消")
                                    .setSureText("确定")
                                    .setContentGravity(Gravity.CENTER)
                                    .setDialogIOSListener(new DialogCommonHint.DialogCommonHintListener() {
                                        @Override
                                        public void sure(DialogCommonHint dialogCommonHint) {
                                            dialogCommonHint.dismiss();
                                            pay();
                                        }

                                        @Override
                                        public void cancle(DialogCommonHint dialogCommonHint) {
                                        }
                                    })
                                    .show();
                        } else {
                            MineWalletA.startForResult(mContext, 1001);
                        }
                    }
                } else {
                    pay();
                }
                break;
        }
    }


    /**
     * Comma-joined item ids built by getIntentData; stays empty if no items were passed.
     */
    private String id = "";
    /**
     * Set from the payment response and later sent to commodityPayresult once WeChat or Alipay
     * reports success.
     */
    private String orderId = "";

    /**
     * Requests payment data for the joined ids and the selected method. Without a network
     * connection it shows a failure in the loading dialog and sends nothing. The coupon code is
     * sent only while a verified coupon is held; otherwise an empty string is sent, so typed but
     * unverified text never reaches the order.
     */
    private void pay() {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getCoursePayInfo(id,
                payment,
                extensionVerify != null ? etCode.getText().toString().trim() : "",
                new StringCallback() {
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
                            payData = GsonUtils.parseJSON(response.body().toString(), PayData.class);
                        } catch (Exception e) {

                        }
                        if (payData != null) {
                            if (payData.getCode() == 0) {
                                if (payData.getData() != null) {
                                    // The dialog is dismissed before the external payment starts,
                                    // so a failure state from the handler or event comes from the
                                    // confirmation call instead.
                                    mDialogLoading.dismiss();
                                    orderId = payData.getData().getOrderId();
                                    if (payment == 1) {
                                        isWXPay = true;
                                        // The result of this request does not come back here; it
                                        // arrives later as a WXPayResultEvent handled by
                                        // onMoonEvent.
                                        WXPayUtil.sendWXPayReq(mContext,
                                                payData.getData().getAppid(),
                                                payData.getData().getMch_id(),
                                                payData.getData().getPrepay_id(),
                                                payData.getData().getPackageValue(),
                                                payData.getData().getNonce_str(),
                                                payData.getData().getTimestamp(),
                                                payData.getData().getSign());
                                    } else if (payment == 2) {
                                        final String orderInfo = payData.getData().getPayInfo();   // 订单信息
                                        // payV2 returns only when the Alipay flow ends, so it runs
                                        // on a new thread, and its result map is posted to
                                        // mHandler with what set to 1 to be handled there.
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
                                        // For diamonds no confirmation call follows. The diamond
                                        // balance returned in the response is written into the
                                        // cached user info, a purchase event is broadcast, and
                                        // both this screen and CourseBuyA are closed.
                                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.CourseBuySucess.name());//购买课程事件
                                        ToastUtil.showToast(mContext, "课程章节购买成功", Gravity.CENTER);
                                        UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                                        User user = userInfo.getUser();
                                        user.setDiamond(payData.getData().getDiamond());
                                        userInfo.setUser(user);
                                        UserInfoUtil.getInstance().setUserInfo(userInfo);
                                        CourseBuyA.finishActivity();
                                        finish();
                                    }
                                } else {
                                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                                }
                            } else if (payData.getCode() == 10) {
                                mDialogLoading.dismiss();
                                UnLoginUtil.loginTimeOut(mContext, 1000);
                            } else {
                                mDialogLoading.setLockedFailed("" + payData.getDescription());
                            }
                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the thread that built
     * the activity. Only what 1, the Alipay result, is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // The second argument tells commodityPayresult which channel was used: 2
                        // here for Alipay, 1 in onMoonEvent for WeChat.
                        commodityPayresult(orderId, 2);
                    } else {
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
     * Asks the server for the outcome of orderId after a WeChat or Alipay success. Only code 0
     * with a non-null data object counts as a completed purchase: it broadcasts the purchase event
     * and closes this screen and CourseBuyA. Because optInt returns 0 when "code" is absent, a
     * body without a code but with a data object also counts. Any other outcome, including
     * unparsable JSON, shows a failure in the loading dialog.
     */
    public void commodityPayresult(String orderId, int accessWay) {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.commodityPayresult(orderId, accessWay, new StringCallback() {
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
                    JSONObject object = new JSONObject(response.body().toString());
                    int code = object.optInt("code");
                    String description = object.optString("description");
                    if (code == 0) {
                        if (object.optJSONObject("data") != null) {
                            mDialogLoading.dismiss();
                            EventUtil.sentEvent(MessageEvent.MessageEventEnum.CourseBuySucess.name());//购买课程事件
                            ToastUtil.showToast(mContext, "课程章节购买成功", Gravity.CENTER);
                            CourseBuyA.finishActivity();
                            finish();
                        } else {
                            mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                        }
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                }
            }
        });
    }


    /**
     * Shared by pay() and commodityPayresult: setLocking shows progress while a request runs, and
     * setLockedFailed switches the same dialog to an error message.
     */
    public DialogLoading mDialogLoading;


    @Override
    public void onStart() {
        super.onStart();
        // Subscribes this screen to events so that onMoonEvent receives WeChat payment results.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered here so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only events whose type is 5 are acted on, and only while
     * isWXPay is set. errCode 0 starts the server confirmation with channel 1; -2 and -1 clear the
     * flag so later events are ignored; any other errCode does nothing. After a success the flag
     * stays set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent wxPayResultEvent) {
        if (isWXPay) {
            int code = wxPayResultEvent.getType();
            int errCode = wxPayResultEvent.getErrCode();
            if (code == 5) {
                switch (errCode) {
                    case 0://成功
                        ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                        commodityPayresult(orderId, 1);
                        break;
                    case -2://用户取消
                        ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                        isWXPay = false;
                        break;
                    case -1://失败
                        ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                        isWXPay = false;
                        break;
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the wallet screen started with request code 1001 when it returns RESULT_OK;
        // any other result leaves the screen unchanged.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // Rereads the balance from UserInfoUtil, then recomputes the diamond button text
                // against the discounted or full price, just as the method switch does.
                tvZSNum.setText("(余额" + UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() + ")");
                if (payment == 3) {
                    if (extensionVerify != null) {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= extensionVerify.getExtPrice()) {
                            tvPay.setText("立即兑换");
                        } else {
                            tvPay.setText("钻石余额不足，请点击充值");
                        }
                    } else {
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getDiamond() >= money) {
                            tvPay.setText("立即兑换");
                        } else {
                            tvPay.setText("钻石余额不足，请点击充值");
                        }
                    }
                } else {
                    tvPay.setText("立即支付");
                }
            }
        }
    }
}
