/*
 * Controls one banner list item. On bind it passes the banner and its current position to
 * BannerPresenter. On attach it subscribes to the presenter's click subject, so that each emitted
 * BannerClickAction is tracked and routed to the banner's link. DaggerBannerItemComponent supplies
 * the presenter, the update and lifecycle streams, and the adapter, and
 * BannerController_MembersInjector fills the adapter field.
 */
package chat.banner.item;

import android.os.Bundle;

import app.chat.home.ChatTracker;
import app.core.widgets.list.item.base.BaseController;
import app.core.utils.rx.RxUtils;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class BannerController extends BaseController<BannerPresenter, BannerController, BannerHolder, BannerBean> {
    /**
     * Set by BannerController_MembersInjector from the component's Dependency during injection.
     */
    public MultiTypeAdapter adapter;

    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Static entry that HandleBannerClickReference.dispatch calls with its stored receiver to run
     * handleBannerClick.
     */
    public static final void access$handleBannerClick(BannerController bannerController, BannerClickAction bannerClickAction) {
        bannerController.handleBannerClick(bannerClickAction);
    }

    /**
     * The click is recorded before any routing, so it is tracked even when there is no banner to
     * open.
     */
    public final void handleBannerClick(BannerClickAction bannerClickAction) {
        ChatTracker.reporter.trackClick("chat_banner_click");
        Object data = bannerClickAction.getData();
        // instanceof is false for null, so missing data leaves bannerBean null and skips routing
        // instead of throwing.
        if (!(data instanceof BannerBean)) {
            data = null;
        }
        BannerBean bannerBean = (BannerBean) data;
        if (bannerBean != null) {
            // Opens the banner's link using the Context of the view that was clicked.
            Routers.build(bannerBean.getLink()).open(bannerClickAction.getView().getContext());
        }
    }

    @Override
    public void onBindData(Function0<Integer> function0, BannerBean bannerBean, Object obj) {
        Intrinsics.checkParameterIsNotNull(function0, "position");
        Intrinsics.checkParameterIsNotNull(bannerBean, "data");
        // The position supplier is invoked here, at bind time, so the presenter receives the
        // item's current position rather than one captured earlier.
        getPresenter().bind(bannerBean, ((Number) function0.invoke()).intValue());
    }

    @Override
    public void onAttach(Bundle bundle) {
        // super.onAttach runs before the click subscription. The subject is a PublishSubject, so
        // clicks emitted before this subscription are never delivered to handleBannerClick.
        super.onAttach(bundle);
        bindBannerClicks();
    }

    public final void bindBannerClicks() {
        // Function reference to handleBannerClick bound to this controller
        final class HandleBannerClickReference extends FunctionReference implements Function1 {
            /**
             * Arity 1, with this controller as the bound receiver, which dispatch reads back from
             * this.receiver.
             */
            public HandleBannerClickReference(BannerController bannerController) {
                super(1, bannerController);
            }

            public final void dispatch(BannerClickAction bannerClickAction) {
                Intrinsics.checkParameterIsNotNull(bannerClickAction, "p1");
                BannerController.access$handleBannerClick((BannerController) this.receiver, bannerClickAction);
            }

            public final String getName() {
                return "handleBannerClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BannerController.class);
            }

            public final String getSignature() {
                return "handleBannerClick(Lcom/lorvodex/im/v2/message/itembinder/banneritem/BannerClickAction;)V";
            }

            /**
             * Called by the subscription for each click. It casts the item to BannerClickAction
             * and returns Unit, because a Function1 must return a value.
             */
            @Override
            public Object invoke(Object bannerClickAction) {
                dispatch((BannerClickAction) bannerClickAction);
                return Unit.INSTANCE;
            }
        }
        // getPresenter() relies on injectController having bound the presenter already. The
        // subscription is tied to this controller as its ScopeProvider.
        RxUtils.subscribeWithScope((Observable) getPresenter().getBannerClickSubject(), (ScopeProvider) this, (Function1) new HandleBannerClickReference(this));
    }
}
