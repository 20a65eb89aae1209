/*
 * Maps each share button click signal to RIGHT_ICON. The single shared instance is applied in the
 * presenter's merged click stream.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RightIconClickMapper implements Function<Unit, ActionBarClickType> {
    public static final RightIconClickMapper instance = new RightIconClickMapper();

    RightIconClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.RIGHT_ICON;
    }
}
