/*
 * No-op consumer that accepts an ApiResult and ignores it entirely.
 */
package app.notedetail.di2

import app.bean.ApiResult

object EmptyEventConsumer : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        // 事件消费者 - 空实现
    }
}
