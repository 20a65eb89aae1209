package app.screen.adapt

import android.app.Activity
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The app's screen-fitting rule (HeyStartup sets it on AutoSize): a screen that gives its own design size
 * (CustomAdapt: the hey camera) is fitted to it; the other screens keep the device's density.
 */
class CustomAutoAdaptStrategy : AutoAdaptStrategy {
    override fun applyAdapt(target: Any?, activity: Activity) {
        if (target is CustomAdapt) {
            AutoSize.autoConvertDensityOfCustomAdapt(activity, target)
        } else {
            AutoSize.cancelAdapt(activity)
        }
    }
}
