/*
 * Checks the agent features from both sides: first a buyer's order that used the agent's code,
 * then the agent's own screens. Because sales() reads the chart totals before and after the order
 * is paid, the test only needs each total to rise by the order's amount.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.mine.PayTestCase;

import java.math.BigDecimal;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.ShopApi;

/** The agent's discount code and invitation, the promotion records and the sales charts; applying to be one. */
public class AgentTest extends PayTestCase {

    /** The month's and the year's sales that PromotionCharA shows, in fen. */
    private long[] sales() throws Exception {
        // Must run while PromotionCharA is on top; the year chart is opened first because both
        // fragments' views are read.
        PromotionCharA charts = (PromotionCharA) app.top();
        app.tap("年报表").await();
        long[] sums = new long[2];
        TextView[] shown = {charts.mMonthF.getView().findViewById(R.id.tvMoney), charts.mYearF.getView().findViewById(R.id.tvMoney)};
        for (int i = 0; i < 2; i++) {
            // Drops the leading currency sign and moves the point two places, so 12.34 becomes
            // 1234 fen; longValueExact throws if more than two decimals were shown.
            sums[i] = new BigDecimal(shown[i].getText().toString().substring(1)).movePointRight(2).longValueExact();
        }
        return sums;
    }

    @Test
    public void codeCopiedAndTheChartsCountThePaidOrderThatUsedIt() throws Exception {
        // A new buyer places the order with the agent's code and leaves it unpaid, so the first
        // chart reading cannot include it.
        ShopApi.Order order = packageOrder(signUp(), "", "AG000001");
        signIn("13800000002", "agent123");
        start();
        app.tap("llTabMine").await().tap("llJXBB").await();
        long[] before = sales();
        app.back();
        // Paying only after the baseline is read makes the difference between the two readings
        // exactly this order's amount.
        server.shop.markPaid(order, 2);

        app.tap("llYHDL");
        assertShows("AG000001");
        app.tap("tvCopy");
        assertShows("AG000001  已经复制文本到剪贴板");
        app.tap("tvYQ").tap("微信好友");
        assertShows("您还未安装微信客户端");
        app.tap("tvRight").await();
        assertShows(order.orderId);
        app.tap("tvRight").await();
        long[] after = sales();
        assertEquals(before[0] + order.payAmount, after[0]);
        assertEquals(before[1] + order.payAmount, after[1]);
    }

    @Test
    public void applyingSendsNameAndPhone() throws Exception {
        AccountApi.Account me = signUp();
        start();
        app.tap("llTabMine").await().tap("llApplyDL");
        app.type("etName", "赵六").type("etPhone", "1380000").tap("tvSure");
        assertShows("请输入正确的手机号");
        app.type("etPhone", me.mobile).tap("tvSure").await();
        assertShows("申请已提交,请等待审核");
        assertOn(MainActivity.class);
    }
}
