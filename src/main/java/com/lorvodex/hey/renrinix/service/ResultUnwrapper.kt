/*
 * Rx mapping from an Optional CompileSession to the session it contains.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession
import io.reactivex.functions.Function
import com.google.common.base.Optional
object ResultUnwrapper : Function<Optional<CompileSession>, CompileSession> {
    override fun apply(result: Optional<CompileSession>): CompileSession {
        // Guava Optional.get throws when the value is absent, so this needs a present Optional.
        return result.get()
    }
}
