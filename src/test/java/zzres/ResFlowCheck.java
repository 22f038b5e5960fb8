package zzres;

import com.calvenia.aihstp.launch.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Throwaway (res helper): walks the screens with the server's data and saves a picture of each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResFlowCheck {
    AppDriver d;
    String dir = System.getProperty("res.shots", "/tmp/res-flow");

    void s(String... steps) {
        for (String st : steps) {
            try { d.step(st); } catch (Throwable t) {
                System.out.println("FLOW-FAIL [" + st + "] " + t);
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                System.out.println("   root " + r);
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.")) { System.out.println("     at " + e); } }
            }
        }
    }

    @Test
    public void walk() throws Exception {
        stubserver.TestServer.ensure();
        d = new AppDriver().start();
        s("wait", "tap 取消", "wait", "shot " + dir + "/f_home.png",
          "row mYSKCRecyclerView 0", "wait", "shot " + dir + "/f_course_detail.png", "back",
          "tap rlMore", "wait", "shot " + dir + "/f_course_list.png", "tap tvRight", "wait", "shot " + dir + "/f_course_order.png", "back", "back",
          "tap llTabMine", "wait", "tap rlPreason", "wait", "tap rllAccountLogin", "type etAccount 13800000002", "type etPassword agent123",
          "tap tvLogin", "wait", "shot " + dir + "/f_mine.png",
          "tap llTabMessage", "wait", "shot " + dir + "/f_message.png", "tap llTabMine", "wait",
          "tap llMineWalletA", "wait", "shot " + dir + "/f_wallet.png", "back",
          "tap llHYCZ", "wait", "shot " + dir + "/f_recharge.png", "back",
          "tap llKCTC", "wait", "shot " + dir + "/f_vipbuy.png", "row mRecyclerView 0", "wait", "shot " + dir + "/f_bookchoose.png", "back", "back",
          "tap llOrder", "wait", "shot " + dir + "/f_orders.png", "back",
          "tap llAddress", "wait", "shot " + dir + "/f_address.png", "back",
          "tap llGMJL", "wait", "shot " + dir + "/f_buyrec.png", "back",
          "tap llCollect", "wait", "shot " + dir + "/f_collect.png", "back",
          "tap llTGJL", "wait", "shot " + dir + "/f_promrec.png", "back",
          "tap llJXBB", "wait", "shot " + dir + "/f_chart.png", "back",
          "tap llTabHome", "wait", "tap llSearch", "wait", "shot " + dir + "/f_search.png", "type etSearch 伤寒", "tap tvSearch", "wait", "shot " + dir + "/f_search_result.png",
          "row mRecyclerView 0", "wait", "shot " + dir + "/f_read.png", "print", "back", "back",
          "tap ivRead", "wait", "shot " + dir + "/f_read2.png", "tap llML", "wait", "shot " + dir + "/f_read_menu.png", "back");
    }
}
