/*
 * Binds one friend-feed post to a single-column presenter and turns the presenter's clicks and
 * touches into feed actions or route opens. A full bind sets the divider, topic tag,
 * cooperating-brand text, comments and debug info from the current FriendPostFeed. A bind that
 * carries a payload instead appends a comment or tracks a live event. Text-state callbacks from
 * the note text view feed back into topic, POI and brand visibility through bindTopicState.
 * onAttach must run before any bind, because it assigns context and subscribes to the presenter
 * streams.
 */
package app.feed.binder2

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.MotionEvent
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.CommentBean
import com.lorvodex.matrix.R.drawable
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoNoteSingleColumnItemPresenter
import com.lorvodex.matrix.follow.doublerow.view.OptimizedFollowNoteTextView
import com.lorvodex.matrix.minezo.entities.FootTags
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.xhstheme.R.color
import io.sentry.core.Sentry
import app.core.widgets.list.item.base.BaseController
import app.creator.config.FeatureFlags
import app.core.account.AccountManager
import app.notes.widgets.MatrixLogger
import app.notedetail.engage.ErrorLogReference
import app.feed.track.NoteTracker
import app.follow.feed.actions.CollectAction
import app.follow.feed.actions.CommentAction
import app.follow.feed.actions.PositionAction
import app.matrix.debug.DebugTool
import app.comment.ui.RichTextHelper
import app.core.theme.color.ColorUtils
import app.core.utils.ext.ifTrue as doIfTrue
import com.lorvodex.utils.ext.subscribeWithProvider
import app.contacts.upload.ProfileGuideStore
import app.follow.live.holder.UserLiveStateEvent
import minezo.model.comment.Comment
import minezo.model.comment.CommentUser

/**
 * Keeps the bound post in mData and writes display flags back into it, so later callbacks read the
 * values the earlier bind steps computed.
 */
