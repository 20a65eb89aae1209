/*
 * Binds one friend-post feed item into a single-column card and routes what the user does on it
 * into one shared action subject. At creation each holder gets its own PublishSubject, its comment
 * and gallery adapters, and title bar and engage bar controllers that are swapped into placeholder
 * views and listen to that subject. A full bind runs the bind steps in a fixed order. A payload
 * bind only appends comments or records live-state tracking. Both then push a
 * FriendPostFeedWrapper into the holder's subject. State shared across calls lives in
 * holderSubjects, touchedHolder, the single gestureDetector and the flags shownTopic and
 * showBrand, which bind steps write on the bean for later steps to read.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.uber.autodispose.ScopeProvider
import com.lorvodex.entities.CommentBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.follow.doublerow.view.OptimizedFollowNoteTextView
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.notedetail.widgets.ImageNoteTextView
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.redview.widgets.SaveProgressView
import com.lorvodex.xhstheme.R as ThemeR
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_minezo_single_column_layout_v2.*
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import lorvodex.lifecycle.linker.ViewLinker
import app.creator.config.FeatureFlags
import app.notes.widgets.MatrixLogger
import minezo.model.comment.Comment
import minezo.model.comment.CommentUser
import app.follow.feed.actions.CollectAction
import app.follow.feed.actions.CommentAction
import app.follow.feed.actions.PositionAction
import app.feed.binder2.CommentBeanHolder
import app.feed.item.di.EngageBuilder
import app.feed.item.di.TitleBarBuilder
import app.feed.binder2.ImageAreaItemBinder
import app.feed.story.FollowSingleNoteImageBean
import app.feed.story.FriendPostFeedWrapper
import app.feed.track.NoteTracker
import app.follow.live.holder.UserLiveStateEvent
import app.notedetail.imagegallery.builder.ImageGalleryBuilder
import app.core.matrix.note.detail.image.gallery.single.column.component.ImageGalleryItemBinder
import app.contacts.upload.ProfileGuideStore
import app.comment.ui.RichTextHelper
import app.core.widgets.adapter.BaseItemBinder
import app.core.theme.skin.ThemeResources
import login.utils.ResourceUtils
import app.core.utils.text.StringUtils
import app.core.utils.view.clicks
import app.core.utils.view.gone
import app.core.utils.view.setTopMargin
import app.core.utils.view.show
import app.core.utils.view.showIf
import app.core.utils.view.subscribeWithErrorHandler
import app.core.utils.view.subscribeWithScope
import app.core.widgets.utils.ViewLayoutUtils
import java.util.HashMap

/**
 * Base binder for single-column follow-feed cards. Each holder gets its own update subject, which
 * feeds the title bar and engage bar controllers built in onCreateViewHolder. All user actions go
 * out through mineZoActionObservable.
 */
abstract class AbstractMineZoSingleColumnItemBinder(val mineZoActionObservable: PublishSubject<Any>) : BaseItemBinder<FriendPostFeed, AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder>() {
    /**
     * Hook for subclasses. It gets null after a full bind and the whole payload list after a
     * partial bind, so null tells the two cases apart.
     */
    open fun onBindPayloads(holder: SingleColumnFeedViewHolder, data: FriendPostFeed, payloads: List<Any>?) {}

    /**
     * Hook that runs last in onCreateViewHolder, after both controllers are attached and the
     * gesture detector exists.
     */
    open fun onViewHolderCreated(holder: SingleColumnFeedViewHolder) {}

