package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;

import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** The sections read are kept, one row each; TripRecorderA lists them, newest first, and reopens the reader there. */
public class TripRecorderATest extends AppTestCase {

    @Test
    public void listsSectionsReadAndReopensTheReader() throws Exception {
        start();
        app.tap("ivRead").await().back();
        app.tap("ivRead").await().tap("下一节").await().back();
        app.tap("ivRead").await().back();

        app.tap("llTabMine").await().tap("llBrowsingHistory").await();
        assertOn(TripRecorderA.class);
        assertEquals(1, app.screen().split("#tvCatalogName \"五行\"").length - 1);
        app.row("mRecyclerView", 0).await();
        assertOn(ReadBookA.class);
        assertShows("#tvChapterName \"五行\"");
    }
}
