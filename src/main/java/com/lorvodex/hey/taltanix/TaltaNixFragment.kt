/*
 * Runs the post-capture edit screen over a preview surface and a sticker group, both owned by the
 * host activity. The presenter is created in onAttach. onViewCreated then wires every button and
 * panel callback, sizes the preview, shows the sticker group and records the launch source. Text,
 * image, animated, location, clock-in and live preview stickers all land in the group's shared
 * mStickerList. composeBitmap, loadBitmap and buildClips later walk that list. They turn each
 * sticker's pixel placement into view-relative fractions for presenter.addSticker and into matrix
 * attributes for output. Launch extras come from arguments or a saved copy of the state bundle, so
 * they outlive recreation.
 */
package com.lorvodex.hey.taltanix

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.hey.R
import com.lorvodex.hey.base.activity.LazyLoadBaseFragment
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean
import com.lorvodex.hey.taltanix.sticker.HeyClockinSticker
import com.lorvodex.hey.taltanix.sticker.HeyLocationSticker
import com.lorvodex.hey.taltanix.sticker.HeyStickerBean
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinBean
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinLayout
import com.lorvodex.hey.taltanix.sticker.livepreview.HeyLivePreviewSticker
import com.lorvodex.hey.taltanix.text.TaltaNixPaletteLayout
import com.lorvodex.hey.taltanix.text.HeyStickerEditTextLayout
import com.lorvodex.hey.heylist.bean.HeyDetailBean
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import com.lorvodex.hey.widget.sticker.HeyStickerViewGroup
import com.lorvodex.library.videoedit.XavAres
import com.lorvodex.library.videoedit.XavSurfaceView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Date
import kotlinx.android.synthetic.main.hey_edit_fragment.*
import app.experiment.ConfigCenter as AbTestManager
import app.experiment.ConfigGetter as ExperimentConfig
import lib.platform.account.login.ActionLauncher
import lib.platform.account.login.ActionTarget
import app.core.account.AccountManager
import com.lorvodex.account.entities.UserInfo
import com.lorvodex.utils.XYUtilsCenter as AppContextHolder
import lib.platform.base.media.player.cache.PlayerCacheManager
import app.hey.util.HeyAnimUtils
import app.hey.util.HeyLogExt
import app.hey.util.MediaFileUtils
import app.hey.util.MediaUtils
import app.hey.util.ViewCapture
import app.hey.config.ExperimentFlags
import app.hey.config.HeyFileType
import app.analytics.events.AuditCheckHost
import app.analytics.events.AuditPanelHost
import app.analytics.events.TaltaNixView
import app.analytics.events.HeyEventTracker
import app.analytics.events.EditPageView as IHeyEditPresenter
import app.analytics.events.MediaAuditHost as LocationHost
import app.analytics.events.MusicTrackHost
import app.analytics.events.StickerSearchHost
import bitmap.cache.BitmapCache
import app.image.helper.ImageFileHelper
import app.core.hey.edit.media.MediaMatrixAttribute
import l.f0.b0.e.media.track.SoundTrackState as MusicCompileInfo
import lib.platform.hey.edit.sticker.ClockinItem
import lib.platform.hey.edit.sticker.LivePreviewItem
import lib.platform.hey.edit.sticker.LocationItem
import lib.platform.hey.edit.sticker.OriginalMusicItem
import lib.platform.hey.edit.sticker.SmartMusicItem
import app.post.edit.sticker.StickerItem
import taltanix.text.sticker.TaltaNixTextState
import app.hey.holders.HeyKeyHolder as VisibleToAll
import app.hey.holders.HeyTagHolder as VisibleToSelf
import app.camera.events.TouchListener as EditFragmentApi
import app.camera.events.StickerEditView
import app.device.HeyLog
import lib.platform.hey.tools.HeyTextUtils
import app.device.NavigationBarUtil
import com.lorvodex.hey.widget.sticker.matrix.IHeyMatrixView
import com.lorvodex.hey.widget.sticker.matrix.LivePreviewStickerViewMatrixInfo as LivePreviewStickerInfo
import com.lorvodex.hey.widget.sticker.matrix.StickerMovementListener as MovementListener
import app.sticker.matrix.StickerMatrixInfo
import app.sticker.matrix.StickerMatrixWrapper
import app.utils.rx.RxSchedulers
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.ViewUtils
import lib.platform.widgets.dialog.alert.DislikeComponent
import app.core.widgets.toast.ToastUtils

/**
 * Serves as the view for the presenter created in onAttach and as the touch target the host
 * forwards events to through onTouch. The host activity must be both a StickerEditView and a
 * TaltaNixActivity, because the two lazy properties below cast it to each type.
 */
class TaltaNixFragment : LazyLoadBaseFragment(), TaltaNixView, EditFragmentApi {
    private val logTag = "TaltaNixFragment"
    private var rootView: View? = null

    /**
     * Resolved on first use instead of at construction because activity is null until the fragment
     * is attached. A host that is not a StickerEditView makes this cast throw ClassCastException.
     */
    internal val mPostFragmentCallback: StickerEditView by lazy {
        activity as StickerEditView
    }

    /**
     * Only the palette opened by showPaletteLayout is kept here, and onPause uses it to hide the
     * keyboard. Palettes opened by showPaletteForText stay local and are not stored.
     */
    private var paletteLayout: TaltaNixPaletteLayout? = null
    /**
     * Chrome views that fade out while a sticker is being moved (onPreviewChanged) and fade back
     * in when editing resumes (onEditingChanged). The list is filled by initViewsToToggle.
     */
    private val viewsToToggle = mutableListOf<View>()
    /**
     * Copy of the state bundle. getExtras falls back to it when arguments is null, and
     * onSaveInstanceState writes it out again, so the extras survive more than one recreation.
     */
    private var savedArguments: Bundle? = null
    /**
     * Holds at most one tab-name toast, so a new one can cancel the old. It is cleared in
     * releaseResources and refreshLayout.
     */
    private var toast: Toast? = null

    /**
     * Launch source filled by parseSourceFromIntent. It stays empty when the intent carries
     * neither extra.
     */
    private var sourceName = ""

    /**
     * Id of the most recent clock-in sticker added by addClockinSticker, reported by refreshLayout
     * after a successful post. It keeps this initial value if no clock-in sticker was added.
     */
    private var clockinStickerId: String = "无"

    /**
     * Starts true and is overwritten only when getExtras returns a bundle. resizeSurfaceView and
     * the StickerMatrixWrapper branch of buildClips both read it.
     */
    private var redShootMode: Boolean = true

    /**
     * Same lazy pattern as mPostFragmentCallback, but cast to TaltaNixActivity. Its mStickerList
     * is the shared state walked by composeBitmap, loadBitmap, buildClips, isExporting,
     * isPlayingPreview and isReady.
     */
    private val mStickerViewGroup: HeyStickerViewGroup by lazy {
        (activity as TaltaNixActivity).getStickerView()
    }

