/*
 * Stateless page configurer used by ChatTracker.Reporter.trackHomeEntry together with
 * HomePageViewEventConfigurer and HomeEntryTargetConfigurer; it sets the page instance to
 * message_home_page.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

public final class HomeEntryPageConfigurer extends Lambda implements Function1 {
    public static final HomeEntryPageConfigurer INSTANCE = new HomeEntryPageConfigurer();

    public HomeEntryPageConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast to Page.Builder rejects any other argument type with ClassCastException.
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_home_page);
    }
}
