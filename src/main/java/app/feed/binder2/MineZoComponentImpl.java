/*
 * Dagger-style component that injects FollowNoteSingleColumnItem instances for the single-column
 * feed. The builder collects a SingleColumnScope module and a SingleColumnDependency, and both are
 * required. The constructor wraps four module factories in DoubleCheck providers, so each value is
 * created once per component. inject binds the presenter, hands over the update and lifecycle
 * observables and the note type, and fetches the action subject from the dependency on every call.
 */
package app.feed.binder2;

import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoNoteSingleColumnItemPresenter;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.feed.binder2.SingleColumnBuilder.SingleColumnComponent;
import app.feed.binder2.SingleColumnBuilder.SingleColumnDependency;
import app.feed.binder2.SingleColumnBuilder.SingleColumnScope;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class MineZoComponentImpl implements SingleColumnComponent {
    /**
     * Kept for the event subject, which is read from it at each injection and not cached.
     */
    public final SingleColumnDependency component;
    public Provider<String> feedNoteTypeProvider;
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
    public Provider<MineZoNoteSingleColumnItemPresenter> provideProductPresenterProvider;
    public Provider<Observable<Triple<Function0<Integer>, FriendPostFeed, Object>>> updateObservableProvider;

    /**
     * Each setter rejects null at once, and build fails if either setter was never called.
     */
    public static final class MineZoComponentBuilder {
        public SingleColumnDependency component;
        public SingleColumnScope feedModule;

        public MineZoComponentBuilder() {
        }

        public MineZoComponentBuilder setFeedModule(SingleColumnScope singleColumnScope) {
            this.feedModule = Preconditions.checkNotNull(singleColumnScope);
            return this;
        }

        public MineZoComponentBuilder setComponent(SingleColumnDependency singleColumnDependency) {
            this.component = Preconditions.checkNotNull(singleColumnDependency);
            return this;
        }

        public SingleColumnComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
            // component is never built with only one of its two inputs.
            Preconditions.checkBuilderRequirement(this.feedModule, SingleColumnScope.class);
            Preconditions.checkBuilderRequirement(this.component, SingleColumnDependency.class);
            return new MineZoComponentImpl(this.feedModule, this.component);
        }
    }

    public MineZoComponentImpl(SingleColumnScope singleColumnScope, SingleColumnDependency singleColumnDependency) {
        this.component = singleColumnDependency;
        initialize(singleColumnScope, singleColumnDependency);
    }

    public static MineZoComponentBuilder builder() {
        return new MineZoComponentBuilder();
    }

    /**
     * DoubleCheck memoizes each factory, so every item this component injects shares one
     * presenter, one update observable, one lifecycle observable and one note type.
     */
    public final void initialize(SingleColumnScope singleColumnScope, SingleColumnDependency singleColumnDependency) {
        this.provideProductPresenterProvider = DoubleCheck.provider(PresenterProvider.create(singleColumnScope));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservableProvider.create(singleColumnScope));
        // The lifecycle observable comes from VolumeObservableProvider, which reads the module's
        // lifecycle observable.
        this.lifecycleObservableProvider = DoubleCheck.provider(VolumeObservableProvider.create(singleColumnScope));
        this.feedNoteTypeProvider = DoubleCheck.provider(StringProvider.create(singleColumnScope));
    }

    @Override
    public void inject(FollowNoteSingleColumnItem followNoteSingleColumnItem) {
        injectFollowNoteSingleColumnItem(followNoteSingleColumnItem);
    }

    public final FollowNoteSingleColumnItem injectFollowNoteSingleColumnItem(FollowNoteSingleColumnItem followNoteSingleColumnItem) {
        // Presenter binding comes first, then the base observables, then the item's own fields;
        // after the first injection each provider returns its cached value.
        PresenterBinder.bindPresenter(followNoteSingleColumnItem, this.provideProductPresenterProvider.get());
        BaseItemInjector.injectUpdateObservable(followNoteSingleColumnItem, (Observable) this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(followNoteSingleColumnItem, (Observable) this.lifecycleObservableProvider.get());
        // If the dependency returns a null event subject, this throws NullPointerException with
        // the given message, and the null is never injected.
        MineZoMembersInjector.injectActionObservable(followNoteSingleColumnItem, (PublishSubject) Preconditions.checkNotNull(this.component.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
        MineZoMembersInjector.injectHeader(followNoteSingleColumnItem, this.feedNoteTypeProvider.get());
        return followNoteSingleColumnItem;
    }
}
