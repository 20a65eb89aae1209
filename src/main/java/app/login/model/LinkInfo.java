/*
 * Wraps a single url string; the constructor rejects null with a Kotlin parameter check.
 */
package app.login.model;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInfo {
    public final String url;

    public LinkInfo(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
