/*
 * Turns each click event for one bound note into a SelectData request for the opposite of its
 * current selection. The adapter uses it when rebinding a row with the SELECT payload.
 */
package matrix.collection.manage.adapter;

import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Maps a click on the item to a request that toggles its selection. */
public final class SelectPayloadMapper implements Function<Unit, SelectData> {
  public final CollectionMangeNoteBean bean;

  public SelectPayloadMapper(CollectionMangeNoteBean collectionMangeNoteBean) {
    this.bean = collectionMangeNoteBean;
  }

  @Override
  public final SelectData apply(Unit unit) {
    Intrinsics.checkParameterIsNotNull(unit, "it");
    // The result matches SelectClickMapper's, since the selection flag is negated when the click
    // arrives.
    return new SelectData(this.bean.getId(), !this.bean.isSelected());
  }
}
