package app.chat.home;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionType;
import tracker.model.Event;

/**
 * Sets only the action to pageview and no other event fields. It is stateless, so one INSTANCE is
 * shared.
 */
public final class HomePageViewEventConfigurer extends Lambda implements Function1 {
    public static final HomePageViewEventConfigurer INSTANCE = new HomePageViewEventConfigurer();

    public HomePageViewEventConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder builder) {
        Intrinsics.b(builder, "$receiver");
        builder.setAction(ActionType.pageview);
    }
}
