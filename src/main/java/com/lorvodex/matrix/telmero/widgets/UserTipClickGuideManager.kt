/*
 * Shows a tap guide over a note card in a staggered feed, once per stored flag. A local broadcast,
 * from sendShowBroadcast or a drawer-closed event, leads to showGuideIfVisible. That scan picks
 * the first completely visible card tagged as a normal note, adds a CardGuideView to the decor
 * view, tags the card and records in key-value storage that the guide was shown. A tap or hideTip
 * removes the guide, clears the tag and reports res to the callback. The receiver registers itself
 * on construction, so unregister must follow.
 */
package com.lorvodex.matrix.telmero.widgets

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lorvodex.abtest.config.helper.ExperimentHelper
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.notes.widgets.MatrixLogger
import app.explore.feed.track.TelmeRoTracker.INSTANCE as TelmeRoTracker
import app.explore.guide.CardGuideView

import com.lorvodex.redview.R

import com.lorvodex.xhs.xhsstorage.XhsKV

class UserTipClickGuideManager(
    private val context: Activity,
    private val recyclerView: RecyclerView
) : BroadcastReceiver() {

    private val visibleRect = Rect()
    /**
     * Candidate card, overwritten while scanning in showGuideIfVisible and cleared when the guide
     * hides.
     */
    private var targetView: View? = null
    private val handler = Handler(Looper.getMainLooper())
    private var guideView: View? = null
    private var isDrawerOpen = false

    /**
     * Receives res when a shown guide is removed; the default does nothing.
     */
    private var callback: (showed: Boolean) -> Unit = { }

    private val mDecorView: ViewGroup by lazy {
        context.window.run { decorView as ViewGroup }
    }

    private val mHideUserTipTask: Runnable by lazy {
        Runnable {
            try {
                guideView?.let {
                    mDecorView.removeView(it)
                    // Runs only while a guide is attached, so repeated hides report to the
                    // callback at most once per shown guide.
                    callback.invoke(res)
                }
            } catch (e: Exception) {
                MatrixLogger.logErrorThrowable(e)
            } finally {
                guideView = null
                targetView?.run {
                    setTag(R.id.red_view_explore_tag_user_tip, false)
                }
                targetView = null
            }
        }
    }

    // Reported to the callback on hide; set once the guide is dismissed by an outside tap
    private var res = false

    init {
        val filter = IntentFilter()
        filter.addAction(ACTION_BROADCAST_SHOW_USER_TIP_GUIDE)
        filter.addAction(ACTION_DRAWER_STATUS_CHANGED)
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter)
    }


    /**
     * Cancels a pending delayed show so it cannot run afterwards. A guide already on screen stays
     * until hideTip.
     */
    fun unregister() {
        targetView = null
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        handler.removeCallbacksAndMessages(null)
    }

    fun setCallback(callback: (showed: Boolean) -> Unit) {
        this.callback = callback
    }

    fun hideTip() {
        mHideUserTipTask.run()
    }

    private val guideListener = object : CardGuideView.GuideListener {
        override fun onTargetTap() {
            // Passes the tap on to the card so it still gets the click the guide covered.
            targetView?.performClick()
            mHideUserTipTask.run()
        }

        override fun onOutsideTap() {
            res = true
            mHideUserTipTask.run()
        }
    }

    fun isTargetVisible(): Boolean {
        val target = targetView ?: return false
        val localVisible = target.getLocalVisibleRect(visibleRect)
        if (!localVisible) return false
        // Counts the card as visible only when its whole measured height lies inside the visible
        // part, so a card clipped at either edge fails.
        return visibleRect.bottom - visibleRect.top >= target.measuredHeight
    }


    fun showGuide() {
        val target = targetView ?: return
        val guideView = object : CardGuideView(context, target, guideListener) {
            override fun getGuideType(): GuideType {
                return GuideType.UP_GUIDE
            }

            override fun getResourceId(): Int {
                return com.lorvodex.matrix.R.drawable.matrix_telmero_click_guide_top
            }
        }

        this.guideView = guideView
        mDecorView.addView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        TelmeRoTracker.imageClickGuideShow()
    }

    private fun showGuideIfVisible() {
        if (!shouldShowGuide()) return
        if (isDrawerOpen) return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            // Each call returns one position per span. The first span's first entry and the last
            // span's last entry bound the scan, so [4, 5] and [8, 9] give 4..9.
            val first = layoutManager.findFirstCompletelyVisibleItemPositions(null).firstOrNull() ?: -1
            val last = layoutManager.findLastCompletelyVisibleItemPositions(null).lastOrNull() ?: -1
            // -1 comes from a span with no completely visible item, and then nothing is scanned.
            if (first == -1 || last == -1) return
            for (i in first..last) {
                targetView = layoutManager.findViewByPosition(i)
                if (!isTargetVisible()) {
                    if (i == last) {
                        break
                    } else {
                        continue
                    }
                }

                if (targetView?.getTag(R.id.red_view_explore_tag_normal_note) != true) {
                    if (i == last) {
                        break
                    } else {
                        continue
                    }
                }

                // The first qualifying card ends the scan. An existing guide stops here, and a
                // scrolling list skips the show without trying later cards.
                if (guideView != null) {
                    return
                }

                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    targetView?.setTag(R.id.red_view_explore_tag_user_tip, true)
                    showGuide()
                    // Stores the flag so shouldShowGuide returns false from now on.
                    markGuideShown()
                }
                return
            }
        }
    }


    fun sendShowBroadcast() {
        if (shouldShowGuide()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_BROADCAST_SHOW_USER_TIP_GUIDE))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (TextUtils.equals(action, ACTION_BROADCAST_SHOW_USER_TIP_GUIDE)) {
            // Defers the visibility check by 250 ms; unregister cancels it while still pending.
            handler.postDelayed({
                showGuideIfVisible()
            }, 250)
        } else if (TextUtils.equals(action, ACTION_DRAWER_STATUS_CHANGED)) {
            // A missing extra counts as closed and triggers an immediate check without the delay.
            isDrawerOpen = intent.getBooleanExtra("arg_drawer_status", false)
            if (!isDrawerOpen) {
                showGuideIfVisible()
            }
        }
    }

    companion object {
        private const val KEY_USER_TIP_SHOW_CIR_NUM = "key_show_user_tip_guide"
        private const val ACTION_BROADCAST_SHOW_USER_TIP_GUIDE =
            "com.lorvodex.telmero.widgets.broadcast.show.user.tip.guide.action"
        private const val ACTION_DRAWER_STATUS_CHANGED =
            "com.lorvodex.xhs.index.drawer.status.changed.action"
        private val mKv: XhsKV by lazy { XhsKV.getKV("sp_telmero_user_tip_guide_file") }
        /**
         * Shared by all instances through the companion. Within this class only shouldShowGuide
         * writes it, and only to true.
         */
        var userTipShowing = false

        fun isFeatureEnabled(): Boolean {
            return ExperimentHelper.matchesValue("tip_note_item", 1)
        }

        fun markGuideShown() {
            // Stores false; reads elsewhere default to true, meaning not yet shown.
            mKv.putBoolean(KEY_USER_TIP_SHOW_CIR_NUM, false)
        }

        /** Whether the guide was marked shown (the stored flag no longer allows it). */
        fun isGuideShown(): Boolean {
            return !mKv.getBoolean(KEY_USER_TIP_SHOW_CIR_NUM, true)
        }


        /**
         * Returns false under the holdout flag, when the experiment is off, or once userTipShowing
         * is set. If the experiment is on but the stored flag is already false, it sets
         * userTipShowing, so later calls stop before reading storage.
         */
        fun shouldShowGuide(): Boolean {
            if (FeatureFlags.isClickGuideHoldout()) {
                return false
            }
            if (isFeatureEnabled() && !userTipShowing) {
                if (mKv.getBoolean(KEY_USER_TIP_SHOW_CIR_NUM, true)) {
                    return true
                }
                userTipShowing = true
            }
            return false
        }

    }
}
