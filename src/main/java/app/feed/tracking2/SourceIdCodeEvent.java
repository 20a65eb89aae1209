/*
 * Writes a source id and a converted source code into a Source builder. The id is stored exactly
 * as given, while the raw int code goes through IdConverter.convertId first, and the builder
 * receives that result.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Source;

public final class SourceIdCodeEvent extends Lambda<Unit> implements Function1<Source.Builder, Unit> {

  public final String $sourceId;
  public final int $sourceCode;

  @Override public Unit invoke(Source.Builder sourceBuilder) {
    fill(sourceBuilder);
    return Unit.INSTANCE;
  }

  public SourceIdCodeEvent(String $sourceId, int $sourceCode) {
    super(1);

    this.$sourceId = $sourceId;
    this.$sourceCode = $sourceCode;
  }

  /**
   * Throws if the builder is null; otherwise both fields are overwritten on every call, so
   * applying the object twice leaves the same values.
   */
  public final void fill(Source.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setSourceId($sourceId);
    $receiver.setSourceCode(app.feed.layout.utils.convert.IdConverter.convertId($sourceCode));
  }
}
