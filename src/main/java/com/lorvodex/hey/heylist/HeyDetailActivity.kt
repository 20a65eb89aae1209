/*
 * Shows a full-screen pager of Hey story pages, built from the HeyList entries in the launching
 * intent, and closes it with a swipe-back gesture. onCreate inflates the layout. initData then
 * reads the intent extras, builds one fragment per page based on the "from" source, wires the
 * guide overlay callbacks and the page listener, and hands the fragments to the adapter.
 * playEnterAnimation can then scale the content in from a point the caller supplies. currentIndex
 * is state shared by the pager listener, guide callbacks, swipe-back hooks and focus handling;
 * each of them casts the fragment at that index to the player interface to play, pause, mute or
 * resume it. Closing runs through finish or playExitAnimation: either the content scales out
 * before the real finish, or a plain window transition is used.
 */
package com.lorvodex.hey.heylist

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.hey.R
import com.lorvodex.hey.base.activity.SwipeBackTopActivity
import com.lorvodex.hey.heylist.adapter.HeyDetailPagerAdpter
import com.lorvodex.hey.heylist.transformer.CubePageTransformer

import app.core.account.AccountManager
import app.comment.InteractPlayer as HeyDetailView
import app.device.DeviceUtil
import app.device.HeyLog
import app.device.NavigationBarUtil
import lib.base.hey.util.ListTarget
import app.device.HeyTracker
import app.video.keyboard.KeyboardListener as KeyboardHeightObserver
import app.video.keyboard.KeyboardHeightProvider

import kotlinx.android.synthetic.main.hey_detail_activity.*

import tracker.model.ActionType2

/**
 * Overrides the swipe-back hooks of SwipeBackTopActivity so that drag, release and idle states
 * drive muting, resuming and the exit animation.
 */
class HeyDetailActivity : SwipeBackTopActivity() {

    /**
     * 观察者模式，管理监听的注册与反注册
     */
    private var observerManager: KeyboardHeightProvider? = null

    /**
     * 路由跳转传递进来的Hey列表
     */
    private var heyList = ArrayList<HeyList>()

    /**
     * 根据这个字段，决定Hey列表加载何种数据
     */
    private var from: String = ""
    //根据指定的Hey id加载当前指定的Hey
    private var heyId: String = ""
    //Hey列表页面开始预览的Hey列表 index
    private var index: Int = 0
    //当前Hey列表浏览的index，初始值=Hey列表 index
    private var currentIndex: Int = 0

    /**
     * Start position inside a HeyList, read from the "heyStartIndex" extra. It is passed unchanged
     * to every fragment, and getCurrentHeyIndex returns it directly for the sticker source.
     */
    private var heyStartIndex: Int = 0

    /**
     * Forwarded only to the fragment built for the mail source; empty string when the extra is
     * absent.
     */
    private var commentId: String = ""
    private var replyerName: String = ""

    //Fresco 图片加载管理类
    private val imagePipeline = Fresco.getImagePipeline()

    /**
     * Elapsed-realtime stamp of the last resume triggered by onViewPositionChanged; a resume that
     * comes within 300 ms of the previous one is dropped.
     */
    private var lastClickTime: Long = 0L
    /**
     * Only stored and read back through setPagerEnabled and isPagerEnabled.
     */
    private var pagerEnabled = true

    var pageTag = ""

    /**
     * 过渡动画
     */
    private var isTransitionAnim = false
    /**
     * Pivot of the scale animations in absolute pixels, read from the intent in playEnterAnimation
     * and reused by playScaleOut so the screen shrinks back toward the point it grew from.
     */
    private var transitionX = 0F
    private var transitionY = 0F

    /**
     * 进入 / 关闭动画插值器
     */
    private var enterInterpolator: Interpolator = PathInterpolatorCompat.create(0.40f, 0.05f, 0.60f, 0.95f)
    private var exitInterpolator: Interpolator = PathInterpolatorCompat.create(0.20f, 0.50f, 0.60f, 0.90f)

