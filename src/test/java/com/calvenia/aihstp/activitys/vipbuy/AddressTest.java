/*
 * Manages addresses through the address screens for a new account, then reads the stub server's
 * default address or newest order to confirm what the screens sent. The picker steps rely on the
 * region names the server supplies.
 */
package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calvenia.aihstp.utils.OKHttpUtil;

import org.json.JSONObject;
import org.junit.Test;

import stubserver.AccountApi;

/** Addresses listed, added with the server's regions in the picker, edited, made default, deleted, picked for an order. */
public class AddressTest extends ShopTestCase {

    @Test
    public void addEditSetDefaultAndDelete() throws Exception {
        signUp();
        start();
        app.tap("llTabMine").await();
        app.tap("收货地址").await();
        assertShows("暂无数据");
        app.tap("tvAdd").type("etName", "王五").type("etTel", "13933334444").tap("rlArea").await();
        // Province, city and district are picked in that order, and the list joins them, then two
        // spaces, then the street.
        app.tap("广东省").tap("深圳市").tap("南山区").tap("确定");
        app.type("etAddress", "科技园3号").tap("tvSure").await();
        assertOn(AddressListA.class);
        assertShows("广东省深圳市南山区  科技园3号");
        app.tap("tvAdd").type("etName", "李四").type("etTel", "13911112222").tap("rlArea").await().tap("确定");
        app.type("etAddress", "一路2号").tap("tvSure").await();
        // Ticking the second row and confirming makes 李四 the default on the server.
        app.row("mRecyclerView", 1, "ivCheck").tap("确定").await();
        assertEquals("李四", defaultAddress().getString("name"));
        // After the default changes, row 0 still opens 王五's address for editing.
        app.row("mRecyclerView", 0, "tvEdit");
        assertShows("王五");
        app.type("etAddress", "科技园5号").tap("tvSure").await();
        assertShows("广东省深圳市南山区  科技园5号");
        app.row("mRecyclerView", 0, "tvDel").tap("删除").await();
        assertShows("删除收货地址成功");
        assertFalse(app.screen().contains("科技园5号"));
        assertShows("一路2号");
    }

    @Test
    public void pickedAddressGoesToTheOrder() throws Exception {
        AccountApi.Account buyer = signUp();
        addAddress("张三", "科技园3号");
        addAddress("赵六", "科技园9号");
        // The first address added is the default, so the order screen shows 张三 until another
        // address is picked.
        choosePackage(0, 2);
        assertShows("张三");
        app.tap("rlAddress").await().row("mRecyclerView", 1).await();
        assertOn(VipBuyPayA.class);
        assertShows("赵六");
        app.tap("tvPay").await();
        // The order keeps the address as JSON, so the picked name is read from its name field.
        assertEquals("赵六", lastOrder(buyer).address.get("name").getAsString());
    }

    private JSONObject defaultAddress() throws Exception {
        return new JSONObject(call(cb -> OKHttpUtil.getDefaultAddress(cb))).getJSONObject("data");
    }
}
