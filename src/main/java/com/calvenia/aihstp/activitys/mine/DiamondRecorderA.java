/*
 * Supplies PagedRecordA with everything it needs for the diamond history: layout, title, a
 * DiamondRecordListAdapter, the OKHttpUtil.getDiamondRecorder request for a page, the reply class
 * to parse, and how to read the result code and the rows from the parsed reply.
 */
package com.calvenia.aihstp.activitys.mine;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.callback.StringCallback;
import com.calvenia.aihstp.PagedRecordA;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.adapters.DiamondRecordListAdapter;
import com.calvenia.aihstp.beans.DiamondRecorder;
import com.calvenia.aihstp.beans.DiamondRecorderData;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.List;

/**
 * 钻石记录: the paged diamond records (top-ups and spending), with pull-to-refresh and load-more (as OrderListA).
 */
public class DiamondRecorderA extends PagedRecordA<DiamondRecorder, DiamondRecorderData> {

    public static void start(Context context) {
        Intent intent = new Intent(context, DiamondRecorderA.class);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_diamond_recorder;
    }

    @Override
    protected String title() {
        return "钻石记录";
    }

    @Override
    protected BaseQuickAdapter<DiamondRecorder, BaseViewHolder> adapter(List<DiamondRecorder> list) {
        return new DiamondRecordListAdapter(list);
    }

    @Override
    protected void request(int page, int pageSize, StringCallback callback) {
        // The page number, the page size and the callback all come from PagedRecordA and are
        // forwarded as they are.
        OKHttpUtil.getDiamondRecorder(page, pageSize, callback);
    }

    @Override
    protected Class<DiamondRecorderData> answer() {
        return DiamondRecorderData.class;
    }

    @Override
    protected int code(DiamondRecorderData answer) {
        return answer.getCode();
    }

    @Override
    protected List<DiamondRecorder> rows(DiamondRecorderData answer) {
        // Guards against a reply without a data object by returning null instead of calling
        // getRows on it.
        return answer.getData() == null ? null : answer.getData().getRows();
    }
}
