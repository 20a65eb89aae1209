/*
 * Drives the icon and label in the right-hand bottom view. Each method looks up the Lottie view or
 * text view by id on every call instead of caching it, so the layout must contain both ids. The
 * icon can come from an animation asset, from a skinned SVG drawn to a bitmap, or from a URL
 * through the image loader.
 */
package note.card.bottom.right

import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.bottom.right.RightBottomView
import lorvodex.lifecycle.linker.ViewPresenter
import io.reactivex.Observable
import theme.utils.SkinResourcesUtils
import utils.ext.throttleFirst
import app.widgets.image.ImageLoader

class RightBottomPresenter(view: RightBottomView) : ViewPresenter<RightBottomView>(view) {

    fun setAnimationPath(path: String) {
        // Lottie treats the string as an asset name.
        view.findViewById<LottieAnimationView>(R.id.lottieView).setAnimation(path)
    }

    fun loadIcon(resId: Int, colorId: Int): LottieAnimationView {
        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottieView)
        val drawable = SkinResourcesUtils.getSVGDrawable(resId, colorId)
        // 16dp is converted with the system display metrics and truncated, so at density 3.0 the
        // bitmap is 48 by 48 pixels.
        val bitmap = drawable.toBitmap(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        lottieView.setImageBitmap(bitmap)
        return lottieView
    }

    // Throttled clicks on the icon; each one also plays the animation.
    fun observePlayClicks(): Observable<Unit?>{
        // doOnNext runs before downstream observers receive the click, so the animation starts
        // whatever they do.
        return view.findViewById<LottieAnimationView>(R.id.lottieView).throttleFirst()
            .doOnNext{view.findViewById<LottieAnimationView>(R.id.lottieView).playAnimation()}
    }

    fun loadAnimationUrl(url: String) {
        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottieView)
        ImageLoader.load(lottieView, url)
    }

    fun setText(text: String) {
        val textView = view.findViewById<AppCompatTextView>(R.id.text)
        textView.text = text
    }
}
