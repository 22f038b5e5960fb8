package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** A course's name, author and cover, its catalog with the lock states, and its introduction. */
public class CourseDetailATest extends AppTestCase {

    @Test
    public void showsCourseCatalogWithLocksAndIntroduction() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        assertOn(CourseDetailA.class);
        assertShows("#tvBookName \"经络入门\"");
        assertShows("作者：林清");
        int placeholder = app.top().getDrawable(R.drawable.ic_course_empty_banner).getIntrinsicWidth();
        assertNotEquals("the cover has loaded in place of the placeholder", placeholder, coverWidth(placeholder));
        // Logged out: the free lesson has no lock, the login-only and the VIP/paid ones have.
        assertEquals(View.GONE, row("第1课 基础：认识经络").findViewById(R.id.ivLockRight).getVisibility());
        assertEquals(View.VISIBLE, row("第2课 进阶：常用穴位").findViewById(R.id.ivLockRight).getVisibility());
        assertEquals(View.VISIBLE, row("第3课 实践：日常按揉").findViewById(R.id.ivLockRight).getVisibility());
        app.tap("第3课 实践：日常按揉");
        assertEquals(View.VISIBLE, row("第1节 晨起按揉").findViewById(R.id.ivLock).getVisibility());
        app.tap("内容简介");
        assertShows("#tvContent \"用几节短课讲清经络的来历、常用穴位和日常按揉的方法。\"");
    }

    private View row(String title) {
        return (View) app.find(title).getParent();
    }

    /** The width of the picture that the cover shows, once Glide has had time to load it. */
    private int coverWidth(int placeholder) throws Exception {
        int width = placeholder;
        for (int i = 0; i < 100 && width == placeholder; i++) {
            app.settle();
            Drawable d = ((ImageView) app.find("ivPhoto")).getDrawable();
            width = d == null ? placeholder : d.getIntrinsicWidth();
            Thread.sleep(50);
        }
        return width;
    }
}
