/*
 * Shows yearly sales commission totals for a range of years, as one total amount and a pie chart
 * of three parts. The tabs pick the current year, the previous year or a custom range set with
 * year-only pickers. Each choice calls saleYear, which stores the range and sends the request; its
 * onFinish draws tvMoney and the chart from saleMoney. startDate and endDate are shared by the
 * pickers, the custom tab and the confirm button, and initTime sets them from lazyLoadData. A
 * login-refresh event repeats the last stored range.
 */
package com.calvenia.aihstp.activitys.vipbuy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;
import com.common.utils.GsonUtils;
import com.common.utils.StringUtil;
import com.common.utils.TimeUtils;
import com.common.widgets.DialogLoading;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.BaseFragment;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.SaleMoney;
import com.calvenia.aihstp.activitys.vipbuy.bean.SaleYearData;
import com.calvenia.aihstp.even.EventUtil;
import com.calvenia.aihstp.even.MessageEvent;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.utils.MyPercentFormatter;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UnLoginUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCharYearF extends BaseFragment {
    @BindView(R.id.mSegmentTabLayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.llDIY)
    LinearLayout llDIY;
    @BindView(R.id.tvTimeStart)
    TextView tvTimeStart;
    @BindView(R.id.tvTimeEnd)
    TextView tvTimeEnd;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    Unbinder unbinder;
    /**
     * Inflated once and cached, so the same view tree is returned each time onCreateView runs
     * again.
     */
    private View view;
    /**
     * 加载提示
     */
    public DialogLoading mDialogLoading;

    /**
     * Start is normalized to the first day of its year and end to the last day; both stay null
     * until initTime runs.
     */
    private Date startDate, endDate;
    private SaleMoney saleMoney;
    /**
     * Year strings from the last saleYear call, kept so a login-refresh event can repeat the same
     * query; they are empty before the first call.
     */
    private String startTime = "";
    private String endTime = "";

    public static PromotionCharYearF newInstance() {
        PromotionCharYearF fragment = new PromotionCharYearF();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_promotion_char_year, container, false);
        }
        // A cached view may still be attached to its earlier container, and a view can have only
        // one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // Binding runs on every view creation, and unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mDialogLoading = new DialogLoading(getActivity());
        initView();
        return view;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        initTime();
    }

    private void initTime() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Both bounds are the current year, for example "Y" and "Y" when the year is Y.
        saleYear(mYear + "", mYear + "");
        startDate = TimeUtils.getFirstDayDateOfYear(new Date());
        endDate = TimeUtils.getLastDayOfYear(new Date());
        // With the "yyyy" pattern the labels show only the year, although the stored dates are a
        // full first and last day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        tvTimeStart.setText(format.format(startDate));
        tvTimeEnd.setText(format.format(endDate));
    }

    private void initView() {
        //设置Tab
        initSegmentTabLayout();
        //设置图表
        initPieChart();
    }

    /**
     * 设置图表
     */
    private void initPieChart() {
        // Percent mode makes the chart scale the raw totals in the entries to shares of their sum.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);//隐藏描述
        mPieChart.getLegend().setEnabled(false);//隐藏图例
        mPieChart.setRotationEnabled(false);//禁止旋转
        mPieChart.setTransparentCircleRadius(0);//设置中心透明圆半径
        // With touch off, taps do not highlight slices, so the selection shift set later does not
        // come into play through touch.
        mPieChart.setTouchEnabled(false);
    }

    /**
     * 设置Tab
     */
    private void initSegmentTabLayout() {
        // The tab order must match the cases in changeTab: 0 is the current year, 1 the previous
        // year and 2 the custom range.
        String segmentTitles[] = {"当年", "上年", "自定义"};
        mSegmentTabLayout.setTabData(segmentTitles);
        //切换tab
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeTab(position);
            }

            // Reselecting a tab does nothing, so it does not send the query again.
            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    /**
     * 切换tab
     *
     * @param position
     */
    private void changeTab(int position) {
        final Calendar c = Calendar.getInstance();
        switch (position) {
            case 0:
                llDIY.setVisibility(View.GONE);
                int year = c.get(Calendar.YEAR); // 获取当前年份
                saleYear(year + "", year + "");
                break;
            case 1:
                llDIY.setVisibility(View.GONE);
                // If the current year is Y, the query is sent with Y-1 as both start and end.
                int yearOld = c.get(Calendar.YEAR) - 1; // 获取上年年份
                saleYear(yearOld + "", yearOld + "");
                break;
            case 2:
                // The custom tab shows the picker row and queries with startDate and endDate as
                // last set by initTime or the pickers.
                llDIY.setVisibility(View.VISIBLE);
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                saleYear(formatYear.format(startDate), formatYear.format(endDate));
                break;

        }
    }

    /**
     * 查询年销售绩效提成
     *
     * @param startTime 开始年份
     * @param endTime   结束年份
     */
    public void saleYear(String startTime, String endTime) {
        // The range is stored before the request so that onMoonEvent can repeat it.
        this.startTime = startTime;
        this.endTime = endTime;
        OKHttpUtil.saleYear(startTime, endTime, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                //初始化值
                saleMoney = new SaleMoney();
                mDialogLoading.setLocking("获取销售绩效提成数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("年销售绩效提成onError", response.getException().getMessage() + "");
                // The error message depends on connectivity: offline shows a network error, and
                // otherwise a generic retry message shows. The dialog is already showing from
                // onStart.
                boolean netWorkState = NetworkUtils.isConnected();
                if (!netWorkState) {
                    mDialogLoading.setLockedFailed("网络连接错误");
                    mDialogLoading.show();
                } else {
                    mDialogLoading.setLockedFailed("获取销售绩效提成数据失败,请稍后再试");
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("年销售绩效提成onSuccess", response.body().toString());
                SaleYearData saleYearData = null;
                try {
                    // A parse exception is swallowed and leaves saleYearData null, which falls
                    // into the generic failure message below.
                    saleYearData = GsonUtils.parseJSON(response.body().toString(), SaleYearData.class);
                } catch (Exception e) {

                }
                if (saleYearData != null) {
                    // Code 0 is success and replaces saleMoney, code 10 sends the user to the
                    // login-timeout flow, and any other code keeps the dialog in its failed state.
                    if (saleYearData.getCode() == 0) {
                        mDialogLoading.dismiss();
                        saleMoney = saleYearData.getData();
                    } else if (saleYearData.getCode() == 10) {
                        mDialogLoading.dismiss();
                        UnLoginUtil.loginTimeOut(getActivity(), 1000);
                    } else {
                        mDialogLoading.setLockedFailed("获取销售绩效提成数据失败,请稍后再试");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取销售绩效提成数据失败,请稍后再试");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error. The views are null once
                // onDestroyView has unbound them, so drawing stops if the fragment's view is gone.
                if (tvMoney == null || mPieChart == null) {
                    return;
                }
                int saleTotal = saleMoney.getSaleTotal();
                int saleOneTotal = saleMoney.getSaleOneTotal();
                int saleTwoTotal = saleMoney.getSaleTwoTotal();
                // The three totals are integers. Each shown amount is divided by 100 and formatted
                // to two decimals, so 12345 becomes 123.45 before getMoneyString formats it.
                int total = saleTotal + saleOneTotal + saleTwoTotal;
                String StringTotal = BigDecimalUtil.divideToString(total, 100, new DecimalFormat("0.00"));
                tvMoney.setText("￥" + StringUtil.getMoneyString(StringTotal));
                List<PieEntry> entries = new ArrayList<>();
                // Each label is the part's share of total times 100. For example, a saleTotal of
                // 2500 out of 10000 gives "25.00%". Parts that are zero keep an empty label.
                if (total > 0) {
                    String StringSaleTotal = "";
                    String StringSaleOneTotal = "";
                    String StringSaleTwoTotal = "";
                    if (saleTotal > 0) {
                        StringSaleTotal = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleTotal * 100, total, new DecimalFormat("0.00"))) + "%";
                    }
                    if (saleOneTotal > 0) {
                        StringSaleOneTotal = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleOneTotal * 100, total, new DecimalFormat("0.00"))) + "%";
                    }
                    if (saleTwoTotal > 0) {
                        StringSaleTwoTotal = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleTwoTotal * 100, total, new DecimalFormat("0.00"))) + "%";
                    }
                    // Colors are added under the same conditions and in the same order as entries,
                    // so each slice index matches its color. Parts that are zero get no slice.
                    List<Integer> mPieChart_colors = new ArrayList<>();
                    if (saleTotal > 0) {
                        // The PieEntry value is the raw total, its label is the percentage string,
                        // and its data object is the formatted amount string.
                        entries.add(new PieEntry(saleTotal, StringSaleTotal,
                                "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleTotal, 100, new DecimalFormat("0.00")))));
                        mPieChart_colors.add(Color.parseColor("#FFB0383A"));
                    }

                    if (saleOneTotal > 0) {
                        entries.add(new PieEntry(saleOneTotal, StringSaleOneTotal,
                                "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleOneTotal, 100, new DecimalFormat("0.00")))));
                        mPieChart_colors.add(Color.parseColor("#FF9A9AFF"));
                    }
                    if (saleTwoTotal > 0) {
                        entries.add(new PieEntry(saleTwoTotal, StringSaleTwoTotal,
                                "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleTwoTotal, 100, new DecimalFormat("0.00")))));
                        mPieChart_colors.add(Color.parseColor("#FF00CC66"));
                    }
                    PieDataSet dataSet = new PieDataSet(entries, "");
                    dataSet.setColors(mPieChart_colors); // 填充颜色设置
                    dataSet.setSelectionShift(50f);
                    dataSet.setValueLineColor(Color.parseColor("#FFCBCBCB"));//带值的直线颜色
                    dataSet.setValueLineWidth(1);//带值的直线宽度
                    // Values are drawn outside the slices and joined to them with lines in the
                    // color set above.
                    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    PieData data = new PieData(dataSet);
                    data.setDrawValues(true);//设置显示内容的文本
                    data.setValueTextColor(Color.parseColor("#200000"));
                    data.setValueTextSize(10f);
                    data.setValueFormatter(new MyPercentFormatter(mPieChart));
                    mPieChart.setData(data);
                    mPieChart.setDrawEntryLabels(true);
                    mPieChart.invalidate();
                } else {
                    //总交易为0 --图表为灰色
                    List<PieEntry> entries1 = new ArrayList<>();
                    List<Integer> mPieChart_colors = new ArrayList<>();
                    entries1.add(new PieEntry(100f, ""));
                    mPieChart_colors.add(Color.parseColor("#FFE1E1E1"));
                    PieDataSet dataSet = new PieDataSet(entries1, "");
                    dataSet.setColors(mPieChart_colors); // 填充颜色设置
                    dataSet.setSelectionShift(50f);
                    PieData data = new PieData(dataSet);
                    // The value text color matches the grey slice.
                    data.setValueTextColor(Color.parseColor("#FFE1E1E1"));
                    data.setValueTextSize(10f);
                    mPieChart.setData(data);
                    mPieChart.setDrawEntryLabels(false);
                    mPieChart.invalidate();
                }

            }
        });
    }


    @OnClick({R.id.tvSure, R.id.tvTimeEnd, R.id.tvTimeStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirm sends the custom-range query with the years now held in startDate and
            // endDate.
            case R.id.tvSure:
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                saleYear(format.format(startDate), format.format(endDate));
                break;
            case R.id.tvTimeStart:
                initTimePicker(1);
                break;
            case R.id.tvTimeEnd:
                initTimePicker(2);
                break;
        }
    }

    /**
     * 时间选择器
     *
     * @param type 1:开始时间 2：结束时间
     */
    private void initTimePicker(final int type) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                if (type == 1) {
                    tvTimeStart.setText(format.format(date));
                    startDate = TimeUtils.getFirstDayDateOfYear(date);
                } else {
                    tvTimeEnd.setText(format.format(date));
                    endDate = TimeUtils.getLastDayOfYear(date);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setType(new boolean[]{true, false, false, false, false,
                    false})// 只显示年
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDate(type == 1 ? startCalendar : endCalendar)
                .setRangDate(type == 1 ? null : startCalendar, type == 1 ? endCalendar : null)
                .build().show();
    }

    @Override
    public void onStart() {
        // The fragment is registered in onStart and unregistered in onDestroy, so it gets events
        // from its first start until it is destroyed.
        super.onStart();
        //注册消息总线
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销消息总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收消息（主线程），登录刷新成功后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent msg) {
        // After a login refresh, the last stored range is queried again. That range is empty
        // strings if no query has run yet.
        if (msg.getMessage().equals(MessageEvent.MessageEventEnum.RefreshLoginSucess.name())) {
            saleYear(startTime, endTime);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, and the onFinish guard relies on that.
        unbinder.unbind();
    }

}
