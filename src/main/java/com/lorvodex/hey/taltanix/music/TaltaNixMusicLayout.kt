/*
 * Drives a FrameLayout panel for picking a soundtrack from a horizontal list, keeping the current
 * choice in a SoundTrackState that the presenter also reads. Data is loaded in a set order when
 * the adapter reports a SoundTrackHolder click: fetchContentTags waits for presenter.onTrackReady,
 * loadMusicList waits for presenter.onTrackLoaded, and playDefaultMusic then selects index 0. Each
 * later scroll change goes through onSoundTrackItemUpdated, which moves the active flag, vibrates,
 * refreshes the adapter and hands the chosen track to the presenter. show and refresh slide the
 * panel in over a cached blurred bitmap and slide it out again. onDestroy clears the one-time load
 * flags so that the next session loads again.
 */
package com.lorvodex.hey.taltanix.music

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.hey.R
import app.analytics.events.HeyEventTracker as TaltaNixTrackHelper
import app.analytics.events.MusicTrackHost
import app.analytics.events.MusicTrackView
import bitmap.cache.BitmapCache
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean
import app.hey.editmusic.presenter.SoundTrackHolder
import app.hey.editmusic.presenter.SoundTrackRegistry
import l.f0.b0.e.media.track.SoundTrackState
import app.hey.util.StickerBlur
import app.device.HeyLog
import com.lorvodex.utils.XYUtilsCenter
import app.notecard.like.ConsumerAdapter
import app.core.utils.view.ViewUtils
import com.jakewharton.rxbinding3.view.clicks

class TaltaNixMusicLayout : FrameLayout, MusicTrackHost {

    /**
     * Holds whether the original-video-sound tab is shown, and is written only by
     * setSoundTrackOption.
     */
    internal var mVideoSoundTrackOption = true;
    /**
     * Shared selection state: soundTrack is the current track, and selected and enabled are
     * switched on when a track is chosen automatically or by scrolling.
     */
    val mMusicCompileInfo = SoundTrackState();
    /**
     * This flag and contentTagsLoaded let loadMusicList and fetchContentTags ask the presenter
     * only once; onDestroy resets both.
     */
    private var soundTracksLoaded = false;
    private var contentTagsLoaded = false;
    /**
     * Invoked when the layout itself is clicked while it is visible.
     */
    var mOnLayoutDismissEvent: (() -> Unit)? = null;
    /**
     * Must be set through setPresenter before any list callback fires, because the selection,
     * loading and click paths read it and an unset lateinit throws.
     */
    private lateinit var presenter: MusicTrackView

    override fun getPresenter(): MusicTrackView = presenter

    override fun setPresenter(t: MusicTrackView) {
        presenter = t
    }
    private val mTrackHelper: TaltaNixTrackHelper by lazy { TaltaNixTrackHelper() }

