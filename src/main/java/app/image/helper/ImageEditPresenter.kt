/*
 * Drives an image editing screen by turning player-style lifecycle calls into actions on a view
 * and a model. play() waits for the view to be ready, picks a selection index, then routes by
 * model.postType and model.duration to saving a draft, building a clip track, or rendering and
 * saving a still bitmap. The bitmap and draft jobs use RxJava Singles that do their work on the io
 * scheduler and finish on the main thread, bound by AutoDispose to the view's timeline controller.
 * setViewport loads media into the model and gets results back through a PreviewView listener that
 * forwards them to the view. The view is nullable and cleared by destroy(), so every view call is
 * null-safe and does nothing afterwards.
 */
package app.image.helper

import android.graphics.Bitmap
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.hey.R
import app.hey.util.HeyLogExt.heyLogD
import app.hey.util.HeyLogExt.heyLogW
import app.renrinix.track.FileClearer
import app.analytics.events.EditVideoPlayer
import com.lorvodex.hey.taltanix.TaltaNixFragment
import app.analytics.events.HeyEventTracker as TaltaNixTrackHelper
import app.analytics.events.TaltaNixView
import app.analytics.events.HeyEditorView
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import app.device.HeyLog
import app.utils.rx.RxSchedulers as AppSchedulers
import com.lorvodex.utils.core.FileUtils
import app.core.widgets.toast.ToastUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.base.Optional
class ImageEditPresenter(private var view: TaltaNixView?, val model: HeyEditorView) :
    EditVideoPlayer {
    private val tag = "ImageEditPresenter"

    /**
     * Created on first use; within this class only the previewOk callbacks in setViewport use it,
     * to report a sticker impression.
     */
    val mTrackHelper by lazy {
        TaltaNixTrackHelper()
    }

    override fun prepare() {

    }

    override fun play() {
        // All posting work waits until the view signals readiness; if the view is already null
        // nothing runs.
        view?.runOnReady {
            // Runs first so the selection index matches the view state before a branch below may
            // override it with selectIndex(2).
            updatePostState()
            when (model.postType) {
                1 -> {
                    // A draft is saved only when no preview is playing, isPlaying is true,
                    // isPrepared is false and duration is not 1, 5 or 6; for example
                    // isPlaying=true, isPrepared=false, duration=2 saves a draft. A null view
                    // makes the first comparison false.
                    if (view?.isPlayingPreview() == false && model.isPlaying
                            && !model.isPrepared && model.duration != 1 && model.duration != 5 && model.duration != 6
                    ) {
                        saveDraft()
                    } else if (view?.isExporting() == true || model.duration == 1 || model.duration == 5 || model.duration == 6) {
                        model.selectIndex(2)
                        postImageVideo()
                    } else {
                        postImage()
                    }
                }
                2 -> {
                    // For postType 2 the track is built only when trackCount is -1; any other
                    // count does nothing here.
                    if (model.trackCount == -1) {
                        postImageVideo()
                    }
                }
                // Post type 3 and every unmatched type only show the same error toast.
                3 -> {
                    ToastUtils.showRes(R.string.hey_incorrect_post_type)
                }
                else -> {
                    ToastUtils.showRes(R.string.hey_incorrect_post_type)
                }
            }
        }
    }

    override fun reset() {
        view?.setCaptureEnabled(false)
    }

    override fun stopPlay() {

    }

    override fun refresh() {
        // Kotlin skips argument evaluation on a null receiver, so when the view is gone no UI
        // image is grabbed.
        view?.saveFrame(model.trackCount, model.grabUiImage(), model.getCurrentPath())
    }

    override fun onPause() {
        // Rewinds the model to its start on pause; onResume only re-lays out and does not seek.
        model.seekToStart()
        heyLogW(this, "viewDetach-Image-onPause")
    }

    override fun onResume() {
        heyLogW(this, "viewAttach-Image-onResume")
        model.updateLayout()
    }

    override fun destroy() {
        // Drops the only reference to the view, so later callbacks from pending jobs or preview
        // listeners skip their view calls.
        view = null
    }

    private fun postImage() {
        HeyLog.logInfo(tag, "[postImage]")
        // The bitmap comes from the current path when the model is playing but not prepared, and
        // otherwise from a grabbed UI image composed by the view. Either way the progress dialog
        // is shown and audio muted before emitting, and a null or recycled bitmap becomes an error
        // carrying a localized message.
        val job = Single.create<Bitmap> {
            if (!model.isPrepared && model.isPlaying) {
                HeyLog.logInfo(tag, "[postImage] isRedShoot")
                val bitmap = view?.loadBitmap(model.getCurrentPath())
                view?.showProgressDialog()
                model.setMuted(true)
                if (bitmap != null && !bitmap.isRecycled) {
                    it.onSuccess(bitmap)
                } else {
                    it.onError(IllegalArgumentException(view?.getString(R.string.hey_create_pic_error)))
                }
            } else {
                HeyLog.logInfo(tag, "[postImage] not isRedShoot")
                val bitmap = model.grabUiImage()

                // composeBitmap is skipped when the grab returned null, which then leads to the
                // error below.
                val postBitmap = if (bitmap != null) view?.composeBitmap(bitmap) else null

                view?.showProgressDialog()
                model.setMuted(true)
                if (postBitmap != null && !postBitmap.isRecycled) {
                    it.onSuccess(postBitmap)
                } else {
                    it.onError(IllegalArgumentException(view?.getString(R.string.hey_create_pic_error)))
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AppSchedulers.io()).map {
                // Runs on io; the Optional lets a null result from saveBitmap pass through map,
                // since RxJava 2 rejects null from a mapper.
                Optional.fromNullable(model.saveBitmap(it))
            }.map {
                // Yields a (success, message) pair: saved and editable gives (true, ""); saved but
                // not editable deletes the saved file, treating the value as a path String, and
                // returns the post-data error; nothing saved returns the save error. Messages are
                // null if the view is gone.
                if (it.isPresent) {
                    if (model.isEditable()) {
                        model.hideLoading()
                        true to ""
                    } else {
                        FileUtils.deleteFile(it.get() as String)
                        false to view?.getString(R.string.hey_fail_to_save_for_error_post_data)
                    }
                } else
                    false to view?.getString(R.string.hey_save_pic_error)
            }.observeOn(AndroidSchedulers.mainThread())
        // Disposal follows the view's timeline controller; with no view or controller, UNBOUND
        // means the job is never disposed automatically.
        job.`as`(AutoDispose.autoDisposable(view?.getTimelineController() ?: ScopeProvider.UNBOUND))
            .subscribe({
                // Every outcome unmutes and hides the dialog; only success stops the timeline and
                // refreshes the layout, while failure toasts the message from the pair.
                if (it.first) {
                    model.stopTimeline()
                    model.setMuted(false)
                    view?.hideProgressDialog()
                    view?.refreshLayout()
                } else {
                    ToastUtils.showText(it.second)
                    model.setMuted(false)
                    view?.hideProgressDialog()
                }
            }, {
                // Errors from the create block, saveBitmap or deleteFile all end here with a
                // generic toast and a logged throwable.
                model.setMuted(false)
                view?.hideProgressDialog()
                ToastUtils.showRes(R.string.hey_image_save_data_fail)
                HeyLog.logThrowable(it)
            })
    }

    /**
     * Builds clips from the model's video size and passes them to model.buildTrackJson; only the
     * exact string "OK" counts as success, and any other string is shown as the error. Both calls
     * in this class omit infoFilePath, so it is null there and onError clears no file.
     */
    private fun postImageVideo(infoFilePath: String? = null) {
        HeyLog.logInfo(tag, "[postImageVideo] infoFilePath = $infoFilePath")
        // Shared failure handler: clears the given file if there is one, shows the error as a
        // toast and logs it.
        val onError: (String?, String) -> Unit = { file, error ->
            if (file != null) {
                FileClearer.clearFiles(arrayListOf(file))
            }
            ToastUtils.showText(error)
            HeyLog.logError(tag, "[postImageVideo] fail action -> $error")
        }
        val viewport = model.getVideoSize()
        val w = viewport?.first
        val h = viewport?.second
        // Aborts on a missing or negative width or height; zero passes, so a size of (0, 720)
        // still reaches buildClips.
        if (w == null || h == null || w < 0 || h < 0) {
            val message = view?.getString(R.string.hey_preview_info_error) ?: ""
            onError(infoFilePath, message)
        } else {
            val messageParams = view?.buildClips(w, h, model.trackCount, infoFilePath)
            if (messageParams == null) {
                val message = view?.getString(R.string.hey_pic_sticker_error) ?: ""
                onError(infoFilePath, message)
            } else {
                // With no view or no edit model the result is "", which is not "OK" and is
                // reported as an empty error toast.
                val result = view?.getEditModel()?.let {
                    model.buildTrackJson(messageParams, it)
                } ?: ""
                if (result == "OK") {
                    view?.refreshLayout()
                } else {
                    onError(infoFilePath, result)
                }
            }
        }
    }

    /**
     * Index 2 when the view is ready or its edit model is selected; otherwise index 1, which
     * includes a null view.
     */
    private fun updatePostState() {
        val isReady = view?.isReady() ?: false
        when {
            isReady -> {
                model.selectIndex(2)
            }
            view?.getEditModel()?.isSelected() == true -> {
                model.selectIndex(2)
            }
            else -> model.selectIndex(1)
        }
    }

    /**
     * Loading, mute and the dialog are shown right away on the caller's thread; isEditable is then
     * checked on io and the result handled on main. Only the error path also calls
     * refreshTimeline.
     */
    private fun saveDraft() {
        model.showLoading()
        model.setMuted(true)
        view?.showProgressDialog()
        // The empty string is only a trigger for the io hop; its value is discarded by the map.
        val job = Single.just("")
            .subscribeOn(AppSchedulers.io())
            .map { model.isEditable() }
            .observeOn(AndroidSchedulers.mainThread())

        job.`as`(AutoDispose.autoDisposable(view?.getTimelineController() ?: ScopeProvider.UNBOUND))
            .subscribe({
                if (it) {
                    model.stopTimeline()
                    model.setMuted(false)
                    view?.hideProgressDialog()
                    view?.refreshLayout()
                } else {
                    ToastUtils.showRes(R.string.hey_image_save_data_fail)
                    model.setMuted(false)
                    view?.hideProgressDialog()
                }
            }, {
                model.refreshTimeline()
                model.setMuted(false)
                view?.hideProgressDialog()
                ToastUtils.showRes(R.string.hey_image_save_data_fail)
                HeyLog.logThrowable(it)
            })
    }

    /**
     * The name comes from model.getClipPath; updateLayout runs after that lookup and before the
     * name is returned.
     */
    override fun getFilterName(filterIdx: Int): String {
        val name = model.getClipPath(filterIdx)
        model.updateLayout()
        return name
    }

    /**
     * Passes every argument to the model unchanged, nulls included, and returns its result.
     */
    override fun applyCropBounds(
            left: Float?,
            top: Float?,
            right: Float?,
            bottom: Float?,
            rotation: Float?,
            resultWidth: Int,
            resultHeight: Int
    ) = model.applyCropBounds(left, top, right, bottom, rotation, resultWidth, resultHeight)


    override fun setViewport(width: Int, height: Int) {
        HeyLog.logChained(tag, "[loadMedia] mode = ${model.duration}")
        // Durations 1 and 5 take the bitmap with key 1, duration 6 takes key 6, and any other case
        // loads from the current path. These casts require the view to be a TaltaNixFragment hosted
        // in a TaltaNixActivity, or they throw.
        if (model.isPlaying && (model.duration == 1 || model.duration == 5)) {
            //拍立得模式：从 TaltaNixActivity 取 bitmap
            HeyLog.logInfo(tag, "[loadMedia] TEXT_PAILIDE")
            // A null bitmap inserts nothing and only logs an error, so no listener callback fires.
            val bitmap = ((view as TaltaNixFragment).activity as TaltaNixActivity).getBitmap(1)
            if (bitmap != null) {
                // The listener forwards preview events: resetPreview restarts playback, previewNo
                // toasts the message or a default and cancels, setPreviewEnabled maps to setBusy,
                // and previewOk finishes rendering when asked, then signals media loaded and
                // reports an impression.
                model.insertBitmapClip(bitmap, width, height, object : PreviewView {
                    override fun resetPreview() {
                        view?.startPlayback()
                    }

                    override fun previewNo(message: String?) {
                        // Only an inactive view returns early; a null view yields null here and
                        // continues, though its calls then do nothing.
                        if (view?.isActive() == false) {
                            return
                        }
                        if (message.isNullOrEmpty()) {
                            ToastUtils.showRes(R.string.hey_preview_error)
                        } else {
                            ToastUtils.showText(message)
                        }
                        view?.onCancel()
                    }

                    override fun setPreviewEnabled(isEnabled: Boolean) {
                        view?.setBusy(isEnabled)
                    }

                    override fun previewOk(needUpdate: Boolean) {
                        heyLogD(this, "previewOk")
                        if (needUpdate) {
                            view?.finishRender()
                        }
                        view?.onMediaLoadedEvent()
                        mTrackHelper.reportStickerImpression()
                    }
                })
            } else {
                HeyLog.logError(tag, "[loadMedia] TEXT_PAILIDE bitmap is null")
            }
        } else if (model.isPlaying && model.duration == 6) {
            //日签模式：从 TaltaNixActivity 取 bitmap
            HeyLog.logInfo(tag, "[loadMedia] TEXT_DIARY")
            val bitmap = ((view as TaltaNixFragment).activity as TaltaNixActivity).getBitmap(6)
            if (bitmap != null) {
                // Same listener as the duration 1 and 5 branch.
                model.insertBitmapClip(bitmap, width, height, object : PreviewView {
                    override fun resetPreview() {
                        view?.startPlayback()
                    }

                    override fun previewNo(message: String?) {
                        if (view?.isActive() == false) {
                            return
                        }
                        if (message.isNullOrEmpty()) {
                            ToastUtils.showRes(R.string.hey_preview_error)
                        } else {
                            ToastUtils.showText(message)
                        }
                        view?.onCancel()
                    }

                    override fun setPreviewEnabled(isEnabled: Boolean) {
                        view?.setBusy(isEnabled)
                    }

                    override fun previewOk(needUpdate: Boolean) {
                        heyLogD(this, "previewOk")
                        if (needUpdate) {
                            view?.finishRender()
                        }
                        view?.onMediaLoadedEvent()
                        mTrackHelper.reportStickerImpression()
                    }
                })
            } else {
                HeyLog.logError(tag, "[loadMedia] TEXT_PAILIDE bitmap is null")
            }
        } else if (!model.getCurrentPath().isBlank()) {
            model.previewPicture(width, height, object : PreviewView {
                override fun resetPreview() {
                    view?.startPlayback()
                }

                override fun previewNo(message: String?) {
                    if (view?.isActive() == false) {
                        return
                    }
                    // Unlike the bitmap branches, this listener clears the busy state itself on
                    // failure, and again on success below.
                    view?.setBusy(false)
                    if (message.isNullOrEmpty()) {
                        ToastUtils.showRes(R.string.hey_preview_error)
                    } else {
                        ToastUtils.showText(message)
                    }
                    view?.onCancel()
                }

                override fun setPreviewEnabled(isEnabled: Boolean) {
                    view?.setBusy(isEnabled)
                }

                override fun previewOk(needUpdate: Boolean) {
                    heyLogD(this, "previewOk")
                    if (needUpdate) {
                        view?.finishRender()
                    }
                    view?.setBusy(false)
                    view?.onMediaLoadedEvent()
                    mTrackHelper.reportStickerImpression()
                }
            })
        }
    }

}
