package app.collection.inject;

import android.view.View;

import lorvodex.lifecycle.linker.PresenterBinder;
import feedback.type.CommonFeedbackChannel;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.portfolio.tracking.CollectionRepository;
import app.portfolio.tracking.CollectionRepositoryInjector;
import app.collection.inject.CollectionNoteListBuilder.CollectionNoteListComponent;
import app.collection.inject.CollectionNoteListBuilder.CollectionNoteListModule;
import collection.inject.binder.CollectionItemBinder;
import collection.inject.binder.EmptyItemBinder;
import feedback.type.AdsTrackParams;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.collection.CollectionService;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import kotlin.Triple;

/**
 * Dagger-style component for the collection note list. All providers are built once from a single
 * module, and each is wrapped in DoubleCheck. As a result, every binding is a per-component
 * singleton: the controller, the presenter and the binders all see the same subjects and binders.
 */
public final class DaggerCollectionNoteListBuilder_CollectionNoteListComponent implements CollectionNoteListComponent {
    public Provider<CollectionNoteListPresenter> presenterProvider;

    public Provider<XhsActivity> activityProvider;

    public Provider<CollectionRepository> controllerProvider;

    public Provider<CollectionItemBinder> titleBinderProvider;

    public Provider<String> sourceProvider;

    public Provider<String> pageIdProvider;

    public Provider<PublishSubject<CollectionItemSubjectEvent>> CollectionItemSubjectEventProvider;

    public Provider<PublishSubject<AdsTrackParams>> provideCollectionEventSubjectProvider;

    public Provider<Boolean> closeCompleteProvider;

    public Provider<PublishSubject<DisInclineEvent>> PublishSubjectProvider;

    public Provider<Boolean> closeCompleteProvider2;

    public Provider<PublishSubject<Boolean>> Boolean2Provider;

    public Provider<PublishSubject<CollectionItemSubjectEvent>> CollectionItemSubjectEventProvider2;

    public Provider<PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>> provideViewEventSubjectProvider;

    public Provider<CommonFeedbackChannel> repositoryProvider;

    public Provider<CollectionService> collectionServiceProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    public Provider<EmptyItemBinder> emptyBinderProvider;

    public DaggerCollectionNoteListBuilder_CollectionNoteListComponent(CollectionNoteListModule module) {
        this.initialize(module);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor, before any inject or getter call. Every provider field is
     * null until this method returns.
     */
    public final void initialize(final CollectionNoteListModule module) {
        Factory<CollectionNoteListPresenter> p = PresenterProvider.create(module);
        this.presenterProvider = DoubleCheck.provider(p);

        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));

        this.controllerProvider = DoubleCheck.provider(CollectionRepositoryProvider.create(module));

        // titleBinderProvider is shared by the feed controller and the list presenter. DoubleCheck
        // hands both of them the same CollectionItemBinder, so clicks the presenter's adapter
        // wires up reach the controller's clickSubject.
        this.titleBinderProvider = DoubleCheck.provider(ViewStateProvider.create(module));

        this.sourceProvider = DoubleCheck.provider(StringProvider.create(module));

        this.pageIdProvider = DoubleCheck.provider(ToolbarTitleProvider.create(module));

        this.CollectionItemSubjectEventProvider = DoubleCheck.provider(ItemClickSubjectProvider.create(module));

        this.provideCollectionEventSubjectProvider = DoubleCheck.provider(NoteEventSubjectProvider.create(module));

        // Despite its name, this field holds the Boolean from DescLimitFlagProvider.
        // isExpanded reads from it.
        this.closeCompleteProvider = DoubleCheck.provider(DescLimitFlagProvider.create(module));

        this.PublishSubjectProvider = DoubleCheck.provider(CollectionEventSubjectProvider.create(module));

        // Holds the name-limit flag that isAutoPlay returns. Keep it distinct from
        // closeCompleteProvider: swapping the two would silently exchange the flags.
        this.closeCompleteProvider2 = DoubleCheck.provider(NameLimitFlagProvider.create(module));

        this.Boolean2Provider = DoubleCheck.provider(BooleanSubjectProvider.create(module));

        // This is a second, separate event subject of the same type as
        // CollectionItemSubjectEventProvider. getLongClickEventSubject returns this one, and
        // getClickEventSubject returns the other, so emitting on one is never seen by subscribers
        // of the other.
        this.CollectionItemSubjectEventProvider2 = DoubleCheck.provider(ActionSubjectProvider.create(module));

        this.provideViewEventSubjectProvider = DoubleCheck.provider(ViewEventSubjectProvider.create(module));

