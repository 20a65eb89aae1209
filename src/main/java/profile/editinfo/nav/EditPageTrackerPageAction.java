/*
 * Single-argument function object that tags a Page.Builder with the edit_profile_page instance.
 * The generic invoke casts its argument and returns Unit, so any argument other than a
 * Page.Builder fails with a ClassCastException.
 */
package profile.editinfo.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

public final class EditPageTrackerPageAction extends Lambda implements Function1 {
    public static final EditPageTrackerPageAction INSTANCE = new EditPageTrackerPageAction();

    public EditPageTrackerPageAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPageInstance(PageInstance.edit_profile_page);
    }
}
