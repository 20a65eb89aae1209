/*
 * Maps each data icon click signal to DATA_ICON. The single shared instance is applied in the
 * presenter's merged click stream.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DataIconClickMapper implements Function<Unit, ActionBarClickType> {
    public static final DataIconClickMapper instance = new DataIconClickMapper();

    DataIconClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.DATA_ICON;
    }
}
