/*
 * Lists promotion records page by page through PagedRecordA's hooks, the same way the purchase and
 * diamond record screens do. It also adds a right-hand title button that opens PromotionCharA.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.okgo.callback.StringCallback;
import com.calvenia.aihstp.PagedRecordA;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.adapter.PromotionRecordListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.PromotionRecord;
import com.calvenia.aihstp.activitys.vipbuy.bean.PromotionRecordData;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.List;

/**
 * 推广记录: the paged orders paid with my discount code, with pull-to-refresh and load-more (as
 * OrderListA). tvRight opens the sales charts.
 */
public class PromotionRecordA extends PagedRecordA<PromotionRecord, PromotionRecordData> {
    @BindView(R.id.tvRight)
    TextView tvRight;

    public static void start(Context context) {
        Intent intent = new Intent(context, PromotionRecordA.class);
        context.startActivity(intent);
    }

    @Override
    protected void bind() {
        // This override binds this subclass with ButterKnife, which fills tvRight and wires the
        // @OnClick method below. The label can only be set after binding, because tvRight is null
        // before it.
        ButterKnife.bind(this);
        tvRight.setText("业绩报表");
    }

    @Override
    protected int layout() {
        return R.layout.activity_promotion_record;
    }

    @Override
    protected String title() {
        return "推广记录";
    }

    @Override
    protected BaseQuickAdapter<PromotionRecord, BaseViewHolder> adapter(List<PromotionRecord> list) {
        return new PromotionRecordListAdapter(list);
    }

    @Override
    protected void request(int page, int pageSize, StringCallback callback) {
        // Forwards PagedRecordA's page, page size and callback to the promotion-record request.
        OKHttpUtil.getPromotionRecord(page, pageSize, callback);
    }

    @Override
    protected Class<PromotionRecordData> answer() {
        return PromotionRecordData.class;
    }

    @Override
    protected int code(PromotionRecordData answer) {
        return answer.getCode();
    }

    @Override
    protected List<PromotionRecord> rows(PromotionRecordData answer) {
        // A reply without a data object gives null instead of dereferencing it.
        return answer.getData() == null ? null : answer.getData().getRows();
    }

    /**
     * ivBack and tvRight are both routed here: tvRight opens the charts, and every other id goes
     * to the base class's handler.
     */
    @OnClick({R.id.ivBack, R.id.tvRight})
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvRight) {
            PromotionCharA.start(this);
        } else {
            super.onViewClicked(view);
        }
    }
}
