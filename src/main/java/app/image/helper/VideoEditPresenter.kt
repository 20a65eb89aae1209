/*
 * Presenter between a TaltaNixView and a HeyEditorView model for the video edit preview.
 * setViewport loads the current media into the model, as a track clip or, when getDuration() is 2,
 * as a bitmap clip from the hosting activity. An ExportCallback takes the load result and drives
 * the view's busy state, error toasts and cancel. play waits until the view is ready, then picks
 * one of three posting routes, each ending in view.refreshLayout on success or a toast on failure.
 * Pause, resume and reset only seek or release capture on the model.
 */
package app.image.helper

import app.utils.rx.RxSchedulers
import app.analytics.events.HeyEventTracker as TaltaNixTrackHelper
import app.analytics.events.TaltaNixView
import app.analytics.events.HeyEditorView
import app.analytics.events.PreviewVideoPlayer
import app.device.HeyLog
import app.renrinix.track.FileClearer
import app.hey.preanno.callback.Action
import app.hey.util.HeyLogExt
import app.hey.util.MediaUtils
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.AutoDispose
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.TaltaNixFragment
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import com.lorvodex.library.videoedit.XavEditWrapper
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoEditPresenter(private val view: TaltaNixView, private val model: HeyEditorView) :
        PreviewVideoPlayer {
    private val TAG = "VideoEditPresenter"

    /**
     * Built on first use, which here is previewOk.
     */
    val mTrackHelper: TaltaNixTrackHelper by lazy { TaltaNixTrackHelper() }

    override fun setViewport(width: Int, height: Int) {
        HeyLog.logChained(TAG, "[loadMedia] mode = ${model.getDuration()}")
        //模式 2 使用位图预览
        if (model.getDuration() != 2) {
            val path = model.getCurrentPath()
            // Returning here creates no ExportCallback, so the view gets no preview result at all.
            if (path.isBlank()) {
                return
            }
            model.insertTrackClip(width, height, ExportCallback(path))
        } else {
            // This branch casts the view to TaltaNixFragment and its activity to TaltaNixActivity;
            // any other view type throws here.
            val activity = (view as TaltaNixFragment).activity as TaltaNixActivity
            val bitmap = activity.getBitmap(2)
            // A null bitmap returns before the path is checked, and the view is told nothing.
            if (bitmap == null) {
                HeyLog.logInfo(TAG, "[loadMedia] bitmap is null")
                return
            }

            //预览阶段，把本地文件路径传过去
            val path = model.getCurrentPath()

            //本地文件路径为空时不做预览
            if (path.isBlank()) {
                HeyLog.logError(TAG, "[loadMedia] path is blank")
                return
            }
            model.insertBitmapClip(bitmap, width, height, ExportCallback(path))
        }
    }

    override fun applyCropBounds(left: Float?, top: Float?, right: Float?, bottom: Float?,
                                 degree: Float?, low: Int, high: Int): Boolean? {
        return model.applyCropBounds(left, top, right, bottom, degree, low, high)
    }

    override fun getFilterName(filterType: Int): String? {
        // The model's clip path for filterType is returned as the name.
        return model.getClipPath(filterType)
    }

    override fun destroy() {
    }

    override fun reset() {
        model.releaseCapture()
    }

    override fun play() {
        // The choice runs only once the view reports ready.
        view.runOnReady {
            // The first matching branch wins, so getDuration() values 2, 1, 5 and 6 always
            // compile. Example: value 3 with the model playing and not prepared, a non-empty edit
            // model with content, and isSaving false goes to postVideoNoLayerDirectly.
            when {
                //预览中或模式为 2、1、5、6 时走完整合成
                view.isPlayingPreview() || model.getDuration() == 2 || model.getDuration() == 1 || model.getDuration() == 5 || model.getDuration() == 6 -> compilePostVideo()
                (model.isPlaying() && !model.isPrepared() && !view.getEditModel().isEmpty()
                        && view.getEditModel().hasContent()) -> {
                    // Only this path shows loading and finishes asynchronously.
                    if (model.isSaving()) {
                        model.showLoading()
                        postVideoDirectly()

                    } else {
                        postVideoNoLayerDirectly()
                    }

                }

                else -> postVideoNoLayerDirectly()
            }
        }
    }

    fun compilePostVideo(originFilePath: String? = null) {
        model.setMuted(true)
        view.showProgressDialog()
        // Every failure below runs this, undoing the mute and dialog set above and deleting
        // originFilePath if one was given.
        val action: (String) -> Unit = {
            originFilePath?.let {
                FileClearer.clearFiles(arrayListOf(it))
            }
            ToastUtils.showToast(it)
            model.setMuted(false)
            view.hideProgressDialog()
            HeyLog.logError(TAG, "[compilePostVideo] fail action -> $it")
        }
        val wh = model.getVideoSize()
        val width = wh?.first
        val height = wh?.second
        if (width == null || height == null) {
            action.invoke(view.getString(R.string.hey_video_info_error))
            return
        }
        // A null clip list is reported with the sticker error string.
        val clipList = view.buildClips(width, height, model.getTrackCount(), originFilePath)
        if (clipList == null) {
            action.invoke(view.getString(R.string.hey_sticker_info_error))
            return
        }
        // The callback seeks to start and drops the view's owner from XavEditWrapper; when it runs
        // is up to the model.
        val result = model.buildTrackJsonWithConfig(clipList, view.getEditModel(), object : Action {
            override fun run() {
                model.seekToStart()
                XavEditWrapper.getInstance().removeOwner(view.getOwnerId())
            }
        })
        // Only the literal "OK" means success; any other string is shown to the user as the error.
        // On success originFilePath is kept.
        if ("OK" == result) {
            model.setMuted(false)
            view.hideProgressDialog()
            view.refreshLayout()
        } else {
            action.invoke(result)
        }
    }

    fun postVideoDirectly() {
        model.setMuted(true)
        view.showProgressDialog()
        val action: (String) -> Unit = {
            model.setMuted(false)
            view.hideProgressDialog()
            ToastUtils.showToast(it)
            HeyLog.logError(TAG, "[postVideoDirectly] fail action -> $it")
        }
        // isEditable runs on the io scheduler and the result is handled on the main thread. The
        // subscription is bound to the timeline controller, so it is disposed with it.
        Single.create(SingleOnSubscribe<Boolean> { emitter ->
            emitter.onSuccess(model.isEditable())
        }).subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(view.getTimelineController()))
                .subscribe({ result ->
                    if (result) {
                        model.stopTimeline()
                        model.setMuted(false)
                        view.hideProgressDialog()
                        view.refreshLayout()
                    } else {
                        // Both a false result and an error show a toast and refresh the timeline,
                        // and the error path also logs the throwable.
                        action.invoke(view.getString(R.string.hey_post_data_error_or_fail_to_save))
                        model.refreshTimeline()
                    }
                }, { error ->
                    action.invoke(view.getString(R.string.hey_image_save_data_fail))
                    HeyLog.logThrowable(error)
                    model.refreshTimeline()
                })
    }

    /**
     * Runs synchronously without muting or a progress dialog, using the same "OK" convention as
     * compilePostVideo.
     */
    fun postVideoNoLayerDirectly() {
        val result = model.buildClipJson(view.getEditModel(), object : Action {
            override fun run() {
                model.seekToStart()
                XavEditWrapper.getInstance().removeOwner(view.getOwnerId())
            }
        })
        if ("OK" == result) {
            view.refreshLayout()
        } else {
            ToastUtils.showToast(result)
            HeyLog.logError(TAG, "[postVideoNoLayerDirectly] fail action -> $result")
        }
    }

    override fun prepare() {
        view.setCaptureEnabled(true)
    }

    override fun refresh() {
        // The frame is taken from the current path and saved with the model's track count.
        view.saveFrame(model.getTrackCount(), MediaUtils.getVideoFrame(model.getCurrentPath()), model.getCurrentPath())
    }

    override fun onPause() {
        model.seekToStart()
        HeyLogExt.heyLogW(this, "viewDetach-Video-onPause")
    }

    override fun onResume() {
        HeyLogExt.heyLogW(this, "viewAttach-Video-onResume")
        // Same model call as reset.
        model.releaseCapture()
    }

    override fun stopPlay() {
        model.seekToStart()
    }

    /**
     * Keeps the loaded media's path so a failed load can inspect its size.
     */
    inner class ExportCallback(val originFilePath: String) : PreviewView {
        override fun resetPreview() {
            view.startPlayback()
        }

        override fun previewNo(error: String?) {
            // If the view is inactive, nothing happens, so its busy state is left as it was.
            if (!view.isActive()) {
                return
            }
            view.setBusy(false)
            //不支持的视频类型错误,分成普通错误和超大视频的错误
            val info = XavEditWrapper.getAVFileInfo(originFilePath)
            // True only when info exists and a side exceeds 1920. For example, 3840×2160 gives the
            // oversized-video toast, while 1280×720 or missing info gives the general one.
            val status = null != info && (info.width > 1920 || info.height > 1920)
            when (status) {
                true -> {
                    ToastUtils.showToast(R.string.hey_edit_presenter_big_fail)
                }
                false -> {
                    ToastUtils.showToast(R.string.hey_edit_presenter_class_fail)
                }
            }
            view.onCancel()
        }

        override fun setPreviewEnabled(enable: Boolean) {
            view.setBusy(enable)
        }

        /**
         * finishRender runs only when isPrepare is true; busy is cleared, the loaded event fires
         * and a report goes out either way.
         */
        override fun previewOk(isPrepare: Boolean) {
            HeyLogExt.heyLogD(this@VideoEditPresenter, "previewOk")
            if (isPrepare) {
                view.finishRender()
            }
            view.setBusy(false)
            view.onMediaLoadedEvent()
            mTrackHelper.reportSearchPage()
        }
    }
}
