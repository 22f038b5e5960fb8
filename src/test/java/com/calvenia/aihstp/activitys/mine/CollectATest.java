package com.calvenia.aihstp.activitys.mine;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.BookTestCase;
import com.calvenia.aihstp.utils.OKHttpUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;

/** My collection, with the book bookmarks (BookCollectF) and the lesson favourites (CourseCollectF) tabs. */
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

    /** A refresh pulled just before the screen turns (recreated) ends without crashing the app. */
    @Test
    public void refreshEndingAfterTheScreenTurnedDoesNotCrash() throws Exception {
        signUp();
        start();
        app.tap("llTabMine").await().tap("llCollect").await();
        app.top().recreate();
        ((PtrFrameLayout) ((CollectA) app.top()).mBookCollectF.requireView().findViewById(R.id.mPtrClassicFrameLayout))
                .autoRefresh(true);
        app.await();
        assertOn(CollectA.class);
    }
}
