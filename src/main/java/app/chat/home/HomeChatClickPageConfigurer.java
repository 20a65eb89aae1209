/*
 * Stateless page configurer used by the trackChatClick overload that takes trackSeAction; it sets
 * message_home_page on the Page.Builder, so the shared INSTANCE is reused for every click.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

public final class HomeChatClickPageConfigurer extends Lambda implements Function1 {
    public static final HomeChatClickPageConfigurer INSTANCE = new HomeChatClickPageConfigurer();

    public HomeChatClickPageConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casting means only a Page.Builder is accepted; anything else throws ClassCastException.
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_home_page);
    }
}
