/*
 * A Dagger component that wires the SameProp page. It wraps one factory per binding, all built
 * from a single SamePropModule, and injects a SamePropController and a SamePropRepository from
 * them. Builder requires the module, and the constructor runs initialize, so every provider exists
 * before either inject method is called. Each provider is memoized, so one component hands the
 * same presenter, repository, dialog and data objects to every injection it performs.
 */
package app.music.header.di2;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.capa.model.DislikeItem;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SameProp 页面 Dagger 组件.
 */
public final class DaggerMusicHeaderComponent implements SamePropBuilder.SamePropComponent {

    /**
     * Each of these is a DoubleCheck wrapper, so the module method behind it runs at most once per
     * component instance, on the first get().
     */
    public Provider<String> musicIdProvider;
    public Provider<SamePropDialog> samePropDialogProvider;
    public Provider<SamePropPresenter> presenterProvider;
    public Provider<SamePropRepository> repositoryProvider;
    public Provider<DislikeItem> musicInfoProvider;
    public Provider<SamePropTrackData> propProvider;
    public Provider<NoteDetailService> noteDetailServiceProvider;

    /**
     * 创建组件
     *
     * @param builder Module
     */
    public DaggerMusicHeaderComponent(SamePropBuilder.SamePropModule builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments does not matter, because each factory here only reads the
     * module and none depends on another provider.
     */
    public final void initialize(SamePropBuilder.SamePropModule module) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(module));
        this.samePropDialogProvider = DoubleCheck.provider(SamePropDialogFactory.create(module));
        this.musicIdProvider = DoubleCheck.provider(StringFactory.create(module));
        this.musicInfoProvider = DoubleCheck.provider(MusicInfoFactory.create(module));
        this.propProvider = DoubleCheck.provider(PropFactory.create(module));
        this.noteDetailServiceProvider = DoubleCheck.provider(NoteDetailServiceFactory.create(module));
    }

    @Override
    public void inject(SamePropController controller) {
        injectNoteDetail(controller);
    }

    @Override
    public void inject8(SamePropRepository repository) {
        injectRepositoryFields(repository);
    }

    /**
     * The controller gets the presenter first through PresenterBinder, then the repository,
     * dialog, prop id, DislikeItem model and track data. A null from any module method throws
     * NullPointerException from that factory's check at the first get().
     */
    public final SamePropController injectNoteDetail(SamePropController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        SamePropControllerInjector.injectRepository(instance, repositoryProvider.get());
        SamePropControllerInjector.injectDialog(instance, samePropDialogProvider.get());
        SamePropControllerInjector.injectPropId(instance, musicIdProvider.get());
        SamePropControllerInjector.injectSamePropModel(instance, musicInfoProvider.get());
        SamePropControllerInjector.injectTrackData(instance, propProvider.get());
        return instance;
    }

    /**
     * The repository is created elsewhere and passed in; the memoized provider gives every
     * repository this component injects the same NoteDetailService.
     */
    public final SamePropRepository injectRepositoryFields(SamePropRepository instance) {
        SamePropRepositoryInjector.injectNoteDetailService(instance, noteDetailServiceProvider.get());
        return instance;
    }

    /**
     * Dagger组件的 builder
     */
    public static final class Builder {
        public SamePropBuilder.SamePropModule module;

        public Builder module(SamePropBuilder.SamePropModule samePropModule) {
            // A null module is rejected at once with NullPointerException, instead of failing
            // later in build().
            this.module = Preconditions.checkNotNull(samePropModule);
            return this;
        }

        public SamePropBuilder.SamePropComponent build() {
            // This throws IllegalStateException if module() was never called.
            Preconditions.checkBuilderRequirement(module, SamePropBuilder.SamePropModule.class);
            return new DaggerMusicHeaderComponent(module);
        }
    }

}
