/*
 * Maps every ApiResult to the index given at construction, ignoring the result.
 */
package app.minezo.nns

import app.bean.ApiResult
import io.reactivex.functions.Function

class IndexConstantMapper(private val index: Int) :
    Function<ApiResult, Int> {
    override fun apply(t: ApiResult): Int = index
}
