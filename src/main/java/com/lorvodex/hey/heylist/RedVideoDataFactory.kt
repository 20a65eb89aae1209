/*
 * Creates a new video data object with default values on each call.
 */
package com.lorvodex.hey.heylist

import com.lorvodex.redplayer.model.RedVideoData

// 视频数据工厂
object RedVideoDataFactory : Function0<RedVideoData> {
    override fun invoke(): RedVideoData = RedVideoData()
}
