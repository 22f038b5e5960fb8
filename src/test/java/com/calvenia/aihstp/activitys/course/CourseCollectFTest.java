package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvenia.aihstp.activitys.mine.CollectA;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** A lesson favourited in the player is listed in CourseCollectF, which opens it again. */
public class CourseCollectFTest extends AppTestCase {

    @Test
    public void favouriteLessonIsListedAndReopens() throws Exception {
        signUp();
        start();
        favourite(0, "第1课 基础：认识经络", "第2节 十二经脉");
        assertShows("收藏课程成功");
        assertShows("已收藏");
        app.back().back().back();
        app.tap("llTabMine").await().tap("llCollect").await();
        assertOn(CollectA.class);
        app.tap("有声课程").await();
        app.tap("经络入门");
        app.tap("十二经脉").await();
        assertOn(CourseReadA.class);
        assertEquals("c1-1-2", app.service().getCatalogId());
        assertShows("十二经脉分属手足阴阳。");
        app.tap("ivSet");
        assertShows("已收藏");
    }

    /** Favourited courses are listed newest first, each course's title in the dark book colour. */
    @Test
    public void favouriteCoursesAreListedNewestFirst() throws Exception {
        signUp();
        start();
        favourite(0, "第1课 基础：认识经络", "第2节 十二经脉");
        app.back().back().back();
        favourite(1, "第1节 春季起居");
        app.back().back().back();
        app.tap("llTabMine").await().tap("llCollect").await().tap("有声课程").await();
        String screen = app.screen();
        assertTrue("四季养生 above 经络入门 on:\n" + screen, screen.indexOf("四季养生") >= 0
                && screen.indexOf("四季养生") < screen.indexOf("经络入门"));
        assertEquals(0xFF200000, ((TextView) app.find("四季养生")).getCurrentTextColor());
    }

    /** From Home's "更多", opens the course in that row, taps down to the lesson and favourites it in the player. */
    private void favourite(int course, String... taps) throws Exception {
        app.tap("更多").await();
        app.row("mRecyclerView", course).await();
        for (String text : taps) {
            app.tap(text);
        }
        app.await();
        app.tap("ivSet").tap("收藏").await();
    }
}
