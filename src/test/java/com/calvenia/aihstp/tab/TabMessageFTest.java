/*
 * Opens the message tab as a signed-in user and checks the paging. The first page holds 20
 * messages, the footer loads the rest, and a pull to refresh brings back only the first page.
 */
package com.calvenia.aihstp.tab;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.beans.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;

/** The paged messages, load more at the footer, pull to refresh. */
public class TabMessageFTest extends AppTestCase {

    @Test
    public void pagesLoadMoreOnceEachAndARefreshStartsAgain() throws Exception {
        signIn("13800000001", "abc123");
        start();
        app.tap("llTabMessage").await();
        assertEquals(20, rows().size());
        assertShows("搜索功能说明");

        // Row 20 is the footer below the 20 messages. Its load adds 3 more, 23 in all, and the
        // last one is titled 版本更新.
        app.row("mRecyclerView", 20).await();
        List<Message> rows = rows();
        assertEquals(23, rows.size());
        assertEquals("版本更新", rows.get(22).getTitle());

        app.pull("mPtrClassicFrameLayout");
        assertEquals(20, rows().size());
    }

    @SuppressWarnings("unchecked")
    private List<Message> rows() {
        return (List<Message>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("mRecyclerView")).getAdapter()).getData();
    }
}
