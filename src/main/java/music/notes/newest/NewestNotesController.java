/*
 * Controller for the newest-notes tab. On attach it binds the injected adapter to the view,
 * subscribes to the parent's params stream and to scroll-to-bottom events, and sets up the
 * create-time tracker, which it flushes on detach. A params emission with a new id triggers
 * loadData, and reaching the bottom triggers loadMore while no load is running. Both query the
 * repository with the current music id and tab name and deliver a list-and-diff pair to
 * updateAdapter on the main thread. The refreshing flag, raised when a load subscribes and cleared
 * on success or error, gates load-more. AutoDispose ties every subscription to the controller's
 * lifecycle.
 */
package music.notes.newest;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.matrix.v2.music.notes.newest.MusicNewestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.track2.MusicEvent;
import app.feed.track2.NoteTracker;
import app.music.notes.feed.MusicNoteFeedRepository;
import app.notes.widgets.MatrixLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import app.core.widgets.recycler.LoadMoreHelper;

public final class NewestNotesController extends Controller<NewestNotesPresenter, NewestNotesController, NewestNotesRouter> {
  /**
   * True from a load's subscription until its result or error arrives. Only the load-more gate
   * reads it; loadData ignores it, so a new music id starts a load even while another is in
   * flight.
   */
  private boolean refreshing;

  /**
   * Placeholder until the first emission. Its id is the baseline that first emission is compared
   * against, so the first emission loads unless its id equals this default one.
   */
  private MusicEvent params = new MusicEvent(null, null, null, null, null, 0, false, false, 255, null);

  /**
   * Set by NewestNotesInjector during component injection. Reading any of these before then throws
   * UninitializedPropertyAccessException through the Intrinsics checks.
   */
  public MultiTypeAdapter adapter;
  public Observable<MusicEvent> paramsObservable;
  public NoteTracker trackHelper;
  public MusicNoteFeedRepository repo;
  public String tabName;

  /**
   * Called by NewestNotesRouter to register the note card binder, so injection must already have
   * happened when the router attaches.
   */
  public final MultiTypeAdapter getAdapter() {
    MultiTypeAdapter adapter2 = this.adapter;
    if (adapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }
    return adapter2;
  }

  /**
   * Swaps in the new list and then dispatches the precomputed diff, so the RecyclerView updates
   * only the changed rows. Per DiffUtil's contract, the diff must have been computed from the list
   * the adapter held before this call.
   */
  private final void updateAdapter(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
    // Cleared here on success; a failed load clears it in its doOnError, so further
    // scroll-to-bottom loads are not blocked.
    this.refreshing = false;
    MultiTypeAdapter adapter2 = this.adapter;
    if (adapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }
    // Items are set before dispatching, because the notifications sent by dispatchUpdatesTo make
    // the RecyclerView read the adapter's new items.
    adapter2.setItems(pair.getFirst());
    ((DiffUtil.DiffResult)pair.getSecond()).dispatchUpdatesTo(this.adapter);
  }

