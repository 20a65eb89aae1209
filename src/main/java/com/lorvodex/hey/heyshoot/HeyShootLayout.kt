/*
 * Drives a camera capture screen with three categories: text templates, photo and video. Category
 * changes come from the horizontal category list and set both the UI and a numeric shootMode,
 * which is saved to PrefsStore and read back at startup. Shutter taps and long presses first ask
 * HeySensorManager for an angle; its callbacks then take a picture or start a recording through
 * the host's moodProvider. The finished media (a file, a recording or the text layout's output) is
 * packed into a Bundle and handed to the host. The host Context must implement the aliased
 * ShootEditView, because nearly every camera and text call goes through that cast.
 */
package com.lorvodex.hey.heyshoot

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvodex.hey.R
import app.hey.startup.PrefsStore
import com.lorvodex.hey.heyshoot.sensor.HeySensorManager
import app.preload.support.InstanceHolder as TextEditBeginEvent
import app.hey.util.HeyAnimUtils
import app.hey.util.MediaUtils
import app.text.span.CameraCapture
import app.camera.events.HeyShootPresenter
import app.camera.events.ShootPresenter
import app.camera.events.ShootView
import app.camera.events.TouchListener
import app.camera.events.ShootEditView as HeyShootLayoutCallback
import app.camera.events.CameraEventReporter as HeyShootTrackHelper
import app.ui.delete.gesture.LongPressMarker as LongPressDownAction
import app.ui.delete.gesture.ReleaseMarker as LongPressUpAction
import app.device.AlbumUtils
import app.device.HeyLog
import app.device.DeviceUtil as PermissionUtils2
import com.lorvodex.utils.core.DelayUtils
import com.lorvodex.utils.core.MarketAvailableUtils
import com.lorvodex.utils.ext.click
import app.core.utils.view.hide
import app.core.utils.view.show

import kotlinx.android.synthetic.main.hey_shoot_fragment_v2.view.*

import java.io.File

class HeyShootLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShootView, TouchListener {

  private val logTag = "HeyShootLayout"
  /**
   * Built with this view as its argument at construction; initData calls it for preload data,
   * config and sticker info.
   */
  private var shootPresenter: ShootPresenter = HeyShootPresenter(this)
  override fun getPresenter() = shootPresenter
  override fun setPresenter(t: ShootPresenter) { shootPresenter = t }
  /**
   * Lazy, so the cast only runs on first use; a host Context that does not implement the interface
   * fails there with a ClassCastException.
   */
  private val mShootLayoutCallback by lazy { context as HeyShootLayoutCallback }
  private var isBeautifyEnabled = false
  /**
   * 0 means flash off and 1 means on; the same value is passed straight to setCaptureOption.
   */
  private var flashMode = 0
  /**
   * Set by onRecordStopEvent when a press lasted under 1000 ms, and read by onRecordingFinished to
   * pick the short-recording path; reset on every new recording start.
   */
  private var noMinRecord = false
  /**
   * Sent as redShootKey in every result Bundle: camera shots and text posts set it to true, while
   * onMediaSelected sets it to false.
   */
  private var redShoot = true
  var routerSource = ""
    private set
  private var routerInfo = ""
  /**
   * Guards recording start and stop; set in onRecordStartEvent and cleared only by the capture
   * listener's finish or error callbacks.
   */
  private var recordingFlag = false
  /**
   * Last angle reported by the sensor callbacks; passed to startCapture and stored in the result
   * Bundle.
   */
  private var shootAngle = 0
  private lateinit var mRecordVideoFile: String
  /**
   * Values seen here: 3 photo, 4 video, 5 recording shorter than one second, and 1, 2 or 6 for
   * text templates.
   */
  var shootMode = 3
    private set
  private var clockinId = ""
  private val mShootCategoryAdapter by lazy { HeyShootCategoryAdapter(context) }
  /**
   * Index of the selected category: 0 is the text category, 1 photo, 2 video; the shutter
   * callbacks branch on it.
   */
  private var currentMode = 1
  /**
   * Lets RECORD_AUDIO be included only the first time a permission list is built; every later list
   * holds CAMERA alone.
   */
  private var permissionsRequested = false
  private val tagTextEdit = "tag_text_edit"
  val mTrackHelper by lazy { HeyShootTrackHelper() }
  var mAddStickerEvent: ((Any) -> Unit)? = null

  /**
   * Receives the recording outcome; both end callbacks clear recordingFlag so a new recording can
   * start.
   */
  val mVideoRecordingListener = object : CameraCapture.CaptureListener {
    override fun onRecordingError() {
      HeyLog.logInfo(logTag, "video recording error")
      recordingFlag = false
    }

    override fun onRecordingFinished(videoFile: String) {
      HeyLog.logInfo(logTag, "[videoRecordingSuccess] videoFile = $videoFile")
      // Example: a tap released after 600 ms set noMinRecord, so the video is not passed on; a
      // frame becomes cover 1 and an empty path goes out as mediaType 1 with shootMode 5.
      if (noMinRecord) {
        HeyLog.logInfo(logTag, "[videoRecordingSuccess] NoMinRecord")
        shootMode = 5
        redShoot = true
        mShootLayoutCallback.setCover(1, MediaUtils.getVideoFrame(videoFile))
        onShootRoutineReady("", 1)
      } else {
        redShoot = true
        mRecordVideoFile = videoFile
        onShootRoutineReady(mRecordVideoFile, 2)
      }
      recordingFlag = false
    }

    override fun onRecordingStarted() {
      HeyLog.logInfo(logTag, "[videoRecordingSuccess] videoRecordingStarted")
    }
  }

