/*
 * Shows one order in detail: fetches it by id, fills the screen from the result and offers the
 * actions that fit its status (pay, cancel, confirm receipt, share). onCreate reads the order id,
 * builds the views and starts getOrderDetail; a successful response stores the data in orderDetail
 * and order and calls initViewShow to bind every view. Cancel, confirm-receipt, the countdown's
 * expiry, event-bus refresh messages and a matching activity result all end in getOrderDetail
 * again, so the screen is always rebuilt from fresh server data rather than patched locally. The
 * click handlers read the order and orderDetail fields that the last successful load left behind.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtil;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.BaseActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.OrderBookListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.Audio;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.activitys.vipbuy.bean.OrderDetail;
import com.calvenia.aihstp.activitys.vipbuy.bean.OrderDetailData;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.aihstp.utils.WXUtil;
import com.calvenia.aihstp.widgets.CountDownView;
import com.calvenia.aihstp.widgets.DialogCommonHint;
import com.calvenia.aihstp.widgets.LoadingLayout;
import com.calvenia.aihstp.widgets.ShareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The action buttons only become visible after a successful load, so every click handler that
 * reads order or orderDetail runs after initViewShow has set them.
 */
public class OrderDetailA extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvShare)
    ShapeTextView tvShare;
    @BindView(R.id.tvCancleOrder)
    ShapeTextView tvCancleOrder;
    @BindView(R.id.tvPay)
    ShapeTextView tvPay;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    @BindView(R.id.ivTC)
    ImageView ivTC;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvConvert)
    ShapeTextView tvConvert;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvFastStatus)
    TextView tvFastStatus;
    @BindView(R.id.tvFastName)
    TextView tvFastName;
    @BindView(R.id.tvFastCode)
    TextView tvFastCode;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvYHCode)
    TextView tvYHCode;
    @BindView(R.id.llYHCode)
    LinearLayout llYHCode;
    @BindView(R.id.llBookList)
    LinearLayout llBookList;
    @BindView(R.id.llFast)
    LinearLayout llFast;
    @BindView(R.id.llCatalogList)
    LinearLayout llCatalogList;
    @BindView(R.id.llCourseCatalogList)
    LinearLayout llCourseCatalogList;
    @BindView(R.id.llCountDownView)
    LinearLayout llCountDownView;
    @BindView(R.id.mCountDownView)
    CountDownView mCountDownView;

    /**
     * Wraps the books list, so that list must be changed in place rather than replaced, or the
     * grid stops seeing updates.
     */
    private OrderBookListAdapter mAdapter;
    public DialogLoading mDialogLoading;

    /**
     * Read from the launching Intent and sent to every order request, including cancel and confirm
     * receipt.
     */
    private String orderId = "";
    /**
     * Decides where the share action appears for a gifted order: true puts it in the title bar
     * (tvRight), false puts it in the bottom bar (tvShare).
     */
    private boolean isShowRight = true;

    /**
     * Created once in initRecyclerView and then cleared and refilled on each load; its size also
     * decides how the description text is built.
     */
    private List<Book> books;

    /**
     * Whole response payload from the last successful load; the pay button copies its book and
     * audio lists.
     */
    private OrderDetail orderDetail;
    /**
     * Order record taken from orderDetail in initViewShow, and the source of every status, amount
     * and id shown.
     */
    private Order order;

    /**
     * Holds this activity; it is the context passed to toasts, dialogs, share and the
     * login-timeout helper.
     */
    private OrderDetailA mContext;

    /**
     * Puts the id and flag into the extras under the keys that getIntentData reads back, so the
     * two must stay in sync.
     */
    public static void start(Context context, String orderId, boolean isShowRight) {
        Intent intent = new Intent(context, OrderDetailA.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isShowRight", isShowRight);
        context.startActivity(intent);
    }

    /**
     * Order matters: views must be bound before initView touches them, and orderId must be read
     * before getOrderDetail sends it. The WeChat API handle is created here so the share action
     * can use it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        mContext = new WeakReference<>(this).get();
        mDialogLoading = new DialogLoading(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        getIntentData();
        initView();
        getOrderDetail();
    }

    /**
     * Registers for event-bus messages, so the refresh and WeChat result handlers below only
     * receive events while registered.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    /**
     * Unregisters from the default EventBus so a finished activity no longer receives refresh or
     * share-result events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the order when any screen posts the RefreshOrderDetail message; every other message
     * text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEvent.MessageEventEnum.RefreshOrderDetail.name())) {
            getOrderDetail();
        }
    }

    /**
     * If the caller passed no flag, isShowRight falls back to true, which puts the share action in
     * the title bar.
     */
    private void getIntentData() {
        orderId = getIntent().getStringExtra("orderId");
        isShowRight = getIntent().getBooleanExtra("isShowRight", true);
    }

    /**
     * The title-bar action starts hidden and is shown only by initViewShow, and only for a gifted
     * order that has been paid.
     */
    private void initView() {
        tvTitle.setText("订单详情");
        tvRight.setText("分享");
        tvRight.setVisibility(View.GONE);
        initRecyclerView();
        // Retrying from the loading layout's error or no-network state simply repeats the full
        // fetch.
        mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getOrderDetail();
            }
        });
    }

    /**
     * Binds the loaded order to the screen. webTime is the server's clock in milliseconds, or 0 if
     * the response had none, and is used only to decide whether the unpaid countdown should run.
     * The method does nothing if no order data has been loaded.
     */
    private void initViewShow(long webTime) {
        if (orderDetail != null) {
            order = orderDetail.getOrderList();
            // Refills books in place so the adapter, which holds the same list, sees the new items
            // after notifyDataSetChanged. A null book list keeps the previous contents.
            if (orderDetail.getBookList() != null) {
                //图书列表
                books.clear();
                books.addAll(orderDetail.getBookList());
                mAdapter.notifyDataSetChanged();
            }
            // Old lesson rows are removed first so repeated refreshes do not stack duplicate rows.
            llCatalogList.removeAllViews();
            if (orderDetail.getAudioList() != null) {
                //目录章节列表
                for (int i = 0; i < orderDetail.getAudioList().size(); i++) {
                    // Inflated with no parent, so the row's root layout params are not applied
                    // until addView attaches it.
                    View view = getLayoutInflater().inflate(R.layout.item_course_buy, null);
                    TextView tvName = view.findViewById(R.id.tvName);
                    TextView tvMoney = view.findViewById(R.id.tvMoney);
                    tvName.setTextSize(ConvertUtils.pt2sp(getResources(), 24.0F));
                    tvMoney.setTextSize(ConvertUtils.pt2sp(getResources(), 24.0F));
                    // Builds a label such as 第3课 plus the lesson name, from its sort number and
                    // name.
                    tvName.setText("第" + orderDetail.getAudioList().get(i).getSortNum() + "课 " + orderDetail.getAudioList().get(i).getName());
                    // Diamond orders show the raw price followed by 钻; other pay types treat the
                    // price as cents, so 990 becomes ￥9.90.
                    if ("DIAMOND".equalsIgnoreCase(order.getPayType())) {
                        tvMoney.setText(orderDetail.getAudioList().get(i).getPrice() + "钻");
                    } else {
                        tvMoney.setText("￥" + BigDecimalUtil.
                                divideToString(orderDetail.getAudioList().get(i).getPrice(), 100, new DecimalFormat("0.00")));
                    }
                    llCatalogList.addView(view);
                }
            }
            //描述
            StringBuffer stringBuffer = new StringBuffer();
            // Joins the package contents with 、 based on whether a VIP name is set and whether any
            // books were loaded. For example, 3 books with a VIP name and a free-clinic count
            // above 0 gives: book name 等3本医书、VIP name、book count name、project name. With no books
            // and an empty VIP name, only the project name is added, and only if the free-clinic
            // count is above 0.
            if (!"".equals(order.getCommodityVipName()) && books.size() > 0) {
                if (order.getCommodityFreeClinic() > 0) {
                    stringBuffer.append(order.getCommodityBookName() + "等" + books.size() + "本医书、" + order.getCommodityVipName()
                            + "、" + order.getCommodityBookNumName() + "、" + order.getCommodityProjectName());
                } else {
                    stringBuffer.append(order.getCommodityBookName() + "等" + books.size() + "本医书、" + order.getCommodityVipName()
                            + "、" + order.getCommodityBookNumName());
                }
            } else if ("".equals(order.getCommodityVipName()) && books.size() > 0) {
                if (order.getCommodityFreeClinic() > 0) {
                    stringBuffer.append(order.getCommodityBookName() + "等" + books.size() + "本医书、" + order.getCommodityBookNumName()
                            + "、" + order.getCommodityProjectName());
                } else {
                    stringBuffer.append(order.getCommodityBookName() + "等" + books.size() + "本医书、" + order.getCommodityBookNumName());
                }
            } else if (!"".equals(order.getCommodityVipName()) && books.size() <= 0) {
                if (order.getCommodityFreeClinic() > 0) {
                    stringBuffer.append(order.getCommodityVipName() + "、" + order.getCommodityProjectName());
                } else {
                    stringBuffer.append(order.getCommodityVipName());
                }
            } else {
                if (order.getCommodityFreeClinic() > 0) {
                    stringBuffer.append(order.getCommodityProjectName());
                }
            }
            // Commodity orders show the book grid and the built description; catalog orders show
            // the lesson list and just the book name. Any other type leaves these sections as they
            // were.
            if ("COMMODITY".equalsIgnoreCase(order.getOrderType())) {
                llBookList.setVisibility(View.VISIBLE);
                llCourseCatalogList.setVisibility(View.GONE);
                //商品操作
                if (order.getStatus() == 2 || order.getStatus() == 4) {
                    llFast.setVisibility(View.VISIBLE);
                } else {
                    llFast.setVisibility(View.GONE);
                }
                // The shipping block shown above is visible only for status 2 (completed) or 4
                // (shipped).
                ivTC.setImageResource(R.drawable.ic_tc);
                tvDesc.setText(stringBuffer.toString());
            } else if ("CATALOG".equalsIgnoreCase(order.getOrderType())) {
                llBookList.setVisibility(View.GONE);
                llCourseCatalogList.setVisibility(View.VISIBLE);
                llFast.setVisibility(View.GONE);
                ivTC.setImageResource(R.drawable.ic_kegm);
                tvDesc.setText(order.getCommodityBookName());
            }
            //订单状态
            if (order.getStatus() == 0) {
                // Status codes as labelled here: 0 awaiting payment, 1 or 3 paid, 2 completed, 4
                // shipped, -1 closed. Any other value leaves the previous text.
                tvOrderStatus.setText("待付款");
            } else if (order.getStatus() == 1 || order.getStatus() == 3) {
                tvOrderStatus.setText("已付款");
            } else if (order.getStatus() == 2) {
                tvOrderStatus.setText("已完成");
            } else if (order.getStatus() == 4) {
                tvOrderStatus.setText("已发货");
            } else if (order.getStatus() == -1) {
                tvOrderStatus.setText("已关闭");
            }
            //发货状态
            if (order.getStatus() == 2) {
                // Shipping text only tells completed (2) and shipped (4) apart from everything
                // else, which is shown as not shipped.
                tvFastStatus.setText("已完成");
            } else if (order.getStatus() == 4) {
                tvFastStatus.setText("已发货");
            } else {
                tvFastStatus.setText("未发货");
            }
            //物流信息 快递公司 快递单号，收货人地址信息
            tvFastName.setText(order.getExpressCompany());
            // Courier fields are set for every order type, even when the shipping block is hidden.
            tvFastCode.setText(order.getCourierNumber());
            // The address parts are joined with no separator, then name and phone follow, each
            // after two spaces.
            tvAddress.setText(order.getArrveProvince() + order.getArrveCity() + order.getArrveArea() + order.getArrveAddress()
                    + "  " + order.getArrveName() + "  " + order.getArrveMobile());
            // A non-empty discount id shows the coupon row; an empty string hides it.
            if (!"".equals(order.getDiscountId())) {
                tvYHCode.setText(order.getDiscountId());
                llYHCode.setVisibility(View.VISIBLE);
            } else {
                llYHCode.setVisibility(View.GONE);
            }
            //订单未付款显示倒计时，已付款不显示
            long nowTime = System.currentTimeMillis();
            // Uses the server time when the response gave a positive one, so a wrong device clock
            // does not show or hide the countdown wrongly.
            if (webTime > 0) {
                nowTime = webTime;
            }
            // The countdown runs only for an unpaid order whose expiry (epoch millis) is still
            // ahead. For example, with server time 1000 ms before expiry it counts down the last
            // second; at or after expiry the row is hidden.
            if (order.getStatus() == 0 && nowTime < order.getExpiredDate()) {
                llCountDownView.setVisibility(View.VISIBLE);
                mCountDownView.setEndTime(order.getExpiredDate());
                // When the countdown ends, the order is reloaded here and the order list is told
                // to refresh, since the server may have closed the order.
                mCountDownView.setCountDownLinstener(new CountDownView.CountDownLinstener() {
                    @Override
                    public void complete(CountDownView mCountDownView) {
                        getOrderDetail();
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderList.name());
                    }
                });
                mCountDownView.start();
            } else {
                llCountDownView.setVisibility(View.GONE);
            }
            //图书title
            tvType.setText(order.getCommodityName());
            // Shows the exchange id, which the convert button also passes on to VipConvertA.
            tvCode.setText(order.getExchangeId());
            //支付价格，应付，实付
            tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Same units rule as the lesson rows: diamonds are shown raw, other amounts are cents
            // divided by 100 into two decimals, so 12800 becomes ￥128.00.
            if ("DIAMOND".equalsIgnoreCase(order.getPayType())) {
                tvMoney.setText(order.getStoreAmount() + "钻");
                tvOrderMoney.setText(order.getPayAmount() + "钻");
            } else {
                tvMoney.setText("￥" + BigDecimalUtil.divideToString(order.getStoreAmount(), 100.0F, new DecimalFormat("0.00")));
                //实付款
                tvOrderMoney.setText("￥" + BigDecimalUtil.divideToString(order.getPayAmount(), 100.0F, new DecimalFormat("0.00")));
            }
            // The struck-through list price is only shown when it differs from the amount paid, so
            // an undiscounted order shows a single price.
            if (order.getPayAmount() == order.getStoreAmount()) {
                tvMoney.setVisibility(View.GONE);
            } else {
                tvMoney.setVisibility(View.VISIBLE);
            }
            //订单信息
            tvOrderCode.setText(order.getOrderId());
            //下单时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formats the creation time as year-month-day and 24-hour time.
            tvOrderTime.setText(formatter.format(order.getCreateDate()));
            //分享好友
            if ("GIVECHARGE".equalsIgnoreCase(order.getChargeType())) {
                //赠送充值
                if (order.getStatus() == 1 || order.getStatus() == 2
                        || order.getStatus() == 3 || order.getStatus() == 4) {
                    // Only gifted (GIVECHARGE) orders in a paid state (1, 2, 3 or 4) can be
                    // shared; isShowRight picks the title bar or the bottom bar. The tag records
                    // whether the bottom share button counts as visible.
                    if (isShowRight) {
                        tvRight.setVisibility(View.VISIBLE);
                        tvShare.setVisibility(View.GONE);
                        tvShare.setTag(false);
                    } else {
                        tvRight.setVisibility(View.GONE);
                        tvShare.setVisibility(View.VISIBLE);
                        tvShare.setTag(true);
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                    tvShare.setVisibility(View.GONE);
                    tvShare.setTag(false);
                }
            } else {
                tvRight.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);
                tvShare.setTag(false);
            }
            //支付
            if (order.getStatus() == 0) {
                // Payment is offered only while the order is unpaid (status 0).
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setTag(true);
            } else {
                tvPay.setVisibility(View.GONE);
                tvPay.setTag(false);
            }
            //确认收货
            if (order.getStatus() == 4) {
                // Confirming receipt is offered only once the order has shipped (status 4).
                tvSure.setVisibility(View.VISIBLE);
                tvSure.setTag(true);
            } else {
                tvSure.setVisibility(View.GONE);
                tvSure.setTag(false);
            }
            //取消订单
            if (order.getStatus() == 0) {
                // Cancelling is offered only for unpaid orders, the same condition as the pay
                // button.
                tvCancleOrder.setVisibility(View.VISIBLE);
                tvCancleOrder.setTag(true);
            } else {
                tvCancleOrder.setVisibility(View.GONE);
                tvCancleOrder.setTag(false);
            }
            // 是否显示底部按钮
            if (!(boolean) tvShare.getTag() && !(boolean) tvPay.getTag() && !(boolean) tvSure.getTag()
                    && !(boolean) tvCancleOrder.getTag()) {
                // Each of the four tags is set to a Boolean on every branch above, which the
                // unboxing casts depend on. The bottom bar hides only when none of its buttons is
                // shown.
                llBottom.setVisibility(View.GONE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the order and drives the loading layout: 3 with no network, 4 while the request
     * runs, 2 on any failure, 0 on success. Only the success path calls initViewShow, so a failed
     * reload keeps the previous values in order and orderDetail.
     */
    private void getOrderDetail() {
        if (!NetworkUtils.isConnected()) {
            // no network
            mLoadingLayout.setStatus(3);
            return;
        }
        // The callback methods below update views directly, so they run on the main thread.
        OKHttpUtil.getOrderDetail(orderId, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // loading
                mLoadingLayout.setStatus(4);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取默认地址onError", "" + response.getException().getMessage());
                // error
                mLoadingLayout.setStatus(2);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The raw response body is logged before parsing.
                AApplication.getInstance().logE("查询商品订单详情onSuccess", response.body().toString());
                OrderDetailData orderDetailData = null;
                try {
                    // Any parse exception is swallowed and leaves orderDetailData null, which is
                    // then shown as the error state.
                    orderDetailData = GsonUtils.parseJSON(response.body().toString(), OrderDetailData.class);
                } catch (Exception e) {
                }
                if (orderDetailData == null) {
                    mLoadingLayout.setStatus(2);
                    return;
                } else {
                    // Code 0 with data means success. Code 10 shows the error state and hands off
                    // to the login-timeout helper with request code 1000. Any other code shows the
                    // error state.
                    if (orderDetailData.getCode() == 0) {
                        if (orderDetailData.getData() != null) {
                            // success
                            mLoadingLayout.setStatus(0);
                            orderDetail = orderDetailData.getData();
                            // Stays 0 when the response has no attributes, and initViewShow then
                            // falls back to the device clock.
                            long webTime = 0;
                            if (orderDetailData.getAttributes() != null) {
                                webTime = orderDetailData.getAttributes().getTime();
                            }
                            initViewShow(webTime);
                        } else {
                            mLoadingLayout.setStatus(2);
                        }
                    } else if (orderDetailData.getCode() == 10) {
                        mLoadingLayout.setStatus(2);
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mLoadingLayout.setStatus(2);
                    }
                }
            }
        });
    }

    /**
     * Lays books out four per row. Nested scrolling is turned off so the grid scrolls with its
     * parent instead of on its own.
     */
    private void initRecyclerView() {
        books = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new OrderBookListAdapter(books);
        mRecyclerView.setAdapter(mAdapter);
    }

    //确认收货
    private void sureOrder(String orderNo) {
        // Confirms receipt of an order. Without a network it shows a failure dialog and sends
        // nothing. Otherwise the loading dialog stays up until success or a login timeout
        // dismisses it, or a failure replaces its text.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The id sent is the orderId field from the Intent, which is the same order this screen
        // shows.
        OKHttpUtil.sureOrder(orderNo, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("确认收货");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("确认收货onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("确认收货失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("确认收货onSuccess", response.body().toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().toString());
                    // optInt and optString return 0 and an empty string for missing keys, so a
                    // body without a code counts as success.
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // On success the order list is told to refresh and this screen reloads, which
                    // hides the confirm button once the status moves on.
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "确认收货成功");
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderList.name());
                        getOrderDetail();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        // Code 10 dismisses the dialog and hands off to the login-timeout helper
                        // with request code 1000, the code onActivityResult checks.
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        // Other codes show the server's description text in the dialog.
                        mDialogLoading.setLockedFailed(description);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON shows the generic failure text.
                    mDialogLoading.setLockedFailed("确认收货失败,请稍后再试");
                }
            }
        });
    }

    //取消订单
    private void cancleOrder(String orderNo) {
        // Cancels an unpaid order, following the same network check, dialog handling and response
        // codes as sureOrder. On success the list refresh and reload hide the pay, cancel and
        // countdown views.
        if (!NetworkUtils.isConnected()) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.cancleOrder(orderNo, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("取消订单");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("取消订单onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("取消订单失败,请稍后再试");
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().logE("取消订单onSuccess", response.body().toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().toString());
                    int code = jsonObject.optInt("code");
                    String description = jsonObject.optString("description");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 0) {
                        mDialogLoading.dismiss();
                        ToastUtil.showToastCenter(mContext, "取消订单成功");
                        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshOrderList.name());
                        getOrderDetail();
                    } else if (code == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(mContext, 1000);
                    } else {
                        mDialogLoading.setLockedFailed(description);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("取消订单失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Bound by ButterKnife to every clickable view listed here; the tvConvert view is also bound
     * as a field above.
     */
    @OnClick({R.id.ivBack, R.id.tvShare, R.id.tvCancleOrder, R.id.tvConvert, R.id
            .tvPay, R.id.tvSure, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Both share entry points open the same dialog, because initViewShow shows at most one
            // of them.
            case R.id.tvRight:
            case R.id.tvShare:
                ShareDialog shareDialog = new ShareDialog(mContext, new ShareDialog.ShareListener() {
                    @Override
                    public void share(ShareDialog dialog, int shareType) {
                        // The shared link carries the order id and the title includes the current
                        // user's name and the product name. The result comes back as a
                        // WXPayResultEvent, handled below.
                        WXUtil.shareWebpage(mContext, "http://app.example:9000/app/user/share/friend" +
                                        "?orderId=" + order.getOrderId(),
                                "您的好友" + UserInfoUtil.getInstance().getUserInfo().getName() +
                                        "赠送您感悟黄元御VIP" + order.getCommodityName(),
                                "下载感悟黄元御APP即可使用",
                                R.mipmap.ic_launcher, shareType, api);
                    }
                });
                shareDialog.show();
                break;
            case R.id.tvConvert:
                // Passes the exchange id shown in tvCode to the conversion screen.
                VipConvertA.start(mContext, order.getExchangeId());
                break;
            case R.id.tvPay:
                // Copies the loaded lists into new ArrayLists, using empty lists when absent, so
                // the payment screen always gets non-null lists.
                ArrayList<Book> paybooks = new ArrayList<>();
                if (orderDetail.getBookList() != null) {
                    paybooks.addAll(orderDetail.getBookList());
                }
                ArrayList<Audio> orderGoods = new ArrayList<>();
                if (orderDetail.getAudioList() != null) {
                    orderGoods.addAll(orderDetail.getAudioList());
                }
                OrderPayA.start(mContext, order, paybooks, orderGoods);
                break;
            case R.id.tvSure:
                // Receipt is confirmed only after the user agrees in the dialog; the cancel choice
                // does nothing.
                UnLoginUtil.showDialog(mContext, "温馨提示", "是否确认收货？", "取消", "确认收货", 17, new DialogCommonHint.DialogCommonHintListener() {
                    @Override
                    public void cancle(DialogCommonHint dialog) {
                    }

                    @Override
                    public void sure(DialogCommonHint dialog) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request so the loading dialog in
                        // sureOrder is not covered.
                        sureOrder(orderId);
                    }
                });
                break;
            case R.id.tvCancleOrder:
                UnLoginUtil.showDialog(mContext, "温馨提示", "是否取消订单？", "取消", "取消订单", 17, new DialogCommonHint.DialogCommonHintListener() {
                    @Override
                    public void cancle(DialogCommonHint dialog) {
                    }

                    @Override
                    public void sure(DialogCommonHint dialog) {
                        dialog.dismiss();
                        // Same flow as confirm: dismiss the prompt, then send the cancel request
                        // for this order.
                        cancleOrder(orderId);
                    }
                });
                break;
        }
    }

    /**
     * WeChat SDK handle created in onCreate and passed to the share helper.
     */
    public IWXAPI api;

    /**
     * Handles WeChat results posted on the event bus. Only type 2, a share result, is handled
     * here; other types, such as pay results, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mEvent) {
        int type = mEvent.getType();
        int errCode = mEvent.getErrCode();
        // The error codes follow the WeChat SDK: 0 success, -2 cancelled by the user, -4 denied,
        // -5 not supported. Other codes show nothing.
        if (type == 2) {
            //分享结果
            switch (errCode) {
                case -4:
                    Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case -5:
                    Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Reloads the order when a screen started with request code 1000, the code this class passes
     * to UnLoginUtil.loginTimeOut, returns RESULT_OK with a non-null Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    getOrderDetail();
                }
            }
        }
    }
}
