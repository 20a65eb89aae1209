/*
 * Caption setup for tab actions: trackTabAction creates one instance per tracked action, and it
 * writes a caption text that names the action code.
 */
package app.explore.category.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Caption;

public final class TabActionTypeTracker extends Lambda<Unit> implements Function1<Caption.Builder, Unit> {
  public final int actionType;

  public TabActionTypeTracker(int actionType) {
    super(1);
    this.actionType = actionType;
  }

  /**
   * Codes 0, 1, 4, 5 and 6 map to edit, finish, remove, add and select; any other code, such as 3,
   * keeps the initial empty text. Code 2 never arrives from trackTabAction, which sends it to
   * trackFold.
   */
  public final void apply(Caption.Builder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    String actionType = "";
    switch (this.actionType) {
      case 0:
        actionType = "edit";
        break;

      case 1:
        actionType = "finish";
        break;

      case 4:
        actionType = "remove";
        break;

      case 5:
        actionType = "add";
        break;

      case 6:
        actionType = "select";
        break;
    }
    receiver.setText(actionType);
  }

  @Override
  public Unit invoke(Caption.Builder receiver) {
    apply(receiver);
    return Unit.INSTANCE;
  }
}
