/*
 * Fetches guide strategies from the network, picks one by checking a bitmask against items ordered
 * by weight, and keeps it and its bit in shared singleton state. The fetch runs on the io
 * scheduler and delivers on the main thread; a hit posts MusicCountHolder(0) on EventBus. Exposure
 * and click handlers record a tracking event, send feedback with the item's trackId and queue an
 * idle handler that later clears the guider and posts MusicCountHolder(-1). An account clear
 * signal also drops the guider. Tracking must run before that clear, since it reads title and bit
 * from the stored guider.
 */
package matrix.music.guide

import app.core.account.AccountManager
import android.content.Context
import android.os.Looper
import android.os.MessageQueue
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.noteguide.GrowthNoteGuiderBean
import com.lorvodex.matrix.noteguide.GuiderStrategyList
import com.lorvodex.matrix.noteguide.NoteGuideService
import com.lorvodex.net.api.XhsApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import tracker.model.TrackBuilder
import tracker.model.ActionType2
import tracker.model.FeedSource2
import tracker.model.FeedSourceType
import tracker.model.TargetType
import app.util.bus.EventBus
import app.utils.rx.RxSchedulers

object GrowthNoteGuider {

    /**
     * 当前命中的 guider
     */
    private var currentGuider: GrowthNoteGuiderBean? = null

    /**
     * 当前命中的策略 bit 位
     */
    private var selectedBit: Long = 0

    /**
     * Holds the account clear-signal subscription so that clearGuider can tell whether a live
     * listener already exists.
     */
    private var clearDisposable: Disposable? = null

    @JvmStatic
    fun peekCurrentGuider(): GrowthNoteGuiderBean? {
        return currentGuider
    }