    /** The shoot screen's sticker group, where a downloaded sticker is added (StickerAddRunnable). */
    fun getStickerGroup(): HeyStickerViewGroup = mStickerViewGroup

    private val mTrackHelper: HeyEventTracker by lazy {
        HeyEventTracker()
    }

    /**
     * Set in onAttach or through setPresenter. Any member that reads it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IHeyEditPresenter

    override fun getPresenter(): IHeyEditPresenter = presenter

    override fun setPresenter(t: IHeyEditPresenter) {
        presenter = t
    }

    /**
     * These host getters return views looked up through the inflated layout. They can only be used
     * after onCreateView has produced the root view.
     */
    override fun getMusicTrackHost(): MusicTrackHost = editSmartMusicLayout

    override fun getStickerSearchHost(): StickerSearchHost = editStickerLayout

    override fun getMediaAuditHost(): LocationHost = editLocationLayout

    override fun getAuditCheckHost(): AuditCheckHost = editClockinLayout

    override fun getAuditPanelHost(): AuditPanelHost = layout_edit_live_preview

    /** The shared edit engine is held under the name the shoot screen adds it with. */
    override fun getOwnerId(): String = "Hey-Video-Editor"

    /**
     * Both lazy-load visibility hooks are empty; all setup happens in onViewCreated.
     */
    override fun onFirstUserVisible() {
    }

    override fun onUserInvisible() {
    }

    /**
     * Keeps only stickers whose stickerType is "user" and reads each one's text. Each such
     * sticker's view must be a HeyStickerEditTextLayout or the cast throws. With two user stickers
     * reading "hi" and "there", the two-item list goes to HeyTextUtils.joinTexts.
     */
    fun buildUserStickerText(): String {
        val contents = mStickerViewGroup.mStickerList.filter {
            it is StickerMatrixInfo && it.stickerType == "user"
        }.map {
            ((it as StickerMatrixInfo).stickerView as HeyStickerEditTextLayout).content.toString()
        }.toList()
        return HeyTextUtils.joinTexts(contents)
    }

    /**
     * The list is cleared first so a second call does not register a view twice. The clock-in and
     * sign-in buttons are added only under the same flag that picks the layout in onCreateView and
     * binds those buttons in bindClickEvents.
     */
    fun initViewsToToggle() {
        viewsToToggle.clear()
        viewsToToggle.add(iv_post_exit)
        viewsToToggle.add(button_music)
        viewsToToggle.add(button_text)
        viewsToToggle.add(button_sticker)
        viewsToToggle.add(iv_post_visibility)
        viewsToToggle.add(hey_post_button)
        if (ExperimentFlags.INSTANCE.isStickerWordsEnabled()) {
            viewsToToggle.add(button_clockin)
            viewsToToggle.add(button_signin)
        }
    }

    /**
     * Calls release on the host first, then makes the host's sticker view visible if it is not
     * already.
     */
    fun showStickerViewGroup() {
        mPostFragmentCallback.release()
        if ((mPostFragmentCallback.getStickerView() as FrameLayout).visibility != View.VISIBLE) {
            (mPostFragmentCallback.getStickerView() as FrameLayout).visibility = View.VISIBLE
        }
    }

    override fun getSurfaceView(): XavSurfaceView {
        return mPostFragmentCallback.getSurfaceView() as XavSurfaceView
    }

    /**
     * The screen size pair goes to setViewport with first as width and second as height.
     * checkRedShootMode must run before resizeSurfaceView, because the resize decides from
     * redShootMode whether to apply the new sizes.
     */
    fun initViews() {
        ImageFileHelper.getScreenSize(activity).let {
            presenter.setViewport(it.first, it.second)
        }
        checkRedShootMode()
        resizeSurfaceView()
        initViewsToToggle()
    }

