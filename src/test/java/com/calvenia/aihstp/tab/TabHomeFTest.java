/*
 * Checks the home tab against the stub API server. The first banner slide, the first course in the
 * grid and "更多" each open their screens, and a saved course order takes effect on pull to refresh.
 * The sample book reads without a login, but its PDF download first sends the user to LoginA and
 * then saves the server's file byte for byte.
 */
package com.calvenia.aihstp.tab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.activitys.book.ReadBookA;
import com.calvenia.aihstp.activitys.course.CourseDetailA;
import com.calvenia.aihstp.activitys.course.CourseListA;
import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.activitys.vipbuy.VipBuyActivity;
import com.calvenia.aihstp.beans.HomeBookData;
import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.widgets.BookDownloadProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utils.SPFUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The banner, the course grid, a course, "more", pull to refresh; the sample book and its PDF. */
public class TabHomeFTest extends AppTestCase {

    @Test
    public void bannerAndCoursesOpenAndARefreshTakesTheSavedOrder() throws Exception {
        start();
        app.row("mBanner", 0).await();
        assertOn(VipBuyActivity.class);
        app.back();
        assertEquals("经络入门", firstCourse().getName());
        app.row("mYSKCRecyclerView", 0).await();
        assertOn(CourseDetailA.class);
        assertShows("经络入门");
        app.back().tap("更多").await();
        assertOn(CourseListA.class);
        app.back();

        // The order that the course order screen keeps is applied when the list is pulled down.
        SPFUtils.put(AApplication.getInstance(), "bookIdList", "[\"c2\",\"c1\"]");
        // The saved list puts c2 first, so after the reload the grid's first item must be c2.
        app.pull("mPtrClassicFrameLayout").await();
        assertEquals("c2", firstCourse().getId());
    }

    @Test
    public void sampleBookOpensAndItsPdfDownloadsAfterLogin() throws Exception {
        start();
        app.tap("ivRead").await();
        assertOn(ReadBookA.class);
        assertShows("天地之间，万物皆分阴阳。");
        // Downloading needs a login. ivDown from the logged-out home screen lands on LoginA, and
        // the account form then logs in with an account the stub server knows.
        app.back().tap("ivDown");
        assertOn(LoginA.class);
        app.tap("tvAccountLogin").type("etAccount", "13800000001").type("etPassword", "abc123").tap("tvLogin").await();

        app.tap("ivDown").await();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof BookDownloadProgressDialog));
        assertShows("下载成功，文件位置:aihstp/books/医理浅说.pdf");
        // The saved PDF must equal the served sample.pdf byte for byte. stopApp deletes
        // Constants.DownloadBooks after the test.
        assertArrayEquals(Files.readAllBytes(new File(server.dataDir, "www/files/book/sample.pdf").toPath()),
                Files.readAllBytes(new File(Constants.DownloadBooks, "医理浅说.pdf").toPath()));
    }

    /**
     * Returns item 0 of the grid adapter's data, which is the course shown first.
     */
    private HomeBookData.HomeBook firstCourse() {
        RecyclerView grid = (RecyclerView) app.find("mYSKCRecyclerView");
        return (HomeBookData.HomeBook) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
    }
}
