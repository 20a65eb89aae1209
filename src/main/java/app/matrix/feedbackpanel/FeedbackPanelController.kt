/*
 * Shows a dislike/feedback menu over a feed item and tears it down again. showFeedbackPanel stores
 * the item and anchor views, fades the anchor in and fills a TelmeRoBackView with the entries from
 * buildFeedbackItems. It adds that panel full-screen to the activity's decor view and, once
 * attached, locks scrolling of the enclosing list and pager. The panel reports back through
 * actionCallback: dismiss plays the exit animation, dismissCallback then removes the view, and
 * restoreAnchorState unlocks scrolling. feedbackView, anchorView, convertView and
 * savedTranslationY are shared by all these steps.
 */
package app.matrix.feedbackpanel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.NoteRecommendInfo
import com.lorvodex.matrix.telmero.hide.TelmeRoBackView
import com.lorvodex.matrix.telmero.widgets.ExploreScrollableViewPager
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager
import feedback.type.CommonFeedbackChannel
import feedback.types.FeedBackBean
import app.impression.ImpressionUtils
import l.f0.j0.m.e.feedback.DislikeFeedbackTracker
import com.lorvodex.devkit.vibrate.VibrateUtils
import app.core.utils.view.ViewUtils
import matrix.feedback.menu.FeedbackMenuBuilder
import app.notes.widgets.MatrixLogger

