/*
 * Runs the screen for buying a membership package as a gift for another registered user and paying
 * for it. The caller passes the chosen package and books, and the screen shows the price, an
 * optional 8-character discount code check, a phone-number lookup for the recipient, an address
 * picker and a choice of WeChat Pay or Alipay. Once a recipient and an address are set and the
 * user confirms, pay() asks the server for payment parameters and hands them to the chosen payment
 * SDK. WeChat results come back as a WXPayResultEvent on the event bus, and Alipay results come
 * through mHandler. Either success calls commodityPayresult, which opens the order detail page and
 * closes this screen. The fields searchUser, address, extensionVerify, payment and orderId carry
 * state between these steps.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.common.utils.RegexUtils;
import com.common.utils.StringUtil;
import com.common.utils.ToastUtil;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.Address;
import com.calvenia.aihstp.activitys.vipbuy.bean.ExtensionVerifyData;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.SearchUserData;
import com.calvenia.aihstp.beans.User;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.FindUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gift purchase screen. It reads its package and book list from the launching intent, and each
 * network step reports progress and failures through the shared mDialogLoading.
 */
public class VipBuyPayHelpA extends BaseActivity {
    /**
     * Use this to open the screen. The extras "vipBuy" and "chooseBookList" are the keys that
     * getIntentddata reads back, so the names must match on both sides.
     */
    public static void start(Context context, VipBuy vipBuy, ArrayList<Book> chooseBookList) {
        Intent intent = new Intent(context, VipBuyPayHelpA.class);
        intent.putExtra("vipBuy", vipBuy);
        intent.putExtra("chooseBookList", chooseBookList);
        context.startActivity(intent);
    }

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.ivTextDel)
    ImageView ivTextDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvType)
    ShapeTextView tvType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvAddressInfo)
    TextView tvAddressInfo;
    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;
    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;
    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPeopleName)
    TextView tvPeopleName;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Set in onCreate to this activity and passed as the Context to toasts, dialogs, payment SDK
     * calls and page launches.
     */
    private VipBuyPayHelpA mContext;
    /**
     * One loading dialog reused by every request. Each request shows it in onStart, and the
     * response either dismisses it or switches it to a failed message.
     */
    public DialogLoading mDialogLoading;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.ivAddressLogo)
    ImageView ivAddressLogo;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.llAllMoney)
    LinearLayout llAllMoney;
    @BindView(R.id.lineAllMoney)
    View lineAllMoney;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.lineMoney)
    View lineMoney;

    /**
     * Sent to the server as the payment type and used to choose between the WeChat and Alipay
     * branches in pay(). The two pay rows change it, and its default of 1 matches the WeChat row.
     */
    private int payment = 1;//支付方式 1：微信 2: 支付宝
    private VipBuy vipBuy;
    private ArrayList<Book> chooseBookList = new ArrayList<>();
    @BindView(R.id.llAvatar)
    RelativeLayout llAvatar;
    /**
     * Recipient chosen by search(). It is null until a lookup finds a registered user other than
     * the logged-in one, and the pay button refuses to go on while it is null.
     */
    private User searchUser;
    /**
     * Shipping address returned by AddressListA. It stays null until a result arrives, which also
     * blocks payment.
     */
    private Address address;
    /**
     * Request code for the address picker, checked again in onActivityResult.
     */
    public final static int AddressRequestCode = 1000;
    /**
     * Comma-joined ids of the chosen books. It is built once in getIntentddata and sent with both
     * the discount check and the payment request.
     */
    private String bookIds = "";//书籍ids
    private long price = 0;
    /**
     * Order id returned with the payment parameters. It is kept so the later result query can name
     * the same order.
     */
    private String orderId = "";//订单id
    /**
     * Set to true only when a WeChat payment request is sent, so onMoonEvent ignores payment
     * events that do not belong to this screen's payment. It is reset on failure or cancel.
     */
    private boolean isWXPay;
    /**
     * Accepted discount data. It is non-null only while the current 8-character code has been
     * verified, and it decides both the price rows shown and whether pay() sends the code.
     */
    private ExtensionVerifyData.ExtensionVerify extensionVerify;

    /**
     * getIntentddata must run before initView, because initView reads vipBuy, chooseBookList and
     * bookIds to fill the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_buy_pay_hple);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        getIntentddata();
        initView();
    }

    /**
     * Reads the package and book list from the intent, then builds bookIds from the books.
     */
    private void getIntentddata() {
        vipBuy = getIntent().getParcelableExtra("vipBuy");
        ArrayList<Book> books = getIntent().getParcelableArrayListExtra("chooseBookList");
        // A missing or empty list leaves the empty default in place, so later code can call size()
        // without a null check.
        if (books != null && books.size() > 0) {
            chooseBookList = books;
        }
        // Joins the ids with a comma between them and none at the end. For example, ids 12, 15 and
        // 20 give "12,15,20". With no books the result is "".
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = 0; i < chooseBookList.size(); i++) {
            stringBuffer.append(chooseBookList.get(i).getId());
            if (i < chooseBookList.size() - 1)
                stringBuffer.append(",");
        }
        bookIds = stringBuffer.toString();

    }

    /**
     * Fills the static views from vipBuy and chooseBookList and attaches the two text watchers.
     */
    private void initView() {
        EditTextUtil.setTransformationMethod(etCode);
        // Verifies the discount code on every edit that leaves exactly 8 characters after
        // trimming.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous verification first, so a changed code is never
                // treated as accepted while its own check is still pending.
                if (etCode.getText().toString().trim().length() == 8) {
                    extensionVerify = null;
                    // The result lands in extensionVerify, and the callback's onFinish updates the
                    // discount rows.
                    extensionVerify(etCode.getText().toString().trim(), vipBuy.getChooseType(),bookIds);
                } else {
                    // Codes of any other length cannot be checked, so the discount, pay-price and
                    // separator rows are hidden.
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
        tvTitle.setText("赠送好友");
        if (chooseBookList.size() > 0) {
            if (chooseBookList.get(0).getCoverUrl().contains("https://")||chooseBookList.get(0).getCoverUrl().contains("http://")) {//拼接图片路径
                Glide4Util.displayImageBook(AApplication.getInstance(), chooseBookList.get(0).getCoverUrl(), ivPhoto);
            }else{
                // A relative cover path is prefixed with the fixed image server base before
                // loading.
                Glide4Util.displayImageBook(AApplication.getInstance(), "http://images.example:9000/app" + chooseBookList.get(0).getCoverUrl(), ivPhoto);
            }
        }
        // Prices are integers in cents. They are divided by 100 and formatted with the 0.00
        // pattern before StringUtil.getMoneyString is applied.
        tvType.setText(vipBuy.getName());
        //num 式商品价格要*数量
        if (vipBuy.getChooseType() == 1) {//全部
            // Choose type 1 multiplies the per-book price by the number of books. For example, a
            // store price of 1990 with 3 books shows the unit as 19.90 ×3 and the total as 5970 /
            // 100 = 59.70. The store price is used instead of the normal price only while the
            // package is on promotion.
            if (vipBuy.isCX()) {//限时促销
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice(), 100f, new DecimalFormat("0.00"))) + " ×" + chooseBookList.size());
                tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice() * chooseBookList.size(), 100f, new DecimalFormat("0.00"))));
            } else {
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice(), 100f, new DecimalFormat("0.00"))) + " ×" + chooseBookList.size());
                tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice() * chooseBookList.size(), 100f, new DecimalFormat("0.00"))));
            }
            // The total row appears only for type 1. The single-book case has one price, so the
            // total row and its divider are hidden.
            llAllMoney.setVisibility(View.VISIBLE);
            lineAllMoney.setVisibility(View.VISIBLE);
        } else {//单本
            if (vipBuy.isCX()) {//限时促销
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice(), 100f, new DecimalFormat("0.00"))));
            } else {
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice(), 100f, new DecimalFormat("0.00"))));
            }
            llAllMoney.setVisibility(View.GONE);
            lineAllMoney.setVisibility(View.GONE);
        }
        // Builds the package description from which of the optional parts are present.
        StringBuffer stringBuffer = new StringBuffer();
        // The four branches depend on whether the VIP name is non-empty and whether any books were
        // chosen. Each branch appends the project name only when getFreeClinic() is above 0.
        if (!"".equals(vipBuy.getVipName()) && chooseBookList.size() > 0) {
            // For example, with first book "A", 3 books, VIP name "V", book-count name "B" and
            // freeClinic 0, the description is "A等3本医书、V、B".
            if (vipBuy.getFreeClinic() > 0)
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getVipName() + "、" + vipBuy.getBookNumName() + "、" + vipBuy.getProjectName());
            else
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getVipName() + "、" + vipBuy.getBookNumName());
        } else if ("".equals(vipBuy.getVipName()) && chooseBookList.size() > 0) {
            if (vipBuy.getFreeClinic() > 0)
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getBookNumName() + "、" + vipBuy.getProjectName());
            else
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getBookNumName());
        } else if (!"".equals(vipBuy.getVipName()) && chooseBookList.size() <= 0) {
            if (vipBuy.getFreeClinic() > 0)
                stringBuffer.append(vipBuy.getVipName() + "、" + vipBuy.getProjectName());
            else
                stringBuffer.append(vipBuy.getVipName());
        } else {
            if (vipBuy.getFreeClinic() > 0)
                stringBuffer.append(vipBuy.getProjectName());
        }
        tvDesc.setText(stringBuffer.toString());
        // Phone field watcher. It only toggles the clear icon and resets the hint, and it does not
        // start a lookup.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the clear icon and puts back the default prompt in the
                // hint.
                if ("".equals(s.toString())) {
                    ivTextDel.setVisibility(View.GONE);
                    tvHint.setText("输入正确的手机号并查询");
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
     * Looks up the friend by phone. Searching for yourself or for an unregistered number shows a
     * hint and clears searchUser. Only a different registered user replaces it.
     */
    private void search(String phone) {
        // Without a connection no request is made, and the failure is shown in the locked dialog
        // instead.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The loading dialog is shown in onStart, so it is not on screen during the connection
        // check above.
        OKHttpUtil.searchUser(phone, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("查询用户信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("查询用户信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("查询用户信息onSuccess", response.body().toString());
                SearchUserData searchUserData = null;
                SearchUserData searchUserData2 = null;
                try {
                    searchUserData2 = GsonUtils.parseJSON(response.body().toString(), SearchUserData.class);
                } catch (Exception e) {

                }
                searchUserData = searchUserData2;
                // A body that fails to parse leaves the result null, which is treated like a
                // server error.
                if (searchUserData != null) {
                    if (searchUserData.getCode() == 0) {
                        // The dialog is dismissed only for code 0. Every other outcome replaces
                        // its content with a failure message.
                        mDialogLoading.dismiss();
                        if (searchUserData.getData() != null) {
                            // Compares the found user's id with the logged-in user's id.
                            if(searchUserData.getData().getId().equals(UserInfoUtil.getInstance().getUserInfo().getId())){
                                searchUser = null;
                                tvHint.setText("不能赠送给自己，请重新输入！");
                                tvHint.setVisibility(View.VISIBLE);
                                llAvatar.setVisibility(View.GONE);
                            }else{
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
                        // Code 10 is handed to UnLoginUtil.loginTimeOut with request code 1000,
                        // which equals AddressRequestCode. Any result under that code goes through
                        // the address branch of onActivityResult, and that branch only acts when
                        // an "address" extra is present.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("查询用户信息失败,请稍后再试");
                }
            }
        });

    }

    /**
     * Shows the recipient card. It must only be called while searchUser is non-null.
     */
    private void initSearchShow() {
        tvPeopleName.setText(searchUser.getName());
        // An empty account name falls back to the WeChat nickname.
        if (!"".equals(searchUser.getName())) {
            tvPeopleName.setText(searchUser.getName());
        } else {
            tvPeopleName.setText(searchUser.getWxNickname());
        }
        // A custom avatar URL follows the same absolute-or-prefixed rule as the book cover. With
        // no custom avatar, the WeChat head image URL is loaded.
        if (searchUser.getAvatarUrl() != null && !"".equals(searchUser.getAvatarUrl())) {
            if (searchUser.getAvatarUrl().contains("https://")||searchUser.getAvatarUrl().contains("http://")) {//拼接图片路径
                Glide4Util.displayPhoto(AApplication.getInstance(), searchUser.getAvatarUrl(), ivAvatar);
            }else{
                Glide4Util.displayPhoto(AApplication.getInstance(), "http://images.example:9000/app" + searchUser.getAvatarUrl(), ivAvatar);
            }
        } else {
            Glide4Util.displayPhoto(AApplication.getInstance(), searchUser.getWxHeadimgurl(), ivAvatar);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The expiry value is formatted as a date in milliseconds. A value of 0 or less is treated
        // as not being a member.
        if (searchUser.getVipExpiredDate() > 0) {
            tvTime.setText("有效期至：" + simpleDateFormat.format(searchUser.getVipExpiredDate()));
        } else {
            tvTime.setText("暂时还不是会员");
        }
    }

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.ivBack, R.id.ivTextDel, R.id.tvSearch, R.id.rlWXPay, R.id.rlAliPay, R.id.rlAddress, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivTextDel:
                etSearch.setText("");
                tvHint.setText("输入正确的手机号并查询");
                break;
            case R.id.tvSearch:
                // The search button checks for an empty field first, then the phone format, and
                // only then sends the lookup.
                if ("".equals(etSearch.getText().toString().trim())) {
                    ToastUtil.showToastCenter(mContext, "输入朋友手机号");
                    return;
                }
                if (!RegexUtils.isMobilePhoneNumber(etSearch.getText().toString().trim(), false)) {
                    ToastUtil.showToastCenter(mContext, "请输入正确的手机号");
                    return;
                }
                search(etSearch.getText().toString().trim());
                break;
            case R.id.rlWXPay:
                // Selecting a payment row only updates payment and swaps the two check icons.
                // Nothing is sent until the user pays.
                payment = 1;
                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                break;
            case R.id.rlAliPay:
                payment = 2;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                break;
            case R.id.rlAddress:
                // The picked address comes back in onActivityResult under AddressRequestCode.
                AddressListA.startForResult(this, AddressRequestCode);
                break;
            case R.id.tvPay:
                // Paying needs both a recipient and an address. The discount code is optional.
                if (searchUser == null) {
                    ToastUtil.showToastCenter(mContext, "赠送的好友不存在");
                    return;
                }
                if (address == null) {
                    ToastUtil.showToastCenter(mContext, "请选择收货地址");
                    return;
                }
                // Builds the recipient label as the name, or the WeChat nickname when the name is
                // empty, followed by "(mobile)" when a mobile number is present. For example, "Li"
                // with a mobile number of 13800000000 gives "Li(13800000000)".
                String nameMobile="";
                StringBuffer stringBuffer=new StringBuffer("");
                if (!"".equals(searchUser.getName())) {
                    stringBuffer.append( searchUser.getName());
                } else {
                    stringBuffer.append(searchUser.getWxNickname());
                }
                if (!"".equals(searchUser.getMobile())) {
                     stringBuffer.append("(").append(searchUser.getMobile()).append(")");
                }
                nameMobile=stringBuffer.toString();
                String message="您是否要将套餐赠送给\n"+stringBuffer.toString()+"吗?";
                // The confirmation dialog receives the full message together with nameMobile and a
                // color, through FindUtil.findSearch.
                UnLoginUtil.showDialog(mContext, "温馨提示", FindUtil.findSearch(Color.parseColor("#B0383A"), message, nameMobile), "取消", "赠送", 17, new DialogCommonHint.DialogCommonHintListener() {
                    @Override
                    public void sure(DialogCommonHint dialog) {
                        dialog.dismiss();
                        // Payment starts only from the confirm button. Cancel leaves every field
                        // as it was.
                        pay();
                    }

                    @Override
                    public void cancle(DialogCommonHint dialog) {

                    }
                });

                break;
        }

    }

    /**
     * Handles two results: an address picked under AddressRequestCode, and a result under request
     * code 6000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no address, keeps the previous address.
        if (requestCode == AddressRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Address address = data.getParcelableExtra("address");
                if (address != null) {
                    this.address = address;
                    // Shows province, city, area and street together, then the name and mobile
                    // number, each separated by two spaces.
                    tvAddressInfo.setText(this.address.getProvinceName() + this.address.getCityName() + this.address.getAreaName() + this.address.getAddress() + "  " +
                            this.address.getName() + "  " + this.address.getMobile());
                }
            }
        }
        // Request code 6000 is the one extensionVerify passes to loginTimeOut. An OK result here
        // re-runs the discount check if the field still holds an 8-character code.
        if (requestCode == 6000 && resultCode == Activity.RESULT_OK) {
            if (etCode.getText().toString().trim().length() == 8) {
                extensionVerify(etCode.getText().toString().trim(), vipBuy.getChooseType(),bookIds);
            }

        }
    }

    /**
     * Requests payment parameters for the current selection and starts the chosen SDK. It relies
     * on the pay button's checks having already ensured that searchUser and address are non-null.
     */
    private void pay() {
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The discount code is sent only while extensionVerify is non-null. An unverified or stale
        // code goes as "", so the server prices without it.
        OKHttpUtil.getCommodityPayInfo(vipBuy.getId(), payment, bookIds, address.getId(), searchUser.getId(),extensionVerify==null?"":etCode.getText().toString().trim(), new StringCallback() {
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
                // A body that fails to parse leaves payData null and falls through to the generic
                // failure message.
                if (payData != null) {
                    if (payData.getCode() == 0) {
                        if (payData.getData() != null) {
                            mDialogLoading.dismiss();
                            // Stored before the SDK starts, because both result paths later read
                            // orderId to query the order.
                            orderId = payData.getData().getOrderId();
                            // For WeChat, isWXPay is set before the request is sent, so the result
                            // event that comes back is accepted by onMoonEvent.
                            if (payment == 1) {//微信支付
                                isWXPay = true;
                                WXPayUtil.sendWXPayReq(mContext, payData.getData().getAppid(), payData.getData().getMch_id(), payData.getData().getPrepay_id(),
                                        payData.getData().getPackageValue(), payData.getData().getNonce_str(), payData.getData().getTimestamp(), payData.getData().getSign());
                            } else {//支付宝支付
                                // For Alipay, the server returns a ready-made order string, which
                                // is passed to the SDK unchanged.
                                final String orderInfo = payData.getData().getPayInfo();   // 订单信息
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // PayTask.payV2 blocks until the Alipay flow ends, which
                                        // is why it runs on its own thread.
                                        PayTask alipay = new PayTask(mContext);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        // The result map is posted with what = 1 to mHandler. The
                                        // handler is created on the main thread, so UI work
                                        // happens there.
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 必须异步调用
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
        });
    }

    /**
     * Receives Alipay results from the worker thread, and only acts on messages where what equals
     * 1.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // PayResult wraps the raw result map so the status and result can be read from
                    // it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" counts as success, and every other status shows the
                    // failure toast. The order is still confirmed with the server afterwards.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // Payment type 2 tells the server that this was an Alipay payment.
                        commodityPayresult(orderId, 2);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * payType 1 微信 2 阿里
     *
     * @param orderId
     * @param payType
     */
    public void commodityPayresult(String orderId, int payType) {
        // Without a connection, the order result is not queried and the screen stays open.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Asks the server for the order's final state, using the orderId that pay() stored.
        OKHttpUtil.commodityPayresult(orderId, payType, new StringCallback() {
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
                Log.e("获取支付结果onSuccess", response.body().toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().toString());
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    // Only code 0 with a data object counts as complete. Code 10 goes to the login
                    // timeout, and any other code shows the failure message.
                    if (code == 0) {
                        JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                        if (jsonObjectData != null) {
                            mDialogLoading.dismiss();
                            // The order id shown on the next page comes from this response, not
                            // from the stored orderId.
                            String Id = jsonObjectData.optString("orderId");
                            //交易成功，才跳转的页面
                            VipBuyPayA.finishActivity();
                            // Opens the order detail page before finishing, and before that closes
                            // the VipBuyPayA screen through its static finishActivity.
                            OrderDetailA.start(mContext, Id,false);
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
     * The subscription is needed for onMoonEvent to receive WeChat payment results. It is set up
     * in onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    /**
     * Unregisters from the default EventBus before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can show toasts and start the result query directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent event) {
        // Events are ignored unless this screen sent the WeChat request.
        if (isWXPay) {
            int type = event.getType();
            int errCode = event.getErrCode();
            switch (type) {
                // Only event type 5 is handled, and other types are dropped.
                case 5:
                    switch (errCode) {
                        case 0:
                            ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                            // errCode 0 means success. The order is confirmed with payment type 1,
                            // and isWXPay stays true while the query runs.
                            commodityPayresult(orderId, 1);
                            break;
                        case -1:
                            ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                            // On failure (-1) or cancel (-2), isWXPay is cleared so later events
                            // are ignored until a new request is sent.
                            isWXPay = false;
                            break;
                        case -2:
                            ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                            isWXPay = false;

                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 扩展验证
     * @param extCode 扩展验证码
     * @param chooseType 选择类型，1：全部 2：单本
     */
    public void extensionVerify(final String extCode, int chooseType,String bookIds) {
        // Checks the code against this package, choose type and book ids. No loading dialog or
        // network check is used, so the check runs quietly while the user types.
        OKHttpUtil.extensionVerify(vipBuy.getId(),extCode,chooseType, bookIds, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error shows a toast and leaves extensionVerify null, so onFinish hides
                // the discount rows.
                ToastUtil.showToastCenter(mContext,"优惠码验证失败，请重新输入!");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("优惠码验证onErroronSuccess", response.body().toString());
                ExtensionVerifyData extensionVerifyData = null;
                try {
                    extensionVerifyData = GsonUtils.parseJSON(response.body().toString(), ExtensionVerifyData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse is treated like a failed verification.
                if (extensionVerifyData != null) {
                    if (extensionVerifyData.getCode() == 0) {
                        if (extensionVerifyData.getData() != null) {
                            // Only a code-0 answer with data for the code still in the box makes
                            // it count as accepted. Every other answer leaves extensionVerify null.
                            if (extCode.equals(etCode.getText().toString().trim())) {
                                extensionVerify=extensionVerifyData.getData();
                            }
                        } else {
                            ToastUtil.showToastCenter(mContext,"优惠码验证失败，请重新输入!");
                        }
                    } else if (extensionVerifyData.getCode() == 10) {
                        // A login timeout uses request code 6000, so onActivityResult can re-run
                        // this check after the user signs in again.
                        UnLoginUtil.loginTimeOut(mContext, 6000);
                    } else {
                        // For other codes, the server's own description is shown as the toast
                        // text.
                        ToastUtil.showToastCenter(mContext,""+extensionVerifyData.getDescription());
                    }
                } else {
                    ToastUtil.showToastCenter(mContext,"优惠码验证失败，请重新输入!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(extensionVerify!=null) {
                    // allPrice is the undiscounted total in cents, worked out the same way as in
                    // initView: the promotion price or the normal price, multiplied by the book
                    // count for type 1.
                    long allPrice = 0;
                    if (vipBuy.isCX()) {//限时促销
                        if (vipBuy.getChooseType() == 1) {
                            allPrice = vipBuy.getStorePrice() * chooseBookList.size();
                        } else {
                            allPrice = vipBuy.getStorePrice();
                        }
                    } else {
                        if (vipBuy.getChooseType() == 1) {
                            allPrice = vipBuy.getPrice() * chooseBookList.size();
                        } else {
                            allPrice = vipBuy.getPrice();
                        }
                    }
                    // getExtPrice is used as the discounted price per unit. The saving is the
                    // undiscounted total minus that price, multiplied by the book count for type
                    // 1.
                    if (vipBuy.getChooseType() == 1) {//全部
                        // For example, with a price of 2000, 3 books and extPrice 1500, allPrice
                        // is 6000 and the pay price is 4500. The rows then read "优惠  -￥15.00" and
                        // "￥45.00".
                        tvYHMoney.setText("优惠  -￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(allPrice - extensionVerify.getExtPrice()*chooseBookList.size(), 100f, new DecimalFormat("0.00"))));
                        tvPayPrice.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(extensionVerify.getExtPrice()*chooseBookList.size(), 100f, new DecimalFormat("0.00"))));
                    }else{
                        tvYHMoney.setText("优惠  -￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(allPrice - extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00"))));
                        tvPayPrice.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(extensionVerify.getExtPrice(), 100f, new DecimalFormat("0.00"))));
                    }
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);
                }else{
                    // With no accepted code, the discount, pay-price and separator rows are
                    // hidden, the same as for a code of the wrong length.
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }
            }
        });
    }

}
