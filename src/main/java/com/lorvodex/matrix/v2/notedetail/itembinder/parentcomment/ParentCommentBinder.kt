/*
 * Binds one parent-comment row in a note-detail list: avatar, nickname, author or follow tag, rich
 * content with its time appended, like count and animation, divider and bottom padding. A bind
 * with no payload runs bindComment for the whole row, while COMMENT_LIKE and DIVIDER_REFRESH
 * payloads refresh only the like animation or the divider and padding. Taps and long presses
 * become event objects pushed into four BehaviorSubjects, which callers reach through the getters.
 * A BehaviorSubject also hands its latest event to any new subscriber.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment

import android.animation.Animator
import android.content.res.Resources
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.longClicks
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.widget.HandlePressStateCommentLinearLayout
import com.lorvodex.matrix.v2.notedetail.widget.HandlePressStateCommentTextView
import com.lorvodex.redview.AvatarView
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH

import app.core.account.AccountManager
import app.core.account.model.UserAccount
import app.widgets.lottie.LottieHelper as LottieAnimManager
import app.widgets.anim.LottieAnimRes
import app.notes.widgets.AnimatorListenerBase
import app.notes.widgets.LikeAnimationResources
import app.creator.config.FeatureFlags
import app.feed.tracking2.FeedEventType
import note.detail.comment.CommentItemHolder
import app.common.matrix.feed.comment.event.CommentLikeClick
import app.notedetail.events.CommentUserClick
import app.notedetail.events.NoteFeedAction as ParentCommentClick
import app.comment.ui.ClickLinkMovement
import app.comment.ui.CommentClickableSpan
import app.core.theme.color.ColorUtils
import app.core.utils.view.hide
import app.core.utils.view.setVisible
import app.core.utils.view.show
import app.core.utils.view.throttleClicks
import lib.app.utils.screen.ScreenUtils2
import lib.core.widgets.adapter.arch.binder.ItemBinder
import app.contacts.upload.CountFormatter

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ParentCommentBinder: ItemBinder<CommentItemHolder>(null) {

    private val likeClickSubject: BehaviorSubject<CommentLikeClick> = BehaviorSubject.create()
    private val userClickSubject: BehaviorSubject<CommentUserClick> = BehaviorSubject.create()
    private val parentCommentClickSubject: BehaviorSubject<ParentCommentClick> = BehaviorSubject.create()
    private val refreshClickSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * The getters return the subjects themselves, typed as BehaviorSubject rather than Observable.
     */
    fun getParentCommentClicks() = parentCommentClickSubject
    fun getLikeClicks() = likeClickSubject
    fun getUserClicks() = userClickSubject
    fun getRefreshClicks() = refreshClickSubject

    /**
     * The adapter position is read when the event is built, at click time, not when the row was
     * bound. The two flags tell whether the current user wrote the note and whether they wrote
     * this comment. The cast of AccountManager.userInfo to UserAccount throws if it holds another
     * type.
     */
    private fun buildCommentEvent(holder: CVH, item: CommentItemHolder, isLongClick: Boolean): ParentCommentClick {
        val noteAuthorId = item.noteUserId
        val currentUserId = (AccountManager.userInfo as UserAccount).userid
        holder as ParentCommentViewHolder
        val commentEvent = ParentCommentClick(holder.adapterPosition, item.comment, noteAuthorId == currentUserId, currentUserId == item.comment.user.id, isLongClick)
        return commentEvent
    }

    /**
     * Despite the name, this resizes the like animation view to a 37dp square with a 6dp top
     * margin, converted with the system display metrics. Params that are not MarginLayoutParams
     * are left untouched, and reassigning layoutParams makes the view lay out again.
     */
    private fun setAvatarLayout(holder: CVH) {
        holder as ParentCommentViewHolder
        val avatarLayout = holder.likeAnimation.layoutParams
        if (avatarLayout is ViewGroup.MarginLayoutParams) {
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37f, Resources.getSystem().displayMetrics).toInt()
            avatarLayout.width = size
            avatarLayout.height = size
            avatarLayout.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
            holder.likeAnimation.layoutParams = avatarLayout
        }
    }

    /**
     * Avatar and nickname clicks merge into one user-click stream, so both produce the same event.
     * Each call subscribes new throttled click streams into the subjects.
     */
    private fun bindClickListeners(holder: CVH, item: CommentItemHolder) {
        holder as ParentCommentViewHolder
        holder.likeLayout
                .throttleClicks()
                .map {
                    CommentLikeClick(holder.adapterPosition, item.comment, false)
                }
                .subscribe(likeClickSubject)

        Observable.merge(holder.avatarView.throttleClicks(), holder.userNameView.throttleClicks())
                .map {

                    CommentUserClick(holder.adapterPosition, item.comment.user.id, item.comment.user.nickname)
                }
                .subscribe(userClickSubject)
    }

    /**
     * Payloads are compared by identity, so only the exact FeedEventType instances match and any
     * other payload is ignored. For example, [COMMENT_LIKE] plays the like animation and leaves
     * the divider as it was. Click listeners are bound again after every partial update.
     */
    override fun onBindViewHolder(holder: CVH, item: CommentItemHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        if (payloads.isEmpty()) {
            bindComment(holder, item)
        } else {
            for (payload in payloads) {
                if (payload === FeedEventType.COMMENT_LIKE) {
                    bindLikeState(holder, item, true)
                } else if (payload === FeedEventType.DIVIDER_REFRESH) {
                    bindDividerAndPadding(holder, item)
                }
            }
            bindClickListeners(holder, item)
        }
    }

    private fun bindComment(holder: CVH, item: CommentItemHolder) {
        holder as ParentCommentViewHolder
        bindDividerAndPadding(holder, item)

        // bind user
        holder.avatarView.setImage(holder.avatarView.createImageInfo(item.comment.user.image))
        holder.userNameView.text = item.comment.user.nickname

        val authorView = holder.authorView
        // authorDefaultText is the label captured from the inflated layout, so a recycled row that
        // last showed the follow string gets its author label back.
        if (item.comment.user.id == item.noteUserId || item.comment.showTag.contains("is_author")) {
            authorView.text = holder.authorDefaultText
            authorView.show()
        } else if (item.comment.showTag.contains("view_follow")) {
            authorView.text = authorView.context.getString(R.string.matrix_your_attention)
            authorView.show()
        } else {
            authorView.hide()
        }
        val syteLixTextView = holder.syteLixView
        // Clicks on this tag feed the refresh subject and carry no comment data.
        syteLixTextView.setVisible(item.comment.showTag.contains("author_iron_fans"))
        syteLixTextView.throttleClicks().subscribe(getRefreshClicks())
        val authorLikeTextView = holder.authorLikeView
        authorLikeTextView.setVisible(item.comment.showTag.contains("author_liked"))

        // Flag value 1 strips the tag's drawables, and value 2 also gives it a semicircle
        // background. Any other value leaves the view as inflated.
        when (FeatureFlags.INSTANCE.tiefenCommentIcon) {
            1 -> {
                authorLikeTextView.setCompoundDrawables(null, null, null, null)
            }
            2 -> {
                authorLikeTextView.setCompoundDrawables(null, null, null, null)
                authorLikeTextView.background = ColorUtils.getDrawable(R.drawable.matrix_bg_f5f5f5_semi_circle)
            }
        }

        // bind clicks
        holder
                .llContentView
                .throttleClicks()
                .map { buildCommentEvent(holder, item, false) }
                .subscribe(parentCommentClickSubject)

        // Long presses on the row give the same event as a tap, but with isLongClick set to true.
        holder.llContentView
                .longClicks()
                .map { buildCommentEvent(holder, item, true) }
                .subscribe(parentCommentClickSubject)

        // bind content
        val contentView = holder.contentTextView
        // Copying richContent into a new builder keeps the appends below from changing the model's
        // text.
        val content = SpannableStringBuilder(item.comment.richContent)


        // The content is measured alone at mContentWidth with the view's own paint, so the line
        // count matches what the TextView will draw at that width.
        val layout1 = StaticLayout(
                content,
                contentView.paint,
                holder.mContentWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0F,
                false)

        // Measures the content again with the time appended, giving the second line count to
        // compare.
        val spannableStringBuilder = SpannableStringBuilder(content)
        spannableStringBuilder.append(item.comment.parseTimeStr.toString())
        val layout2 = StaticLayout(
                spannableStringBuilder,
                contentView.paint,
                holder.mContentWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0F,
                false)

        // the time goes on its own line when appending it would wrap the last line
        val shouldBreak = layout2.lineCount > layout1.lineCount

        if (shouldBreak) {
            content.append("\n")
        }

        content.append(item.comment.parseTimeStr)
        // One span covers the whole text, time included, so a tap anywhere in the content emits
        // the row's click or long-click event. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // spreading over text added later at either end.
        content.setSpan(object :CommentClickableSpan(){
            override fun onClick(widget: View) {
                emitCommentClick(holder, item, false)
            }
            override fun onLongClick(widget: View) {
                emitCommentClick(holder, item, true)
            }
        }, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The movement method lets the span receive touches, and the transparent highlight stops a
        // tapped span from showing a selection color.
        contentView.setMovementMethod(ClickLinkMovement.getInstance())
        contentView.setHighlightColor(ContextCompat.getColor(
                holder.itemView.context,
                android.R.color.transparent
        ))
        contentView.text = content
        if (item.isNeedHighLightBackGround) {// highlighted comments keep the highlight color and get no press-state dispatch
            holder.llContentView
                    .setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorYellow_alpha_15))
        } else {
            // Forwards the text view's press state to the row container, so pressing the text
            // shows the row's pressed background.
            contentView.setDispatchPressStateTargetView(holder.llContentView)
            holder.llContentView.background = ColorUtils.getDrawable(R.drawable.matrix_comment_background)
        }
        val contentLayout = holder.contentLayout
        if (!item.isNeedHighLightBackGround) {
            // The content layout forwards its press state to the same container, so presses
            // outside the text also highlight the row.
            contentLayout.setDispatchPressStateTargetView(holder.llContentView)
            holder.llContentView
                    .background = ColorUtils.getDrawable(R.drawable.matrix_comment_background)

        }

        // A full bind shows the stored like state without playing the animation.
        refreshLikeState(holder, item)

        bindClickListeners(holder, item)
        setAvatarLayout(holder)
    }

    /**
     * Span callbacks are not Rx streams, so they push their events straight into the subject.
     */
    private fun emitCommentClick(holder: CVH, item: CommentItemHolder, isLongClick: Boolean) {
        parentCommentClickSubject.onNext(buildCommentEvent(holder, item, isLongClick))
    }

    /**
     * The first adapter position hides its divider. mCommentTopPadding is used as bottom padding:
     * a comment with 3 sub-comments gets 0, and one with none gets 10dp.
     */
    private fun bindDividerAndPadding(holder: CVH, item: CommentItemHolder) {
        holder as ParentCommentViewHolder
        val divider = holder.dividerView
        if (holder.adapterPosition == 0) {
            divider.hide()
        } else {
            divider.show()
        }

        holder.itemView.setPadding(0, 0, 0, if (item.comment.subCommentCount > 0) 0 else holder.mCommentTopPadding)
    }

    private fun bindLikeState(holder: CVH, item: CommentItemHolder, withAnim: Boolean) {
        holder as ParentCommentViewHolder
        val likeAnimation = holder.likeAnimation
        // The assets folder is set before play or bind, so Lottie loads this animation's images
        // from it.
        likeAnimation.imageAssetsFolder = "anim/comment"

        // The like button is disabled while the animation runs, which blocks repeat taps. The
        // listener turns it back on at the end and removes itself, so listeners do not pile up
        // across plays.
        if (withAnim) {
            val likeLayout = holder.likeLayout
            likeLayout.isEnabled = false
            likeAnimation.isSelected = !item.comment.isLiked
            LottieAnimManager.getInstance().play(holder.itemView.context, likeAnimation,
                    LikeAnimationResources.instance.commentLikeThemeRes2.getThemeRes())

            likeAnimation.addAnimatorListener(object : AnimatorListenerBase() {
                override fun onAnimationEnd(animator: Animator) {
                    likeLayout.isEnabled = true
                    likeAnimation.removeAnimatorListener(this)
                }
            })
        } else {
            likeAnimation.isSelected = item.comment.isLiked
            LottieAnimManager.getInstance().bindAnimation(likeAnimation,
                    LikeAnimationResources.instance.commentLikeThemeRes2.getThemeRes())
        }

        val likeNumView = holder.likeNumView

        // Zero or negative counts show empty text instead of "0".
        likeNumView.text = if (item.comment.likeCount <= 0) "" else CountFormatter.formatCount(item.comment.likeCount.toInt())
    }

    private fun refreshLikeState(holder: CVH, item: CommentItemHolder) {
        bindLikeState(holder, item, false)
    }

    /**
     * attachToRoot is false because the list attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CVH {
        val rootView: View = inflater.inflate(R.layout.matrix_item_r10_parent_comment, parent, false)
        return ParentCommentViewHolder(rootView)
    }

    /**
     * The lazy values skip synchronization, so they must be read from one thread, and each is
     * computed once per holder.
     */
    internal inner class ParentCommentViewHolder(view: View) : CVH(view) {
        val mCommentTopPadding by lazy(LazyThreadSafetyMode.NONE) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
        }
        /**
         * The wrap width used by bindComment. For example, a 1080px screen at density 3 gives 1080
         * - 331 = 749px, since 110.5dp is 331.5px, cut to 331.
         */
        val mContentWidth by lazy(LazyThreadSafetyMode.NONE) {
            ScreenUtils2.getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.5f, Resources.getSystem().displayMetrics).toInt()
        }
        val dividerView: View = view.findViewById(R.id.commentDivider)
        init {
            view.findViewById<LinearLayout>(R.id.parentCommentLayout)
        }
        val likeLayout: LinearLayout = view.findViewById(R.id.ll_like)
        val likeAnimation: LottieAnimationView = view.findViewById(R.id.lv_like)
        val likeNumView: TextView = view.findViewById(R.id.tv_like_num)
        val avatarView: AvatarView = view.findViewById(R.id.iv_user)
        val userNameView: TextView = view.findViewById(R.id.tv_user_name)
        val authorView: TextView = view.findViewById(R.id.tv_author)
        /**
         * Property initializers run in declaration order, so authorView is already assigned when
         * its inflated text is read here.
         */
        val authorDefaultText: CharSequence = authorView.text
        val syteLixView: TextView = view.findViewById(R.id.iron_fans)
        val contentTextView: HandlePressStateCommentTextView = view.findViewById(R.id.tv_content)
        val authorLikeView: TextView = view.findViewById(R.id.tv_author_like)
        val contentLayout: HandlePressStateCommentLinearLayout = view.findViewById(R.id.contentLayout)
        val llContentView: View = view.findViewById(R.id.ll_content)

    }
}
