/*
 * Shows a hey's comments as bubbles that scroll upward inside a fixed-height window and repeat.
 * initData fetches comments through the CommentApi. renderComments fills a vertical container with
 * one inflated item per comment. startBubbleLoop sets the timing, and each draw() frame turns it
 * into a shrinking top margin on that container. Pause and resume keep the offset reached so far,
 * while stop and the end of each pass reset it to zero; updateData renders at once and marks data
 * pending, so the next finished pass stops, refetches and restarts.
 */
package com.lorvodex.hey.heylist.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean
import com.lorvodex.hey.widget.GradientFrameLayout
import com.lorvodex.redview.AvatarView
import java.util.concurrent.atomic.AtomicBoolean
import lib.app.utils.screen.ScreenUtils2
import app.comment.CommentApi
import app.comment.CommentApiHolder
import app.comment.HeyEventTracker
import app.hey.comment.HeyCommentPresenter
import app.hey.startup.AppChannelHolder
import app.device.HeyLog
import app.core.utils.view.ViewUtils
import app.core.image.ImageRequest
import app.core.image.ImageShape

/**
 * Vertical auto-scrolling comment bubbles. The loop runs by re-invalidating from draw(), so no
 * timer or animator is involved. The loop flag and hey id belong to each instance; the pending
 * flag lives in the companion, so every instance shares it.
 */
class HeyDetailCommentBubbleLayout(context: Context, attr: AttributeSet?, defStyle: Int) : GradientFrameLayout(context, attr, defStyle), CommentApiHolder {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    private val logTag = "HeyDetailCommentBubbleLayout"
    private var mBubbleContainer: LinearLayout? = null

    /**
     * Starts as a HeyCommentPresenter; setPresenter can replace it, and initData uses whichever
     * one is set when it is called.
     */
    private var mApi: CommentApi = HeyCommentPresenter()

    // Per instance, so starting a loop in one bubble layout does not affect the others.
    private val mLoopOn: AtomicBoolean = AtomicBoolean(false)
    /**
     * Stays empty until initData runs; it is used for tracking events and for the refetch at the
     * end of a pass.
     */
    private var mHeyId = ""

    companion object {
        /**
         * Set by updateData on any instance and cleared by whichever instance first finishes a
         * pass while it is set; only that instance refetches, and the others keep looping
         * unchanged.
         */
        private var mDataPending = false
    }

    /**
     * Called on a bubble click with the sender's user id, the sender's name and the comment id.
     */
    var mOnBubbleClickEvent : ((String,String, Long) -> Unit)? = null

    /**
     * Elapsed-realtime of the current pass start; draw() measures the scroll from it.
     */
    private var mLoopStartTime : Long = 0L
    private var mBubbleWidth = 0
    private var mBubbleTopOffset = 0F // comment bubble 顶部的offset
    private var mPausedOffset = 0F // 暂停轮播时记录当前的偏移量，继续时接着卷动
    private var mLoopScrollDistance = 0F // 轮播距离，如果超过此值进行新一轮轮播

    /**
     * Scratch values for the current draw() frame only.
     */
    private var mNow = 0L
    private var mElapsedTime = 0L
    private var mScrollSpeed = 0F //每毫秒卷动距离
    private var mScrollOffset = 0F //当前卷动高度
    /**
     * Records an open event at each loop start and at each repeated pass without pending data, and
     * a detail event on bubble clicks.
     */
    private var mLoader: HeyEventTracker = HeyEventTracker()

    init {
        // Worked example with a 1080 px screen: the top offset is 960 px minus 15 dp, and the
        // speed is 960 / 6500 ≈ 0.148 px per ms, so 960 px take 6.5 s. The extra loop distance is
        // about 295 px, which is two seconds of scrolling.
        mBubbleWidth = ScreenUtils2.getScreenWidth()
        mBubbleTopOffset = ScreenUtils2.getScreenWidth() * 8f / 9 - ScreenUtils2.dpToPx(15F)
        mScrollSpeed = ScreenUtils2.getScreenWidth() * 8f / 9 / 6500
        mLoopScrollDistance = mScrollSpeed * 2000 //等2秒再重新轮播
        // Must run after the values above, because initContainer reads mBubbleTopOffset for the
        // container's first margin.
        initContainer()
        // A layout without a background normally skips draw(); without this call the scroll loop
        // in draw() would never run.
        setWillNotDraw(false)
    }

