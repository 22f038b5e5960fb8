/*
 * Renders each VIP package offer: its name, sale and struck-through list prices, up to three
 * content lines, end date, discount label and a live countdown. Each bind compares a reference
 * time with the offer's start and end. Outside that window the row shows only the list price.
 * Inside it, a countdown starts, and its completion switches the row to the same list-price state.
 * Both paths notify the listener set through setActivityLinstener.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.StringUtil;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.VipBuy;
import com.calvenia.aihstp.utils.BigDecimalUtil;
import com.calvenia.aihstp.widgets.CountDownLinearLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class VipBuyListAdapter extends BaseQuickAdapter<VipBuy, BaseViewHolder> {
    /**
     * Optional callback. While it is null, ended offers are only changed visually.
     */
    private ActivityLinstener mActivityLinstener;

    public VipBuyListAdapter(List<VipBuy> data) {
        super(R.layout.item_vip_buy_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, VipBuy item) {
        helper.setText(R.id.tvType, item.getName());
        // Prices are in cents, so 1990 / 100 formats as 19.90. This text is overwritten below once
        // the sale window is checked.
        helper.setText(R.id.tvPrice, StringUtil.getMoneyString(BigDecimalUtil.divideToString(item.getStorePrice(), 100f, new DecimalFormat("0.00"))));
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        // setFlags replaces all paint flags with just these two.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginalPrice.setText("￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(item.getPrice(), 100f, new DecimalFormat("0.00"))));
        // Each content line is explicitly shown or hidden on every bind because rows are recycled.
        if ("".equals(item.getVipName())) {
            helper.setGone(R.id.llContent1, true);
        } else {
            helper.setGone(R.id.llContent1, false);
        }
        if (item.getBookNum() > 0) {
            helper.setGone(R.id.llContent2, false);
        } else {
            helper.setGone(R.id.llContent2, true);
        }
        if (item.getFreeClinic() > 0) {
            helper.setGone(R.id.llContent3, false);
        } else {
            helper.setGone(R.id.llContent3, true);
        }
        helper.setText(R.id.tvContent1, item.getVipName());
        helper.setText(R.id.tvContent2, item.getBookNumName());
        helper.setText(R.id.tvContent3, item.getProjectName());
        helper.setText(R.id.tvEndTime, new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(item.getEndDate())));
        helper.setText(R.id.tvZhe, item.getDiscount());

        CountDownLinearLayout countDownView = helper.getView(R.id.mCountDownView);
        long currentTime;
        // A positive time carried by the item serves as the reference clock. Zero or less falls
        // back to the device clock.
        if (item.getTime() > 0) {
            currentTime = item.getTime();
        } else {
            currentTime = System.currentTimeMillis();
        }

        // The window includes the start and excludes the end, so at exactly endDate the offer
        // counts as ended. The listener fires during binding here, so it runs again on each rebind
        // of an ended row.
        if (currentTime < item.getStartDate() || currentTime >= item.getEndDate()) {
            if (mActivityLinstener != null) {
                mActivityLinstener.onActivityComplete(item, helper.getLayoutPosition());
            }
            countDownView.setVisibility(View.GONE);
            helper.setGone(R.id.tvZhe, true);
            helper.setGone(R.id.tvOriginalPrice, true);
            helper.setText(R.id.tvPrice, StringUtil.getMoneyString(BigDecimalUtil.divideToString(item.getPrice(), 100f, new DecimalFormat("0.00"))));
        } else {
            // The discount label is hidden when the discount is exactly "".
            if ("".equals(item.getDiscount())) {
                helper.setGone(R.id.tvZhe, true);
            } else {
                helper.setGone(R.id.tvZhe, false);
            }
            helper.setGone(R.id.tvOriginalPrice, false);
            helper.setText(R.id.tvPrice, StringUtil.getMoneyString(BigDecimalUtil.divideToString(item.getStorePrice(), 100f, new DecimalFormat("0.00"))));
            countDownView.setVisibility(View.VISIBLE);
            // Counts down to endDate. The completion callback repeats the ended-state changes for
            // this row and reads the row position when it fires, not at bind time.
            countDownView.setEndTime(item.getEndDate());
            countDownView.setCountDownLinearLayoutLinstener(new CountDownLinearLayout.CountDownLinearLayoutLinstener() {
                @Override
                public void complete(CountDownLinearLayout layout) {
                    if (mActivityLinstener != null) {
                        mActivityLinstener.onActivityComplete(item, helper.getLayoutPosition());
                    }
                    layout.setVisibility(View.GONE);
                    helper.setGone(R.id.tvZhe, true);
                    helper.setGone(R.id.tvOriginalPrice, true);
                    helper.setText(R.id.tvPrice, StringUtil.getMoneyString(BigDecimalUtil.divideToString(item.getPrice(), 100f, new DecimalFormat("0.00"))));
                }
            });
        }
    }

    public void setActivityLinstener(ActivityLinstener activityLinstener) {
        this.mActivityLinstener = activityLinstener;
    }

    public interface ActivityLinstener {
        void onActivityComplete(VipBuy item, int position);
    }
}
