package com.lorvodex.xywebview.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.lorvodex.xhswebview.R;

import lib.shared.router.util.RouteHelper;

/**
 * The app's web page screen (the web container is not in the files; written from its one caller,
 * RedPacketWebViewActivity, with what it calls): the page of the link the intent names (key_raw_url) in a WebView
 * under a title bar, a loading view while asked for (toggleNativeLoading) until the page has loaded; a page that
 * fails to load calls show404Page.
 */
public class WebViewActivityV2 extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Warms the web engine for url before its page opens; the platform WebView has nothing to warm. */
        public final void preloadUrl(String url) {
        }
    }

    private FrameLayout xyWebView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xhswebview_activity_webview_v2);
        xyWebView = findViewById(R.id.xhswebview_frame);
        webView = new WebView(this);
        xyWebView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                toggleNativeLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    show404Page(String.valueOf(error.getDescription()));
                }
            }
        });
        webView.loadUrl(RouteHelper.INSTANCE.getUrl(getIntent()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    /** Hides the title bar. */
    public void hideNavi() {
        findViewById(R.id.xhswebview_navi).setVisibility(View.GONE);
    }

    /** Shows or hides the loading view over the page. */
    public void toggleNativeLoading(boolean show) {
        findViewById(R.id.xhswebview_loading).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The frame that holds the page's WebView. */
    public FrameLayout getXyWebView() {
        return xyWebView;
    }

    /** The page could not be loaded. */
    public void show404Page(String errMsg) { }
}
