/*
 * Replaces any error with a new, empty Gson JsonArray.
 */
package app.minezo.nns

import com.google.gson.JsonArray
import io.reactivex.functions.Function

object JsonArrayErrorFallback : Function<Throwable, JsonArray> {
    override fun apply(t: Throwable): JsonArray = JsonArray()
}
