/*
 * Sets the NNS type on an NnsEvent builder from an int type code captured at construction. It uses
 * the same code table as NoteNextStepEvent but does not need a NoteNextStep object.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEvent;
import tracker.model.NnsType;

public final class NoteTypeEvent extends Lambda<Unit> implements Function1<NnsEvent.Builder, Unit> {

  /**
   * Only 101, 102, 201 through 203, 301 and 302 map to a known type; every other value is accepted
   * and reported as UNRECOGNIZED.
   */
  public final int $type;

  @Override public Unit invoke(NnsEvent.Builder nnsEventBuilder) {
    fill(nnsEventBuilder);
    return Unit.INSTANCE;
  }

  public NoteTypeEvent(int $type) {
    super(1);

    this.$type = $type;
  }

  public final void fill(NnsEvent.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // maps the next-step type code to its NNS type
    NnsType typeInner;
    // For example, 202 gives NNS_TYPE_BRIDGE and 302 gives NNS_TYPE_LOTTERY, while 0 or a negative
    // code falls through to UNRECOGNIZED.
    switch ($type) {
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
