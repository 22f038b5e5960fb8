/*
 * Checks that a drag in CourseOrderA, once confirmed, changes the course order both in CourseListA
 * and in Home's course row. names() reads each list's adapter data rather than its views, so rows
 * scrolled off screen still count.
 */
package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.launch.AppTestCase;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** The course list, reordered by dragging in CourseOrderA; the list and Home show the saved order. */
public class CourseListATest extends AppTestCase {

    @Test
    public void dragReordersCoursesForListAndHome() throws Exception {
        start();
        assertEquals("[经络入门, 四季养生]", names("mYSKCRecyclerView"));
        app.tap("更多").await();
        assertEquals("[经络入门, 四季养生]", names("mRecyclerView"));
        app.tap("排序").await();
        assertOn(CourseOrderA.class);
        // Drags row 1 onto position 0 by its ivRight handle.
        app.drag("mRecyclerView", 1, 0, "ivRight");
        app.tap("确定").await();
        assertOn(CourseListA.class);
        assertEquals("[四季养生, 经络入门]", names("mRecyclerView"));
        app.back().await();
        assertOn(MainActivity.class);
        assertEquals("[四季养生, 经络入门]", names("mYSKCRecyclerView"));
    }

    private String names(String list) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Calls getName reflectively on each adapter item, so any item type with that method
        // works. Two items give "[经络入门, 四季养生]". An empty list yields only "]", which no expected
        // string matches.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find(list)).getAdapter()).getData()) {
            sb.append(sb.length() == 0 ? "[" : ", ").append(o.getClass().getMethod("getName").invoke(o));
        }
        return sb.append("]").toString();
    }
}
