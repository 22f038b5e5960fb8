/*
 * Shows the confirmation page for a VIP purchase, lets the user pick a delivery address, a payment
 * channel and an optional 8-character discount code, and then pays through WeChat or Alipay.
 * onCreate reads the VipBuy and chosen books from the Intent, builds the comma-joined book id
 * string, fills the summary and prices, and loads the default address. Typing a code of length 8
 * sends it for verification, and the verified result is kept in extensionVerify. pay() sends that
 * code only while a result is stored. WeChat results arrive as EventBus events and Alipay results
 * arrive through mHandler. Both lead to commodityPayresult, which updates the cached user's VIP
 * expiry and opens the order detail page.
 */
package com.calvenia.aihstp.activitys.vipbuy;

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
import com.calvenia.aihstp.activitys.vipbuy.bean.Address;
import com.calvenia.aihstp.activitys.vipbuy.bean.DefaultAddressData;
import com.calvenia.aihstp.activitys.vipbuy.bean.ExtensionVerifyData;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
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
 * 说明：VIP购买确认订单支付页面
 */
public class VipBuyPayA extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivAddressRight)
    ImageView ivAddressRight;

    @BindView(R.id.ivAddressLogo)
    ImageView ivAddressLogo;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvType)
    ShapeTextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.llAllMoney)
    LinearLayout llAllMoney;
    @BindView(R.id.lineAllMoney)
    View lineAllMoney;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.ivWXLogo)
    ImageView ivWXLogo;
    @BindView(R.id.rlWXPay)
    RelativeLayout rlWXPay;
    @BindView(R.id.ivWXPay)
    ImageView ivWXPay;
    @BindView(R.id.ivAliLogo)
    ImageView ivAliLogo;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.ivAliPay)
    ImageView ivAliPay;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.llHelpPay)
    LinearLayout llHelpPay;

    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Holds this activity and serves as the Context for toasts, login timeouts and page starts
     * inside async callbacks.
     */
    private VipBuyPayA mContext;

    /**
     * Shared request code. It covers the address picker result, and it is also passed to
     * UnLoginUtil.loginTimeOut when the address, pay-info or pay-result call returns code 10.
     */
    public static final int AddressRequestCode = 1000;//地址请求code

    /**
     * Both extras must be set, because getIntentddata reads them back under the same keys; list
     * may be empty when only a VIP package is bought.
     */
    public static void start(Context mContext, VipBuy vipBuy, ArrayList<Book> list) {
        Intent intent = new Intent(mContext, VipBuyPayA.class);
        intent.putExtra("vipBuy", vipBuy);
        intent.putExtra("chooseBookList", list);
        mContext.startActivity(intent);
    }

    //当前页面实例，供外部关闭本页面
    private static VipBuyPayA context;

    /**
     * Finishes the instance stored by the most recent onCreate; does nothing if no instance has
     * been created yet.
     */
    public static void finishActivity() {
        if (context != null)
            context.finish();
    }

    /**
     * Shared by pay() and commodityPayresult for their progress, failure and network-error states.
     */
    public DialogLoading mDialogLoading;

    private VipBuy vipBuy;

    /**
     * Defaults to 1, so an order is requested for WeChat unless the Alipay row is tapped; the same
     * value later picks which SDK flow pay() starts.
     */
    private int payment = 1;//1微信|2支付宝

    /**
     * Set by getAddress or by the address picker result; pay() refuses to proceed while it is
     * null.
     */
    private Address address;//收货地址

    /**
     * Filled once in getIntentddata; its size multiplies the per-book price when chooseType is 1.
     */
    private ArrayList<Book> chooseBookList = new ArrayList<>();

    /**
     * Built in getIntentddata, for example ids 12, 15 and 20 give "12,15,20", and an empty list
     * gives an empty string; it is sent with both the discount check and the order request.
     */
    private String bookIds = "";//选择的书籍id，逗号分隔

    /**
     * Filled from the pay-info response and read later by commodityPayresult after either SDK
     * reports success.
     */
    private String orderId = "";//订单id

    /**
     * Non-null only while the text in etCode equals the code that the server accepted; cleared on
     * every edit.
     */
    private ExtensionVerifyData.ExtensionVerify extensionVerify;//扩展码信息

    @BindView(R.id.lineMoney)
    View lineMoney;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;

    @BindView(R.id.tvYHMoney)
    TextView tvYHMoney;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_buy_pay);
        ButterKnife.bind(this);
        // Both fields receive this activity; the WeakReference is discarded immediately, so they
        // hold it directly.
        mContext = new WeakReference<VipBuyPayA>(this).get();
        context = new WeakReference<VipBuyPayA>(this).get();
        mDialogLoading = new DialogLoading(this);//加载中对话框

        // Order matters: initView reads vipBuy, chooseBookList and bookIds, so the Intent must be
        // parsed first.
        getIntentddata();
        initView();
        getAddress();
    }

    private void getIntentddata() {
        // Not null-checked; initView and the price calculations dereference it, so the Intent must
        // carry a VipBuy.
        vipBuy = getIntent().getParcelableExtra("vipBuy");

        ArrayList<Book> list = getIntent().getParcelableArrayListExtra("chooseBookList");
        if (list != null && list.size() > 0) {
            chooseBookList.addAll(list);
        }
        // Joins ids with commas, adding the separator only before the last element's predecessors,
        // so no trailing comma appears.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chooseBookList.size(); i++) {
            stringBuffer.append(chooseBookList.get(i).getId());
            if (i < chooseBookList.size() - 1) {
                stringBuffer.append(",");
            }
        }
        bookIds = stringBuffer.toString();
    }

    private void initView() {

        // etCode.addTextChangedListener below reacts on every keystroke, so verification fires as
        // soon as the trimmed text reaches 8 characters.
        EditTextUtil.setTransformationMethod(etCode);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 8 hides the discount rows and drops the stored result, so
                // a partly edited code is never sent with the order.
                if (etCode.getText().toString().trim().length() == 8) {
                    extensionVerify = null;
                    // The result is cleared before the request, so a quick pay() during
                    // verification sends no code.
                    extensionVerify(etCode.getText().toString().trim(), vipBuy.getChooseType(), bookIds);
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

        // Only the first book's cover is shown; a relative cover path is prefixed with a fixed
        // image host, while full http or https URLs are used unchanged.
        if (chooseBookList.size() > 0) {
            if ((chooseBookList.get(0).getCoverUrl().contains("https://") || chooseBookList.get(0).getCoverUrl().contains("http://"))) {
                Glide4Util.displayImageBook(AApplication.getInstance(), chooseBookList.get(0).getCoverUrl(), ivPhoto);
            } else {
                Glide4Util.displayImageBook(AApplication.getInstance(), "http://images.example:9000/app" + chooseBookList.get(0).getCoverUrl(), ivPhoto);
            }
        }
        tvTitle.setText("确认订单");
        tvType.setText(vipBuy.getName());

        StringBuffer stringBuffer = new StringBuffer();
        // Picks one of four summaries by whether vipName is empty and whether books were chosen,
        // appending projectName when freeClinic is above 0; e.g. first book "A", 3 books, vipName
        // "V", bookNumName "B", freeClinic 0 gives "A等3本医书、V、B". With no books and no vipName, the
        // text is projectName or empty.
        if (!"".equals(vipBuy.getVipName()) && chooseBookList.size() > 0) {
            if (vipBuy.getFreeClinic() > 0) {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getVipName() + "、" + vipBuy.getBookNumName() + "、" + vipBuy.getProjectName());
            } else {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getVipName() + "、" + vipBuy.getBookNumName());
            }
        } else if ("".equals(vipBuy.getVipName()) && chooseBookList.size() > 0) {
            if (vipBuy.getFreeClinic() > 0) {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getBookNumName() + "、" + vipBuy.getProjectName());
            } else {
                stringBuffer.append(chooseBookList.get(0).getName() + "等" + chooseBookList.size() + "本医书、" + vipBuy.getBookNumName());
            }
        } else if (!"".equals(vipBuy.getVipName()) && chooseBookList.size() <= 0) {
            if (vipBuy.getFreeClinic() > 0) {
                stringBuffer.append(vipBuy.getVipName() + "、" + vipBuy.getProjectName());
            } else {
                stringBuffer.append(vipBuy.getVipName());
            }
        } else {
            if (vipBuy.getFreeClinic() > 0) {
                stringBuffer.append(vipBuy.getProjectName());
            }
        }

        tvDesc.setText(stringBuffer.toString());

        // chooseType 1 is per-book pricing: unit price times book count is shown as the total, and
        // the total row is displayed only in this case.
        if (vipBuy.getChooseType() == 1) {
            if (vipBuy.isCX()) {

                // Prices are integers passed to divideToString with divisor 100 and a "0.00"
                // format; isCX selects storePrice instead of price. E.g. storePrice 1990 with 3
                // books shows unit 1990 and total 5970 before that division.
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice(), 100.0F, new DecimalFormat("0.00"))) + " ×" + chooseBookList.size());
                tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice() * chooseBookList.size(), 100.0F, new DecimalFormat("0.00"))));
            } else {
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice(), 100.0F, new DecimalFormat("0.00"))) + " ×" + chooseBookList.size());
                tvAllMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice() * chooseBookList.size(), 100.0F, new DecimalFormat("0.00"))));
            }
            llAllMoney.setVisibility(View.VISIBLE);
            lineAllMoney.setVisibility(View.VISIBLE);
        } else {
            // Single-item pricing: only the unit price is shown and the total row is hidden.
            if (vipBuy.isCX()) {
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getStorePrice(), 100.0F, new DecimalFormat("0.00"))));
            } else {
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(vipBuy.getPrice(), 100.0F, new DecimalFormat("0.00"))));
            }
            llAllMoney.setVisibility(View.GONE);
            lineAllMoney.setVisibility(View.GONE);
        }

        // Reload retries only the address request, because it is the only call driving
        // mLoadingLayout.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View mView) {
                getAddress();
            }
        });
    }

    //显示收货地址
    private void initAddressShow() {
        // Concatenates province, city and area with no separator, then two spaces before the
        // street address.
        if (address != null) {
            tvName.setText(address.getName());
            tvTel.setText(address.getMobile());
            tvAddress.setText(address.getProvinceName() + address.getCityName() + address.getAreaName() + "  " + address.getAddress());
        }
    }

    //获取默认收货地址
    private void getAddress() {
        // Without a network, status 3 is set and no request is made; the reload listener can
        // retry.
        if (!NetworkUtils.isConnected()) {
            mLoadingLayout.setStatus(3);
            return;
        }
        // Status 4 is set on start, 0 only when code is 0 with data present, and 2 on any other
        // outcome, including parse failure.
        OKHttpUtil.getDefaultAddress(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取默认地址onError", response.getException().getMessage() + "");
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取默认地址onSuccess", response.body().toString());
                // A parse exception is swallowed and leaves this null, which falls through to
                // status 2.
                DefaultAddressData defaultAddressData = null;
                try {
                    defaultAddressData = GsonUtils.parseJSON(response.body().toString(),
                            DefaultAddressData.class);
                } catch (Exception e) {

                }
                if (defaultAddressData != null) {
                    if (defaultAddressData.getCode() == 0) {
                        if (defaultAddressData.getData() != null) {
                            mLoadingLayout.setStatus(0);
                            address = defaultAddressData.getData();
                            initAddressShow();
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else if (defaultAddressData.getCode() == 10) {
                        mLoadingLayout.setStatus(2);
                        // Code 10 hands off to the login timeout flow with AddressRequestCode,
                        // whose result onActivityResult handles like an address pick.
                        UnLoginUtil.loginTimeOut(mContext, AddressRequestCode);
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                } else {
                    mLoadingLayout.setStatus(2);
                }
            }
        });
    }

    //验证扩展码
    public void extensionVerify(final String code, int payType, String bookIds) {
        // Sends the VIP item id, the code, vipBuy's chooseType as payType and the book ids;
        // onFinish below recalculates the discount rows for every outcome, including errors.
        OKHttpUtil.extensionVerify(vipBuy.getId(), code, payType, bookIds, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("优惠码验证onErroronSuccess", response.body().toString());
                ExtensionVerifyData extensionVerifyData = null;
                try {
                    extensionVerifyData = GsonUtils.parseJSON(response.body().toString(),
                            ExtensionVerifyData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (extensionVerifyData != null) {
                    if (extensionVerifyData.getCode() == 0) {
                        if (extensionVerifyData.getData() != null) {
                            // Stores the result only if the field still holds the same code, so a
                            // late reply for an older code cannot apply a discount to a newer
                            // entry.
                            if (code.equals(etCode.getText().toString().trim())) {
                                extensionVerify = extensionVerifyData.getData();
                            }
                        } else {
                            ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
                        }
                    } else if (extensionVerifyData.getCode() == 10) {
                        // Uses request code 6000, which onActivityResult catches to re-verify the
                        // code after re-login.
                        UnLoginUtil.loginTimeOut(mContext, 6000);
                    } else {
                        // Shows the server's description; the + "" turns a null description into
                        // the text "null" rather than throwing.
                        ToastUtil.showToastCenter(mContext, extensionVerifyData.getDescription() + "");
                    }
                } else {
                    ToastUtil.showToastCenter(mContext, "优惠码验证失败，请重新输入!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Recomputes the undiscounted total exactly as initView does: unit price, times
                // book count when chooseType is 1.
                long money = 0;
                if (vipBuy.isCX()) {
                    money = vipBuy.getChooseType() != 1 ? (vipBuy.getStorePrice()) : (vipBuy.getStorePrice() * chooseBookList.size());
                } else {
                    money = vipBuy.getChooseType() != 1 ? (vipBuy.getPrice()) : (vipBuy.getPrice() * chooseBookList.size());
                }

                // extPrice is the discounted unit price; the savings line shows total minus
                // discounted total. E.g. total 5970 and extPrice 1500 for 3 books gives 4500 to
                // pay and 1470 saved, before the /100 formatting.
                if (extensionVerify != null) {

                    if (vipBuy.getChooseType() == 1) {
                        tvYHMoney.setText("优惠  -￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString((money - (extensionVerify.getExtPrice() * chooseBookList.size())), 100.0F, new DecimalFormat("0.00"))));
                        tvPayPrice.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString((extensionVerify.getExtPrice() * chooseBookList.size()), 100.0F, new DecimalFormat("0.00"))));
                    } else {
                        tvYHMoney.setText("优惠  -￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString((money - extensionVerify.getExtPrice()), 100.0F, new DecimalFormat("0.00"))));
                        tvPayPrice.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString((extensionVerify.getExtPrice()), 100.0F, new DecimalFormat("0.00"))));
                    }
                    tvYHMoney.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.VISIBLE);
                    lineMoney.setVisibility(View.VISIBLE);
                } else {
                    tvYHMoney.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    lineMoney.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Butter Knife routes all six clickable views here; back closes without confirmation and no
     * state is saved.
     */
    @OnClick({R.id.ivBack, R.id.rlAddress, R.id.rlWXPay, R.id.rlAliPay, R.id.llHelpPay, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            //选择收货地址
            case R.id.rlAddress:
                AddressListA.startForResult(VipBuyPayA.this, AddressRequestCode);
                break;
            case R.id.rlWXPay:
                // Only updates the checkmark images and payment; nothing is re-requested, because
                // the channel is sent only when pay() runs.
                payment = 1;
                ivWXPay.setImageResource(R.drawable.ic_checked);
                ivAliPay.setImageResource(R.drawable.ic_check);
                break;
            case R.id.rlAliPay:
                payment = 2;
                ivWXPay.setImageResource(R.drawable.ic_check);
                ivAliPay.setImageResource(R.drawable.ic_checked);
                break;
            case R.id.llHelpPay:
                // Passes the same VipBuy and book list on, so the help page can build the same
                // order.
                VipBuyPayHelpA.start(mContext, vipBuy, chooseBookList);
                break;
            case R.id.tvPay:
                pay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择收货地址
        if (requestCode == AddressRequestCode && resultCode == RESULT_OK && data != null) {
            // A picked address replaces the default one and redraws the address block; an Intent
            // without an address leaves the current one.
            Address address = data.getParcelableExtra("address");
            if (address != null) {
                this.address = address;
                initAddressShow();
            }
        }
        //重新登录后再次验证优惠码
        if (requestCode == 6000 && resultCode == -1) {
            // Re-verification after re-login runs only if the field still holds a full 8-character
            // code.
            if (etCode.getText().toString().trim().length() == 8) {
                extensionVerify(etCode.getText().toString().trim(), vipBuy.getChooseType(), bookIds);
            }
        }
    }

    private void pay() {
        //判断是否有网络
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The address check comes after the network check, so an offline user sees the network
        // error first.
        if (address == null) {
            ToastUtil.showToastCenter(mContext, "请选择收货地址");
            return;
        }
        // The discount code is sent only when the last check stored a result; otherwise an empty
        // string is sent. address is set either by getAddress or by the address picker; without
        // it no order is requested, because its id is read here.
        OKHttpUtil.getCommodityPayInfo(vipBuy.getId(), payment, bookIds, address.getId(), "", extensionVerify != null ? etCode.getText().toString().trim() : "", new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取支付信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取支付信息onError", response.getException().getMessage() + "");
                // Failure leaves the dialog showing the error, because setLockedFailed is called
                // on a dialog already shown in onStart.
                mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付信息onSuccess", response.body().toString());
                PayData payData = null;
                try {
                    payData = GsonUtils.parseJSON(response.body().toString(),
                            PayData.class);
                } catch (Exception e) {

                }
                // Only code 0 with data starts a payment; code 10 goes to login timeout, and any
                // other case shows the generic failure.
                if (payData != null) {
                    if (payData.getCode() == 0) {
                        if (payData.getData() != null) {
                            mDialogLoading.dismiss();
                            // Stored before launching either SDK, because both result paths later
                            // query by this id.
                            orderId = payData.getData().getOrderId();
                            // isWXPay is set before the WeChat request so onMoonEvent accepts the
                            // result event that follows.
                            if (payment == 1) {
                                //微信
                                isWXPay = true;
                                WXPayUtil.sendWXPayReq(mContext, payData.getData().getAppid(), payData.getData().getMch_id(),
                                        payData.getData().getPrepay_id(), payData.getData().getPackageValue(), payData.getData().getNonce_str(),
                                        payData.getData().getTimestamp(), payData.getData().getSign());
                            } else {
                                //支付宝
                                final String orderInfo = payData.getData().getPayInfo();   // 订单信息

                                // PayTask.payV2 blocks while Alipay runs, so it is run on a new
                                // thread and its result map is posted back to mHandler with what =
                                // 1.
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

                                // A plain thread is started per payment; nothing keeps or joins
                                // it, and its only output is the message.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();

                            }

                        } else {
                            mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                        }
                    } else if (payData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        // Code 10 from the pay-info call reuses AddressRequestCode, so the login
                        // result comes back through the address branch of onActivityResult.
                        UnLoginUtil.loginTimeOut(mContext, AddressRequestCode);
                    } else {
                        mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取支付信息失败,请稍后再试");
                }
            }
        });
    }

    //订单支付结果查询
    //payType：支付方式｜1微信｜2支付宝
    public void commodityPayresult(String orderId, int payType) {

        //判断是否有网络
        if (!NetworkUtils.isConnected()) {
            // Same offline handling as pay(): the dialog is shown in its failed state and no query
            // is sent.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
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
                Log.e("获取支付结果onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取支付结果onErroronSuccess", response.body().toString());

                try {
                    // A body that is not valid JSON throws JSONException and ends in the generic
                    // failure below.
                    JSONObject jsonObject = new JSONObject(response.body().toString());

                    // optInt returns 0 for a missing code, which the check below treats as
                    // success, after which data must still be present.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");

                    if (code == 0) {
                        // The dialog is dismissed before the expiry is read, so a later exception
                        // shows a failure message after the dismissal.
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        if (jsonData != null) {
                            mDialogLoading.dismiss();
                            //通知个人信息页面刷新
                            EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
                            //支付成功 更新会员到期时间
                            String orderId = jsonData.optString("orderId");
                            // getLong, unlike the opt calls around it, throws JSONException when
                            // vipExpiredDate is missing, which jumps to the catch after the
                            // refresh event has already been sent.
                            long vipExpiredDate = jsonData.getLong("vipExpiredDate");

                            // Reads, modifies and writes back the cached user, so the new expiry
                            // persists through UserInfoUtil rather than only on this local object.
                            UserInfo userInfo = UserInfoUtil.getInstance().getUserInfo();
                            User user = userInfo.getUser();
                            user.setVipExpiredDate(vipExpiredDate);
                            userInfo.setUser(user);
                            UserInfoUtil.getInstance().setUserInfo(userInfo);

                            // Opens the order returned by the server, which may differ from the
                            // orderId field, and then closes this page.
                            OrderDetailA.start(mContext, orderId, true);
                            finish();
                        } else {
                            mDialogLoading.setLockedFailed("获取支付结果失败,请稍后再试");
                        }
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, AddressRequestCode);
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
     * Created on the thread that builds the activity, so handleMessage runs there and can show
     * toasts and start the result query.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult wraps the raw map from payV2; only resultStatus is checked, and
                    // resultInfo is read but not used.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // Payment type 2 tells the server to look up an Alipay result for the
                        // order stored by pay().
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
     * Set only when a WeChat request is sent, and cleared only on cancel or failure.
     */
    private boolean isWXPay;//判断是否微信支付,避免其他页面支付结果其他调用

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every onStart, while unregistration happens only in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no WeChat event is delivered to a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent event) {
        // Events are ignored unless this page started a WeChat payment; type 5 is the only type
        // handled, and other types and error codes fall through silently.
        if (isWXPay) {
            int messageType = event.getType();

            int code = event.getErrCode();
            switch (messageType) {
                case 5:
                    switch (code) {
                        case -2:
                            ToastUtil.showToast(mContext, "取消支付", Gravity.CENTER);
                            // Cancel and failure reset the flag, so a retry must go through pay()
                            // again to set it.
                            isWXPay = false;
                            break;
                        case -1:
                            ToastUtil.showToast(mContext, "支付失败", Gravity.CENTER);
                            isWXPay = false;
                            break;
                        case 0:
                            ToastUtil.showToast(mContext, "支付成功", Gravity.CENTER);
                            // On success the flag stays true, and the server is queried with
                            // payment type 1 for the order stored by pay().
                            commodityPayresult(orderId, 1);
                            break;
                    }
                    break;
            }
        }
    }
}
