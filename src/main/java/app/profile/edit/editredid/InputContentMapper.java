package app.profile.edit.editredid;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/** Wraps each text change of the edit field in a {@link EditNewRedIdPresenter.TextContent}. */
public final class InputContentMapper implements Function<CharSequence, EditNewRedIdPresenter.TextContent> {

  /**
   * The mapper is stateless, so one shared instance serves every subscription.
   */
  public static final InputContentMapper INSTANCE = new InputContentMapper();

  @Override
  public final EditNewRedIdPresenter.TextContent apply(CharSequence it) {
    // A null CharSequence throws here instead of producing a TextContent with null content.
    Intrinsics.checkParameterIsNotNull(it,"it");
    return new EditNewRedIdPresenter.TextContent(it);
  }
}
