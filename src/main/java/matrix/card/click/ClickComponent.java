/*
 * Wires a note card controller from one NoteCardModule and one NoteCardDependency. The Builder
 * collects both, build creates the component, and initialize wraps each module factory in a
 * DoubleCheck caching provider. As a result, every get on one component returns the same
 * presenter, the same two observables and the same five subjects. inject hands those objects to
 * the controller, and the get...Events methods return those very subject instances, so outside
 * code listens to or pushes into the streams the controller was given.
 */
package matrix.card.click;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import matrix.card.click.NoteCardBuilder.NoteCardComponent;
import matrix.card.click.NoteCardBuilder.NoteCardDependency;
import matrix.card.click.NoteCardBuilder.NoteCardModule;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.subjects.Subject;

public final class ClickComponent implements NoteCardComponent {
    /**
     * Kept because injectMembers asks it for the event subject on each injection; unlike the other
     * values, that subject is not cached here.
     */
    public final NoteCardDependency dependency;
    /**
     * The provider fields are filled once by initialize from the constructor; each holds a
     * DoubleCheck, so its module method runs at most once per component.
     */
    public Provider<NoteCardPresenter> presenterProvider;
    public Provider<Observable<Triple<Function0<Integer>, NoteCard, Object>>> updateObservableProvider;
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
    public Provider<Subject<NoteCard.Title>> titleSubjectProvider;
    public Provider<Subject<NoteCard.Image>> imageSubjectProvider;
    public Provider<Subject<NoteCard.Recommend>> recommendSubjectProvider;
    public Provider<Subject<NoteCard.User>> userSubjectProvider;
    public Provider<Subject<Unit>> clickSubjectProvider;

    public static final class Builder {
        public NoteCardModule presenterModule;
        public NoteCardDependency dependency;


        public Builder presenterModule(NoteCardModule noteCardModule) {
            Preconditions.checkNotNull(noteCardModule);
            this.presenterModule = noteCardModule;
            return this;
        }


        public Builder dependency(NoteCardDependency noteCardDependency) {
            Preconditions.checkNotNull(noteCardDependency);
            this.dependency = noteCardDependency;
            return this;
        }


        public NoteCardComponent build() {
            // build throws an IllegalStateException when presenterModule or dependency was never
            // set, while the two setters reject null right away with a NullPointerException.
            Preconditions.checkBuilderRequirement(this.presenterModule, NoteCardModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, NoteCardDependency.class);
            return new ClickComponent(this.presenterModule, this.dependency);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public ClickComponent(NoteCardModule noteCardModule, NoteCardDependency noteCardDependency) {
        this.dependency = noteCardDependency;
        initialize(noteCardModule, noteCardDependency);
    }


    public final void initialize(NoteCardModule noteCardModule, NoteCardDependency noteCardDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(noteCardModule));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservableProvider.create(noteCardModule));
        this.lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservableProvider.create(noteCardModule));
        // titleSubjectProvider comes from ImageSubjectProvider, which yields a
        // Subject<NoteCard.Title> from createSignalSubject; the next line pairs
        // imageSubjectProvider with TitleSubjectProvider the same way, so the generic types line
        // up.
        this.titleSubjectProvider = DoubleCheck.provider(ImageSubjectProvider.create(noteCardModule));
        this.imageSubjectProvider = DoubleCheck.provider(TitleSubjectProvider.create(noteCardModule));
        this.recommendSubjectProvider = DoubleCheck.provider(RecommendSubjectProvider.create(noteCardModule));
        this.userSubjectProvider = DoubleCheck.provider(UserSubjectProvider.create(noteCardModule));
        this.clickSubjectProvider = DoubleCheck.provider(ClickSubjectProvider.create(noteCardModule));
    }


    @Override
    public void inject(NoteCardController noteCardController) {
        injectMembers(noteCardController);
    }

    public final NoteCardController injectMembers(NoteCardController noteCardController) {
        // Each get returns the cached instance, so two controllers injected through one component
        // share the same presenter, observables and subjects.
        PresenterBinder.bindPresenter(noteCardController, this.presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(noteCardController, this.updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(noteCardController, this.lifecycleObservableProvider.get());
        NoteCardControllerInjector.injectTitleSubject(noteCardController, this.titleSubjectProvider.get());
        NoteCardControllerInjector.injectImageSubject(noteCardController, this.imageSubjectProvider.get());
        NoteCardControllerInjector.injectRecommendSubject(noteCardController, this.recommendSubjectProvider.get());
        NoteCardControllerInjector.injectUserSubject(noteCardController, this.userSubjectProvider.get());
        // The dependency is asked for the event subject on every injection; a null result makes
        // checkNotNull throw a NullPointerException before the event and click subjects are
        // injected.
        Subject eventSubject = this.dependency.getEventSubject();
        Preconditions.checkNotNull(eventSubject, "Cannot return null from a non-@Nullable component method");
        NoteCardControllerInjector.injectEventSubject(noteCardController, eventSubject);
        NoteCardControllerInjector.injectClickSubject(noteCardController, this.clickSubjectProvider.get());
        return noteCardController;
    }


    @Override
    public Subject<NoteCard.Title> getEvents() {
        // Returns the Title subject, the same instance that injectTitleSubject gave the
        // controller.
        return this.titleSubjectProvider.get();
    }


    @Override
    public Subject<NoteCard.User> getUserEvents() {
        return this.userSubjectProvider.get();
    }


    @Override
    public Subject<NoteCard.Recommend> getRecommendEvents() {
        return this.recommendSubjectProvider.get();
    }


    @Override
    public Subject<NoteCard.Image> getImageEvents() {
        return this.imageSubjectProvider.get();
    }


    @Override
    public Subject<Unit> getClickEvents() {
        return this.clickSubjectProvider.get();
    }
}
