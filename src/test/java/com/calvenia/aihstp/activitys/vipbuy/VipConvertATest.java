/*
 * Walks the app from a paid gift order to the exchange screen. It then checks that a made-up code
 * is refused and leaves the account unchanged, and that the order's exchange code sets a VIP
 * expiry in the future, shown as a date.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.activitys.mine.PayTestCase;

import java.text.SimpleDateFormat;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.ShopApi;

/** The exchange code of a paid gift package, redeemed from the order; the server refuses an unknown code. */
public class VipConvertATest extends PayTestCase {

    @Test
    public void unknownCodeIsRefusedAndTheGiftCodeGivesVip() throws Exception {
        AccountApi.Account me = signUp();
        ShopApi.Order gift = packageOrder(me, server.accounts.byMobile("13800000002").id, "");
        server.shop.markPaid(gift, 1);

        start();
        app.tap("llTabMine").await().tap("llOrder").await().row("mRecyclerView", 0).await();
        assertShows(gift.exchangeId);
        app.tap("tvConvert").await();
        assertOn(VipConvertA.class);

        // tvSure brings up a view reading 兑换; both taps run before await, so one request is
        // awaited.
        app.type("etCode", "NOSUCH01").tap("tvSure").tap("兑换").await();
        assertShows("兑换码无效或已使用");
        // Zero here is the account's starting value; the refusal must not change it.
        assertEquals(0, me.vipExpiredDate);

        app.type("etCode", gift.exchangeId).tap("tvSure").tap("兑换").await();
        assertTrue(me.vipExpiredDate > System.currentTimeMillis());
        assertShows("有效期至：" + new SimpleDateFormat("yyyy-MM-dd").format(me.vipExpiredDate));
    }
}
