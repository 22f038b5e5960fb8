package stubserver;

import static com.calvenia.aihstp.launch.AppTestCase.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;
import com.calvenia.aihstp.beans.SearchData;
import com.calvenia.aihstp.beans.UserData;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.beans.UserInfoData;
import com.calvenia.aihstp.beans.VoiceCatalogData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.RSACryptorUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.calvenia.framework.cipher.Des;
import com.calvenia.framework.cipher.base64.CipherUtils;
import com.common.utils.GsonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The API server stand-in answered through the app's own calls (OKHttpUtil). */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.ensure();
        UserInfoUtil.getInstance().setUserInfo("");
    }

    private UserInfo login(String account, String password) throws Exception {
        UserData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.accountLogin(account, password, cb)), UserData.class);
        assertEquals(0, data.getCode());
        UserInfoUtil.getInstance().setUserInfo(data.getData());
        return data.getData();
    }

    @Test
    public void accountLoginGivesTheUserAndAFreshToken() throws Exception {
        UserInfo first = login("13800000001", "abc123");
        assertEquals("10001", first.getUser().getId());
        assertEquals("13800000001", first.getUser().getMobile());

        UserInfo second = login("13800000001", "abc123");
        assertNotEquals(first.getToken(), second.getToken());
        UserInfoUtil.getInstance().setUserInfo(first);
        UserInfoData stale = GsonUtils.parseJSON(call(OKHttpUtil::getUserInfo), UserInfoData.class);
        assertEquals(10, stale.getCode());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersWords() throws Exception {
        UserData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.accountLogin("13800000001", "abc124", cb)), UserData.class);
        assertEquals(1, data.getCode());
        assertEquals("账号或密码错误", data.getDescription());
    }

    @Test
    public void smsLoginRegistersANewMobileOnce() throws Exception {
        String mobile = "13900000009";
        String ids = "";
        for (int i = 0; i < 2; i++) {
            JSONObject sent = new JSONObject(call(cb -> OKHttpUtil.getCode(mobile, "86", cb)));
            String uuidKey = sent.getJSONObject("data").getString("uuidKey");
            String code = server.accounts.smsCodes.get(uuidKey).code;
            UserData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.ssmLogin(mobile, code, uuidKey, "86", cb)), UserData.class);
            assertEquals(0, data.getCode());
            assertEquals(mobile, data.getData().getUser().getAccount());
            ids += data.getData().getUser().getId() + ";";
        }
        String[] two = ids.split(";");
        assertEquals(two[0], two[1]);
    }

    @Test
    public void callsWithoutATokenAreAnswered10() throws Exception {
        UserInfoData data = GsonUtils.parseJSON(call(OKHttpUtil::getUserInfo), UserInfoData.class);
        assertEquals(10, data.getCode());
    }

    @Test
    public void searchPagesEndWith1004() throws Exception {
        // "气" is in 28 paragraphs of the seeded books and courses: 20 on page 1, 8 on page 2.
        SearchData page2 = GsonUtils.parseJSON(call(cb -> OKHttpUtil.homeSearch("气", "b1,b2,c1,c2", 2, 20, cb)), SearchData.class);
        assertEquals(0, page2.getCode());
        assertEquals(8, page2.getData().getRows().size());
        assertTrue(page2.getData().getRows().get(0).getContent().contains("气"));
        SearchData page3 = GsonUtils.parseJSON(call(cb -> OKHttpUtil.homeSearch("气", "b1,b2,c1,c2", 3, 20, cb)), SearchData.class);
        assertEquals(1004, page3.getCode());
    }

    @Test
    public void sectionsAreGatedByLoginThenVipOrPurchase() throws Exception {
        assertEquals(10, new JSONObject(call(cb -> OKHttpUtil.getCatalogContents("b1-2-1", cb))).getInt("code"));
        login("13800000001", "abc123");
        assertEquals(0, new JSONObject(call(cb -> OKHttpUtil.getCatalogContents("b1-2-1", cb))).getInt("code"));
        assertEquals(11, new JSONObject(call(cb -> OKHttpUtil.getCatalogContents("b1-3-1", cb))).getInt("code"));

        server.accounts.accounts.get(0).bought.add("b1-3");
        try {
            assertEquals(0, new JSONObject(call(cb -> OKHttpUtil.getCatalogContents("b1-3-1", cb))).getInt("code"));
        } finally {
            server.accounts.accounts.get(0).bought.clear();
        }
    }

    /** What CourseCatalogF and VoicePlayService do with a lesson: decrypt the password, check the file, decrypt it. */
    @Test
    public void lessonAudioDecryptsWithTheCatalogsPassword() throws Exception {
        VoiceCatalogData data = GsonUtils.parseJSON(call(cb -> OKHttpUtil.getBookCatalog("c1", 1, cb)), VoiceCatalogData.class);
        VoiceCatalog lesson = data.getData().get(0).getChildren().get(0);
        assertEquals("", data.getData().get(2).getChildren().get(0).getEncryptPassword());

        String password = RSACryptorUtil.newInstance().getCryptor().rsaDecrypt(lesson.getEncryptPassword());
        File file = File.createTempFile("lesson", ".mp3");
        try (InputStream in = new URL(lesson.getEncryptFile()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        assertEquals(lesson.getEncryptFileSize(), file.length());
        assertEquals(lesson.getFeature(), CipherUtils.md5(file));
        byte[] mp3 = Des.desFile(password, Files.readAllBytes(file.toPath()), false);
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90}, Arrays.copyOf(mp3, 3));
        file.delete();
    }
}