class FeedbackPanelController(
    private val mActivity: AppCompatActivity,
    val feedBackItemClickListener: FeedbackItemClickListener
) {
    /**
     * Holds the panel currently added to the decor view. Only removeFeedbackView sets it back to
     * null.
     */
    private var feedbackView: View? = null
    private var anchorView: View? = null
    private var convertView: View? = null
    // -1f means no translation has been saved
    private var savedTranslationY = -1f

    /**
     * Removal waits for this callback so that the exit animation can finish before the view leaves
     * the window.
     */
    private val dismissCallback = object : TelmeRoBackView.ExitAnimationEndListener {
        override fun onExitAnimationEnd() {
            removeFeedbackView()
        }
    }

    private val actionCallback = object : TelmeRoBackView.FeedBackViewInteract {
        // Tears down the panel, tells the listener, then fades the anchor out.
        override fun onDismiss() {
            dismiss()
            feedBackItemClickListener.onPanelDismiss()
            animateAlpha(false)
        }

        override fun onPopupShow() {
            anchorView?.let { restoreTranslationY(it) }
        }

        // The panel is dismissed before the listener receives the selected bean.
        override fun onFeedBackSelected(position: Int, feedBackBean: FeedBackBean) {
            dismiss()
            animateAlpha(false)
            feedBackItemClickListener.onFeedbackSelected(feedBackBean)
        }
    }

    /**
     * The modes are checked in order: contentModal wins over uninterest, and each returns early.
     * With both false, a non-null user and poiModal false, the result is the uninterest item, the
     * no-see-author item, the note item if it is non-null, and the feedback item, so four at most.
     * With poiModal true and empty poiInfos, or with a null user, there is neither an author item
     * nor a POI item.
     */
    fun buildFeedbackItems(
        recommend: NoteRecommendInfo,
        bean: BaseUserBean?,
        uninterest: Boolean,
        feedback: Boolean,
        contentModal: Boolean,
        poiModal: Boolean
    ): List<FeedBackBean> {
        val menuItems = mutableListOf<FeedBackBean>()
        val trackId = recommend.trackId

        if (contentModal) {
            menuItems.addAll(FeedbackMenuBuilder.INSTANCE.buildContentOptions(mActivity, trackId))
            return menuItems
        }

        if (uninterest) {
            menuItems.addAll(FeedbackMenuBuilder.INSTANCE.buildUninterestList(mActivity, trackId))
            return menuItems
        }

        menuItems.add(FeedbackMenuBuilder.INSTANCE.buildUninterestItem(mActivity, trackId))

        bean?.let { user ->
            when {
                poiModal && !recommend.poiInfos.isNullOrEmpty() -> {
                    menuItems.add(FeedbackMenuBuilder.INSTANCE.buildNoSeePoiItem(mActivity, trackId, recommend))
                }
                !poiModal -> {
                    menuItems.add(FeedbackMenuBuilder.INSTANCE.buildNoSeeAuthorItem(mActivity, user.nickname, trackId))
                }
                else -> Unit
            }
        }

        // buildNoteItem may return null, in which case no note entry is added.
        FeedbackMenuBuilder.INSTANCE.buildNoteItem(mActivity, recommend, bean?.nickname, poiModal)?.let {
            menuItems.add(it)
        }
        menuItems.add(FeedbackMenuBuilder.INSTANCE.buildFeedbackItem(mActivity, trackId, feedback))

        return menuItems
    }

    fun showFeedbackPanel(
        convertView: View,
        anchorView: View,
        recommend: NoteRecommendInfo,
        bean: BaseUserBean?,
        uninterest: Boolean,
        feedback: Boolean,
        contentModal: Boolean,
        poiModal: Boolean = false,
        replaceNoteItem: Boolean = false,
        position: Int,
        channelDataInfo: CommonFeedbackChannel,
        noteId: String,
        adsTrackId: String,
        isAds: Boolean,
        userId: String
    ) {
        // A 10 ms haptic pulse as the panel opens.
        VibrateUtils.vibrate(mActivity, 10L)
        // These views must be stored before animateAlpha runs, because it reads anchorView and
        // returns when that is null.
        this.anchorView = anchorView
        this.convertView = convertView

        animateAlpha(true)

        val feedbackPanel = TelmeRoBackView(mActivity)
        feedbackPanel.apply {
            setAnchorView(anchorView)
            setConvertView(convertView)
            setInteract(actionCallback)
            setEnterAnimated(true)
            setExitAnimated(true)
            setExitListener(dismissCallback)
            setCompactLayout(contentModal)
            setFeedBackList(buildFeedbackItems(recommend, bean, uninterest, feedback, contentModal, poiModal))
        }

        feedbackView = feedbackPanel

        // The translation is saved only when the item is fully visible (ratio 1.0). Otherwise
        // savedTranslationY keeps whatever value it already had.
        if (ImpressionUtils.isViewVisible(convertView, 1.0f)) {
            savedTranslationY = convertView.translationY
        }



        // Scrolling is locked only once the panel is actually in the window. Nothing happens on
        // detach; unlocking is done by restoreAnchorState during dismiss.
        feedbackView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                if (convertView.parent is RecyclerView) {
                    val recyclerView = convertView.parent as RecyclerView
                    if (recyclerView.layoutManager is ExploreStaggeredGridLayoutManager) {
                        (recyclerView.layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(false)
                    }
                }
                setScrollableParent(convertView, false)
            }

            override fun onViewDetachedFromWindow(view: View) {}
        })

        // Adding the panel to the decor view at MATCH_PARENT makes it cover the whole window above
        // the list.
        rootView?.addView(feedbackView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The dislike event is tracked only when replaceNoteItem is false.
        if(!replaceNoteItem) {
            DislikeFeedbackTracker.INSTANCE.trackDislike(
                adsTrackId,
                position,
                channelDataInfo.channelId,
                channelDataInfo.channelName,
                noteId,
                isAds,
                userId
            )
        }
    }

    private val rootView: ViewGroup?
        get() = mActivity.window.decorView as ViewGroup

    /**
     * Climbs the parent chain until it reaches an ExploreScrollableViewPager or the top of the
     * chain. For an item in a RecyclerView inside such a pager, the pager is found and toggled.
     * With no pager, the loop stops at the top and nothing changes.
     */
    private fun setScrollableParent(view: View, canScroll: Boolean) {
        var parent = view.parent
        while (parent !is ExploreScrollableViewPager && parent?.parent != null) {
            parent = parent?.parent
        }

        if (parent is ExploreScrollableViewPager) {
            parent.setCanScroll(canScroll)
        }
    }

    /**
     * Returns without effect when there is no anchor. The fade lasts 200 ms, and the listener
     * shows or hides the view once it ends.
     */
    private fun animateAlpha(visible: Boolean) {
        val target = anchorView ?: return
        val alpha = if (visible) 1f else 0f

        target.animate()
            .alpha(alpha)
            .setDuration(200L)
            .setListener(FeedbackFadeAnimationListener(target, this, visible))
            .start()
    }

    /**
     * When the panel animates its exit, removal is left to dismissCallback; otherwise the panel is
     * removed here at once. Scrolling is restored in finally, so it is unlocked even if removal
     * throws.
     */
    private fun dismiss() {
        feedbackView?.let { view ->
            try {
                if (view is TelmeRoBackView && view.isExitAnimated()) {
                    view.playExitAnimation()
                } else {
                    rootView?.removeView(feedbackView)
                }
            } catch (e: Exception) {
                MatrixLogger.logErrorThrowable(e)
            } finally {
                restoreAnchorState()
            }
        }
    }

    /**
     * feedbackView is cleared even when removeView throws, so the same view is not removed twice.
     */
    private fun removeFeedbackView() {
        if (feedbackView != null) {
            try {
                rootView?.removeView(feedbackView)
            } catch (e: Exception) {
                MatrixLogger.logErrorThrowable(e)
            } finally {
                feedbackView = null
            }
        }
    }

    /**
     * Reverses the lock applied in the attach listener, for both the staggered grid and the pager.
     */
    private fun restoreAnchorState() {
        val target = convertView ?: return

        if (target.parent is RecyclerView) {
            val recyclerView = target.parent as RecyclerView
            if (recyclerView.layoutManager is ExploreStaggeredGridLayoutManager) {
                (recyclerView.layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(true)
            }
        }

        setScrollableParent(target, true)
    }

    /**
     * -1f marks "nothing saved", so a real translation of exactly -1 px is also left unapplied.
     */
    private fun restoreTranslationY(view: View) {
        if (savedTranslationY != -1f) {
            view.translationY = savedTranslationY
        }
    }

    interface FeedbackItemClickListener {
        fun onFeedbackSelected(item: FeedBackBean)
        fun onPanelDismiss()
    }

    /**
     * After a fade-out, hides the view and puts back its saved translation; after a fade-in, it
     * only shows the view.
     */
    private class FeedbackFadeAnimationListener(
        private val view: View,
        private val panel: FeedbackPanelController,
        private val shown: Boolean
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (shown) {
                ViewUtils.show(view)
            } else {
                ViewUtils.hide(view)
                panel.restoreTranslationY(view)
            }
        }
    }
}
