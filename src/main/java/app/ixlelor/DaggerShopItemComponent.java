/*
 * Builds the video shop dependencies from one VideoShopBuilder.Module and injects three kinds of
 * object: the dialog controller, its VideoShopPresenter and its ShopGoodsLoader. Each binding's
 * factory is wrapped in DoubleCheck, so the controller and the presenter receive a single adapter
 * instance. inject(controller) fills the controller through ControllerMembersInjector. ShopLinker
 * then calls injectController and injectItem with the loader and presenter it reads from the
 * controller.
 */
package app.ixlelor;

import app.minezo.goods.CouponItemBinder;
import app.minezo.goods.EmptyItemBinder;
import app.minezo.goods.IxleLorItemAdapter;
import app.minezo.goods.PurchaseGoodsAdapter;
import app.minezo.goods.SellerAdapter;
import app.minezo.goods.SwanGoodsAdapter;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import lorvodex.lifecycle.linker.PresenterBinder;

import javax.inject.Provider;

/**
 * Component that fills the video shop controller, presenter and loader from one
 * VideoShopBuilder.Module. All bindings are cached per component instance.
 */
public final class DaggerShopItemComponent implements VideoShopBuilder.Component {
    public static ShopItemComponentBuilder builder(){
        return new ShopItemComponentBuilder();
    }

    public final static class ShopItemComponentBuilder {
        public VideoShopBuilder.Module dependency;

        public ShopItemComponentBuilder() {
        }

        public VideoShopBuilder.Component build() {
            // build() fails with IllegalStateException if setModule was never called; setModule
            // itself rejects null at once.
            if (dependency == null) {
                throw new IllegalStateException(VideoShopBuilder.Module.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerShopItemComponent(dependency);
            }
        }

        public ShopItemComponentBuilder setModule(VideoShopBuilder.Module dependency) {
            if (dependency == null) {
                throw new NullPointerException();
            } else {
                this.dependency = dependency;
                return this;
            }
        }
    }

    /**
     * Holds the VideoShopPresenter that injectShopController binds as the controller's presenter.
     */
    public Provider<VideoShopPresenter> controllerProvider;

    public Provider<XhsBottomSheetDialog> dialogProvider;

    public Provider<VideoShopInfo> shopInfoProvider;

    public Provider<MultiTypeAdapter> adapterProvider;

    /**
     * Supplies the CouponItemBinder that ends up in videoShopCouponsItemBinder.
     */
    public Provider<CouponItemBinder> presenterProvider;

    /**
     * Supplies the PurchaseGoodsAdapter written to videoShopGoodsItemBinder.
     */
    public Provider<PurchaseGoodsAdapter> helperProvider;

    public Provider<SellerAdapter> itemPresenterProvider;

    public Provider<EmptyItemBinder> linkHandlerProvider;

    public Provider<SwanGoodsAdapter> linkProvider;

    /**
     * Supplies the IxleLorItemAdapter used for sellers with goods, written to ixleLorItemBinder.
     */
    public Provider<IxleLorItemAdapter> trackingProvider;

    public Provider<ShopGoodsLoader> itemControllerProvider;

    /**
     * Read only by injectRepoController and never handed to the controller.
     */
    public Provider<NoteDetailRepository> repositoryProvider;

    public DaggerShopItemComponent(VideoShopBuilder.Module dependency) {
        this.initialize(dependency);
    }

    public final void initialize(VideoShopBuilder.Module dependency) {
        this.controllerProvider = DoubleCheck.provider(VideoShopPresenterFactory.create(dependency));
        this.dialogProvider = DoubleCheck.provider(XhsBottomSheetDialogFactory.create(dependency));
        this.shopInfoProvider = DoubleCheck.provider(VideoShopInfoFactory.create(dependency));
        // This one cached adapter reaches both injectShopController and injectItemHolder.
        this.adapterProvider = DoubleCheck.provider(MultiTypeAdapterFactory.create(dependency));
        this.presenterProvider = DoubleCheck.provider(ShopDataFactory.create(dependency));
        this.helperProvider = DoubleCheck.provider(ShopStateFactory.create(dependency));
        this.itemPresenterProvider = DoubleCheck.provider(ItemPresenterFactory.create(dependency));
        this.linkHandlerProvider = DoubleCheck.provider(ShopConfigFactory.create(dependency));
        this.linkProvider = DoubleCheck.provider(ListPresenterFactory.create(dependency));
        this.trackingProvider = DoubleCheck.provider(ShopItemAdapterFactory.create(dependency));
        this.itemControllerProvider = DoubleCheck.provider(ShopGoodsLoaderFactory.create(dependency));
        this.repositoryProvider = DoubleCheck.provider(NoteDetailRepositoryFactory.create(dependency));
    }

    @Override
    public void inject(VideoShopDialogController controller) {
        this.injectShopController(controller);
    }

    @Override
    public void injectItem(VideoShopPresenter presenter) {
        this.injectItemHolder(presenter);
    }

    @Override
    public void injectController(ShopGoodsLoader presenter) {
        this.injectRepoController(presenter);
    }

    public final VideoShopDialogController injectShopController(VideoShopDialogController instance) {
        // bindPresenter runs first, then the ten field setters. Every get() after the first
        // returns the cached object, so repeated injection reuses the same dialog, adapter and
        // binders.
        PresenterBinder.bindPresenter(instance, this.controllerProvider.get());
        ControllerMembersInjector.injectDialog(instance, this.dialogProvider.get());
        ControllerMembersInjector.injectShopInfo(instance, this.shopInfoProvider.get());
        ControllerMembersInjector.injectAdapter(instance, this.adapterProvider.get());
        ControllerMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        ControllerMembersInjector.injectEventHandler(instance, this.helperProvider.get());
        ControllerMembersInjector.injectItemPresenter(instance, this.itemPresenterProvider.get());
        ControllerMembersInjector.injectHelper(instance, this.linkHandlerProvider.get());
        ControllerMembersInjector.injectLinkHandler(instance, this.linkProvider.get());
        ControllerMembersInjector.injectTrackingHelper(instance, this.trackingProvider.get());
        // The loader stored here later receives its NoteDetailRepository through
        // injectRepoController, once ShopLinker passes it back in.
        ControllerMembersInjector.injectController(instance, this.itemControllerProvider.get());
        return instance;
    }

    public final VideoShopPresenter injectItemHolder(VideoShopPresenter instance) {
        // Only the adapter is injected into the presenter, and it is the same instance the
        // controller holds.
        VideoShopPresenterMembersInjector.injectAdapter(instance, this.adapterProvider.get());
        return instance;
    }

    public final ShopGoodsLoader injectRepoController(ShopGoodsLoader instance) {
        // The repository comes from the module's NoteDetailRepository factory and is cached like
        // the other bindings.
        ShopGoodsLoaderMembersInjector.injectRepository(instance, this.repositoryProvider.get());
        return instance;
    }
}
