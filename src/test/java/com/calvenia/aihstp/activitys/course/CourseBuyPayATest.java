/*
 * Walks the purchase of a paid lesson from the content gate through CourseBuyA to CourseBuyPayA.
 * It checks the discount-code price, each payment way's outcome and the unlocked lesson
 * afterwards. openPaidLesson starts the app only when no driver exists yet, so a test that has
 * already started it reuses the same screen stack.
 */
package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.mine.MineWalletA;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** Paid lessons chosen in CourseBuyA, priced with a discount code in CourseBuyPayA, paid by WeChat, Alipay or diamonds. */
public class CourseBuyPayATest extends AppTestCase {

    @Test
    public void billingAnswersUnpaidAndDiamondsAreShort() throws Exception {
        signUp();
        openPaidLesson();
        assertShows("会员课程，请先充值有声课程会员或购买课程！");
        app.tap("购买课程").await();
        assertOn(CourseBuyA.class);
        app.tap("ivCheck");
        assertShows("9.90元");
        app.tap("去结算").await();
        assertOn(CourseBuyPayA.class);
        assertShows("#tvName \"第3课 实践：日常按揉\"");
        assertShows("#tvAllMoney \"￥9.90\"");
        // An unknown code shows the invalid-code message and leaves no payable price on screen.
        app.type("etCode", "AG000002").await();
        assertShows("优惠码无效");
        assertFalse(app.screen().contains("#tvPayPrice"));
        app.type("etCode", "AG000001").await();
        assertShows("优惠  -￥0.99");
        // The valid code takes 0.99 off 9.90, so 9.90 − 0.99 = 8.91 is shown as the price to pay.
        assertShows("#tvPayPrice \"￥8.91\"");

        app.tap("立即支付").await();
        assertShows("您还未安装微信客户端");
        app.tap("rlAliPay").tap("立即支付").await();
        assertShows("支付失败");
        app.tap("rlZSPay");
        // Diamonds are priced at 100 per yuan here, so 8.91 yuan is shown as 891 diamonds.
        assertShows("#tvPayPrice \"891钻\"");
        app.tap("钻石余额不足，请点击充值").await();
        assertOn(MineWalletA.class);
    }

    @Test
    public void diamondPaymentUnlocksTheLesson() throws Exception {
        String mobile = signUp().mobile;
        // The one way to diamonds is a purchase through billing, which its stand-in never completes.
        server.accounts.byMobile(mobile).diamond = 990;
        start();
        app.tap("llTabMine").await().tap("llTabHome");
        openPaidLesson();
        app.tap("购买课程").await().tap("ivCheck").tap("去结算").await();
        app.tap("rlZSPay").tap("立即兑换").tap("确定").await();
        assertShows("课程章节购买成功");
        assertOn(CourseDetailA.class);
        // No code is entered in this test, so the price is 9.90 yuan, which is 990 diamonds. The
        // seeded 990 therefore drops to exactly 0.
        assertEquals(0, server.accounts.byMobile(mobile).diamond);
        app.tap("第3课 实践：日常按揉");
        View lesson = (View) app.find("第1节 晨起按揉").getParent();
        // After the purchase the lesson row's lock is hidden, and tapping it plays instead of
        // gating.
        assertEquals(View.GONE, lesson.findViewById(R.id.ivLock).getVisibility());
        app.tap("第1节 晨起按揉").await();
        assertOn(CourseReadA.class);
        assertShows("清晨醒后，先搓热双手。");
        assertTrue(app.service().mMediaPlayerHelper.isPlaying());
    }

    private void openPaidLesson() throws Exception {
        // Starts the app only when no driver exists yet.
        if (app == null) {
            start();
        }
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第3课 实践：日常按揉");
        app.tap("第1节 晨起按揉").await();
    }
}