    /**
     * Only stores the value; the container's margin and this view's measured height pick it up at
     * the next start, stop, draw frame or measure. The loop distance is not recomputed.
     */
    fun setTopOffset(topOffset: Float) {
        mBubbleTopOffset = topOffset
    }

    /**
     * Renders the given comments now and marks data pending, so the next finished pass refetches
     * from the API for this instance's hey id.
     */
    fun updateData(data : HeyDetailCommentBean) {
        mDataPending = true
        renderComments(data)
    }

    /**
     * Stores heyId for tracking and later refetches. On a comment bean the bubbles are rebuilt
     * and, unless justInit, the loop starts (nothing happens if it is already looping). On an
     * AppChannelHolder the layout is hidden, and any other result is ignored.
     */
    fun initData(heyId: String, justInit: Boolean = false) {

        HeyLog.logChained(logTag, "[initData]")
        mHeyId = heyId
        mApi.getBubbleComments(mHeyId, false) { data: Any, success: Boolean ->
            if (data is HeyDetailCommentBean) {
                renderComments(data)
                if (!justInit) {
                    startBubbleLoop()
                }
            } else if (data is AppChannelHolder) {
                // data loading error handle
                this@HeyDetailCommentBubbleLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The container is the only child that scrolls. Its top margin starts at mBubbleTopOffset, the
     * same value onMeasure uses for this view's height, so the bubbles begin at the bottom edge
     * and move up.
     */
    fun initContainer() {
        //init bubble container
        mBubbleContainer = LinearLayout(context)
        mBubbleContainer?.orientation = LinearLayout.VERTICAL
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = mBubbleTopOffset.toInt()
        this@HeyDetailCommentBubbleLayout.addView(mBubbleContainer, layoutParams)
    }

    /**
     * Clears the old bubbles and creates one holder per comment; each holder adds its own item to
     * the container. A null comment list leaves the container empty, and comments without a sender
     * are skipped.
     */
    fun renderComments(data: HeyDetailCommentBean) {
        mBubbleContainer?.removeAllViews()
        data.comments?.forEach { c ->
            BubbleItemHolder().bindItem(c)
        }
    }

    fun isBubbleLooping(): Boolean {
        HeyLog.logChained(logTag, "[isBubbleLooping] mLoopOn = ${mLoopOn.get()}")
        return mLoopOn.get()
    }

    /**
     * Saves the offset reached so far; resumeBubbleLoop adds it back on top of the new elapsed
     * time.
     */
    fun pauseBubbleLoop() {
        HeyLog.logChained(logTag, "[pauseBubbleLoop]")
        if (!mLoopOn.get()) {
            HeyLog.logChained(logTag, "[pauseBubbleLoop] mLoopOn already off")
            return
        }
        mPausedOffset = mScrollOffset
        mLoopOn.set(false)
    }

    /**
     * While the loop is on, the offset is elapsed time times speed plus any paused offset, and the
     * container's top margin is the top offset minus that. Each frame ends with invalidate(),
     * which schedules the next frame; once the flag is off, no further frame is requested here.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        if (!mLoopOn.get()) return
        mNow = SystemClock.elapsedRealtime()
        mElapsedTime = mNow - mLoopStartTime
        //keep moving if mLoopOn
        mScrollOffset = (mElapsedTime * mScrollSpeed) + mPausedOffset

        // A negative elapsed time means the pass start lies ahead of now; the container stays
        // hidden and frames keep coming until that time is reached.
        if (mElapsedTime < 0) {
            //hide bubble for this loop
            mBubbleContainer?.visibility = View.GONE
            invalidate()
            return
        } else {
            //do scroll
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = (mBubbleTopOffset - mScrollOffset).toInt()
            mBubbleContainer?.layoutParams = layoutParams
            mBubbleContainer?.visibility = View.VISIBLE
        }

        // A pass ends when the container's bottom has moved past the top edge and then another
        // mLoopScrollDistance. Example: with top offset 915, height 400 and distance 295, the pass
        // restarts once the offset reaches 915 + 400 + 295 = 1610.
        mBubbleContainer?.let { container ->
            if (mScrollOffset - mBubbleTopOffset >= (mLoopScrollDistance + container.measuredHeight)) {
                //scrolled past the end, start new loop
                mLoopStartTime = mNow
                mPausedOffset = 0F
                // With pending data, the loop is stopped and the layout hidden; initData then
                // refetches and, on a comment bean, renders and starts a fresh pass. The
                // invalidate below draws once more with the loop off and the frame chain ends.
                if (mDataPending) {
                    mDataPending = false
                    stopBubbleLoop()
                    initData(mHeyId)
                } else {
                    //also trigger open event
                    mLoader.trackHeyOpen(mHeyId)
                }
            }
            invalidate()
        }
    }

    /**
     * Restarts the clock without touching mPausedOffset, so the scroll continues where pause left
     * it; visibility is not changed here.
     */
    fun resumeBubbleLoop() {
        HeyLog.logChained(logTag, "[resumeBubbleLoop]")
        if (mLoopOn.get()) {
            HeyLog.logChained(logTag, "[resumeBubbleLoop] mLoopOn already on")
            return
        }
        mLoopStartTime = SystemClock.elapsedRealtime()
        mLoopOn.set(true)
        invalidate()
    }

    /**
     * Starts a fresh pass from offset zero with the container at the top offset and records an
     * open event; calls made while already looping are ignored.
     */
    fun startBubbleLoop() {
        HeyLog.logChained(logTag, "[startBubbleLoop]")
        if (mLoopOn.get()) {
            HeyLog.logChained(logTag, "[startBubbleLoop] already looping. return")
            return
        }
        mLoopStartTime = SystemClock.elapsedRealtime()
        mLoopOn.set(true)
        mPausedOffset = 0F
        this@HeyDetailCommentBubbleLayout.visibility = View.VISIBLE
        invalidate()
        //reset offset
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = mBubbleTopOffset.toInt()
        mBubbleContainer?.layoutParams = layoutParams
        mBubbleContainer?.visibility = View.VISIBLE
        //also trigger open event
        mLoader.trackHeyOpen(mHeyId)
    }

    /**
     * Turns the loop off, clears the paused offset and puts the container back at its start
     * position, then hides the whole layout. Only startBubbleLoop, called directly or through
     * initData, sets this layout visible again.
     */
    fun stopBubbleLoop() {
        HeyLog.logChained(logTag, "[stopBubbleLoop]")
        mLoopOn.set(false)
        mPausedOffset = 0F
        //reset offset
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = mBubbleTopOffset.toInt()
        mBubbleContainer?.layoutParams = layoutParams
        mBubbleContainer?.visibility = View.VISIBLE
        this@HeyDetailCommentBubbleLayout.visibility = View.GONE
    }

    /**
     * super measures the children first, which keeps the container's measuredHeight current for
     * the end-of-pass check in draw(). This view's own size is then set from the screen width and
     * mBubbleTopOffset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(
                mBubbleWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                mBubbleTopOffset.toInt(),
                View.MeasureSpec.EXACTLY
            )
        )

    }

    //========= Comment Item Logics ============

    inner class BubbleItemHolder() {
        var itemView: View? = null
        var ivUser: AvatarView? = null
        var tvUser: TextView? = null
        var tvContent: TextView? = null

        @SuppressLint("SetTextI18n")
        fun bindItem(data: HeyDetailCommentBean.CommentBean) {

            //expand item view
            val lParams =
                LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            lParams.marginStart = ScreenUtils2.dpToPx(15F)
            lParams.marginEnd = ScreenUtils2.dpToPx(15F)
            lParams.bottomMargin = ScreenUtils2.dpToPx(10F)
            // The parent is passed only so the item's root layout attributes are resolved; the
            // item is added afterwards with lParams, and only when it has a sender.
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.hey_detail_comment_bubble_item_layout, this@HeyDetailCommentBubbleLayout, false)
            ivUser = itemView?.findViewById(R.id.iv_user)
            tvUser = itemView?.findViewById(R.id.tv_user)
            tvContent = itemView?.findViewById(R.id.tv_content)
            // A comment with no sender returns here, before its inflated item is added to the
            // container.
            val fromUserNullable = data.from_user
            if (fromUserNullable == null) {
                HeyLog.logError(logTag, "[initView] from user is null")
                //当comment没人，就不初始化bubble view
                return
            }
            mBubbleContainer?.addView(itemView, lParams)
            val from = fromUserNullable
            val toNullable = data.to_user
            // Without a reply target only the sender's name is shown; otherwise the line reads
            // sender " 回复 " target. Names over 8 code points are cut to their first 7 plus "...":
            // a 9-point name ABCDEFGHI shows as ABCDEFG..., while an 8-point name is kept whole.
            // Counting code points avoids splitting a surrogate pair.
            if (toNullable == null) {
                /**
                 * tv_user
                 */
                val fromUserName = if (from.name.codePointCount(0, from.name.length) > 8) {
                    from.name.substring(0, from.name.offsetByCodePoints(0, 7)) + "..."
                } else {
                    from.name
                }
                tvUser?.text = fromUserName

                /**
                 * tv_content
                 */
                tvContent?.text = data.content
                /**
                iv_user
                 */
                ivUser?.setAvatar(
                    ImageRequest(
                        url = from.portrait,
                        shape = ImageShape.CIRCLE
                    )
                )
            } else {
                // Both names are shortened by the same 8/7 code-point rule used above.
                val to = toNullable
                /**
                 * tv_user
                 */
                //处理name过长
                val fromName = if (from.name.codePointCount(0, from.name.length) > 8) {
                    from.name.substring(0, from.name.offsetByCodePoints(0, 7)) + "..."
                } else {
                    from.name
                }
                val toName = if (to.name.codePointCount(0, to.name.length) > 8) {
                    to.name.substring(0, to.name.offsetByCodePoints(0, 7)) + "..."
                } else {
                    to.name
                }
                tvUser?.text = fromName + " 回复 " + toName
                /**
                 * tv_content
                 */
                tvContent?.text = data.content
                /**
                iv_user
                 */
                ivUser?.setAvatar(
                    ImageRequest(
                        url = from.portrait,
                        shape = ImageShape.CIRCLE
                    )
                )
            }
            //ui logics
            val staticLayout = StaticLayout(tvContent?.text, tvContent?.paint, ScreenUtils2.dpToPx(220F), Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
            // The content is laid out at 220 dp with the TextView's paint to count its lines; text
            // that wraps gets the radius-20 background, and a single line gets the plain one.
            if (staticLayout.lineCount > 1) {
                itemView?.background = ContextCompat.getDrawable(context, R.drawable.hey_detail_comment_bubble_item_radius_20_bg)
            } else {
                itemView?.background = ContextCompat.getDrawable(context, R.drawable.hey_detail_comment_bubble_item_bg)
            }
            itemView?.let {
                // Clicks are throttled to 500 ms. Clicking stops the loop and hides the layout
                // before invoking the callback with the sender's id, name and the comment id.
                ViewUtils.throttleClick(it, {
                    stopBubbleLoop()
                    mOnBubbleClickEvent?.invoke(from.user_id, from.name, data.comment_id)
                    // The detail event is tracked after the callback, with this layout's hey id.
                    mLoader.trackHeyDetail(mHeyId)
                }, 500)
            }

        }
    }

    /**
     * setPresenter replaces the API used by later initData calls.
     */
    override fun getPresenter(): CommentApi = mApi
    override fun setPresenter(t: CommentApi) {
        mApi = t
    }
}
