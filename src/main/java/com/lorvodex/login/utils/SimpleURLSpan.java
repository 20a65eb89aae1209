/*
 * URLSpan that routes taps through the app router instead of a browser intent and draws its text
 * without link styling.
 */
package com.lorvodex.login.utils;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SimpleURLSpan extends URLSpan {
    /**
     * Copies only the URL from the given span, and reads it before the null check runs, so a null
     * span fails on that read.
     */
    public SimpleURLSpan(@NotNull URLSpan span) {
        super(span.getURL());
        Intrinsics.checkParameterIsNotNull(span, "span");
    }

    // Non-web links go straight to the router; web links on other hosts open in the external web page.
    public void onClick(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "widget");
        Uri uri = Uri.parse(getURL());
        String url = getURL();
        Intrinsics.checkExpressionValueIsNotNull(url, "url");
        if (!StringsKt.startsWith(url, "http", false)) {
            String url2 = getURL();
            Intrinsics.checkExpressionValueIsNotNull(url2, "url");
            if (!StringsKt.startsWith(url2, "https", false)) {
                Routers.build(getURL()).open(view.getContext());
                return;
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
        String host = uri.getHost();
        if (host != null && !StringsKt.contains(host, "web.example", false)) {
            Routers.build(Uri.parse("xhsdiscover://extweb").buildUpon().appendQueryParameter("link", getURL()).build().toString()).open(view.getContext());
        } else {
            Routers.build(getURL()).open(view.getContext());
        }
    }

    // Leaves the paint untouched so the link keeps the surrounding text style.
    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "ds");
    }
}
