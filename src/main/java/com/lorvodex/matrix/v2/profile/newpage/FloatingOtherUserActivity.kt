/*
 * Shows another user's profile as a floating screen, with an animated close, a one-time guide tip
 * overlay and page tracking through TrackingGuide. The back button plays a close animation on the
 * container, marks the screen as closing and reports the exit. When the animation ends it calls
 * finish(), which reads the same closing flag so that exit is not reported twice. Every Rx
 * subscription is bound to this activity with AutoDispose and logs errors through MatrixLogger.
 */
package com.lorvodex.matrix.v2.profile.newpage

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.uber.autodispose.AutoDispose
import com.lorvodex.matrix.R

import io.reactivex.Observable
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import app.feed.layout.TrackingGuide
import app.notes.widgets.MatrixLogger
import app.common.utils.display.ScreenUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.hide
import app.core.utils.view.isVisible
import app.core.utils.view.show
import com.airbnb.lottie.LottieDrawable

// The Java base class already has the view cache (_$_findCachedViewById); this one looks views up directly.
@ContainerOptions(CacheImplementation.NO_CACHE)
class FloatingOtherUserActivity : NewOtherUserActivity() {
    override fun getLayoutId(): Int {
        return R.layout.matrix_activity_floating_mine
    }

    /**
     * Set to true only by the back button handler. It tells finish() that the exit has already
     * been reported as a button close.
     */
    private var closing: Boolean = false

    /**
     * Returns null when the intent has no "key_raw_url" extra, and that null is passed on to every
     * tracking call.
     */
    fun getRawUrl(): String? {
        val rawUrl = intent.getStringExtra("key_raw_url")
        return rawUrl
    }

    /**
     * Hides the tip 3 seconds after it appears, about 5 seconds after showGuideTips was called.
     * The visibility check lets an early tap-to-hide go unchanged.
     */
    fun hideGuideTipsLater() {
        Observable.just(true)
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Boolean>(this))
                .subscribe(Consumer<Boolean> {
                    if (findViewById<LinearLayout>(R.id.guideTips).isVisible()) {
                        findViewById<LinearLayout>(R.id.guideTips).hide()
                    }
                }, MatrixLogger::logError)
    }

    /**
     * Does nothing unless TrackingGuide allows the tip. Otherwise it waits 2 seconds, shows the
     * tip with a looping Lottie animation, schedules the auto-hide, and marks the tip as shown so
     * the check can skip it later.
     */
    fun showGuideTips() {
        if (!TrackingGuide.INSTANCE.shouldShowFloatingTip()) {
            return
        }
        Observable.just(true)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Boolean>(this))
                .subscribe(Consumer<Boolean> {
                    findViewById<LinearLayout>(R.id.guideTips).show()
                    val tipsView = findViewById<LottieAnimationView>(R.id.tips)
                    tipsView.setAnimation("anim/floating_click_tips.json")
                    tipsView.setRepeatCount(LottieDrawable.INFINITE)
                    tipsView.playAnimation()
                    hideGuideTipsLater()
                    TrackingGuide.INSTANCE.markFloatingTipGuideShown()
                    TrackingGuide.INSTANCE.trackGuideSlide(getRawUrl())
                }, MatrixLogger::logError)

        // The top padding keeps the tip below the status bar, since onCreate pulls the main
        // content up under it.
        findViewById<LinearLayout>(R.id.guideTips).setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        // Tapping the tip hides it at once, before the 3-second auto-hide.
        RxUtils.throttleClicks(findViewById<LinearLayout>(R.id.guideTips))
                .`as`(AutoDispose.autoDisposable<Unit>(this))
                .subscribe(Consumer {
                    findViewById<LinearLayout>(R.id.guideTips).hide()
                }, MatrixLogger::logError)
    }

    /**
     * Any exit other than the back button, such as the system back key, reaches this with closing
     * still false and is reported with false.
     */
    override fun finish() {
        super.finish()
        if (!closing) {
            TrackingGuide.INSTANCE.trackGuideBack(getRawUrl(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHandleStatusBar(false)
        super.onCreate(savedInstanceState)
        // The back button reports the close as true, then finishes only after the close animation
        // ends.
        RxUtils.throttleClicks(findViewById<FrameLayout>(R.id.backBtn))
                .`as`(AutoDispose.autoDisposable<Unit>(this))
                .subscribe(Consumer {
                    val trans = AnimationUtils.loadAnimation(this, R.anim.matrix_floating_screen_close)
                    trans.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            // finish() runs after closing was set, so it does not report a second
                            // exit.
                            finish()
                            TrackingGuide.INSTANCE.resetGuideShown()
                        }

                        override fun onAnimationStart(p0: Animation?) {
                        }
                    })
                    // Holds the container in its end state until the activity is gone, so it does
                    // not jump back before finishing.
                    trans.fillAfter = true
                    findViewById<RelativeLayout>(R.id.container).startAnimation(trans)
                    // Set right after the animation starts, before finish() can run from
                    // onAnimationEnd.
                    closing = true
                    TrackingGuide.INSTANCE.trackGuideBack(getRawUrl(), true)
                }, MatrixLogger::logError)

        // Runs after the content view exists, because the tip and click setup look up views.
        showGuideTips()

        // Pull the content up under the status bar
        (findViewById<FrameLayout>(R.id.main_content).layoutParams as ViewGroup.MarginLayoutParams).topMargin = -ScreenUtils.getStatusBarHeight(this)
    }

    /**
     * Paired with trackPageEnd in onPause, so each visible period is reported as one start and
     * end.
     */
    override fun onResume() {
        super.onResume()
        TrackingGuide.INSTANCE.trackPageView(getRawUrl())
    }

    override fun onPause() {
        super.onPause()
        TrackingGuide.INSTANCE.trackPageEnd(getRawUrl())
    }
}
