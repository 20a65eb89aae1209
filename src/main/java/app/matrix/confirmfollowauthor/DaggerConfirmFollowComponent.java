/*
 * Wires a ConfirmFollowAuthorController from two inputs. A ConfirmFollowAuthorScope supplies the
 * presenter, note service, dialog and DislikeBean through factory classes. A
 * ConfirmFollowAuthorDependency supplies the activity, request data, event source, follow-event
 * subject and current user. The Builder must receive both before build(); the constructor then
 * stores the dependency and runs initialize() to create the providers. inject() binds the
 * presenter and then fills the controller's fields.
 */
package app.matrix.confirmfollowauthor;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerConfirmFollowComponent implements ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorComponent {
    public Provider<ConfirmFollowAuthorPresenter> followPresenterProvider;
    public Provider<NoteDetailService> noteDetailServiceProvider;
    public Provider<MatrixDialog> matrixDialogProvider;
    public Provider<DislikeBean> dislikeBeanProvider;
    /**
     * Kept so that injectMembers asks it for the activity, data, subject and user on each
     * injection, rather than caching them in providers like the objects the scope makes.
     */
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency component;

    public DaggerConfirmFollowComponent(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope scope, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency confirmFollowAuthorDependency) {
        this.component = confirmFollowAuthorDependency;
        initialize(scope, confirmFollowAuthorDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory is wrapped in DoubleCheck.provider, which memoizes: the first get() builds the
     * object and every later get() on this component returns that same instance. So two
     * controllers injected through one component would receive the same presenter, service, dialog
     * and bean.
     */
    public final void initialize(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope scope, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency confirmFollowAuthorDependency) {
        this.followPresenterProvider = DoubleCheck.provider(ConfirmPresenterFactory.create(scope));
        this.noteDetailServiceProvider = DoubleCheck.provider(NoteDetailServiceFactory.create(scope));
        this.matrixDialogProvider = DoubleCheck.provider(MatrixDialogFactory.create(scope));
        this.dislikeBeanProvider = DoubleCheck.provider(DislikeBeanFactory.create(scope));
    }

    @Override
    public void inject(ConfirmFollowAuthorController confirmFollowAuthorController) {
        injectMembers(confirmFollowAuthorController);
    }

    public final ConfirmFollowAuthorController injectMembers(ConfirmFollowAuthorController confirmFollowAuthorController) {
        PresenterBinder.bindPresenter(confirmFollowAuthorController, this.followPresenterProvider.get());
        // Each value from the dependency goes through Preconditions.checkNotNull. A dependency
        // that returns null therefore fails here with a NullPointerException carrying the quoted
        // message, not later inside the controller.
        ConfirmIsFollowAuthorControllerMembersInjector.injectActivity(confirmFollowAuthorController, Preconditions.checkNotNull(this.component.activity(), "Cannot return null from a non-@Nullable component method"));
        ConfirmIsFollowAuthorControllerMembersInjector.injectRequestData(confirmFollowAuthorController, Preconditions.checkNotNull(this.component.getDataSource(), "Cannot return null from a non-@Nullable component method"));
        ConfirmIsFollowAuthorControllerMembersInjector.injectTrackData(confirmFollowAuthorController, Preconditions.checkNotNull(this.component.getEventSource(), "Cannot return null from a non-@Nullable component method"));
        // The subject is cast to the raw PublishSubject type that the injector method accepts.
        ConfirmIsFollowAuthorControllerMembersInjector.injectCallBackSubject(confirmFollowAuthorController, (PublishSubject) Preconditions.checkNotNull(this.component.getFollowEvents(), "Cannot return null from a non-@Nullable component method"));
        // These three come from the memoized providers and are not passed through checkNotNull at
        // this point, unlike the dependency values.
        ConfirmIsFollowAuthorControllerMembersInjector.injectService(confirmFollowAuthorController, this.noteDetailServiceProvider.get());
        ConfirmIsFollowAuthorControllerMembersInjector.injectDialog(confirmFollowAuthorController, this.matrixDialogProvider.get());
        ConfirmIsFollowAuthorControllerMembersInjector.injectDislikeBean(confirmFollowAuthorController, this.dislikeBeanProvider.get());
        ConfirmIsFollowAuthorControllerMembersInjector.injectUserInfo(confirmFollowAuthorController, Preconditions.checkNotNull(this.component.getCurrentUser(), "Cannot return null from a non-@Nullable component method"));
        return confirmFollowAuthorController;
    }

    public static final class Builder {
        public ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope dialogModule;
        public ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency dependency;

        public Builder() {
        }

        public final Builder setDialogModule(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope scope) {
            // checkNotNull rejects a null module at the setter, before build() is ever reached.
            this.dialogModule = Preconditions.checkNotNull(scope);
            return this;
        }

        public final Builder setDependency(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency confirmFollowAuthorDependency) {
            this.dependency = Preconditions.checkNotNull(confirmFollowAuthorDependency);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class if either
         * setter was never called. For example, calling only setDependency makes build() fail on
         * ConfirmFollowAuthorScope.
         */
        public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorComponent build() {
            Preconditions.checkBuilderRequirement(this.dialogModule, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope.class);
            Preconditions.checkBuilderRequirement(this.dependency, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency.class);
            return new DaggerConfirmFollowComponent(this.dialogModule, this.dependency);
        }
    }
}
