/*
 * Dagger component that wires the note-detail feedback screen. The module supplies the presenter,
 * two adapters, the dislike view, the dialog, four event subjects and the note service. The
 * dependency supplies the activity, current user, both trackers, the action subject and the data
 * list. The constructor stores the dependency, and initialize wraps every module factory in
 * DoubleCheck, so each module object is created once and shared by the getters and by inject.
 * Builder refuses to build unless both module and dependency were set.
 */
package feedback.di;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import lorvodex.lifecycle.linker.PresenterBinder;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;

import l.f0.j0.m.d.o.q.dislike.DislikeItemBinder;
import pelneNor.FeedbackDislikeView;
import pelneNor.PelneNorMembersInjector;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerNoteDetailFeedbackBuilder_NoteDetailFeedbackComponent implements NoteDetailFeedbackBuilder.NoteDetailFeedbackComponent {
    /**
     * Each provider field holds a DoubleCheck around a module factory, so repeated get calls
     * return the same instance.
     */
    public Provider<NoteDetailFeedbackPresenter> presenterProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    public Provider<MultiTypeAdapter> dataAdapterProvider;

    public Provider<FeedbackDislikeView> viewProvider;

    public Provider<Dialog> dialogProvider;

    public Provider<PublishSubject<DislikeItemBinder.OnClickEvent>> dislikeClickSubjectProvider;

    public Provider<PublishSubject<DislikeBean>> dislikeBeanSubjectProvider;

    public Provider<PublishSubject<Unit>> closeSubjectProvider;

    public Provider<PublishSubject<Unit>> clickSubjectProvider;

    public Provider<NoteDetailService> noteDetailServiceProvider;

    /**
     * Values taken from the dependency are not cached: each getter and inject call asks it again
     * and null-checks the result.
     */
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency component;


    public final void initialize(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule module
            , final NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency dependency) {


        // The order of these assignments does not matter, because each factory reads only the
        // module and none depends on another provider.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));

        this.adapterProvider = DoubleCheck.provider(TypeAdapterFactory.create(module));

        this.dataAdapterProvider = DoubleCheck.provider(DataTypeAdapterFactory.create(module));

        this.viewProvider = DoubleCheck.provider(FeedbackViewFactory.create(module));

        this.dialogProvider = DoubleCheck.provider(DialogFactory.create(module));

        this.dislikeClickSubjectProvider = DoubleCheck.provider(DislikeClickEventFactory.create(module));

        this.dislikeBeanSubjectProvider = DoubleCheck.provider(DislikeSubjectFactory.create(module));

        this.closeSubjectProvider = DoubleCheck.provider(CloseEventFactory.create(module));

        this.clickSubjectProvider = DoubleCheck.provider(ClickEventFactory.create(module));

        this.noteDetailServiceProvider = DoubleCheck.provider(NoteDetailServiceFactory.create(module));
    }


    @Override
    public DislikeRequestData getDataSource() {
        // The dependency's page tracker is exposed as the DislikeRequestData; the same object is
        // injected into both the view and the controller.
        return Preconditions.checkNotNull(this.component.getPageTracker(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public ConfirmFollowEventSource getEventSource() {
        // The feedback tracker serves as the ConfirmFollowEventSource and is also what
        // injectEventSource gives the controller.
        return Preconditions.checkNotNull(this.component.getFeedbackTracker(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public PublishSubject<Unit> getFollowEvents() {
        // Same dependency subject that the controller receives through injectActionSubject, so
        // both sides share follow events.
        return Preconditions.checkNotNull(this.component.getActionSubject(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public PublishSubject<DislikeItemBinder.OnClickEvent> getClickSubject() {
        // Returns the cached subject the controller also receives, so dislike item taps emitted
        // here reach the controller.
        return this.dislikeClickSubjectProvider.get();
    }

    @Override
    public PublishSubject<Unit> getCloseSubject() {
        // The title rows' close taps go to the subject the controller holds as closeSubject (the
        // module's cancel subject).
        return this.closeSubjectProvider.get();
    }

    @Override
    public BaseUserBean getCurrentUser() {
        // A null user from the dependency throws NullPointerException rather than being passed on.
        return Preconditions.checkNotNull(this.component.getCurrentUser(), "Cannot return null from a non-@Nullable component method");
    }


    @Override
    public PublishSubject<Unit> getBackSubject() {
        // The title rows' back taps go to the subject the controller holds as backSubject (the
        // module's dismiss subject).
        return this.clickSubjectProvider.get();
    }


    @Override
    public PublishSubject<DislikeBean> getClickEvents() {
        // The same cached DislikeBean subject that injectDislikeBeanSubject hands the controller.
        return this.dislikeBeanSubjectProvider.get();
    }


    @Override
    public AppCompatActivity activity() {
        // Read from the dependency on each call, never cached by this component.
        return Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(FeedbackDislikeView target) {
        injectViewData(target);
    }


    @Override
    public void inject(NoteDetailFeedbackController target) {
        injectFragment(target);
    }


    /**
     * Gives the dislike view its data list and request data straight from the dependency, and its
     * service from the cached module provider. A null from the dependency throws before the later
     * fields are set.
     */
    public final FeedbackDislikeView injectViewData(FeedbackDislikeView instance) {
        PelneNorMembersInjector.injectDataList(instance, (List)Preconditions.checkNotNull(this.component.getData(), "Cannot return null from a non-@Nullable component method"));
        PelneNorMembersInjector.injectRequestData(instance, Preconditions.checkNotNull(this.component.getPageTracker(), "Cannot return null from a non-@Nullable component method"));
        PelneNorMembersInjector.injectService(instance, this.noteDetailServiceProvider.get());
        return instance;
    }


    /**
     * Binds the presenter first, then sets every controller member. All module objects come from
     * the cached providers used by the getters, so the controller and the getters share instances.
     */
    public final NoteDetailFeedbackController injectFragment(NoteDetailFeedbackController instance) {
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        NoteDetailFeedbackControllerInjector.injectAdapter(instance, this.adapterProvider.get());
        NoteDetailFeedbackControllerInjector.injectDataAdapter(instance, this.dataAdapterProvider.get());
        NoteDetailFeedbackControllerInjector.injectDislikeView(instance, this.viewProvider.get());
        NoteDetailFeedbackControllerInjector.injectDialog(instance, this.dialogProvider.get());
        NoteDetailFeedbackControllerInjector.injectActivity(instance, Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailFeedbackControllerInjector.injectDislikeClickSubject(instance, (PublishSubject)this.dislikeClickSubjectProvider.get());
        NoteDetailFeedbackControllerInjector.injectDislikeBeanSubject(instance, (PublishSubject)this.dislikeBeanSubjectProvider.get());
        NoteDetailFeedbackControllerInjector.injectCloseSubject(instance, (PublishSubject)this.closeSubjectProvider.get());
        NoteDetailFeedbackControllerInjector.injectClickSubject(instance, (PublishSubject)this.clickSubjectProvider.get());
        // Same action subject that getFollowEvents exposes, so follow events flow between the
        // controller and the component's consumers.
        NoteDetailFeedbackControllerInjector.injectActionSubject(instance, (PublishSubject)Preconditions.checkNotNull(this.component.getActionSubject(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailFeedbackControllerInjector.injectDataSource(instance, Preconditions.checkNotNull(this.component.getPageTracker(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailFeedbackControllerInjector.injectCurrentUser(instance, Preconditions.checkNotNull(this.component.getCurrentUser(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailFeedbackControllerInjector.injectEventSource(instance, Preconditions.checkNotNull(this.component.getFeedbackTracker(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder.build calls this after both arguments pass its checks; the dependency is stored
     * before initialize builds the providers.
     */
    public DaggerNoteDetailFeedbackBuilder_NoteDetailFeedbackComponent(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule module
            , final NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency component) {

        this.component = component;
        initialize(module, component);
    }

    public static final class Builder {
        public NoteDetailFeedbackBuilder.NoteDetailFeedbackModule module;

        public NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency dependency;



        public Builder noteDetailFeedbackModule(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule module) {
            // Rejects a null module right away instead of waiting for build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder noteDetailFeedbackDependency(NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }


        public NoteDetailFeedbackBuilder.NoteDetailFeedbackComponent build() {
            // checkBuilderRequirement throws IllegalStateException if the matching setter was
            // never called.
            Preconditions.checkBuilderRequirement(this.module, NoteDetailFeedbackBuilder.NoteDetailFeedbackModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency.class);
            return new DaggerNoteDetailFeedbackBuilder_NoteDetailFeedbackComponent(this.module, this.dependency);
        }
    }
}
