/*
 * Stateless event configurer for ChatTracker.Reporter.trackHomeEntry that sets only the pageview
 * action, leaving target type, feed source and seAction untouched, unlike the banner and chat-row
 * event configurers.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.Event;

public final class HomePageViewEventConfigurer extends Lambda implements Function1 {
    public static final HomePageViewEventConfigurer INSTANCE = new HomePageViewEventConfigurer();

    public HomePageViewEventConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Only an Event.Builder passes this cast; any other type throws ClassCastException.
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType.pageview);
    }
}
