/*
 * Picks the interaction constant for a like and writes it to an ActionBuilder. Three flags
 * captured at construction tell a button tap apart from a double click on the image or on the note
 * content.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionConstants;

public final class LikeTrack extends Lambda implements Function1 {

    public final boolean trackLike;

    public final boolean doubleClick;

    public final boolean onImage;

    public LikeTrack(boolean trackLike, boolean doubleClick, boolean onImage) {
        super(1);
        this.trackLike = trackLike;
        this.doubleClick = doubleClick;
        this.onImage = onImage;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // When trackLike is false the builder is left untouched, so no interaction is recorded.
        if (this.trackLike) {
            ActionConstants actionConstants;
            // doubleClick with onImage gives like_note_image_double_click, and doubleClick alone
            // gives like_note_content_double_click. Without a double click the result is
            // like_btn_onclick, whatever onImage says.
            if (this.doubleClick) {
                if (this.onImage) {
                    actionConstants = ActionConstants.like_note_image_double_click;
                } else {
                    actionConstants = ActionConstants.like_note_content_double_click;
                }
            } else {
                actionConstants = ActionConstants.like_btn_onclick;
            }
            actionBuilder.interaction(actionConstants);
        }
    }
}
