package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

/**
 * Context callback for the user page that reports the captured index unchanged.
 */
public final class UserFollowUserActionContext extends Lambda implements Function1 {
    public final int $index;

    public UserFollowUserActionContext(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ContextBuilder or the cast throws.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.index(this.$index);
        contextBuilder.pageType("user");
        contextBuilder.pageName("用户");
    }
}
