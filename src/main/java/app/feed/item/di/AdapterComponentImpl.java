/*
 * Wires a NoteImageController from one NoteImageAreaBuilder.Scope module. The builder checks that
 * a module and a dependency were both given, the constructor turns four module factories into
 * cached providers, and inject() reads each provider and hands the value to the controller. Each
 * provider is wrapped by DoubleCheck, so its factory runs on the first get() only, and every later
 * injection through this component reuses that object.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

public final class AdapterComponentImpl implements NoteImageAreaBuilder.Component {
  public Provider<NoteGalleryPresenter> itemProvider;

  public Provider<Observable<FriendPostFeedWrapper>> eventProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<PublishSubject<Object>> subjectProvider;

  public AdapterComponentImpl(NoteImageAreaBuilder.Scope module,
      NoteImageAreaBuilder.Dependency dependency) {
    initialize(module, dependency);
  }

  public static AdapterComponentImplBuilder builder() {
    return new AdapterComponentImplBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NoteImageAreaBuilder.Scope module,
      final NoteImageAreaBuilder.Dependency dependency) {
    // DoubleCheck memoizes the first get() result using thread-safe double-checked locking;
    // without it, each get() would go back to the factory.
    this.itemProvider = DoubleCheck.provider(NoteGalleryPresenterProvider.create(module));
    this.eventProvider = DoubleCheck.provider(FeedDataProvider.create(module));
    this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));
    this.subjectProvider = DoubleCheck.provider(EventSubjectProvider.create(module));
  }

  @Override
  public void inject(NoteImageController target) {
    injectNoteImageController(target);
  }

  public final NoteImageController injectNoteImageController(NoteImageController instance) {
    // The presenter is bound before the three stream fields are set, and two controllers injected
    // by one component share the same presenter, stream, adapter and subject objects.
    PresenterBinder.bindPresenter(instance, itemProvider.get());
    FeedMembersInjector.injectSource(instance, eventProvider.get());
    FeedMembersInjector.injectAdapter(instance, adapterProvider.get());
    FeedMembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static final class AdapterComponentImplBuilder {
    public NoteImageAreaBuilder.Scope module;

    public NoteImageAreaBuilder.Dependency dependency;

    public AdapterComponentImplBuilder() {
    }

    public AdapterComponentImplBuilder setModule(NoteImageAreaBuilder.Scope module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AdapterComponentImplBuilder setDependency(NoteImageAreaBuilder.Dependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public NoteImageAreaBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called, since
      // the setters themselves already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(module, NoteImageAreaBuilder.Scope.class);
      Preconditions.checkBuilderRequirement(dependency, NoteImageAreaBuilder.Dependency.class);
      return new AdapterComponentImpl(module, dependency);
    }
  }
}