        this.repositoryProvider = DoubleCheck.provider(EventModelProvider.create(module));

        this.collectionServiceProvider = DoubleCheck.provider(CollectionServiceProvider.create(module));

        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));

        this.emptyBinderProvider = DoubleCheck.provider(EmptyBinderProvider.create(module));
    }

    @Override
    public void inject(CollectionPage collectionFeedController) {
        injectCollectionFeedController(collectionFeedController);
    }

    @Override
    public void injectRepository(CollectionRepository collectionController) {
        injectCollectionController(collectionController);
    }

    @Override
    public void injectPresenter(CollectionNoteListPresenter collectionNoteListPresenter) {
        injectCollectionNoteListPresenter(collectionNoteListPresenter);
    }

    @Override
    public PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> getTouchEventSubject() {
        return provideViewEventSubjectProvider.get();
    }

    @Override
    public PublishSubject<DisInclineEvent> getActionSubject() {
        return PublishSubjectProvider.get();
    }

    @Override
    public boolean isExpanded() {
        // The cast unboxes the Boolean. A null from the module would throw NullPointerException
        // here.
        return (boolean) closeCompleteProvider.get();
    }

    @Override
    public PublishSubject<CollectionItemSubjectEvent> getLongClickEventSubject() {
        return CollectionItemSubjectEventProvider2.get();
    }

    @Override
    public PublishSubject<Boolean> getEnabledSubject() {
        return Boolean2Provider.get();
    }

    @Override
    public PublishSubject<CollectionItemSubjectEvent> getClickEventSubject() {
        return CollectionItemSubjectEventProvider.get();
    }

    @Override
    public boolean isAutoPlay() {
        // Unboxes the Boolean. A null from the module would throw NullPointerException.
        return (boolean) closeCompleteProvider2.get();
    }

    @Override
    public PublishSubject<AdsTrackParams> getChangeSubject() {
        return provideCollectionEventSubjectProvider.get();
    }

    @Override
    public CommonFeedbackChannel getNoteRepository() {
        return repositoryProvider.get();
    }

    /**
     * Fills every injected member of the controller, presenter first. Each get() returns the
     * component's cached instance, so repeated injections share state rather than creating new
     * objects.
     */
    public final CollectionPage injectCollectionFeedController(CollectionPage instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        CollectionNoteControllerInjector.injectActivity(instance, activityProvider.get());
        // The repository member is filled from controllerProvider, not repositoryProvider.
        // repositoryProvider supplies the CommonFeedbackChannel returned by getNoteRepository.
        CollectionNoteControllerInjector.injectRouter(instance, controllerProvider.get());
        CollectionNoteControllerInjector.injectActionSubject(instance, titleBinderProvider.get());
        CollectionNoteControllerInjector.injectCollectionId(instance, sourceProvider.get());
        CollectionNoteControllerInjector.injectCollectionName(instance, pageIdProvider.get());
        CollectionNoteControllerInjector.injectItemSubject(instance, CollectionItemSubjectEventProvider.get());
        CollectionNoteControllerInjector.injectDisIncline(instance, PublishSubjectProvider.get());
        CollectionNoteControllerInjector.injectViewClickSubject(instance, provideViewEventSubjectProvider.get());
        return instance;
    }

    /**
     * The adapter and binders come from singleton providers. Injecting a second presenter from the
     * same component would make it share the same adapter.
     */
    public final CollectionNoteListPresenter injectCollectionNoteListPresenter(
            CollectionNoteListPresenter instance) {
        CollectionNoteListPresenterInjector.injectMultiTypeAdapter(instance, adapterProvider.get());

        CollectionNoteListPresenterInjector.injectTitleBinder(instance, titleBinderProvider.get());

        CollectionNoteListPresenterInjector.injectEmptyBinder(instance, emptyBinderProvider.get());
        return instance;
    }

    public final CollectionRepository injectCollectionController(
            CollectionRepository instance) {
        CollectionRepositoryInjector.injectCollectionService(instance, collectionServiceProvider.get());
        return instance;
    }

    public static final class Builder {
        public CollectionNoteListModule module;

        public Builder() {
        }

        public CollectionNoteListComponent build() {
            // Fails with IllegalStateException if collectionNoteListModule() was never called, so the component is
            // never built with a null module.
            Preconditions.checkBuilderRequirement(module, CollectionNoteListModule.class);
            return new DaggerCollectionNoteListBuilder_CollectionNoteListComponent(module);
        }

        public Builder collectionNoteListModule(
                CollectionNoteListModule module) {
            // Rejects null right away, so a missing module is caught at the call site rather than
            // in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
