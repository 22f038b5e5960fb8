/*
 * Walks the wallet from a fresh sign-up, through two purchase attempts that are never paid, to the
 * diamond records. After each attempt it checks the stub server's newest order, so the balance
 * stays 0 and the records stay empty.
 */
package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stubserver.AccountApi;

/** The wallet buys diamonds by WeChat or Alipay, and lists the diamond records. */
public class MineWalletATest extends PayTestCase {

    @Test
    public void buyingDiamondsEndsUnpaidAndNoRecordIsListed() throws Exception {
        AccountApi.Account me = signUp();
        start();
        app.tap("llTabMine").await().tap("llMineWalletA").await();
        app.row("mRecyclerView", 2).tap("tvPay");
        assertShows("50.00元");
        app.tap("确认支付").await();
        assertShows("您还未安装微信客户端");
        // Amounts reach the server in fen: the 50.00元 row becomes 5000.
        assertEquals(5000, lastOrder(me).payAmount);

        app.tap("etMoney").type("etMoney", "7").tap("tvPay").tap("rlAliPay").tap("确认支付").await();
        assertShows("支付失败");
        // A typed amount of 7 becomes 700.
        assertEquals(700, lastOrder(me).payAmount);
        assertEquals("ALIPAY", lastOrder(me).payType);
        assertEquals(0, me.diamond);

        app.tap("tvRight").await();
        assertOn(DiamondRecorderA.class);
        assertShows("暂无数据");
    }
}
