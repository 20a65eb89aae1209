package common.image

import app.core.notes.ratio.AspectRatioUtils
import com.lorvodex.entities.NativeMediaBean

/** The ad banner's image ratio, as its card shows it (see AspectRatioUtils). */
fun NativeMediaBean.imgRatio(): Float = AspectRatioUtils.calculate(this)
