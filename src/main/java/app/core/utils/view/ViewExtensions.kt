package app.core.utils.view

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Kotlin forms of the [ViewUtils] view helpers. */

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.isVisible(): Boolean = ViewUtils.isVisible(this)

/** Shows the view when [condition] holds and runs [block] on it; hides it otherwise. */
fun <V : View> V.showIf(condition: Boolean, block: (V.() -> Unit)? = null) {
    ViewUtils.showIf(this, condition, block?.let { b -> { v: V -> v.b() } })
}

fun <V : View> V.setVisible(condition: Boolean = true, block: (V.() -> Unit)? = null) = showIf(condition, block)

fun View.clicks(): Observable<Unit> = ViewUtils.clicks(this)

fun View.clicks(action: Consumer<in Unit>): Disposable = ViewUtils.clicks(this, action)

fun View.throttleClicks(waitMillis: Long = ViewUtils.CLICK_THROTTLE_MS): Observable<Unit> =
        ViewUtils.throttleClicks(this, waitMillis)

fun View.throttleClicks(action: Consumer<in Unit>): Disposable = ViewUtils.throttleClick(this, action)

fun View.setBottomMargin(margin: Int) = ViewUtils.setMarginBottom(this, margin)

/** Runs [action] on [view]'s clicks, throttled as [ViewUtils.throttleClick] does. */
fun setOnClick(view: View, action: () -> Unit): Disposable = ViewUtils.throttleClick(view, Consumer<Unit> { action() })
