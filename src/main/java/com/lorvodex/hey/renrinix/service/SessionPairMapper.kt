/*
 * Rx mapping that pairs each PostSession with FeatureFlags.isEnabled(), read afresh on every
 * apply, so downstream stages receive both.
 */
package com.lorvodex.hey.renrinix.service

import app.core.utils.common.FeatureFlags
import com.lorvodex.hey.renrinix.session.PostSession
import io.reactivex.functions.Function

object SessionPairMapper : Function<PostSession, Pair<Boolean, PostSession>> {
    override fun apply(session: PostSession): Pair<Boolean, PostSession> {
        return Pair(FeatureFlags.isEnabled(), session)
    }
}
