package com.calvenia.aihstp.activitys.mine;

import com.calvenia.aihstp.activitys.book.BookTestCase;
import com.calvenia.aihstp.utils.OKHttpUtil;

import org.junit.Test;

/** Job 22: my collection, with the book bookmarks (BookCollectF) and the lesson favourites (CourseCollectF) tabs. */
public class CollectATest extends BookTestCase {

    @Test
    public void showsBookmarksAndLessonFavourites() throws Exception {
        signUp();
        call(cb -> OKHttpUtil.collectBook("b1", "b1-1-2", 0, "五行者，", cb));
        call(cb -> OKHttpUtil.collectBook("c1", "c1-1-2", 1, "", cb));
        start();
        app.tap("llTabMine").await().tap("llCollect").await();
        assertOn(CollectA.class);
        assertShows("#tvCatalogName \"五行\"");
        app.tap("有声课程").await();
        assertShows("#tvTitle \"经络入门\"");
    }
}
