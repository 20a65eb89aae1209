package com.lorvodex.matrix.minezo;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lorvodex.android.xhscomm.event.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.bus.EventBus;

/**
 * The red-packet web page, as its own opener starts it (RedPacketWebViewActivity.Companion.start; nothing in the
 * code calls it): the page of the url in its web view; started with clear-top, the clear-top finish event closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RedPacketWebViewTest {
    @Test
    public void loadsItsPageAndClosesOnTheClearTopEvent() throws Exception {
        String url = "https://www.example.com/red_packet?id=1";
        RedPacketWebViewActivity.Companion.start(RuntimeEnvironment.getApplication(), url, false, true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedPacketWebViewActivity page = Robolectric.buildActivity(RedPacketWebViewActivity.class, started).setup().get();

        FrameLayout frame = page.getXyWebView();
        assertEquals(url, shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl());
        EventBus.post(new Event("event_bus_clear_top_finish"));
        waitFor(page::isFinishing);
    }
}
