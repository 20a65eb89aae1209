/*
 * Stateless helpers for the system navigation bar and full-screen mode. hasNavigationBar combines
 * a framework resource with a system property override. getNavigationBarHeight reports a height
 * only when hasNavigationBar says a bar exists. hasSoftNavigationBar decides from display sizes or
 * hardware keys instead.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import java.lang.reflect.Method

object NavigationBarUtil {
    /**
     * 设置为全屏
     */
    fun setFullscreen(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun hasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        val res: Resources = context.resources
        // Starts from the framework's config_showNavigationBar flag and stays false when that
        // resource is absent.
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId > 0) {
            hasNavigationBar = res.getBoolean(resourceId)
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection. A
            // qemu.hw.mainkeys value of "1" clears the answer and "0" sets it; any other value
            // keeps the resource's answer. A failure is logged and the resource's answer is kept.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m: Method = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass,
                "qemu.hw.mainkeys") as String
            when {
                "1" == navBarOverride -> {
                    hasNavigationBar = false
                }
                "0" == navBarOverride -> {
                    hasNavigationBar = true
                }
            }
        } catch (e: Exception) {
            HeyLog.logThrowable(e)
        }
        return hasNavigationBar
    }

    /**
     * 如果存在导航栏，则返回导航栏高度,否则返回0
     */
    fun getNavigationBarHeight(context: Context): Int {
        if (!hasNavigationBar(context)) {
            return 0
        }
        val res: Resources = context.resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 是否有底部虚拟导航栏
     */
    @Suppress("DEPRECATION")
    fun hasSoftNavigationBar(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val display = activity.windowManager.defaultDisplay
            val size = Point()
            val realSize = Point()
            display.getSize(size)
            display.getRealSize(realSize)
            // A usable height below the real height means some rows are held by system decoration,
            // which is taken as a soft bar; only the heights are compared.
            return realSize.y != size.y
        } else {
            val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
            // Before API 17, having no permanent menu key and no back key is taken to mean
            // on-screen keys.
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

            return !hasMenuKey && !hasBackKey
        }
    }

    /**
     * 设置底部导航栏为纯黑色
     */
    fun setNavigationBarBlack(activity: Activity) {
        // navigationBarColor exists only from Lollipop; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.navigationBarColor = Color.BLACK
        }
    }
}
