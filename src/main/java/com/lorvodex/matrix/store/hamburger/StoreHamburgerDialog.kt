/*
 * Shows a full-screen store menu dialog pinned to the top of the screen, with eight tappable items
 * and badges on three of them. onCreate inflates the layout, sets up the window, binds the clicks
 * and icons, and subscribes to a stream of badge models. Each model that arrives is rendered on
 * the main thread and shows or hides the cart, coupon and wish-list badges. The subscription is
 * disposed when the window detaches and re-created when it attaches again. Each item's click
 * passes an action to the helper, closes the dialog and reports the item's label to the listener.
 */
package com.lorvodex.matrix.store.hamburger

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.lorvodex.matrix.R
import com.lorvodex.widgets.BadgeView

import app.store.action.UrlWithPropertyAction as StoreHamburgerLink
import app.store.action.PageUrlAction as StoreHamburgerUrl
import app.feed.layout.store.hamburger.listener.StoreHamburgerListener
import app.store.hamburger.StoreHamburgerView
import app.store.hamburger.HamburgerActionHandler as TrackingHelper
import app.store.url.UrlBuilder as PageRouter
import app.feed.layout.store.model.StoreBadgeModel

import app.core.utils.rx.RxUtils
import app.common.utils.display.ScreenUtils
import app.theme.DarkModeUtils
import lib.core.skin.SkinManager
import app.core.theme.color.ColorUtils

import kotlinx.android.synthetic.main.matrix_store_hamburger_dialog.*

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * Because the badge source is a BehaviorSubject, each new subscription gets the latest model at
 * once, so badges are right as soon as the dialog subscribes or re-subscribes.
 */
class StoreHamburgerDialog(context: Context, private val messageObservable: io.reactivex.subjects.BehaviorSubject<StoreBadgeModel>, private val storeHamburgerListener: StoreHamburgerListener) : AppCompatDialog(context, R.style.matrix_hamburger_dialog), StoreHamburgerView {

