/*
 * Function object that fills a PageBuilder with a page name and index. PermissionTracker.sendTrace
 * builds one for each event from its optional name and index arguments.
 */
package app.login.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageBuilder;

public final class PageInfoBuilder extends Lambda<Unit> implements Function1<PageBuilder, Unit> {

    public final int pageIndex;

    public final String pageName;

    public PageInfoBuilder(String str, int i) {
        super(1);
        this.pageName = str;
        this.pageIndex = i;
    }

    @Override
    public Unit invoke(PageBuilder pageBuilder) {
        configure(pageBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(PageBuilder pageBuilder) {
        Intrinsics.checkParameterIsNotNull(pageBuilder, "$receiver");
        // With a null name neither field is set, so modal-show events, whose name is defaulted to
        // null, carry no page name and no index.
        if (this.pageName != null) {
            pageBuilder.setPageName(this.pageName);
            pageBuilder.setPageIndex(this.pageIndex);
        }
    }
}
