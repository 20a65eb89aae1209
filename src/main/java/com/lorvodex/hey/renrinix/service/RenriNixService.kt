/*
 * Runs posts of user content in a bound Android service. Sessions arrive through onBind or
 * sendPostSession(s) and are pushed into postSource, whose subscription from onCreate hands each
 * one, on the main thread, to judgePost. judgePost either uploads the local file first, whose
 * success calls postHey with the returned fileId, or publishes at once with an existing fileId;
 * failures mark the status -1, and checkExpired drops sessions older than five days. Video
 * compiles run one at a time: enqueueCompile queues a CompileSession, pollCompileQueue starts
 * compileVideo only while isCompiling is false, and the compile callbacks and checkCompile clear
 * the flag and poll again before a good result goes to preparePost. Progress sent to HeyNotifier
 * spans 0 to 40 during compile and 50 to 90 during upload, with 100 on success.
 */
package com.lorvodex.hey.renrinix.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.hey.R
import app.hey.config.HeyFileType
import app.hey.config.UploadErrorCode
import app.hey.util.HeyLogExt.heyLogD
import app.hey.notify.RedactServiceProvider
import com.lorvodex.hey.heylist.bean.HeyDetailBean
import app.renrinix.track.FileClearer
import app.renrinix.track.RenriNixListener
import app.renrinix.track.RenriNixPublisher
import app.renrinix.track.RenriNixTrackHelper
import app.hey.notify.HeyNotifier
import app.hey.compile.CompileSession
import com.lorvodex.hey.renrinix.session.PostSession
import app.hey.startup.PrefsStore
import app.device.HeyLog
import com.lorvodex.library.videoedit.XavAres
import com.lorvodex.library.videoedit.XavEditWrapper
import com.lorvodex.library.videoedit.callback.IXavCompileListener
import com.lorvodex.library.videoedit.media.XavAVFileInfo
import com.lorvodex.uploader.api.RobusterClient
import com.lorvodex.uploader.api.SimpleFileUploader
import com.lorvodex.uploader.api.SimpleUploadListener
import app.utils.rx.RxSchedulers
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.config.NetworkConfig
import com.lorvodex.utils.rx.EmptyObserver
import app.core.widgets.toast.ToastUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.HashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.Pair
import kotlin.Unit
import kotlin.lazy

/**
 * Keeps one postSource subscription for the service lifetime; compile state (compileQueue,
 * isCompiling) is shared between main-thread callbacks and io-thread queue access.
 */
class RenriNixService : Service() {

    /**
     * Returned by onBind so a bound client can call the service's public methods directly; service
     * gives back the enclosing instance.
     */
    inner class LocalBinder : Binder() {
        val service: RenriNixService
            get() = this@RenriNixService
    }

    private val tag = "RenriNixService"
    /**
     * Filled by judgePost with System.nanoTime(), keyed by sessionId, so a second judgePost for
     * the same session overwrites the earlier start time.
     */
    private var sessionStartTimes: MutableMap<String, Long> = HashMap()

    /**
     * Created on first use, the first time any tracking call runs.
     */
    private val mTrackHelper by lazy { RenriNixTrackHelper() }

    /**
     * Compiles waiting for the engine, in FIFO order; enqueueCompile puts on an io thread and
     * pollCompileQueue polls on an io thread.
     */
    private val compileQueue: BlockingQueue<CompileSession> = LinkedBlockingQueue()
    /**
     * Set true by compileVideo and false by checkCompile or endCompile; Volatile so a read from
     * another thread, such as through isCompiling(), sees the latest value.
     */
    @Volatile
    private var isCompiling = false

    /**
     * Holds the single postSource subscription made in onCreate; the null check there stops a
     * second subscriber, and onDestroy disposes it.
     */
    private var sessionDisposable: Disposable? = null

    /**
     * A PublishSubject does not replay, so a session emitted while nothing is subscribed is lost;
     * each onNext is handled by the pipeline built in onCreate.
     */
    private val postSource: PublishSubject<PostSession> = PublishSubject.create()