class FollowNoteSingleColumnItem :
        BaseController<MineZoNoteSingleColumnItemPresenter, FollowNoteSingleColumnItem, SingleColumnRouter, FriendPostFeed>() {


    /**
     * Replaced on every onBindData; the click handlers created in onAttach read it when they fire,
     * so they always act on the latest bound post.
     */
    lateinit var mData: FriendPostFeed
    lateinit var context: Context
    /**
     * Feed-level action stream; this item only emits into it, and it must be set before any click
     * or double tap arrives.
     */
    lateinit var feedActionSubject: io.reactivex.subjects.PublishSubject<Any>
    /**
     * Stays at -1 until the first bind, so actions emitted before that carry -1.
     */
    var position = -1
    lateinit var noteType: String
    private lateinit var mGestureDetector: GestureDetector

    /**
     * Any non-null payload is a partial update: it skips bindAllViews entirely, so the presenter
     * keeps its earlier bind state.
     */
    override fun onBindData(position: () -> Int, data: FriendPostFeed, payloads: Any?) {
        this.position = position()
        this.mData = data

        payloads?.let {
            handleEvent(it)
            return
        }

        bindAllViews()
     }

    /**
     * bindTopicTag and bindBrand must run before bindBrandArea, because bindBrandDisplay and the
     * later bindTopicState read the mData.shownTopic and mData.showBrand they set.
     */
    fun bindAllViews() {
        bindDividerLine()
        bindTopicTag()
        bindBrand()
        bindBrandArea()
        bindComments()
        bindExtraInfo()
    }

    /**
     * Payload types other than these two are ignored, and the view is left unchanged.
     */
    private fun handleEvent(payloads: Any) {
        when (payloads) {
            is CommentBeanHolder -> {
                val commentBean = payloads.commentBean
                addComment(commentBean)
            }
            is UserLiveStateEvent -> {
                NoteTracker.INSTANCE.trackLiveAnchorD(mData.friendPostFeedIndex, payloads.userLiveState.roomId, payloads.userLiveState.userId, payloads.userLiveState.userId, mData.trackId)
            }
        }
    }

    /**
     * Builds a local Comment from the posted text, with the current account's nickname as author,
     * and appends it to the post's own comment list before refreshing the presenter.
     */
    private fun addComment(commentBean: CommentBean) {
        //评论信息渲染
        val commentTemp = Comment()
        commentTemp.content = commentBean.content
        val user = CommentUser()
        user.userName = AccountManager.getUserAccount().nickname
        commentTemp.user = user
        commentTemp.richContent = RichTextHelper.parseCommentContent(context, commentTemp)
        mData.comment_list.add(commentTemp)

        // Preloading runs only when this append made the list go from empty to one item.
        if (mData.comment_list.size == 1) {
            MatrixPreloadUtils.preloadComments(mData.comment_list)
        }
        presenter.setCommentList(mData.comment_list)
    }

    /**
     * context comes from the presenter here, and bindActions and the gesture callbacks depend on
     * it.
     */
    override fun onAttach(savedViewState: Bundle?) {
        super.onAttach(savedViewState)
        context = presenter.context
        bindActions()
        presenter.initCommentRecyclerView()

        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return true
            }

            // A double tap on the note text emits a CommentAction for this item's current
            // position; single taps are consumed without effect.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                feedActionSubject.onNext(CommentAction(position, true))
                return true
            }

            override fun onLongPress(e: MotionEvent) {
            }

        })

        // Touches reach mGestureDetector, which is created just above.
        presenter.noteTextTouchEvents.subscribeWithProvider(this, { e ->
            mGestureDetector.onTouchEvent(e)
        }, ErrorLogReference(MatrixLogger.INSTANCE)::invoke)
    }

    fun isNormalNoteType(): Boolean {
        return noteType == "normal"
    }

    /**
     * All subscriptions use this controller as their provider, so each is attached once per
     * onAttach rather than once per bind.
     */
    private fun bindActions() {
        presenter.topicContainerClicks().subscribeWithProvider(this) {
            // The route opens only when the first note's first foot tag has a non-null link;
            // otherwise the click does nothing.
            if (mData.noteList.firstOrNull()?.footTags?.firstOrNull()?.link != null) {
                val noteTag = (mData.noteList[0] as NoteFeed).footTags[0] as FootTags
                NoteTracker.INSTANCE.trackNoteTagClick(mData.friendPostFeedIndex, (mData.noteList[0] as NoteFeed).id,
                        mData.user.id, (mData.noteList[0] as NoteFeed).footTags[0].id)
                Routers.build(noteTag.link).open(context)
            }
        }

        // maps each touch on the comments to a position action for the feed
        presenter.commentTouchEvents()
                .map(io.reactivex.functions.Function<Unit, PositionAction> { PositionAction(position) })
                .subscribeWithProvider(this) { feedActionSubject.onNext(it) }

        presenter.debugInfoClicks()
                .subscribeWithProvider(this) {
                    // first() throws if noteList is empty when the debug button is clicked.
                    DebugTool.showDebugInfo(context, ((mData.noteList.first()) as NoteFeed).debugInfo)
                }

        // The flag is read once at attach time, so a later flag change does not add or remove this
        // subscription.
        if (FeatureFlags.INSTANCE.isFollowSmallHead) {
            presenter.poiClicks()
                    .subscribeWithProvider(this) {
                        mData.noteList.firstOrNull()?.poi?.let { poi ->
                            Routers.build(poi.link).open(context)
                        }
                    }
         }
    }

    private fun bindComments() {
        presenter.setCommentList(mData.comment_list)
    }

    /**
     * buildCooperateText returns null only for a missing or empty brand list; otherwise the result
     * starts with the prefix. So showBrand ends up true exactly when the first note has at least
     * one cooperating brand.
     */
    private fun bindBrand() {
        buildCooperateText().let {
            mData.showBrand = it?.isNotEmpty() == true
            presenter.setCooperateText(it)
        }
    }

    private fun bindDividerLine() {
        presenter.setTopDividerVisible(mData.needShowTopDividerLine)
    }

    /**
     * Topic display needs a first foot tag with a non-empty name; type 4 selects the other icon,
     * and the animation URL is passed on as is.
     */
    private fun bindTopicTag() {
        val noteTag = mData.noteList.firstOrNull()?.footTags?.firstOrNull()
        mData.shownTopic = noteTag?.name?.isNotEmpty() == true
        if (mData.shownTopic && noteTag != null) {
            if (noteTag.type == 4) {
                presenter.setFollowTopic(noteTag.name, drawable.matrix_note_topic_new_product)
            } else {
                presenter.setFollowTopic(noteTag.name, drawable.matrix_video_feed_item_topic)
            }

            presenter.setFollowAnimation(noteTag.animURL)
        }
    }

    private fun bindBrandArea() {
        bindBrandDisplay()
    }

    private fun buildCooperateText(): SpannableStringBuilder? {
        val cooperateBrands = mData.noteList.firstOrNull()?.cooperateBinds
        val maxLength = 20
        if (cooperateBrands == null || cooperateBrands.isEmpty()) {
            return null
        }
        val builder = SpannableStringBuilder("与 ")
        val size = cooperateBrands.size
        for (index in 0 until size) {
            val brand = cooperateBrands[index]
            // Every index except the last gets the separator; a brand with a null name is skipped
            // together with its separator.
            val split = if (index in 0..(size - 2)) "、" else ""
            brand.name?.let {
                val showName = if (it.length > maxLength) it.substring(0, maxLength) else it

                val spannable = SpannableString("@$showName")
                spannable.setSpan(BrandLinkSpan(brand, this, cooperateBrands, builder), 0, spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(spannable)
                if (it.length > maxLength) {
                    val dots = SpannableString("...")

                    dots.setSpan(ForegroundColorSpan(ColorUtils.getColor(color.xhsTheme_colorGrayLevel1)), 0, dots.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(dots)
                }
                builder.append(split)
            }
        }
        builder.append(" 品牌合作")
        return builder
    }

    /**
     * The POI text is set only when the small-head flag is on, the post comes from follow and the
     * first note has a non-empty POI name.
     */
    private fun bindPoiName() {
        if (!FeatureFlags.INSTANCE.isFollowSmallHead) {
            return
        }

        if (!mData.isFromFollow) {
            return
        }

        val poiName = mData.noteList.firstOrNull()?.poi?.name
        if (poiName.isNullOrEmpty()) {
            return
        }

        presenter.setPoiText(true, poiName)
    }

    /**
     * first() requires at least one note. With the flag value 2, the brand line shows here once
     * the rich text is non-empty; with value 1 it is decided later in bindTopicState.
     */
    private fun bindBrandDisplay() {
        val isTextEnough = mData.noteList.first().richContent.length > 0
        val showBrand = isTextEnough && FeatureFlags.INSTANCE.getMineZoSingleCooperateBinds() == 2 && mData.showBrand
        showBrand.doIfTrue {
            NoteTracker.INSTANCE.trackIdRx(position, (mData.noteList[0] as NoteFeed).id)
        }

        presenter.setCooperateTextVisible(showBrand)
        presenter.bindNoteTextView(
                isTextEnough,
                object : OptimizedFollowNoteTextView.OnTextChangeListener {
                    override fun onTextChanged() {
                        presenter.bindNoteText(mData)
                    }

                    // The text view reports its layout state here; storing it in mData lets
                    // bindTopicState use it and keeps it with the post.
                    override fun onTextStateChanged(showTopic: Boolean, contentStatus: Int, whiteThemeTopicShown: Boolean) {
                        mData.currentContentStatus = contentStatus
                        mData.initState = showTopic
                        mData.shownTopic = whiteThemeTopicShown

                        bindTopicState()
                    }
                },
                object : OptimizedFollowNoteTextView.OnTextClickListener {
                    override fun onTextClick() {
                        feedActionSubject.onNext(CollectAction(true, position))
                    }
                },
                mData
        )


    }

    /**
     * POI text is cleared first so bindPoiName below can set it again from the current data.
     */
    private fun bindTopicState() {
        presenter.setPoiText(false, null)

        var lineCount = mData.defaultTextLineCount
        // Status 0 shows the topic only when defaultTextLineCount is 2 or less (a count of 3 hides
        // it), status 2 shows it, and any other status hides it.
        val needToShowTopic = if (mData.shownTopic) {
            when (mData.currentContentStatus) {
                0 -> lineCount <= 2
                2 -> mData.shownTopic
                else -> false
            }
        } else {
            false
        }

        needToShowTopic.doIfTrue {
            // let runs even when the id is null; a missing tag id is sent as an exception report
            // instead of an impression.
            mData.noteList.firstOrNull()?.footTags?.firstOrNull()?.id.let { topicTagId ->
                if (topicTagId == null) {
                    Sentry.captureException(Throwable("Error happened when topic impression , status = ${mData.currentContentStatus}" +
                            ", showBrand value = ${mData.showBrand}, noteId = ${mData.noteList.firstOrNull()?.id}"))
                } else {
                    mData.let {
                        NoteTracker.INSTANCE.trackNoteTagShow(it.friendPostFeedIndex, (it.noteList[0] as NoteFeed).id,
                                it.user.id, topicTagId)
                    }
                }
            }
        }

        presenter.setTopicContainerVisible(needToShowTopic)
        bindPoiName()

        // This runs after bindBrandDisplay, so after a text-state change it decides visibility:
        // the brand line shows only with the topic visible and the flag equal to 1.
        val showBrand = needToShowTopic && FeatureFlags.INSTANCE.getMineZoSingleCooperateBinds() == 1 && mData.showBrand

        showBrand.doIfTrue {
            NoteTracker.INSTANCE.trackIdRx(position, (mData.noteList[0] as NoteFeed).id)
        }
        presenter.setCooperateTextVisible(showBrand)
    }

    /**
     * Debug info visibility follows a global store flag and does not depend on the bound post.
     */
    private fun bindExtraInfo() {
        presenter.setDebugInfoVisible(ProfileGuideStore.INSTANCE.isDebugInfoVisible)
    }
}
