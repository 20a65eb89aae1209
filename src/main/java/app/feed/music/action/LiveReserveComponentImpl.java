/*
 * Dagger component that gives a LiveReserveFragment its presenter, note feed, status observer,
 * activity, dialog and MusicHeaderRepository, all taken from one MusicModule. The Builder must
 * receive a module before build(), which creates the component and runs initialize once.
 * initialize wraps each module-backed factory in DoubleCheck. inject delegates to injectMembers,
 * which binds the presenter and then writes the five fields through LiveReserveInjector.
 */
package app.feed.music.action;

import androidx.fragment.app.FragmentActivity;

import lorvodex.lifecycle.linker.PresenterBinder;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.music.MusicDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observer;

public final class LiveReserveComponentImpl implements MusicBuilder.MusicComponent {
    public Provider<FragmentActivity> activityProvider;
    public Provider<MusicDialog> musicDialogProvider;
    public Provider<NoteFeed> noteFeedProvider;
    public Provider<MusicHeaderPresenter> presenterProvider;
    public Provider<Observer<LiveReserveFragment.DialogMusicStatus>> subjectProvider;
    public Provider<MusicHeaderRepository> stateProvider;

    public static final class Builder {
        public MusicBuilder.MusicModule module;

        public Builder() {
        }

        public MusicBuilder.MusicComponent build() {
            // build() throws an IllegalStateException if setModule was never called.
            Preconditions.checkBuilderRequirement(this.module, MusicBuilder.MusicModule.class);
            return new LiveReserveComponentImpl(this.module);
        }

        public Builder setModule(MusicBuilder.MusicModule module) {
            // A null module is rejected here, at set time, rather than later at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    public LiveReserveComponentImpl(MusicBuilder.MusicModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories are only wrapped here, not invoked, so no module method runs during construction.
     * DoubleCheck calls each one on its first get() and returns that same object afterwards. The
     * six providers do not depend on each other, so their order does not matter.
     */
    public final void initialize(MusicBuilder.MusicModule builder) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(builder));
        this.noteFeedProvider = DoubleCheck.provider(NoteFeedProvider.create(builder));
        this.subjectProvider = DoubleCheck.provider(SubjectProvider.create(builder));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(builder));
        this.musicDialogProvider = DoubleCheck.provider(MusicDialogProvider.create(builder));
        this.stateProvider = DoubleCheck.provider(LiveStateProvider.create(builder));
    }

    @Override
    public void inject(LiveReserveFragment liveReserveFragment) {
        injectMembers(liveReserveFragment);
    }

    /**
     * Because every provider is DoubleCheck-scoped, injecting two fragments with one component
     * hands both the same presenter, dialog and other objects. Returns the fragment it was given.
     */
    public final LiveReserveFragment injectMembers(LiveReserveFragment liveReserveFragment) {
        // The presenter is bound before any field is written; a null from any provider has already
        // been rejected inside its factory.
        PresenterBinder.bindPresenter(liveReserveFragment, this.presenterProvider.get());
        LiveReserveInjector.injectFeed(liveReserveFragment, this.noteFeedProvider.get());
        LiveReserveInjector.injectSubject(liveReserveFragment, this.subjectProvider.get());
        LiveReserveInjector.injectActivity(liveReserveFragment, this.activityProvider.get());
        LiveReserveInjector.injectDialog(liveReserveFragment, this.musicDialogProvider.get());
        LiveReserveInjector.injectState(liveReserveFragment, this.stateProvider.get());
        return liveReserveFragment;
    }
}
