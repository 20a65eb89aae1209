/*
 * Hosts a WebView page under a title bar and exposes clicks on the left image. loadWebPage loads
 * the URL, shows the WebView and hides the title bar. onAttachedToWindow installs a WebViewClient
 * whose first onPageStarted emits true on pageStartSubject and shows the title bar again. Links
 * with the "xhsdiscover" scheme are opened through Routers instead of inside the WebView. A
 * FileChooserChromeClient and FileChooserLauncher handle file picking.
 */
package com.lorvodex.face.recognition

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.clicks
import com.lorvodex.android.xhscomm.router.Routers
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.core.utils.view.hide
import app.core.utils.view.show
import ui.filechooser.FileChooserChromeClient
import ui.filechooser.FileChooserLauncher
import util.log.CommonLog

class FaceRecognitionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * A PublishSubject does not replay, so only subscribers present when the first page starts
     * receive the single true value.
     */
    val pageStartSubject = PublishSubject.create<Boolean>()
    /**
     * Cleared by the first onPageStarted, so the emit and title-bar show happen at most once per
     * view instance, even across reloads.
     */
    private var pendingFirstLoad = true

    fun leftImageClicks(): Observable<Unit> {
        // Each call builds a new click Observable bound to the same ImageView.
        return findViewById<ImageView>(R.id.leftImageView).clicks()
    }

    fun loadWebPage(url: String) {
        CommonLog.log("Egos", "loadWebView ${System.currentTimeMillis()}")
        findViewById<WebView>(R.id.webview).loadUrl(url)
        findViewById<WebView>(R.id.webview).show()
        findViewById<FrameLayout>(R.id.titleView).hide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Replaced on every attach to a window; pendingFirstLoad is kept across these
        // replacements, so a reattach does not emit again.
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (pendingFirstLoad) {
                    pendingFirstLoad = false
                    pageStartSubject.onNext(true)
                    findViewById<FrameLayout>(R.id.titleView).show()
                }
                CommonLog.log("Egos", "onPageStarted ${System.currentTimeMillis()}")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                CommonLog.log("Egos", "onPageFinished ${System.currentTimeMillis()}")
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (uri.scheme == "xhsdiscover") {
                    Routers.build(request.url.toString())
                            .open(context)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // String-based overload kept for platform versions that call it instead of the
            // WebResourceRequest one; same scheme rule.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                if (uri.scheme == "xhsdiscover") {
                    Routers.build(url)
                            .open(context)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // The cast throws ClassCastException when the view is inflated with a Context that is not
        // an Activity.
        findViewById<WebView>(R.id.webview).webChromeClient = FileChooserChromeClient(context as Activity)

        FileChooserLauncher.setup(findViewById(R.id.webview), context.applicationContext)
    }
}
