/*
 * Turns each click on a tag's follow button into a TagClickInfo marked FOLLOW_BUTTON, pairing the
 * bound tag with the holder's position.
 */
package app.profile.follow.topics.link;

import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowButtonClickMapper implements Function<Unit, TagFollowViewBinder.TagClickInfo> {
  @Override
  public final TagFollowViewBinder.TagClickInfo apply(Unit it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The position is read at click time, not at bind time, so it follows the row if items have
    // moved since binding. It is RecyclerView.NO_POSITION (-1) while the holder has no adapter
    // position.
    return new TagFollowViewBinder.TagClickInfo(this.tag, TagFollowViewBinder.ClickArea.FOLLOW_BUTTON, this.holder.getAdapterPosition());
  }

  public FollowButtonClickMapper(RecommendTag recommendTag, KotlinViewHolder kotlinViewHolder) {
    this.tag = recommendTag;
    this.holder = kotlinViewHolder;
  }

  public final RecommendTag tag;
  public final KotlinViewHolder holder;
}
