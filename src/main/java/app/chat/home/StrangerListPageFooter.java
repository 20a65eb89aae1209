package app.chat.home;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

/**
 * Sets the page to the stranger list page. It is stateless, so the single INSTANCE is shared by
 * all callers.
 */
public final class StrangerListPageFooter extends Lambda implements Function1 {
    public static final StrangerListPageFooter INSTANCE = new StrangerListPageFooter();

    public StrangerListPageFooter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder builder) {
        Intrinsics.b(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_stranger_list_page);
    }
}
