package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.calvenia.aihstp.utils.UserInfoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 13: nickname, sex, birthday, email and avatar, kept by the server and shown again after a restart. */
public class PersonalInfoATest extends AccountTestCase {

    @Test
    public void profileIsKeptAndShownAfterARestart() throws Exception {
        String mobile = newMobile();
        register(mobile, "pw123456");
        signIn(mobile, "pw123456");
        start();
        app.tap("llTabMine").await().tap("rlPreason");
        app.tap("llName").type("etContent", "小周").tap("tvRight");
        app.tap("llSex").tap("男").tap("确定");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -1);
        app.tap("llB").tap(day.get(Calendar.YEAR) + "年").tap("确定");
        app.tap("llEmile").type("etContent", "zhou@mail.cn").tap("tvRight");
        app.tap("tvRight").await();
        assertShows("修改用户信息成功");

        // An image in the device's album: its row goes into MediaStore, its bytes are handed to the resolver (the
        // host's MediaStore keeps no files).
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(resolver).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
        app.tap("ivAvatar").tap("相册");
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) app.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        grid.performItemClick(null, 1, 1);
        app.await();
        assertShows("上传头像成功");

        start(); // again, with the login kept as on a device

        app.tap("llTabMine").await().tap("rlPreason");
        assertShows("小周");
        assertShows("男");
        assertShows(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        assertShows("zhou@mail.cn");
        // PersonalInfoA shows the avatar from the server's address of the uploaded file.
        assertTrue(UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().startsWith("/files/avatar/" + server.accounts.byMobile(mobile).id));
    }
}
