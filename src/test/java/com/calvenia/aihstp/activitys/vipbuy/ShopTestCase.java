package com.calvenia.aihstp.activitys.vipbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.calvenia.aihstp.activitys.mine.PayTestCase;
import com.calvenia.aihstp.utils.OKHttpUtil;

import org.json.JSONObject;
import org.robolectric.Shadows;

/** Job tests of packages, addresses and orders: a new account, its addresses and orders made by the app's own calls. */
public abstract class ShopTestCase extends PayTestCase {

    /** Adds an address by the call that AddressEditA makes (the first one becomes the default); gives its id. */
    protected String addAddress(String name, String address) throws Exception {
        JSONObject answer = new JSONObject(call(cb -> OKHttpUtil.editAddress(name, "13912345678", "440000", "440300", "440305", address, "", cb)));
        assertEquals(0, answer.getInt("code"));
        return answer.getJSONObject("data").getString("id");
    }

    /** From the start: Mine, 课程套餐, the package in the given row, its first books, Next. */
    protected void choosePackage(int row, int books) throws Exception {
        start();
        app.tap("llTabMine").await();
        app.tap("课程套餐").await();
        app.row("mRecyclerView", row).await();
        for (int i = 0; i < books; i++) {
            app.row("mRecyclerView", i, "rlPhoto");
        }
        app.tap("tvNext").await();
    }

    /** From the start: Mine, 我的订单, the newest order's detail. */
    protected void openNewestOrder() throws Exception {
        start();
        app.tap("llTabMine").await();
        app.tap("我的订单").await();
        app.row("mRecyclerView", 0).await();
        assertOn(OrderDetailA.class);
    }

    /** Runs the main looper until the screen shows the text (an answer posted from another thread), at most 20 s. */
    protected void awaitShows(String text) throws Exception {
        for (int i = 0; i < 400 && !app.screen().contains(text); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(app.screen(), app.screen().contains(text));
    }
}
