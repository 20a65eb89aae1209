/*
 * Creates a fresh ResultList2, adds the given ApiResult to its results and returns it, so a single
 * result takes the list shape.
 */
package app.user.onboarding

import app.bean.ApiResult
import io.reactivex.functions.Function
import login.model.ResultList2

object SingleResultWrapper : Function<ApiResult, ResultList2> {
    override fun apply(it: ApiResult): ResultList2 {
        val rl = ResultList2()
        rl.results.add(it)
        return rl
    }
}
