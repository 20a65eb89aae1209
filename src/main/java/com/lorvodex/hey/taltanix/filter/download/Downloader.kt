/*
 * Fetches a remote file into a given directory once and reports the outcome through a
 * DownloadCallback. Requests for a file already on disk, or for a local path, are reported as
 * finished without any network work. Callbacks are keyed by file id and tasks by url, and both
 * maps are guarded by locking on the Downloader object. Concurrent requests for the same file are
 * merged into one task through JoinedCallback. TaskListener receives each task's events, looks up
 * the callback by the task's id, and removes it on finish or error, checking the MD5 before
 * reporting success.
 */
package com.lorvodex.hey.taltanix.filter.download

import android.text.TextUtils
import com.lorvodex.hey.R
import app.device.HeyLog
import app.filter.FilterFileUtils
import app.hey.util.MediaFileUtils
import app.hey.util.HeyLogExt.heyLogD
import app.hey.util.HeyLogExt.heyLogI
import com.lorvodex.account.login.status.LoginStatus
import com.lorvodex.utils.core.DelayUtils
import com.lorvodex.utils.core.FileUtils
import com.lorvodex.utils.core.NetworkUtils
import app.core.widgets.toast.ToastUtils
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

object Downloader {

    /**
     * Running tasks keyed by url. An entry is added once the task has been restarted and is
     * dropped in onFinished or onError.
     */
    private val tasks = HashMap<String, DownloadTask>()
    /**
     * Pending callbacks keyed by the file id taken from the url. Two urls that yield the same id
     * share one entry, and so share one download.
     */
    private val callbacks = HashMap<String, DownloadCallback>()
    /**
     * One listener instance serves every task the Downloader creates.
     */
    private var listener: DownloadListener<DownloadTask> = TaskListener()

    /**
     * Reads the file in 8192-byte chunks and returns the digest as lowercase hex. The %02x format
     * pads each byte to two characters, so 0x0a becomes "0a" and the result is always 32
     * characters.
     */
    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * 下载素材入口方法
     * @return true:已开始下载  false:素材已存在或无法下载
     */
    fun download(url: String,
                 checkMd5: String,
                 downloadDir: String,
                 checkExtracted: Boolean,
                 callback: DownloadCallback
    ): Boolean {
        // An empty url is rejected before any file or network check.
        if (TextUtils.isEmpty(url)) {
            heyLogD(this, "Download error -- url地址为空")
            callback.onError("The url is null.")
            return false
        }
        // The "http" prefix already covers https. Any other string is treated as a local file path
        // and handled in the else branch.
        if (url.startsWith("http") || url.startsWith("https")) {
            if (!FileUtils.isSdcardAvailable()) {
                callback.onError("The SD card is not available.")
                return false
            }

            /*下载路径*/
            val fileId = FilterFileUtils.getFileName(url)
            if (TextUtils.isEmpty(fileId)) {
                callback.onError("Download error, path is illegal")
                return false
            }
            heyLogI(this, "Download -- fileId : $fileId")

            val downloadFile = File(downloadDir, fileId)

            /*已存在,无需重新下载*/
            val downloadPath = downloadFile.absolutePath
            // For a zip, a non-empty extraction folder counts as done. For example, /dir/a.zip is
            // checked as the folder /dir/a.
            if (MediaFileUtils.isZipFile(downloadPath) && checkExtracted) {
                /*解压文件是否存在*/
                val extracPath = downloadPath.substring(0, downloadPath.
                        length - ".zip".length)
                val extracDir = File(extracPath)
                if (extracDir.exists() && extracDir.list()?.isNotEmpty() == true) {
                    // If the callback throws either exception, it is logged and control falls
                    // through to the next check instead of returning.
                    try {
                        callback.onFinished(extracPath)
                        heyLogI(this, "download already finish -- fileId : $fileId")
                        return false
                    } catch (e: NoSuchAlgorithmException) {
                        HeyLog.logThrowable(e)
                    } catch (e: IOException) {
                        HeyLog.logThrowable(e)
                    }
                }
            }
            // A file that already exists is reported as finished without comparing its MD5.
            if (downloadFile.exists()) {
                try {
                    callback.onFinished(downloadFile.absolutePath)
                    heyLogI(this, "download already finish -- fileId : $fileId")
                    return false
                } catch (e: NoSuchAlgorithmException) {
                    HeyLog.logThrowable(e)
                } catch (e: IOException) {
                    HeyLog.logThrowable(e)
                }
            }
            /*断网状态下不执行下载事件*/
            if (!NetworkUtils.isNetworkConnected()) {
                callback.onError("Download error, broken network")
                ToastUtils.show(R.string.hey_net_connect_error_tip)
                return false
            }
            heyLogI(this, "Download -- downloadFile name : $downloadFile")
            /*开始下载任务*/
            synchronized(Downloader) {
                // A file already downloading is not fetched a second time: the new callback joins
                // the running one's, and both hear the task's outcome.
                val running = callbacks[fileId]
                // The lookup and the insert happen under one lock, so only the first request for a
                // fileId starts a task. A third request nests the callbacks, as in
                // JoinedCallback(JoinedCallback(a, b), c).
                callbacks[fileId] = if (running == null) callback else JoinedCallback(running, callback)
                // A joined request returns true even though it started nothing new, because it
                // will still receive the running task's events.
                if (running != null) return true
            }
            // The listener finds callbacks through t.info.taskId, so the info is built from the
            // same fileId used as the key above.
            val downloadInfo = DownloadInfo(fileId)
            downloadInfo.setSpeed(System.currentTimeMillis())
            downloadInfo.setLastUpdate(System.currentTimeMillis())
            val task = FileDownloadTask(url, downloadFile.toString(), downloadInfo, checkMd5, listener)
            task.restart()
            synchronized(Downloader) { tasks[url] = task }
            return true
        } else {
            val localPath = File(url)
            if (localPath.exists()) {
                callback.onFinished(url)
                return false
            }
            callback.onError("The url is local path, but the path is not exists.")
            return false
        }
    }

