package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession
import io.reactivex.functions.Function
import l.q.b.a.i

/**
 * Takes the session out with a(); meant to run after SuccessFilter.
 */
object ResultUnwrapper : Function<i<CompileSession>, CompileSession> {
    override fun apply(result: i<CompileSession>): CompileSession {
        return result.a()
    }
}