    /**
     * Converts 24dp to pixels using the system display metrics, not this dialog's context; at
     * density 3.0 this gives 72px.
     */
    private val iconSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Built on first access, which happens in renderBadges. NONE skips locking, and
     * observeMessages delivers models on the main thread, so access stays on one thread. The badge
     * is 22dp by 16dp.
     */
    private val storeHamburgerCartBadge by lazy(LazyThreadSafetyMode.NONE) {
        BadgeView(context, storeHamburgerCart).apply {
            setBadgeSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt())
            setOvalShape(4)

        }
    }

    /**
     * Same size and shape as the cart badge, attached to the coupon item.
     */
    private val storeHamburgerCouponBadge by lazy(LazyThreadSafetyMode.NONE) {
        BadgeView(context, storeHamburgerCoupon).apply {
            setBadgeSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt())
            setOvalShape(4)
        }
    }

    /**
     * Same size and shape as the cart badge, attached to the wish-list item.
     */
    private val storeHamburgerWishListBadge by lazy(LazyThreadSafetyMode.NONE) {
        BadgeView(context, storeHamburgerWishList).apply {
            setBadgeSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt())
            setOvalShape(4)
        }
    }

    /**
     * Set by the overridden setContentView; setupLayout styles and binds this view.
     */
    private var contentView: View? = null

    /**
     * Current badge subscription; disposed on detach and checked on attach to decide whether to
     * subscribe again.
     */
    private var messageDisposable: Disposable? = null

    /**
     * The helper is given this dialog as its view, and destroyDialog destroys it.
     */
    private val trackingHelper = TrackingHelper(this)

    /**
     * Order matters: the layout must be inflated before setupLayout reads contentView and the
     * synthetic view references, and before badges are rendered onto those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.matrix_store_hamburger_dialog)
        configureWindow()
        setupLayout()
        observeMessages(messageObservable)
        SkinManager.getInstance()?.register(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach after onCreate the subscription is still live, so this skips it and
        // avoids a second subscription. It only re-subscribes after a detach has disposed it. A
        // null disposable also skips it.
        if (messageDisposable?.isDisposed == true) {
            observeMessages(messageObservable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The subscription uses an UNBOUND scope, so nothing disposes it automatically; this call
        // is what stops badge updates once the window is gone.
        messageDisposable?.dispose()
        SkinManager.getInstance()?.unregister(this)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflating against the content frame without attaching lets the layout's root layout
        // params apply; the view is kept so setupLayout can use it.
        contentView = LayoutInflater.from(context).inflate(layoutResID, findViewById<ViewGroup>(android.R.id.content), false)
        super.setContentView(contentView)
    }

    val dialogContext: Context
        get() = context

    /**
     * Every close path and every item click goes through here.
     */
    private fun destroyDialog() {
        dismiss()
        // Called by every click handler after its dispatch, so the link is opened before the helper is destroyed.
        trackingHelper.destroy()
    }

    private fun configureWindow() {
        val window = window
        if (window != null) {
            // Fullscreen, top gravity and MATCH_PARENT in both directions make the window cover
            // the whole screen, so the panel's parent view fills the space around the panel, which
            // bindClicks uses for outside taps.
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setGravity(Gravity.TOP)
            val attributes = window.attributes
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attributes
            window.setWindowAnimations(R.style.matrix_hamburger_dialog_anim)
        }
    }

    private fun setupLayout() {
        contentView?.also {
            (topHamburgerLayout.layoutParams as LinearLayout.LayoutParams).apply {
                // The window is fullscreen, so this top margin equal to the status bar height
                // keeps the panel's top row below the status bar.
                setMargins(0, ScreenUtils.getStatusBarHeight(it.context), 0, 0)
            }
            (it.context.resources.getDrawable(R.drawable.matrix_bg_color_gray_level5_bottom_8dp, null)).apply {
                // Dark mode tints with GrayLevel5 read from resources; otherwise it uses
                // GrayPatch3 from ColorUtils.
                setTint(if (DarkModeUtils.isDarkMode(it.context)) it.context.resources.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5) else ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayPatch3))
            }.also { background ->
                it.background = background
            }
            // Clicks are bound only when contentView exists, while the icons below are set up
            // either way.
            bindClicks(it)
        }
        setupMenuIcons()
    }

    private fun setupMenuIcons() {
        // All eight items use this one color for both icon and label text.
        val inactiveColor = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1)
        setIcon(storeHamburgerCart, com.lorvodex.xhstheme.R.drawable.cart, inactiveColor)
        setIcon(storeHamburgerOrder, com.lorvodex.xhstheme.R.drawable.order, inactiveColor)
        setIcon(storeHamburgerCoupon, com.lorvodex.xhstheme.R.drawable.coupon_slant, inactiveColor)
        setIcon(storeHamburgerWishList, com.lorvodex.xhstheme.R.drawable.goods, inactiveColor)
        setIcon(storeHamburgerVipCard, com.lorvodex.xhstheme.R.drawable.member_card, inactiveColor)
        setIcon(storeHamburgerService, com.lorvodex.xhstheme.R.drawable.service, inactiveColor)
        setIcon(storeHamburgerAddress, com.lorvodex.xhstheme.R.drawable.offline_entities, inactiveColor)
        setIcon(storeHamburgerCategory, com.lorvodex.xhstheme.R.drawable.sort, inactiveColor)
    }

    private fun bindClicks(rootView: View) {
        // UNBOUND means these click subscriptions are not tied to any lifecycle scope.
        RxUtils.subscribeWith(RxUtils.clicks(indexHamburgerClose), ScopeProvider.UNBOUND) {
            destroyDialog()
        }
        // A tap on the area around the panel (its parent view) also closes the dialog
        (rootView.parent as? View)?.also {view ->
            RxUtils.subscribeWith(RxUtils.clicks(view), ScopeProvider.UNBOUND) {
                destroyDialog()
            }
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerCartLayout), ScopeProvider.UNBOUND) {
            // Each item opens its link first, then dismisses, then notifies the listener with its label.
            trackingHelper.dispatch(StoreHamburgerLink("xhsdiscover://cart", rootView.context.getString(R.string.matrix_me_shopping_cart)))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_me_shopping_cart))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerOrderLayout), ScopeProvider.UNBOUND) {
            trackingHelper.dispatch(StoreHamburgerLink("xhsdiscover://orders", rootView.context.getString(R.string.matrix_me_order)))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_me_order))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerCouponLayout), ScopeProvider.UNBOUND) {
            trackingHelper.dispatch(StoreHamburgerLink("xhsdiscover://coupons", rootView.context.getString(R.string.matrix_coupon)))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_coupon))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerWishListLayout), ScopeProvider.UNBOUND) {
            trackingHelper.dispatch(StoreHamburgerLink("xhsdiscover://wishlist", rootView.context.getString(R.string.matrix_collect_subtitle_wishlist)))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_collect_subtitle_wishlist))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerVipCardLayout), ScopeProvider.UNBOUND) {
            trackingHelper.dispatch(StoreHamburgerLink("xhsdiscover://vip", rootView.context.getString(R.string.matrix_me_red_vip)))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_me_red_vip))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerServiceLayout), ScopeProvider.UNBOUND) {
            // This item opens a store URL built by UrlBuilder, while the label passed to the listener comes from a
            // string resource.
            trackingHelper.dispatch(StoreHamburgerUrl(PageRouter.INSTANCE.buildUrl("/cs/home")))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_service))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerAddressLayout), ScopeProvider.UNBOUND) {
            // The address and category items dispatch a fixed page address instead of one built by
            // the router.
            trackingHelper.dispatch(StoreHamburgerUrl("https://www.shop.example/fa/address/list?naviHidden=yes"))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_manage_address))
        }

        RxUtils.subscribeWith(RxUtils.clicks(storeHamburgerCategoryLayout), ScopeProvider.UNBOUND) {
            trackingHelper.dispatch(StoreHamburgerUrl("https://www.shop.example/more/category/search"))
            destroyDialog()
            storeHamburgerListener.onItemClicked(rootView.context.getString(R.string.matrix_store_hamburger_category))
        }
    }

    /**
     * Puts a tinted vector icon above the view's label and colors the label to match.
     */
    private fun setIcon(view: AppCompatTextView, iconId: Int, iconColor: Int) {
        // create can return null; then the tint step is skipped, but the last block still runs, so
        // the view gets padding and text color with no top drawable.
        VectorDrawableCompat.create(context.resources, iconId, context.theme)?.apply {
            // Bounds are needed because setCompoundDrawables uses the drawable's own bounds rather
            // than its intrinsic size.
            setBounds(0, 0, iconSizePx, iconSizePx)
        }?.also {
            it.setTint(iconColor)
        }.also {
            // 8dp of space between the icon and the label.
            view.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
            view.setTextColor(iconColor)
            view.setCompoundDrawables(null, it, null, null)
        }
    }

    /**
     * Only three items have badges; the first call creates all three lazy BadgeViews.
     */
    private fun renderBadges(model: StoreBadgeModel) {
        setBadgeVisible(model.cartBadgeShow, storeHamburgerCartBadge)
        setBadgeVisible(model.couponBadgeShow, storeHamburgerCouponBadge)
        setBadgeVisible(model.wishListBadgeShow, storeHamburgerWishListBadge)
    }

    private fun observeMessages(messageObservable: io.reactivex.subjects.BehaviorSubject<StoreBadgeModel>) {
        // The error callback is empty, so a stream error causes no UI change and leaves the badges
        // as they are.
        messageDisposable = messageObservable.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe({ model ->
                    renderBadges(model)
                }, {
                })
    }

    /**
     * Maps the model's flag to show or hide on a badge.
     */
    private fun setBadgeVisible(show: Boolean, storeHamburgerBadge: BadgeView) {
        if (show) {
            storeHamburgerBadge.show()
        } else {
            storeHamburgerBadge.hide()
        }
    }
}