    /** The callbacks of two requests for one file, told each event of its one download. */
    private class JoinedCallback(private val first: DownloadCallback,
                                 private val second: DownloadCallback) : DownloadCallback {
        /**
         * Each event goes to first, then to second. If first throws, second does not receive that
         * event.
         */
        override fun onStart() { first.onStart(); second.onStart() }

        override fun onProgress(progress: Int) { first.onProgress(progress); second.onProgress(progress) }

        override fun onFinished(result: String) { first.onFinished(result); second.onFinished(result) }

        override fun onError(error: String) { first.onError(error); second.onError(error) }

        override fun onCancel() { first.onCancel(); second.onCancel() }
    }

    /**
     * 下载任务的进度采集类
     */
    class TaskListener : DownloadListener<DownloadTask> {

        /**
         * Reports a checksum failure to the callback, if there is one, after logging the expected
         * value.
         */
        fun reportMd5Error(oldMd5: String, callBack: DownloadCallback?) {
            heyLogI(Downloader, "Download error --- oldMd5:$oldMd5")
            callBack?.onError("Md5 check error!")
        }

        /**
         * canStart、onStart、onFinished、onError都可能不在主线程中执行
         */
        override fun canStart(t: DownloadTask): Boolean {
            // Being offline is reported through onError, which also removes the task's callback
            // and its entry in tasks.
            if (!NetworkUtils.isNetworkConnected()) {
                onError(t, "The network is anomaly.")
                return false
            }
            return true
        }

        override fun onStart(t: DownloadTask) {
            val fileId = t.info.taskId
            heyLogI(Downloader, "Download start --- fileId : $fileId")
            // The callback is read under the lock but invoked after the lock is released.
            synchronized(Downloader) { callbacks[fileId] }?.onStart()
        }

        override fun onFinished(t: DownloadTask) {
            t.info.state = DownloadInfo.DownloadState.FINISHED
            val fileId = t.info.taskId
            heyLogI(Downloader, "Download finish --- fileId : $fileId")
            // Removing the callback means the outcome is reported at most once. Any later
            // onProgress for this id finds nothing.
            val cb = synchronized(Downloader) { callbacks.remove(fileId) }
            if (cb != null) {
                val filePath = t.path
                val md5 = t.checkMd5
                try {
                    val file = File(filePath)
                    if (file.exists()) {
                        // An empty expected MD5 skips verification. The comparison ignores case
                        // because fileMd5 yields lowercase hex.
                        if (TextUtils.isEmpty(md5) || md5.equals(fileMd5(file), ignoreCase = true)) {
                            // Success is posted through DelayUtils, while failures below are
                            // delivered directly on the current thread.
                            DelayUtils.post(FinishNotifier(cb, this, t))
                        } else {
                            // A mismatched file is deleted so that a later download() call does
                            // not treat it as already present.
                            file.delete()
                            reportMd5Error(md5, cb)
                        }
                    } else {
                        cb.onError("The downloaded file does not exist.")
                    }
                } catch (e: NoSuchAlgorithmException) {
                    reportMd5Error(md5, cb)
                    HeyLog.logThrowable(e)
                } catch (e: IOException) {
                    reportMd5Error(md5, cb)
                    HeyLog.logThrowable(e)
                }
            }
            // The task entry is dropped whether or not a callback was still waiting.
            synchronized(Downloader) { tasks.remove(t.uri) }
        }

        override fun onError(t: DownloadTask, msg: String) {
            if (t.isFinished()) {
                return
            }
            val fileId = t.info.taskId
            heyLogI(Downloader, "Download error --- fileId:$fileId $msg")
            // A logged-out user's task goes back to TOSTART, while a logged-in user's task is
            // marked ERROR.
            val user = LoginStatus.isLogin()
            if (!user) {
                t.info.state = DownloadInfo.DownloadState.TOSTART
            } else {
                t.info.state = DownloadInfo.DownloadState.ERROR
            }
            // Each waiting caller, including joined ones, is sent onError once, and the entry is
            // cleared so the file can be requested again.
            synchronized(Downloader) { callbacks.remove(fileId) }?.onError(msg)
            synchronized(Downloader) { tasks.remove(t.uri) }
        }

        override fun onProgress(t: DownloadTask) {
            val fileId = t.info.taskId
            synchronized(Downloader) { callbacks[fileId] }?.onProgress(t.info.progress)
        }

        private class FinishNotifier(private val callback: DownloadCallback,
                                     private val taskListener: TaskListener,
                                     private val task: DownloadTask) : Runnable {

            override fun run() {
                // Delivers the path the task downloaded to, once DelayUtils runs this runnable.
                callback.onFinished(task.path)
            }
        }
    }
}
