/*
 * Maps each follow button click signal to TITLE_FOLLOW. The single shared instance is applied in
 * the presenter's merged click stream.
 */
package app.profile.userpage.header;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TitleFollowClickMapper implements Function<Unit, ActionBarClickType> {
    public static final TitleFollowClickMapper instance = new TitleFollowClickMapper();

    TitleFollowClickMapper() {
    }

    @Override
    public final ActionBarClickType apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ActionBarClickType.TITLE_FOLLOW;
    }
}
