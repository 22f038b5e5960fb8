/*
 * Checks the mine tab. Signed in as the agent account, the card shows the server's name and
 * account, and each menu row opens the screen paired with it. Signed out, every row in the second
 * list opens LoginA, while browsing history still opens its own screen. After each row, backToMain
 * returns to MainActivity so that the next tap starts from the tab.
 */
package com.calvenia.aihstp.tab;

import static org.junit.Assert.assertEquals;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** The profile card from the server and the menu rows, with login asked where the code asks it. */
public class TabMineFTest extends AppTestCase {

    @Test
    public void agentCardAndEveryRowOpensItsScreen() throws Exception {
        signIn("13800000002", "agent123");
        start();
        app.tap("llTabMine").await();
        assertShows("王芳");
        assertShows("账号：13800000002");
        assertShows("立即充值");
        String[][] rows = {{"rlPreason", "PersonalInfoA"}, {"llMineWalletA", "MineWalletA"}, {"llOrder", "OrderListA"},
                {"llGMJL", "BuyRecorderA"}, {"llCollect", "CollectA"}, {"llBrowsingHistory", "TripRecorderA"},
                {"llDown", "DownloadListA"}, {"llAddress", "AddressListA"}, {"llKCTC", "VipBuyActivity"},
                {"llHYCZ", "MemberRechargeA"}, {"llCZXF", "MemberRechargeA"}, {"llYHDL", "PreferentialAgencyA"},
                {"llTGJL", "PromotionRecordA"}, {"llJXBB", "PromotionCharA"}, {"llAbout", "AboutA"}, {"llSet", "SettingA"}};
        for (String[] row : rows) {
            // The row id doubles as the assertion message, so a failure names the row that broke.
            // Both llHYCZ and llCZXF lead to MemberRechargeA.
            assertEquals(row[0], row[1], app.tap(row[0]).await().top().getClass().getSimpleName());
            backToMain();
        }
    }

    @Test
    public void loggedOutRowsAskForLoginWhereTheCodeAsks() throws Exception {
        start();
        app.tap("llTabMine").await();
        assertShows("登录/注册");
        for (String row : new String[]{"rlPreason", "llMineWalletA", "llOrder", "llGMJL", "llCollect", "llAddress",
                "llHYCZ", "llApplyDL", "llShare"}) {
            assertEquals(row, "LoginA", app.tap(row).await().top().getClass().getSimpleName());
            backToMain();
        }
        assertEquals("TripRecorderA", app.tap("llBrowsingHistory").await().top().getClass().getSimpleName());
    }

    private void backToMain() throws Exception {
        // Presses back at most four times and stops as soon as MainActivity is on top; a screen
        // stack deeper than that fails the assert below.
        for (int i = 0; i < 4 && !(app.top() instanceof MainActivity); i++) {
            app.back().await();
        }
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
