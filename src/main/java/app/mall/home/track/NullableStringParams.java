package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ItemBuilder;

/** Fills the item builder with the text, or an empty string when it is null. */
public final class NullableStringParams extends Lambda<Unit> implements Function1<ItemBuilder, Unit> {
  public final String text;

  public NullableStringParams(String text) {
    super(1);
    this.text = text;
  }

  public final void fillText(ItemBuilder $receiver) {
    // Throws at once on a null builder, before any field is written.
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");

    String text = this.text;
    // A null text becomes an empty string, so the builder never receives null from this class.
    String trashed = (text != null) ? text : "";
    $receiver.a(trashed);
  }

  @Override
  public Unit invoke(ItemBuilder o) {
    fillText(o);
    return Unit.INSTANCE;
  }
}
