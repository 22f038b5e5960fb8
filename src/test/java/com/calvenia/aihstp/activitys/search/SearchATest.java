/*
 * Searches through the search screen and reads the result adapter's data through rows(), so the
 * counts are of loaded items, not of rows on screen.
 */
package com.calvenia.aihstp.activitys.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.beans.SearchData;
import com.calvenia.aihstp.launch.AppTestCase;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;

/** Choose books, paged results with the words highlighted, a hit opens the reader, history kept and reused. */
public class SearchATest extends AppTestCase {

    @Test
    public void pagedHighlightedHitsOpenTheReaderAndHistorySearchesChosenBooks() throws Exception {
        start();
        app.tap("llSearch").await();
        app.type("etSearch", "气").tap("tvSearch").await();
        // The first page holds 20 hits for 气.
        assertEquals(20, rows().size());
        Spanned text = (Spanned) ((TextView) app.find("tvContent")).getText();
        // The first coloured span must cover exactly the searched word.
        assertEquals("气", text.subSequence(text.getSpanStart(text.getSpans(0, text.length(), ForegroundColorSpan.class)[0]),
                text.getSpanEnd(text.getSpans(0, text.length(), ForegroundColorSpan.class)[0])).toString());
        // Tapping position 20, just past the loaded rows, loads the next page: 20 plus 8 gives 28.
        app.row("mRecyclerView", 20).await();
        assertEquals(28, rows().size());

        app.row("mRecyclerView", 0).await();
        assertOn(ReadBookA.class);
        assertShows("人身之气随阴阳而动，升降有序则身安。");
        app.back();
        app.type("etSearch", "脾").tap("tvSearch").await();
        // A new word replaces the results: 7 hits for 脾.
        assertEquals(7, rows().size());

        // Back to the history: the word is kept; the first book is left out; the word from the history searches again.
        app.tap("ivTextDel").row("mRecyclerView", 0);
        app.tap("气").tap("tvSearch").await();
        List<SearchData.DataBean.Rows> rows = rows();
        // With the first book unticked, 19 of the 28 hits remain, and none of them has bookId b1.
        assertEquals(19, rows.size());
        assertFalse(rows.stream().anyMatch(r -> "b1".equals(r.getBookId())));
    }

    @SuppressWarnings("unchecked")
    private List<SearchData.DataBean.Rows> rows() {
        return (List<SearchData.DataBean.Rows>) ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("mRecyclerView")).getAdapter()).getData();
    }
}