    /**
     * check session expired
     * @param session PostSession
     */
    private fun checkExpired(session: PostSession){
        // The age is read from the sessionId itself: the characters from index 4 on are parsed as
        // epoch milliseconds.
        val id = session.sessionId
        // An empty id cannot be dated, so the session is released without deleting any stored
        // record.
        if (id.isNullOrEmpty()) {
            HeyLog.logError(tag, "[deleteWhenExpired] empty session")
            session.release()
            return
        }

        // Example: a suffix of 1000 at current time 432,000,001 gives duration 432,000,001, just
        // over the limit 1000*60*60*24*5 = 432,000,000 ms, so the record is deleted and the
        // session released; a younger session stays stored for a retry.
        id.substring(4).toLongOrNull()?.let {
            val duration = System.currentTimeMillis() - it
            HeyLog.logChained(tag, "[trackbySession] duration = $duration, it = $it, current = ${System.currentTimeMillis()}")
            if (duration > 1000L * 60 * 60 * 24 * 5) {
                HeyLog.logChained(tag, "[trackbySession] 超出5天")
                HeyNotifier.deleteHey(session.sessionId)
                session.release()
            } else {
                HeyLog.logChained(tag, "[trackbySession] 5天内")
            }
        } ?: let {
            // A suffix that is not a number leaves the session neither deleted nor released.
            HeyLog.logError(tag, "[trackbySession] sessionid invalid")
        }
    }

    /**
     * track with first post session
     * @param session PostSession
     * @param action Function0<Unit>
     */
    private fun trackFirstAttempt(session: PostSession, action: () -> Unit) {
        // Only postFrom 1 runs action; any other value just logs, so tracking wrapped in this
        // helper happens for that one origin.
        if (session.postFrom == 1) {
            HeyLog.logChained(tag, "[trackbySession] 首次尝试")
            action()
        } else {
            HeyLog.logChained(tag, "[trackbySession] postFrom = ${session.postFrom}, session = $session")
        }
    }

    /**
     * send post sessions
     * @param postSessionList List<PostSession>
     */
    @SuppressLint("CheckResult")
    fun sendPostSessions(postSessionList: List<PostSession>) {
        // Each session goes through sendPostSession on the subscribing thread, since no scheduler
        // is set; map yields Unit, EmptyObserver discards it, and the UNBOUND scope never disposes
        // the stream early.
        Observable.fromIterable(postSessionList)
                .map { sendPostSession(it) }
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(EmptyObserver())
    }

