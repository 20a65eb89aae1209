/*
 * Rx predicate keeping only Optional CompileSession results that hold a value, so ResultUnwrapper
 * can call get without throwing.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession
import io.reactivex.functions.Predicate
import com.google.common.base.Optional
object SuccessFilter : Predicate<Optional<CompileSession>> {
    override fun test(result: Optional<CompileSession>): Boolean {
        return result.isPresent()
    }
}
