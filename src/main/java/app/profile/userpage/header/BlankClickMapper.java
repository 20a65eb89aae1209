/*
 * Turns each avatar click signal into the BLANK click type. One shared instance is reused by the
 * presenter's merged click stream.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BlankClickMapper implements Function<Unit, ActionBarClickType> {
    public static final BlankClickMapper instance = new BlankClickMapper();

    BlankClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.BLANK;
    }
}
