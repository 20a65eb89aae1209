package app.report.model

/**
 * 发送私信返回结果
 */
data class ImSendResultBean(val msg: String, val result: Int, val time: String, val url: String, val content: String)
