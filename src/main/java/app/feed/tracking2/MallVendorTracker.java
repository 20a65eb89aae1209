/*
 * Builds a click action on goods bound to a note. It sets the note id, a target chosen by whether
 * the click was on the vendor or the goods, and the note_binded_goods source. The untyped invoke
 * casts to ActionBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MallVendorTracker extends Lambda implements Function1 {
    public final boolean isVendor;
    /**
     * Passed through to the builder without checks.
     */
    public final String noteId;

    public MallVendorTracker(String noteId, boolean isVendor) {
        super(1);
        this.noteId = noteId;
        this.isVendor = isVendor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        TargetType targetType;
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setNoteId(this.noteId);
        // true selects mall_vendor and false selects mall_goods; every other field is the same in
        // both cases.
        if (this.isVendor) {
            targetType = TargetType.mall_vendor;
        } else {
            targetType = TargetType.mall_goods;
        }
        actionBuilder.setTarget(targetType);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSource(FeedSourceType.note_binded_goods);
    }
}
