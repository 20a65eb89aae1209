/*
 * Boolean supplier that always returns true, for callers that take a () -> Boolean condition.
 */
package com.lorvodex.matrix.telmero.refactor.view

// 恒真值提供器
internal object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean = true
}
