package app.core.notes.ratio

import com.lorvodex.entities.NativeMediaBean

/** An ad banner's image ratio (width / height) as its card shows it: the ad's own ratio, or square when it has none. */
object AspectRatioUtils {

    fun calculate(bean: NativeMediaBean): Float {
        return if (bean.aspectRatio > 0.01f) bean.aspectRatio else 1.0f
    }
}
