/*
 * Builds a new ResultList2 and appends its first ApiResult argument, then the second, to results,
 * keeping argument order in the list.
 */
package app.user.onboarding

import app.bean.ApiResult
import io.reactivex.functions.BiFunction
import login.model.ResultList2

object ZipResultsCombiner: BiFunction<ApiResult, ApiResult, ResultList2> {
    override fun apply(t1: ApiResult, t2: ApiResult): ResultList2 {
        val rl2 = ResultList2()
        rl2.results.add(t1)
        rl2.results.add(t2)
        return rl2
    }
}
