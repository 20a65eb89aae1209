/*
 * Supplies a row's update stream by asking the module on every get(). Each item is a Triple of
 * position supplier, board detail and payload, the same three types BoardItemController.onBindData
 * takes. A null stream throws NullPointerException with the message shown.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import com.lorvodex.entities.WishBoardDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableFactory implements Factory<Observable<Triple<Function0<Integer>, WishBoardDetail, Object>>> {
  public final CollectBoardBuilder.CollectBoardModule module;

  public UpdateObservableFactory(CollectBoardBuilder.CollectBoardModule module){
    this.module = module;
  }

  public static UpdateObservableFactory create(CollectBoardBuilder.CollectBoardModule module) {
    return new UpdateObservableFactory(module);
  }

  public static Observable<Triple<Function0<Integer>, WishBoardDetail, Object>> provideUpdateObservable(CollectBoardBuilder.CollectBoardModule module) {
    // Static form used by get(); DaggerBoardItemComponent memoizes the result, so this runs once
    // per component.
    return Preconditions.checkNotNull(module.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Triple<Function0<Integer>, WishBoardDetail, Object>> get() {
    return provideUpdateObservable(module);
  }
}
