package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.activitys.mine.MineWalletA;
import com.calvenia.aihstp.activitys.vipbuy.adapter.OrderListAdapter;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;

import stubserver.AccountApi;
import stubserver.BookApi;
import stubserver.ShopApi;

/** The orders paged, one order's detail with its books or lessons, paying it, cancelling it, confirming receipt. */
public class OrderTest extends ShopTestCase {

    /** From Mine's 我的订单, the unpaid order's detail with its books; paying it (WeChat is not on the device), cancelling it. */
    @Test
    public void detailPayAndCancel() throws Exception {
        AccountApi.Account buyer = signUp();
        packageOrder(buyer, "", "");
        openNewestOrder();
        assertShows("待付款");
        assertShows("本草拾零");
        assertShows("￥299.00");
        app.tap("tvPay").await();
        assertOn(OrderPayA.class);
        app.tap("tvPay").await();
        assertShows("您还未安装微信客户端");
        app.back().await();
        app.tap("tvCancleOrder").tap("取消订单").await();
        assertShows("已关闭");
        assertEquals(ShopApi.CLOSED, lastOrder(buyer).status);
        app.back().await();
        assertOn(OrderListA.class);
        assertShows("已关闭");
    }

    /** Load-more appends the next page once (it added each row twice). */
    @Test
    public void loadMoreAddsTheNextPageOnce() throws Exception {
        AccountApi.Account buyer = signUp();
        for (int i = 0; i < 21; i++) {
            packageOrder(buyer, "", "");
        }
        start();
        app.tap("llTabMine").await();
        app.tap("我的订单").await();
        RecyclerView list = (RecyclerView) app.find("mRecyclerView");
        List<Order> rows = ((OrderListAdapter) list.getAdapter()).getData();
        assertEquals(20, rows.size());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        app.await();
        Set<String> ids = new HashSet<>();
        for (Order o : rows) {
            ids.add(o.getOrderId());
        }
        assertEquals(21, rows.size());
        assertEquals(21, ids.size());
    }

    /** A lesson order shows its lessons; diamonds, which the buyer lacks, lead to the wallet. */
    @Test
    public void lessonOrderShowsItsLessonsAndLacksDiamonds() throws Exception {
        signUp();
        BookApi.Node lesson = null;
        for (BookApi.Node n : server.books.courses.get(0).catalog) {
            lesson = lesson == null && n.price > 0 ? n : lesson;
        }
        String id = lesson.id;
        assertEquals(0, new JSONObject(call(cb -> OKHttpUtil.getCoursePayInfo(id, 1, "", cb))).getInt("code"));
        openNewestOrder();
        assertShows("课 " + lesson.name);
        app.tap("tvPay").await().tap("rlZSPay");
        assertShows("钻石余额不足，请点击充值");
        app.tap("tvPay").await();
        assertOn(MineWalletA.class);
    }

    /** What shipping does (a test sets it): a shipped order's receipt is confirmed. */
    @Test
    public void shippedOrderReceiptConfirmed() throws Exception {
        AccountApi.Account buyer = signUp();
        packageOrder(buyer, "", "");
        server.shop.markPaid(lastOrder(buyer), 1);
        lastOrder(buyer).status = ShopApi.SHIPPED;
        openNewestOrder();
        assertShows("已发货");
        app.tap("tvSure").tap("确认收货").await();
        assertShows("已完成");
        assertEquals(ShopApi.COMPLETED, lastOrder(buyer).status);
    }

    /** A refresh that finds no orders any more shows 暂无数据 and no row of the order that went. */
    @Test
    public void refreshWithNoOrdersLeftShowsNone() throws Exception {
        AccountApi.Account buyer = signUp();
        packageOrder(buyer, "", "");
        start();
        app.tap("llTabMine").await();
        app.tap("我的订单").await();
        assertShows("待付款");
        server.shop.orders.removeIf(o -> o.userId.equals(buyer.id));
        app.pull("mPtrClassicFrameLayout");
        assertShows("暂无数据");
        assertFalse(app.screen().contains("待付款"));
    }
}
