/*
 * Maps each left button click signal to LEFT_ICON. The single shared instance is applied in the
 * presenter's merged click stream.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LeftIconClickMapper implements Function<Unit, ActionBarClickType> {
    public static final LeftIconClickMapper instance = new LeftIconClickMapper();

    LeftIconClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.LEFT_ICON;
    }
}
