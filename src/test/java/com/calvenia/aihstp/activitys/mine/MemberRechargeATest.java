/*
 * Opens VIP recharge from the Mine tab for a freshly signed-up account. It checks the server's
 * plans, each payment way and gifting to a friend. Orders are read back on the stub server through
 * lastOrder, which records the payment type, status and recipient.
 */
package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.ShopApi;

/** VIP plans from the server, paid by WeChat, Alipay or diamonds, for oneself or for a friend. */
public class MemberRechargeATest extends PayTestCase {

    @Test
    public void plansFromTheServerAndEachPaymentEndsUnpaid() throws Exception {
        AccountApi.Account me = signUp();
        start();
        app.tap("llTabMine").await().tap("llHYCZ").await();
        assertShows("季度会员");
        assertShows("立即以18元开通");

        app.tap("tvPay").await();
        assertShows("您还未安装微信客户端");
        // Each pay tap creates an order, whose payment type follows the selected row.
        assertEquals("WECHAT", lastOrder(me).payType);
        app.tap("rlAliPay").tap("tvPay").await();
        assertShows("支付失败");
        assertEquals("ALIPAY", lastOrder(me).payType);
        // The Alipay attempt fails, so the order stays unpaid.
        assertEquals(ShopApi.UNPAID, lastOrder(me).status);

        // Paying with diamonds opens MineWalletA instead of granting VIP, so vipExpiredDate stays
        // 0.
        app.tap("rlZSPay").tap("tvPay").await();
        assertOn(MineWalletA.class);
        assertEquals(0, me.vipExpiredDate);
    }

    @Test
    public void friendFoundByPhoneIsTheOneTheOrderIsFor() throws Exception {
        AccountApi.Account me = signUp();
        start();
        app.tap("llTabMine").await().tap("llHYCZ").await().tap("llHelpPay");
        // The search refuses one's own number, then a number without an account, and accepts a
        // registered one.
        app.type("etSearch", me.mobile).tap("tvSearch").await();
        assertShows("不能赠送给自己，请重新输入！");
        app.type("etSearch", "13900000009").tap("tvSearch").await();
        assertShows("抱歉，该手机号还不是注册会员，无法赠送！");
        app.type("etSearch", "13800000002").tap("tvSearch").await();
        assertShows("王芳");

        app.tap("tvPay").await();
        assertShows("您还未安装微信客户端");
        // The order made after the search is for the found account, not for the payer.
        assertEquals(server.accounts.byMobile("13800000002"), lastOrder(me).forUser);
        assertEquals(ShopApi.UNPAID, lastOrder(me).status);
    }
}
