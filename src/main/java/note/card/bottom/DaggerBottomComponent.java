/*
 * Wires the bottom section together. The presenter and the right and user subjects come from
 * BottomModule and are cached once per component. tapEvent and the bottom-item subject are read
 * from the parent component on each call. Because of the caching, rightTapEvent and userTapEvent
 * return the same subjects injected into BottomController, so parts the controller forwards reach
 * subscribers that go through the component. Build it through Builder, which requires both the
 * module and the parent component.
 */
package note.card.bottom;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.core.matrix.v2.card.NoteCardData;

import kotlin.Unit;

public final class DaggerBottomComponent implements BottomBuilder.BottomComponent {
  public Provider<BottomPresenter> presenterProvider;

  public Provider<io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem>> proxyRightSubjectProvider;

  public Provider<io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem>> proxyUserSubjectProvider;

  public final BottomBuilder.ParentComponent dependency;

  /**
   * dependency is stored before initialize runs; the providers themselves use only the module.
   */
  public DaggerBottomComponent(BottomBuilder.BottomModule module, BottomBuilder.ParentComponent dependency) {
    this.dependency = dependency;
    initialize(module, dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(BottomBuilder.BottomModule module, BottomBuilder.ParentComponent dependency) {

    // DoubleCheck keeps the first value, so presenter, createTapSubject and createLikeSubject each
    // run at most once per component.
    this.presenterProvider = DoubleCheck.provider(BottomPresenterFactory.create(module));
    this.proxyRightSubjectProvider = DoubleCheck.provider(RightSubjectFactory.create(module));
    this.proxyUserSubjectProvider = DoubleCheck.provider(UserSubjectFactory.create(module));
  }

  @Override
  public io.reactivex.subjects.Subject<Unit> tapEvent() {
    // Read from the parent on every call; a null there throws here instead of reaching callers.
    return Preconditions.checkNotNull(
        dependency.tapEvent(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> userTapEvent() {
    return proxyUserSubjectProvider.get();
  }

  @Override
  public io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> rightTapEvent() {
    return proxyRightSubjectProvider.get();
  }

  @Override
  public void inject(BottomController controller) {
    injectBottomController(controller);
  }

  public final BottomController injectBottomController(BottomController instance) {
    // The presenter is bound first, then the three subject fields. bottomEvent is fetched from the
    // parent at each injection and is not cached.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());

    BottomControllerInjector.injectBottomSubject(instance, Preconditions.checkNotNull(
        dependency.bottomEvent(), "Cannot return null from a non-@Nullable component method"));

    BottomControllerInjector.injectRightSubject(instance, proxyRightSubjectProvider.get());

    BottomControllerInjector.injectUserSubject(instance, proxyUserSubjectProvider.get());

    return instance;
  }

  public static final class Builder {
    public BottomBuilder.BottomModule module;

    public BottomBuilder.ParentComponent dependency;

    public Builder() {}

    public BottomBuilder.BottomComponent build() {
      // build throws an IllegalStateException if either module or dependency was never set.
      Preconditions.checkBuilderRequirement(module, BottomBuilder.BottomModule.class);
      Preconditions.checkBuilderRequirement(dependency, BottomBuilder.ParentComponent.class);
      return new DaggerBottomComponent(module, dependency);
    }

    public Builder module(BottomBuilder.BottomModule module) {
      // A null argument is rejected here with a NullPointerException, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder dependency(BottomBuilder.ParentComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }
  }
}
