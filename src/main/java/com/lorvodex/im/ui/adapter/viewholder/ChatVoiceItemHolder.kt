/*
 * Binds a voice-message row and its interactions. bindVoiceMessage sizes the bubble from the clip
 * duration, picks the background and Lottie asset by whether the current account sent the message,
 * and starts or stops the Lottie from voiceState. bindClickListeners wires a throttled tap that
 * checks the music stream volume, plays a fade on the mask and red dot unless muted, then reports
 * onMessageSelect; a long press reports the last raw touch point that VoiceTouchPositionListener
 * stored. The two animators are created lazily, kept per holder and reused across binds.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.im.R
import com.lorvodex.redview.AvatarView
import app.core.account.AccountManager
import app.chat.util.VoicePlayAnimHolder
import chat.binder.ChatCommonItemLayout
import chat.listener.MessageActionListener
import app.core.theme.color.ColorUtils as SkinResources
import app.utils.rx.subscribeSafely as subscribeBy
import app.core.utils.view.throttleClicks
import com.airbnb.lottie.LottieDrawable
import lib.app.widgets.ext.setLayoutWidth
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

class ChatVoiceItemHolder(hacker: ChatCommonItemLayout) : ChatDynamicItemHolder(hacker) {

    /**
     * The common views are looked up once, when the holder is constructed, and reused on every
     * bind.
     */
    val avatarView: AvatarView = hacker.commonView.findViewById<AvatarView>(R.id.userAvatarView)
    val userNameView: TextView = hacker.commonView.findViewById<TextView>(R.id.userName)
    val pushStatusView: ImageView = hacker.commonView.findViewById<ImageView>(R.id.pushStatusView)
    val headerHintLayout: LinearLayout = hacker.commonView.findViewById<LinearLayout>(R.id.headerHint)
    val headerToastView: TextView = hacker.commonView.findViewById<TextView>(R.id.headerToast)
    val bottomToastView: TextView = hacker.commonView.findViewById<TextView>(R.id.bottomToast)

    //属性声明--语音
    val voiceMsgLayout: LinearLayout = hacker.contentView.findViewById<LinearLayout>(R.id.voice_msg_ll)
    private val voiceMsgText: TextView = hacker.contentView.findViewById<TextView>(R.id.voice_msg_text)
    private val voicePlayLottie: LottieAnimationView = hacker.contentView.findViewById<LottieAnimationView>(R.id.voice_play_lottie)
    private val voiceRedDotView: View = hacker.contentView.findViewById(R.id.voice_redDot)

    /**
     * 点击动画遮罩
     */
    private val animMaskView: View = hacker.contentView.findViewById<View>(R.id.anim_mask)

    /**
     * 点击播放时的透明度动画
     */
    private val playAnim by lazy(LazyThreadSafetyMode.NONE) {
        // The animator set is built on first use without locking, so it must only be touched from
        // one thread; the first listener drives the mask alpha and the second drives the red dot's
        // alpha.
        val smallBubbleUpdateListener = AnimatorUpdateListener { animation -> animMaskView.alpha = animation.getAnimatedValue() as Float }
        val longBubbleUpdateListener = AnimatorUpdateListener { animation -> voiceRedDotView.alpha = animation.getAnimatedValue() as Float }
        val interpolator = LinearInterpolator()
        val animationSet = AnimatorSet()
        val enterAnim1 = ValueAnimator.ofFloat(0.1f, 0.0f)
        enterAnim1.duration = 200
        enterAnim1.interpolator = interpolator
        enterAnim1.addUpdateListener(smallBubbleUpdateListener)
        // enterAnim1 and enterAnim2 run together for 200 ms (mask 0.1 to 0, red dot 1 to 0), then
        // leaveAnim1 brings the mask from 0 back to 0.1 over 440 ms, 640 ms in all.
        val builder = animationSet.play(enterAnim1)
        val enterAnim2 = ValueAnimator.ofFloat(1.0f, 0.0f)
        enterAnim2.duration = 200
        enterAnim2.interpolator = interpolator
        enterAnim2.addUpdateListener(longBubbleUpdateListener)
        builder.with(enterAnim2)
        val leaveAnim1 = ValueAnimator.ofFloat(0.0f, 0.1f)
        leaveAnim1.duration = 440
        leaveAnim1.interpolator = interpolator
        leaveAnim1.addUpdateListener(smallBubbleUpdateListener)
        builder.before(leaveAnim1)
        animationSet
    }
    /**
     * 语音录制动画
     */
    private val recordAlphaAnim by lazy(LazyThreadSafetyMode.NONE) {
        // Pulses the bubble alpha 1 to 0.4 to 1 over 2 s after a 1 s delay, and repeats until
        // setRecordAnimating cancels it.
        ObjectAnimator.ofFloat(voiceMsgLayout, "alpha", 1f, .4f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            startDelay = 1000
            duration = 2000
        }
    }

    /**
     * Width grows in dp by duration in seconds: up to 2 s gives 72, 5 s gives 72+24=96, 10 s gives
     * 136, 30 s gives 156, and 60 s or more gives 186. It is converted with the system display
     * metrics and truncated to whole pixels.
     */
    internal fun computeBubbleWidth(duration: Int): Int {
        var basePx = 72f // 0-2s
        if (duration <= 2) {

        } else if (duration<=10){ // 2-10s: 每秒多长8dp
            basePx += 8*(duration-2)
        } else if (duration <=60){ // 10-60s 每秒多长1dp
            basePx = (duration - 10 + 136).toFloat()
        } else{// 最大
            basePx = 186f
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, basePx, Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * 绑定数据
     * @param message
     */
    fun bindVoiceMessage(message: MsgUIData){
        //时间显示
        if (!message.isRecordEnd) {
            // While recording, the text is left empty and the bubble gets its minimum width.
            setDurationText(0)
        } else {
            //sec
            val duration = message.voiceMsg.duration.toDouble()
            // Milliseconds are rounded to the nearest second, so 2500 ms shows 3.
            setDurationText((duration / 1000).roundToInt())
        }
        // Own messages hide the red dot, pulse only while recording and use a fixed asset. Others
        // show the dot until played, and passing true cancels any pulse.
        if (AccountManager.isMine(message.senderId)) {
            voiceRedDotView.visibility = View.GONE
            setRecordAnimating(message.isRecordEnd)
            voiceMsgLayout.background = SkinResources.getDrawable(R.drawable.im_chat_right_text_item_bg)
            voicePlayLottie.setAnimation("anim/chat/voice_myself_light_dark.json")
        } else {
            voiceRedDotView.visibility = if (message.isVoiceIsPlayed) View.GONE else View.VISIBLE
            setRecordAnimating(true)
            voiceMsgLayout.background = SkinResources.getDrawable(R.drawable.im_chat_text_item_bg)
            voicePlayLottie.setAnimation(VoicePlayAnimHolder.getVoicePlayAnim().getAnimPath())
        }
        // The animation loops until voiceState 3 stops it. Any other state leaves the current
        // Lottie progress untouched.
        voicePlayLottie.setRepeatCount(LottieDrawable.INFINITE)
        when (message.voiceState) {
            2 -> voicePlayLottie.playAnimation()
            3 -> {
                voicePlayLottie.cancelAnimation()
                // Rewinds to the first frame, so a stopped clip shows its idle image.
                voicePlayLottie.setProgress(0f)
            }
        }
    }

    /**
     * 绑定按钮监听
     * @param listener
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners(listener: MessageActionListener?, message: MsgUIData) {
        // A fresh pair is made on every bind: the touch listener writes to it and the long-click
        // handler reads it, starting at 0.
        val x = AtomicReference<Float?>(0f)
        val y = AtomicReference<Float?>(0f)
        // Clearing the listeners first stops rebinds from stacking end listeners, so only the
        // newest listener gets onAdapterRefresh.
        playAnim.removeAllListeners()
        playAnim.addListener(PlaybackEndListener(listener));
        // Rapid taps are throttled; the UNBOUND scope means no lifecycle disposes this
        // subscription.
        voiceMsgLayout.throttleClicks().`as`(AutoDispose.autoDisposable<Unit>(ScopeProvider.UNBOUND)).subscribeBy {
            val manager = itemView
                    .getContext()
                    .getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            var isMuted = false
            if (manager != null) {
                // From P on, the stream minimum can be above 0, so muted means the volume equals
                // that minimum; before P, muted means the volume is 0.
                isMuted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    manager.getStreamMinVolume(AudioManager.STREAM_MUSIC) ==
                            manager.getStreamVolume(AudioManager.STREAM_MUSIC)
                } else {
                    manager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                }
            }
            // Cancelling first makes repeated taps restart the fade from the beginning; a running
            // set also ends here, firing onAdapterRefresh.
            playAnim.cancel();
            if (!isMuted && !playAnim.isStarted) {
                // Setting 0.1 first makes the mask match the first frame of enterAnim1.
                animMaskView.alpha = 0.1f
                playAnim.start();
            }
            // The listener is told about every tap, muted or not, with the mute state.
            listener?.onMessageSelect(voiceMsgLayout, message, isMuted)
        }
        // This listener returns false, so the long click below still fires.
        voiceMsgLayout.setOnTouchListener(VoiceTouchPositionListener(x, y));
        voiceMsgLayout.setOnLongClickListener {
            //Detect local click coordinates by OnTouchListener and record for item menu display
            listener?.onMessageTouch(voiceMsgLayout, message, x.get() ?: 0f, y.get() ?: 0f)
            true
        }
    }

    /**
     * False starts the pulse; true cancels it and resets alpha to 1, because cancel leaves alpha
     * wherever the pulse stopped.
     */
    fun setRecordAnimating(isRecordEnd: Boolean) {
        if (!isRecordEnd) {
            recordAlphaAnim.start()
        } else {
            recordAlphaAnim.cancel()
            voiceMsgLayout.alpha = 1f
        }
    }

    fun setDurationText(duration: Int) {
        // 0 shows nothing; 7 shows 7".
        val shownText = if (duration == 0) "" else "$duration\""
        voiceMsgText.text = shownText
        // The Lottie is laid out again so it fits the resized bubble.
        voiceMsgLayout.setLayoutWidth(computeBubbleWidth(duration))
        voicePlayLottie.requestLayout()
    }


}
