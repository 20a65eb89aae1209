/*
 * Holds an item reference and, when run as a Function1 on an item builder, reads the reference's
 * id at call time rather than at construction, so later changes to the reference are reflected.
 */
package app.mall.home.track;

import app.mall.home.widget.view.pager.item.ItemRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ItemBuilder;

/** Fills the item builder with the item's id. */
public final class ItemIdParams extends Lambda<Unit> implements Function1<ItemBuilder, Unit> {
  public final ItemRef itemRef;

  public ItemIdParams(ItemRef itemRef) {
    super(1);
    this.itemRef = itemRef;
  }

  public final void fillText(ItemBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // Only the builder is null-checked; a null itemRef throws NullPointerException at this call.
    $receiver.a(itemRef.getId());
  }

  @Override
  public Unit invoke(ItemBuilder o) {
    fillText(o);
    return Unit.INSTANCE;
  }
}
