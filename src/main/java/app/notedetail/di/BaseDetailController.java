/*
 * Base for note detail controllers. The activity, arguments and action subject are set by
 * DetailControllerInjector; onAttach then subscribes to the activity lifecycle and to the action
 * subject and routes each event to the overridable handleLifecycle and handleAction hooks. A
 * static remove position is shared by every instance through Companion.
 */
package app.notedetail.di;

import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Linker;
import app.notedetail.args.NoteDetailArgs;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;
import app.core.utils.rx.RxUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.subjects.ReplaySubject;

public abstract class BaseDetailController<P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> extends Controller<P, C, L> {

  public static final BaseDetailController.Companion Companion = new BaseDetailController.Companion();

  public NoteDetailArgs arguments;
  public XhsActivity activity;
  public ReplaySubject<Object> actionObservable;
  // 需要从上一页列表中移除的条目位置，-1 表示没有
  private static int removeItemPosition = -1;

  /**
   * These are static accessors, so one controller can record a position and another can read and
   * reset it.
   */
  public static final class Companion {
    public final int getRemoveItemPosition() {
      return BaseDetailController.removeItemPosition;
    }

    public final void setRemoveItemPosition(int position) {
      BaseDetailController.removeItemPosition = position;
    }
  }

  // 子类按需处理 actionObservable 上的事件
  public void handleAction(Object action) {
  }

  /**
   * The action goes into the same subject that onAttach subscribes to, so it comes back through
   * handleAction. Being a ReplaySubject, it also replays earlier actions to later subscribers.
   */
  public final void dispatchAction(Object action) {
    this.actionObservable.onNext(action);
  }

  public final NoteDetailArgs getArguments() {
    return this.arguments;
  }

  public final XhsActivity getActivity() {
    return this.activity;
  }

  public final ReplaySubject<Object> getActionObservable() {
    return this.actionObservable;
  }

  // 子类按需处理 Activity 生命周期事件
  public void handleLifecycle(LifecycleEvent lifecycleEvent) {
  }

  @Override
  public void onAttach(Bundle bundle) {
    super.onAttach(bundle);
    // activity and actionObservable must be injected before attach; otherwise these subscriptions
    // fail with a NullPointerException.
    RxUtils.subscribe(this.activity.lifecycle(), this, new Function1<LifecycleEvent, Unit>() {
      @Override
      public Unit invoke(LifecycleEvent lifecycleEvent) {
        handleLifecycle(lifecycleEvent);
        return Unit.INSTANCE;
      }
    });
    RxUtils.subscribe(this.actionObservable, this, new Function1<Object, Unit>() {
      @Override
      public Unit invoke(Object action) {
        handleAction(action);
        return Unit.INSTANCE;
      }
    });
  }
}
