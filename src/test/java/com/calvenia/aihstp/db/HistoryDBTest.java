/*
 * Checks two local history tables through their controllers on Robolectric's application context.
 * Reading history keeps one row per catalog id, and a rewritten row moves behind the others.
 * Search history keeps insertion order and removes a chosen row by the id the database assigned.
 */
package com.calvenia.aihstp.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.activitys.book.util.SeeDBController;
import com.calvenia.aihstp.db.bean.SearchHistory;
import com.calvenia.aihstp.db.util.SearchHistoryDBController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryDBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The catalog id fills both the id and the title, so each row is told apart by that one value;
     * the other fields are fixed.
     */
    private static See see(String catalogId, String content) {
        return new See(catalogId, "第" + catalogId + "节", "7", "书", "作者", "/cover.png", content);
    }

    /** ReadBookA writes a row on every close; reading a section again replaces its row, which becomes the newest. */
    @Test
    public void readingHistoryKeepsOneRowPerSection() {
        SeeDBController controller = new SeeDBController(context);
        controller.insertOrReplace(see("41", "黄帝"));
        controller.insertOrReplace(see("42", "内经"));
        // Same catalog id as the first insert, so this replaces that row instead of adding a
        // third.
        controller.insertOrReplace(see("41", "素问"));

        List<See> all = controller.searchAll();
        assertEquals(2, all.size());
        // searchAll lists older rows first: 42 comes first because the replaced 41 row was written
        // last and holds the newer content.
        assertEquals("42", all.get(0).getCatalogid());
        assertEquals("41", all.get(1).getCatalogid());
        assertEquals("素问", all.get(1).getContent());
    }

    /** SearchFragment adds entries without id and drops the oldest (first) one by its id. */
    @Test
    public void searchHistoryKeepsOrderAndDeletesById() {
        SearchHistoryDBController controller = new SearchHistoryDBController(context);
        controller.insertOrReplace(new SearchHistory(null, "伤寒", 1L));
        controller.insertOrReplace(new SearchHistory(null, "金匮", 2L));
        controller.insertOrReplace(new SearchHistory(null, "温病", 3L));

        // Index 0 is 伤寒, the first insert; its id is read back because the inserts passed null and
        // the database assigned one.
        controller.deletewhereId(controller.searchAll().get(0).getId());

        List<SearchHistory> all = controller.searchAll();
        assertEquals(2, all.size());
        assertEquals("金匮", all.get(0).getName());
        assertEquals("温病", all.get(1).getName());
    }
}