    /**
     * Called first in onViewCreated, before initViews. Button handlers go through
     * ViewUtils.throttleClicks so rapid repeated taps are throttled. Panel callbacks are plain
     * lambda fields, so calling this again replaces them instead of stacking them.
     */
    fun bindClickEvents() {
        ViewUtils.throttleClicks(iv_post_exit, Consumer<Any> {
            presenter.onReset()
        })

        ViewUtils.throttleClicks(iv_post_visibility, Consumer<Any> {
            postVisibilityLayout.show(presenter.getLabel()) {}
        })

        ViewUtils.throttleClicks(button_music, Consumer<Any> {
            presenter.onHide()
            mTrackHelper.trackMusicClick(presenter.getLabel())
        })

        ViewUtils.throttleClicks(button_text, Consumer<Any> {
            showPaletteLayout()
            mTrackHelper.trackTextClick(presenter.getLabel())
        })

        ViewUtils.throttleClicks(button_sticker, Consumer<Any> {
            presenter.onRelease()
            mTrackHelper.trackStickerClick(presenter.getLabel())
        })

        ViewUtils.throttleClicks(hey_post_button, Consumer<Any> {
            presenter.onShow()
        })

        if (ExperimentFlags.INSTANCE.isStickerWordsEnabled()) {
            ViewUtils.throttleClicks(button_clockin, Consumer<Any> {
                // The capture bitmap goes to the clock-in panel. The list is refreshed with the
                // current label, and the click tracked, only in the callback that runs after the
                // panel is shown.
                editClockinLayout.show(presenter.getCaptureBitmap()) {
                    editClockinLayout.refresh(presenter.getLabel())
                    mTrackHelper.trackClockinClick(presenter.getLabel())
                }
            })

            ViewUtils.throttleClicks(button_signin, Consumer<Any> {
                editLocationLayout.show(presenter.getLabel(), presenter.getCaptureBitmap()) {
                    mTrackHelper.trackSigninClick(presenter.getLabel())
                }
            })
        }

        // When the music panel closes, its current sound-track option is fed back into
        // setCaptureEnabled.
        editSmartMusicLayout.mOnLayoutDismissEvent = {
            setCaptureEnabled(editSmartMusicLayout.mVideoSoundTrackOption)
        }

        // Closing the sticker panel goes through saveFrame, which toggles the panel: it hides the
        // panel while it is visible, and otherwise shows it and loads stickers.
        editStickerLayout.mOnLayoutDismissEvent = {
            saveFrame(presenter.getIndex(), presenter.getCaptureBitmap(), presenter.getPostText())
        }

        // The first lambda parameter picks the branch. An Int means a bundled resource, whose id
        // is read from value. A HeyStickerBean means an animated sticker to download. The item
        // classes open their matching panel or audit action. Any other type does nothing.
        editStickerLayout.setPickListener { type, value ->
            when (type) {
                is Int -> loadStickerFromResource(value as Int)
                is HeyStickerBean -> {
                    // The storage key comes from presenter.getIndex() through getTagForType. The
                    // preview URL and its width and height go to loadStickerGif.
                    loadStickerGif(
                        ImageFileHelper.getTagForType(presenter.getIndex()),
                        type.preview_url,
                        type.preview_webp_width,
                        type.preview_webp_height
                    )
                }
                is SmartMusicItem -> {
                    // Smart and original music items only switch the media audit on and off;
                    // neither touches the sticker group.
                    presenter.getMediaAudit().onOpen()
                }
                is OriginalMusicItem -> {
                    presenter.getMediaAudit().onClose()
                }
                is LocationItem -> {
                    editLocationLayout.show(presenter.getLabel(), presenter.getCaptureBitmap()) {}
                }
                is ClockinItem -> {
                    editClockinLayout.show(presenter.getCaptureBitmap()) {
                        editClockinLayout.refresh(presenter.getLabel())
                    }
                }
                is LivePreviewItem -> {
                    // If a live preview sticker already exists (isReady), it is hidden, the picker
                    // opens on that sticker's date, and commitLivePreview follows. Otherwise the
                    // picker opens with no date.
                    if (isReady()) {
                        val stickerInfo = mStickerViewGroup.livePreviewStickerInfo
                        if (stickerInfo != null && stickerInfo is LivePreviewStickerInfo) {
                            if (stickerInfo.sticker is HeyLivePreviewSticker) {
                                ViewUtils.hide(stickerInfo.sticker)
                                layout_edit_live_preview.showPicker(
                                    stickerInfo.sticker.date
                                )
                                mStickerViewGroup.commitLivePreview()
                            }
                        }
                    } else {
                        layout_edit_live_preview.showPicker(null)
                    }
                }
            }
        }

        // A chosen location is always turned into a new location sticker through
        // handleLocationEvent.
        editLocationLayout.mOnSelectEvent = {
            handleLocationEvent(it)
        }
        editLocationLayout.mOnLayoutDismissEvent = {}

        // Guarded by isAdded because resources needs an attached fragment. The holder type decides
        // both the icon and the value passed to presenter.setVisibility. Any other choice changes
        // nothing.
        postVisibilityLayout.mVisibilityChooseEvent = {
            if (isAdded) {
                if (it is VisibleToAll) {
                    iv_post_visibility.setImageDrawable(resources.getDrawable(R.drawable.hey_visibility_all_white))
                    presenter.setVisibility(1)
                } else if (it is VisibleToSelf) {
                    iv_post_visibility.setImageDrawable(resources.getDrawable(R.drawable.hey_visibility_me_white))
                    presenter.setVisibility(2)
                }
            }
        }
        postVisibilityLayout.mOnLayoutDismissEvent = {}

        // Creating a clock-in opens a separate overlay (showCreateClockin). Picking an existing
        // clock-in adds its sticker directly.
        editClockinLayout.mOnCreateClockinEvent = {
            showCreateClockin()
        }
        editClockinLayout.mOnLayoutDismissEvent = {}
        editClockinLayout.mOnClickClockinEvent = {
            addClockinSticker(it)
        }

        // The flag decides whether a tap on empty space opens the text palette or takes the same
        // path as the sticker button.
        mStickerViewGroup.mBackgroundClickEvent = {
            if (ExperimentFlags.INSTANCE.isWordsClickEnabled()) {
                showPaletteLayout()
                mTrackHelper.trackBackgroundTextClick()
            } else {
                presenter.onRelease()
                mTrackHelper.trackStickerClick(presenter.getLabel())
            }
        }

        // Removing a check-in sticker from the group tells the location panel about it.
        mStickerViewGroup.mCheckinStickerRemoveEvent = {
            editLocationLayout.onRemoveStickerEvent()
        }

        mStickerViewGroup.setMovementListener(object : MovementListener {
            // Shows the tab name for the new pointer position as a toast, after cancelling the
            // previous toast so only one is visible. A null or blank name only clears the toast.
            // No toast is made when the fragment has no context.
            override fun onPointerChanged(position: Int) {
                val tip = presenter.getTabName(position)
                if (tip != null && !tip.isBlank()) {
                    toast?.cancel()
                    val fragmentContext = ImageFileHelper.getFragmentContext(this@TaltaNixFragment)
                    if (fragmentContext != null) {
                        toast = ViewCapture.makeFilterToast(fragmentContext, tip, 0)
                    }
                } else {
                    toast?.cancel()
                    toast = null
                }
            }

            // Forwards the gesture values with the container's measured size. The screen size is
            // used instead when cl_hey_all cannot be found.
            override fun onMatrixChanged(
                translateX: Float?,
                translateY: Float?,
                scaleX: Float?,
                scaleY: Float?,
                rotation: Float?
            ) {
                presenter.computeBounds(
                    translateX,
                    translateY,
                    scaleX,
                    scaleY,
                    rotation,
                    cl_hey_all?.measuredWidth ?: ScreenUtils2.getScreenWidth(),
                    cl_hey_all?.measuredHeight ?: ScreenUtils2.getScreenHeight()
                )
            }

            // map is used only for its side effect. Every registered chrome view fades out, and
            // playback stops only when pausePlay is true.
            override fun onPreviewChanged(pausePlay: Boolean) {
                if (pausePlay) {
                    presenter.stopPlay()
                }
                viewsToToggle.map {
                    HeyAnimUtils.viewFadeOut(it)
                }
            }

            // Mirror of onPreviewChanged: it refreshes through the presenter when resumePlay is
            // true and fades the chrome views back in.
            override fun onEditingChanged(resumePlay: Boolean) {
                if (resumePlay) {
                    presenter.onRefresh()
                }
                viewsToToggle.map {
                    HeyAnimUtils.viewFadeIn(it)
                }
            }
        })

        // Confirm and cancel both end in updateLivePreview. Cancel passes a null date, so it never
        // adds a new sticker, but a sticker already being edited still gets applyLivePreview with
        // the null date and the theme.
        layout_edit_live_preview.mConfirmDataEvent = { date, theme ->
            updateLivePreview(date, theme)
        }

        layout_edit_live_preview.mCancelEvent = {
            updateLivePreview(null, it)
        }
    }

    /**
     * Runs only while attached. It calls presenter.onInit and then onBack, in that order, and
     * drops the toast.
     */
    fun releaseResources() {
        if (activity != null) {
            presenter.onInit()
            presenter.onBack()
            toast?.cancel()
            toast = null
        }
    }

