/*
 * Follows one account through a WeChat top-up, a VIP purchase paid in diamonds from the reader's
 * lock, and both record lists. Each step checks the stub server's account fields as well as what
 * the screens show.
 */
package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import stubserver.AccountApi;

/**
 * What follows a payment: diamonds bought and paid, a VIP plan paid with them from the
 * reader's prompt (which then fetches its catalog again), and the diamond and purchase records that list both.
 */
public class RecordersTest extends PayTestCase {

    @Test
    public void paidDiamondsBuyVipFromTheReaderAndBothRecordsList() throws Exception {
        AccountApi.Account me = signUp();
        start();
        app.tap("llTabMine").await().tap("llMineWalletA").await();
        app.row("mRecyclerView", 2).tap("tvPay").tap("确认支付").await();
        // weChatPays marks the newest order paid on the stub server and posts a WeChat success
        // event, standing in for the WeChat client that is absent under test.
        weChatPays(me);
        assertShows("钻石充值成功");
        assertEquals("5000", ((TextView) app.top().findViewById(R.id.tvDiamondNum)).getText().toString());
        app.tap("tvRight").await();
        assertShows("#tvType \"充值\"");
        assertShows("钻石余额: 5000");
        app.back().back();

        // frames(500) advances the catalog view before the TabLayout's first tab is clicked
        // through its own view.
        app.tap("llTabHome").await().tap("ivRead").await().tap("llML").frames(500);
        ((TabLayout) app.find("mTabLayout")).getTabAt(0).view.performClick();
        app.await().tap("第三章 调养").tap("饮食").await();
        assertShows("#ivLock");
        app.tap("充值会员").await().tap("rlZSPay");
        assertShows("立即以1800钻开通");
        app.tap("tvPay").tap("确定").await();
        assertShows("会员充值成功");
        assertOn(ReadBookA.class);
        assertFalse(app.screen().contains("#ivLock"));
        // The 5000 diamonds topped up, less the 1800 shown for the monthly plan, leave 3200.
        assertEquals(3200, me.diamond);
        assertTrue(me.vipExpiredDate > System.currentTimeMillis());
        // The user cached in UserInfoUtil must match the server's expiry exactly, not just be
        // later than now.
        assertEquals(me.vipExpiredDate, UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate());

        app.back().back().tap("llTabMine").await().tap("llGMJL").await();
        assertShows("月度会员");
        assertShows("1800钻");
        app.back().tap("llMineWalletA").await().tap("tvRight").await();
        assertShows("开通有声课程会员VIP");
        assertShows("钻石余额: 3200");
    }
}
