/*
 * An action that carries one non-null page URL, passed to the Action base and also kept in a
 * field. HamburgerActionHandler opens this URL exactly as given.
 */
package app.store.action;

import app.base.mvp.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PageUrlAction extends Action<String> {
    public final String pageUrl;

    public PageUrlAction(String pageUrl) {
        super(pageUrl);
        Intrinsics.checkParameterIsNotNull(pageUrl, "pageUrl");
        this.pageUrl = pageUrl;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }
}