    private val logTag: String = "TaltaNixMusicLayout";
    private var layoutView: View? = null;
    internal var currentIndex = 0;
    /**
     * The value -1 means there is no earlier item to deactivate, as when playDefaultMusic passes
     * it.
     */
    internal var previousIndex = 0;
    internal var adapter: TaltaNixMusicAdapter? = null;
    /**
     * Stays null until loadMusicList receives a non-empty list.
     */
    private var soundTracks: List<SoundTrackBean>? = null;
    /**
     * Set to true by reloadTracks, after which playDefaultMusic does nothing until onDestroy sets
     * it back to false.
     */
    private var playInitialized = false;

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView();
    }

    /**
     * The blurred bitmap is applied only while the root has no background, so the first bitmap
     * stays for the life of the view.
     */
    private fun setBlurBackground(bitmap: Bitmap) {
        val bgGroup = findViewById<ConstraintLayout>(R.id.layout_root)
        if (null == bgGroup.background) {
            findViewById<ConstraintLayout>(R.id.layout_root).background = BitmapDrawable(this.resources, bitmap)
        }
    }

    fun playDefaultMusic() {
        HeyLog.logInfo(logTag, "[initPlay]");
        if (false != playInitialized) {
            return;
        }
        // Selects the first track, with -1 as the old index so that no previous item is cleared.
        onSoundTrackItemUpdated(-1, 0);
        //自动选中音乐TAB
        findViewById<AppCompatCheckedTextView>(R.id.soundTrackTextView).isChecked = true;
        mMusicCompileInfo.selected = true;
        mMusicCompileInfo.enabled = true;
    }

    /**
     * The indices are stored before the null check, so a call made before loading records them and
     * returns; an index outside the loaded list throws IndexOutOfBoundsException.
     */
    fun onSoundTrackItemUpdated(oldIndex: Int, newIndex: Int) {
        HeyLog.logInfo(logTag, "[onSoundTrackItemUpdated] oldIndex = $oldIndex, newIndex = $newIndex")
        currentIndex = newIndex
        previousIndex = oldIndex
        val localTracks = soundTracks ?: return
        mMusicCompileInfo.soundTrack = localTracks[currentIndex]
        mMusicCompileInfo.soundTrack?.isActive = true
        processVibration()
        // A non-empty filePath counts as already downloaded, and an empty or null one marks the
        // track as still loading.
        if (!mMusicCompileInfo.soundTrack?.filePath.isNullOrEmpty()) {
            HeyLog.logInfo(logTag, "[onSoundTrackItemUpdated] notifyItemChanged PAYLOAD_ITEM_PLAY")
            mMusicCompileInfo.soundTrack?.isDownloaded = true
        } else {
            HeyLog.logInfo(logTag, "[onSoundTrackItemUpdated] notifyItemChanged PAYLOAD_ITEM_LOADING")
            mMusicCompileInfo.soundTrack?.isDownloaded = false
        }
        // 因为active改变，所以需要刷新item
        if (previousIndex >= 0) {
            // Skipped for an old index below zero, so the first selection clears no earlier item.
            HeyLog.logInfo(logTag, "[onSoundTrackItemUpdated] notifyItemChanged PAYLOAD_ITEM_INIT")
            localTracks[previousIndex].isActive = false
        }

        // The whole list is redrawn because two items may have changed their isActive flag.
        adapter?.notifyDataSetChanged()
        mMusicCompileInfo.soundTrack?.let {
            presenter.selectTrack(currentIndex, it)
            it.music_id?.let { id ->
                mTrackHelper.reportMusicPair(id, "0")
            }
        }
    }

    /**
     * The blurred background is built at most once and kept in BitmapCache, and later calls reuse
     * it until it is recycled. With no usable cache and a null or recycled source, the cache is
     * set to null.
     */
    fun show(source: Bitmap?, animEndCallback: () -> Unit) {
        val diffBitmap = BitmapCache.getSecondBitmap()
        if (null == diffBitmap || diffBitmap.isRecycled) {
            val destBitmap: Bitmap? = if (null == context || null == source || source.isRecycled) null else StickerBlur.createStickerBlurBackgroundWithHeight(
                context,
                source,
                context.resources
                    .getDimension(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_188)
                    .toInt()
            )

            BitmapCache.setSecondBitmap(destBitmap)
        }

        val bitmap = BitmapCache.getSecondBitmap()

        // Without a bitmap the panel stays hidden and animEndCallback is never called.
        if (bitmap != null) {
            setBlurBackground(bitmap)
            visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.hey_edit_music_enter
            )
            animation.setAnimationListener(AnimEndListener(animEndCallback))
            // inflate with attachToRoot true returns the root, so layoutView is this layout and
            // the whole panel animates.
            layoutView?.startAnimation(animation)
        }
    }
    /**
     * Plays the exit animation. When it ends, the panel is hidden, the callback runs, and the
     * current music_id is reported with mediaSource, but only while the music tab is checked.
     */
    fun refresh(mediaSource: String, animEndCallback: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_exit)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.GONE
                animEndCallback.invoke()
                if (findViewById<AppCompatCheckedTextView>(R.id.soundTrackTextView).isChecked) mMusicCompileInfo.soundTrack?.let {
                    it.music_id?.let { id ->
                        mTrackHelper.reportMusicSelect(id, mediaSource);
                    }
                }
            }
        })
        layoutView?.startAnimation(animation)
    }

    /**
     * On the first call, success runs only once the presenter signals readiness, and the flag is
     * set after success returns; later calls run success at once.
     */
    fun fetchContentTags(success: () -> Unit) {
        HeyLog.logInfo(logTag, "[fetchContentTags]")
        if (!contentTagsLoaded) {
            presenter.onTrackReady {
                success()
                contentTagsLoaded = true;
            }
            return;
        }
        success();
    }

    fun setSoundTrackOption(visible: Boolean) {
        mVideoSoundTrackOption = visible
        if (mVideoSoundTrackOption) {
            findViewById<AppCompatCheckedTextView>(R.id.videoSoundTrackTextView).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatCheckedTextView>(R.id.videoSoundTrackTextView).visibility = View.GONE
        }
    }
    /**
     * Blocks playDefaultMusic, so an auto-selection of index 0 will not overwrite the current
     * choice.
     */
    override  fun reloadTracks(){
        playInitialized = true;
    }
    /**
     * On the first call, a non-empty list is stored, its first entry becomes the current track and
     * success runs. An empty or non-list result leaves the flag false, so the next call asks
     * again. The adapter receives the data in every case.
     */
    fun loadMusicList(success: () -> Unit) {
        if (!soundTracksLoaded) {
            presenter.onTrackLoaded { data ->
                if (data is List<*>) {
                    (data as List<SoundTrackBean>?)?.let {
                        if(it.size > 0){
                            soundTracks = it;
                            mMusicCompileInfo.soundTrack = it[0];
                            soundTracksLoaded = true;
                            success();
                        }
                    }
                }
                adapter?.updateData(data);
            }
            return ;
        }
        success();
    }

    /**
     * After a scroll changes the centred item, the music tab is checked and the new track is
     * marked selected and active.
     */
    fun setupRecommendList() {
        adapter = TaltaNixMusicAdapter(context);

        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).adapter = adapter;

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.scrollToPosition(0);
        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).layoutManager = layoutManager;
        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).setOnItemChangedEvent(
            { oldIndex: Int, newIndex: Int ->
                onSoundTrackItemUpdated(oldIndex, newIndex);
                findViewById<AppCompatCheckedTextView>(R.id.soundTrackTextView).isChecked =
                    true; //自动选中音乐TAB
                mMusicCompileInfo.selected = true;
                mMusicCompileInfo.soundTrack?.isActive = true;
            });

        // Dispatch by payload: an Int scrolls to that position, a SoundTrackHolder starts the
        // tags, list and default-play chain, and a SoundTrackRegistry re-sends the track at
        // position to the presenter once the list is loaded.
        adapter?.itemClickListener = { position, data ->
            if (data is Int) {
                findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).scrollToTargetPosition(data);
            } else if (data is SoundTrackHolder) {
                fetchContentTags {
                    loadMusicList {
                        playDefaultMusic();
                    }
                }
            } else if (data is SoundTrackRegistry && soundTracks != null) {
                presenter.selectTrack(position, soundTracks!!.get(position));
            }
        }
    }

    fun initView() {
        HeyLog.logInfo(logTag, "[initView]")
        layoutView = LayoutInflater.from(context).inflate(R.layout.hey_edit_music_layout, this, true);
        setupRecommendList();

        // 配乐
        val tabSoundTrack = findViewById<AppCompatCheckedTextView>(R.id.soundTrackTextView)
        // Each tab click is passed through ConsumerAdapter to a toggle object that holds the tab
        // and this layout, and the posted runnable runs later on the UI thread.
        tabSoundTrack.clicks().`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(ConsumerAdapter(SoundTrackToggle(tabSoundTrack, this)))
        tabSoundTrack.post(InitialCheckRunnable(tabSoundTrack));

        // 视频原声
        val tabVideoSoundTrack = findViewById<AppCompatCheckedTextView>(R.id.videoSoundTrackTextView)
        tabVideoSoundTrack.clicks().`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe(ConsumerAdapter(OriginalAudioToggle(tabVideoSoundTrack, this)))
        tabVideoSoundTrack.post(SecondCheckRunnable(tabVideoSoundTrack));

        // Clicks that reach the layout itself dismiss it, but only while it is shown.
        ViewUtils.onClick(this) { _ ->
            if (visibility == View.VISIBLE) {
                mOnLayoutDismissEvent?.invoke()
            }
        }
    }

    /**
     * Gives a 10 ms pulse when the device has a vibrator, using VibrationEffect from API 26 onward
     * and the plain millisecond overload before that.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun processVibration() {
        HeyLog.logInfo(logTag, "[processVibration]")

        val vibrator = XYUtilsCenter.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(10)
        }
    }

    /**
     * Releases the list's adapter, layout manager and snap helper, and resets the three flags so
     * that the next session reloads data and auto-plays again.
     */
    override fun onDestroy() {
        adapter = null
        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).adapter = null;
        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).layoutManager = null;
        findViewById<TaltaNixMusicRecyclerView>(R.id.recommendMusicListView).detachSnapHelper();

        playInitialized = false;
        soundTracksLoaded = false;
        contentTagsLoaded = false;
    }

    /**
     * On success the stored track is marked downloaded and redrawn. On failure the item at that
     * position is replaced in the adapter by SoundTrackRegistry.INSTANCE. A position outside the
     * list throws on success.
     */
    override fun onSoundTrackDownloadEvent(success: Boolean, position: Int) {

        // TODO: error处理
        HeyLog.logInfo(logTag, "[onSoundTrackDownloadEvent] success = $success, position = $position");
        if (success) {
            soundTracks?.let {
                it[position].isDownloaded = true
                adapter?.updateItem(position, it[position])
            }
        } else {
            adapter?.updateItem(position, SoundTrackRegistry.INSTANCE)
        }
    }

}