  /**
   * Shots are two-step: requestAngle(1) or requestAngle(2) asks for an angle, and the matching
   * callback below records it and then drives the camera.
   */
  private val mSensorManager by lazy {
    HeySensorManager(object : HeySensorManager.Listener() {
      // Any recording that is still running is stopped before a new one starts, and nothing
      // happens when the preview is not running.
      override fun onVideoAngleUpdate(angle: Int) {
        shootAngle = angle
        if (mShootLayoutCallback.moodProvider.isPreviewing()) {
          if (mShootLayoutCallback.moodProvider.isRecording()) {
            mShootLayoutCallback.moodProvider.stopRecording()
          }
          // The file is named after the current time in milliseconds, so each recording gets a new
          // file in the external cache directory.
          val outFile = File(context.externalCacheDir, "${System.currentTimeMillis()}.mp4")
          mShootLayoutCallback.moodProvider.startRecording(outFile.toString())
          mTrackHelper.reportShoot()
        } else {
          HeyLog.logInfo(logTag, "[startRecording] camera off. return")
        }
      }

      override fun onImageAngleUpdate(angle: Int) {
        HeyLog.logInfo(logTag, "[onImageAngleUpdate] angle = $angle")
        shootAngle = angle
        if (mShootLayoutCallback.moodProvider.isPreviewing()) {
          mShootLayoutCallback.moodProvider.takePicture()
          mTrackHelper.reportShoot()
        } else {
          HeyLog.logInfo(logTag, "[takePicture] camera off. return")
        }
      }
    })
  }

  /**
   * The layout must be inflated before initView, because initView reaches the synthetic child
   * views straight away.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.hey_shoot_fragment_v2, this, true)
    initView()
  }

  fun stopSensors() {
    mSensorManager.stop()
  }

  /**
   * Gallery picks set redShoot to false before routing; a mediaType other than 1 or 2 is ignored.
   */
  fun onMediaSelected(mediaType: Int, path: String) {
    when (mediaType) {
      1 -> {
        redShoot = false
        onShootRoutineReady(path, 1)
        mTrackHelper.reportImageSubmit()
      }
      2 -> {
        redShoot = false
        onShootRoutineReady(path, 2)
        mTrackHelper.reportVideoSubmit()
      }
    }
  }

