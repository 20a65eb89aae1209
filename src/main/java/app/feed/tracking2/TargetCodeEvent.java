/*
 * Writes the captured source id, and the source code after IdConverter.convertId, into a Source
 * builder. Its fields and steps are the same as in SourceIdCodeEvent, so both give the same result
 * for the same inputs.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Source;

public final class TargetCodeEvent extends Lambda<Unit> implements Function1<Source.Builder, Unit> {

  public final String $sourceId;
  public final int $sourceCode;

  @Override public Unit invoke(Source.Builder sourceBuilder) {
    fill(sourceBuilder);
    return Unit.INSTANCE;
  }

  public TargetCodeEvent(String $sourceId, int $sourceCode) {
    super(1);
    this.$sourceId = $sourceId;
    this.$sourceCode = $sourceCode;
  }

  /**
   * The int code is never stored raw; only convertId's return value reaches setSourceCode.
   */
  public final void fill(Source.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setSourceId($sourceId);
    $receiver.setSourceCode(app.feed.layout.utils.convert.IdConverter.convertId($sourceCode));
  }
}
