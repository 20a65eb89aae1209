/*
 * Builds the note detail page's dependency graph from two inputs. A NoteDetailModule creates the
 * page-scoped objects, and a NoteDetailDependencies parent supplies the activity, the args store,
 * the event subject and the title-bar flag. The constructor runs initialize, which wraps every
 * module factory in DoubleCheck, so each provider yields one instance for the life of the
 * component. The accessors return a scoped instance or a parent value under the names the child
 * dependencies use. The inject methods place those same instances into a fragment, a presenter or
 * a repository. Instances are created through Builder, which needs both inputs.
 */
package app.notedetail.di2;

import app.calendar.reminder.Stopwatch;
import app.feed.tracking2.DoubleClickGuideManager;
import app.notedetail.args.NoteDetailArgs;
import app.notedetail.content.inject.NoteDetailRepositoryMembersInjector;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailComponent;
import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailDependencies;
import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import app.core.exposure.ExposureTracker;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerNoteDetailComponentImpl implements NoteDetailComponent {
    /**
     * The parent is not cached per value. Every accessor that goes through it calls the parent
     * again and null-checks the result.
     */
    public final NoteDetailDependencies component;
    /**
     * Every provider field is null until initialize runs in the constructor. After that, each one
     * creates its object on the first get and returns that same object afterwards.
     */
    public Provider<DoubleClickGuideManager> feedHelperProvider;
    public Provider<NoteDetailRepository> repositoryProvider;
    public Provider<NoteDetailContentPresenter> presenterProvider;
    public Provider<MultiTypeAdapter> adapterProvider;
    /**
     * Yields the Stopwatch from StopwatchFactory. The fragment and the presenter both receive it
     * as their comment-consume tracker.
     */
    public Provider<Stopwatch> argsProvider;
    /**
     * Comes from SubjectStringFactory and is handed out by getNoteIdSubject and the fragment's
     * strong-guide click.
     */
    public Provider<io.reactivex.subjects.PublishSubject<String>> stringSubjectProvider;
    /**
     * Comes from SubjectPresenterFactory's provideRefreshSubject. It is handed out by
     * getLikeSubject and the fragment's weak-guide show.
     */
    public Provider<io.reactivex.subjects.PublishSubject<kotlin.Unit>> refreshSubjectProvider;
    public Provider<io.reactivex.subjects.PublishSubject<kotlin.Unit>> closeSubjectProvider;
    public Provider<io.reactivex.subjects.PublishSubject<kotlin.Unit>> commentSubjectProvider;
    /**
     * Comes from KvFactory and is read only by injectRepositoryMembers.
     */
    public Provider<ExposureTracker> kvProvider;

    /**
     * initialize reads only the module, so the parent is just stored here for later calls.
     */
    public DaggerNoteDetailComponentImpl(NoteDetailModule noteDetailModule, NoteDetailDependencies noteDetailDependencies) {
        this.component = noteDetailDependencies;
        initialize(noteDetailModule, noteDetailDependencies);
    }

    public static Builder builder() {
        return new DaggerNoteDetailComponentImpl.Builder();
    }

    /**
     * A null from the parent throws NullPointerException at the call that asked for the value, not
     * when the component is built.
     */
    private io.reactivex.subjects.ReplaySubject<Object> events() {
        return (io.reactivex.subjects.ReplaySubject) Preconditions.checkNotNull(this.component.getEventSubject(), "Cannot return null from a non-@Nullable component method");
    }

    private NoteDetailArgs args() {
        return Preconditions.checkNotNull(this.component.getNoteDetailStore(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Passes the parent's isEnabled value through with no null check, since it is a primitive.
     */
    @Override
    public boolean isTitleBarShown() {
        return this.component.isEnabled();
    }

    // The page's event stream, under the name each child dependency reads it by.
    @Override
    public io.reactivex.subjects.ReplaySubject<Object> getEventBus() {
        return events();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> getEventSource() {
        return events();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> eventSubject() {
        return events();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> provideEvents() {
        return events();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> eventStream() {
        return events();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> getActionObservable() {
        return events();
    }

    // The page's args, under the name each child dependency reads them by.
    @Override
    public NoteDetailArgs getNoteDetailArgs() {
        return args();
    }

    @Override
    public NoteDetailArgs getRouter() {
        return args();
    }

    @Override
    public NoteDetailArgs commentTracker() {
        return args();
    }

    @Override
    public NoteDetailArgs getDataStore() {
        return args();
    }

    @Override
    public NoteDetailArgs provideRepositoryEvents() {
        return args();
    }

    @Override
    public NoteDetailArgs stateHolder() {
        return args();
    }

    /**
     * Order does not matter here because each factory holds only the module and reads no other
     * provider.
     */
    public final void initialize(NoteDetailModule noteDetailModule, NoteDetailDependencies noteDetailDependencies) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(noteDetailModule));
        this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(noteDetailModule));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(noteDetailModule));
        this.feedHelperProvider = DoubleCheck.provider(FeedHelperFactory.create(noteDetailModule));
        this.argsProvider = DoubleCheck.provider(StopwatchFactory.create(noteDetailModule));
        this.stringSubjectProvider = DoubleCheck.provider(SubjectStringFactory.create(noteDetailModule));
        this.refreshSubjectProvider = DoubleCheck.provider(SubjectPresenterFactory.create(noteDetailModule));
        this.closeSubjectProvider = DoubleCheck.provider(CloseSubjectFactory.create(noteDetailModule));
        this.commentSubjectProvider = DoubleCheck.provider(CommentSubjectFactory.create(noteDetailModule));
        this.kvProvider = DoubleCheck.provider(KvFactory.create(noteDetailModule));
    }

    @Override
    public void inject(NoteDetailFragment noteDetailFragment) {
        injectFragmentMembers(noteDetailFragment);
    }

    @Override
    public void injectRepository(NoteDetailRepository noteDetailRepository) {
        injectRepositoryMembers(noteDetailRepository);
    }

    /**
     * One scoped repository under each child's name for it.
     */
    @Override
    public NoteDetailRepository getRepository() {
        return this.repositoryProvider.get();
    }

    @Override
    public NoteDetailRepository repository() {
        return this.repositoryProvider.get();
    }

    @Override
    public NoteDetailRepository noteRepository() {
        return this.repositoryProvider.get();
    }

    /**
     * getTitleBarStream and getTracker return the single DoubleClickGuideManager that is also
     * injected into the fragment and the presenter.
     */
    @Override
    public DoubleClickGuideManager getTitleBarStream() {
        return this.feedHelperProvider.get();
    }

    @Override
    public DoubleClickGuideManager getTracker() {
        return this.feedHelperProvider.get();
    }

    @Override
    public XhsActivity getActivity() {
        // Repeats the parent null check on each call, the same way the private helpers do.
        return Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The comment guide's streams, as the fragment gets them: strong-guide click (the guide's
     * input text), weak-guide show, guide dismiss; the engage bar also gets the guide-shown one.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<String> getNoteIdSubject() {
        return (io.reactivex.subjects.PublishSubject) this.stringSubjectProvider.get();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> getLikeSubject() {
        return (io.reactivex.subjects.PublishSubject) this.refreshSubjectProvider.get();
    }

    /**
     * getRefreshSubject and refreshSubject return one shared instance, which is also the
     * fragment's guide-dismiss subject. A value pushed through either one reaches the fragment's
     * subscribers.
     */
    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> getRefreshSubject() {
        return (io.reactivex.subjects.PublishSubject) this.closeSubjectProvider.get();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> refreshSubject() {
        return (io.reactivex.subjects.PublishSubject) this.closeSubjectProvider.get();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> getCollectSubject() {
        return (io.reactivex.subjects.PublishSubject) this.commentSubjectProvider.get();
    }

    @Override
    public void injectPresenter(NoteDetailContentPresenter noteDetailContentPresenter) {
        injectPresenterMembers(noteDetailContentPresenter);
    }

    /**
     * Sets only the ExposureTracker, and every repository injected by this component receives the
     * same tracker instance.
     */
    public final NoteDetailRepository injectRepositoryMembers(NoteDetailRepository noteDetailRepository) {
        NoteDetailRepositoryMembersInjector.injectRepository(noteDetailRepository, this.kvProvider.get());
        return noteDetailRepository;
    }

    /**
     * Calls get on each provider, so the first fragment injection creates any of the presenter,
     * adapter, repository, guide manager, stopwatch and three subjects not yet requested; later
     * injections reuse them.
     */
    public final NoteDetailFragment injectFragmentMembers(NoteDetailFragment noteDetailFragment) {
        PresenterBinder.bindPresenter(noteDetailFragment, this.presenterProvider.get());
        // The parent's activity, args store and event subject are fetched and null-checked
        // directly here rather than through the private helpers, with the same effect.
        DetailControllerInjector.injectActivity(noteDetailFragment, Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
        DetailControllerInjector.injectArguments(noteDetailFragment, Preconditions.checkNotNull(this.component.getNoteDetailStore(), "Cannot return null from a non-@Nullable component method"));
        DetailControllerInjector.injectActionObservable(noteDetailFragment, (io.reactivex.subjects.ReplaySubject) Preconditions.checkNotNull(this.component.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailInjector.injectAdapter(noteDetailFragment, this.adapterProvider.get());
        NoteDetailInjector.injectRepository(noteDetailFragment, this.repositoryProvider.get());
        NoteDetailInjector.injectDoubleClickLikeGuideManager(noteDetailFragment, this.feedHelperProvider.get());

        // The presenter gets the same stopwatch in injectPresenterMembers, so one timer instance
        // is shared by both.
        NoteDetailInjector.injectCommentConsumeTrackUtil(noteDetailFragment, this.argsProvider.get());
        // These three subjects are singletons, so emissions from the fragment reach every other
        // holder of the same provider. The comment subject is not injected here; only
        // getCollectSubject (the engage bar's guide-shown stream) exposes it.
        NoteDetailInjector.injectCommentStrongGuideClick(noteDetailFragment, (io.reactivex.subjects.PublishSubject) this.stringSubjectProvider.get());
        NoteDetailInjector.injectCommentWeakGuideShow(noteDetailFragment, (io.reactivex.subjects.PublishSubject) this.refreshSubjectProvider.get());
        NoteDetailInjector.injectCommentGuideDismiss(noteDetailFragment, (io.reactivex.subjects.PublishSubject) this.closeSubjectProvider.get());
        return noteDetailFragment;
    }

    /**
     * Gives the presenter the same adapter, repository, guide manager and stopwatch as the
     * fragment, plus the parent's activity and args. It receives none of the subjects.
     */
    public final NoteDetailContentPresenter injectPresenterMembers(NoteDetailContentPresenter noteDetailContentPresenter) {
        NoteDetailContentMembersInjector.injectActivity(noteDetailContentPresenter, Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailContentMembersInjector.injectPresenterHelper(noteDetailContentPresenter, Preconditions.checkNotNull(this.component.getNoteDetailStore(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailContentMembersInjector.injectAdapter(noteDetailContentPresenter, this.adapterProvider.get());
        NoteDetailContentMembersInjector.injectRepository(noteDetailContentPresenter, this.repositoryProvider.get());
        NoteDetailContentMembersInjector.injectDataHelper(noteDetailContentPresenter, this.feedHelperProvider.get());
        NoteDetailContentMembersInjector.injectCommentConsumeTrackUtil(noteDetailContentPresenter, this.argsProvider.get());
        return noteDetailContentPresenter;
    }

    /**
     * Each setter rejects null straight away. build throws IllegalStateException if either input
     * was never set.
     */
    public static final class Builder {
        public NoteDetailDependencies dependencyHolder;
        public NoteDetailModule moduleHolder;

        public NoteDetailComponent build() {
            Preconditions.checkBuilderRequirement(this.moduleHolder, NoteDetailModule.class);
            Preconditions.checkBuilderRequirement(this.dependencyHolder, NoteDetailDependencies.class);
            return new DaggerNoteDetailComponentImpl(this.moduleHolder, this.dependencyHolder);
        }

        public Builder() {
        }

        public Builder componentModule(NoteDetailModule noteDetailModule) {
            this.moduleHolder = Preconditions.checkNotNull(noteDetailModule);
            return this;
        }

        public Builder parentComponent(NoteDetailDependencies noteDetailDependencies) {
            this.dependencyHolder = Preconditions.checkNotNull(noteDetailDependencies);
            return this;
        }
    }
}
