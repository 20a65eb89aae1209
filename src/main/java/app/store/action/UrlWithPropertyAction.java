package app.store.action;

import app.base.mvp.Action;

import kotlin.jvm.internal.Intrinsics;

public final class UrlWithPropertyAction extends Action<String> {
    public final String pageUrl;

    /**
     * Both arguments must be non-null. Only pageUrl is kept and used as the payload.
     */
    public UrlWithPropertyAction(String str, String str2) {
        super(str);
        Intrinsics.checkParameterIsNotNull(str, "pageUrl");
        Intrinsics.checkParameterIsNotNull(str2, "property");
        this.pageUrl = str;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }
}
