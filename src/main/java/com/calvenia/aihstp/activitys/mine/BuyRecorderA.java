/*
 * Fills in PagedRecordA's hooks for the VIP purchase list: the layout and title, a
 * BuyRecorderListAdapter over the rows, the OKHttpUtil.getBuyRecorder call for one page, the class
 * each reply is parsed into, and how the result code and the row list are read from a parsed
 * reply.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.callback.StringCallback;
import com.calvenia.aihstp.PagedRecordA;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.BuyRecorderListAdapter;
import com.calvenia.aihstp.beans.BuyRecorderData;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.List;

/**
 * 购买记录: the paged VIP purchase records, with pull-to-refresh and load-more (as OrderListA).
 */
public class BuyRecorderA extends PagedRecordA<BuyRecorderData.BuyRecorderInfo.BuyRecorder, BuyRecorderData> {

    public static void start(Context context) {
        Intent intent = new Intent(context, BuyRecorderA.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_buy_recorder;
    }

    @Override
    protected String title() {
        return "购买记录";
    }

    @Override
    protected BaseQuickAdapter<BuyRecorderData.BuyRecorderInfo.BuyRecorder, BaseViewHolder> adapter(List<BuyRecorderData.BuyRecorderInfo.BuyRecorder> list) {
        return new BuyRecorderListAdapter(list);
    }

    @Override
    protected void request(int page, int pageSize, StringCallback callback) {
        // Page and page size go through unchanged, and the callback is the one PagedRecordA passes
        // in.
        OKHttpUtil.getBuyRecorder(page, pageSize, callback);
    }

    @Override
    protected Class<BuyRecorderData> answer() {
        return BuyRecorderData.class;
    }

    @Override
    protected int code(BuyRecorderData answer) {
        return answer.getCode();
    }

    @Override
    protected List<BuyRecorderData.BuyRecorderInfo.BuyRecorder> rows(BuyRecorderData answer) {
        // The rows sit two levels down, in data.rows; a reply with no data object yields null here
        // rather than a NullPointerException.
        return answer.getData() == null ? null : answer.getData().getRows();
    }
}
