package com.lorvodex.hey.renrinix.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.IBinder
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import app.hey.compile.CompileSession
import app.hey.preanno.db.PreannoRxKt
import app.hey.redact.RedactService
import app.service.core.ServiceLocator
import app.utils.rx.RxSchedulers
import com.google.gson.Gson
import com.lorvodex.entities.hey.db.HeyPreannoContent
import com.lorvodex.hey.renrinix.db.HeyDBInfo
import com.lorvodex.hey.renrinix.db.HeyDataBase
import com.lorvodex.hey.renrinix.session.PostSession
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * The hey post service as the editor and the start-up reach it (RedactServiceProvider): each post
 * is stored as a pre-announce record (table hey_preanno of HeyDataBase) and handed, with the video
 * compiles, to the post service RenriNixService through two queues that it drains
 * (PendingSessionEmitter, UploadTaskEmitter). Failed posts (status -1) are read back and published
 * again at start-up and when the network returns (loadRecords, loadRecordsOnce).
 */
object HeyRedaction : RedactService<PostSession, CompileSession> {

    /** What RedactServiceFactory hands out: this service. */
    @JvmField
    val redactService: RedactService<PostSession, CompileSession> = this

    /** Posts waiting for the post service. */
    val sessionQueue: BlockingQueue<PostSession> = LinkedBlockingQueue()

    /** Video compiles waiting for the post service. */
    val compileQueue: BlockingQueue<CompileSession> = LinkedBlockingQueue()

    private val gson = Gson()

    /** The post service once it is bound (init binds it): what the queues are handed to. */
    @Volatile
    var postService: RenriNixService? = null

