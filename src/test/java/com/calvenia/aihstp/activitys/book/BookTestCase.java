package com.calvenia.aihstp.activitys.book;

import com.calvenia.aihstp.launch.AppTestCase;

/** Job tests of the reader, bookmarks, history and collection: a new account of their own, and the reader's drawer. */
public abstract class BookTestCase extends AppTestCase {

    /** Opens the reader's drawer on its catalog (tab 0) or bookmark (tab 1) page. */
    protected void openDrawer(int tab) throws Exception {
        app.tap("llML").frames(500);
        ((com.google.android.material.tabs.TabLayout) app.find("mTabLayout")).getTabAt(tab).view.performClick();
        app.await();
    }
}
