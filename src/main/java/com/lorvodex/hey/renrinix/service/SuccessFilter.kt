package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession
import io.reactivex.functions.Predicate
import l.q.b.a.i

/**
 * Passes only results whose b() is true, before ResultUnwrapper calls a().
 */
object SuccessFilter : Predicate<i<CompileSession>> {
    override fun test(result: i<CompileSession>): Boolean {
        return result.b()
    }
}