    /**
     * check compile session
     */
    @SuppressLint("CheckResult")
    private fun checkCompile(compileSession: CompileSession) {
        // Read before doOnSuccess releases the timeline, since the later duration check needs it.
        val originDuration = compileSession.xavEditTimeline.duration
        HeyLog.logInfo(tag, "[checkCompile] original video duration:$originDuration")
        // Cleanup runs first on the main thread: the engine is stopped and the next queued compile
        // may start before this output is inspected.
        Single.just(compileSession)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    XavEditWrapper.getInstance().setCompileListener(null)
                    XavEditWrapper.getInstance().stopEngine()
                    it.xavEditTimeline.release()
                    isCompiling = false
                    pollCompileQueue()
                    // The compile's music (musicCompileInfo, the chosen downloaded track) stays on
                    // disk for later edits: none of it is to be deleted.
                }
                .observeOn(RxSchedulers.io())
                .map {
                    // Despite its name this holds the file size in bytes; File.length is 0 for a
                    // missing or empty file, and either counts as a failed compile.
                    val duration = File(it.postSession.compileFilePath).length()
                    if (duration > 0) {
                        Optional.of(XavEditWrapper.getAVFileInfo(it.postSession.compileFilePath))
                    } else {
                        HeyLog.logError(tag, "[checkCompile] compileFilePath length is 0. ${it.postSession.compileFilePath}")
                        Optional.absent<XavAVFileInfo>()
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe ({
                    // No readable output: the file is removed and the post stops here with a toast
                    // but without any status change.
                    if (!it.isPresent) {
                        FileClearer.clearFiles(arrayListOf(compileSession.postSession.compileFilePath))
                        ToastUtils.show(R.string.hey_post_fail_compile_no_start)
                        return@subscribe
                    }
                    // Output shorter than the timeline by more than 100 is rejected; with
                    // originDuration 10,000 a result of 9,900 passes and 9,899 fails.
                    if (it.get().duration < originDuration - 100) {
                        heyLogD(this, "compiled video duration:${it.get().duration}")
                        FileClearer.clearFiles(arrayListOf(compileSession.postSession.compileFilePath))
                        ToastUtils.show(R.string.hey_post_fail_compile_suspend)
                        return@subscribe
                    }
                    // Only a compile that passes both checks reaches preparePost, with
                    // compileFilePath already set by notifyCompileFinished.
                    preparePost(compileSession.postSession)
                }, { it.printStackTrace() })
    }

    /**
     * judge post
     * @param session PostSession
     */
    private fun judgePost(session: PostSession) {
        HeyLog.logInfo(tag, "[judgePost]")
        // A session with neither an uploaded fileId nor a local file has nothing to send, so its
        // stored record is deleted.
        if (session.fileId.isBlank() && !File(session.filePath).exists()) {
            HeyNotifier.deleteHey(session.sessionId)
            if (session.postFrom == 1) {
                ToastUtils.show(R.string.hey_service_push_judgepost_fail)
            }
            return
        }
        // The start time is recorded only for sessions that go on to upload or post.
        sessionStartTimes[session.sessionId] = System.nanoTime()
        // No fileId yet means the file must be uploaded first, and that upload's success calls
        // postHey; otherwise publishing starts directly.
        if (session.fileId.isNullOrBlank()) {
            uploadPostSession(session)
        } else {
            postHey(session)
        }
    }

    /** Ends a compile that failed or was cancelled: the engine and timeline are released and the queue is polled. */
    private fun endCompile(compileSession: CompileSession) {
        // The same release steps as checkCompile's doOnSuccess, plus removal of the owner added in
        // compileVideo; isCompiling is cleared before the poll so the next queued session can
        // start.
        XavEditWrapper.getInstance().stopEngine()
        compileSession.xavEditTimeline.release()
        XavEditWrapper.getInstance().setCompileListener(null)
        isCompiling = false
        pollCompileQueue()
        XavEditWrapper.getInstance().removeOwner("Hey-Video-Editor")
    }

    /**
     * compile video
     */
    private fun compileVideo(compileSession: CompileSession) {
        HeyLog.logInfo(tag, "[compileVideo]")
        // Set before the compile starts so a concurrent pollCompileQueue puts its polled session
        // back instead of starting a second compile.
        isCompiling = true
        // The timestamped name gives each compile its own output file under the private video
        // directory.
        val videoFileInfo = HeyFileType.HEY_OUTER_PRIVATE_FILE
                .subFileDir("video")
                .file("compile_${System.currentTimeMillis()}.mp4")
        val videoPath = videoFileInfo.buildFilePath()

        XavEditWrapper.getInstance().setCompileListener(object : IXavCompileListener {
            override fun notifyCompileProgress(progress: Int) {
                // Compile fills the first 40 percent of overall progress: engine progress 50
                // becomes 20.
                compileSession.postSession.progress = (progress * 0.4f).toInt()
                HeyNotifier.notifyPostProgress(compileSession.postSession)
            }

            override fun notifyCompileElapsedTime(p0: Float) {}

            override fun notifyCompileFailed(returnValue: Int) {
                // Work is moved to the main thread, where isCompiling is otherwise changed and the
                // queue poll begins.
                DelayUtils.runOnMain(Runnable {
                    ToastUtils.show(R.string.hey_post_service_exception)
                    FileClearer.clearFiles(arrayListOf(videoPath)) // 删除视频文件
                    // Cleared so the session no longer points at the deleted file.
                    compileSession.postSession.compileFilePath = ""
                    endCompile(compileSession)
                    mTrackHelper.trackRenriNixCompileFailure(compileSession.postSession.punchId, compileSession.postSession.mediaSource, returnValue.toString())
                    mTrackHelper.trackCompileFinish(compileSession.postSession)
                })
            }

            override fun notifyCompileFinished() {
                // Stored before checkCompile, which reads this path on an io thread.
                compileSession.postSession.compileFilePath = videoPath
                checkCompile(compileSession)
                // The owner added after compile is removed on finish here, in
                // notifyCompileFailed on failure, and in notifyCompileCancel on cancel.
                XavEditWrapper.getInstance().removeOwner("Hey-Video-Editor")
                mTrackHelper.trackRenriNixCompileSuccess(compileSession.postSession)
                mTrackHelper.trackCompileFinish(compileSession.postSession)
            }

            override fun notifyCompileCancel(returnValue: Int) {
                // A cancel only releases the engine and polls the queue; no file is deleted, no
                // toast is shown and nothing is tracked.
                DelayUtils.runOnMain(Runnable {
                    endCompile(compileSession)
                })
            }

        })

        // The timeline's details are printed only in debug mode.
        if (NetworkConfig.isDebugMode()) {
            compileSession.xavEditTimeline.printInfo()
        }
        HeyLog.logChained(tag, "startCompile:${System.currentTimeMillis()}")
        // Compiles the timeline into videoPath; results arrive through the listener set above.
        XavEditWrapper.getInstance().compile(compileSession.xavEditTimeline, videoPath, 0L, -1L, 0)
        XavEditWrapper.getInstance().addOwner("Hey-Video-Editor")
        // Status 4 goes to HeyNotifier once the compile has been started.
        HeyNotifier.notifyFollow(compileSession.postSession, 4)
    }

    fun isCompiling(): Boolean = isCompiling

    @SuppressLint("CheckResult")
    fun enqueueCompile(compileSession: CompileSession): Disposable {
        // Only queues the session; this method does not poll, so the compile waits until
        // pollCompileQueue runs, for example after a running compile ends.
        return Single.create<Unit> {
            compileQueue.put(compileSession)
            it.onSuccess(Unit)
        }
                .subscribeOn(RxSchedulers.io())
                .doOnSuccess { }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe({ _ ->

                }, {

                })
    }

    @SuppressLint("CheckResult")
    fun pollCompileQueue() {
        // The flag is read on the main thread, where it is written, so the check agrees with the
        // compile callbacks.
        Single.create<Boolean> {
            it.onSuccess(isCompiling)
        }.subscribeOn(AndroidSchedulers.mainThread())
                .filter { !it }
                .observeOn(RxSchedulers.io())
                .map {
                    // poll returns null on an empty queue; wrapped as absent and filtered out, so
                    // an empty queue ends the chain without a result.
                    Optional.fromNullable(compileQueue.poll())
                }
                .filter { it.isPresent }
                .map { it.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe({ compileSession ->
                    if (isCompiling) compileQueue.put(compileSession) else compileVideo(compileSession)
                }, { it.printStackTrace() })
    }

    /**
     * post hey
     * @param session PostSession
     */
    private fun postHey(session: PostSession) {
        HeyLog.logInfo(tag, "[postHey]")

        // The listener decides the outcome; code after this call runs right after publish is
        // started.
        RenriNixPublisher.publish(session, object : RenriNixListener {
            override fun onError(errCode: UploadErrorCode, errMsg: String) {
                HeyLog.logError(tag, "[postHey] onError  errCode = $errCode, errMsg = $errMsg")
                // Only postFrom 1 gets a toast and an errorMessage; every failure marks status -1,
                // notifies -1 and goes through checkExpired.
                if (session.postFrom == 1) {
                    ToastUtils.show(R.string.hey_service_post_hey_fail)
                    session.errorMessage = "Post-Failed. ErrorCode = $errCode, ErrorMsg = $errMsg"
                }

                HeyLog.logChained(tag, "[postHey] notifyFollow FAIL")
                HeyNotifier.notifyFollow(session, -1)
                HeyNotifier.updateHeyStatus(session.sessionId, -1)

                trackFirstAttempt(session) {
                    mTrackHelper.trackRenriNixFailure(session, errMsg)
                }
                checkExpired(session)
            }

            override fun onSuccess(heyItem: HeyDetailBean) {
                HeyLog.logInfo(tag, "[postHey] onSucess  heyitem = $heyItem")

                // Success removes the stored record, reports progress 100 and releases the
                // session; postFrom 1 or 3 also get a toast.
                HeyNotifier.deleteHey(session.sessionId)
                session.progress = 100
                HeyNotifier.notifyPostProgress(session)
                HeyNotifier.notifyFollowSuccess(session, heyItem)
                if (session.postFrom == 1 || session.postFrom == 3) {
                    ToastUtils.show(R.string.hey_service_push_success)
                }
                // Shoot modes 1, 2 and 6 clear the saved text under key_shoot_text_content after a
                // successful post.
                if (session.shootInfo.mShootMode == 1 || session.shootInfo.mShootMode == 2 || session.shootInfo.mShootMode == 6) {
                    PrefsStore.putString("key_shoot_text_content", "")
                }
                mTrackHelper.trackRenriNixSuccess(heyItem.id, session)
                session.release()
            }
        })
        // Status 7 is reported once publish has been started, and start tracking fires only for
        // postFrom 1.
        HeyNotifier.notifyFollow(session, 7)
        trackFirstAttempt(session) {
            mTrackHelper.trackHeyStartPost(session)
        }
    }

    /**
     * prepare post
     * @param postSession PostSession
     */
    @SuppressLint("CheckResult")
    private fun preparePost(postSession: PostSession) {
        HeyLog.logInfo(tag, "[preparePost]")
        // isPublishing is queried on an io thread; its result goes to SaveResultConsumer, built
        // with the same session, on the main thread.
        Single.just(postSession)
                .subscribeOn(RxSchedulers.io())
                .map { RedactServiceProvider.getService().isPublishing(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe (SaveResultConsumer(postSession), Consumer<Throwable> { it.printStackTrace() })

    }

    /**
     * upload post session
     * @param session PostSession
     */
    private fun uploadPostSession(session: PostSession) {
        // Status 6 is reported before the upload starts.
        HeyNotifier.notifyFollow(session, 6)
        // fileType 1 uploads under hey_image, any other value under hey_video.
        val bizId = if (session.fileType == 1) "hey_image" else "hey_video"
        SimpleFileUploader(RobusterClient(4, bizId))
            .uploadSingle(session.filePath, object : SimpleUploadListener{
                override fun onFailed(errCode: String, errMsg: String?) {
                    HeyLog.logInfo(tag, "[robustUpload] onError errCode = $errCode, errMsg = $errMsg")
                    HeyNotifier.updateHeyStatus(session.sessionId, -1)
                    HeyNotifier.notifyFollow(session, -1)
                    // The toast and errorMessage cover postFrom 1 and 3, while failure tracking
                    // below still runs only for postFrom 1.
                    if (session.postFrom == 1 || session.postFrom == 3) {
                        ToastUtils.showError(getString(R.string.hey_service_push_upload_fail) + " " + errCode + ": " + errMsg)
                        session.errorMessage = "Upload-Failed. ErrorCode = $errCode, ErrorMsg = $errMsg"
                    }
                    trackFirstAttempt(session) {
                        mTrackHelper.trackRenriNixUploadResourceFailure(session, errMsg ?: "无")
                    }
                    checkExpired(session)
                }

                override fun onComplete() {

                }

                override fun onProgress(progress: Double) {
                    HeyLog.logInfo(tag, "[robustUpload] onProgress:$progress")
                    // Upload progress is scaled into the range after compile: a progress of 0.5
                    // gives 0.5*40+50 = 70.
                    session.progress = (progress * 40).toInt() + 50
                    HeyNotifier.notifyPostProgress(session)
                }

                override fun onSuccess(
                    fileId: String?,
                    downloadUrl: String?,
                    fileSize: Int
                ) {
                    HeyLog.logInfo(tag, "[robustUpload] onSucess 上传成功:$fileId")
                    // Without a fileId nothing can be published; the session keeps its current
                    // status and is not retried from here.
                    if (fileId.isNullOrEmpty()) {
                        HeyLog.logError(tag, "[robustUpload] onSuccess")
                        return
                    }
                    // Set on the in-memory session as well as stored, so this run's postHey
                    // publishes with it and skips the upload.
                    session.fileId = fileId
                    HeyNotifier.updateFileId(session.sessionId, fileId)
                    // The local file is deleted once its fileId is saved through updateFileId.
                    // After that, retries publish with the stored fileId.
                    FileClearer.clearFiles(arrayListOf(session.filePath))
                    postHey(session)
                    mTrackHelper.trackRenriNixUploadResourceSuccess(session)
                }
            })

        // 开始上传
        trackFirstAttempt(session) {
            // Start tracking is wrapped in trackFirstAttempt, so it fires only for postFrom 1.
            mTrackHelper.trackRenriNixStartUploadResource(session)
        }
    }

    /**
     * send post session
     * @param postSession PostSession
     */
    fun sendPostSession(postSession: PostSession) {
        // Both checks only log through reportInvalid, whose first argument is ignored; the session
        // is emitted to postSource either way.
        val reportInvalid: (String?, String) -> Unit = { _, msg -> HeyLog.logError("RenriNixService", msg) }
        if (postSession.localId <= 0L) {
            reportInvalid(null, "请先存入本地数据库")
        }
        if (postSession.filePath.isBlank()) {
            reportInvalid(postSession.sessionId, "文件路径不能为空")
        }
        HeyLog.logInfo(tag, "[sendPostSession]")
        // Emission is synchronous; the onCreate pipeline then moves the file check to an io
        // thread.
        postSource.onNext(postSession)
    }

    /**
     * on bind
     * @param intent Intent?
     * @return IBinder
     */
    override fun onBind(intent: Intent?): IBinder {
        // Sessions passed as extras at bind time are sent before the binder is returned; a null
        // intent or missing extras sends nothing.
        val session = intent?.getParcelableExtra<PostSession>("postSessionKey")
        val sessionList = intent?.getParcelableArrayListExtra<PostSession>("postSessionListKey")
        session?.let{sendPostSession(it)}
        sessionList?.let{sendPostSessions(it)}
        // A new LocalBinder is created on each onBind call.
        return LocalBinder()
    }

    /**
     * on create
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // The editing engine is started when the service is created, before any compile can run.
        XavAres.start(XYUtilsCenter.getContext(), 0)
        HeyLog.logInfo(tag, "[onCreate]")
        if (sessionDisposable == null) {
            sessionDisposable = postSource
                    .observeOn(RxSchedulers.io())
                    .map { Pair(File(it.filePath).exists() || it.fileId.isNotBlank(), it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe({
                        // Every session gets a start notification, whether it is then posted or
                        // failed.
                        HeyNotifier.notifyPostStart(it.second)
                        // A missing file (not uploaded yet: no fileId) marks the session failed
                        // (status -1) instead of posting it; kept for a retry, as other failures, for five days.
                        if (it.first) {
                            judgePost(it.second)
                        } else {
                            HeyLog.logChained(tag, "[onCreate] notifyFollow FAIL")
                            HeyNotifier.updateHeyStatus(it.second.sessionId, -1)
                            HeyNotifier.notifyFollow(it.second, -1)
                            if (it.second.postFrom == 1) ToastUtils.show(R.string.hey_service_push_fail)
                            checkExpired(it.second)
                        }
                    }, { it.printStackTrace() })
        }
    }

    /**
     * on destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        // After disposal, sessions emitted to postSource are no longer processed.
        sessionDisposable?.dispose()
        HeyLog.logInfo(tag, "[onDestroy]")
    }
}