    /**
     * Keeps the views found once per inflated card plus per-holder flags. It is an inner class, so
     * each instance stays tied to the binder that created it.
     */
    inner class SingleColumnFeedViewHolder(view: View) : KotlinViewHolder(view) {

        val view: View? = view
        val followNoteCooperate = itemView.findViewById<TextView>(R.id.noteCooperateTV)
        /**
         * Replaced on every bindNoteContent with the first note's rich content. An empty value
         * makes that method hide the text and topic.
         */
        var cooperateText: SpannableStringBuilder = SpannableStringBuilder("")
        val topicContainer = itemView.findViewById<LinearLayout>(R.id.followTopicContainer)
        val followNoteTopicTV = itemView.findViewById<TextView>(R.id.followTopicTV)
        val animationView = itemView.findViewById<LottieAnimationView>(R.id.followAnimation)
        val imageNoteView = itemView.findViewById<ImageNoteTextView>(R.id.imageNoteTextView)
        val noteTextView = itemView.findViewById<OptimizedFollowNoteTextView>(R.id.optimizedFollowNoteTextView)
        /**
         * Gets its items pointed at bean.comment_list, the same list that addComment changes in
         * place, so notifyDataSetChanged is enough to show a new comment.
         */
        val commentAdapter = MultiTypeAdapter()
        val commentRecyclerView = itemView.findViewById<RecyclerView>(R.id.commentRecyclerView)
        val topDivider = itemView.findViewById<View>(R.id.topDivider)
        val progressView: SaveProgressView = itemView.findViewById(R.id.progressView)
        val debugInfoView = itemView.findViewById<TextView>(R.id.tv_debug_info)
        /**
         * The image gallery binder is registered on this adapter in onCreateViewHolder.
         */
        val newNotePhotoAdapter by lazy { MultiTypeAdapter() }
        /**
         * Starts true and is set false after the first bindNoteContent subscribes to touch events,
         * so rebinding the holder to other items adds no second subscription.
         */
        var gestureEnabled = true
    }

    /**
     * Shared by every holder of this binder. Each create call in onCreateViewHolder builds a
     * separate controller.
     */
    val engageBuilder: EngageBuilder by lazy {
        EngageBuilder()
    }

    val titleBarBuilder: TitleBarBuilder by lazy {
        TitleBarBuilder()
    }

    /**
     * Stores the subject under the holder so getSubject can find it at bind time. Callers get the
     * hide() view, so they can observe it but cannot emit into it. Must run before the first bind
     * of that holder.
     */
    fun createSubject(holder: SingleColumnFeedViewHolder): Observable<FriendPostFeedWrapper> {
        val subject = PublishSubject.create<FriendPostFeedWrapper>()
        holderSubjects[holder] = subject
        return subject.hide()
    }

    /**
     * The controller's view is added at the placeholder's old index, so it keeps the placeholder's
     * place among its siblings.
     */
    fun replaceChildView(parent: ViewGroup,
                         targetViewInLayout: View,
                         replacedController: ViewLinker<out View, *, *, *>) {
        val targetIndex = parent.indexOfChild(targetViewInLayout)
        parent.removeViewInLayout(targetViewInLayout)
        parent.addView(replacedController.getView(), targetIndex)
    }

