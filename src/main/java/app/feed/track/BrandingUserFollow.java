/*
 * Fills an ActionBuilder so the event targets a branding user with the follow_api action. It holds
 * no state, so the one shared INSTANCE serves every call.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class BrandingUserFollow extends Lambda implements Function1 {
    public static final BrandingUserFollow INSTANCE = new BrandingUserFollow();

    public BrandingUserFollow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than an ActionBuilder is passed.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.branding_user);
        receiver.setAction(ActionType2.follow_api);
    }
}
