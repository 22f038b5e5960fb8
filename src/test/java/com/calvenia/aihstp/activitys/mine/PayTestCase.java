package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;

import com.calvenia.aihstp.activitys.vipbuy.bean.DefaultAddressData;
import com.calvenia.aihstp.beans.PayData;
import com.calvenia.aihstp.even.WXPayResultEvent;
import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.common.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

import stubserver.AccountApi;
import stubserver.ShopApi;

/** Job tests of VIP, wallet, records, exchange codes and agents: new accounts, and a payment that billing never makes. */
public abstract class PayTestCase extends AppTestCase {

    /** The newest order of the account. */
    protected ShopApi.Order lastOrder(AccountApi.Account buyer) {
        ShopApi.Order last = null;
        for (ShopApi.Order o : server.shop.orders) {
            last = o.userId.equals(buyer.id) ? o : last;
        }
        return last;
    }

    /** Package p1 with two books, sent to a new address, for the given friend ("" for oneself) and discount code; unpaid. */
    protected ShopApi.Order packageOrder(AccountApi.Account buyer, String friendId, String discountCode) throws Exception {
        call(cb -> OKHttpUtil.editAddress("李明", "13800000001", "440000", "440100", "440106", "天河路1号", "", cb));
        String addressId = GsonUtils.parseJSON(call(OKHttpUtil::getDefaultAddress), DefaultAddressData.class).getData().getId();
        PayData pay = GsonUtils.parseJSON(call(cb -> OKHttpUtil.getCommodityPayInfo("p1", 1, "b1,b2", addressId, friendId, discountCode, cb)), PayData.class);
        assertEquals(pay.getData().getOrderId(), lastOrder(buyer).orderId);
        return lastOrder(buyer);
    }

    /** What billing never does here: the newest order is paid by WeChat, and WeChat calls the app back with success. */
    protected void weChatPays(AccountApi.Account buyer) throws Exception {
        server.shop.markPaid(lastOrder(buyer), 1);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        EventBus.getDefault().post(new WXPayResultEvent(resp.getType(), resp.errCode, resp));
        app.await();
    }
}
