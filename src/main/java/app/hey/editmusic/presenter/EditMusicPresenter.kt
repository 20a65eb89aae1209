/*
 * Chooses music for a post in the editor. It uploads the post's preview or key frames as JPEGs,
 * asks the server for content tags from the uploaded file ids, then requests recommended tracks
 * for those tags, and downloads and plays the chosen track. onTrackReady must finish and store
 * musicTags before onTrackLoaded sends them, or the initial empty list goes out. The image path
 * chains fetchFileIds, uploadImageBytes, checkFilesUploaded and loadContentTags. The video path
 * uploads each frame and uses uploadedFileUrls and expectedUploads, which upload callbacks share,
 * so the tag request fires once.
 */
package app.hey.editmusic.presenter

import android.graphics.Bitmap
import app.util.bus.EventBus
import core.app.base.utils.download.DownloadConfig
import hey.api.RenriNixApi
import app.analytics.events.HeyEditorView
import app.analytics.events.MusicTrackHost
import app.analytics.events.MusicTrackView
import l.f0.b0.e.media.player.SoundTrackPlayer
import app.device.DeviceUtil
import app.device.HeyLog
import lib.common.download.core.CacheDirManager as CacheDirs
import app.utils.rx.RxSchedulers
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.music.TaltaNixMusicLayout
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagBean
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagInfo
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import com.lorvodex.uploader.api.RobusterClient
import com.lorvodex.uploader.api.UploadIdRequester
import com.lorvodex.uploader.api.UploaderResult
import com.lorvodex.uploader.api.UploaderResultListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.util.Collections

/**
 * view receives download and reload events, and yields the fragment text when it is a
 * TaltaNixMusicLayout; editModel supplies the post kind through width, the preview bitmap, the
 * frame list and muting.
 */
