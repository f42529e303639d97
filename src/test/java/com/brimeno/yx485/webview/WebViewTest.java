package com.brimeno.yx485.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.LocalCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen: the page it is given, its Android object for the page, the rich text it is given. */
public class WebViewTest extends AppTest {

    @Test
    public void loadsThePageAndAnswersThePageWithTheTokenAndClosing() throws Exception {
        MainActivityTab main = loginBySms("13800005201");
        main.findViewById(R.id.navigation_discover).performClick();
        advance(0);
        main.findViewById(R.id.fuwu).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().visible().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertEquals("https://web.vendor.example/#/findMore/serviceHome", web.getLastLoadedUrl());

        WebViewActivity.WebAppInterface android = (WebViewActivity.WebAppInterface) web.getJavascriptInterface("Android");
        assertFalse(LocalCache.getToken().isEmpty());
        assertEquals(LocalCache.getToken(), android.getToken());
        web.performSuccessfulPageLoadClientCallbacks(); // a link followed to another site
        ((WebView) page.findViewById(R.id.web_view)).loadUrl("https://elsewhere.example/");
        advance(0);
        assertEquals("", android.getToken());
        android.closeH5();
        assertTrue(page.isFinishing());
    }

    @Test
    public void rendersTheRichTextItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("richText", "<p>说明</p><img src=\"a.png\">");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertEquals("<p>说明</p><img style=\"max-width:100%;height:auto\" src=\"a.png\">", data.data);
        assertEquals("text/html", data.mimeType);
    }
}