  /**
   * Switches category: it sets shootMode, shows the controls for that category and shows or hides
   * the camera preview, then saves shootMode so loadSticker can restore it later.
   */
  fun setCurrentMode(mode: Int, isAutomatic: Boolean = false) {
    currentMode = mode
    when (currentMode) {
      0 -> {
        // 文字编辑
        shootMode = mShootLayoutCallback.getTextLayout()?.getCurrentTemplate() ?: 1
        // Template 2 needs its star layout refreshed before the text layout is shown.
        if (shootMode == 2) {
          mShootLayoutCallback.getTextLayout()?.refreshStarLayout()
        }
        mShootLayoutCallback.getTextLayout()?.show()
        hey_shoot_text_button?.show()
        hey_shoot_button.visibility = View.INVISIBLE
        shootHeaderLayout?.hide()
        hey_gallery_layout?.hide()
        hey_gallery_txt?.hide()
        hey_beautify_img?.hide()
        hey_beautify_txt?.hide()
        // Capture is only stopped when the preview was visible, CAMERA is granted and one of the
        // MarketAvailableUtils device checks passes; otherwise only the surface is hidden.
        if (mShootLayoutCallback.getSurfaceView().visibility == View.VISIBLE) {
          mShootLayoutCallback.getSurfaceView().visibility = View.INVISIBLE
          if (PermissionUtils2.hasPermission(Manifest.permission.CAMERA)
            && (MarketAvailableUtils.isHuaweiAvailable()
              || MarketAvailableUtils.isXiaomi())
          ) {
            mShootLayoutCallback.moodProvider.stopCapture()
          }
        }
        shootGuideLayout?.showTextShootGuide()
      }
      1 -> {
        // 拍照
        shootMode = 3
        // The text layout is hidden before the camera controls are shown, and showIdleState
        // returns the shutter to its photo look.
        mShootLayoutCallback.getTextLayout()?.hide()
        hey_shoot_text_button?.hide()
        hey_shoot_button?.show()
        hey_shoot_button.showIdleState()
        shootHeaderLayout?.show()
        hey_gallery_layout?.show()
        hey_gallery_txt?.show()
        hey_beautify_img?.show()
        hey_beautify_txt?.show()
        // CAMERA goes to loadStickers together with a block that makes the surface visible and, on
        // the devices that pass the checks, starts capture with the current beauty flag and angle.
        mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.CAMERA)) {
          if (mShootLayoutCallback.getSurfaceView().visibility != View.VISIBLE) {
            mShootLayoutCallback.getSurfaceView().visibility = View.VISIBLE
            if (MarketAvailableUtils.isXiaomi() || MarketAvailableUtils.isHuaweiAvailable()) {
              mShootLayoutCallback
                .moodProvider
                .startCapture(isBeautifyEnabled, shootAngle)
            }
          }
          shootGuideLayout?.showShootGuide()
        }
      }
      2 -> {
        // 拍视频
        shootMode = 4
        mShootLayoutCallback.getTextLayout()?.hide()
        hey_shoot_text_button?.hide()
        hey_shoot_button?.show()
        hey_shoot_button.resetState()
        shootHeaderLayout?.show()
        hey_gallery_layout?.show()
        hey_gallery_txt?.show()
        hey_beautify_img?.show()
        hey_beautify_txt?.show()
        // Example: the first switch to video builds CAMERA plus RECORD_AUDIO and sets
        // permissionsRequested; every later switch builds CAMERA alone.
        val permissionList =
          if (permissionsRequested) {
            arrayListOf(Manifest.permission.CAMERA)
          } else {
            permissionsRequested = true
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
          }
        mShootLayoutCallback.loadStickers(permissionList) {
          if (mShootLayoutCallback.getSurfaceView().visibility != View.VISIBLE) {
            mShootLayoutCallback.getSurfaceView().visibility = View.VISIBLE
            if (MarketAvailableUtils.isXiaomi() || MarketAvailableUtils.isHuaweiAvailable()) {
              mShootLayoutCallback
                .moodProvider
                .startCapture(isBeautifyEnabled, shootAngle)
            }
          }
        }
      }
    }
    // Runs for every mode, including an unmatched one, so the saved value is whatever shootMode
    // holds at this point.
    PrefsStore.putInt("key_clockin_type", shootMode)
  }

  /**
   * Builds the hand-off Bundle: both media types carry the same keys and cast media to String, and
   * any other type sends an empty Bundle.
   */
  fun onShootRoutineReady(media: Any, mediaType: Int) {
    HeyLog.logInfo(logTag, "[onShootRoutineReady] media = $media, mediaType = $mediaType")
    val bundle = Bundle()
    when (mediaType) {
      1 -> {
        bundle.putInt("mediaTypeKey", 1)
        bundle.putBoolean("redShootKey", redShoot)
        bundle.putString("routerSource", routerSource)
        bundle.putString("routerInfo", routerInfo)
        bundle.putInt("shootAngle", shootAngle)
        bundle.putInt("shootModeKey", shootMode)
        bundle.putString("mediaFileKey", media as String)
      }
      2 -> {
        bundle.putInt("mediaTypeKey", 2)
        bundle.putString("mediaFileKey", media as String)
        bundle.putBoolean("redShootKey", redShoot)
        bundle.putString("routerSource", routerSource)
        bundle.putString("routerInfo", routerInfo)
        bundle.putInt("shootAngle", shootAngle)
        bundle.putInt("shootModeKey", shootMode)
      }
    }
    // The flash is switched off before control passes to the host.
    turnOffFlash()
    mShootLayoutCallback.restoreState(bundle)
  }

  /**
   * Only the aliased TextEditBeginEvent is handled: the exit button becomes a confirm button and
   * the tag marks it for the exit click handler.
   */
  fun processTextEditEvent(event: Any, data: Any) {
    HeyLog.logInfo(logTag, "[processTextEditEvent] event = $event, data = $data")
    if (event is TextEditBeginEvent) {
      exit_taltanix.setImageDrawable(resources.getDrawable(R.drawable.hey_mood_edit_confirm))
      exit_taltanix.tag = tagTextEdit
      setTextButtonEnabled(false)
      onShowSoftKeyboardEvent()
    }
  }

  /**
   * Ends text editing: the forward button is enabled only for non-empty content, the exit button
   * and its tag are reset, the text layout leaves edit mode and the keyboard controls come back.
   */
  fun updateTextContent(content: String) {
    if (content.isNotEmpty()) {
      setTextButtonEnabled(true)
    } else {
      setTextButtonEnabled(false)
    }
    exit_taltanix.setImageDrawable(resources.getDrawable(R.drawable.hey_exit))
    exit_taltanix.tag = ""
    // These four calls run in this order on the text layout and do nothing when there is none.
    mShootLayoutCallback.getTextLayout()?.setActiveFocus(true)
    mShootLayoutCallback.getTextLayout()?.resetActiveLayout()
    mShootLayoutCallback.getTextLayout()?.setEditMode(false)
    mShootLayoutCallback.getTextLayout()?.refreshLayouts()
    // 文字内容存起来
    PrefsStore.putString("key_shoot_text_content", content)
    onHideSoftKeyboardEvent()
  }

  /**
   * Starts a recording unless one is already flagged; the camera call itself happens later, in the
   * sensor's onVideoAngleUpdate.
   */
  fun onRecordStartEvent(isLongClick: Boolean) {
    if (recordingFlag) {
      HeyLog.logChained(logTag, "[onRecordStartEvent] Already recording. NoMinRedcord = $noMinRecord")
      return
    } else {
      HeyLog.logChained(logTag, "[onRecordStartEvent] Not in recording")
    }
    recordingFlag = true
    // Cleared here so that a short flag left by an earlier recording does not affect this one.
    noMinRecord = false
    if (isLongClick) {
      hey_shoot_button.startProgress()
    } else {
      hey_shoot_button.startRecording()
    }
    // The fade-outs are posted so they run after the shutter button has started its own state
    // change.
    hey_shoot_button.post {
      HeyAnimUtils.viewFadeOut(splashLayout)
      HeyAnimUtils.viewFadeOut(switchCameraLayout)
      HeyAnimUtils.viewFadeOut(exit_taltanix)
      HeyAnimUtils.viewFadeOut(hey_gallery_layout)
      HeyAnimUtils.viewFadeOut(hey_gallery_txt)
      HeyAnimUtils.viewFadeOut(hey_beautify_img)
      HeyAnimUtils.viewFadeOut(hey_beautify_txt)
      HeyAnimUtils.viewFadeOut(shootCategoryIndicator)
      HeyAnimUtils.viewFadeOutEx(shootCategoryRV)
    }
    mSensorManager.requestAngle(2)
  }

  /**
   * Touches are forwarded into this view's own dispatch only while it is visible; otherwise false
   * reports them as unhandled.
   */
  override fun onTouch(event: MotionEvent): Boolean {
    if (visibility == View.VISIBLE) {
      shootGuideLayout?.onUserTouchEvent()
      return dispatchTouchEvent(event)
    }
    return false
  }

  fun hide() {
    visibility = View.GONE
  }

  fun updateShootMode(mode: Int) {
    HeyLog.logInfo(logTag, "mShootMode = $mode")
    shootMode = mode
    PrefsStore.putInt("key_clockin_type", shootMode)
  }

  override fun showBackground(picUrl: String) {
    HeyLog.logChained(logTag, "[onUpdatePailideBgPic] pic = $picUrl, hey_shoot_text_layout = ${mShootLayoutCallback.getTextLayout()}")
    mShootLayoutCallback.getTextLayout()?.setPicUrl(picUrl)
  }

  /**
   * Stops an active recording; calling it while idle returns at once, which makes the call from
   * onPause harmless.
   */
  fun onRecordStopEvent(isLongClick: Boolean) {
    if (!recordingFlag) {
      HeyLog.logChained(logTag, "[onRecordStopEvent] Not in recording")
      return
    } else {
      HeyLog.logChained(logTag, "[onRecordStopEvent] In recording")
    }
    if (isLongClick) {
      hey_shoot_button.endPressWhite()
    } else {
      hey_shoot_button.endPressYellow()
    }
    hey_shoot_button.post {
      HeyAnimUtils.viewFadeIn(splashLayout)
      HeyAnimUtils.viewFadeIn(switchCameraLayout)
      HeyAnimUtils.viewFadeIn(exit_taltanix)
      HeyAnimUtils.viewFadeIn(hey_gallery_layout)
      HeyAnimUtils.viewFadeIn(hey_gallery_txt)
      HeyAnimUtils.viewFadeIn(hey_beautify_img)
      HeyAnimUtils.viewFadeIn(hey_beautify_txt)
      HeyAnimUtils.viewFadeIn(shootCategoryIndicator)
      HeyAnimUtils.viewFadeInEx(shootCategoryRV)
    }
    // Example: a press of 800 ms is under 1000, so noMinRecord is set before stopping and
    // onRecordingFinished takes the short path.
    if (hey_shoot_button.getLongPressDuration() < 1000) {
      HeyLog.logInfo(logTag, "[onRecordStopEvent] 小于1秒")
      noMinRecord = true
    }
    // recordingFlag stays true here; it is cleared only when the capture listener reports finish
    // or error.
    mShootLayoutCallback.moodProvider.stopRecording()
  }

  /**
   * loadStickerFromIntent must run before loadSticker, because a non-empty sticker id set by the
   * first makes the second return early.
   */
  fun initData() {
    HeyLog.logInfo(logTag, "[initData]")
    presenter.getPreloadData()
    presenter.getHeyConfig()
    loadStickerFromIntent()
    loadSticker()
    trackHeyShootEntrance()
  }

  /**
   * Both the icon and isEnabled change together, because the text button's click handler checks
   * isEnabled.
   */
  fun setTextButtonEnabled(enabled: Boolean) {
    if (enabled) {
      hey_shoot_text_button?.setImageDrawable(resources.getDrawable(R.drawable.hey_shoot_text_forward))
      hey_shoot_text_button?.isEnabled = true
    } else {
      hey_shoot_text_button?.setImageDrawable(resources.getDrawable(R.drawable.hey_shoot_text_forward_disable))
      hey_shoot_text_button?.isEnabled = false
    }
  }

  fun startSensors() {
    mSensorManager.start()
  }

  /**
   * Restores the last category from the saved key_clockin_type (default 3) unless an intent
   * sticker id already chose one.
   */
  fun loadSticker() {
    if (clockinId.isNotEmpty()) {
      HeyLog.logError(logTag, "[loadSticker] clockin id is not empty")
      return
    }
    // 设置模板类型
    val templateType = PrefsStore.getInt("key_clockin_type", 3)
    // Example: saved 4 gives category 2 (video); saved 1, 2 or 6 selects that text template and
    // gives category 0; saved 5 or any unknown value falls back to category 1.
    val category = when (templateType) {
      1 -> {
        mShootLayoutCallback.getTextLayout()?.updateTextTemplate(1)
        0
      }
      2 -> {
        mShootLayoutCallback.getTextLayout()?.updateTextTemplate(2)
        0
      }
      3 -> 1
      4 -> 2
      6 -> {
        mShootLayoutCallback.getTextLayout()?.updateTextTemplate(6)
        0
      }

      else -> {
        // 兜底策略
        1
      }
    }
    setCurrentMode(category, true)
    // The list scrolls to the category after 200 ms, once it has had time to lay out.
    shootCategoryRV.postDelayed({
      shootCategoryRV.onScrollTriggered(category)
    }, 200L)
  }

  /**
   * Wires every control once; called from init, so the listeners exist before any host call.
   */
  fun initView() {
    shootCategoryRV.adapter = mShootCategoryAdapter
    mShootCategoryAdapter.setClickListener { _, any ->
      if (any is Int) {
        shootCategoryRV.scrollToTargetPosition(any)
      }
    }
    shootCategoryRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    // Each item change switches mode on the next frame; reportModes runs only when isInit is true.
    shootCategoryRV.setMOnItemChangedEvent { oldPosition, newPosition, isInit ->
      HeyLog.logInfo(logTag, "[initView] setOnItemChangedEvent. oldIndex = $oldPosition, newIndex = $newPosition， inited = $isInit")
      shootCategoryRV.post {
        setCurrentMode(newPosition)
        if (!isInit) return@post
        mTrackHelper.reportModes(oldPosition, newPosition)
      }
    }
    shootCategoryRV.setMSnapPositionUpdatedEvent { oldPosition, newPosition ->
      shootCategoryRV.post {
        // A full refresh redraws both the old and the new selected items.
        mShootCategoryAdapter.setSelectedIndex(newPosition, oldPosition)
        mShootCategoryAdapter.notifyDataSetChanged()
      }
    }
    // 相机闪光灯
    splashLayout.click {
      // Toggles flashMode between 0 and 1 and sends it to the camera, inside the block passed to
      // loadStickers with CAMERA.
      mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.CAMERA)) {
        if (flashMode == 0) {
          // 开启
          splashlight.setImageResource(R.drawable.hey_flashon_on)
          flashMode = 1
          mShootLayoutCallback.moodProvider.setCaptureOption(flashMode)
          mTrackHelper.reportLightOn()
        } else {
          // 关闭
          splashlight.setImageResource(R.drawable.hey_flashon_off)
          flashMode = 0
          mShootLayoutCallback.moodProvider.setCaptureOption(flashMode)
          mTrackHelper.reportLightOff()
        }
      }
    }
    // 切换相机
    switchCameraLayout.click {
      mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.CAMERA)) {
        // When the back camera is active, beauty is switched on and the flash is switched off
        // before switching, since the switch goes to the other camera.
        if (mShootLayoutCallback.moodProvider.isBackCamera()) {
          isBeautifyEnabled = true
          hey_beautify_img.setImageResource(R.drawable.hey_beautify_on)
          flashMode = 0
          splashlight.setImageResource(R.drawable.hey_flashon_off)
          mShootLayoutCallback.moodProvider.setCaptureOption(flashMode)
        }
        mShootLayoutCallback.moodProvider.switchCamera(isBeautifyEnabled)
        mTrackHelper.reportOrientSwitch()
      }
    }
    // 退出
    exit_taltanix.click {
      // A non-empty tag means text editing is active, so the click confirms the text instead of
      // leaving.
      val tag = exit_taltanix.tag as? String
      if (tag != null && tag.isNotEmpty()) {
        val content = mShootLayoutCallback.getTextLayout()?.getContent() ?: ""
        updateTextContent(content)
        return@click
      }
      // Leaves only when the host is an Activity; for any other context the click does nothing.
      if (context is Activity) {
        (context as Activity).finish()
      }
    }
    // 相册选择
    hey_gallery_layout.click {
      HeyLog.logInfo(logTag, "gallery clicked")
      // The flash is switched off before the gallery opens, and the block passed to loadStickers
      // opens it on the main thread.
      turnOffFlash()
      mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        DelayUtils.runOnMain(Runnable {
          mShootLayoutCallback.showGallery()
        })
        mTrackHelper.reportVideoPage()
      }
    }
    // 美颜
    hey_beautify_img.click {
      // Each tap flips the flag and restarts capture with the new value and the current angle.
      if (isBeautifyEnabled) {
        isBeautifyEnabled = !isBeautifyEnabled
        hey_beautify_img.setImageResource(R.drawable.hey_beautify_off)
      } else {
        isBeautifyEnabled = !isBeautifyEnabled
        hey_beautify_img.setImageResource(R.drawable.hey_beautify_on)
      }
      mShootLayoutCallback.moodProvider.startCapture(isBeautifyEnabled, shootAngle)
      mTrackHelper.reportPostcamera()
    }

    hey_shoot_button.setMClickEventCallback {
      HeyLog.logInfo(logTag, "[recordButton] onSingle Click.")
      // Photo tap: with CAMERA already granted it asks for an image angle, which leads to
      // takePicture; otherwise loadStickers gets CAMERA and an empty block.
      if (currentMode == 1) {
        // 拍照模式
        if (PermissionUtils2.hasPermissions(arrayListOf(Manifest.permission.CAMERA))) {
          mSensorManager.requestAngle(1)
        } else {
          mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.CAMERA)) {}
        }
      } else if (currentMode == 2) {
        // 拍视频模式
        val permissonList =
          if (permissionsRequested) {
            arrayListOf(Manifest.permission.CAMERA)
          } else {
            permissionsRequested = true
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
          }
        // In video mode a tap toggles recording and tells the host whether it is editing.
        if (PermissionUtils2.hasPermissions(permissonList)) {
          if (recordingFlag) {
            onRecordStopEvent(false)
            mShootLayoutCallback.setEditing(false)
          } else {
            onRecordStartEvent(false)
            mShootLayoutCallback.setEditing(true)
          }
        } else {
          mShootLayoutCallback.loadStickers(permissonList) { }
        }
      }
    }
    // Long press down starts a recording while in the photo category (currentMode 1), and long
    // press up stops it; in video mode both are only logged.
    hey_shoot_button.setMLongPressEventCallback {
      if (it is LongPressDownAction) {
        HeyLog.logChained(logTag, "[initView] ACTION_LONGPRESS_DOWN")
        val permissionList =
          if (permissionsRequested) {
            arrayListOf(Manifest.permission.CAMERA)
          } else {
            permissionsRequested = true
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
          }
        // Without the permissions the press only triggers loadStickers and records nothing.
        if (!PermissionUtils2.hasPermissions(permissionList)) {
          mShootLayoutCallback.loadStickers(permissionList) { }
          return@setMLongPressEventCallback
        }
        if (currentMode == 1) {
          if (recordingFlag) {
            HeyLog.logInfo(logTag, "already recording")
            return@setMLongPressEventCallback
          }

          // A long press on a photo changes shootMode from 3 to 4, so the result is sent as a
          // video.
          if (shootMode == 3) {
            shootMode = 4
            hey_shoot_button.startProgress()
          }
          onRecordStartEvent(isLongClick = true)
        } else if (currentMode == 2) {
          HeyLog.logChained(logTag, "LongPress down in VideoMode")
        }
      } else if (it is LongPressUpAction) {
        HeyLog.logChained(logTag, "[initView] ACTION_LONGPRESS_UP")
        // A release stops recording only while CAMERA is granted; onRecordStopEvent itself returns
        // when nothing is recording.
        if (PermissionUtils2.hasPermission(Manifest.permission.CAMERA)) {
          when (currentMode) {
            1 -> {
              onRecordStopEvent(true)
            }
            2 -> {
              HeyLog.logChained(logTag, "LongPress up in VideoMode")
            }
            else -> {
            }
          }
        }
      }
    }
    // Returns false for every touch down.
    hey_shoot_button.setMTouchDownEventCallback {
      false
    }
    // Reaching the recording limit stops recording the same way a tap does.
    hey_shoot_button.setMRecordFullEventCallback {
      HeyLog.logInfo(logTag, "Record full")
      onRecordStopEvent(false)
    }
    // The text button starts disabled and is enabled only by updateTextContent with non-empty
    // content.
    hey_shoot_text_button.isEnabled = false
    hey_shoot_text_button.click {
      if (hey_shoot_text_button?.isEnabled != true) {
        HeyLog.logInfo(logTag, "[getPostSource] hey_shoot_text_button button disabled")
        return@click
      }
      // getPostSource gives a path and a bitmap: the bitmap becomes the cover for the current
      // template, and the path goes on only when it is not null.
      mShootLayoutCallback.getTextLayout()?.getPostSource()?.let {
        HeyLog.logInfo(logTag, "[getPostSource] path = ${it.first}, bitmap = ${it.second}")
        when (shootMode) {
          1 -> {
            mShootLayoutCallback.setCover(1, it.second)
            redShoot = true
            // A null path returns after the cover is set; templates 1 and 6 send mediaType 1 and
            // template 2 sends mediaType 2.
            it.first ?: return@click
            onShootRoutineReady(it.first!!, 1)
          }
          2 -> {
            mShootLayoutCallback.setCover(2, it.second)
            redShoot = true
            it.first ?: return@click
            onShootRoutineReady(it.first!!, 2)
          }
          6 -> {
            mShootLayoutCallback.setCover(6, it.second)
            redShoot = true
            it.first ?: return@click
            onShootRoutineReady(it.first!!, 1)
          }
        }
        // 只触发埋点对象的初始化
        mTrackHelper
        mShootLayoutCallback.materialInfo?.controllerState
      }
    }
    hey_shoot_button.setMMoveEventCallback { value: Float ->
      if (currentMode == 1 && recordingFlag) {
        // Zoom follows finger movement only in the photo category while recording.
        mShootLayoutCallback.loadStickers(arrayListOf(Manifest.permission.CAMERA)) {
          mShootLayoutCallback.moodProvider.adjustZoom(value)
        }
      }
    }
    // module guide set listener-begins
    shootGuideLayout.mGetVisibilityRequest = { isImage: Boolean ->
      if (isImage) {
        // For the image guide the current visibility of iv_guide_shoot is returned; for text it
        // comes from the text layout, or GONE when there is none.
        iv_guide_shoot.visibility
      } else {
        mShootLayoutCallback.getTextLayout()?.getGuideVisibility() ?: View.GONE
      }
    }
    // The guide's boolean shows or hides the image guide, and visibility is set only when it
    // actually changes.
    shootGuideLayout.mShootGuideEvent = {
      if (it) {
        if (iv_guide_shoot?.visibility != View.VISIBLE) {
          iv_guide_shoot?.visibility = View.VISIBLE
        }
      } else {
        if (iv_guide_shoot?.visibility != View.GONE) {
          iv_guide_shoot?.visibility = View.GONE
        }
      }
    }
    // In the text category the guide's boolean shows or hides the text layout's switch guide.
    shootGuideLayout.mTextShootGuideEvent = {
      if (it) {
        mShootLayoutCallback.getTextLayout()?.showSwitchGuide()
      } else {
        mShootLayoutCallback.getTextLayout()?.hideSwitchGuide()
      }
    }
    // module-guide set listener--ends
  }

  fun isCameraOpen(): Boolean = mShootLayoutCallback.moodProvider.isPreviewing()

  fun isRecording(): Boolean = recordingFlag

  /** Zoom reaches the camera only in the photo and video categories (the text category hides it). */
  fun isZoomEnabled(): Boolean = currentMode != 0

  /**
   * Reads a sticker id from the Activity intent; a non-empty id selects the photo category and
   * loads that sticker's data through the presenter.
   */
  fun loadStickerFromIntent() {
    (context as Activity).intent?.let {
      it.getStringExtra("router_hey_sticker_info")?.let { info ->
        clockinId = info
        // This return leaves the whole function, so an empty id changes nothing apart from
        // clockinId.
        if (clockinId.isEmpty()) {
          HeyLog.logError(logTag, "[loadSticker] clockin id is empty")
          return
        }
        // The adapter selection and mode are set at once, and the list scroll follows 200 ms
        // later, matching loadSticker.
        mShootCategoryAdapter.setSelectedIndex(1, 0)
        mShootCategoryAdapter.notifyDataSetChanged()
        setCurrentMode(1, true)
        shootCategoryRV.postDelayed(
          {
            shootCategoryRV.onScrollTriggered(1)
          }, 200L
        )
        // Only a successful result reaches mAddStickerEvent; a failure is dropped.
        presenter.getStickerInfo(clockinId) { isSuccess: Boolean, data: Any ->
          if (isSuccess) {
            mAddStickerEvent?.invoke(data)
          }
        }
      }
    }
  }

  fun onDestroy() {
    HeyLog.logInfo(logTag, "[onDestroy]")
    mShootLayoutCallback.moodProvider.releaseSession()
  }

  /**
   * Order: capture stops (flash off first), any active recording is stopped, then sensors stop.
   */
  fun onPause() {
    HeyLog.logInfo(logTag, "[onPause]")
    stopCameraCapture()
    onRecordStopEvent(false)
    mSensorManager.stop()
  }

  /**
   * The preview is attached and capture started before sensors resume.
   */
  fun onResume() {
    HeyLog.logInfo(logTag, "[onResume]")
    startCameraCapture()
    mSensorManager.start()
  }

  /**
   * Resets the surface to fill its parent before showing it.
   */
  fun resizeSurfaceView() {
    HeyLog.logInfo(logTag, "[resizeSurfaceView]")
    val lp = mShootLayoutCallback.getSurfaceView().layoutParams
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
    mShootLayoutCallback.getSurfaceView().layoutParams = lp
    mShootLayoutCallback.getSurfaceView().resetSize()
    // The preview (the surface itself) is shown only for photo and video modes.
    if (shootMode == 3 || shootMode == 4) {
      mShootLayoutCallback.getSurfaceView().visibility = View.VISIBLE
    }
  }

  fun showLayout() {
    visibility = View.VISIBLE
    resizeSurfaceView()
    when (shootMode) {
      // shootMode 1, 2 and 6 are text templates, so the camera surface is hidden and the text
      // layout shown; 3, 4 and 5 show the surface and hide the text layout.
      1, 2, 6 -> {
        if (mShootLayoutCallback.getSurfaceView().visibility == View.VISIBLE) {
          mShootLayoutCallback.getSurfaceView().visibility = View.INVISIBLE
        }
        val textLayout = mShootLayoutCallback.getTextLayout()
        // When textLayout is null the following safe call does nothing.
        if (textLayout == null || textLayout.visibility != View.VISIBLE) {
          mShootLayoutCallback.getTextLayout()?.visibility = View.VISIBLE
        }
      }
      else -> {
        if (mShootLayoutCallback.getSurfaceView().visibility == View.INVISIBLE) {
          mShootLayoutCallback.getSurfaceView().visibility = View.VISIBLE
        }
        mShootLayoutCallback.getTextLayout()?.let {
          if (it.visibility == View.VISIBLE) {
            mShootLayoutCallback.getTextLayout()?.visibility = View.GONE
          }
        }
      }
    }
    if (shootCategoryRV.visibility != View.VISIBLE) {
      shootCategoryRV.visibility = View.VISIBLE
    }
    // Capture restarts only with CAMERA granted, using the current beauty flag and angle.
    if (PermissionUtils2.hasPermission(Manifest.permission.CAMERA)) {
      mShootLayoutCallback.moodProvider.startCapture(isBeautifyEnabled, shootAngle)
    }
  }

  fun startCameraCapture() {
    HeyLog.logInfo(logTag, "[startCameraCapture]")
    val capture = mShootLayoutCallback.moodProvider.attachPreview(mShootLayoutCallback.getSurfaceView())
    // Capture starts only when attachPreview reports success.
    if (capture) {
      mShootLayoutCallback.moodProvider.startCapture(isBeautifyEnabled, shootAngle)
    } else {
      HeyLog.logError(logTag, "[startCameraCapture] attachSurfaceView failed")
    }
  }

  fun onHideSoftKeyboardEvent() {
    hey_shoot_text_button?.visibility = View.VISIBLE
    shootCategoryRV.visibility = View.VISIBLE
    shootCategoryIndicator.visibility = View.VISIBLE
  }

  override fun onPreloadMoodResourceEvent(event: Int) {
    HeyLog.logChained(logTag, "[onPreloadMoodResourceEvent] event = $event, hey_shoot_text_layout = ${mShootLayoutCallback.getTextLayout()}")
    mShootLayoutCallback.getTextLayout()?.onPreloadEvent(event)
  }

  /**
   * Hiding is posted to the next frame, while onHideSoftKeyboardEvent shows the same views at
   * once.
   */
  fun onShowSoftKeyboardEvent() {
    post {
      hey_shoot_text_button?.visibility = View.GONE
      shootCategoryRV.visibility = View.GONE
      shootCategoryIndicator.visibility = View.GONE
    }
  }

  /**
   * The flash is switched off before capture stops, so the flash state is not left on.
   */
  fun stopCameraCapture() {
    HeyLog.logInfo(logTag, "[stopCameraCapture")
    turnOffFlash()
    mShootLayoutCallback.moodProvider.stopCapture()
  }

  /**
   * Takes the source from router_hey_param_source, falls back to source, and uses an empty string
   * when both are missing.
   */
  fun trackHeyShootEntrance() {
    if (context !is Activity) {
      HeyLog.logError(logTag, "[trackHeyShootEntrance] context is nul activity")
      return
    }
    routerSource =
      (context as Activity).intent?.getStringExtra("router_hey_param_source") ?: ""
    if (routerSource.isEmpty()) {
      routerSource = (context as Activity).intent?.getStringExtra("source") ?: ""
    }
    mTrackHelper.reportRouter(routerSource)
  }

  /**
   * Does nothing when the flash is already off, so callers may call it freely.
   */
  fun turnOffFlash() {
    if (flashMode == 1) {
      splashlight.setImageResource(R.drawable.hey_flashon_off)
      flashMode = 0
      mShootLayoutCallback.moodProvider.setCaptureOption(flashMode)
    }
  }

  /**
   * After 500 ms loads the newest album bitmap and shows it center-cropped with a border; a null
   * bitmap or missing context leaves the thumbnail unchanged.
   */
  fun updateGalleryImage() {
    HeyLog.logChained(logTag, "[updateGalleryImage]")
    hey_gallery_img?.postDelayed({
      AlbumUtils.INSTANCE.getLatestAlbumBitmap(context ?: return@postDelayed)?.run {
        hey_gallery_img.setImageBitmap(this)
        hey_gallery_img.scaleType = ImageView.ScaleType.CENTER_CROP
        hey_gallery_img.setBackgroundDrawable(resources.getDrawable(R.drawable.hey_bg_color_white_radius_2_stroke_3))
      }
    }, 500)
  }

  /**
   * Lets the host set the flag that the next onShootRoutineReady sends as redShootKey.
   */
  fun setRedShoot(redShoot: Boolean) {
    this.redShoot = redShoot
  }
}
