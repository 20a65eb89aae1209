/*
 * Turns each follow-button click event (a Unit) into a TagClickInfo marked FOLLOW_BUTTON for the
 * bound tag. The binder chains it after the button's click stream and feeds the result into its
 * click subject.
 */
package matrix.profile.follow.tag;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.profile.model2.TopicBean2;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowButtonMapper<T, R> implements Function<Unit, TagFollowBinder.TagClickInfo> {
    public final TopicBean2 item;
    public final KotlinViewHolder holder;

    public FollowButtonMapper(TopicBean2 item, KotlinViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final TagFollowBinder.TagClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // The adapter position is read when the click fires, not when the row was bound.
        return new TagFollowBinder.TagClickInfo(this.item, TagFollowBinder.ClickArea.FOLLOW_BUTTON, this.holder.getAdapterPosition());
    }
}
