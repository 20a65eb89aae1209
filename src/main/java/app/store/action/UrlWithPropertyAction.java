/*
 * An action that takes a page URL and a property, both non-null. Only the URL is stored, passed to
 * the Action base and returned by getPageUrl. HamburgerActionHandler maps it through its fixed
 * menu routes.
 */
package app.store.action;

import app.base.mvp.Action;

import kotlin.jvm.internal.Intrinsics;

public final class UrlWithPropertyAction extends Action<String> {
    public final String pageUrl;

    public UrlWithPropertyAction(String pageUrl, String property) {
        super(pageUrl);
        Intrinsics.checkParameterIsNotNull(pageUrl, "pageUrl");
        Intrinsics.checkParameterIsNotNull(property, "property");
        this.pageUrl = pageUrl;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }
}
