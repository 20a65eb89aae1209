/*
 * Abstract base presenter whose handleAction only rejects a null action and otherwise does
 * nothing, so subclasses must override it to react to actions.
 */
package app.telmero.presenter;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedPresenter extends BasePresenter implements FeedPresenterMarker {

  @Override
  public <T> void handleAction(Action<T> action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
  }
}
