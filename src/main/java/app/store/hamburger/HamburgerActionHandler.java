/*
 * A presenter that turns menu actions into page navigation through the router, using the hamburger
 * view's Context to open pages. A PageUrlAction's URL is opened unchanged. A
 * UrlWithPropertyAction's URL goes through routeUrl, which maps five fixed scheme entries to
 * target addresses and ignores everything else.
 */
package app.store.hamburger;

import com.lorvodex.android.xhscomm.router.Routers;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.store.action.PageUrlAction;
import app.store.action.UrlWithPropertyAction;
import app.store.url.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HamburgerActionHandler extends BasePresenter {
    public final StoreHamburgerView hamburgerView;

    /**
     * Most entries become web addresses on the configured host through UrlBuilder. For example,
     * the orders entry becomes http or https, then "://", the host, and
     * "/order/list?naviHidden=yes". The cart entry maps instead to a fixed in-app webview address.
     * Matching is exact, so any other string, including a known entry with extra query text, falls
     * to the empty default.
     */
    public final void routeUrl(String str) {
        String url;
        switch (str) {
            case "xhsdiscover://orders":
                url = UrlBuilder.INSTANCE.buildUrl("/order/list?naviHidden=yes");
                break;
            case "xhsdiscover://wishlist":
                url = UrlBuilder.INSTANCE.buildUrl("/user/wish_list");
                break;
            case "xhsdiscover://vip":
                url = UrlBuilder.INSTANCE.buildUrl("/store/mc/landing?naviHidden=yes&fullscreen=yes");
                break;
            case "xhsdiscover://cart":
                url = "xhsdiscover://webview/www.shop.example/user/shopping_cart?isRN=true&rnName=shopping-cart&rnPath=user/shopping_cart";
                break;
            case "xhsdiscover://coupons":
                url = UrlBuilder.INSTANCE.buildUrl("/activity/coupon/list");
                break;
            default:
                url = "";
                break;
        }
        // Unknown entries have no target page
        if (url.length() == 0) {
            return;
        }
        Routers.build(url).open(this.hamburgerView.getContext());
    }

    public HamburgerActionHandler(StoreHamburgerView storeHamburgerView) {
        Intrinsics.checkParameterIsNotNull(storeHamburgerView, "storeHamburgerView");
        this.hamburgerView = storeHamburgerView;
    }

    @Override
    public <T> void dispatch(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // UrlWithPropertyAction is checked first; actions of any other type are ignored.
        if (action instanceof UrlWithPropertyAction) {
            routeUrl(((UrlWithPropertyAction) action).getPageUrl());
        } else if (action instanceof PageUrlAction) {
            Routers.build(((PageUrlAction) action).getPageUrl()).open(this.hamburgerView.getContext());
        }
    }
}
