package app.widgets.click

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Click listening as the follow feed's double-click guide calls it (written from its caller): each click of the
 * view is handed to the consumer.
 */
object ClickUtils {
    fun onClick(view: View, consumer: Consumer<Any>) {
        view.setOnClickListener { consumer.accept(it) }
    }
}