    /**
     * 滑动关闭
     */
    private var isReleasedToExit = false

    /**
     * 是否正在关闭动画中
     */
    private var exiting = false

    /**
     * Fragments in pager order. Their indices equal pager positions and currentIndex, and every
     * cast to the player interface relies on that. Filled once in initData and then handed to the
     * adapter.
     */
    val mFragmentList by lazy { ArrayList<Fragment>() }

    val heyDetailPagerAdpter by lazy { HeyDetailPagerAdpter(supportFragmentManager) }

    /**
     * 设置沉浸式
     */
    fun setupStatusBar() {
        // Devices flagged by DeviceUtil take the ListTarget path instead of the generic fullscreen
        // call; the navigation bar is set to black either way.
        if (DeviceUtil.needsSpecialHandling(this)) {
            ListTarget.apply(this)
        } else {
            NavigationBarUtil.setFullscreen(this)
        }
        NavigationBarUtil.setNavigationBarBlack(this)
    }

    /**
     * 初始化数据
     */
    fun initData() {

        // A missing extra keeps the empty default list, so the later size checks see zero.
        intent.getParcelableArrayListExtra<HeyList>("heylist")?.let {
            heyList = it
        }

        // The window never resizes for the keyboard; keyboard height is tracked through
        // KeyboardHeightProvider, set up at the end of this method.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        from = intent.getStringExtra("from") ?: ""

        heyId = intent.getStringExtra("hey_id") ?: ""

        index = intent.getIntExtra("index", 0)

        heyStartIndex= intent.getIntExtra("heyStartIndex", 0)

        commentId = intent.getStringExtra("commentid") ?: ""

        replyerName = intent.getStringExtra("replyername") ?: ""


        // A launch with no source but with a Hey id is treated as the chat source, so it still
        // gets one page.
        if (0 == from.length) {
            if (heyId.isNotEmpty()) {
                from = FROM_CHAT
            }
        }

        currentIndex = index

        HeyLog.logVerbose(TAG, heyList.size.toString())
        HeyLog.logVerbose(TAG, from)
        HeyLog.logVerbose(TAG, heyId)


        // Installed before the adapter so every page change uses the cube transform; false keeps
        // the normal child drawing order.
        heyDetailViewPager.setPageTransformer(false, CubePageTransformer())

        // Builds the page list per source. An unrecognised source matches no branch and leaves the
        // pager with no pages.
        when (from) {

            FROM_STICKER -> {
                HeyLog.logInfo(TAG, "[initData] activity FROM_STICKER. startIndex = $heyStartIndex")
                // Wraps only the first HeyList in a one-element list, so the sticker source yields
                // exactly one page, opened with the intent's Hey id at heyStartIndex. It expects
                // at least one HeyList in the intent.
                for (h in ArrayList<HeyList>().apply { add(heyList[0]) }) {
                    val fragment = HeyDetailItemFragment.newInstance(
                        heyList = h,
                        id = heyId,
                        from = FROM_STICKER,
                        startIndex = heyStartIndex
                    )
                    mFragmentList.add(fragment)
                }
            }
            FROM_CARD -> {
                // Lists with no items are skipped, so there can be fewer pages than lists, and
                // each page opens on the id of its list's first item. Example: lists holding 3, 0
                // and 2 items give two pages.
                for (h in heyList) {
                    if (h.hey_list.size > 0) {
                        val fragment = HeyDetailItemFragment.newInstance(
                            heyList = h,
                            id = h.hey_list[0].id,
                            from = FROM_CARD,
                            startIndex = heyStartIndex
                        )
                        mFragmentList.add(fragment)
                    }
                }
            }

            // Appends a placeholder HeyList with total_count 1 and then uses heyList[0]. With no
            // lists passed in, that placeholder becomes the page's list; otherwise the first
            // passed list is used and the placeholder only makes heyList longer.
            FROM_CHAT -> {
                HeyLog.logInfo(TAG, "[initData] activity FROM_CHAT")
                heyList.add(HeyList().apply { total_count = 1 })
                val fragment = HeyDetailItemFragment.newInstance(
                    heyList = heyList[0],
                    id = heyId,
                    from = FROM_CHAT,
                    startIndex = heyStartIndex
                )
                mFragmentList.add(fragment)
            }

            // Same page-building rule as the card source.
            FROM_MINEZO -> {
                for (h in heyList) {
                    if (h.hey_list.size > 0) {
                        val fragment = HeyDetailItemFragment.newInstance(
                            heyList = h,
                            id = h.hey_list[0].id,
                            from = FROM_MINEZO,
                            startIndex = heyStartIndex
                        )
                        mFragmentList.add(fragment)
                    }
                }
            }

            // Same placeholder handling as the chat source, plus the comment id and replyer name
            // for this one page.
            FROM_MAIL -> {
                HeyLog.logInfo(TAG, "[initData] activity FROM_MAIL")
                heyList.add(HeyList().apply { total_count = 1 })
                val fragment = HeyDetailItemFragment.newInstance(
                    heyList = heyList[0],
                    id = heyId,
                    from = FROM_MAIL,
                    startIndex = heyStartIndex,
                    commentId = commentId,
                    replyerName = replyerName
                )
                mFragmentList.add(fragment)
            }

            // Same page-building rule as the card source.
            FROM_PROFILE -> {
                for (h in heyList) {
                    if (h.hey_list.size > 0) {
                        val fragment = HeyDetailItemFragment.newInstance(
                            heyList = h,
                            id = h.hey_list[0].id,
                            from = FROM_PROFILE,
                            startIndex = heyStartIndex
                        )
                        mFragmentList.add(fragment)
                    }
                }
            }

            // Same page-building rule as the card source.
            FROM_OTHER_PROFILE -> {
                for (h in heyList) {
                    if (h.hey_list.size > 0) {
                        val fragment = HeyDetailItemFragment.newInstance(
                            heyList = h,
                            id = h.hey_list[0].id,
                            from = FROM_OTHER_PROFILE,
                            startIndex = heyStartIndex
                        )
                        mFragmentList.add(fragment)
                    }
                }
            }
        }

        // The guide callbacks are wired only when heyList has an entry; chat and mail always get
        // here because they append one.
        if (heyList.size > 0) {
            getCurrentHeyIndex(heyList[0])

            // Each guide callback checks currentIndex against the page list first, so it does
            // nothing when there are no pages.
            layout_guide.mCloseHeyEvent = {
                if (currentIndex < mFragmentList.size && currentIndex >= 0) {
                    val cb = mFragmentList[currentIndex] as HeyDetailView
                    cb.closeHey(true)
                }
            }

            // A true flag ends playback on the current page, shows the tap-previous guide and
            // calls setMuted(true); a false flag only pauses the page.
            layout_guide.mClickEvent = {
                if (currentIndex < mFragmentList.size && currentIndex >= 0) {
                    if (it) {
                        val cb = mFragmentList[currentIndex] as HeyDetailView
                        cb.end()
                        layout_guide.showClickPrevGuide()
                        val cbm = mFragmentList[currentIndex] as HeyDetailView
                        cbm.setMuted(true)
                    } else {
                        val cb = mFragmentList[currentIndex] as HeyDetailView
                        cb.pause()
                    }
                }
            }

            // A fling moves one page forward on true and one back on false with a smooth scroll;
            // ViewPager clamps a target outside the page range.
            layout_guide.mFlingEvent = {
                if (it) {
                    heyDetailViewPager.setCurrentItem(currentIndex + 1, true)
                } else {
                    heyDetailViewPager.setCurrentItem(currentIndex - 1, true)
                }
            }

            layout_guide.mPauseHeyEvent = {
                if (currentIndex < mFragmentList.size && currentIndex >= 0) {
                    val hdip = mFragmentList[currentIndex] as HeyDetailView
                    hdip.setMuted(true)
                }
            }
            HeyLog.logChained(TAG, "heyList = $heyList")
            for (list in heyList) {
                for (item in list.hey_list) {
                    val it = item
                    HeyLog.logChained(TAG, "item url = ${it.url}")
                }
            }
        }

        // The adapter receives the fragment list before it is attached, then the pager moves to
        // the caller's start index.
        heyDetailPagerAdpter.setFragments(mFragmentList)
        heyDetailViewPager.adapter = heyDetailPagerAdpter
        heyDetailViewPager.currentItem = index

        // Playback follows the scroll cycle. onPageSelected updates currentIndex and sets
        // pendingPlay, and the next IDLE state then starts the new page with play. After a drag
        // that settles back on the same page, IDLE calls resumePlay instead.
        heyDetailViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Set only by onPageSelected and cleared only by an idle state with no guide attached,
            // so play runs once per real page change.
            var pendingPlay = false

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        if (currentIndex < mFragmentList.size && currentIndex >= 0) {
                            // While a guide overlay is attached, idle only calls setMuted(true)
                            // and pendingPlay stays set until an idle state without the guide.
                            if (layout_guide != null && layout_guide.isAnyGuideAttached()) {
                                val hdip = mFragmentList[currentIndex] as HeyDetailView
                                hdip.setMuted(true)
                            } else {
                                if (pendingPlay) {
                                    val cb = mFragmentList[currentIndex] as HeyDetailView
                                    cb.play()
                                } else {
                                    val cb = mFragmentList[currentIndex] as HeyDetailView
                                    cb.resumePlay(true)
                                }
                                pendingPlay = false
                            }
                        } else {
                            HeyLog.logError(TAG, "[initData] size error")
                        }
                    }
                    // As soon as a drag starts, the current page gets setMuted(false).
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        if (currentIndex < mFragmentList.size && currentIndex >= 0) {
                            HeyLog.logChained(TAG, "mBubbleLayout.  cPosition = $currentIndex")
                            val hdip = mFragmentList[currentIndex] as HeyDetailView
                            hdip.setMuted(false)
                        } else {
                            HeyLog.logError(TAG, "[initData] size error")
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                HeyLog.logChained(TAG, "[onPageSelected] position = $position, currentIndex = $currentIndex")
                // Direction comes from comparing with the old currentIndex, so this must run
                // before that index is overwritten below. Example: going from page 2 to page 3
                // tracks slide_to_left for page 3.
                if (position > currentIndex) {
                    trackSlide(position, true)
                } else if (position < currentIndex) {
                    trackSlide(position, false)
                }
                pendingPlay = true
                currentIndex = position
                if (currentIndex < mFragmentList.size && currentIndex >= 0) {

                    val cb = mFragmentList[currentIndex] as HeyDetailView
                    // The newly selected page is stopped, released and resumed in that order; the
                    // actual start happens later in the idle branch through play.
                    cb.stop()
                    cb.release()
                    cb.resume()

                } else {
                    HeyLog.logError(TAG, "[initData] size error")
                }
            }
        })

        // The keyboard height provider is created here; show is deferred with post until the root
        // view is attached and laid out.
        observerManager = KeyboardHeightProvider(this)

        layout_root.post {
            observerManager?.show()
        }
        observerManager?.onVisibilityChanged(NavigationBarUtil.hasSoftNavigationBar(this))

        window.decorView.setOnSystemUiVisibilityChangeListener { }

    }

    /**
     * Tracks the page being moved to, using the id of its fragment's current item and that item's
     * user id. A move to a higher index counts as slide_to_left and a move to a lower one as
     * slide_to_right. It indexes mFragmentList directly, so position must be a valid page.
     */
    fun trackSlide(position: Int, isLeft: Boolean) {
        if (isLeft) {
            val cb = mFragmentList[position] as HeyDetailView
            HeyTracker.INSTANCE.trackAuthorAction(cb.currentItem().id, cb.currentItem().user.id, ActionType2.slide_to_left, null)
        } else {
            val cb = mFragmentList[position] as HeyDetailView
            HeyTracker.INSTANCE.trackAuthorAction(cb.currentItem().id, cb.currentItem().user.id, ActionType2.slide_to_right, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK for request 101 closes this screen as well, through the overridden finish,
        // which may play the scale-out.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData, because initData reaches the synthetic views
        // heyDetailViewPager, layout_guide and layout_root.
        setContentView(R.layout.hey_detail_activity)
        initData()
        playEnterAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties both lists and releases the keyboard provider, whose listener was already
        // cleared in onPause.
        heyList.clear()
        mFragmentList.clear()
        observerManager?.release()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard listener is dropped on every pause; a new one has to be attached again
        // through setObserver.
        observerManager?.setListener(null)
    }

    override fun onViewPositionChanged(topOverScrollFraction: Float, drag2DirectionFraction: Float) {
        super.onViewPositionChanged(topOverScrollFraction, drag2DirectionFraction)

        // Any non-zero drag fraction calls setMuted(false) on the current page. At rest,
        // resumePlay(true) runs only when no guide is attached and more than 300 ms have passed
        // since the last resume. Example: rest events at 1000 ms and 1200 ms resume only once.
        if (currentIndex < mFragmentList.size && currentIndex >= 0) {
            if (topOverScrollFraction != 0F || drag2DirectionFraction != 0F) {
                val hdip = mFragmentList[currentIndex] as HeyDetailView
                hdip.setMuted(false)
            } else {
                val nowTime = SystemClock.elapsedRealtime()
                if (nowTime - lastClickTime > 300) {
                    lastClickTime = nowTime
                    if (layout_guide != null && !layout_guide.isAnyGuideAttached()) {
                        val cb = mFragmentList[currentIndex] as HeyDetailView
                        cb.resumePlay(true)
                        HeyLog.logChained(TAG, "[onViewPositionChanged] resumePlay")
                    }
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (currentIndex < mFragmentList.size && currentIndex >= 0) {
            // mute is true when there is no guide view or no guide attached, and false while a
            // guide is shown; it is passed to setControls together with the focus flag.
            val mute = if (layout_guide == null) {
                true
            } else {
                !layout_guide.isAnyGuideAttached()
            }
            val cb = mFragmentList[currentIndex] as HeyDetailView
            cb.setControls(hasFocus, mute)
        }
        // System bar flags are applied again every time the window regains focus.
        if (hasFocus) {
            setupStatusBar()
        }
    }

    /**
     * 确定现在展示的HeyItem Index
     * 如果是自己的用户，展示最后一个HeyItem Index
     * 如果不是自己的用户展示最后一个已读的HeyItem Index + 1
     */
    fun getCurrentHeyIndex(heyList: HeyList): Int {
        HeyLog.logInfo(TAG, "[getCurrentHeyIndex] heyList = $heyList")
        if (from == HeyDetailActivity.Companion.FROM_STICKER) {
            return heyStartIndex
        }
        // For another user's list the index walks to the first unviewed item; for the user's own
        // list it is the last index. Example: viewed flags true, true, false give 2; three items
        // all viewed give 3, which the check below resets to 0.
        var heyIndex = 0

        if (!AccountManager.isMe(heyList.user.id)) {
            while (heyIndex < heyList.hey_list.size) {
                if (!heyList.hey_list[heyIndex].viewed) {
                    break
                }
                heyIndex++
            }
        } else {
            heyIndex = heyList.hey_list.lastIndex
        }
        if (heyIndex >= heyList.hey_list.size) {
            heyIndex = 0
        }
        HeyLog.logInfo(TAG, "[getCurrentHeyIndex] heyIndex = $heyIndex")
        return heyIndex
    }

    /**
     * Records the release so that the idle event after the drag does not start a second exit
     * animation.
     */
    override fun onViewReleaseToExitEvent() {
        isReleasedToExit = true
        playExitAnimation()
    }

    override fun onDragStateIdleEvent() {
        if (!isReleasedToExit) {
            playExitAnimation()
        }
    }

    override fun finish() {
        // Every path through this finish flags exiting first. With a transition launch, the real
        // finish waits until the scale-out ends and calls superFinish.
        setExiting(true)
        if (isTransitionAnim) {
            playScaleOut(DETAIL_TRANSITION_DURATION)
        } else {
            super.finish()
            overridePendingTransition(R.anim.hey_detail_enter, R.anim.hey_detail_exit)
        }
    }

    /**
     * Lets the animation listener reach Activity.finish without re-entering the overridden finish
     * and its animation.
     */
    private fun superFinish() {
        super.finish()
    }

    /**
     * 播放退出动画
     */
    fun playExitAnimation() {
        // Scales the content out and, over the same 150 ms, slides the swipe-back target up by its
        // own height; fillAfter holds the last frame until the activity is gone.
        if (isTransitionAnim) {
            playScaleOut(DETAIL_TRANSITION_DURATION)
            val ranimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, -1.0F)
            ranimation.duration = DETAIL_TRANSITION_DURATION
            ranimation.fillAfter = true
            getSwipeBackLayout()?.target?.startAnimation(ranimation)
        } else {
            // Without a transition launch, the activity finishes at once with the enter and
            // alpha-exit window animations.
            super.finish()
            overridePendingTransition(R.anim.hey_detail_enter, R.anim.hey_detail_exit_alpha)
        }
    }

    fun playScaleOut(duration: Long) {
        // Shrinks from full size to zero around the stored pivot while alpha drops from 1 to 0.5.
        val sa = ScaleAnimation(
            1F, 0F, 1F, 0F,
            Animation.ABSOLUTE, transitionX, Animation.ABSOLUTE, transitionY)
        val aa = AlphaAnimation(1.0F, 0.5F)
        val set = AnimationSet(false)
        set.addAnimation(sa)
        set.addAnimation(aa)
        set.duration = duration
        set.fillAfter = true
        set.interpolator = exitInterpolator
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            // The activity really finishes only after the animation ends, with the window
            // transition turned off so the scaled-out frame is the last one shown.
            override fun onAnimationEnd(animation: Animation) {
                superFinish()
                overridePendingTransition(0,0)
            }

            override fun onAnimationStart(animation: Animation) {

            }

        })
        this.window.decorView.findViewById<View>(android.R.id.content).startAnimation(set)
    }

    /**
     * 进入动画，通过ScaleAnimation动画效果实现
     */
    fun playEnterAnimation() {
        // Without the transition flag, nothing is animated here and the default window enter
        // transition stays in place.
        isTransitionAnim = intent.getBooleanExtra(DETAIL_TRANSITION_OPEN, false)
        if (isTransitionAnim) {
            transitionX = intent.getFloatExtra(DETAIL_TRANSITION_X, 0F)
            transitionY = intent.getFloatExtra(DETAIL_TRANSITION_Y, 0F)
            // Turns off the window transition so only the 250 ms scale-in from the pivot is
            // visible.
            overridePendingTransition(0, 0)
            val sa = ScaleAnimation(
                0F, 1F, 0F, 1F,
                Animation.ABSOLUTE, transitionX, Animation.ABSOLUTE, transitionY)
            val aa = AlphaAnimation(0.5F, 1.0F)
            val set = AnimationSet(false)
            set.addAnimation(sa)
            set.addAnimation(aa)
            set.duration = 250L
            set.fillAfter = true
            set.interpolator = enterInterpolator
            this.window.decorView.findViewById<View>(android.R.id.content).startAnimation(set)
        }
    }

    fun updateHeyItem(pos: Int, item: HeyItem) {
        // Writes into heyList at the current page index, so it relies on pages and lists sharing
        // indices; positions at or beyond the list's item count are ignored.
        if (currentIndex < heyList.size) {
            if (pos < heyList[currentIndex].hey_list.size) {
                heyList[currentIndex].hey_list[pos] = item
            }
        }
    }

    /**
     * Has no effect until initData has created the provider.
     */
    fun setObserver(observer: KeyboardHeightObserver) {
        observerManager?.setListener(observer)
    }

    fun setNextPage() {
        // Advancing past the last page closes the screen instead of moving. This is bounded by
        // the fragment count, not by heyList size.
        if (heyDetailViewPager.currentItem + 1 < mFragmentList.size) {
            heyDetailViewPager.setCurrentItem(heyDetailViewPager.currentItem + 1)
        } else if (heyDetailViewPager.currentItem + 1 == mFragmentList.size) {
            finish()
        } else {
            HeyLog.logVerbose(TAG, "setNextPage index is wrong")
        }
    }

    fun setPreviousPage() {
        // Moves back one page when not on the first page; otherwise only logs.
        if (heyDetailViewPager.currentItem < heyList.size && heyDetailViewPager.currentItem - 1 >= 0) {
            heyDetailViewPager.setCurrentItem(heyDetailViewPager.currentItem - 1)
        } else {
            HeyLog.logVerbose(TAG, "setPreviousPage index is wrong")
        }
    }

    fun removeHey(item: HeyItem) {
        // Removes the item from the current list and lowers total_count and count by one each,
        // never below zero; the pager's pages are not rebuilt here.
        if (currentIndex < heyList.size && currentIndex >= 0) {
            heyList[currentIndex].hey_list.remove(item)

            if (heyList[currentIndex].total_count > 0) {
                heyList[currentIndex].total_count--
            }

            if (heyList[currentIndex].count > 0) {
                heyList[currentIndex].count--
            }
        }
    }

    fun setExiting(exiting: Boolean) {
        this.exiting = exiting
    }

    fun getCurrentFragment(): Fragment? {
        // Returns null when the index is outside the page list, for example when no page was
        // built.
        return if (currentIndex >= 0 && mFragmentList.size > currentIndex) {
            mFragmentList[currentIndex]
        } else {
            null
        }
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun getHeyListSize(): Int {
        return heyList.size
    }

    fun setPagerEnabled(enabled: Boolean) {
        pagerEnabled = enabled
    }

    fun isPagerEnabled(): Boolean {
        return pagerEnabled
    }

    fun isExiting(): Boolean {
        return exiting
    }

    fun getImagePipeline(): ImagePipeline {
        return imagePipeline
    }

    fun isGuideShowing(): Boolean {
        if (layout_guide != null && layout_guide.isAnyGuideAttached()) return true
        return false
    }

    fun handleGuideScroll(x: Int, y: Int): Boolean {
        layout_guide?.let {
            // Hands the touch point, current page and list count to the guide view; returns false
            // when there is no guide view.
            return it.processGuide(x, y, getCurrentIndex(), getHeyListSize())
        } ?: return false
    }

    companion object {

        /**
         * Intent extra keys for the caller-driven scale transition. The 150 ms duration is used
         * only by the exit animations; the enter animation uses 250 ms.
         */
        private const val DETAIL_TRANSITION_OPEN = "transition_anim_open"
        private const val DETAIL_TRANSITION_X = "transition_anim_x"
        private const val DETAIL_TRANSITION_Y = "transition_anim_y"
        private const val DETAIL_TRANSITION_DURATION = 150L

        /**
         * Values of the "from" extra that choose how initData builds the pages.
         */
        private const val FROM_MINEZO = "minezo"
        private const val FROM_STICKER = "sticker"
        private const val FROM_PROFILE = "profile"
        private const val FROM_CARD = "card"
        private const val FROM_CHAT = "chat"
        private const val FROM_MAIL = "mail"
        private const val FROM_OTHER_PROFILE = "other_profile"

        private const val TAG = "HeyDetailActivity"
    }
}
