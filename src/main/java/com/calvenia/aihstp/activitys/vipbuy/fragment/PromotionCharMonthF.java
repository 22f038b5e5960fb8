/*
 * Shows the sales commission totals for a month range as a yuan amount and a pie chart. The "当月"
 * and "上月" tabs build "yyyy-MM" start and end strings from the current calendar. The custom tab
 * and the two month pickers build them from startDate and endDate instead. saleMonth sends the
 * strings through OKHttpUtil, stores the parsed SaleMoney in its callback, and draws the chart in
 * onFinish. startDate and endDate are only set by initTime (run from lazyLoadData) and by the
 * pickers, so the custom tab, the confirm button and the pickers all rely on that having run
 * first.
 */
package com.calvenia.aihstp.activitys.vipbuy.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.calvenia.aihstp.activitys.vipbuy.bean.SaleMonthData;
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

/**
 * Keeps one root view across onCreateView calls and rebinds it each time, because onDestroyView
 * unbinds it.
 */
public class PromotionCharMonthF extends BaseFragment {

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

    private View view;
    Unbinder unbinder;
    /**
     * Replaced by a new SaleMoney at the start of every request and set from the response only
     * when the code is 0, so onFinish draws either fresh data or an unfilled object, never the
     * previous range's data.
     */
    private SaleMoney saleMoney;//总销售
    /**
     * Always the first day of the chosen start month; it seeds the start picker and is the lower
     * bound of the end picker.
     */
    private Date startDate;//开始时间
    /**
     * Always the last day of the chosen end month; it seeds the end picker and is the upper bound
     * of the start picker.
     */
    private Date endDate;//结束时间
    public DialogLoading mDialogLoading;
    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static PromotionCharMonthF newInstance() {
        PromotionCharMonthF fragment = new PromotionCharMonthF();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the last requested range so that onMoonEvent can repeat it after a login refresh.
     */
    private String startTime = "";//暂存后台请求的开始时间参数
    private String endTime = "";//暂存后台请求的结束时间参数
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; later calls reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_promotion_char_month, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent ，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // Must run before initView, which uses the bound tab layout and chart.
        unbinder = ButterKnife.bind(this, view);

        mDialogLoading = new DialogLoading(getActivity());

        initView();

        return view;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The first fetch and the seeding of the date fields happen on lazy load, not in
        // onCreateView.
        initTime();
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the +1 gives the 1 to 12 month number that the
        // TimeUtils helpers are passed.
        int month = calendar.get(Calendar.MONTH) + 1;
        // The request strings use the "yyyy-MM" pattern, the same pattern used to label the two
        // picker fields.
        String firstDate = TimeUtils.getFirstDayOfMonth(year, month, new SimpleDateFormat("yyyy-MM"));
        String lastDate = TimeUtils.getLastDayOfMonth(year, month, new SimpleDateFormat("yyyy-MM"));
        saleMonth(firstDate, lastDate);

        // The Date fields are set apart from the request strings; they hold the custom range shown
        // in tvTimeStart and tvTimeEnd.
        startDate = TimeUtils.getFirstDayDateOfMonth(new Date());
        endDate = TimeUtils.getLastDayOfMonth(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        tvTimeStart.setText(formatter.format(startDate));
        tvTimeEnd.setText(formatter.format(endDate));
    }

    private void initView() {

        initSegmentTabLayout();

        initPieChart();
    }

    /**
     * 初始化饼图
     */
    private void initPieChart() {
        // Slices are drawn as shares of the total, so the raw amounts in each entry only fix the
        // proportions.
        mPieChart.setUsePercentValues(true);//使用百分比
        mPieChart.getDescription().setEnabled(false);//不显示表的描述

        mPieChart.getLegend().setEnabled(false);//不显示图例

        mPieChart.setRotationEnabled(false);//是否可旋转

        mPieChart.setTransparentCircleRadius(0f);
        // With touch off, the selection shift set on each data set is never triggered by taps.
        mPieChart.setTouchEnabled(false);//禁用触摸
    }

    private void initSegmentTabLayout() {
        // Array order fixes the positions handled in changeTab: 0 for the current month, 1 for the
        // previous month, 2 for the custom range.
        String[] stringsT = {"当月", "上月", "自定义"};
        mSegmentTabLayout.setTabData(stringsT);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                changeTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Every branch requests data right away; only the custom tab shows the row with the picker
     * fields and the confirm button.
     */
    private void changeTab(int position) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        switch (position) {
            case 0:
                llDIY.setVisibility(View.GONE);
                String firstDate_1 = TimeUtils.getFirstDayOfMonth(year, month, new SimpleDateFormat("yyyy-MM"));
                String endDate_1 = TimeUtils.getLastDayOfMonth(year, month, new SimpleDateFormat("yyyy-MM"));
                saleMonth(firstDate_1, endDate_1);
                break;
            case 1:
                llDIY.setVisibility(View.GONE);
                // Both helpers take the current year and month; their results then go through the
                // same first and last day calls as case 0.
                int lastYear = TimeUtils.getLastMonthYear(year, month);//上个月的年份
                int lastMonth = TimeUtils.getLastMonth(year, month);//上个月的月
                String firstDate_2 = TimeUtils.getFirstDayOfMonth(lastYear, lastMonth, new SimpleDateFormat("yyyy-MM"));
                String endDate_2 = TimeUtils.getLastDayOfMonth(lastYear, lastMonth, new SimpleDateFormat("yyyy-MM"));
                saleMonth(firstDate_2, endDate_2);
                break;
            case 2:
                // The custom tab fetches whatever startDate and endDate already hold, without
                // waiting for the confirm button.
                llDIY.setVisibility(View.VISIBLE);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                saleMonth(formatter.format(startDate), formatter.format(endDate));
                break;
        }
    }

    /**
     * Records the range first, so that a later login refresh repeats exactly this request.
     */
    public void saleMonth(final String startTime, final String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        OKHttpUtil.saleMonth(startTime, endTime, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Resets the data before the request, so a failed request leaves onFinish drawing
                // an unfilled SaleMoney rather than stale totals.
                saleMoney = new SaleMoney();
                mDialogLoading.setLocking("获取销售绩效提成数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("销售绩效提成onError", "" + response.getException().getMessage());
                // When offline, the dialog shows a network message; any other error shows the
                // generic failure text.
                if (!NetworkUtils.isConnected()) {
                    mDialogLoading.setLockedFailed("网络连接错误");
                    mDialogLoading.show();
                } else {
                    mDialogLoading.setLockedFailed("获取销售绩效提成数据失败,请稍后再试");
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("月销售绩效提成onSuccess", response.body().toString());
                SaleMonthData bean = null;
                // A parse exception is swallowed and leaves bean null, which falls through to the
                // generic failure message.
                try {
                    bean = GsonUtils.parseJSON(response.body().toString(), SaleMonthData.class);
                } catch (Exception e) {
                }
                if (bean != null) {
                    if (bean.getCode() == 0) {//获取成功
                        mDialogLoading.dismiss();
                        saleMoney = bean.getData();
                    } else if (bean.getCode() == 10) {//登录超时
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
                // These views are set to null by unbind after onDestroyView, so a response that
                // arrives late does nothing.
                if (tvMoney == null || mPieChart == null) {
                    return;
                }
                // The amounts are integers in hundredths of a yuan: a sum of 12345 is divided by
                // 100 with "0.00" to show 123.45 before getMoneyString.
                int saleTotal = saleMoney.getSaleTotal();
                int saleOneTotal = saleMoney.getSaleOneTotal();
                int saleTwoTotal = saleMoney.getSaleTwoTotal();
                int sum = saleTotal + saleOneTotal + saleTwoTotal;
                tvMoney.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(sum, 100, new DecimalFormat("0.00"))));
                //饼图数据
                List<Float> list = new ArrayList();
                // A positive total draws real slices; otherwise a single grey placeholder ring is
                // drawn.
                if (sum > 0) {
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    List<Integer> colors = new ArrayList<>();
                    // Each share is amount × 100 / sum. For example, 3000, 1000 and 0 give 75.00%,
                    // 25.00% and 0.00% of a sum of 4000.
                    String percent = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleTotal * 100, sum, new DecimalFormat("0.00"))) + "%";
                    String percentNext1 = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleOneTotal * 100, sum, new DecimalFormat("0.00"))) + "%";
                    String percentNext2 = StringUtil.getMoneyString(BigDecimalUtil.divideChat(saleTwoTotal * 100, sum, new DecimalFormat("0.00"))) + "%";
                    // Only positive amounts get a slice, and a colour is added with each one, so
                    // index i in colors always matches entry i.
                    if (saleTotal > 0) {
                        // The entry's label is the percentage string and its data object is the
                        // formatted yuan amount.
                        entries.add(new PieEntry(saleTotal, percent, "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleTotal, 100, new DecimalFormat("0.00")))));
                        colors.add(Color.parseColor("#FFB0383A"));
                    }
                    if (saleOneTotal > 0) {
                        entries.add(new PieEntry(saleOneTotal, percentNext1, "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleOneTotal, 100, new DecimalFormat("0.00")))));
                        colors.add(Color.parseColor("#FF9A9AFF"));
                    }
                    if (saleTwoTotal > 0) {
                        entries.add(new PieEntry(saleTwoTotal, percentNext2, "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(saleTwoTotal, 100, new DecimalFormat("0.00")))));
                        colors.add(Color.parseColor("#FF00CC66"));
                    }

                    PieDataSet dataSet = new PieDataSet(entries, "");
                    dataSet.setColors(colors);
                    dataSet.setSelectionShift(50f);//点击饼图间距
                    dataSet.setValueLineColor(Color.parseColor("#FFCBCBCB"));//设置指示线颜色
                    dataSet.setValueLineWidth(1f);//设置指示线宽度
                    // Values are drawn outside the slices, joined to them by the grey indicator
                    // lines set above.
                    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//这是文字指示绘制在饼图的外面
                    PieData data = new PieData(dataSet);
                    data.setDrawValues(true);
                    data.setValueTextColor(Color.parseColor("#200000"));
                    data.setValueTextSize(10f);
                    data.setValueFormatter(new MyPercentFormatter(mPieChart));

                    mPieChart.setData(data);

                    mPieChart.setDrawEntryLabels(true);//是否绘制饼状图中的文字

                    mPieChart.invalidate();
                } else {
                    // The single 100 slice fills the whole ring, and its value text is the slice's
                    // own grey.
                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    List<Integer> colors = new ArrayList<>();
                    entries.add(new PieEntry(100f, ""));
                    colors.add(Color.parseColor("#FFE1E1E1"));

                    PieDataSet dataSet = new PieDataSet(entries, "");
                    dataSet.setColors(colors);
                    dataSet.setSelectionShift(50f);//点击饼图间距

                    PieData data = new PieData(dataSet);
                    data.setValueTextColor(Color.parseColor("#FFE1E1E1"));
                    data.setValueTextSize(10f);
                    mPieChart.setData(data);

                    // Entry labels are turned off, so the empty placeholder label is not drawn.
                    mPieChart.setDrawEntryLabels(false);//是否绘制饼状图中的文字

                    mPieChart.invalidate();

                }


            }
        });
    }


    /**
     * Divides each element by devTotal; a devTotal of 0 gives Infinity or NaN, following float
     * division.
     */
    public List<Float> toShares(List<Float> bean, float devTotal) {
        List<Float> list = new ArrayList();
        for (int x = 0; x < bean.size(); x++) {
            if (x < bean.size() - 1) {
                list.add(bean.get(x) / devTotal);
            } else {
                list.add(bean.get(x) / devTotal);
            }
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the null check in onFinish depends on.
        unbinder.unbind();
    }

    @OnClick({R.id.tvTimeStart, R.id.tvTimeEnd, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTimeStart:
                initTimePicker(1);
                break;
            case R.id.tvTimeEnd:
                initTimePicker(2);
                break;
            case R.id.tvSure:
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                // Requests the range the pickers last set, formatted as "yyyy-MM" like the tab
                // requests.
                saleMonth(formatter.format(startDate), formatter.format(endDate));
                break;
        }
    }

    /**
     * Bounds each picker by the other end of the range: the start picker cannot go past endDate,
     * and the end picker cannot go before startDate.
     */
    private void initTimePicker(final int type) {//type:1开始时间,2结束时间
        Calendar startSelectedDate = Calendar.getInstance();
        startSelectedDate.setTime(startDate);
        Calendar endSelectedDate = Calendar.getInstance();
        endSelectedDate.setTime(endDate);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                if (type == 1) {//开始
                    tvTimeStart.setText(simpleDateFormat.format(date));
                    // The start is snapped to the first day of its month and the end to the last
                    // day, so the range always covers whole months.
                    startDate = TimeUtils.getFirstDayDateOfMonth(date);
                } else {//结束
                    tvTimeEnd.setText(simpleDateFormat.format(date));
                    endDate = TimeUtils.getLastDayOfMonth(date);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() { // 选择后再次调时间回调
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)//默认设置false，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)//最多显示个数
                .setLineSpacingMultiplier(2.0f)//设置两条线间的间距倍数，值越大两条线距离越大
                .isAlphaGradient(true)
                .setDate(type == 1 ? startSelectedDate : endSelectedDate)
                .setRangDate(type == 1 ? null : startSelectedDate, type == 1 ? endSelectedDate : null)
                .build();

        // The dialog is taken from the picker because the builder was set with isDialog(true).
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Stretches the picker container to full width and pins it to the bottom of the
            // dialog.
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰度系数
            }
        }
        mDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with EventBus through EventUtil so that onMoonEvent receives messages.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Matches on the enum constant's name, so the message string must equal
        // "RefreshLoginSucess" exactly.
        if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshLoginSucess.name())) {
            saleMonth(startTime, endTime);
        }
    }
}
