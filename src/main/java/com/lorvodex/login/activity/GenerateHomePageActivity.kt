/*
 * Builds a one-row preview of three home items from the menu held by HomeDataManager, animates it
 * and then reports login as done. initView pads the channels and fills two three-item lists from
 * them. It shows the first list in mItemContainerLL and starts a ShakeAnimator after the first
 * layout. On each step, the listener swaps in the second list's images, and when the animation
 * ends it calls navigateHome. fillBuildList removes the entries it uses from homeData, so the two
 * lists get different entries when there are enough.
 */
package com.lorvodex.login.activity

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.share.animation.ShakeAnimator
import app.login.core.HomeDataManager
import app.login.core.OnBoardingUploader
import app.share.mapping.ShareMenu
import app.tracking.LoginTracker
import app.login.widget.BuildHomeItemView
import app.login.widget.HomeItemData
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.login.R
import java.util.Random
import kotlinx.android.synthetic.main.login_activity_build_home_page.*

class GenerateHomePageActivity : LoadingProgressActivity() {

    val itemWidth: Double = ScreenUtils2.getScreenWidth() * 0.24
    val itemMargin: Double = ScreenUtils2.getScreenWidth() * 0.07
    private val itemViews = ArrayList<BuildHomeItemView>()
    val itemDelays = ArrayList<Long>()
    private var homeData: ShareMenu = HomeDataManager.INSTANCE.homeData

    private val buildListA = ArrayList<HomeItemData>()

    val buildListB = ArrayList<HomeItemData>()

    var animationEnded = false

    private fun fillHomeItems() {
        // Copies random channels until there are at least 4 channels and at least 6 entries in
        // all; e.g. 1 channel and 1 item grows to 5 channels. It needs at least one channel, which
        // initView checks first.
        while (homeData.channels.size + homeData.items.size < 6 || homeData.channels.size < 4) {
            homeData.channels.add(homeData.channels[Random().nextInt(homeData.channels.size)])
        }
    }

    // Adds two channel entries of type 2 and one item of type 1, then tops up with channels until
    // there are three, stopping early if channels run out.
    private fun fillBuildList(list: ArrayList<HomeItemData>) {
        if (homeData.channels.isNotEmpty()) {
            if (homeData.channels.size > 1) {
                list.add(HomeItemData(homeData.channels[0].name, homeData.channels[0].image, 2))
                list.add(HomeItemData(homeData.channels[1].name, homeData.channels[1].image, 2))
            } else {
                list.add(HomeItemData(homeData.channels[0].name, homeData.channels[0].image, 2))
                list.add(HomeItemData(homeData.channels[0].name, homeData.channels[0].image, 2))
            }

            if (homeData.channels.size > 1) {
                // A lone channel is used twice and kept, so the next list can still draw on it.
                homeData.channels.removeAt(0)
                homeData.channels.removeAt(0)
            }
        }

        if (homeData.items.isNotEmpty()) {
            // The list already holds two entries here, so index 2 puts the item last.
            list.add(Random().nextInt(3), HomeItemData(homeData.items[0].name, homeData.items[0].image, 1))
            homeData.items.removeAt(0)
        }

        while (list.size < 3) {
            if (homeData.channels.isEmpty()) {
                return
            }
            list.add(HomeItemData(homeData.channels[0].name, homeData.channels[0].image, 2))
            homeData.channels.removeAt(0)
        }
    }

    private fun initView() {

        // With no channels there is nothing to build, so the screen closes and login is reported
        // at once.
        if (homeData.channels.size <= 0) {
            finish()
            navigateHome()
            return
        }

        fillHomeItems()

        fillBuildList(buildListA)
        fillBuildList(buildListB)

        // Each view is 24% of the screen wide; only the second and third get the 7% left margin.
        for (index in 0..2) {
            val layout = BuildHomeItemView(this, buildListA[index])
            if (index != 0) {
                layout.layoutParams = LinearLayout.LayoutParams(itemWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = itemMargin.toInt()
                }
            } else {
                layout.layoutParams = LinearLayout.LayoutParams(itemWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            itemViews.add(layout)
        }

        // earlier items start later, so the row animates from right to left
        itemViews.forEachIndexed { index, buildHomeItemView ->
            mItemContainerLL.addView(buildHomeItemView)
            // Gives delays 300, 150 and 0 ms for indexes 0, 1 and 2; the takeIf keeps a delay from
            // going negative.
            val latency = ((3 - index - 1) * 150).takeIf { it >= 0 } ?: 0
            itemDelays.add(latency.toLong())
        }

        // Waits until the views are laid out, and the listener removes itself so the animation
        // starts only once.
        mItemContainerLL.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val shakeAnimator = ShakeAnimator(mItemContainerLL, -itemMargin.toFloat(), itemDelays, 1750L, 500L, 2)
                shakeAnimator.setListener(animationListener)
                shakeAnimator.restart()
                mItemContainerLL.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }


    // Back presses are ignored while the row is shown.
    override fun onBackPressed() {
        // do nothing
    }

    override fun onRestart() {
        super.onRestart()

        // If the user comes back after the animation has finished, close the screen and report
        // login again.
        if (animationEnded) {
            finish()
            navigateHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_build_home_page)
        initView()
        OnBoardingUploader.postSessionCheck()
    }

    val animationListener = object : ShakeAnimator.ShakeListener {
        // Swaps each child for the buildListB entry at the same index.
        override fun onStep() {
            (0 until mItemContainerLL.childCount).forEachIndexed { index, _ ->
                (mItemContainerLL.getChildAt(index) as BuildHomeItemView).setBuildHomeImage(buildListB[index])
            }
        }

        override fun onAnimationEnd() {
            // Set first so onRestart can close the screen, since this method does not call finish.
            animationEnded = true
            LoginTracker.INSTANCE.trackOnBoardingEnd()
            navigateHome()
        }
    }

    private fun navigateHome() {
        HomeDataManager.INSTANCE.notifyLoginState(true)
    }

    companion object
}
