package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.utils.UserInfoUtil;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.ShopApi;

/** The packages with their timed sales, choosing the books, confirming and paying, gifting. */
public class VipBuyTest extends ShopTestCase {

    /** The sale with its countdown and struck-through list price, a package past its sale at its list price;
     * exactly bookNum books; with no address yet, one is entered before the order is confirmed. */
    @Test
    public void packagesChooseBooksThenAddressThenConfirm() throws Exception {
        signUp();
        start();
        app.tap("llTabMine").await();
        app.tap("课程套餐").await();
        assertShows("￥399");
        assertNotNull(app.find("mCountDownView"));
        assertShows("68");
        app.row("mRecyclerView", 0).await();
        app.row("mRecyclerView", 0, "rlPhoto").tap("tvNext");
        assertShows("请选择2本书籍");
        app.row("mRecyclerView", 1, "rlPhoto").tap("tvNext").await();
        assertOn(AddressEditA.class);
        app.type("etName", "张三").type("etTel", "13912345678").tap("rlArea").await().tap("确定");
        app.type("etAddress", "某路1号").tap("tvSure").await();
        assertOn(VipBuyPayA.class);
        assertShows("北京市北京市东城区  某路1号");
        assertShows("医理浅说等2本医书、年度会员、任选2本医书、免费门诊一次");
        assertShows("￥299");
    }

    /** The server checks the discount code; Alipay and WeChat leave the order unpaid; once paid, its detail follows. */
    @Test
    public void discountCodeThenPayEndsUnpaidUntilPaid() throws Exception {
        AccountApi.Account buyer = signUp();
        addAddress("张三", "科技园3号");
        choosePackage(0, 2);
        app.type("etCode", "AG000009").await();
        assertShows("优惠码无效");
        assertNull(app.find("tvYHMoney"));
        app.type("etCode", "AG000001").await();
        assertShows("优惠  -￥29.90");
        assertShows("￥269.10");
        app.tap("rlAliPay").tap("tvPay").await();
        awaitShows("支付失败");
        app.tap("rlWXPay").tap("tvPay").await();
        assertShows("您还未安装微信客户端");
        ShopApi.Order order = lastOrder(buyer);
        assertEquals(26910, order.payAmount);
        assertEquals("AG000001", order.discountId);
        assertEquals(ShopApi.UNPAID, order.status);
        weChatPays(buyer);
        assertOn(OrderDetailA.class);
        assertShows("已付款");
        assertTrue(UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate() > System.currentTimeMillis());
    }

    /** A package priced by the book (chooseType 1, past its sale): list price × books, the discount per book. */
    @Test
    public void packagePricedByTheBook() throws Exception {
        AccountApi.Account buyer = signUp();
        addAddress("张三", "科技园3号");
        choosePackage(1, 2);
        assertShows("￥68 ×2");
        assertShows("￥136");
        app.type("etCode", "AG000001").await();
        assertShows("￥122.40");
        app.tap("tvPay").await();
        assertEquals(12240, lastOrder(buyer).payAmount);
    }

    /** A gift goes to the friend found by phone (not to oneself); once paid, its detail offers to share it. */
    @Test
    public void giftIsOrderedForTheFriendAndSharedOncePaid() throws Exception {
        AccountApi.Account buyer = openGift();
        app.type("etSearch", buyer.mobile).tap("tvSearch").await();
        assertShows("不能赠送给自己，请重新输入！");
        app.type("etSearch", "13800000002").tap("tvSearch").await();
        app.tap("rlAddress").await().row("mRecyclerView", 0).await();
        app.tap("tvPay").tap("赠送").await();
        assertShows("您还未安装微信客户端");
        ShopApi.Order order = lastOrder(buyer);
        assertEquals("13800000002", order.forUser.mobile);
        assertEquals("GIVECHARGE", order.chargeType);
        weChatPays(buyer);
        assertOn(OrderDetailA.class);
        assertShows(order.exchangeId);
        app.tap("tvShare").tap("微信好友");
        assertShows("您还未安装微信客户端");
    }

    /** One's own number searched after a friend was found leaves no friend: the gift is not ordered for the earlier one. */
    @Test
    public void ownNumberAfterAFriendLeavesNoFriendToGiftTo() throws Exception {
        AccountApi.Account buyer = openGift();
        app.type("etSearch", "13800000002").tap("tvSearch").await();
        app.type("etSearch", buyer.mobile).tap("tvSearch").await();
        assertShows("不能赠送给自己，请重新输入！");
        app.tap("rlAddress").await().row("mRecyclerView", 0).await();
        app.tap("tvPay");
        assertShows("赠送的好友不存在");
        assertFalse(app.screen().contains("您是否要将套餐赠送给"));
    }

    /** A new buyer with an address, on the gift screen of the first package with two books chosen. */
    private AccountApi.Account openGift() throws Exception {
        AccountApi.Account buyer = signUp();
        addAddress("张三", "科技园3号");
        choosePackage(0, 2);
        app.tap("llHelpPay");
        return buyer;
    }
}
