package com.calvenia.aihstp.activitys.book;

import static org.junit.Assert.assertFalse;

import com.calvenia.aihstp.activitys.mine.CollectA;

import org.junit.Test;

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
}
