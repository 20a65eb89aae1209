/*
 * Shows a live-preview sticker with a scheduled month, day, hour and minute, an editable theme
 * line and booking controls, and draws its content through a transformation matrix. Data comes in
 * through bindInteractBean or updateDate, which fill the date fields and choose the default theme
 * text. previewMode decides which clicks take effect: mode 0 allows theme editing, and mode 2
 * allows booking and cancelling. Booking checks notification and calendar permissions, records
 * each request in PrefsStore so it is asked only once, and reports results through the
 * mBookingEvent callback. Each callback left null is skipped.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible

import com.google.gson.Gson
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyLivePreviewStickerValueBean
import com.lorvodex.hey.heylist.HeyDetailActivity
import com.lorvodex.hey.heylist.HeyDetailItemFragment

import java.util.Date
import java.util.Calendar
import java.util.TimeZone

import kotlinx.android.synthetic.main.hey_livepreview_sticker_layout.view.*
import app.core.utils.view.hide
import lib.common.base.ext.runIf
import app.core.utils.view.show
import com.lorvodex.utils.permission.PermissionChecker
import lib.app.utils.screen.ScreenUtils2
import app.post.edit.sticker.StickerItem
import app.hey.startup.PrefsStore
import app.device.CalendarUtils
import app.device.DateHelper
import app.device.HeyLog
import lib.common.hey.utils.setDebouncedClick
import app.util.bus.EventBus
import app.modules.widgets.permission.PermissionRequester
import lib.app.common.font.FontLoader
import app.core.widgets.toast.ToastUtils

class HeyLivePreviewSticker @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), StickerItem {
    private val logTag = "HeyLivePreviewSticker"
    /**
     * Transformation applied to the whole canvas in onDraw; it is replaced, not merged, by
     * setMatrix.
     */
    private var mMatrix = Matrix()

    override fun getMMatrix(): Matrix = mMatrix

    /**
     * Size comes from the inflated root's last measure pass, so it is 0 before the first layout.
     */
    override fun getMatrixViewWidth(): Int {
        return layout_root.measuredWidth
    }

    override fun getMatrixViewHeight(): Int {
        return layout_root.measuredHeight
    }

    fun getMatrixViewCenterX(): Float {
        return 0F
    }

    override fun getMatrixViewStartMargin(): Int {
        return 0
    }

    override fun setMatrix(value: Matrix) {
        mMatrix = value
        // Forces onDraw to run again so the new matrix takes effect.
        invalidate()
    }

    /**
     * Set to true only after the delayed keyboard request in showKeyboardDelayed runs, and set
     * back to false by hideKeyboard.
     */
    var themeEditing = false
        private set

    @JvmField var stickerName = "直播预告"

    /**
     * Held as a string but converted with toLong() before it is passed to mBookingEvent.
     * bindInteractBean overwrites it with the bound value's id.
     */
    @JvmField var stickerID = "0"

    @JvmField var stickerPOIType = 0

    var stickerURL = ""

    override fun getStickerName(): String = stickerName

    override fun getStickerID(): String = stickerID

    override fun getStickerPOIType(): Int = stickerPOIType

    /**
     * Scheduled time of the preview. It starts as the creation time and is replaced through
     * updateDate.
     */
    private var mDate = Calendar.getInstance().time

    val date: Date
        get() = mDate

    /**
     * 0 enables theme editing and tap-to-reset, 2 enables the booking and cancel clicks and shows
     * the bound description. Any other value disables both.
     */
    private var previewMode = 0

    private var reminderTitle = ""

    val stickerWidth: Int
        get() = ScreenUtils2.dp(242F)

    val theme: String
        get() = tv_theme.text.toString()

    val uploadTheme: String
        get() {
            // Returns an empty string when the shown theme still equals the generated default, so
            // only user-changed text is uploaded.
            return if (tv_theme.text.toString() == defaultTheme) {
                ""
            } else {
                tv_theme.text.toString()
            }
        }


    private var themeText = ""

    private var defaultTheme = ""

    /**
     * Receives the sticker id, a flag that is true from notifyBooking and false from the cancel
     * path, and a reminder flag.
     */
    var mBookingEvent: ((Long, Boolean, Boolean) -> Unit)? = null

    var mDialogDismissEvent: (() -> Unit)? = null

    var mEditTimeEvent: (() -> Unit)? = null

    var mEditCommentEvent: (() -> Unit)? = null

    init {
        initView()
    }

    private fun getReminderTitle(): String {
        // Uses the current fragment's user name only when hosted in HeyDetailActivity and the
        // current fragment is a HeyDetailItemFragment. Otherwise it uses a fixed fallback, and the
        // result is also cached in reminderTitle.
        if (context is HeyDetailActivity) {
            val currentFragment = (context as HeyDetailActivity).getCurrentFragment()
            reminderTitle = (currentFragment as? HeyDetailItemFragment)?.getUserName()
                    ?: " - 示例直播"
        } else {
            reminderTitle = "示例直播"
        }
        return reminderTitle
    }

    private fun requestNotificationPermission() {
        // Marks the request as made before posting the event, so later bookings see
        // isNotificationPermissionRequested as true and skip asking again.
        PrefsStore.putBoolean("key_redirect_notification_permission", true)
        PrefsStore.putBoolean("key_request_notification_permission", true)
        EventBus.post(Event("event_open_notification"))
    }

    private fun isNotificationPermissionRequested(): Boolean {
        return PrefsStore.getBoolean("key_request_notification_permission", false)
    }

    private fun isCalendarPermissionRequested(): Boolean {
        return PrefsStore.getBoolean("key_request_calendar_permission", false)
    }

    private fun requestCalendarPermission(allowAction: () -> Unit, denyAction: () -> Unit) {
        // Flagged before the dialog appears, so a denial still counts as asked. The context must
        // be an Activity or the cast fails.
        PrefsStore.putBoolean("key_request_calendar_permission", true)
        PermissionRequester.requestPermissions(context as Activity, listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), 8, StickerResultCallback(allowAction, denyAction))
    }

    /**
     * Chooses between a calendar reminder and a plain booking from the two permission states and
     * whether each was already asked. For example, with notifications on, no calendar permission
     * and calendar already asked, it books without a reminder.
     */
    private fun requestPermissionsForBooking() {
        val hasNotificationPermission = isNotificationEnabled()
        val hasCalendarPermission = hasCalendarPermission()
        when {
            hasNotificationPermission && hasCalendarPermission -> {
                handleReminder(allowBooking = false, allowReminder = true)
            }
            hasNotificationPermission -> {
                if (isCalendarPermissionRequested()) {
                    handleReminder(allowBooking = true, allowReminder = false)
                } else {
                    requestCalendarPermission({
                        handleReminder(allowBooking = false, allowReminder = true)
                    }, {
                        handleReminder(allowBooking = true, allowReminder = false)
                    })
                }
            }
            hasCalendarPermission -> {
                if (isNotificationPermissionRequested()) {
                    handleReminder(allowBooking = false, allowReminder = true)
                } else {
                    requestNotificationPermission()
                }
            }
            else -> {
                if (isCalendarPermissionRequested()) {
                    requestNotificationPermission()
                } else {
                    requestCalendarPermission({
                        handleReminder(allowBooking = false, allowReminder = true)
                    }, {})
                }
            }
        }
    }

    /**
     * allowReminder is checked first, so when both flags are true only the calendar event is added
     * and notifyBooking(false) runs.
     */
    private fun handleReminder(allowBooking: Boolean, allowReminder: Boolean) {
        when {
            allowReminder -> {
                //添加日历
                CalendarUtils.INSTANCE.addEvent(context, getReminderTitle(), mDate.time, 5)
                notifyBooking(false)
            }
            allowBooking -> {
                //预定
                notifyBooking(true)
            }
        }
    }

    fun notifyBooking(reminderStatus: Boolean) {
        // Skipped for a blank id, so bookings made before an id is bound send nothing.
        runIf(!stickerID.isBlank()) {
            mBookingEvent?.invoke(stickerID.toLong(), true, reminderStatus)
        }
    }

    private fun showKeyboardDelayed() {
        // Posted with a 200 ms delay, so focus, the soft-input request and the themeEditing flag
        // all happen after the click handler returns.
        et_theme.postDelayed({
            et_theme.requestFocus()
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_theme, 0)
            themeEditing = true
        }, 200)
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_theme.windowToken, 0)
        themeEditing = false
    }

    private fun showCancelDialog() {
        val dialog = AlertDialog.Builder(context)
        dialog.setCancelable(true)
        dialog.setTitle(context.getString(R.string.hey_live_preview_dialog_title))
        dialog.setMessage(context.getString(R.string.hey_live_preview_cancel_msg))
        dialog.setPositiveButton(android.R.string.yes) { _, _ ->
            requestBooking()
            // The event is deleted by the title from getReminderTitle together with the
            // same time. It can only match an event created with that title.
            if (hasCalendarPermission()) {
                CalendarUtils.INSTANCE.deleteEvent(context, getReminderTitle(), mDate.time)
            }
        }
        dialog.setOnDismissListener {
            // Fires on any dismissal, whether from confirming, cancelling or tapping outside,
            // because the dialog is cancelable.
            mDialogDismissEvent?.invoke()
        }
        dialog.setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.create().show()
    }

    private fun requestBooking() {
        runIf(!stickerID.isBlank()) {
            // The cancel counterpart of notifyBooking: the second argument is false and the third
            // is always true.
            mBookingEvent?.invoke(stickerID.toLong(), false, true)
        }
    }

    fun setPreviewMode(previewMode: Int) {
        this.previewMode = previewMode
    }

    /**
     * Parses the bean's JSON value into a HeyLivePreviewStickerValueBean and treats its time as
     * epoch milliseconds. Status 3 marks the preview as outdated for updateDate.
     */
    fun bindInteractBean(bean: HeyInteractStickerBean) {
        val gson = Gson()
        bean.value?.let { jsonObject ->
            val value = gson.fromJson(jsonObject, HeyLivePreviewStickerValueBean::class.java)
            val targetTime = Date()
            targetTime.time = value.time.toLong()
            val isOutdated = bean.status == 3
            updateDate(date = targetTime, isOutdated)
            // For role 1 the status picks the visible button: 1 shows booking, 2 shows booked and
            // 3 shows outdated. Role 2 hides all three and shows the booking count instead.
            if (bean.role == 1) {
                when (bean.status) {
                    1 -> {
                        setBookingState(false)
                    }
                    2 -> {
                        setBookingState(true)
                    }
                    3 -> {
                        tv_booking.hide()
                        tv_booked.hide()
                        tv_outdated.show()
                    }
                }
            } else if (bean.role == 2) {
                tv_booking.hide()
                tv_booked.hide()
                tv_outdated.hide()
                showBookingInfo(value.count)
            }
            if (previewMode == 2) {
                tv_theme.show()
                iv_edit_theme.hide()
                et_theme.hide()
                // An empty description keeps whatever text updateDate placed in tv_theme.
                if (!value.desc.isNullOrEmpty()) {
                    tv_theme.text = value.desc
                }
            }
            // Assigned last, so notifyBooking and requestBooking only use the new id once binding
            // has finished.
            this.stickerID = "${value.id}"
        }
    }

    fun updateDate(date: Date?, isOutdated: Boolean = false) {
        if (date == null) {
            return
        }
        mDate = date
        // Fields use the device's default time zone and two-digit padding. For example, MONTH 2
        // (March, zero-based) becomes "03" and hour 9 becomes "09".
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = date
        tv_month.text = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        tv_day.text = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        tv_hour.text = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
        tv_minute.text = String.format("%02d", calendar.get(Calendar.MINUTE))

        //更新默认文案
        if (et_theme?.text?.isNotEmpty() == true) {
            defaultTheme = String.format(context.getString(R.string.hey_live_preview_comment), DateHelper.formatDate(date.time))
            et_theme.hint = defaultTheme
        } else if (isOutdated) {
            tv_theme.text = context.getString(R.string.hey_live_preview_comment_outdated)
        } else {
            defaultTheme = String.format(context.getString(R.string.hey_live_preview_comment), DateHelper.formatDate(date.time))
            tv_theme.text = defaultTheme
            et_theme.hint = defaultTheme
        }
    }

    fun isNotificationEnabled(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun hasCalendarPermission(): Boolean {
        // Both WRITE_CALENDAR and READ_CALENDAR must be granted, which matches the pair requested
        // in requestCalendarPermission.
        return PermissionChecker.INSTANCE.hasPermission(context, Manifest.permission.WRITE_CALENDAR) && PermissionChecker.INSTANCE.hasPermission(context, Manifest.permission.READ_CALENDAR)
    }

    fun setBookingState(isBooking: Boolean) {
        if (isBooking) {
            tv_booking.hide()
            tv_outdated.hide()
            tv_booked.show()
        } else {
            tv_booking.show()
            tv_booked.hide()
            tv_outdated.hide()
        }
    }

    /**
     * A non-empty theme is shown read-only without the edit icon. An empty one falls back to
     * defaultTheme and shows the edit icon.
     */
    fun showTheme(theme: String?) {
        if (!theme.isNullOrEmpty()) {
            tv_theme.text = theme
            tv_theme.show()
            iv_edit_theme.hide()
            et_theme.hide()
        } else {
            tv_theme.text = defaultTheme
            tv_theme.show()
            iv_edit_theme.show()
            et_theme.hide()
        }
    }

    fun showBookingInfo(count: Int) {
        // Counts of zero or below hide the line and clear its text.
        if (count > 0) {
            tv_booking_info.show()
            tv_booking_info.text = String.format(context.getString(R.string.hey_booking_info), count)
        } else {
            tv_booking_info.hide()
            tv_booking_info.text = ""
        }
    }

    /**
     * Leaves edit mode: typed text is copied into tv_theme, or defaultTheme is restored with the
     * edit icon shown. The keyboard is hidden in both cases.
     */
    fun resetTheme() {
        if (et_theme?.text?.isNotEmpty() == true) {
            tv_theme?.text = et_theme?.text
            et_theme?.hide()
            tv_theme?.show()
            iv_edit_theme?.hide()
            hideKeyboard()
        } else {
            tv_theme?.text = defaultTheme
            et_theme?.hint = defaultTheme
            et_theme?.hide()
            tv_theme?.show()
            iv_edit_theme?.show()
            hideKeyboard()
        }
    }

    /**
     * Removes the watcher before setText so restoring themeText does not call back into it, then
     * puts the cursor at the end and re-adds the watcher.
     */
    fun attachTextWatcher(watcher: TextWatcher) {
        et_theme.removeTextChangedListener(watcher)
        et_theme.setText(themeText)
        et_theme.setSelection(themeText.length)
        et_theme.addTextChangedListener(watcher)
    }

    /**
     * Statuses outside 1 to 3 for role 1, and roles other than 1 or 2, fall back to the first
     * label.
     */
    fun getBookingStatusText(bean: HeyInteractStickerBean): String {
        return if (bean.role == 1) {
            when (bean.status) {
                1 -> "预约"
                2 -> "已预约"
                3 -> "已开播"
                else -> "预约"
            }
        } else bean.role.let {
            if (it == 2)
                "博主"
            else
                "预约"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.hey_livepreview_sticker_layout, this, true)
        // A FrameLayout skips onDraw by default, so without this the matrix would never be
        // applied.
        setWillNotDraw(false)
        tv_title.text = String.format(context.getString(R.string.hey_live_preview_title), String(Character.toChars(0X23F0)))
        val bebas = FontLoader.loadTypeface("SF-Compact-Rounded-Bold.ttf", context)
        tv_month.typeface = bebas
        tv_day.typeface = bebas
        tv_hour.typeface = bebas
        tv_minute.typeface = bebas

        //时间
        val calendar = Calendar.getInstance()
        calendar.time = mDate
        tv_month.text = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        tv_day.text = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))

        //文案
        defaultTheme = String.format(context.getString(R.string.hey_live_preview_comment), DateHelper.formatDate(mDate.time))
        tv_theme.text = defaultTheme
        et_theme.hint = defaultTheme
        et_theme.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Saves the text before each edit, so attachTextWatcher can roll back to it.
                themeText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //输入换行或超过一行时，恢复之前的文本
                HeyLog.logInfo(logTag, "[onTextChanged] s = $s, start = $start, before = $before, count = $count")
                // Detects a single inserted newline at the change position. It rolls back to the
                // saved text, leaves edit mode and notifies mEditTimeEvent.
                if (count == 1 && s.length > start && s[start] == '\n') {
                    attachTextWatcher(this)
                    resetTheme()
                    mEditTimeEvent?.invoke()
                    return
                }
                // Text that wraps to a second line is also rolled back, and a toast is shown.
                if (et_theme.lineCount > 1) {
                    attachTextWatcher(this)
                    ToastUtils.show(R.string.hey_shoot_text_content_full)
                }
            }

        })
        tv_booking.setDebouncedClick({
            // Booking works only in mode 2. The 300 ms debounce limits repeat taps.
            if (previewMode != 2) {
                return@setDebouncedClick
            }
            requestPermissionsForBooking()
        }, 300L)
        tv_booked.setDebouncedClick({
            if (previewMode != 2) {
                return@setDebouncedClick
            }
            showCancelDialog()
        }, 300L)
        // Entering edit mode is possible only in mode 0 and only while the read-only theme is
        // visible. mEditCommentEvent fires after 100 ms, before the 200 ms keyboard request.
        layout_theme.setDebouncedClick({
            if (previewMode != 0) {
                return@setDebouncedClick
            }
            if (tv_theme.isVisible) {
                tv_theme.hide()
                iv_edit_theme.hide()
                et_theme.show()
                et_theme.requestFocus()
                showKeyboardDelayed()
                et_theme.postDelayed({
                    mEditCommentEvent?.invoke()
                }, 100)
            }
        }, 300L)
        // In mode 0, a tap anywhere else on the sticker leaves theme editing and notifies
        // mEditTimeEvent.
        this.setDebouncedClick({
            if (previewMode != 0) {
                return@setDebouncedClick
            }
            resetTheme()
            mEditTimeEvent?.invoke()
        }, 300L)
    }

    override fun onDraw(canvas: Canvas) {
        // Applies only the matrix and does not call super. The children are drawn afterwards by
        // the view group on the transformed canvas.
        canvas.concat(mMatrix)
    }

    /**
     * With notifications enabled it books without a reminder. Without them, it adds a calendar
     * reminder only if calendar access is granted, and otherwise does nothing.
     */
    fun onNotificationPermissionAllowedEvent() {
        if (isNotificationEnabled()) {
            handleReminder(allowBooking = true, allowReminder = false)
            return
        }
        if (hasCalendarPermission()) {
            handleReminder(allowBooking = false, allowReminder = true)
        }
    }
}
