package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calvenia.aihstp.WebViewA;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** The version, the update label and the copyright; the agreement and privacy pages. */
public class AboutATest extends AppTestCase {

    @Test
    public void showsVersionAndCopyrightAndOpensTheTwoPages() throws Exception {
        start();
        app.tap("llTabMine").await().tap("llAbout").await();
        assertShows("当前版本：1.0.12");
        assertShows("更新版本");
        assertShows("Copyright © 语音课程 版权所有");
        app.tap("tvXieYi");
        assertOn(WebViewA.class);
        assertShows("用户协议");
        // Checks the URL the WebView actually loaded, not only the page title.
        assertEquals("http://courses.example:9000/app/user/protocol.html", shadowOf((WebView) app.find("mWebView")).getLastLoadedUrl());
        // Back returns to About so that the privacy link can be tapped.
        app.back().tap("tvYS");
        assertShows("隐私政策");
        assertEquals("http://courses.example:9000/app/user/private.html", shadowOf((WebView) app.find("mWebView")).getLastLoadedUrl());
    }
}