    /**
     * Builds a local Comment from the posted CommentBean and the current user's nickname, then
     * appends it to the bean's own list. The account returned must be a UserAccount, or the cast
     * throws.
     */
    fun addComment(holder: SingleColumnFeedViewHolder,
                   comment: CommentBean,
                   bean: FriendPostFeed) {
        val commentBean = Comment()
        commentBean.content = comment.content

        val commentUser = CommentUser()
        val account = AccountManager.getUserInfo()
        commentUser.userName = (account as UserAccount).nickname
        commentBean.user = commentUser
        commentBean.richContent = RichTextHelper.setCommentRichContent(holder.itemView.context, commentBean)
        bean.comment_list.add(commentBean)
        // A size of 1 means the list was empty before this append, so only the first comment on a
        // note triggers the preload.
        if (bean.comment_list.size == 1) {
            //触发评论预加载
            MatrixPreloadUtils.preloadComments(bean.comment_list)
        }
        holder.commentAdapter.items = bean.comment_list
        // The list may have been set gone by bindCommentList when the note had no comments.
        holder.commentRecyclerView.show()
        holder.commentAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the list when it is null or empty. Otherwise it sets the padding and themed background
     * and attaches the bean's list. On each touch-up it emits a PositionAction with the holder's
     * current adapter position. The listener returns true for every event.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindCommentList(holder: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        val list = bean.comment_list
        if (list.isNullOrEmpty()) {
            holder.commentRecyclerView.gone()
            return
        }
        holder.commentRecyclerView.show()
        // The 10dp padding is converted with system display metrics. At density 3.0, for example,
        // applyDimension gives 30f, which becomes 30 px on each side.
        holder.commentRecyclerView.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        holder.commentRecyclerView.background = ThemeResources.drawable(R.drawable.matrix_bg_follow_feed_comment)
        holder.commentAdapter.items = bean.comment_list
        holder.commentAdapter.notifyDataSetChanged()
        holder.commentRecyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    mineZoActionObservable.onNext(PositionAction(holder.adapterPosition))
                }
            }
            true
        }
    }

    /**
     * With no payloads this does a full bind, then calls the hook with null. Otherwise each
     * payload is handled by type. A CommentBeanHolder appends a comment, and a UserLiveStateEvent
     * is only tracked. Other payload types reach subclasses only through the hook.
     */
    override fun onBindViewHolder(holder: SingleColumnFeedViewHolder,
                                  bean: FriendPostFeed,
                                  payloads: List<Any>) {
        if(payloads.isEmpty()) {
            onBindViewHolder(holder,  bean)
            onBindPayloads(holder, bean, null)
        } else {
            payloads.forEach {
                when (it) {
                    is CommentBeanHolder -> {
                        addComment(holder, it.commentBean, bean)
                    }
                    is UserLiveStateEvent -> {
                        // Records a live-anchor event using the feed index, the live room id, the
                        // user id and the track id. No view changes here.
                        NoteTracker.trackLiveAnchorD(bean.friendPostFeedIndex,
                                it.userLiveState.roomId,
                                it.userLiveState.userId, it.userLiveState.userId, bean.trackId)
                    }
                }
            }
            // Called once after all payload elements are handled, with the whole list.
            onBindPayloads(holder, bean, payloads)
        }
        // notify the child builders of this holder about the bound item
        getSubject(holder).onNext(FriendPostFeedWrapper(AdapterPositionReference(holder), bean, payloads, ImageAreaItemBinder.getImageIndex(holder.adapterPosition)))
    }

    /**
     * Order matters: the subject is created before either controller because both subscribe to
     * updateObservableForVH, and placeholders are replaced before attach.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SingleColumnFeedViewHolder {
        val root = inflater.inflate(R.layout.matrix_minezo_single_column_layout_v2, parent, false)
        return SingleColumnFeedViewHolder(root).apply {
            // comment module
            commentAdapter.register(Comment::class.java, NoteCommentFollowSingleFeedItemBinder())
            commentRecyclerView.layoutManager = AbstractMineZoSingleColumnItemBinderOnCreateViewHolderClosure(this, itemView.context, 1, false)
            commentRecyclerView.adapter = commentAdapter

            val photoAdapter = newNotePhotoAdapter
            // Gives gallery components the shared action subject and the host activity. The
            // holder's context must be an XhsActivity, or the cast throws.
            val imageGalleryBuilder = ImageGalleryBuilder(object : ImageGalleryBuilder.ComponentDependency {
                override fun actionSubject(): PublishSubject<Any> {
                    return mineZoActionObservable
                }

                override fun activity(): XhsActivity {
                    return context as XhsActivity
                }
            })

            // The cast reaches imageGalleryActions, whose events are moved to the main thread and
            // forwarded unchanged. The UNBOUND scope ties this subscription to no lifecycle.
            val imageGalleryBinder = imageGalleryBuilder.build().binder
            (imageGalleryBinder as ImageGalleryItemBinder).imageGalleryActions.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithScope(ScopeProvider.UNBOUND) {
                        mineZoActionObservable.onNext(it)
                    }
            photoAdapter.registerKotlinClass(FollowSingleNoteImageBean::class, imageGalleryBinder)

            // Keeps the hidden subject for this holder, which both controllers below consume.
            val updateObservableForVH = createSubject(this)

            // The title bar sees only the feed and payloads from each wrapper. Its actions go into
            // a new PublishSubject that is subscribed to forward into mineZoActionObservable.
            val titleBar = titleBarBuilder.create(view as ViewGroup,
                    updateObservableForVH.map { Pair(it.feed, it.payLoads) },
                    PublishSubject.create<Any>().apply { subscribe(mineZoActionObservable) })

            ViewLayoutUtils.setLeftMargin(titleBar.getView(), 10)
            titleBar.getView().setTopMargin(8)
            // titleBarLayoutHolder is the placeholder view from the synthetic layout import. It is
            // removed, and the title bar's view takes its index.
            replaceChildView((view as ViewGroup), titleBarLayoutHolder, titleBar)
            // Attached only after its view is in the card hierarchy.
            titleBar.attach(null)

            val engageController = engageBuilder.create(view as ViewGroup, updateObservableForVH, mineZoActionObservable)

            // Assumes the engage view already carries MarginLayoutParams. The top margin is 8dp
            // converted with system metrics.
            val params: ViewGroup.MarginLayoutParams = engageController.getView().layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()

            // The flag chooses which placeholder slot, upper or lower, the engage bar takes over.
            if (FeatureFlags.isFollowEngageBar) {
                upperEngageBarLayoutHolder.show()
                replaceChildView((view as ViewGroup),
                        upperEngageBarLayoutHolder,
                        engageController)
            } else {
                engageBarLayoutHolder.show()
                replaceChildView((view as ViewGroup),
                        engageBarLayoutHolder,
                        engageController)
            }
            engageController.attach(null)
            // One detector field is shared by the binder and replaced on every onCreateViewHolder.
            // Touch streams from all holders feed whichever detector is current. A double tap
            // emits CommentAction with touchedHolder's position, falling back to this holder's
            // position when nothing has been touched yet.
            gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    return true
                }

                override fun onLongPress(event: MotionEvent) {}

                override fun onDoubleTap(event: MotionEvent): Boolean {
                    mineZoActionObservable.onNext(CommentAction(touchedHolder?.adapterPosition ?: adapterPosition, true))
                    return true
                }
            })
            onViewHolderCreated(this)
        }
    }

    /**
     * Written in onCreateViewHolder and read by touch subscriptions set up in bindNoteContent.
     */
    internal var gestureDetector: GestureDetector? = null

    /**
     * Set on every touch event before it is passed to the detector, so a double tap resolves to
     * the card that was touched.
     */
    private var touchedHolder: SingleColumnFeedViewHolder? = null

    /**
     * Throws NullPointerException when no subject was stored for the holder, that is, when
     * createSubject never ran for it.
     */
    fun getSubject(holder: SingleColumnFeedViewHolder): PublishSubject<FriendPostFeedWrapper> = holderSubjects[holder]
            ?: throw NullPointerException()

    /**
     * Gets one entry per created holder, keyed by holder identity.
     */
    private val holderSubjects = HashMap<SingleColumnFeedViewHolder, PublishSubject<FriendPostFeedWrapper>>()

    fun bindNoteText(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        bindNoteContent(b, bean)
    }

    /**
     * Resets visibility, then reads noteList[0], so noteList must not be empty. Brand display
     * depends on the flag: value 2 shows it here, and value 1 shows it in bindContentStatus.
     */
    fun bindNoteContent(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {

        b.noteTextView?.show()
        b.imageNoteView?.gone()
        b.followNoteCooperate.gone()

        b.cooperateText = SpannableStringBuilder(bean.noteList[0].richContent)

        if (b.cooperateText.isEmpty()) {
            b.noteTextView?.gone()
            b.topicContainer.gone()
            return
        } else {
            // showBrand was written by bindCooperateBrands, which runs before this method in
            // onBindViewHolder.
            if (FeatureFlags.mineZoSingleCooperateBinds == 2 && bean.showBrand) {
                b.followNoteCooperate.show()
                NoteTracker.trackCooperateBrandImpression(b.adapterPosition, bean.noteList[0].id)
            }
        }
        b.noteTextView?.let { noteTextView ->
            noteTextView.setOnTextChangeListener(StatusChangeListener(noteTextView, this, bean, b))

            noteTextView.onTextClickListener = object : OptimizedFollowNoteTextView.OnTextClickListener {
                override fun onTextClick() {
                    mineZoActionObservable.onNext(CollectAction(true, b.adapterPosition))
                }
            }

            // shownTopic comes from bindTopic, which runs earlier in the same bind.
            noteTextView.shownTopic = bean.shownTopic

            // A bean still in its initial state starts expanded. Otherwise the view reapplies the
            // content status saved on the bean.
            if (bean.isInitState) {
                noteTextView.expandContent(bean)
            } else {
                noteTextView.applyContentStatus(bean)
            }

            // the touch stream is only subscribed once per holder
            if (b.gestureEnabled) {
                // Every touch event first records this holder as touchedHolder, then goes to the
                // shared detector. Errors go to LogErrorReference.
                noteTextView.getTouchEvents().subscribeWithErrorHandler(ScopeProvider.UNBOUND, { event -> touchedHolder = b; gestureDetector?.onTouchEvent(event) },
                        LogErrorReference(MatrixLogger))
                b.gestureEnabled = false
            }

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            val noteTextLayoutParams = LinearLayout.LayoutParams(-1, -2)
            noteTextLayoutParams.bottomMargin = 0
            // The second clause is true for any type other than "video", so only video notes get
            // 10dp. For example, "normal" with one image gives false || true, which is 8dp, while
            // "video" gives false || false, which is 10dp.
            when ((bean.noteList[0].type == "normal" && bean.noteList[0].imageList.size > 1) || bean.noteList[0].type != "video") {
                true -> {
                    noteTextLayoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
                }
                else -> {
                    noteTextLayoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
                }
            }
            // 15dp horizontal margins on both sides, converted with system metrics.
            noteTextLayoutParams.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
            noteTextLayoutParams.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
            noteTextView.layoutParams = noteTextLayoutParams
        }
    }

    /**
     * Uses the first foot tag of the first note as the topic. It sets shownTopic on the bean,
     * which bindNoteContent and bindContentStatus read later.
     */
    fun bindTopic(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        val topic = bean.noteList.firstOrNull()
        val favouriteInfo = topic?.footTags?.firstOrNull()
        if (topic == null || favouriteInfo == null) {
            bean.shownTopic = false
        } else {
            if (StringUtils.isEmpty(favouriteInfo.name)) {
                bean.shownTopic = false
                // This return leaves the whole method, so a blank tag name also skips the poi
                // click wiring below.
                return
            }
            bean.shownTopic = true
            b.followNoteTopicTV.text = favouriteInfo.name
            // With the small-head flag on, the topic is drawn in gray at 13sp.
            if (FeatureFlags.isFollowSmallHead) {
                // 置灰话题
                b.followNoteTopicTV.setTextColor(ResourceUtils.getColor(b.context, R.color.xhsTheme_colorGrayLevel2))
                b.followNoteTopicTV.textSize = 13f
            }
            // The leading drawable is set only for type 4. Other types clear the drawable.
            if (favouriteInfo.type == 4) {
                b.followNoteTopicTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.matrix_note_topic_new_product, 0, 0, 0)
            } else {
                b.followNoteTopicTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // The animation view is shown only when the tag has a non-blank animURL.
            b.animationView.showIf(!favouriteInfo.animURL.isNullOrBlank(), LottieAnimationBinder(favouriteInfo))
            b.topicContainer.setOnClickListener ( FootTagsClickListener(favouriteInfo, bean, b) )
        }
        // The poi click listener is set only with the small-head flag on and a non-null poi.
        // Otherwise poiTV keeps whatever listener it had.
        if (FeatureFlags.isFollowSmallHead) {
            val poiNote = bean.noteList.firstOrNull()
            val poi = poiNote?.poi
            if (poi != null) {
                b.poiTV.setOnClickListener(PoiClickListener(poi, b))
            }
        }

    }

    fun bindCooperateBrands(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        val brandsList = bean.noteList.firstOrNull()?.cooperateBinds
        if (brandsList == null) {
            return
        } else {
            if (brandsList.isEmpty()) {
                bean.showBrand = false
                return
            }
            val sp = SpannableStringBuilder("与 ")
            val total = brandsList.size
            // With three brands, total is 3. Indices 0 and 1 fall in 0 until 2 and get "、", and
            // index 2 gets "". Brands with a null name add no text.
            brandsList.forEachIndexed { index, brand ->
                val divider: String = when (index) {
                    in 0 until total -1 -> {
                        "、"
                    }
                    else -> ""
                }

                val name = brand.name
                if (name != null) {
                    // Names longer than 20 characters are cut to their first 20. A 25-character
                    // name, for example, keeps characters 0 to 19, and a gray "..." is appended
                    // after its span.
                    val str = SpannableString("@" + name.let {
                        when {
                            it.length > 20 -> {
                                it.substring(0, 20)
                            }
                            else -> {
                                it
                            }
                        }
                    } + divider)

                    // The span covers the whole "@name" plus divider. It gets the builder, the
                    // brand, the total and the holder.
                    str.setSpan(BrandClickSpan(divider, brand, total, sp, bean, b), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sp.append(str)
                    if (name.length > 20) {
                        val v = SpannableString("...")
                        v.setSpan(ThemeResources.colorSpan(ThemeR.color.xhsTheme_colorGrayLevel1),  0, v.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.append(v)
                    }
                }
            }
            sp.append(" 品牌合作")
            // LinkMovementMethod lets clickable spans in the text respond to taps.
            b.followNoteCooperate.movementMethod = LinkMovementMethod.getInstance()
            b.followNoteCooperate.text = sp
            bean.showBrand = true
        }
    }

    /**
     * The debug view shows only when ProfileGuideStore.isDebugInfoVisible. Each bind adds a new
     * click subscription with the UNBOUND scope.
     */
    fun bindNoteFeedActions(b: SingleColumnFeedViewHolder, bean: NoteFeed) {
        if (ProfileGuideStore.isDebugInfoVisible) {
            b.debugInfoView.show()
            b.debugInfoView.clicks().subscribeWithScope(ScopeProvider.UNBOUND, LogDebugInfoAction(b, bean))
        } else {
            b.debugInfoView.gone()
        }
    }

    /**
     * The order is required: bindTopic sets shownTopic and bindCooperateBrands sets showBrand
     * before bindNoteText reads them. noteList[0] must exist.
     */
    override fun onBindViewHolder(holder: SingleColumnFeedViewHolder, data: FriendPostFeed) {
        bindDivider(holder, data)
        bindTopic(holder, data)
        bindCooperateBrands(holder, data)
        bindNoteText(holder, data)
        bindCommentList(holder, data)
        bindNoteFeedActions(holder, data.noteList[0])
    }

    fun bindDivider(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        b.topDivider.showIf(bean.needShowTopDividerLine)
    }

    // topic and poi are shown for short collapsed text (status 0) or status 2
    internal fun bindContentStatus(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        // Both views are hidden first, so any case that matches neither branch leaves them hidden.
        // For example, status 0 with 3 default lines stays hidden. Topic tracking reads
        // footTags[0], which exists whenever bindTopic set shownTopic true.
        b.topicContainer.gone()
        b.poiTV.gone()
        val textLines = bean.defaultTextLineCount
        if (bean.currentContentStatus == 0 && bean.shownTopic && textLines <= 2) {
            b.topicContainer.show()
            bindPoi(b, bean)
            if (FeatureFlags.mineZoSingleCooperateBinds == 1 && bean.showBrand) {
                b.followNoteCooperate.show()
                NoteTracker.trackCooperateBrandImpression(b.adapterPosition, bean.noteList[0].id)
            }
            NoteTracker.trackTopicImpression(bean.friendPostFeedIndex, bean.noteList[0].id, bean.user.id, bean.noteList[0].footTags[0].id)
        } else if (bean.currentContentStatus == 2 && bean.shownTopic) {
            b.topicContainer.show()
            bindPoi(b, bean)
            if (FeatureFlags.mineZoSingleCooperateBinds == 1 && bean.showBrand) {
                b.followNoteCooperate.show()
                NoteTracker.trackCooperateBrandImpression(b.adapterPosition, bean.noteList[0].id)
            }

            NoteTracker.trackTopicImpression(bean.friendPostFeedIndex, bean.noteList[0].id, bean.user.id, bean.noteList[0].footTags[0].id)
        }
    }

    /**
     * Acts only with the small-head flag on. A null or empty poi name returns and leaves poiTV as
     * bindContentStatus set it, which is hidden.
     */
    fun bindPoi(b: SingleColumnFeedViewHolder, bean: FriendPostFeed) {
        if (FeatureFlags.isFollowSmallHead) {
            val poiName = bean.noteList.firstOrNull()?.poi?.name
            if (poiName.isNullOrEmpty()) {
                return
            }
            val note = bean.noteList.firstOrNull()?.poi
            note?.let { poi ->
                b.poiTV.text = poi.name
                b.poiTV.show()
            }
        }
    }
}
