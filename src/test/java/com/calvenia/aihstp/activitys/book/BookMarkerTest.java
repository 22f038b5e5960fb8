package com.calvenia.aihstp.activitys.book;

import static org.junit.Assert.assertFalse;

import com.calvenia.aihstp.activitys.mine.CollectA;

import org.junit.Test;

import stubserver.ApiServer;

/** Bookmarks saved in ReadBookA, listed in its drawer and in CollectA, opened there, deleted in BookMarkerEditA. */
public class BookMarkerTest extends BookTestCase {

    @Test
    public void savesListsOpensAndDeletesEveryChecked() throws Exception {
        signUp();
        start();
        app.tap("ivRead").await();
        app.tap("下一节").await().tap("llSQ").await();
        assertShows("收藏书签成功");
        app.tap("上一节").await().tap("llSQ").await();
        app.back();

        app.tap("llTabMine").await().tap("llCollect").await();
        assertOn(CollectA.class);
        assertShows("#tvCatalogName \"阴阳\"");
        app.tap("五行").await();
        assertOn(ReadBookA.class);
        assertShows("#tvChapterName \"五行\"");

        openDrawer(1);
        app.tap("tvBookNmae").await().frames(500);
        assertShows("#tvChapterName \"阴阳\"");
        app.tap("llML").frames(500).tap("tvEdit").await();
        assertOn(BookMarkerEditA.class);
        app.tap("全选").tap("tvDel").tap("删除书签").await();
        assertShows("删除书签成功");
        assertFalse(app.screen().contains("tvCatalogName"));
    }

    /** A server may answer a list with no bookmarks left by no rows at all: the deleted one goes from the editor and the drawer. */
    @Test
    public void lastBookmarkGoesWhenTheListComesBackWithoutRows() throws Exception {
        signUp();
        start();
        app.tap("ivRead").await();
        app.tap("下一节").await().tap("llSQ").await();
        openDrawer(1);
        assertShows("#tvCatalogName");
        app.tap("tvEdit").await();
        ApiServer.Handler list = server.route("/collect/list", call -> ApiServer.ok(null));
        try {
            app.tap("全选").tap("tvDel").tap("删除书签").await();
            assertShows("删除书签成功");
            assertFalse(app.screen().contains("tvCatalogName"));
            app.back();
            assertOn(ReadBookA.class);
            assertFalse(app.screen().contains("tvCatalogName"));
        } finally {
            server.route("/collect/list", list);
        }
    }
}
