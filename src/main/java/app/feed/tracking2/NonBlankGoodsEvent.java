/*
 * Tags a NoteRequest builder as a goods ad for the captured note id, but only when the id is
 * non-null and $skipAd is false. In every other case the builder is left untouched.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.AdsType;
import tracker.model.NoteRequest;

public final class NonBlankGoodsEvent extends Lambda<Unit> implements Function1<NoteRequest.Builder, Unit> {

  public final String $noteId;
  public final boolean $skipAd;

  @Override public Unit invoke(NoteRequest.Builder noteRequestBuilder) {
    fill(noteRequestBuilder);
    return Unit.INSTANCE;
  }

  public NonBlankGoodsEvent(String $noteId, boolean $skipAd) {
    super(1);

    this.$noteId = $noteId;
    this.$skipAd = $skipAd;
  }

  public final void fill(NoteRequest.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    String noteId = $noteId;
    // Both conditions guard both setters together, so a request never gets a note id without the
    // ads type. For example, ("n1", false) sets both fields, while ("n1", true) or (null, false)
    // sets neither.
    if (noteId != null) {
      if (!$skipAd) {
        $receiver.setNoteId(noteId);
        $receiver.setAdsType(AdsType.ADS_TYPE_GOODS);
      }
    }
  }
}
