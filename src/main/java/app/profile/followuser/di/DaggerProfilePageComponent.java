/*
 * Wires a profile page's user info fragment and its UserInfoRepository. Builder collects the
 * module and the dependency, and the constructor stores the dependency and then runs initialize,
 * so every provider field is set before any getter or inject call reads it. inject and injectView
 * hand off to injectTarget and injectModel. The fragment gets its event, unit and long subjects
 * from the same cached providers that getEventSubject and getUnitSubject read, so the fragment and
 * the other users of this component share one instance of each stream.
 */
package app.profile.followuser.di;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.profile.followuser.di.ProfilePageBuilder.DislikeComponent;
import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import app.profile.followuser.di.ProfilePageBuilder.DislikeView2;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.profile.followuser.di.repo.UserInfoRepository;
import app.profile.followuser.di.repo.UserInfoRepositoryInjector;
import app.profile.followuser.di.update.UserInfoUpdate;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.minezo.model.FeedModel;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import profile.repo.UserRepository;

/**
 * Component that builds its values from a module and a dependency object. Each module-backed value
 * is wrapped in DoubleCheck, so it is created once and then reused. Values taken from the
 * dependency are fetched again on every call and checked for null.
 */
public final class DaggerProfilePageComponent implements DislikeComponent {
    /**
     * These fields stay null until initialize runs in the constructor; none of them is read before
     * that.
     */
    public Provider<Observable<Integer>> intObservableProvider;
    public Provider<PublishSubject<Long>> longSubjectProvider;
    /**
     * The constructor sets this before initialize. Every getter backed by the dependency reads it
     * on each call instead of caching.
     */
    public final DislikeView2 dependency;
    public Provider<PublishSubject<NoteNumChangeEvent>> eventSubjectProvider;
    public Provider<FeedModel> feedRepoProvider;
    public Provider<ProfilePageRenderer> presenterProvider;
    public Provider<UserRepository> repoProvider;
    public Provider<BehaviorSubject<UserInfoUpdate>> subjectProvider;
    public Provider<PublishSubject<Unit>> unitSubjectProvider;

