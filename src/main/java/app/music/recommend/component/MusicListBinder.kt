/*
 * Binds recommended-music rows in a list, with a full bind for content and a payload bind for
 * play, pause and collect changes. A full bind resets the play widgets, then sets the margin, the
 * name, the use count, the cover and the collect icon. Clicks on the info area, the collect icon
 * and the use button are turned into actions, tagged with the row's position and bean, and pushed
 * into one shared subject that observeClickEvents exposes. Play and pause post runnables on the
 * title layout, so the title width is adjusted after layout.
 */
package app.music.recommend.component

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.core.image.ImageRequest
import app.core.image.ImageShape
import l.f0.j0.w.o.music.MusicBean
import app.core.theme.color.ColorUtils
import app.core.widgets.adapter.BaseItemBinder
import app.contacts.upload.CountFormatter.formatCount
import app.core.utils.view.clicks
import app.core.utils.ext.setGone
import app.core.utils.view.setVisible
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import com.lorvodex.widgets.XYImageView
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class MusicListBinder : BaseItemBinder<MusicBean, KotlinViewHolder>() {

    /**
     * These stateless singletons turn the Unit click signal into a fixed action, so no new mapper
     * is allocated on each bind.
     */
    private object MusicInfoClickMapper : Function<Unit, RecommendMusicAction> {

        override fun apply(t: Unit): RecommendMusicAction = RecommendMusicAction.MUSIC_INFO
    }

    private object CollectClickMapper : Function<Unit, RecommendMusicAction> {

        override fun apply(t: Unit): RecommendMusicAction = RecommendMusicAction.COLECT
    }

    private object UseClickMapper : Function<Unit, RecommendMusicAction> {

        override fun apply(t: Unit): RecommendMusicAction = RecommendMusicAction.USE
    }


    /**
     * adapterPosition is read when the click arrives, not at bind time, so the event carries the
     * row's current position. The bean is the one captured when clicks were bound.
     */
    private class ClickEventMapper(val holder: KotlinViewHolder,
                                   val music: MusicBean) :
            Function<RecommendMusicAction, RecommendMusicClickEvent> {

        override fun apply(t: RecommendMusicAction): RecommendMusicClickEvent =
                RecommendMusicClickEvent(t, holder.adapterPosition, music)
    }

    /**
     * Every bound row subscribes its merged click stream to this one subject, so a single observer
     * receives clicks from all rows.
     */
    val clickEvents: PublishSubject<RecommendMusicClickEvent> = PublishSubject.create<RecommendMusicClickEvent>()

    fun observeClickEvents(): Observable<RecommendMusicClickEvent> = clickEvents

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            KotlinViewHolder(inflater.inflate(R.layout.matrix_music_recommend_item_layout, parent, false))


    override fun onBindViewHolder(holder: KotlinViewHolder, item: MusicBean, payloads: List<Any>) {
        // With no payloads the superclass does a full bind. Otherwise each payload updates only
        // its part of the row, and any unknown payload falls back to the superclass with the
        // payload list.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            payloads.forEach {
                when (it) {
                    RecommendPayload.PAUSE_MUSIC -> {
                        pauseMusicAnim(holder)
                    }
                    RecommendPayload.PLAY_MUSIC -> {
                        playMusicAnim(holder)
                    }
                    RecommendPayload.COLLECT -> {
                        bindCollectIcon(holder, item)
                    }
                    RecommendPayload.UNCOLLECT -> {
                        bindCollectIcon(holder, item)
                    }
                    else -> {
                        super.onBindViewHolder(holder, item, payloads)
                    }
                }
            }
            // Clicks are bound again so the event mapper captures the new bean, for example one
            // whose collected flag has just flipped.
            bindClickEvents(holder, item)
        }

    }

    /**
     * The use button shows at once. The animation view is made visible by the posted runnable,
     * after the title width has been fitted beside it.
     */
    fun playMusicAnim(holder: KotlinViewHolder) {
        val useButton = holder.containerView.findViewById<Button>(R.id.useMusic)
        val titleLayout = holder.containerView.findViewById<LinearLayout>(R.id.titleLayout)
        val musicPlayView = holder.containerView.findViewById<ImageView>(R.id.musicPlayView)
        val playAnim = holder.containerView.findViewById<LottieAnimationView>(R.id.playAnim)

        useButton.setVisible()
        titleLayout.post(TitleWidthRunnable(holder))
        musicPlayView.setImageResource(R.drawable.matrix_music_page_recommend_play_ic)
        playAnim.playAnimation()
    }

    /**
     * The animation is hidden right away and again by the posted runnable, which also restores the
     * title to wrap_content.
     */
    fun pauseMusicAnim(holder: KotlinViewHolder) {
        val useButton = holder.containerView.findViewById<Button>(R.id.useMusic)
        val titleLayout = holder.containerView.findViewById<LinearLayout>(R.id.titleLayout)
        val musicPlayView = holder.containerView.findViewById<ImageView>(R.id.musicPlayView)
        val playAnim = holder.containerView.findViewById<LottieAnimationView>(R.id.playAnim)

        playAnim.pauseAnimation()
        useButton.setGone()
        playAnim.setGone()
        titleLayout.post(ClearTitleWidthRunnable(holder))
        musicPlayView.setImageResource(R.drawable.matrix_music_page_recommend_paused_ic)
    }

    fun bindCollectIcon(holder: KotlinViewHolder, item: MusicBean) {
        val collectIcon = holder.containerView.findViewById<ImageView>(R.id.collectIcon)
        // A collected item gets a fixed drawable. Otherwise the theme's collect drawable is tinted
        // with the gray theme color.
        if (item.collected) {
            collectIcon.setImageResource(R.drawable.matrix_music_page_recommend_collected_ic)
        } else {
            ColorUtils.setTintedImage(
                    collectIcon,
                    com.lorvodex.xhstheme.R.drawable.collect,
                    com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1,
                    0)
        }
    }

    fun bindClickEvents(holder: KotlinViewHolder, item: MusicBean) {
        val musicInfo = holder.containerView.findViewById<RelativeLayout>(R.id.musicInfo)
        val collectIcon = holder.containerView.findViewById<ImageView>(R.id.collectIcon)
        val useButton = holder.containerView.findViewById<Button>(R.id.useMusic)
        // The three click sources are merged, so one mapper builds the event for whichever view
        // was tapped.
        Observable.merge(
                musicInfo.clicks().map(MusicInfoClickMapper),
                collectIcon.clicks().map(CollectClickMapper),
                useButton.clicks().map(UseClickMapper)
        ).map(ClickEventMapper(holder, item)).subscribe(clickEvents)
    }

    /**
     * Holders are recycled, so a holder that last showed a playing row would otherwise keep its
     * use button and animation visible.
     */
    fun resetItemViews(holder: KotlinViewHolder) {
        holder.containerView.findViewById<Button>(R.id.useMusic).setGone()
        holder.containerView.findViewById<LottieAnimationView>(R.id.playAnim).setGone()
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: MusicBean) {
        resetItemViews(holder)
        holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The first row has no top margin, and the others get 10dp converted with the system
            // display metrics. Example: at density 3 this is 30px.
            topMargin = if (holder.adapterPosition == 0) {
                0
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            }
        }

        holder.containerView.findViewById<TextView>(R.id.musicName).text = item.name
        holder.containerView.findViewById<TextView>(R.id.musicUseDesc).apply {
            text = holder.context.getString(R.string.matrix_music_use_count, formatCount(item.useCount))
        }
        // The cover is loaded as a rounded rectangle with a 4dp corner radius, converted the same
        // way as the margin.
        holder.containerView.findViewById<XYImageView>(R.id.musicCover)
                .loadImage(ImageRequest(item.img,
                        shape = ImageShape.ROUNDED_RECT,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()))
        bindClickEvents(holder, item)
        bindCollectIcon(holder, item)
    }

    /**
     * This runs after titleLayout has laid out, so its width is known. It sets the title to that
     * width minus 19dp, capped at the title's current width. Example: a 300px layout at density 2
     * gives 300 - 38 = 262. A 200px title keeps 200px, while a 400px title is cut to 262px.
     */
    class TitleWidthRunnable(val holder: KotlinViewHolder) : Runnable {
        override fun run() {
            val musicName = holder.containerView.findViewById<TextView>(R.id.musicName)
            val layoutParams = musicName.layoutParams
            val titleLayout = holder.containerView.findViewById<LinearLayout>(R.id.titleLayout)
            // Leave room beside the title for the play animation
            val measuredWidth = titleLayout.width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics).toInt()
            layoutParams.width =
                    measuredWidth.coerceAtMost(musicName.width)

            holder.containerView.findViewById<LottieAnimationView>(R.id.playAnim).setVisible()
        }
    }

    /**
     * This undoes TitleWidthRunnable by setting the title back to wrap_content, and it asks for a
     * new layout so the change takes effect.
     */
    class ClearTitleWidthRunnable(val holder: KotlinViewHolder) : Runnable {
        override fun run() {
            val musicName = holder.containerView.findViewById<TextView>(R.id.musicName)
            musicName.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            musicName.requestLayout()
            holder.containerView.findViewById<LottieAnimationView>(R.id.playAnim).setGone()
        }
    }

    /**
     * COLLECT and UNCOLLECT are handled the same way, because the icon is redrawn from the bean's
     * collected flag.
     */
    enum class RecommendPayload {
        PLAY_MUSIC,
        PAUSE_MUSIC,
        COLLECT,
        UNCOLLECT,
    }


}