    /** The application the post service is bound in. */
    private var boundIn: Context? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            postService = (binder as? RenriNixService.LocalBinder)?.service
            if (postService == null) {
                // no service came: the next init binds again
                boundIn = null
            }
            submitPending()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            postService = null
        }
    }

    /**
     * Hands the waiting posts and compiles to the post service (nothing while it is not bound yet:
     * they wait in the queues until it is); the queue tasks call it once they queued.
     */
    fun submitPending() {
        val service = postService ?: return
        Observable.create(PendingSessionEmitter)
            .subscribeOn(RxSchedulers.io())
            .subscribe(SessionSubmitConsumer, SessionErrorLogger)
        Observable.create(UploadTaskEmitter)
            .subscribeOn(RxSchedulers.io())
            .doOnComplete { service.pollCompileQueue() }
            .subscribe(UploadTaskConsumer, SessionErrorLogger)
    }

    /** Hears changes of hey_preanno while set (init registers it, release removes it). */
    private var tableObserver: HeyRedactionRegisterSendFollowEventClosure? = null

    override fun init(context: Context) {
        val app = context.applicationContext
        if (boundIn !== app && app.bindService(Intent(app, RenriNixService::class.java), connection, Context.BIND_AUTO_CREATE)) {
            boundIn = app
        }
        if (tableObserver != null) {
            return
        }
        val observer = HeyRedactionRegisterSendFollowEventClosure("hey_preanno", emptyArray())
        ServiceLocator.get(HeyDataBase::class.java).invalidationTracker.addObserver(observer)
        tableObserver = observer
    }

    override fun updateSession(session: CompileSession) {
        RxSchedulers.execute(UploadQueueTask(session, "HeyCompile"))
    }

    override fun loadRecords(userId: String, postFrom: Int): Flowable<Unit> =
        PreannoRxKt.observeAllByUserId(userId, -1)
            .filter(NonEmptyListFilterAlt)
            .doOnNext(PreannoListSaverAlt)
            .flatMap(PreannoListToObservableAlt)
            .map(PreannoToSessionMapperAlt(postFrom))
            .map(SessionPublisherAlt)

    override fun loadRecordsOnce(userId: String, postFrom: Int): Flowable<Unit> =
        PreannoRxKt.observeAllByUserId(userId, -1)
            .filter(NonEmptyListFilter)
            .doOnNext(PreannoListSaver)
            .flatMap(PreannoListToObservable)
            .map(PreannoToSessionMapper(postFrom))
            .map(SessionPublisher)

    /** Hands the post, its file now the one posted, to the post service; unless forced, a post already waiting is not queued twice. */
    override fun publishHey(postSession: PostSession, force: Boolean) {
        if (!force && sessionQueue.contains(postSession)) {
            return
        }
        postSession.filePath = postFile(postSession)
        RxSchedulers.execute(SessionQueueTask(postSession, "HeyPost"))
    }

    /** A compile is waiting, so the editor may not open again. */
    override fun isEnabled(): Boolean = !compileQueue.isEmpty()

    override fun release() {
        val observer = tableObserver ?: return
        tableObserver = null
        ServiceLocator.get(HeyDataBase::class.java).invalidationTracker.removeObserver(observer)
    }

    /** Drops the posts still waiting: the start-up publishes them again from their records. */
    override fun stop() {
        sessionQueue.clear()
    }

    /**
     * Stores the post's record (status 0, publishing) before it is published, giving the session
     * its id and local id; false when it could not be stored. The id is "hey_" and the creation
     * time in ms (the post service reads its age from the id after four characters).
     */
    override fun isPublishing(session: PostSession): Boolean {
        if (session.sessionId.isEmpty()) {
            session.sessionId = "hey_" + System.currentTimeMillis()
        }
        // The record is the file posted (the compiled video, the picture the editor wrote, or the
        // media itself), measured for the publish call; the session takes it when it is published
        // (publishHey): until then its file is the editor's, which the editor clears (hideLoading).
        val postFile = postFile(session)
        measure(session, postFile)
        if (session.localId > 0L) {
            return true
        }
        val content = HeyPreannoContent(
            session.sessionId, session.mediaType, (AccountManager.getUserInfo() as UserAccount).userid,
            postFile, session.visibility, session.templateSubType,
            session.width, session.height, 0, System.currentTimeMillis(), session.routerSource, session.mediaSource,
            if (session.isShot) 1 else 0, gson.toJson(session.floatStickers), gson.toJson(session.shootInfo)
        )
        content.fileId = session.fileId
        val localId = ServiceLocator.get(HeyDataBase::class.java).dao.insert(content)
        if (localId <= 0L) {
            return false
        }
        session.localId = localId
        if (session.postFrom == 0) {
            // 1: posted from the editor (the post service's first attempt)
            session.postFrom = 1
        }
        return true
    }

    /** The file posted: the compiled video, the picture the editor wrote, or the media itself. */
    private fun postFile(session: PostSession): String =
        session.compileFilePath.ifEmpty { session.postImagePath.ifEmpty { session.filePath } }

    /** The post [file]'s size in pixels (a picture's bounds, a video's frame size); kept when unreadable. */
    private fun measure(session: PostSession, file: String) {
        if (session.postType == 1) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file, options)
            if (options.outWidth > 0 && options.outHeight > 0) {
                session.width = options.outWidth
                session.height = options.outHeight
            }
            return
        }
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file)
            session.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: session.width
            session.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: session.height
        } catch (e: RuntimeException) {
            // not a readable video: the size stays as it was
        } finally {
            retriever.release()
        }
    }

    /** Marks the records publishing again (status 0) and logs once their files are checked. */
    fun saveList(list: List<HeyPreannoContent>) {
        Observable.fromIterable(list)
            .doOnNext(PreannoDeleter)
            .map(PreannoFilePathMapper)
            .map(FilePathExistsMapper)
            .subscribeOn(RxSchedulers.io())
            .subscribe(DbChangeLogger, DbChangeErrorLogger, DbChangeEmptyAction)
    }

    /** The post a stored record stands for; [sessionType] is where its publishing starts from. */
    fun toPostSession(content: HeyPreannoContent, sessionType: Int): PostSession =
        PostSession().apply {
            sessionId = content.sessionId
            localId = content.preannoId
            fileId = content.fileId ?: ""
            filePath = content.filePath
            mediaType = content.heyType
            visibility = content.visibility
            templateSubType = content.templateSubType
            isShot = content.redShoot == 1
            routerSource = content.routerSource
            width = content.width
            height = content.height
            postFrom = sessionType
            gson.fromJson(content.heyDbInfo, HeyDBInfo::class.java)?.let { shootInfo = it }
            gson.fromJson<List<com.lorvodex.hey.heylist.bean.HeyDetailBean.FloatStickerBean>>(
                content.stickerInfo, FloatStickerListToken().type
            )?.let { floatStickers.addAll(it) }
        }

    /** Tells the user's pages the user's records when hey_preanno changed. */
    fun sendFollowEvent(userId: String, tables: Set<String>) {
        Observable.just(tables)
            .filter(PreannoTableFilter)
            .map(PreannoUserQueryMapper(userId))
            .subscribeOn(RxSchedulers.io())
            .subscribe(PreannoEventPublisher(userId), PreannoErrorLogger)
    }
}
