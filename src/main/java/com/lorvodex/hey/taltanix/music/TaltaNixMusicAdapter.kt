/*
 * Shows a list of song cards in a RecyclerView, where the same list can also hold marker objects
 * standing for a loading card, a failed load of the whole list or a failed load of one track.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder binds it and wires the click handlers. All holders read the shared
 * dataList, and reload clicks write loading markers back into it before reporting to
 * itemClickListener. Cards at the list's ends get startMargin so the first and last card can sit
 * centred, while inner cards get a 3dp gap.
 */
package com.lorvodex.hey.taltanix.music

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.HeyLog
import app.hey.editmusic.presenter.SoundTrackHolder
import app.hey.editmusic.presenter.SoundTrackRegistry
import app.hey.editmusic.presenter.SoundTrackSingleton
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean
import l.f0.b0.e.media.player.SoundPlayerHolder
import lib.app.utils.screen.ScreenUtils2

class TaltaNixMusicAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logTag = "TaltaNixMusicAdapter"

    /**
     * View type codes returned by getItemViewType and matched by onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    val TYPE_LOADING = 1
    val TYPE_MUSIC = 2
    val TYPE_RELOAD_DATA = 3
    val TYPE_RELOAD_MUSIC = 4

    /**
     * Gets the bound position and a payload: the position again for a song card, or
     * SoundTrackHolder.INSTANCE or SoundTrackRegistry.INSTANCE after a reload click.
     */
    var itemClickListener: ((Int, Any) -> Unit)? = null
    /**
     * Invoked with SoundPlayerHolder.INSTANCE each time a card is bound in select mode, not only
     * on the first selection.
     */
    var playListener: ((Any) -> Unit)? = null

    /**
     * Mixed list of SoundTrackBean items and marker singletons; an item's class alone decides its
     * view type.
     */
    private val dataList by lazy { ArrayList<Any>() }

    // Side margin that centres a card of the fixed width on screen
    val startMargin by lazy {
        (ScreenUtils2.getScreenWidth() - ScreenUtils2.dpToPx(247f)) / 2
    }

    /**
     * Scale for an active card versus an idle one, so the idle cards draw 5% smaller than the
     * active card.
     */
    val scaleSelected = 1.0f
    val scaleNormal = 0.95f

    init {
        // Starts with one loading marker, so the list shows a single full-size loading card until
        // updateData is called.
        dataList.add(SoundTrackSingleton.INSTANCE)
    }

    fun updateItem(position: Int, data: Any) {
        HeyLog.logChained(
              logTag,
            "[updateData] position = $position"
        )
        // A position at or past the end is ignored silently rather than added.
        if (dataList.size > position){
            dataList[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Replaces the whole list: a List argument becomes the new items, and any other value becomes
     * a one-item list.
     */
    fun updateData(data: Any) {
        HeyLog.logChained(
              logTag,
            "[updateData]"
        )
        dataList.clear()
        if (data is List<*>) {
            dataList.addAll(data as List<Any>)
            notifyDataSetChanged()
            return
        }
        dataList.add(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        // Any object that is not one of the three markers is treated as a song, and
        // onBindViewHolder casts it to SoundTrackBean, so only SoundTrackBean or a marker may be
        // stored.
        return when (data) {
            is SoundTrackHolder -> TYPE_RELOAD_DATA
            is SoundTrackSingleton -> TYPE_LOADING
            is SoundTrackRegistry -> TYPE_RELOAD_MUSIC
            else -> TYPE_MUSIC
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        HeyLog.logInfo(
              logTag,
            "[onBindViewHolder] position:$position"
        )
        when (holder.itemViewType) {
            TYPE_LOADING -> {
                (holder as LoadingViewHolder)
                    .updateMargins(dataList.size)
            }
            TYPE_MUSIC -> {
                val editMusicHolder = holder as EditMusicViewHolder
                val model = dataList[position]
                editMusicHolder.bind(model as SoundTrackBean, dataList.size)
                // The listener is reset on every bind; position is the one captured at bind time.
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(position, position)
                }
            }
            TYPE_RELOAD_DATA -> {
                (holder as ReloadDataViewHolder)
                    .getReloadButton().setOnClickListener {
                        // Swaps the whole list for the loading marker before notifying the
                        // listener, so the failure card turns into a loading card at once.
                        updateData(SoundTrackSingleton.INSTANCE)
                        itemClickListener?.invoke(position, SoundTrackHolder.INSTANCE)
                    }
            }
            TYPE_RELOAD_MUSIC -> {
                (holder as ReloadMusicViewHolder)
                    .updateMargins(dataList.size)
                holder
                    .getReloadButton().setOnClickListener {
                        // Only this card turns back into a loading card; the other items in the
                        // list keep their content.
                        updateItem(position, SoundTrackSingleton.INSTANCE)
                        itemClickListener?.invoke(position, SoundTrackRegistry.INSTANCE)
                    }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                LoadingViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.hey_edit_music_loading_layout,
                            parent,
                            false
                        )
                )
            }
            TYPE_MUSIC -> {
                EditMusicViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.hey_edit_music_item,
                            parent,
                            false
                        )
                )
            }
            TYPE_RELOAD_DATA -> {
                ReloadDataViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.hey_edit_music_reload_data_layout,
                            parent,
                            false
                        )
                )
            }
            TYPE_RELOAD_MUSIC -> {
                ReloadMusicViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.hey_edit_music_reload_music_layout,
                            parent,
                            false
                        )
                )
            }
            else -> {
                // Unknown view types fall back to the loading layout instead of throwing.
                LoadingViewHolder(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.hey_edit_music_loading_layout,
                            parent,
                            false
                        )
                )
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val cardView = itemView.findViewById<View>(R.id.cardRootView)

        /**
         * Builds fresh layout params on every bind. Size is decided by dataList.size while the end
         * margins use dataSize; onBindViewHolder passes the same value for both.
         */
        fun updateMargins(dataSize: Int) {
            if (dataList.size < 1) return
            // A lone loading card fills the parent; with more items it is 247x76dp so neighbouring
            // cards stay visible.
            if (dataList.size == 1) {
                cardView.layoutParams = (ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                ))
            } else {
                cardView.layoutParams = (ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams(
                        ScreenUtils2.dpToPx(247f),
                        ScreenUtils2.dpToPx(76f)
                    )
                ))
            }

            // Example: if the screen is 1080px wide and dpToPx(247f) gives 741, the first card's
            // left margin is (1080 - 741) / 2 = 169px, which centres it.
            if (adapterPosition == 0) {
                (cardView.layoutParams as ViewGroup.MarginLayoutParams)
                    .leftMargin = startMargin
            } else {
                (cardView.layoutParams as ViewGroup.MarginLayoutParams)
                    .leftMargin = ScreenUtils2.dpToPx(3f)
            }

            // With one item the position is both 0 and dataSize - 1, so both margins become
            // startMargin.
            if (adapterPosition == dataSize - 1) {
                (cardView.layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = startMargin
            } else {
                (cardView.layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = ScreenUtils2.dpToPx(3f)
            }
        }
    }

    inner class EditMusicViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val animView = view.findViewById<LottieAnimationView>(R.id.musicPlayingAnim)
        val loadingProgress = view.findViewById<ProgressBar>(R.id.loadingAnim)
        val lyricView = view.findViewById<LyricTextView>(R.id.lyricTextView)
        val cardRootView = view.findViewById<View>(R.id.cardRootView)

        /**
         * Picks one of three display states from isActive and isDownloaded, then sets the end
         * margins from the card's adapter position.
         */
        fun bind(
            soundTrackBean: SoundTrackBean,
            dataSize: Int
        ) {
            lyricView.text = soundTrackBean.lyricContent
            lyricView.playDuration = soundTrackBean.musicDuration
            // Passes whether the track has no lyrics at all, separately from the text in
            // lyricContent.
            lyricView.setShortText(TextUtils.isEmpty(soundTrackBean.lyrics))


            if (soundTrackBean.isActive &&
                soundTrackBean.isDownloaded
            ) {
                setSelectMode(soundTrackBean)
            } else if (soundTrackBean.isActive &&
                !soundTrackBean.isDownloaded
            ) {
                setLoadingMode(soundTrackBean)
            } else {
                // Reached for every inactive track, whether or not it is downloaded.
                setInitMode(soundTrackBean)
            }
            updateLeftMargin(adapterPosition == 0)
            updateRightMargin(adapterPosition == dataSize - 1)
        }

        fun setInitMode(soundTrackBean: SoundTrackBean) {
            HeyLog.logInfo(
                  logTag,
                "[setInitMode]"
            )
            loadingProgress.visibility = View.GONE
            // Called from bind, this is always reached with isActive false, so the card is reset
            // to the idle look.
            setPlayingState(soundTrackBean.isActive)
        }

        /**
         * Active but not yet downloaded: the card looks selected while the progress bar shows.
         */
        fun setLoadingMode(soundTrackBean: SoundTrackBean) {
            HeyLog.logInfo(
                  logTag,
                "[setLoadingMode]"
            )
            loadingProgress.visibility = View.VISIBLE
            setPlayingState(true)
        }

        fun setSelectMode(soundTrackBean: SoundTrackBean) {
            HeyLog.logInfo(
                  logTag,
                "[setSelectMode]"
            )
            loadingProgress.visibility = View.GONE
            setPlayingState(true)
            // Marks the bean itself, which is the shared object held in dataList, as playing
            // before telling playListener.
            soundTrackBean.isOnPlay = true
            playListener?.invoke(SoundPlayerHolder.INSTANCE)
        }

        /**
         * Drives scale, the selected state, the Lottie animation and lyric scrolling together, so
         * these four always agree.
         */
        fun setPlayingState(isPlaying: Boolean) {
            if (isPlaying) {
                cardRootView.scaleX = scaleSelected
                cardRootView.scaleY = scaleSelected
                cardRootView.isSelected = true
                animView.loop(true)
                animView.playAnimation()

                lyricView.startScroll()
            } else {
                cardRootView.scaleX = scaleNormal
                cardRootView.scaleY = scaleNormal
                cardRootView.isSelected = false
                animView.loop(false)
                animView.pauseAnimation()
                // Cancelling and zeroing progress returns the animation to its first frame, not to
                // wherever it was paused.
                animView.cancelAnimation()
                animView.progress = 0f

                lyricView.stopScroll()
            }
        }

        /**
         * Edits the card's existing params in place, so the cast fails unless the card's parent
         * layout supplies MarginLayoutParams.
         */
        fun updateLeftMargin(isFirst: Boolean) {
            (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                .leftMargin = if (isFirst) startMargin else ScreenUtils2.dpToPx(3f)
        }

        fun updateRightMargin(isLast: Boolean) {
            (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                .rightMargin = if (isLast) startMargin else ScreenUtils2.dpToPx(3f)
        }
    }

    /**
     * Failure card for a whole-list load; it exposes only its button, and onBindViewHolder
     * attaches the handler.
     */
    inner class ReloadDataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val reloadButton = itemView.findViewById<TextView>(R.id.reloadButton)

        fun getReloadButton(): TextView {
            return reloadButton
        }
    }

    inner class ReloadMusicViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val reloadButton = itemView.findViewById<TextView>(R.id.reloadButton)
        val cardRootView = itemView.findViewById<View>(R.id.cardRootView)

         /**
          * Same end-margin rule as the song cards, but it keeps the layout's own card size instead
          * of setting one.
          */
         fun updateMargins(dataSize: Int) {
            if (adapterPosition == 0) {
                (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                    .leftMargin = startMargin
            } else {
                (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                    .leftMargin = ScreenUtils2.dpToPx(3f)
            }

            if (adapterPosition == dataSize - 1) {
                (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = startMargin
            } else {
                (cardRootView.layoutParams as ViewGroup.MarginLayoutParams)
                    .rightMargin = ScreenUtils2.dpToPx(3f)
            }
        }

        fun getReloadButton(): TextView {
            return reloadButton
        }
    }
}