    /**
     * 请求 guider 策略
     */
    @JvmStatic
    fun fetchGuider() {
        // Subscribes to the clear signal only while no live subscription exists, so repeated
        // fetches keep a single clear listener.
        clearGuider()

        // Results and errors arrive on the main thread, so currentGuider is written from there.
        XhsApi.getJarvisApi(NoteGuideService::class.java)
            .growthNoteGuider()
            .subscribeOn(RxSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(ScopeProvider.UNBOUND)
            .subscribe(
                StrategyConsumer,
                StrategyErrorConsumer
            )
    }

    object StrategyConsumer : Consumer<GuiderStrategyList> {
        override fun accept(strategy: GuiderStrategyList) {
            // Overwrites any earlier guider, with null too when nothing matches, so a later empty
            // or non-matching response hides the previous one.
            currentGuider = pickGuider(strategy)

            if (currentGuider != null) {
                EventBus.post(MusicCountHolder(0))
            }
        }
    }

    object StrategyErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // 静默失败
        }
    }

    /**
     * 根据位运算选择策略
     */
    private fun pickGuider(strategy: GuiderStrategyList): GrowthNoteGuiderBean? {
        // total is read as a bitmask in which bit i enables guiderInfos[i]; zero or below enables
        // nothing.
        if (strategy.total <= 0) return null
        if (strategy.guiderInfos.isEmpty()) return null

        val matchBits = strategy.total.toLong()
        // Example: weights [5, 10, 5] and total 5 (binary 101) give order [1, 0, 2]; bit 2 for
        // index 1 is unset, bit 1 for index 0 is set, so selectedBit becomes 1 and guiderInfos[0]
        // is returned.
        val weightedIndices = sortIndicesByWeight(strategy.guiderInfos)

        val size = strategy.guiderInfos.size
        for (index in weightedIndices) {
            if (index >= size) continue

            val bit = 1L shl index
            if ((matchBits and bit) == bit) {
                selectedBit = bit
                return strategy.guiderInfos[index]
            }
        }

        return null
    }

    /**
     * Null weights count as 0, and each index is paired with its weight before sorting so the
     * original position survives.
     */
    private fun sortIndicesByWeight(list: List<GrowthNoteGuiderBean>): List<Int> {
        return list
            .mapIndexed { index, item -> index to (item.weight ?: 0) }
            .sortedWith(WeightComparator())
            .map { it.first }
    }

    private class WeightComparator : Comparator<Pair<Int, Int>> {
        /**
         * Arguments are swapped so higher weights come first; sortedWith is stable, so equal
         * weights keep list order.
         */
        override fun compare(
            lhs: Pair<Int, Int>?,
            rhs: Pair<Int, Int>?
        ): Int = compareValues(rhs?.second, lhs?.second)
    }

    /**
     * 收到清除信号时清空 guider
     */
    private fun clearGuider() {
        // The check is false for both a null and a disposed subscription, and either case
        // subscribes again.
        if (clearDisposable?.isDisposed == false) return
        clearDisposable = AccountManager.clearSignal()
            .autoDispose(ScopeProvider.UNBOUND)
            .subscribe(
                ClearGuiderConsumer,
                ClearErrorConsumer
            )
    }

    object ClearGuiderConsumer : Consumer<Int> {
        override fun accept(t: Int?) {
            currentGuider = null
        }
    }

    object ClearErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // 忽略错误
        }
    }

    /**
     * 请求反馈接口
     */
    private fun sendFeedback(feedbackType: Int, trackId: String) {
        // Fire-and-forget request: both the result and any error are dropped by the consumers
        // below.
        XhsApi.getJarvisApi(NoteGuideService::class.java)
            .profileGuideFeedback(1, feedbackType, trackId)
            .subscribeOn(RxSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(ScopeProvider.UNBOUND)
            .subscribe(
                FeedbackResultConsumer,
                FeedbackErrorConsumer
            )
    }

    object FeedbackResultConsumer : Consumer<Boolean> {
        override fun accept(result: Boolean?) {
            // 忽略结果
        }
    }

    object FeedbackErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            // 忽略错误
        }
    }


    /**
     * 埋点、清除 guider 并反馈（type = 1）
     */
    fun onGuiderExposed(item: GrowthNoteGuiderBean) {
        // 埋点
        trackGuiderEvent(isExposure = true)

        // 空闲时清空 guider
        scheduleIdleClear()

        // 反馈
        val trackId = item.trackId
        // Feedback needs a trackId, but tracking and the idle clear have already run without one.
        if (trackId != null) {
            sendFeedback(feedbackType = 1, trackId = trackId)
        }
    }

    /**
     * Guider 点击
     */
    fun onGuiderClicked(data: GrowthNoteGuiderBean, context: Context) {
        // A missing cardLink ends the click before routing, so no tracking, clear or feedback
        // happens.
        val link = data.cardLink ?: return
        val path = link.trim() ?: return

        // 页面跳转
        Routers.build(path).open(context)

        // 埋点
        trackGuiderEvent(isExposure = false)

        // 清除 Guider
        scheduleIdleClear()

        // 点击反馈
        val trackId = data.trackId
        if (trackId != null) {
            sendFeedback(feedbackType = 2, trackId = trackId)
        }
    }

    /**
     * 埋点
     */
    private fun trackGuiderEvent(isExposure: Boolean) {
        // Returns silently once currentGuider is null, which is why callers track before
        // scheduling the idle clear.
        val title = currentGuider?.title ?: return

        TrackBuilder().apply {
            context {
                it.setTitle(title)
                it.id(selectedBit.toString())
                // Type is 2 for exposure and 1 for click, while the action stays click in both
                // cases.
                it.setType((if (isExposure) 2 else 1).toString())
            }
            clickEvent {
                it.page(FeedSource2.profile_page)
            }
            action {
                it.target(TargetType.message_card_target)
                it.action(ActionType2.click)
                it.source(FeedSourceType.message_card_note)
            }
        }.track()
    }

    /**
     * 使用 MessageQueue 等待线程空闲
     */
    private fun scheduleIdleClear() {
        // Without a guider no handler is queued, so no MusicCountHolder(-1) event is posted.
        if (currentGuider == null) return

        // The handler joins the calling thread's looper queue and runs when that queue has no
        // pending messages.
        Looper.myQueue().addIdleHandler(IdleClearHandler)
    }

    object IdleClearHandler : MessageQueue.IdleHandler {
        override fun queueIdle(): Boolean {
            // Resets the bit as well, so a later tracking call sees neither title nor bit.
            currentGuider = null
            selectedBit = 0

            EventBus.post(MusicCountHolder(-1))

            // false：不需要多次触发
            return false
        }
    }

    /**
     * 曝光 Track
     */
    fun trackGuiderImpression() {
        // Same context as trackGuiderEvent but without a type, and it does nothing once the guider
        // is cleared.
        val title = currentGuider?.title ?: return

        TrackBuilder().apply {
            context {
                it.setTitle(title)
                it.id(selectedBit.toString())
            }
            clickEvent {
                it.page(FeedSource2.profile_page)
            }
            action {
                it.target(TargetType.message_card_target)
                it.action(ActionType2.impression)
                it.source(FeedSourceType.message_card_note)
            }
        }.track()
    }
}
