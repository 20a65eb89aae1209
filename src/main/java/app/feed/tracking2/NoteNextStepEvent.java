/*
 * Sets the NNS type on an NnsEvent builder from the type code of a NoteNextStep captured at
 * construction. NoteTypeEvent holds the same code table but takes a raw int, so any change to the
 * table has to be made in both.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEvent;
import tracker.model.NnsType;

public final class NoteNextStepEvent extends Lambda<Unit> implements Function1<NnsEvent.Builder, Unit> {

  /**
   * Read only when fill runs; if it is null, the getType() call throws.
   */
  public final NoteNextStep $nextStep;

  @Override public Unit invoke(NnsEvent.Builder nnsEventBuilder) {
    fill(nnsEventBuilder);
    return Unit.INSTANCE;
  }

  public NoteNextStepEvent(NoteNextStep $nextStep) {
    super(1);

    this.$nextStep = $nextStep;
  }

  public final void fill(NnsEvent.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // maps the next-step type code to its NNS type
    NnsType typeInner;
    // Codes 101 and 102 map to separate types, 201 through 203 all become NNS_TYPE_BRIDGE, and 301
    // and 302 split again. Any other code, such as 0 or 204, gives UNRECOGNIZED rather than
    // throwing.
    switch ($nextStep.getType()) {
      case 101:
        typeInner = NnsType.NNS_TYPE_FILTER;
        break;
      case 102:
        typeInner = NnsType.NNS_TYPE_MUSIC;
        break;
      case 201:
      case 202:
      case 203:
        typeInner = NnsType.NNS_TYPE_BRIDGE;
        break;
      case 301:
        typeInner = NnsType.NNS_TYPE_LEADS;
        break;
      case 302:
        typeInner = NnsType.NNS_TYPE_LOTTERY;
        break;
      default:
        typeInner = NnsType.UNRECOGNIZED;
    }
    $receiver.setNnsType(typeInner);
  }
}