  @Override
  public void onAttach(Bundle savedInstanceState){
    super.onAttach(savedInstanceState);
    NewestNotesPresenter presenter = this.getPresenter();
    MultiTypeAdapter adapter2 = this.adapter;
    if (adapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    presenter.bindAdapter(adapter2);
    this.observeParamChanges();
    this.observeScrollToBottom();
    NoteTracker trackHelper2 = this.trackHelper;
    if (trackHelper2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
    }

    MusicNewestNotesView recyclerView = this.getPresenter().getRecyclerView();
    MultiTypeAdapter adapter3 = this.adapter;
    if (adapter3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    // Tracking uses this tab's own view and adapter; onDetach flushes what was collected.
    trackHelper2.setupCreateTimeTracker(recyclerView, adapter3);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    NoteTracker trackHelper2 = this.trackHelper;
    if (trackHelper2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
    }

    trackHelper2.flushCreateTimeTracker();
  }

  /**
   * Calls loadMore for each event from LoadMoreHelper. The helper is given a check that reports
   * true only while refreshing is false.
   */
  private final void observeScrollToBottom() {
    Observable it = LoadMoreHelper.observeLoadMore(this.getPresenter().getRecyclerView(), 0, (Function0)(new Function0() {
      public Object invoke() {
        return this.isNotRefreshing();
      }
      public final boolean isNotRefreshing() {
        return !NewestNotesController.this.refreshing;
      }

    }));
    // AutoDispose ends this subscription with the controller's lifecycle, so scrolling after
    // detach no longer calls loadMore.
    Object proxy = it.as(AutoDispose.autoDisposable((Controller)this));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
    RxUtils.subscribe((ObservableSubscribeProxy)proxy, (Function1)(new Function1() {
      public Object invoke(Object value) {
        this.invoke((Unit)value);
        return Unit.INSTANCE;
      }

      public final void invoke(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        NewestNotesController.this.loadMore();
      }
    }));
  }

  /**
   * Every params emission replaces params, but only one whose id differs from the stored id
   * reloads. Example: starting from the default params, ids A, A, B trigger two loads, for the
   * first A and for B, and the second A only swaps the stored event.
   */
  private final void observeParamChanges() {
    Observable it = this.paramsObservable;
    if (it == null) {
      Intrinsics.throwUninitializedPropertyAccessException("musicPageParamsObservable");
    }

    Object proxy = it.as(AutoDispose.autoDisposable((Controller)this));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
    RxUtils.subscribe((ObservableSubscribeProxy)proxy, (Function1)(new Function1() {
      public Object invoke(Object value) {
        this.invoke((MusicEvent)value);
        return Unit.INSTANCE;
      }

      public final void invoke(MusicEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Reload only when the id changes; otherwise just keep the new params
        if (Intrinsics.areEqual(NewestNotesController.this.params.getId(), it.getId())) {
          NewestNotesController.this.params = it;
        } else {
          NewestNotesController.this.params = it;
          NewestNotesController.this.loadData();
        }

      }
    }));
  }

  /**
   * Loads the first page for the current music id and tab. doOnSubscribe raises refreshing,
   * observeOn moves both results and errors onto the main thread, and doOnError lowers the flag
   * there before the error callback logs.
   */
  private final void loadData() {
      MusicNoteFeedRepository repo2 = this.repo;
      if (repo2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("repo");
      }

      String musicId = this.params.getId();
      String tabName2 = this.tabName;
      if (tabName2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("tabName");
      }

      // doOnSubscribe sits before observeOn, so refreshing rises at subscribe time on the
      // subscribing thread, before any result can arrive.
      Observable observable = repo2.loadData(musicId, tabName2).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
          public final void onLoadStart(Disposable disposable) {
              NewestNotesController.this.refreshing = true;
          }

          @Override
          public void accept(Disposable disposable) {
              onLoadStart(disposable);
          }
      })).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> NewestNotesController.this.refreshing = false);
      Intrinsics.checkExpressionValueIsNotNull(observable, "repo.loadData(musicPageP\u2026dSchedulers.mainThread())");
      // Because the subscription is bound to the controller lifecycle, a response arriving after
      // detach is dropped instead of reaching the adapter.
      Object proxy = observable.as(AutoDispose.autoDisposable((Controller)this));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      // Bound reference to updateAdapter, which FunctionConsumer invokes for each successful page;
      // errors go to LoadDataErrorHandler and are only logged, leaving the current items
      // unchanged.
      final class UpdateAdapterReference extends FunctionReference implements Function1 {
          public UpdateAdapterReference(NewestNotesController controller) {
              super(1, controller);
          }

          public final void update(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
              Intrinsics.checkParameterIsNotNull(pair, "p1");
              ((NewestNotesController)this.receiver).updateAdapter(pair);
          }

          public final String getName() {
              return "updateAdapter";
          }

          public final KDeclarationContainer getOwner() {
              return Reflection.getOrCreateKotlinClass(NewestNotesController.class);
          }

          public final String getSignature() {
              return "updateAdapter(Lkotlin/Pair;)V";
          }

          public Object invoke(Object value) {
              this.update((Pair)value);
              return Unit.INSTANCE;
          }
      }

      ((ObservableSubscribeProxy)proxy).subscribe((Consumer)(new FunctionConsumer(new UpdateAdapterReference(this))), (Consumer)(new FunctionConsumer((Function1)(new LoadDataErrorHandler(MatrixLogger.INSTANCE)))));
  }

  /**
   * Same pipeline as loadData but calls repo.loadMore. updateAdapter replaces the whole item list
   * with the returned one, so what loadMore emits is what the adapter shows in full, not an
   * appended page.
   */
  private final void loadMore() {
      MusicNoteFeedRepository repo2 = this.repo;
      if (repo2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("repo");
      }

      String musicId = this.params.getId();
      String tabName2 = this.tabName;
      if (tabName2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("tabName");
      }

      // Raising refreshing here makes the load-more check report false, so further bottom events
      // are ignored until this page succeeds or fails.
      Observable observable = repo2.loadMore(musicId, tabName2).doOnSubscribe((Consumer)(new Consumer<Disposable>() {
          public final void onLoadStart(Disposable disposable) {
              NewestNotesController.this.refreshing = true;
          }

          @Override
          public void accept(Disposable disposable) {
              onLoadStart(disposable);
          }
      })).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> NewestNotesController.this.refreshing = false);
      Intrinsics.checkExpressionValueIsNotNull(observable, "repo.loadMore(musicPageP\u2026dSchedulers.mainThread())");
      Object proxy = observable.as(AutoDispose.autoDisposable((Controller)this));
      Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
      // Local copy of loadData's updateAdapter reference; successes go to updateAdapter, and
      // errors go to LoadMoreErrorHandler, which only logs them.
      final class UpdateAdapterReference extends FunctionReference implements Function1 {
          public UpdateAdapterReference(NewestNotesController controller) {
              super(1, controller);
          }

          public final void update(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
              Intrinsics.checkParameterIsNotNull(pair, "p1");
              ((NewestNotesController)this.receiver).updateAdapter(pair);
          }

          public final String getName() {
              return "updateAdapter";
          }

          public final KDeclarationContainer getOwner() {
              return Reflection.getOrCreateKotlinClass(NewestNotesController.class);
          }

          public final String getSignature() {
              return "updateAdapter(Lkotlin/Pair;)V";
          }

          public Object invoke(Object value) {
              this.update((Pair)value);
              return Unit.INSTANCE;
          }
      }

      ((ObservableSubscribeProxy)proxy).subscribe((Consumer)(new FunctionConsumer(new UpdateAdapterReference(this))), (Consumer)(new FunctionConsumer((Function1)(new LoadMoreErrorHandler(MatrixLogger.INSTANCE)))));
  }
}
