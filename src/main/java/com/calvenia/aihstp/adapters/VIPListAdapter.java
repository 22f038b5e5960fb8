/*
 * Renders VIP membership plans in one of two layouts: cash prices when isMoney is true, diamond
 * prices when it is false. Every bind fills both layouts and only visibility decides which one
 * shows, so flipping isMoney needs only a rebind. The row whose adapter position equals mPosition
 * gets the selected background and darker text. Changes to either field appear only once rows are
 * rebound.
 */
package com.calvenia.aihstp.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.StringUtil;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.VIPData;
import com.calvenia.aihstp.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VIPListAdapter extends BaseQuickAdapter<VIPData.VIP, BaseViewHolder> {

    /**
     * Adapter position of the selected plan, compared with holder.getAdapterPosition() on each
     * bind; the first row is selected by default.
     */
    public int mPosition = 0;
    /**
     * true shows rlContent (cash), false shows rlContentZS (diamonds).
     */
    public  boolean isMoney = true;

    public VIPListAdapter(List<VIPData.VIP> data) {
        super(R.layout.item_vip_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VIPData.VIP vip) {
        RelativeLayout rlContent = holder.getView(R.id.rlContent);
        RelativeLayout rlContentZs = holder.getView(R.id.rlContentZS);
        TextView tvDayMoney = holder.getView(R.id.tvDayMoney);

        TextView tvYZS = holder.getView(R.id.tvYZS);
        TextView tvYMoney = holder.getView(R.id.tvYMoney);

        if(isMoney){
            rlContent.setVisibility(View.VISIBLE);
            rlContentZs.setVisibility(View.GONE);
        }else {
            rlContent.setVisibility(View.GONE);
            rlContentZs.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tvName, StringUtil.getStringLast(vip.getName(), "有声课程VIP"));
        holder.setText(R.id.tvNameZS, StringUtil.getStringLast(vip.getName(), "有声课程VIP"));

        //storePrice - 现价； 分 价格单位 需要除以100 保留2位数
        holder.setText(R.id.tvMoney, StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getStorePrice(), 100,  new DecimalFormat("0.00"))));
        //price - 原价；
        tvYMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // setFlags replaces all paint flags, so strike-through is set again on every bind. The
        // original price goes through the same divide-by-100 formatting as the current price, e.g.
        // 2990 gives "29.90".
        tvYMoney.setText("￥"+ StringUtil.getMoneyString(BigDecimalUtil.divideToString(vip.getPrice(), 100,  new DecimalFormat("0.00"))));

        // daysPrice is shown as given, with no division applied.
        holder.setText(R.id.tvDayMoney , "每天仅需"+vip.getDaysPrice()+"元");

        //钻石
        holder.setText(R.id.tvZS, ""+vip.getStorePrice());

        //price - 原价；
        tvYZS.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The diamond layout shows storePrice and price raw, without the cents conversion used in
        // the cash layout.
        tvYZS.setText(vip.getPrice()+"钻");

        // setGone(id, false) makes the view visible, so the bonus-days labels appear only when
        // additionalDays is positive.
        if(vip.getAdditionalDays() > 0){
            holder.setGone(R.id.tvSong, false);
            holder.setGone(R.id.tvSongZS, false);
        }else{
            holder.setGone(R.id.tvSong, true);
            holder.setGone(R.id.tvSongZS, true);
        }
        //赠送天数
        holder.setText(R.id.tvSong , "赠送"+vip.getAdditionalDays()+"天会员");
        holder.setText(R.id.tvSongZS , "赠送"+vip.getAdditionalDays()+"天会员");

        // Both layouts get the highlight, so the selection stays correct whichever one isMoney
        // shows.
        if(mPosition == holder.getAdapterPosition()){
            rlContent.setBackgroundResource(R.drawable.shape_yuanjiao_payed);
            rlContentZs.setBackgroundResource(R.drawable.shape_yuanjiao_payed);
            tvDayMoney.setTextColor(Color.parseColor("#200000"));
            tvYZS.setTextColor(Color.parseColor("#200000"));
        }else{
            rlContent.setBackgroundResource(R.drawable.shape_yuanjiao_pay);
            rlContentZs.setBackgroundResource(R.drawable.shape_yuanjiao_pay);
            tvDayMoney.setTextColor(Color.parseColor("#999999"));
            tvYZS.setTextColor(Color.parseColor("#999999"));
        }
    }
}
