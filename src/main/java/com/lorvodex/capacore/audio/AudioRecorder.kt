package com.lorvodex.capacore.audio

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.lorvodex.utils.XYUtilsCenter
import java.io.File

/**
 * The app's voice recorder (one for the app): records the microphone to an AAC file in the cache folder.
 * start() begins and tells the callback onPrepared; stop() ends and hands the file to onFinish (false when
 * nothing usable was recorded); cancel() drops the recording (onCancel); at the maximum duration the
 * recording ends by itself (onFinish with isTimeout). finish() releases the recorder after a failed stop.
 */
object AudioRecorder {
    private var callback: AudioRecorderCallback? = null
    private var maxDuration = 0
    private var sampleRate = 44100
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { if (!end(true)) cancel() }

    fun setCallback(callback: AudioRecorderCallback?) {
        this.callback = callback
    }

    fun obtainVoiceCallback(): AudioRecorderCallback? = callback

    fun setMaxDuration(ms: Int) {
        maxDuration = ms
    }

    fun setSampleRate(rate: Int) {
        sampleRate = rate
    }

    fun isRecording(): Boolean = recorder != null

    fun start() {
        if (recorder != null) return
        val out = File(XYUtilsCenter.getApp().cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioSamplingRate(sampleRate)
            r.setOutputFile(out.absolutePath)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            r.release()
            callback?.onCancel()
            return
        }
        recorder = r
        file = out
        if (maxDuration > 0) handler.postDelayed(timeout, maxDuration.toLong())
        callback?.onPrepared()
    }

    /** Ends the recording and hands its file on; false when it could not be ended cleanly. */
    fun stop(): Boolean = end(false)

    fun cancel() {
        val r = recorder ?: return
        handler.removeCallbacks(timeout)
        try {
            r.stop()
        } catch (e: Exception) {
        }
        finish()
        file?.delete()
        file = null
        callback?.onCancel()
    }

    fun finish() {
        handler.removeCallbacks(timeout)
        recorder?.release()
        recorder = null
    }

    private fun end(isTimeout: Boolean): Boolean {
        val r = recorder ?: return false
        handler.removeCallbacks(timeout)
        val ok = try {
            r.stop()
            true
        } catch (e: Exception) {
            false
        }
        if (!ok) return false
        finish()
        callback?.onFinish(file?.absolutePath, isTimeout)
        return true
    }
}