class EditMusicPresenter(private val view: MusicTrackHost, private val editModel: HeyEditorView) :
    MusicTrackView {

    private val TAG = "TaltaNixMusicPresenter"

    private val downloader = DefaultDownloader()

    private val mediaPlayer = SoundTrackPlayer("")

    // The track downloads; onDestroy disposes it, and a download's callback then does nothing.
    private val downloads = CompositeDisposable()

    // Written from upload callbacks on background threads
    @Volatile private var uploadedFileUrls = Collections.synchronizedList(ArrayList<String>())

    private var uploader = RobusterClient(0, "notes")
    // The uploads the current video tag fetch waits for: its frames that got an id.
    private var expectedUploads = 5
    /**
     * fetchFileIds prepends this to every id, so an id "abc" is uploaded and later sent to
     * loadContentTags as "music_cover/abc".
     */
    private val coverPathPrefix = "music_cover/"


    /**
     * Set only by onTrackReady's success paths and read by onTrackLoaded; it stays an empty list
     * until a tag fetch completes.
     */
    private var musicTags: List<HeyMusicTagInfo> = ArrayList()

    init {
        uploadedFileUrls =
            Collections.synchronizedList(ArrayList<String>())
    }

    /**
     * Any playing track is stopped first. A bean that already has a file path plays at once;
     * otherwise its file is looked up or downloaded off the main thread, and playback starts from
     * the download callback.
     */
    override fun selectTrack(position: Int, soundTrackBean: SoundTrackBean) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }

        if (!soundTrackBean.filePath.isNullOrBlank()) {
            HeyLog.logChained(TAG, "[loadMusic] position = $position, bean = $soundTrackBean")
            playSoundTrack(position, soundTrackBean)
            return
        }

        // The download runs on the io scheduler and is held in downloads, so once this presenter is
        // destroyed it calls neither the view nor the released player; errors are swallowed by the
        // empty error handler.
        downloads.add(Observable.fromCallable {
            val dir =
                CacheDirs.getCacheDir(
                    EventBus.appContext(),
                    "rescache"
                ) ?: return@fromCallable

            // A file already marked downloaded is played from where its download wrote it, without
            // downloading it again.
            if (DownloadConfig.fileChecker.isDownloaded(soundTrackBean.url)) {
                // The stored path replaces the blank filePath, so the next selectTrack on this
                // bean takes the direct-play branch.
                soundTrackBean.filePath = DownloadConfig.fileChecker.downloadedPath(soundTrackBean.url)
                view.onSoundTrackDownloadEvent(true, position)
                playSoundTrack(position, soundTrackBean)
                return@fromCallable
            }
            HeyLog.logInfo(TAG, "启动下载: position = $position, bean = $soundTrackBean")

            downloader.download(
                EventBus.appContext(),
                soundTrackBean.url,
                soundTrackBean.md5sum,
                dir.absolutePath
            ) { state, any ->
                if (downloads.isDisposed) return@download
                // 1 = started, 3 = finished, 4 = error, 5 = cancelled
                when (state) {
                    1 -> {
                        HeyLog.logInfo(TAG, "下载开始 position = $position")
                        soundTrackBean.isDownloaded = false
                    }

                    5 -> {
                        HeyLog.logInfo(TAG, "下载取消 position = $position")
                        soundTrackBean.isDownloaded = false
                        view.onSoundTrackDownloadEvent(false, position)
                    }

                    3 -> {
                        HeyLog.logInfo(TAG, "下载完成 position = $position")
                        soundTrackBean.isDownloaded = false
                        // The finished state carries the file path in any; a non-String value
                        // leaves filePath as "", so the next selection downloads again.
                        soundTrackBean.filePath = any as? String ?: ""
                        view.onSoundTrackDownloadEvent(true, position)
                        playSoundTrack(position, soundTrackBean)
                    }

                    4 -> {
                        HeyLog.logInfo(TAG, "下载错误 position = $position, error = $any")
                        soundTrackBean.isDownloaded = false
                        view.onSoundTrackDownloadEvent(false, position)
                    }

                    else -> {
                    }
                }
            }

        }.subscribeOn(RxSchedulers.io())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({}, {}))
    }

    /**
     * Only stops playback, and only when the bean is flagged as playing; otherwise it does
     * nothing.
     */
    override fun playTrack(soundTrackBean: SoundTrackBean) {
        if (soundTrackBean.isOnPlay) {
            mediaPlayer.stop()
        }
    }

    /**
     * Tags are stored before success runs, so a recommendation request made from success uses
     * them.
     */
    override fun onTrackReady(success: () -> Unit) {
        HeyLog.logChained(TAG, "[fetchContentTags]")
        when (editModel.width) {
            1 -> {
                fetchImageTags {
                    musicTags = it
                    success.invoke()
                }
            }
            2 -> {
                fetchVideoTags {
                    musicTags = it
                    success.invoke()
                }
            }
            else -> {
                // For any width other than 1 or 2, success is never invoked and musicTags keeps
                // its previous value.
                ToastUtils.showToast(R.string.hey_incorrect_post_type)
            }
        }
    }

    override fun onTrackLoaded(callback: (Any?) -> Unit) {
        HeyLog.logChained(TAG, "[getRecommendMusicList]")
        // The request carries a copy of musicTags, the current city and fragmentName, which falls
        // back to "" when it can't be resolved.
        RenriNixApi.loadRecommendMusic(HeyMusicTagBean(musicTags.toMutableList(), DeviceUtil.getCurrentCity(), fragmentName))
            .`as`(AutoDispose.autoDisposable<List<SoundTrackBean>>(ScopeProvider.UNBOUND))
            .subscribe(
                Consumer { response ->
                    HeyLog.logInfo(TAG, "[getRecommendMusicList] response = $response")
                    // On success the callback gets the response list; on error it gets
                    // SoundTrackHolder.INSTANCE instead, which is why the callback takes Any?.
                    callback(response)
                },
                Consumer { error ->
                    callback(SoundTrackHolder.INSTANCE)
                    HeyLog.logInfo(TAG, "[loadData] error = $error")
                }
            )

    }

    override fun setLoading(isLoading: Boolean) {
        // The editor is muted while loading is true and unmuted when it is false.
        editModel.setMuted(isLoading)
    }

    /**
     * Asks for count upload ids and passes them on with coverPathPrefix added. On error it only
     * logs, so the callback never runs and the tag fetch stops there.
     */
    private fun fetchFileIds(count: Int, callback: (List<String>) -> Unit) {
        HeyLog.logChained(TAG, "[getFileIds]")
        UploadIdRequester.requestFileIdList(
            count,
            object : UploadIdRequester.UploadIdRequestListener {
                override fun onSuccess(fileNameList: List<String>) {
                    HeyLog.logInfo(TAG, "[getFileIds] success $fileNameList")
                    callback.invoke(fileNameList.map { coverPathPrefix + it }.toList())
                }

                override fun onError(status: String, msg: String?) {
                    HeyLog.logInfo(TAG, "[getFileIds] errCode $status msg : $msg")
                }
            }
        )
    }

    /**
     * On success the prefixed filename, not the returned access URL, is added to uploadedFileUrls
     * before the completion check. A failure only logs, so callback is not reached through this
     * upload.
     */
    private fun uploadImageBytes(url: ByteArray?, filename: String, callback: () -> Unit) {
        HeyLog.logChained(TAG, "[uploadImageBytes]")
        uploader.uploadBytesAsyncWithRetry(
            url, filename,
            object : UploaderResultListener {
                override fun onSuccess(result: UploaderResult?) {
                    uploadedFileUrls.add(filename)
                    HeyLog.logChained(TAG, "[uploadImageBytes] url = ${result?.accessUrl}")
                    checkFilesUploaded(callback)
                }

                override fun onFailed(errCode: String, msg: String?) {
                    HeyLog.logInfo(TAG, "[uploadImageBytes] onFailed: $errCode , msg $msg")
                }
                override fun onProgress(progress: Double) {}
            }
        )
    }

    /**
     * Width 1 proceeds at once because its path uploads a single image; other widths outside 1 and
     * 2 never invoke the callback.
     */
    private fun checkFilesUploaded(callback: () -> Unit) {
        HeyLog.logChained(TAG, "[checkFilesUploaded]")
        when (editModel.width) {
            1 -> {
                callback.invoke()
            }
            2 -> {
                // For video posts, the callback fires once every frame of the current fetch has
                // been uploaded; a failed upload means it never fires.
                if (uploadedFileUrls.size == expectedUploads) {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Uploads one preview JPEG under the first id, then requests tags for that id. A missing
     * preview or a failed id request or upload ends the chain without calling callback.
     */
    private fun fetchImageTags(callback: (List<HeyMusicTagInfo>) -> Unit) {
        HeyLog.logChained(TAG, "[fetchImageTags]")
        fetchFileIds(1) { ids ->
            val imgBytes = retrieveThumbnail()
            if (imgBytes != null) {
                // This indexes the first id directly, so it relies on the id request returning at
                // least one name for count 1.
                uploadImageBytes(imgBytes, ids[0]) {
                    HeyLog.logChained(TAG, "[fetchImageTags] ids = ${DeviceUtil.joinWithComma(ids)}")
                    RenriNixApi.loadContentTags(DeviceUtil.joinWithComma(ids))
                        .`as`(AutoDispose.autoDisposable<List<HeyMusicTagInfo>>(ScopeProvider.UNBOUND))
                        .subscribe(
                            Consumer { response ->
                                HeyLog.logInfo(TAG, "response = $response")
                                callback.invoke(response)
                            },
                            Consumer { error ->
                                HeyLog.logInfo(TAG, "[loadData] error = $error")
                            }
                        )
                }
            }
        }
    }

    private fun fetchVideoTags(callback: (List<HeyMusicTagInfo>) -> Unit) {
        HeyLog.logChained(TAG, "[fetchVideoTags]")
        fetchFileIds(5) { ids ->
            val imgBytesList = retrieveKeyFrames()
            if (imgBytesList != null) {
                uploadedFileUrls.clear()
                // Example: 3 frames and 5 ids give expectedUploads 3, so frames 0 to 2 upload
                // under ids 0 to 2 and the third success triggers the request. With 7 frames and 5
                // ids, it is 5 and frames 5 and 6 are skipped.
                expectedUploads = minOf(imgBytesList.size, ids.size)
                for (index in 0..imgBytesList.size - 1) {
                    val img = imgBytesList[index]
                    val id: String? = ids.getOrNull(index)
                    if (id != null) {
                        // Each successful upload calls checkFilesUploaded, so the tag request runs
                        // once, from whichever upload lands the last entry; ids and frames are
                        // matched by index, and frames beyond the returned ids are not uploaded.
                        uploadImageBytes(img, id) {
                            // The request joins every returned id, uploaded or not, so with 3
                            // frames and 5 ids it names all 5.
                            RenriNixApi.loadContentTags(DeviceUtil.joinWithComma(ids))
                                .`as`(AutoDispose.autoDisposable<List<HeyMusicTagInfo>>(ScopeProvider.UNBOUND))
                                .subscribe(
                                    Consumer { response ->
                                        HeyLog.logInfo(
                                            TAG,
                                            "[getRecommendMusicList] response = $response"
                                        )

                                        callback.invoke(response)
                                    },
                                    Consumer { error ->
                                        HeyLog.logInfo(TAG, "[loadData] error = $error")
                                    }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks from the view to its context as TaltaNixActivity, then to the edit fragment's sticker
     * text. If any step is absent or the text is null, the value is "".
     */
    private val fragmentName
        get() = run {
            val customView = view as? TaltaNixMusicLayout
            val context = customView?.context
            val activity = (context as? TaltaNixActivity)
            val fragment = activity?.getEditFragment()
            fragment?.buildUserStickerText()
        } ?: ""


    /**
     * Without a preview bitmap this returns null, and fetchImageTags then skips the upload and tag
     * request.
     */
    private fun retrieveThumbnail(): ByteArray? {
        HeyLog.logChained(TAG, "[retrieveThumbnail]")
        val cover = editModel.getPreviewBitmap()?.let { bitmapToJpegBytes(it) }
        return cover ?: emptyKeyFrame()
    }

    private fun retrieveKeyFrames(): List<ByteArray>? {
        HeyLog.logChained(TAG, "[retrieveKeyFrames]")
        // Null frames are dropped; an empty result makes expectedUploads 0 and no upload starts,
        // so no tags are requested.
        val frames = editModel.getFrameList()?.filterNotNull()?.map { bitmapToJpegBytes(it) }
            ?: emptyKeyFrameList()
        return frames
    }

    /**
     * Always returns null; it exists for the null fallback logged under the key-frame tag.
     */
    private fun emptyKeyFrame(): ByteArray? {
        HeyLog.logChained(TAG, "[retrieveKeyFrames] null")
        val cover = null
        return cover
    }

    /**
     * Always returns null, which makes fetchVideoTags do nothing when the editor has no frame
     * list.
     */
    private fun emptyKeyFrameList(): List<ByteArray>? {
        HeyLog.logChained(TAG, "[retrieveKeyFrames] null")
        val cover = null
        return cover
    }

    /**
     * Compresses at JPEG quality 50 and then recycles the bitmap, so the preview or frames handed
     * over by editModel cannot be drawn after conversion.
     */
    private fun bitmapToJpegBytes(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        return byteArray
    }

    /**
     * The view reloads its track list before the player starts the bean; position is not used
     * here.
     */
    fun playSoundTrack(position: Int, soundTrackBean: SoundTrackBean) {
        view.reloadTracks()
        mediaPlayer.playTrack(soundTrackBean)
    }

    /**
     * Stops the track downloads from telling anyone, then releases the player before tearing down
     * the view; the player must not be used after this.
     */
    override fun onDestroy() {
        downloads.dispose()
        mediaPlayer.releasePlayer()
        view.onDestroy()
    }

    /**
     * Pauses only if a track is playing; onResume resumes it when the player is ready.
     */
    override fun onPause() {
        mediaPlayer.pauseIfPlaying()
    }

    override fun onResume() {
        mediaPlayer.resumeIfReady()
    }

}
