/*
 * Builds and caches the IxleLorController's dependencies from a IxleLorBuilder.Module and fills
 * the controller through inject. The builder must receive both the module and the
 * IxleLorBuilder.Dependency before build(). initialize then wraps one factory per binding in
 * DoubleCheck, and injectFields binds the presenter and writes six fields from those providers.
 * getDialog hands out the same dialog instance the controller receives.
 */
package app.ixlelor;

import app.follow.goods.repo.GoodsRepository;
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import lorvodex.lifecycle.linker.PresenterBinder;

import javax.inject.Provider;

/**
 * Component that fills an IxleLorController from a IxleLorBuilder.Module. Each binding is built at
 * most once per component instance and then reused.
 */
public final class DaggerShopDialogComponent implements IxleLorBuilder.Component {
    public static Builder builder(){
        return new Builder();
    }

    public static final class Builder {
        public IxleLorBuilder.Module component;

        public IxleLorBuilder.Dependency module;

        public Builder() {
        }

        /**
         * A null argument fails at once with NullPointerException, so build() only has to detect
         * values that were never set.
         */
        public Builder setComponent(IxleLorBuilder.Module dislikeDependency) {
            if (dislikeDependency == null) {
                throw new NullPointerException();
            } else {
                this.component = dislikeDependency;
                return this;
            }
        }

        public Builder setModule(IxleLorBuilder.Dependency dislikeView2) {
            if (dislikeView2 == null) {
                throw new NullPointerException();
            } else {
                this.module = dislikeView2;
                return this;
            }
        }

        /**
         * The module is checked before the dependency, so if neither is set the message names
         * IxleLorBuilder.Module.
         */
        public IxleLorBuilder.Component build() {
            if (this.component == null) {
                throw new IllegalStateException(IxleLorBuilder.Module.class.getCanonicalName() + " must be set");
            } else if (this.module == null) {
                throw new IllegalStateException(IxleLorBuilder.Dependency.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerShopDialogComponent(component, module);
            }

        }
    }

    /**
     * Holds the IxleLorViewHolder that injectFields binds as the controller's presenter.
     */
    public Provider<IxleLorViewHolder> presenterProvider;

    public Provider<IxleLorDialog> dialogProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    public Provider<String> subtitleProvider;

    public Provider<String> trackingIdProvider;

    public Provider<String> titleProvider;

    public Provider<GoodsRepository> navigatorProvider;

    public DaggerShopDialogComponent(IxleLorBuilder.Module dislikeDependency, IxleLorBuilder.Dependency dislikeView2) {
        this.initialize(dislikeDependency, dislikeView2);
    }

    /**
     * DoubleCheck memoizes each factory: the first get() calls the module, and later calls from
     * injectFields or getDialog return that same object.
     */
    public final void initialize(IxleLorBuilder.Module dislikeDependency, IxleLorBuilder.Dependency dislikeView2) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(dislikeDependency));
        this.dialogProvider = DoubleCheck.provider(DialogFactory.create(dislikeDependency));
        this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(dislikeDependency));
        this.subtitleProvider = DoubleCheck.provider(SubtitleFactory.create(dislikeDependency));
        this.trackingIdProvider = DoubleCheck.provider(StringFactory.create(dislikeDependency));
        this.titleProvider = DoubleCheck.provider(TitleFactory.create(dislikeDependency));
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(dislikeDependency));
    }

    @Override
    public void inject(IxleLorController controller) {
        this.injectFields(controller);
    }

    public final IxleLorController injectFields(IxleLorController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        IxleLorControllerMembersInjector.injectDialog(controller, this.dialogProvider.get());
        IxleLorControllerMembersInjector.injectAdapter(controller, this.adapterProvider.get());
        // Each provider feeds a setter with a different name. subtitleProvider yields getNoteId()
        // for injectNoteId, titleProvider yields getAdTrackId() for injectAdTrackId, and
        // trackingIdProvider goes to injectSource.
        IxleLorControllerMembersInjector.injectNoteId(controller, this.subtitleProvider.get());
        IxleLorControllerMembersInjector.injectSource(controller, this.trackingIdProvider.get());
        IxleLorControllerMembersInjector.injectAdTrackId(controller, this.titleProvider.get());
        // Returns the same controller it was given, so inject can ignore the result.
        IxleLorControllerMembersInjector.injectRepository(controller, this.navigatorProvider.get());
        return controller;
    }

    @Override
    public void inject(GoodsRepository repository)  {

    }

    @Override
    public IxleLorDialog getDialog() {
        // Returns the cached dialog, so it is the same instance injectFields gave the controller.
        return dialogProvider.get();
    }
}
