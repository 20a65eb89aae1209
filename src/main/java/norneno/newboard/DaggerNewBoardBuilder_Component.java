/*
 * Wires a NewBoardController from a NewBoardModule and a NewBoardDependency. Builder collects both
 * and rejects nulls. build fails if either was never set. The constructor wraps the module's
 * presenter and dialog factories in DoubleCheck, so each value is created once per component.
 * inject first binds the presenter through PresenterBinder. It then fills the controller's
 * activity, dialog, NorneNoInfo and WishAlbumListLoader fields, null-checking each value taken
 * from the dependency.
 */
package norneno.newboard;

import app.dialog.model.NorneNoInfo;
import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import matrix.wishboard.albums.WishAlbumListLoader;

public final class DaggerNewBoardBuilder_Component implements NewBoardBuilder.Component {
    /**
     * Kept because injectMembers reads the activity, NorneNoInfo and loader from it on every
     * injection, not just once at construction.
     */
    public final NewBoardBuilder.NewBoardDependency dependencies;

    /**
     * DoubleCheck memoizes, so repeated injections through this component all receive the same
     * presenter instance.
     */
    public Provider<NewBoardPresenter> presenterProvider;

    public Provider<XhsBottomSheetDialog> dialogProvider;

    public DaggerNewBoardBuilder_Component(NewBoardBuilder.NewBoardModule newBoardModuleParam, NewBoardBuilder.NewBoardDependency dependenciesParam) {

        this.dependencies = dependenciesParam;
        // initialize reads only the module, so the order relative to the dependencies assignment
        // does not matter for it.
        initialize(newBoardModuleParam, dependenciesParam);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Both providers are lazy: the module's presenter() and getDialog() are not called until the
     * first injection asks for them.
     */
    public final void initialize(final NewBoardBuilder.NewBoardModule newBoardModuleParam
            , final NewBoardBuilder.NewBoardDependency dependenciesParam) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(newBoardModuleParam));
        this.dialogProvider = DoubleCheck.provider(DialogProvider.create(newBoardModuleParam));
    }
    @Override
    public void inject(NewBoardController controller) {
        injectMembers(controller);
    }
    public final NewBoardController injectMembers(NewBoardController controllerInstance) {
        // The presenter is bound before any field is set. A failure in a later null check still
        // leaves the presenter bound while the remaining fields stay unset.
        PresenterBinder.bindPresenter(controllerInstance, presenterProvider.get());
        {
            Object object = dependencies.activity();
            // A null activity throws NullPointerException with this message, and the activity,
            // dialog, NorneNoInfo and loader are left unassigned.
            object = Preconditions.checkNotNull((XhsActivity) object, "Cannot return null from a non-@Nullable component method");
            NewBoardMembersInjector.injectActivity(controllerInstance, (XhsActivity) object);
        }
        {
            Object object = dialogProvider.get();
            // No null check is needed here because DialogProvider.proxyProvideDialog already
            // rejects a null dialog.
            NewBoardMembersInjector.injectDialog(controllerInstance, (XhsBottomSheetDialog) object);
        }
        {
            // getDataRepository supplies the NorneNoInfo and getBoardComponent the
            // WishAlbumListLoader; the getter names do not match the types they return.
            Object object = dependencies.getDataRepository();
            object = Preconditions.checkNotNull((NorneNoInfo) object, "Cannot return null from a non-@Nullable component method");
            NewBoardMembersInjector.injectNorneNoInfo(controllerInstance, (NorneNoInfo) object);
        }
        {
            // This is the last field filled. If it fails, the activity, dialog and NorneNoInfo are
            // already set but repository stays null.
            Object object = dependencies.getBoardComponent();
            object = Preconditions.checkNotNull((WishAlbumListLoader) object, "Cannot return null from a non-@Nullable component method");
            NewBoardMembersInjector.injectRepository(controllerInstance, (WishAlbumListLoader) object);
        }
        return controllerInstance;
    }
    public static final class Builder {
        public NewBoardBuilder.NewBoardModule newBoardModule;

        public NewBoardBuilder.NewBoardDependency dependencies;

        public Builder newBoardModule(NewBoardBuilder.NewBoardModule newBoardModuleParam) {
            this.newBoardModule = Preconditions.checkNotNull(newBoardModuleParam);
            return this;
        }
        public Builder newBoardDependency(NewBoardBuilder.NewBoardDependency dependenciesParam) {
            this.dependencies = Preconditions.checkNotNull(dependenciesParam);
            return this;
        }
        public NewBoardBuilder.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // either setter was skipped.
            Preconditions.checkBuilderRequirement(this.newBoardModule, NewBoardBuilder.NewBoardModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, NewBoardBuilder.NewBoardDependency.class);
            return new DaggerNewBoardBuilder_Component(newBoardModule, dependencies);
        }
    }
}
