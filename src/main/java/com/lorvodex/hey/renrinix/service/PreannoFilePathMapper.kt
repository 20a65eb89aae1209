/*
 * Maps each HeyPreannoContent to its filePath, usually so that FilePathExistsMapper can check it.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Function

object PreannoFilePathMapper : Function<HeyPreannoContent, String> {
    override fun apply(content: HeyPreannoContent): String {
        return content.filePath
    }
}
