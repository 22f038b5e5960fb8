package com.calvenia.aihstp.activitys.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;

import org.junit.Test;

/** Reading a book section by section (ReadBookA and its catalog drawer), the content gate, the cached text. */
public class ReadBookATest extends BookTestCase {

    /** Home's sample book: next, previous, a section from the catalog; font and background kept; Home resumes there. */
    @Test
    public void readsBySectionAndResumesFromHome() throws Exception {
        start();
        app.tap("ivRead").await();
        assertShows("天地之间，万物皆分阴阳。");
        app.tap("下一节").await();
        assertShows("五行者，木火土金水也。");
        app.tap("上一节").await();
        assertShows("#tvChapterName \"阴阳\"");
        openDrawer(0);
        app.tap("五行").await().frames(500);
        assertShows("#tvChapterName \"五行\"");
        app.tap("llZT").tap("tvZTJia").tap("llBJ").tap("tvBg3");
        app.back();

        app.tap("ivRead").await();
        assertShows("#tvChapterName \"五行\"");
        assertShows("五行者，木火土金水也。");
        app.tap("llZT");
        assertShows("#tvZTNum \"6\"");
        assertEquals(Color.parseColor("#E1CF9D"), ((ColorDrawable) app.find("mReadRecyclerView").getBackground()).getColor());
    }

    /** Logged out, a login section opens LoginA; logged in without VIP, a VIP section offers recharge or purchase. */
    @Test
    public void lockedSectionsAskForLoginOrRecharge() throws Exception {
        start();
        app.tap("ivRead").await();
        openDrawer(0);
        app.tap("第二章 脏腑").tap("脾胃").await();
        assertOn(LoginA.class);
        app.back();

        signUp();
        app.tap("第三章 调养").tap("饮食").await();
        assertShows("会员课程，请先充值有声课程会员或购买课程！");
        app.tap("充值会员").await();
        assertOn(MemberRechargeA.class);
    }

    /** With the server down, the section read before comes from the cache, selectable as it was online. */
    @Test
    public void readsFromCacheWhenServerIsDown() throws Exception {
        start();
        app.tap("ivRead").await();
        app.back();
        server.down = true;
        try {
            app.tap("ivRead").await();
            assertShows("天地之间，万物皆分阴阳。");
            ViewGroup row = (ViewGroup) ((ViewGroup) app.find("mReadRecyclerView")).getChildAt(0);
            assertTrue(row.findViewById(com.calvenia.aihstp.R.id.tvTitle).isLongClickable());
        } finally {
            server.down = false;
        }
    }
}