    /**
     * Shows the exit confirmation dialog, and returns without one when there is no context.
     * Confirming calls onCancel, which performs a back press; cancelling goes to a callback that
     * does nothing.
     */
    override fun initPlayer() {
        val context = context ?: return
        DislikeComponent.showAlertDialog(
            context, R.string.hey_post_exit_title, R.string.hey_post_exit_content, R.string.hey_post_confirm, {
                onCancel()
            }, R.string.hey_post_cancel, NoOpCallback()
        )
    }

    /**
     * Reads "redShootKey" from getExtras, with false as the default. A false value shows the cover
     * image. With no extras at all, redShootMode keeps its initial true and the cover is left as
     * laid out.
     */
    fun checkRedShootMode() {
        getExtras()?.let {
            redShootMode = it.getBoolean("redShootKey", false)
            if (redShootMode.not()) {
                showCoverImage()
            }
        }
    }

    /**
     * Applies the same computed size to the host's surface view and its sticker view, so stickers
     * line up with the preview pixels used later in the placement math.
     */
    fun resizeSurfaceView() {
        HeyLog.logInfo(logTag, "[resizeSurfaceView]")

        // Keep the preview at a 9:16 aspect ratio based on the screen width
        val screenWidth = ScreenUtils2.getScreenWidth()
        // Integer arithmetic: a 1080-pixel-wide screen gives 1080*16/9 = 1920. A width that is not
        // a multiple of 9 is truncated, so 1081 gives 1921.
        val screenHeight = screenWidth * 16 / 9

        // In red-shoot mode, the sizes are applied only once the host reports ready.
        if (redShootMode && !mPostFragmentCallback.isReady()) {
            return
        }

        // The params are edited in place and then set back, because calling setLayoutParams is
        // what makes the view request a new layout.
        mPostFragmentCallback.getSurfaceView().layoutParams.apply {
            this.width = screenWidth
            this.height = screenHeight
        }.also {
            mPostFragmentCallback.getSurfaceView().layoutParams = it
        }

        (mPostFragmentCallback.getStickerView() as FrameLayout).layoutParams.apply {
            width = screenWidth
            height = screenHeight
        }.also {
            (mPostFragmentCallback.getStickerView() as FrameLayout).layoutParams = it
        }

        // Touch on the host's sticker view is switched off whenever the host reports ready.
        if (mPostFragmentCallback.isReady()) {
            mPostFragmentCallback.getStickerView().setTouchEnabled(false)
        }
    }