    /**
     * Neither argument is null-checked here. Only Builder rejects null or missing values.
     */
    public DaggerProfilePageComponent(DislikeDependency dislikeModule, DislikeView2 dependency) {
        this.dependency = dependency;
        initialize(dislikeModule, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(DislikeDependency dislikeModule, DislikeView2 dependency) {
        // DoubleCheck caches the first value the module returns. Later get() calls return that
        // same subject or object instead of calling the module again.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(dislikeModule));
        this.eventSubjectProvider = DoubleCheck.provider(EventSubjectProvider.create(dislikeModule));
        this.unitSubjectProvider = DoubleCheck.provider(UnitSubjectProvider.create(dislikeModule));
        this.longSubjectProvider = DoubleCheck.provider(LongSubjectProvider.create(dislikeModule));
        this.subjectProvider = DoubleCheck.provider(SubjectProvider.create(dislikeModule));
        this.intObservableProvider = DoubleCheck.provider(IntObservableProvider.create(dislikeModule));
        this.repoProvider = DoubleCheck.provider(RepoProvider.create(dislikeModule));
        this.feedRepoProvider = DoubleCheck.provider(FeedModelProvider.create(dislikeModule));
    }

    /**
     * Fills the fragment's fields from the providers and the dependency. Any null from the
     * dependency fails fast with a NullPointerException before the fragment is used.
     */
    public final UserInfoFragment injectTarget(UserInfoFragment userInfoFragment) {
        // The presenter comes from a DoubleCheck provider, so a second inject call binds the same
        // presenter instance again.
        PresenterBinder.bindPresenter(userInfoFragment, this.presenterProvider.get());
        UserInfoRepository model = this.dependency.getModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable component method");
        UserInfoFragmentInjector.setUserInfoRepo(userInfoFragment, model);
        // The source id is read from the dependency on each inject and is null-checked before the
        // injector gets it.
        String sourceId = this.dependency.getSourceId();
        Preconditions.checkNotNull(sourceId, "Cannot return null from a non-@Nullable component method");
        UserInfoFragmentInjector.setUserId(userInfoFragment, sourceId);
        // This is the same event subject that getEventSubject returns, so events sent through
        // either one reach the same subscribers.
        UserInfoFragmentInjector.setEventSubject(userInfoFragment, this.eventSubjectProvider.get());
        XhsFragment fragment = this.dependency.getFragment();
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable component method");
        UserInfoFragmentInjector.setFragment(userInfoFragment, fragment);
        // The unit and timestamp subjects are likewise cached, so the fragment and this
        // component's getters hand out identical instances.
        UserInfoFragmentInjector.setPublishSubject(userInfoFragment, this.unitSubjectProvider.get());
        UserInfoFragmentInjector.setTimestampSubject(userInfoFragment, this.longSubjectProvider.get());
        return userInfoFragment;
    }

    /**
     * Sets the repository's user repo and feed model. Because of DoubleCheck, these are the same
     * instances as everywhere else in this component.
     */
    public final UserInfoRepository injectModel(UserInfoRepository userInfoRepository) {
        // The user repo and feed model are module-provided singletons within this component, so
        // every repository injected here shares them.
        UserInfoRepositoryInjector.setUserRepo(userInfoRepository, this.repoProvider.get());
        UserInfoRepositoryInjector.setFeedModel(userInfoRepository, this.feedRepoProvider.get());
        return userInfoRepository;
    }

    @Override
    public XhsFragment getFragment() {
        // This is fetched again on each call, so if the dependency starts returning another
        // fragment, the next call returns that new fragment.
        XhsFragment fragment = this.dependency.getFragment();
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable component method");
        return fragment;
    }

    @Override
    public UserInfoRepository getModel() {
        UserInfoRepository model = this.dependency.getModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable component method");
        return model;
    }

    @Override
    public PageSource getSettings() {
        // Settings are not cached. A null from the dependency throws NullPointerException here.
        PageSource settings = this.dependency.getSettings();
        Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable component method");
        return settings;
    }

    public String getSourceId() {
        String sourceId = this.dependency.getSourceId();
        Preconditions.checkNotNull(sourceId, "Cannot return null from a non-@Nullable component method");
        return sourceId;
    }

    @Override
    public PublishSubject<NoteNumChangeEvent> getEventSubject() {
        // The first call creates the subject through the module, and later calls return that
        // cached instance.
        return this.eventSubjectProvider.get();
    }

    public String getUserId() {
        // User id, nickname and source id all come from the dependency, and each is null-checked
        // on every call.
        String userId = this.dependency.getUserId();
        Preconditions.checkNotNull(userId, "Cannot return null from a non-@Nullable component method");
        return userId;
    }

    public String getNickname() {
        String nickname = this.dependency.getNickname();
        Preconditions.checkNotNull(nickname, "Cannot return null from a non-@Nullable component method");
        return nickname;
    }

    @Override
    public PublishSubject<Unit> getUnitSubject() {
        return this.unitSubjectProvider.get();
    }

    @Override
    public PublishSubject<XhsFragmentInPager.PagerEvent> getPagerEvents() {
        PublishSubject<XhsFragmentInPager.PagerEvent> pagerEvents = this.dependency.getPagerEvents();
        Preconditions.checkNotNull(pagerEvents, "Cannot return null from a non-@Nullable component method");
        return pagerEvents;
    }

    @Override
    public Observable<Integer> getIntObservable() {
        // The observable is created once by the module, so each subscriber attaches to the same
        // stream.
        return this.intObservableProvider.get();
    }

    public String getNoteId() {
        // Unlike the other dependency getters, this one does no null check, so a null note id
        // reaches the caller unchanged.
        return this.dependency.getNoteId();
    }

    public String getPinNoteIds() {
        // Like getNoteId, this passes the dependency's value through without a null check.
        return this.dependency.getPinNoteIds();
    }

    public String getSourcePage() {
        String sourcePage = this.dependency.getSourcePage();
        Preconditions.checkNotNull(sourcePage, "Cannot return null from a non-@Nullable component method");
        return sourcePage;
    }

    /**
     * Returns the same cached subject as getUnitSubject, because both read from
     * unitSubjectProvider.
     */
    public PublishSubject<Unit> getVoidSubject() {
        return this.unitSubjectProvider.get();
    }

    /**
     * This is a cached BehaviorSubject, so a subscriber that joins late first gets the last
     * UserInfoUpdate sent.
     */
    public BehaviorSubject<UserInfoUpdate> getActionSubject() {
        return this.subjectProvider.get();
    }

    /**
     * Behaves the same as getModel: the model is read from the dependency and checked for null on
     * each call.
     */
    public UserInfoRepository provideModel() {
        UserInfoRepository model = this.dependency.getModel();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable component method");
        return model;
    }

    /**
     * Both the module and the dependency must be set before build(). A setter given null throws at
     * once, and build() throws if either one was never set.
     */
    public static final class Builder {
        public DislikeDependency dislikeModule;
        public DislikeView2 dependency;

        public Builder() {
        }

        public Builder module(DislikeDependency dislikeModule) {
            // A null module throws NullPointerException here at once, before build is reached.
            Preconditions.checkNotNull(dislikeModule);
            this.dislikeModule = dislikeModule;
            return this;
        }

        public Builder dependency(DislikeView2 dependency) {
            // A null dependency throws NullPointerException at once, the same way the module
            // setter does.
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        public DislikeComponent build() {
            // If the module was never set, checkBuilderRequirement throws IllegalStateException
            // naming DislikeDependency. The next line does the same check for DislikeView2.
            Preconditions.checkBuilderRequirement(this.dislikeModule, DislikeDependency.class);
            Preconditions.checkBuilderRequirement(this.dependency, DislikeView2.class);
            return new DaggerProfilePageComponent(this.dislikeModule, this.dependency);
        }
    }

    @Override
    public void inject(UserInfoFragment userInfoFragment) {
        // The fragment that injectTarget returns is dropped here; the caller already holds the
        // same object.
        injectTarget(userInfoFragment);
    }

    @Override
    public void injectView(UserInfoRepository userInfoRepository) {
        // This sets only the user repo and feed model. The repository's own state, such as its
        // userId and updates subject, is left as it was.
        injectModel(userInfoRepository);
    }
}
