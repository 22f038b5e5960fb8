package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.common.widgets.SwitchButton;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountApi;

/** Job 14 (and job 4 by hand): the message switch, checking for an update, logging out, feedback, the test actions. */
public class SettingATest extends AccountTestCase {

    @Test
    public void switchIsKeptUpdateIsOfferedAndLogoutShowsLoggedOut() throws Exception {
        signIn("13800000001", "abc123");
        start();
        app.tap("llTabMine").await().tap("llSet").tap("messageSwitch").back().tap("llSet");
        assertOn(SettingA.class);
        assertTrue(((SwitchButton) app.find("messageSwitch")).isChecked());
        app.tap("llCheckUpdata").await();
        assertShows("发现新版本");
        app.tap("取消").tap("tvExit").tap("退出登录").await();
        assertOn(MainActivity.class);
        app.tap("llTabMine").await();
        assertShows("登录/注册");
    }

    @Test
    public void feedbackIsSentWithTextAndImage() throws Exception {
        signIn("13800000001", "abc123");
        start();
        app.tap("llTabMine").await().tap("llSet").tap("llFeedback");
        assertOn(FeedbackA.class);
        byte[] png = albumImage();
        app.row("mRecyclerView", 0);
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) app.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        grid.performItemClick(null, 1, 1);
        app.tap("完成(1/3)").type("etContent", "阅读页希望能调节行距").type("etPhone", "13800000001").tap("tvCommit").await();
        assertShows("提交成功，感谢您的反馈");
        AccountApi.Feedback sent = server.accounts.feedback.get(server.accounts.feedback.size() - 1);
        assertEquals("阅读页希望能调节行距", sent.content);
        assertEquals(1, sent.files.size());
        assertArrayEquals(png, sent.files.get(0));
    }

    @Test
    public void removeVipAndCoursesAreAnsweredByTheServer() throws Exception {
        String mobile = newMobile();
        register(mobile, "pw123456");
        signIn(mobile, "pw123456");
        AccountApi.Account account = server.accounts.byMobile(mobile);
        account.vipExpiredDate = System.currentTimeMillis() + 86400000L;
        account.bought.add("c1-3");
        start();
        // Both rows sit in the test block that SettingA hides; their taps go through the screen's own handler.
        app.tap("llTabMine").await().tap("llSet");
        app.top().findViewById(R.id.rlRemoveVip).performClick();
        app.await();
        assertShows("移除会员成功");
        assertEquals(0, account.vipExpiredDate);
        app.tap("llSet");
        app.top().findViewById(R.id.rlRemoveCatalog).performClick();
        app.await();
        assertShows("移除课程成功");
        assertTrue(account.bought.isEmpty());
    }

    /** An image in the device's album: its row in MediaStore, its bytes handed to the resolver. */
    private static byte[] albumImage() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(resolver).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
        return png.toByteArray();
    }
}
