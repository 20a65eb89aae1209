/*
 * Turns each whole-row click event (a Unit) into a TagClickInfo marked TAG_ITEM for the bound tag.
 * The binder pushes it into its click subject, and the controller answers by opening the tag.
 */
package matrix.profile.follow.tag;

import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.profile.model2.TopicBean2;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TagItemMapper<T, R> implements Function<Unit, TagFollowBinder.TagClickInfo> {
    public final TopicBean2 item;
    public final KotlinViewHolder holder;

    public TagItemMapper(TopicBean2 item, KotlinViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final TagFollowBinder.TagClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // The adapter position is read when the click fires, so it reflects moves made since
        // binding.
        return new TagFollowBinder.TagClickInfo(this.item, TagFollowBinder.ClickArea.TAG_ITEM, this.holder.getAdapterPosition());
    }
}
