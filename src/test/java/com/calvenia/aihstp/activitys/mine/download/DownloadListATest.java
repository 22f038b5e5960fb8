/*
 * Downloads one lesson from the first course under 更多, then follows it through the download list
 * and the detail screen to its deletion. Each stage is checked on screen, in the local voice
 * database and on disk, so the row, the record and the file must go together.
 */
package com.calvenia.aihstp.activitys.mine.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.Voice;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.launch.AppTestCase;

import java.io.File;
import java.util.List;

import org.junit.Test;

/** A lesson downloaded from the catalog with progress, listed by course, its lesson tree, deleted. */
public class DownloadListATest extends AppTestCase {

    @Test
    public void downloadedLessonIsListedAndDeleted() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络");
        // Keeps the lesson's row view so its progress and downloaded icon can be read once the
        // download finishes.
        View row = (View) app.find("第1节 经络是什么").getParent();
        app.tap("ivDownload").await();
        assertEquals("100.00%", ((TextView) row.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivDownloaded).getVisibility());
        List<Voice> voices = VoiceDBController.getInstance(app.top()).searchAll();
        assertEquals(1, voices.size());
        // getDownloadPlay gives the local path of the audio; the file must exist here so that its
        // absence later shows the delete removed it.
        File file = new File(voices.get(0).getDownloadPlay());
        assertTrue(file.isFile());

        app.back().back();
        app.tap("llTabMine").tap("llDown");
        assertOn(DownloadListA.class);
        assertShows("#tvTitle \"经络入门\"");
        assertShows("作者：林清");
        assertShows("#tvNum \"1节\"");
        app.row("mRecyclerView", 0);
        assertOn(DownloadDetailA.class);
        app.row("mRecyclerView", 0);
        assertShows("第1节经络是什么");
        app.tap("ivCheck").tap("tvDel").tap("删除");
        assertShows("删除成功");
        assertFalse(file.exists());
        app.back();
        assertOn(DownloadListA.class);
        assertShows("暂无数据");
        assertEquals(0, VoiceDBController.getInstance(app.top()).searchAll().size());
    }
}
