/*
 * Appends the given ApiResult to the results of a newly created ResultList2 and returns that list
 * object, giving one result the list shape.
 */
package app.user.onboarding

import app.bean.ApiResult
import io.reactivex.functions.Function
import login.model.ResultList2

object SingleResultMapper :Function<ApiResult, ResultList2> {
    override fun apply(it: ApiResult): ResultList2 {
        val result = ResultList2()
        result.results.add(it)
        return result
    }
}
