package app.core.ui.view.lottie

import com.airbnb.lottie.LottieAnimationView

/** Plays a Lottie animation fetched from a URL in a view. */
object LottieLoader {

    @JvmStatic
    fun loadFromUrl(view: LottieAnimationView, url: String) {
        view.setAnimationFromUrl(url)
        view.playAnimation()
    }

    @JvmStatic
    fun loadUrl(view: LottieAnimationView, url: String) = loadFromUrl(view, url)
}
