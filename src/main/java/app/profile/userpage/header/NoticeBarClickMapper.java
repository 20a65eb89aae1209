/*
 * Maps notice bar click signals to NOTICE_BAR. It only receives the clicks that pass the
 * presenter's scroll percentage filter.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeBarClickMapper implements Function<Unit, ActionBarClickType> {
    public static final NoticeBarClickMapper instance = new NoticeBarClickMapper();

    NoticeBarClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.NOTICE_BAR;
    }
}
