/*
 * Collects stateless helpers for the login screens: showing and hiding the soft keyboard, sizing
 * and spacing the title and its text, building the title from a reaction code, spacing and
 * validating phone numbers for country codes "86" and "1", checking passwords with optional
 * toasts, checking permissions and asking for contacts access, and reading device facts such as
 * storage size, navigation bar presence and height, and device id availability. The methods are
 * independent and mostly call only each other. The one state they share is the flag under
 * CONTACT_TIP_KEY in SpUtils, which limits the contact tip dialog to a single showing. The private
 * classes at the end are the runnable and dialog listeners handed out by showKeyboardDelayed and
 * showContactPermissionDialog.
 */
package ui.helper

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvodex.login.R
import com.lorvodex.login.activity.AbstractLoginActivity
import app.modules.utils.common.DeviceInfo as DeviceInfo2
import common.utils.SpUtils
import app.core.widgets.toast.ToastUtils
import app.core.theme.color.ColorUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateFormatter {

    /**
     * SpUtils key that showContactPermissionDialog sets to true right after showing its dialog, so
     * the dialog never appears again once this key is true.
     */
    private const val CONTACT_TIP_KEY="is_request_contact_permission"
    /**
     * 延迟弹出软键盘
     */
    fun showKeyboardDelayed(
            view: EditText?,
            delay: Long = 100,
            callback: (() -> Unit)? = null
    ) {
        // With no view there is nothing to focus, so no keyboard request is posted.
        view ?: return
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            // Only posts when the service really is an InputMethodManager; otherwise the call does
            // nothing and the callback never runs.
            if (it is InputMethodManager) {
                // The runnable focuses the view, toggles the keyboard and then runs the callback,
                // all after delay milliseconds (100 by default) on the view's queue.
                view.postDelayed(ShowKeyboardRunnable(view, it, callback), delay)
            }
        }
    }

    @JvmStatic
    fun setTitleTopMargin(
            title: View
    ) {
        val params = title.layoutParams
        // Only margin-capable layout params carry a top margin; other params leave the title
        // untouched.
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = title.resources.getDimensionPixelOffset(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_40)
        }
    }

    @JvmStatic
    fun getLoginTitle(
            reactionType: Int
    ): String {
        // Code 17 returns its own string directly, without the leading login text that every other
        // code gets.
        if (reactionType == 17) {
            return getStringRes(R.string.login_delay_login_view_title_newer_coupon)
        }
        // Each listed code picks one title string through getStringRes; any code not listed,
        // including 20–22 and 24 and up, falls back to the default title.
        val title = when (reactionType) {
            1 -> getStringRes(R.string.login_delay_login_view_title_like)
            2 -> getStringRes(R.string.login_delay_login_view_title_collect)
            3 -> getStringRes(R.string.login_delay_login_view_title_comment)
            4 -> getStringRes(R.string.login_delay_login_view_title_follow)
            5 -> getStringRes(R.string.login_delay_login_view_title_publish)
            6 -> getStringRes(R.string.login_delay_login_view_title_message)
            7 -> getStringRes(R.string.login_delay_login_view_title_profile)
            8 -> getStringRes(R.string.login_delay_login_view_title_report)
            9 -> getStringRes(R.string.login_delay_login_view_title_block)
            10 -> getStringRes(R.string.login_delay_login_view_title_add_to_cart)
            11 -> getStringRes(R.string.login_delay_login_view_title_browser_cart)
            12 -> getStringRes(R.string.login_delay_login_view_title_add_wish_list)
            13 -> getStringRes(R.string.login_delay_login_view_title_buy_now)
            14 -> getStringRes(R.string.login_delay_login_view_title_customer_service)
            15 -> getStringRes(R.string.login_delay_login_view_title_get_coupon)
            16 -> getStringRes(R.string.login_delay_login_view_title_subscribe_vip)
            18 -> getStringRes(R.string.login_delay_login_view_title_open_red_pocket)
            19 -> getStringRes(R.string.login_delay_login_view_title_receive_card)
            23 -> getStringRes(R.string.login_delay_login_view_title_danmaku)
            else -> getStringRes(R.string.login_delay_login_view_title_default)
        }
        // The title is the login string followed directly by the chosen suffix, with no separator
        // added here.
        return getStringRes(R.string.login).plus(title)
    }

    /**
     * 配置title字号大小
     */
    @JvmStatic
    fun setTitleTextSize(title: TextView) {
        // 28 is given in dip units, so the size scales with screen density.
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f)
    }

    @JvmStatic
    fun startKeyboardHelper(
            keyboardHelper: KeyboardHeightWatcher
    ) {
        // Counterpart of stopKeyboardHelper; it only forwards to the watcher's register call.
        keyboardHelper.registerLayoutListener()
    }

    @JvmStatic
    fun stopKeyboardHelper(
            keyboardHelper: KeyboardHeightWatcher
    ) {
        keyboardHelper.unregisterLayoutListener()
    }

    /**
     * 按国家号码给手机号添加空格
     */
    fun formatPhoneByCountry(
            countryPhoneCode: String,
            phoneNumber: String,
            start: Int = 0,
            change: Boolean = false
    ): String {
        // Only "86" and "1" get spaces; every other country code returns the number unchanged.
        return when (countryPhoneCode) {
            "86" -> spaceChinaPhone(phoneNumber, start, change)
            "1" -> spaceUsPhone(phoneNumber, start, change)
            else -> phoneNumber
        }
    }

    /**
     * 美国号码：在第 3、6 位数字后添加空格
     */
    fun spaceUsPhone(
            phone: String,
            start: Int,
            change: Boolean
    ): String {
        val builder = StringBuilder(phone)
        // Without change, spaces go in at index 3 and then 7, for example "1234567890" becomes
        // "123 4567890" and then "123 456 7890"; index 7 already counts the first inserted space.
        if (!change) {
            if (phone.length >= 3) {
                builder.insert(3, " ")
            }

            if (phone.length >= 6) {
                builder.insert(7, " ")
            }
        }
        if (change) {
            // With change, each insertion is skipped when start sits on its index: start 3 skips
            // both spaces, start 7 skips only the second.
            if (phone.length >= 3 && start != 3) {
                builder.insert(3, " ")
            }

            if (phone.length >= 6 && start != 3 && start != 7) {
                builder.insert(7, " ")
            }
        }
        return builder.toString()
    }

    /**
     * 国内号码：在第 3、7 位数字后添加空格
     */
    fun spaceChinaPhone(
            phone: String,
            start: Int,
            change: Boolean
    ): String {
        val builder = StringBuilder(phone)
        // Same scheme as the US version but with the second space at index 8, so "13812345678"
        // becomes "138 12345678" and then "138 1234 5678".
        if (!change) {
            if (phone.length >= 3) {
                builder.insert(3, " ")
            }

            if (phone.length >= 7) {
                builder.insert(8, " ")
            }
        }

        if (change) {
            if (phone.length >= 3 && start != 3) {
                builder.insert(3, " ")
            }

            // With change, start 3 skips both insertions and start 8 skips only the second.
            if (phone.length >= 7 && start != 3 && start != 8) {
                builder.insert(8, " ")
            }
        }
        return builder.toString()
    }

    /**
     * 验证手机号 [countryCode] 国家号码，用来区分国内和国外
     */
    fun isPhoneNumberValid(
            phoneNumber: String,
            countryCode: String
    ): Boolean {
        // "86" needs exactly 11 digits and "1" exactly 10; any other country code accepts any
        // non-empty string.
        if (countryCode == "86") {
            return phoneNumber.length == 11

        } else if (countryCode == "1") {
            return phoneNumber.length == 10
        }
        return phoneNumber.isNotEmpty()
    }

    fun isKnownPhoneLength(
            phoneNumber: String,
            countryCode: String
    ): Boolean {
        // Unlike isPhoneNumberValid, any country other than "86" or "1" always gives false here.
        if (phoneNumber.length == 11 && countryCode == "86") {
            return true
        }
        if (phoneNumber.length == 10 && countryCode == "1") {
            return true
        }
        return false
    }

    /**
     * 11 位手机号按 3-4-4 添加空格
     */
    @JvmStatic
    fun formatPhoneWithSpace(phone: String): String {
        var result = phone
        // Only 11-character input is split 3-4-4, for example "13812345678" becomes "138 1234
        // 5678"; any other length comes back as given.
        if (phone.length == 11) {
            result = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11)
        }
        return result
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(context: Context, focusView: View?) {
        // Hiding needs the focused view's window token, so a null view means nothing to hide.
        focusView ?: return
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                // Focus is cleared only after the hide call and only when the service is an
                // InputMethodManager.
                focusView.clearFocus()
            }
        } catch (e: Exception) {
            GrowthLogger.logException(e)
        }

    }

    /**
     * 返回某个特定权限是否已授权
     */
    fun hasPermission(
            context: Context,
            permission: String
    ): Boolean {
        val result = try {
            // A failing permission check is logged and counts as not granted.
            ContextCompat.checkSelfPermission(context, permission)
        } catch (e: Exception) {
            GrowthLogger.logException(e)
            return false
        }
        // Only PERMISSION_GRANTED yields true; denied and any other value yield false.
        return when (result) {
            PackageManager.PERMISSION_GRANTED -> true
            PackageManager.PERMISSION_DENIED -> false
            else -> false
        }
    }

    /**
     * Returns the total size of the external storage as a readable string.
     */
    fun getTotalStorageSize(): String {
        // To get total storage size
        val accurateSize: String

        // Below API 18 the long-valued StatFs getters are not used and the result is "UnKnow".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                val externalStorageDir = Environment.getExternalStorageDirectory()
                val statFs = StatFs(externalStorageDir.path)

                // Total bytes equal block size times block count, both Long, so the product does
                // not overflow Int.
                val totalSize = statFs.blockSizeLong * statFs.blockCountLong
                val decimalFormat = DecimalFormat("#.##")
                GrowthLogger.logErrorTagged("wpc", totalSize.toString())
                // Every division is Long integer division, so each unit is picked and printed as a
                // whole number; for example 64 GiB gives 0 at the TB step and 64 at the GB step,
                // so the result is "64GB".
                if (totalSize / 1024 / 1024 / 1024 / 1024 > 1) {

                    accurateSize = decimalFormat.format(totalSize / 1024 / 1024 / 1024 / 1024) + "TB"
                } else if (totalSize / 1024 / 1024 / 1024 > 1) {

                    accurateSize = decimalFormat.format(totalSize / 1024 / 1024 / 1024) + "GB"
                } else if (totalSize / 1024 / 1024 > 1) {

                    accurateSize = decimalFormat.format(totalSize / 1024 / 1024) + "MB"
                } else {

                    // The last branch formats totalSize without dividing it.
                    accurateSize = decimalFormat.format(totalSize) + "KB"
                }
            } catch (e: Exception) {
                // Any failure reading the storage path or its stats is logged and reported as
                // "UnKnow".
                GrowthLogger.logException(e)
                return "UnKnow"
            }

        } else {
            accurateSize = "UnKnow"
        }
        return accurateSize
    }

    /**
     * 检查设备是否存在虚拟按键栏
     * 有系统配置 config_showNavigationBar 时以其为准，并可被 qemu.hw.mainkeys 覆盖；
     * 没有该配置时，没有物理 menu 键则认为存在虚拟按键栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun hasNavigationBar(context: Context): Boolean {
        val resources = context.resources
        // getIdentifier returns 0 when the system has no such boolean, which sends control to the
        // menu-key check below.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id != 0) {
            var hasNavigationBar = resources.getBoolean(id)

            // check sfx qemu.hw.mainkeys: 1 means no navigation bar
            // 0 means has navigation bar
            val navBarOverride = getMainKeysProperty()
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
            return hasNavigationBar
        }
        // Without the system flag, a device lacking a permanent menu key is taken to show a
        // navigation bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey()

    }

    /**
     * 读取系统属性 qemu.hw.mainkeys，读取失败时返回空串
     */
    fun getMainKeysProperty(): String {
        var value: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is not public API, so it is reached by reflection and its
                // static get method is invoked with a null receiver.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getDeclaredMethod("get", String::class.java)
                get.setAccessible(true)
                value = get.invoke(null, "qemu.hw.mainkeys") as String
            } catch (e: Throwable) {
                // Any Throwable, whether a missing class, a missing method or a cast failure, is
                // treated as no value.
                value = null
            }

        }
        // An empty string means unknown, which matches neither "1" nor "0" in hasNavigationBar, so
        // the system flag stands.
        return value ?: ""
    }


    fun getNavigationBarHeight(context: Context): Int {
        val hasNavigate = hasNavigationBar(context)
        var result = 0
        // Without a navigation bar the height is 0; it also stays 0 when the system dimen is
        // missing.
        if (hasNavigate) {
            val resourceId: Int
            val rs = context.resources
            resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = rs.getDimensionPixelSize(resourceId)
            }
        }
        return result

    }


    /**
     * 获取设备信息
     * deviceId 获取失败 返回false
     */
    @SuppressLint("HardwareIds")
    fun canReadDeviceId(context: Context): Boolean {
        //状态变量 监听是否可以获取设备信息，默认true，即默认可以获取设备信息
        var state = true

        //高于android 9（API 28）直接返回true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Above Android 9 (API 28) this returns true without reading anything.
            return state
        }

        //如果应用没有获取电话权限
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            // Without READ_PHONE_STATE the result is also true; only a granted permission with an
            // empty device id gives false.
            state = true
        } else {
            val deviceId = DeviceInfo2.getDeviceId(context)
            state = !TextUtils.isEmpty(deviceId)
        }
        return state
    }

    fun requestContactPermission(
            activity: Activity,
            type: Int
    ) {
        // This checks the permission directly instead of going through hasPermission, so a thrown
        // exception is not caught here.
        val hasPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        // Nothing happens when contacts access is already granted or the activity is not an
        // AbstractLoginActivity.
        if (!hasPermission && activity is AbstractLoginActivity) {
            // Type 1 shows the one-time tip dialog, type 0 asks the system right away with request
            // code 122, and any other type does nothing.
            when (type) {
                1 -> showContactPermissionDialog(activity)
                0 -> ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        122
                )
            }
        }
    }

    fun showContactPermissionDialog(activity: Activity) {
        // Returns at once if the tip was shown before, so users see it at most once per stored
        // flag.
        if (SpUtils.getBoolean(CONTACT_TIP_KEY, false)) {
            return
        }
        //弹对话框提示用户，是否申请通讯录权限（只弹一次）
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage(R.string.login_tip_request_contact_permission)
        // Choosing yes triggers the same READ_CONTACTS request, with code 122, as type 0 in
        // requestContactPermission.
        dialogBuilder.setPositiveButton("是", PermissionRequestClickListener(activity))
        dialogBuilder.setNegativeButton("否", NoOpClickListener)
        val dialog = dialogBuilder.create()
        // Touching outside does not dismiss the dialog; the key listener returns false, so keys
        // such as back keep their default handling.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(NoOpKeyListener)
        dialog.show()
        // The flag is written as soon as the dialog is shown, whichever button the user picks.
        SpUtils.putBoolean(CONTACT_TIP_KEY, true)
    }

    /**
     * 设置登录按钮背景 [button]
     */
    @JvmStatic
    fun setLoginButtonBackground(
            button: View
    ) {
        button.background = ColorUtils.getDrawable(R.drawable.login_selector_login_bt_corner_22)
    }

    /**
     * 是否是合法的ascii字符 [charset]
     */
    @JvmStatic
    fun isValidCharset(
            charset: String
    ): Boolean {
        // The whole string must be one or more characters from the listed class; an empty string
        // fails.
        return charset.matches("^[0-9A-Za-z`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/? ]+$".toRegex())
    }

    /**
     * 长度 6-16，且不能全是同一类字符 [password]
     */
    @JvmStatic
    fun isValidPassword(password: String): Boolean {
        var flg = false
        // Each negative lookahead rejects a string made only of uppercase letters, only lowercase,
        // only digits or only the listed symbols, and the end requires 6–16 characters; for
        // example "abcdef" fails while "abc123" passes.
        val pw = "^(?![A-Z]+$)(?![a-z]+$)(?!\\d+$)(?![`~!@#$%^&*()\\-_=+\\|\\[{}\\];:'\",<.>/? ]+$).{6,16}$"
        if (pw.toRegex().matches(password)) {
            flg = true
        }
        return flg
    }

    /**
     * 检查密码的有效性：长度、字符、字符种类 [password], [showToast]
     */
    fun checkPassword(
            password: String,
            showToast: Boolean = true
    ): Boolean {
        //长度
        if (password.length < 6 || password.length > 16) {
            // Length is checked first, so a too-short string with bad characters reports only the
            // length tip.
            if (showToast) {
                ToastUtils.showToast(R.string.login_password_length_tips)
            }
            return false
        }
        //特殊字符
        if (!isValidCharset(password)) {
            // The charset check runs before the variety check, so a string with a disallowed
            // character reports the character tip instead of the variety tip.
            if (showToast) {
                ToastUtils.showToast(R.string.login_password_invalid_char_tips)
            }
            return false
        }
        //字符种类
        if (!isValidPassword(password)) {
            if (showToast) {
                ToastUtils.showToast(R.string.login_password_tips)
            }
            return false
        }
        return true
    }

    /**
     * 默认生日：当前日期，年份改为 2000
     */
    fun getDefaultBirthDate(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date() //设置时间
        // Only the year is replaced, so today's month and day are kept; for example 15 March gives
        // "2000-03-15".
        calendar.set(Calendar.YEAR, 2000)
        // The pattern uses the default locale for formatting.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(calendar.time)
    }

    /**
     * Holds the target view, the input method service and an optional callback until
     * showKeyboardDelayed's delay has passed.
     */
    private class ShowKeyboardRunnable(
            val text: EditText,
            val inputMethod: Any?,
            private val callback: (() -> Unit)?
    ) : Runnable {
        override fun run() {
            // Focus is requested first so the toggled keyboard attaches to this view.
            text.requestFocus()
            (inputMethod as InputMethodManager).toggleSoftInput(0, 0)
            // The callback runs right after the toggle call, whatever the keyboard ends up doing.
            callback?.invoke()
        }
    }

    private class PermissionRequestClickListener(val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            // Same request and code 122 as type 0 in requestContactPermission.
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    122
            )
        }
    }

    /**
     * Used for the no button; it does nothing, so the dialog simply closes.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {

        }
    }

    private object NoOpKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(p0: DialogInterface?, p1: Int, p2: KeyEvent?): Boolean {
            // Returning false leaves every key event to the dialog's default handling.
            return false
        }
    }
}
