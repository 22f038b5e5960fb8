package stubserver;

import static com.calvenia.aihstp.launch.AppTestCase.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.activitys.vipbuy.bean.DefaultAddressData;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.activitys.vipbuy.bean.OrderData;
import com.calvenia.aihstp.activitys.vipbuy.bean.SaleMoney;
import com.calvenia.aihstp.activitys.vipbuy.bean.SaleMonthData;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.beans.UserData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.common.utils.GsonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

/** Orders, payments and agents' sales of the API server stand-in, through the app's own calls (OKHttpUtil). */
@RunWith(RobolectricTestRunner.class)
public class ShopApiTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.ensure();
        UserInfoUtil.getInstance().setUserInfo("");
    }

    private void login(String account, String password) throws Exception {
        UserData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.accountLogin(account, password, cb)), UserData.class);
        assertEquals(0, data.getCode());
        UserInfoUtil.getInstance().setUserInfo(data.getData());
    }

    /** Package p1 (two books) for the logged-in user, sent to a new address, paid by WeChat: the order id. */
    private String orderPackage(String discountCode) throws Exception {
        call(cb -> OKHttpUtil.editAddress("李明", "13800000001", "440000", "440100", "440106", "天河路1号", "", cb));
        String addressId = GsonUtils.parseJSON(call(OKHttpUtil::getDefaultAddress), DefaultAddressData.class).getData().getId();
        PayData pay = GsonUtils.parseJSON(call(cb -> OKHttpUtil.getCommodityPayInfo("p1", 1, "b1,b2", addressId, "", discountCode, cb)), PayData.class);
        assertEquals(0, pay.getCode());
        assertNotEquals("", pay.getData().getPrepay_id());
        return pay.getData().getOrderId();
    }

    private SaleMoney salesThisMonth() throws Exception {
        String month = YearMonth.now().toString();
        SaleMonthData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.saleMonth(month, month, cb)), SaleMonthData.class);
        assertEquals(0, data.getCode());
        return data.getData();
    }

    @Test
    public void packageOrderStaysUnpaidWhenBillingSaysNothing() throws Exception {
        login("13800000001", "abc123");
        String orderId = orderPackage("");

        JSONObject result = new JSONObject(call(cb -> OKHttpUtil.commodityPayresult(orderId, 1, cb)));
        assertNotEquals(0, result.getInt("code"));
        Order listed = null;
        for (Order o : GsonUtils.parseJSON(call(cb -> OKHttpUtil.getOrderList(1, 20, cb)), OrderData.class).getData().getRows()) {
            listed = orderId.equals(o.getOrderId()) ? o : listed;
        }
        assertEquals(0, listed.getStatus());
        assertEquals("天河区", listed.getArrveArea());
        assertEquals(0, server.accounts.accounts.get(0).vipExpiredDate);
    }

    @Test
    public void vipByDiamondsIsRefusedWhenTheBalanceIsShort() throws Exception {
        login("13800000001", "abc123");
        PayData pay = GsonUtils.parseJSON(call(cb -> OKHttpUtil.getPayInfo("v1", 3, "", cb)), PayData.class);
        assertEquals(1, pay.getCode());
        assertTrue(pay.getDescription().contains("钻石余额不足"));
        assertEquals(0, server.accounts.accounts.get(0).vipExpiredDate);
    }

    /** Only the paid order that used the agent's code counts, in the package slice, at its paid amount. */
    @Test
    public void agentSalesCountPaidOrdersWithTheirCode() throws Exception {
        login("13800000002", "agent123");
        SaleMoney before = salesThisMonth();

        login("13800000001", "abc123");
        String paid = orderPackage("AG000001");
        orderPackage("AG000001");
        ShopApi.Order order = null;
        for (ShopApi.Order o : server.shop.orders) {
            order = paid.equals(o.orderId) ? o : order;
        }
        try {
            server.shop.markPaid(order, 2);

            login("13800000002", "agent123");
            SaleMoney after = salesThisMonth();
            assertEquals(29900 * 90 / 100, after.getSaleTotal() - before.getSaleTotal());
            assertEquals(before.getSaleOneTotal(), after.getSaleOneTotal());
            assertEquals(before.getSaleTwoTotal(), after.getSaleTwoTotal());
        } finally {
            server.accounts.accounts.get(0).vipExpiredDate = 0;
        }
    }
}
