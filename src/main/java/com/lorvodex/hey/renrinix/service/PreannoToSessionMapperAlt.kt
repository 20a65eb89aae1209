/*
 * Maps each HeyPreannoContent to a PostSession with HeyRedaction.toPostSession, passing the
 * sessionType given at construction.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent
import com.lorvodex.hey.renrinix.session.PostSession

import io.reactivex.functions.Function

class PreannoToSessionMapperAlt(
    private val sessionType: Int
) : Function<HeyPreannoContent, PostSession> {
    override fun apply(content: HeyPreannoContent): PostSession =
        HeyRedaction.toPostSession(content, sessionType)
}
