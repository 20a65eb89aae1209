/*
 * Maps a file path to whether FileUtils.fileExists reports it as existing, for use in an Rx map
 * step.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.utils.core.FileUtils

import io.reactivex.functions.Function

object FilePathExistsMapper : Function<String, Boolean> {
    override fun apply(path: String): Boolean {
        return FileUtils.fileExists(path)
    }
}
