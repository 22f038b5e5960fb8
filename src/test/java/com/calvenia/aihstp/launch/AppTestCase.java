package com.calvenia.aihstp.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.calvenia.aihstp.Constants;
import com.calvenia.aihstp.activitys.course.util.VoiceDBController;
import com.calvenia.aihstp.beans.UserData;
import com.calvenia.aihstp.utils.OKHttpUtil;
import com.calvenia.aihstp.utils.UserInfoUtil;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.utils.GsonUtils;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountApi;
import stubserver.ApiServer;
import stubserver.BookApi;
import stubserver.TestServer;

/**
 * Base of the job tests: the API server stand-in (started once per JVM), the app started from its launcher by
 * {@link AppDriver}, and a few words for the steps. Run in a private network namespace when several run at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ApiServer server;
    protected AppDriver app;

    @Before
    public void startServer() throws Exception {
        server = TestServer.ensure();
    }

    /**
     * Each test ends as the app's process would, and its data goes: the app's singletons (the player, the
     * notification, the download tasks and list) outlive a test, and the lesson and book files lie at paths fixed
     * once per JVM.
     */
    @After
    public void stopApp() {
        if (app != null) {
            app.stop();
        }
        for (BookApi.Book course : server.books.courses) {
            forgetDownloads(course.catalog);
        }
        VoiceDBController.getInstance(RuntimeEnvironment.getApplication()).onDestroy();
        FileUtils.delete(Constants.DownloadVoices);
        FileUtils.delete(Constants.DownloadDecryptedVoices);
        FileUtils.delete(Constants.DownloadBooks);
    }

    private static void forgetDownloads(List<BookApi.Node> nodes) {
        for (BookApi.Node node : nodes) {
            OkDownload.getInstance().removeTask(node.id);
            OkDownload.getInstance().removeTask(node.id + "paly");
            forgetDownloads(node.children);
        }
    }

    /** Starts the app as Android does and waits for its first answers; the update offer is declined. */
    protected AppDriver start() throws Exception {
        app = new AppDriver().start().await();
        if (app.find("发现新版本") != null) {
            app.tap("取消");
        }
        return app;
    }

    /** Logs in through the app's own call and keeps the login as LoginA does, before the app starts. */
    protected void signIn(String account, String password) throws Exception {
        keepLogin(call(cb -> OKHttpUtil.accountLogin(account, password, cb)));
    }

    /** Registers a new account by SMS code and keeps its login as LoginA does, before the app starts. */
    protected AccountApi.Account signUp() throws Exception {
        String mobile = "136" + String.format("%08d", System.nanoTime() / 1000 % 100000000L);
        String uuidKey = new JSONObject(call(cb -> OKHttpUtil.getCode(mobile, "86", cb))).getJSONObject("data").getString("uuidKey");
        String code = server.accounts.smsCodes.get(uuidKey).code;
        keepLogin(call(cb -> OKHttpUtil.ssmLogin(mobile, code, uuidKey, "86", cb)));
        return server.accounts.byMobile(mobile);
    }

    private static void keepLogin(String answer) {
        UserData data = GsonUtils.parseJSON(answer, UserData.class);
        assertEquals(0, data.getCode());
        UserInfoUtil.getInstance().setUserInfo(data.getData());
    }

    /** The body of one call made through OKHttpUtil, once its answer has arrived on the main looper. */
    public static String call(Consumer<StringCallback> request) throws Exception {
        String[] body = new String[1];
        request.accept(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }

            @Override
            public void onError(Response<String> response) {
                body[0] = "error " + response.getException();
            }
        });
        for (int i = 0; i < 500 && body[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return body[0];
    }

    /** Asserts that the screen (views, dialog, toast) shows the text. */
    protected void assertShows(String text) {
        String screen = app.screen();
        assertTrue("expected \"" + text + "\" on:\n" + screen, screen.contains(text));
    }

    protected void assertOn(Class<?> activity) {
        assertNotNull("the app has exited", app.top());
        assertEquals(activity, app.top().getClass());
    }
}
