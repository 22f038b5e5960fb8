/*
 * Runs OkGo against a local HttpServer whose reply echoes the query string and whose status the
 * test sets, to check REQUEST_FAILED_READ_CACHE. A good answer is stored under its cache key, and
 * a later failure under the same key is answered from that copy. A failure under a new key reaches
 * onError instead. get records the callback names in order, so each check compares a whole
 * sequence.
 */
package com.common.lib.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheFallbackTest {

    private HttpServer server;
    /**
     * It is volatile because the server thread reads it while the test thread changes it between
     * requests.
     */
    private volatile int status = 200;
    private String url;

    @Before
    public void setUp() throws Exception {
        OkGo.getInstance().init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which is read back below to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // For page=1 the body is {"code":0,"q":"page=1"}.
            byte[] body = ("{\"code\":0,\"q\":\"" + exchange.getRequestURI().getQuery() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/list";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Records which callbacks ran, in order, with the body or error. */
    private List<String> get(String cacheKey) throws InterruptedException {
        List<String> events = new ArrayList<>();
        OkGo.<String>get(url).cacheKey(cacheKey).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).params("page", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        events.add("success " + response.body());
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        events.add("cache " + response.isFromCache() + " " + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        events.add("error " + response.code());
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        // Polls up to 500 times, about five seconds, idling the main looper each time so that
        // OkGo's callbacks can run there.
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.contains("finish"));
        return events;
    }

    @Test
    public void failingServerGivesLastGoodBodyThroughOnCacheSuccess() throws Exception {
        assertEquals("[success {\"code\":0,\"q\":\"page=1\"}, finish]", get("list1").toString());
        status = 500;
        // The 500 never reaches onError. Instead, the body stored by the first call arrives
        // through onCacheSuccess with isFromCache true.
        assertEquals("[cache true {\"code\":0,\"q\":\"page=1\"}, finish]", get("list1").toString());
        // Nothing stored under another key: the failure reaches onError.
        assertEquals("[error 500, finish]", get("list2").toString());
    }
}
