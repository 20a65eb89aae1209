/*
 * Shows a bottom-anchored tip after a note is collected into a board, and dismisses it three
 * seconds later through a handler message. showTip fills in the board cover and text, attaches the
 * view to the activity's content frame, and schedules that dismissal. When the feature flag is on,
 * taps are emitted as events into the supplied subject, and dismissal emits a dismiss event first.
 * When it is off, taps open the board link or a create-board popup. A companion-level listener is
 * notified each time showTip runs.
 */
package com.lorvodex.matrix.minezo.widgets

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.core.account.AccountManager
import app.dialog.model.CollectBoardInfo
import app.dialog.model.NorneNoInfo
import app.base.feed.collect.widgets.AddToBoardClickEvent
import app.base.feed.collect.widgets.CollectTipClickEvent
import app.base.feed.collect.widgets.CollectTipDismissEvent
import app.minezo.widgets.CreateBoardPopup
import app.creator.config.FeatureFlags
import app.base.utils.track.visibility.ViewVisibilityTracker
import app.core.utils.view.hide
import app.core.utils.view.show
import app.core.utils.view.showIf
import app.core.utils.view.throttleClicks
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.R
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.matrix_collect_success_layout.view.*
import io.reactivex.subjects.PublishSubject
/**
 * The activity is also passed to FrameLayout as its context, so the cast to Activity in showTip
 * holds.
 */
class CollectSuccessTipView(activity: FragmentActivity, collectBoardInfo: CollectBoardInfo, collectSubject: PublishSubject<Any>? = null) : FrameLayout(activity) {

    /**
     * The same message code serves the delayed auto-dismiss and the immediate dismiss on tap, so
     * removeMessages can cancel a pending one.
     */
    private val jumpMessage = 0x01
    /**
     * Handler() binds to the Looper of the thread that first touches this property, which is
     * showTip's caller.
     */
    private val mHandler by lazy {
        JumpBoardHandler(this)
    }
    private var activity: FragmentActivity? = null
    private var collectBoardInfo: CollectBoardInfo? = null
    /**
     * This is stored only when the flag is on; otherwise it stays null and every emission into it
     * is skipped.
     */
    private var collectSubject: PublishSubject<Any>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.matrix_collect_success_layout, this, true)
        this.activity = activity
        this.collectBoardInfo = collectBoardInfo

        if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
            this.collectSubject = collectSubject
        }
    }

    /**
     * A weak reference means a pending delayed message does not keep the view alive; if the view
     * is gone, the message does nothing.
     */
    internal class JumpBoardHandler(view: CollectSuccessTipView) : Handler() {

        val viewWeakReference by lazy {
            WeakReference<CollectSuccessTipView>(view)
        }

        /**
         * Any message dismisses the tip, emitting the dismiss event before the visibility tracker
         * and hide run.
         */
        override fun handleMessage(message: Message) {
            viewWeakReference.get()?.apply {
                if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
                    collectSubject?.onNext(CollectTipDismissEvent())
                }

                ViewVisibilityTracker.getInstance().onViewHidden(this, null)
                hide()
            }
        }

    }

    fun showTip() {
        collectBoardInfo?.apply {
            eventListener?.onEvent()
            if (TextUtils.equals(collectedBoardName, context.getString(R.string.matrix_minezo_default_personal_board_title))) {
            } else if (TextUtils.equals(collectedBoardName, context.getString(R.string.matrix_minezo_default_board_title))) {
            }

            albumCoverImage.setImageURI(collectedBoardImage)
            addToBoardTipView.text = context.resources.getString(R.string.matrix_minezo_collect_note_success_tip, collectedBoardName)

            // With the flag off, a tap cancels the pending auto-dismiss, dismisses at once, then
            // routes to the board link.
            if (!FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
                collectSuccessLayout.setOnClickListener {
                    mHandler.removeMessages(jumpMessage)
                    mHandler.sendEmptyMessage(jumpMessage)
                    Routers.build(collectedBoardLink).open(context)
                }
            }

            // This assumes the activity's content view is a FrameLayout; otherwise the cast
            // throws.
            val contentView = (context as Activity).findViewById<View>(android.R.id.content) as FrameLayout

            contentView.addView(this@CollectSuccessTipView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            ViewVisibilityTracker.getInstance().onViewShown(this@CollectSuccessTipView, null)

            if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
                addToNewBoardView.show()
                addToBoardTipView.hide()
                addToNewBoardView.text = "添加至专辑"
                // The subject itself is the subscriber, so each throttled tap is pushed into it as
                // the mapped event.
                collectSubject?.apply {
                    addToNewBoardView.throttleClicks()
                        .map { AddToBoardClickEvent() }
                        .subscribe(this)

                    collectSuccessLayout.throttleClicks()
                        .map { CollectTipClickEvent() }
                        .subscribe(this)
                }

            } else {
                // For example, nboards of 1 hides the option, and 2 shows it.
                addToNewBoardView.showIf(AccountManager.getUserInfo().nboards > 1)
                addToNewBoardView.setOnClickListener {
                    val norneNoInfo = NorneNoInfo(collectedNoteId, collectedNoteImage, collectedBoardId)

                    activity?.apply {
                        val mParent = findViewById<View>(android.R.id.content)
                        CreateBoardPopup.create(this, mParent, norneNoInfo).show()
                    }
                }
            }

            // This runs after attaching, so the tip stays at least 3000 ms unless it is tapped.
            mHandler.sendEmptyMessageDelayed(jumpMessage, 3000)
        }
    }

    companion object {
        /**
         * This is static, so one listener serves every instance and stays referenced until it is
         * replaced or set to null.
         */
        private var eventListener: EventListener? = null

        fun setEventListener(listener: EventListener?) {
            eventListener = listener
        }
    }

    interface EventListener {
        fun onEvent()
    }
}
