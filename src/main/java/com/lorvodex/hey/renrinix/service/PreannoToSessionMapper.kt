/*
 * Converts each HeyPreannoContent into a PostSession through HeyRedaction.toPostSession, using the
 * session type fixed when the mapper is built.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent
import com.lorvodex.hey.renrinix.session.PostSession

import io.reactivex.functions.Function

class PreannoToSessionMapper(
    private val sessionType: Int
) : Function<HeyPreannoContent, PostSession> {
    override fun apply(content: HeyPreannoContent): PostSession =
        HeyRedaction.toPostSession(content, sessionType)
}