    /**
     * Builds a new palette on each call and adds it over the whole root view. Without a context it
     * logs and returns. The root view must be a ViewGroup for the addView at the end.
     */
    private fun showPaletteLayout() {
        if (context == null) {
            HeyLogExt.heyLogE(this, "context is null")
            return
        }
        paletteLayout = TaltaNixPaletteLayout(context!!)
        paletteLayout?.setPresenter(presenter.getTextAuditView())
        paletteLayout?.setMediaSource(presenter.getLabel())
        paletteLayout?.setOnRichTextEvent(object : TaltaNixPaletteLayout.OnRichTextEventListener {
            // isEditing chooses between updating an existing text sticker and adding a new one.
            // The reselect callback reopens a prefilled palette through showPaletteForText, so
            // tapping a placed text sticker edits it.
            override fun onRichTextEvent(view: View, textStickerData: TaltaNixTextState, isEditing: Boolean) {
                if (isEditing) {
                    restoreTextSticker(view, textStickerData) {
                        showPaletteForText(it)
                    }
                } else {
                    addTextSticker(view, textStickerData) {
                        showPaletteForText(it)
                    }
                }

                // Style changes and text input are tracked separately. Input is tracked only when
                // the text is non-empty.
                if (textStickerData.isComposing()) {
                    mTrackHelper.trackTextStyleChanged(presenter.getLabel())
                }

                if (textStickerData.getText()?.isNotEmpty() == true) {
                    mTrackHelper.trackTextInput(presenter.getLabel())
                }
            }
        })
        (rootView as ViewGroup).addView(paletteLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The back press is skipped while the fragment is being removed, while it is detached, and
     * when it has no fragment manager.
     */
    override fun onCancel() {
        if (isRemoving) return
        if (isDetached) return
        if (fragmentManager != null) activity?.onBackPressed()
    }

    fun showCoverImage() {
        aci_hey_cover?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Tries the router extra first, then the plain "source" extra, and ends with an empty string.
     * The page view is tracked with whichever value was found.
     */
    fun parseSourceFromIntent() {
        sourceName = activity?.intent?.getStringExtra("router_hey_param_source") ?: ""
        if (sourceName.isEmpty()) {
            // Fall back to the plain "source" extra
            sourceName = activity?.intent?.getStringExtra("source") ?: ""
        }
        mTrackHelper.trackPageView(presenter.getLabel(), sourceName)
    }

    fun trackSourceChanged() {
        mTrackHelper.trackEditImpression(presenter.getLabel())
    }

    /**
     * For each StickerMatrixInfo of type "appointment", "user", "punch" or "location", it sends a
     * bean with view-relative placement to presenter.addSticker. It then draws the whole sticker
     * group over srcPicBmp and returns the result. Stickers of other types or classes add no bean,
     * but the group view is drawn regardless.
     */
    override fun composeBitmap(srcPicBmp: Bitmap): Bitmap {
        mStickerViewGroup.mStickerList.map {
            when (it) {
                is StickerMatrixInfo -> {
                    when (it.stickerType) {
                        "appointment" -> {
                            // Appointment stickers use width*16/9 as the height, not the measured
                            // height. A 1080-wide view gives 1920, so a centerY of 960 becomes
                            // 0.5.
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredWidth * 16 / 9
                            // The center is stored as a fraction of the view. A centerX of 540 on
                            // a 1080-wide view gives 0.5.
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            // The size fractions include the sticker's scale: width 300 at scale
                            // 1.2 on a 1080-wide view gives 0.333. The constructor takes the
                            // height fraction before the width fraction, with 1.0F between
                            // rotation and the sizes.
                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            // The date goes in as epoch milliseconds from Date.time. The name and
                            // theme come from the same live preview view.
                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                (it.stickerView as HeyLivePreviewSticker).stickerID,
                                it.stickerView.stickerName,
                                "",
                                0,
                                it.stickerView.date.time,
                                it.stickerView.uploadTheme
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                        }
                        "user" -> {
                            (it.stickerView as HeyStickerEditTextLayout).atFriendTextStickers.forEach { sticker ->
                                val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                                // Unlike the appointment case, user entries divide by the measured
                                // height.
                                val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                                val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                    sticker.centerX / width.toFloat(), sticker.centerY / height.toFloat()
                                )
                                val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                    centerPositionBean,
                                    it.rotation,
                                    1.0F,
                                    sticker.matrixViewHeight * it.scale / height.toFloat(),
                                    sticker.matrixViewWidth * it.scale / width.toFloat()
                                )
                                val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                    sticker.stickerID,
                                    sticker.stickerName,
                                    "",
                                    sticker.stickerPOIType
                                )
                                val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                    it.stickerType,
                                    stickerValue,
                                    locationBean,
                                    1
                                )
                                presenter.addSticker(addStickerInfo)
                                HeyLog.logDebug(
                                    logTag,
                                    "[getStickerAttributes] addStickerInfo = $addStickerInfo. sticker = $sticker. sticker.centerX = ${sticker.centerX}, sticker.trandx = ${it.translateX}." +
                                            " sticker.centerY = ${sticker.centerY}, sticker.transdy = ${it.translateY}"
                                )
                            }
                        }
                        "punch", "location" -> {
                            // Punch and location stickers share one shape. Their view must
                            // implement StickerItem to supply the id, name and POI type.
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            val stickerItem = it.stickerView as StickerItem
                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                stickerItem.stickerID,
                                it.stickerView.stickerName,
                                "",
                                it.stickerView.stickerPOIType
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                        }
                    }
                }
            }
        }
        return ViewCapture.drawViewOverBitmap(srcPicBmp, mStickerViewGroup)
    }

    /**
     * Builds the same beans as composeBitmap, then draws the group over the photo read from
     * srcPicPath. A null result from drawViewOverPhotoFile is returned as is.
     */
    override fun loadBitmap(srcPicPath: String): Bitmap? {
        mStickerViewGroup.mStickerList.map {
            when (it) {
                is StickerMatrixInfo -> {
                    // These type branches match composeBitmap and buildClips one for one, so a
                    // change to the placement math has to be made in all three.
                    when (it.stickerType) {
                        "appointment" -> {
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredWidth * 16 / 9
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                (it.stickerView as HeyLivePreviewSticker).stickerID,
                                it.stickerView.stickerName,
                                "",
                                0,
                                it.stickerView.date.time,
                                it.stickerView.uploadTheme
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                        }
                        "user" -> {
                            (it.stickerView as HeyStickerEditTextLayout).atFriendTextStickers.forEach { sticker ->
                                val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                                val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                                val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                    sticker.centerX / width.toFloat(), sticker.centerY / height.toFloat()
                                )
                                val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                    centerPositionBean,
                                    it.rotation,
                                    1.0F,
                                    sticker.matrixViewHeight * it.scale / height.toFloat(),
                                    sticker.matrixViewWidth * it.scale / width.toFloat()
                                )
                                val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                    sticker.stickerID,
                                    sticker.stickerName,
                                    "",
                                    sticker.stickerPOIType
                                )
                                val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                    it.stickerType,
                                    stickerValue,
                                    locationBean,
                                    1
                                )
                                presenter.addSticker(addStickerInfo)
                                HeyLog.logDebug(
                                    logTag,
                                    "[getStickerAttributes] addStickerInfo = $addStickerInfo. sticker = $sticker. sticker.centerX = ${sticker.centerX}, sticker.trandx = ${it.translateX}." +
                                            " sticker.centerY = ${sticker.centerY}, sticker.transdy = ${it.translateY}"
                                )
                            }
                        }
                        "punch", "location" -> {
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            val stickerItem = it.stickerView as StickerItem
                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                stickerItem.stickerID,
                                it.stickerView.stickerName,
                                "",
                                it.stickerView.stickerPOIType
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                        }
                    }
                }
            }
        }
        return ViewCapture.drawViewOverPhotoFile(srcPicPath, mStickerViewGroup)
    }

    /**
     * Toggles the sticker panel: it hides the panel when visible, and otherwise shows it with
     * bitmap and loads the stickers for coverImageIndex with the current label.
     */
    override fun saveFrame(coverImageIndex: Int, bitmap: Bitmap?, oriFilePath: String) {
        val stickerLayout = editStickerLayout
        if (stickerLayout != null && stickerLayout.visibility == View.VISIBLE) {
            editStickerLayout?.hide {}
        } else {
            editStickerLayout?.show(bitmap) {
                editStickerLayout?.loadStickers(coverImageIndex, presenter.getLabel())
            }
        }
    }

    /**
     * The palette's view must implement IHeyMatrixView or the cast throws. The reselect listener
     * is handed to the group along with the text state.
     */
    private fun addTextSticker(
        textView: View,
        msg: TaltaNixTextState,
        reselectListener: (TaltaNixTextState) -> Unit
    ) {
        mStickerViewGroup.addTextSticker(textView as IHeyMatrixView, msg, reselectListener)
    }

    /**
     * Passes data straight through. Non-location data still produces an unbound location sticker.
     */
    private fun handleLocationEvent(data: Any?) {
        addLocationSticker(data)
    }

    /**
     * Without a context nothing happens and no progress dialog appears. The file is named
     * "sticker-" plus the key. StickerPostCallback receives the url, key and preview size.
     */
    private fun loadStickerGif(key: String, url: String, width: Int, height: Int) {
        context?.let {
            showProgressDialog()
            ImageFileHelper.saveGifFromUrl(
                it, url,
                "sticker-$key", StickerPostCallback(this, url, key, width, height)
            )
        }
    }

    /**
     * If the group is editing a live preview sticker, the date and theme are applied to it and the
     * method returns. Otherwise a new sticker is built but added only when date is non-null. Its
     * callback resets the picker and syncs it to the time the group reports.
     */
    private fun updateLivePreview(date: Date?, theme: String?) {
        if (context == null) {
            return
        }
        if (mStickerViewGroup.editingStickerInfo is LivePreviewStickerInfo) {
            mStickerViewGroup.applyLivePreview(date, theme)
            return
        }
        val sticker = HeyLivePreviewSticker(context!!)
        sticker.setBookingState(false)
        sticker.setPreviewMode(1)
        date?.let { time ->
            sticker.updateDate(time)
            sticker.showTheme(theme)
            mStickerViewGroup.addAppointmentSticker(sticker) {
                layout_edit_live_preview.showPicker(null)
                layout_edit_live_preview.syncPickerTime(it)
            }
            mTrackHelper.trackLivePreviewStickerAdd()
        }
    }

    /**
     * Wraps action in CallbackInvoker and launches it through ActionLauncher with the HEY target
     * and the current context.
     */
    override fun runOnReady(action: () -> Unit) {
        ActionLauncher(CallbackInvoker(action), ActionTarget.HEY).launch(context)
    }

    /**
     * Same wiring as showPaletteLayout, but the palette is prefilled with applyEditData before the
     * media source is set. This instance is not stored in paletteLayout.
     */
    private fun showPaletteForText(textMsg: TaltaNixTextState) {
        if (context == null) {
            HeyLogExt.heyLogE(this, "context is null")
            return
        }
        val paletteLayout = TaltaNixPaletteLayout(context!!)
        paletteLayout.setPresenter(presenter.getTextAuditView())
        paletteLayout.applyEditData(textMsg)
        paletteLayout.setMediaSource(presenter.getLabel())
        paletteLayout.setOnRichTextEvent(object : TaltaNixPaletteLayout.OnRichTextEventListener {
            override fun onRichTextEvent(view: View, textStickerData: TaltaNixTextState, isEditing: Boolean) {
                if (isEditing) {
                    restoreTextSticker(view, textStickerData) {
                        showPaletteForText(it)
                    }
                } else {
                    addTextSticker(view, textStickerData) {
                        showPaletteForText(it)
                    }
                }
                if (textStickerData.isComposing()) {
                    mTrackHelper.trackTextStyleChanged(presenter.getLabel())
                }
                if (textStickerData.getText()?.isNotEmpty() == true) {
                    mTrackHelper.trackTextInput(presenter.getLabel())
                }
            }
        })
        (rootView as ViewGroup).addView(paletteLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows the loading overlay and loops its animation while busy, and hides it and stops looping
     * otherwise. Either view may be missing, which is why both are null-safe.
     */
    override fun setBusy(busy: Boolean) {
        if (busy) {
            loading_layout?.visibility = View.VISIBLE
            view_lottie?.loop(true)
        } else {
            loading_layout?.visibility = View.GONE
            view_lottie?.loop(false)
        }
    }

    /**
     * Forwards the host's touch events into this fragment's root only while the root is visible.
     * It returns false when the root is hidden, not yet created, or does not consume the event.
     */
    override fun onTouch(event: MotionEvent?): Boolean {
        return rootView?.let {
            if (it.visibility == View.VISIBLE) {
                rootView?.dispatchTouchEvent(event) ?: false
            } else {
                false
            }
        } ?: false
    }

    override fun getTimelineController(): ScopeProvider = this

    /**
     * Adds a full-size create overlay to the root view and shows it over the capture bitmap.
     * Without a context it logs and returns.
     */
    private fun showCreateClockin() {
        if (context == null) {
            HeyLogExt.heyLogE(this, "context is null")
            return
        }
        val createClockinLayout = HeyCreateClockinLayout(context!!)
        // Either result dismisses the overlay and removes it from its parent inside the dismiss
        // callback, so the removal waits for the dismiss to finish.
        createClockinLayout.mClockinCreatedEvent = { result, name ->
            if (result) {
                // Hide the clock-in list while the new one is being created
                editClockinLayout.visibility = View.GONE
                createClockinLayout.dismiss {
                    val parent = createClockinLayout.parent as ViewGroup
                    parent.removeView(createClockinLayout)
                    // The new name is checked through the audit view. On success the returned data
                    // becomes a clock-in sticker, and a bean's toast text is shown if it has one.
                    // On failure a non-blank string in data is shown, otherwise the generic
                    // failure string.
                    presenter.getAuditCheckView().checkText(name) { success, data ->
                        if (success) {
                            addClockinSticker(data)
                            if (data is HeyCreateClockinBean) {
                                data.toast?.let {
                                    ToastUtils.showMessage(it)
                                }
                            }
                        } else {
                            if (data is String && !data.isBlank()) {
                                ToastUtils.showMessage(data)
                            } else {
                                ToastUtils.showMessageRes(R.string.hey_create_clockin_failed)
                            }
                        }
                    }
                }
            } else {
                createClockinLayout.dismiss {
                    val parent = createClockinLayout.parent as ViewGroup
                    parent.removeView(createClockinLayout)
                }
            }
        }

        (rootView as ViewGroup).addView(createClockinLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The show is tracked only once the overlay has finished appearing.
        createClockinLayout.show(presenter.getCaptureBitmap()) {
            mTrackHelper.trackCreateClockinShow(presenter.getLabel())
        }
    }

    /**
     * Builds one MediaMatrixAttribute per output-ready sticker, scaled to a widthRatio by
     * heightRatio output. It returns null right away when mode is not -1 and key is null, and also
     * when any sticker bitmap fails to save. In that case beans already sent to
     * presenter.addSticker for earlier stickers are not withdrawn here.
     */
    override fun buildClips(widthRatio: Int, heightRatio: Int, mode: Int, key: String?): List<MediaMatrixAttribute>? {
        val attries = ArrayList<MediaMatrixAttribute>()
        if (mode != -1 && key == null) {
            return null
        }

        val viewWidth = mPostFragmentCallback.getSurfaceView().measuredWidth
        val viewHeight = mPostFragmentCallback.getSurfaceView().measuredHeight

        // Scale from view pixels to output pixels, using the larger axis. For a 720x1280 output on
        // a 1080x1920 view it is max(0.667, 0.667) = 0.667. On a 1080x2160 view it is max(0.667,
        // 0.593) = 0.667.
        val viewBaseRatio = Math.max(widthRatio * 1.0f / viewWidth, heightRatio * 1.0f / viewHeight)

        mStickerViewGroup.mStickerList.map {
            when (it) {
                is StickerMatrixInfo -> {
                    // Every StickerMatrixInfo is rendered at 720p scale and saved under a
                    // millisecond-stamped name. The path is written back to it.filePath, and the
                    // bitmap is recycled right after saving, whatever the result.
                    val stickerBitmap = ViewCapture.captureViewScaled720p(it.stickerView as View)
                    val outerDir = HeyFileType.HEY_OUTER_PRIVATE_FILE.subFileDir("image")
                    val customSticker = outerDir
                        .file("customsticker_${System.currentTimeMillis()}.png")
                        .buildFilePath()
                    it.filePath = customSticker
                    HeyLog.logDebug(logTag, "[getStickerAttributes] filePath = ${it.filePath}.")
                    val result = MediaFileUtils.saveBitmap(stickerBitmap, it.filePath)
                    stickerBitmap.recycle()
                    if (!result) {
                        HeyLog.logError(logTag, "[getStickerAttributes] convert view to file failed.")
                        return null
                    }
                    // Only the user, punch and location branches add attr to the result. The
                    // appointment branch sends its bean but adds no attribute, and other types add
                    // neither, though their file is still written.
                    val attr = MediaMatrixAttribute(it.type, it.filePath, it.adjustToCircle)
                    when (it.stickerType) {
                        "appointment" -> {
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredWidth * 16 / 9
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                (it.stickerView as HeyLivePreviewSticker).stickerID,
                                it.stickerView.stickerName,
                                "",
                                0,
                                it.stickerView.date.time,
                                it.stickerView.uploadTheme
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                        }
                        "user" -> {
                            (it.stickerView as HeyStickerEditTextLayout).atFriendTextStickers.forEach { sticker ->
                                val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                                val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                                val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                    sticker.centerX / width.toFloat(), sticker.centerY / height.toFloat()
                                )
                                val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                    centerPositionBean,
                                    it.rotation,
                                    1.0F,
                                    sticker.matrixViewHeight * it.scale / height.toFloat(),
                                    sticker.matrixViewWidth * it.scale / width.toFloat()
                                )
                                val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                    sticker.stickerID,
                                    sticker.stickerName,
                                    "",
                                    sticker.stickerPOIType
                                )
                                val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                    it.stickerType,
                                    stickerValue,
                                    locationBean,
                                    1
                                )
                                presenter.addSticker(addStickerInfo)
                                HeyLog.logDebug(
                                    logTag,
                                    "[getStickerAttributes] addStickerInfo = $addStickerInfo. sticker = $sticker. sticker.centerX = ${sticker.centerX}, sticker.trandx = ${it.translateX}." +
                                            " sticker.centerY = ${sticker.centerY}, sticker.transdy = ${it.translateY}"
                                )
                            }
                            attries.add(attr)
                        }
                        "punch", "location" -> {
                            val width = mPostFragmentCallback.getSurfaceView().measuredWidth
                            val height = mPostFragmentCallback.getSurfaceView().measuredHeight
                            val centerPositionBean = HeyDetailBean.FloatStickerBean.StickerLocationBean.CenterPositionBean(
                                it.centerX / width.toFloat(), it.centerY / height.toFloat()
                            )

                            val locationBean = HeyDetailBean.FloatStickerBean.StickerLocationBean(
                                centerPositionBean,
                                it.rotation,
                                1.0F,
                                it.height * it.scale / height.toFloat(),
                                it.width * it.scale / width.toFloat()
                            )

                            val stickerItem = it.stickerView as StickerItem
                            val stickerValue = HeyDetailBean.FloatStickerBean.StickerValueBean(
                                stickerItem.stickerID,
                                (it.stickerView as StickerItem).stickerName,
                                "",
                                (it.stickerView as StickerItem).stickerPOIType
                            )
                            val addStickerInfo = HeyDetailBean.FloatStickerBean(
                                it.stickerType,
                                stickerValue,
                                locationBean,
                                1
                            )
                            presenter.addSticker(addStickerInfo)
                            attries.add(attr)
                        }
                    }
                }
                is StickerMatrixWrapper -> {
                    val attr = MediaMatrixAttribute(it.type, it.filePath, it.adjustToCircle)
                    // The crop offset maps the wrapper's center from view pixels into the output
                    // ratio, and becomes translationX and translationY below.
                    val clips = ImageFileHelper.computeCropOffset(it.centerX, it.centerY, widthRatio, heightRatio, viewWidth, viewHeight)
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        // Usable height excludes the navigation bar when there is one. If context
                        // is null at that point, return@map skips this wrapper.
                        val usableHeight = if (NavigationBarUtil.hasNavigationBar(fragmentActivity)) {
                            val screenHeight = ScreenUtils2.getScreenHeight()
                            screenHeight - NavigationBarUtil.getNavigationBarHeight(context ?: return@map)
                        } else {
                            ScreenUtils2.getScreenHeight()
                        }
                        val displayHeight = usableHeight.toFloat()
                        val screenWidth = ScreenUtils2.getScreenWidth().toFloat()
                        val nine = 9f

                        // Example: a 1080-wide screen gives 1920 for 16:9. With 2160 usable
                        // pixels, windowRatio = 1920/2160 = 0.889, so translationY and scaleY
                        // shrink by that factor while the X values stay the same.
                        if (displayHeight - screenWidth * 16.0F / nine > 0 && redShootMode && !mPostFragmentCallback.isReady()) {
                            // The screen is taller than 16:9, so vertical values are scaled to the 16:9 preview area
                            val windowRatio = ScreenUtils2.getScreenWidth() * 16.0F / nine / displayHeight
                            attr.translationX = clips.first.toFloat()
                            attr.translationY = clips.second.toFloat() * windowRatio
                            attr.scaleX = it.getScaleForWidth() * viewBaseRatio
                            attr.scaleY = it.getScaleForHeight() * viewBaseRatio * windowRatio
                            // Rotation is negated when copied into the attribute in both branches.
                            attr.rotation = -it.rotation
                        } else {
                            attr.translationX = clips.first.toFloat()
                            attr.translationY = clips.second.toFloat()
                            attr.scaleX = it.getScaleForWidth() * viewBaseRatio
                            attr.scaleY = it.getScaleForHeight() * viewBaseRatio
                            attr.rotation = -it.rotation
                        }

                        // A wrapper is added only when activity was non-null.
                        attries.add(attr)
                        HeyLog.logDebug(
                            logTag,
                            "[getStickerAttributes] imageMatrixAttribute = $attr. it.centerX= ${it.centerX}, it.centerY = ${it.centerY}"
                        )
                    }
                }
            }
        }

        return attries
    }

    /**
     * Same as addTextSticker, but it updates the sticker already bound to textView instead of
     * adding one.
     */
    private fun restoreTextSticker(
        textView: View,
        msg: TaltaNixTextState,
        reselectListener: (TaltaNixTextState) -> Unit
    ) {
        mStickerViewGroup.updateTextSticker(textView as IHeyMatrixView, msg, reselectListener)
    }

    /**
     * Without a context nothing is added. Only LocationDetailBean data is bound; any other value
     * still adds an empty location sticker.
     */
    fun addLocationSticker(data: Any?) {
        context?.let {
            val sticker = HeyLocationSticker(it)
            if (data is LocationDetailBean) {
                sticker.bindLocation(data)
            }
            mStickerViewGroup.addLocationSticker(sticker)
        }
    }

    override fun onSave() {
    }

    /**
     * The new sticker's id replaces clockinStickerId, so refreshLayout reports only the last
     * clock-in added.
     */
    private fun addClockinSticker(data: Any?) {
        context?.let {
            val sticker = HeyClockinSticker(it)
            sticker.bindData(data)
            mStickerViewGroup.addPunchSticker(sticker)
            clockinStickerId = sticker.stickerID
        }
    }

    override fun getEditModel(): MusicCompileInfo = editSmartMusicLayout.mMusicCompileInfo

    override fun startPlayback() {
        mStickerViewGroup.initPreviewController()
    }

    /**
     * Hides the cover image that checkRedShootMode may have shown.
     */
    override fun finishRender() {
        aci_hey_cover?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Stops at the first StickerMatrixWrapper whose type is 2. An empty list gives false.
     */
    override fun isExporting(): Boolean {
        for (info in mStickerViewGroup.mStickerList) {
            if (info is StickerMatrixWrapper && info.type == 2) {
                return true
            }
        }
        return false
    }

    /**
     * The option is always stored first. A visible panel is only refreshed; a hidden one is shown,
     * then loads its list and plays the default track.
     */
    override fun setCaptureEnabled(soundTrackOption: Boolean) {
        editSmartMusicLayout.setSoundTrackOption(soundTrackOption)
        if (editSmartMusicLayout.visibility == View.VISIBLE) {
            editSmartMusicLayout.refresh(presenter.getLabel()) {}
            return
        }
        editSmartMusicLayout.show(presenter.getCaptureBitmap()) {
            editSmartMusicLayout.loadMusicList {
                editSmartMusicLayout.playDefaultMusic()
            }
        }
    }

    /**
     * Any sticker of any kind makes this true.
     */
    override fun isPlayingPreview(): Boolean {
        return mStickerViewGroup.mStickerList.size > 0
    }

    /**
     * True only when a LivePreviewStickerInfo is in the list. The LivePreviewItem branch in
     * bindClickEvents uses it to choose between reopening the existing sticker and a blank picker.
     */
    override fun isReady(): Boolean {
        return mStickerViewGroup.mStickerList.any {
            it is LivePreviewStickerInfo
        }
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    /**
     * Tracks the post with the last clock-in id, sets RESULT_OK and finishes the activity before
     * routing. Only mode 1 or 2 opens another page; any other mode just finishes.
     */
    override fun refreshLayout() {
        mTrackHelper.trackPostSuccess(clockinStickerId, presenter.getLabel())
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        if (presenter.getMode() == 1) {
            Routers.build("exampleapp://home/follow").open(activity)
        } else if (presenter.getMode() == 2) {
            // The experiment value is read as a Number. Above zero, it routes to the current
            // user's page by userid, otherwise to the profile page.
            if (((AbTestManager.getConfig() as ExperimentConfig).getValue("Android_metab", Int::class) as Number).toInt() > 0) {
                Routers.build("exampleapp://user/${(AccountManager.getUserInfo() as UserInfo).userid}").open(context)
            } else {
                Routers.build("exampleapp://profile").open(activity)
            }
        }
        toast?.cancel()
        toast = null
    }

    /**
     * Below API 23 this Activity overload is where the presenter is created. The isInitialized
     * guard keeps a presenter passed in through setPresenter.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !this::presenter.isInitialized) {
            presenter = TaltaNixPresenter(this, lifecycle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // From API 23 onAttach(Context) is the entry point; the same isInitialized guard means at
        // most one TaltaNixPresenter exists per fragment instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !this::presenter.isInitialized) {
            presenter = TaltaNixPresenter(this, lifecycle)
        }
    }

    /**
     * The same flag that gates the clock-in and sign-in buttons picks the layout. The host's
     * surface view is made visible if it was INVISIBLE, while GONE is left unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        HeyLog.logInfo(logTag, "onCreateView")
        // Started with the application context before inflation, with 0 as the second argument.
        XavAres.start(AppContextHolder.getContext(), 0)
        rootView = if (ExperimentFlags.INSTANCE.isStickerWordsEnabled()) {
            inflater.inflate(R.layout.hey_edit_fragment, container, false)
        } else {
            inflater.inflate(R.layout.hey_post_fragment, container, false)
        }
        if (getSurfaceView().visibility == View.INVISIBLE) {
            getSurfaceView().visibility = View.VISIBLE
        }
        return rootView
    }

    /**
     * Frees the group's sticker bitmaps, the player cache, the sticker dialog, the shared bitmap
     * cache and the cover bitmap, then destroys the music panel's presenter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mStickerViewGroup.recycleBitmaps()
        PlayerCacheManager.getInstance().release()
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss can throw once
        // state has been saved.
        val stickerFragment = activity?.supportFragmentManager?.findFragmentByTag("sticker_fragment") as DialogFragment?
        stickerFragment?.dismissAllowingStateLoss()
        BitmapCache.recycleAll()
        // Only a BitmapDrawable cover has its bitmap recycled.
        if (aci_hey_cover?.drawable is BitmapDrawable) {
            (aci_hey_cover?.drawable as BitmapDrawable).bitmap.recycle()
        }
        editSmartMusicLayout.getPresenter().onDestroy()
        HeyLogExt.heyLogD(this, "onDestroyView")
    }

    /**
     * Once media is loaded, the music panel fetches its content tags.
     */
    override fun onMediaLoadedEvent() {
        editSmartMusicLayout?.fetchContentTags {}
    }

    /**
     * Forwards pause to the music panel's presenter and hides the keyboard of the stored palette,
     * if any.
     */
    override fun onPause() {
        super.onPause()
        editSmartMusicLayout.getPresenter().onPause()
        paletteLayout?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        editSmartMusicLayout.getPresenter().onResume()
    }

    /**
     * Arguments win over savedArguments. The saved bundle carries the launch extras forward for
     * getExtras after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (arguments != null) {
            outState.putAll(arguments)
        } else if (savedArguments != null) {
            outState.putAll(savedArguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedArguments is replaced only if it was already set. The first assignment happens in
        // onViewStateRestored, which runs after this method.
        if (savedArguments != null) {
            savedArguments = savedInstanceState
        }
        // Callbacks are bound before initViews so the views exist when sizing runs. Source
        // tracking comes last and needs the presenter from onAttach.
        bindClickEvents()
        initViews()
        showStickerViewGroup()
        parseSourceFromIntent()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Fills savedArguments only once, from the first non-null restored bundle.
        if (savedArguments == null && savedInstanceState != null) {
            savedArguments = savedInstanceState
        }
    }

    /**
     * Resolves the resource to a file path on the io scheduler and adds the sticker on the main
     * thread. The subscription is tied to this fragment as a ScopeProvider through AutoDispose.
     * Both the null-path branch and the error branch show the failure toast, and every path hides
     * the progress dialog.
     */
    private fun loadStickerFromResource(resourceID: Int) {
        showProgressDialog()
        Single.just(resourceID)
            .subscribeOn(RxSchedulers.io())
            .map {
                ImageFileHelper.getStickerFilePath(resources, "sticker", resourceID)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(Consumer { path ->
                if (path != null) {
                    // When the image size cannot be read, 750 is passed as the width.
                    mStickerViewGroup.addImageSticker(path, MediaUtils.getImageSize(path)?.first ?: 750)
                } else {
                    ToastUtils.showMessageRes(R.string.hey_post_sticker_fail)
                }
                hideProgressDialog()
            }, Consumer {
                HeyLog.logThrowable(it)
                ToastUtils.showMessageRes(R.string.hey_post_sticker_fail)
                hideProgressDialog()
            })
    }

    /**
     * Arguments take priority. After recreation without arguments, the bundle kept in
     * savedArguments is returned, or null if neither exists.
     */
    override fun getExtras(): Bundle? = arguments ?: savedArguments
}
