/*
 * Turns each click on a tag row into a TagClickInfo marked TAG_ITEM for the bound tag.
 */
package app.profile.follow.topics.link;

import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TagItemClickMapper implements Function<Unit, TagFollowViewBinder.TagClickInfo> {
  @Override
  public final TagFollowViewBinder.TagClickInfo apply(Unit it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The holder's position is read when the click happens, so it reflects moves since binding. It
    // is RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
    return new TagFollowViewBinder.TagClickInfo(this.tag, TagFollowViewBinder.ClickArea.TAG_ITEM, this.holder.getAdapterPosition());
  }

  public TagItemClickMapper(RecommendTag recommendTag, KotlinViewHolder kotlinViewHolder) {
    this.tag = recommendTag;
    this.holder = kotlinViewHolder;
  }

  public final RecommendTag tag;
  public final KotlinViewHolder holder;
}
