/*
 * Stateless page configurer used by ChatTracker.Reporter.trackClick; it sets the page instance to
 * message_home_page on whatever Page.Builder it receives, so the one shared INSTANCE serves every
 * call.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

public final class BannerClickPageConfigurer extends Lambda implements Function1 {
    public static final BannerClickPageConfigurer INSTANCE = new BannerClickPageConfigurer();

    public BannerClickPageConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casting here means a builder of any other kind fails with ClassCastException.
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_home_page);
    }
}
