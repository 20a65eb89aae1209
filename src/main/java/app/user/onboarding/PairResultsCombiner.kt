/*
 * Creates a new ResultList2 and appends the first ApiResult, then the second, to its results, so
 * their order there follows the argument order.
 */
package app.user.onboarding

import app.bean.ApiResult
import io.reactivex.functions.BiFunction
import login.model.ResultList2

object PairResultsCombiner : BiFunction<ApiResult, ApiResult, ResultList2> {
    override fun apply(r1: ApiResult, r2: ApiResult): ResultList2 {
        val rl2 = ResultList2()
        rl2.results.add(r1)
        rl2.results.add(r2)
        return rl2
    }
}
