/*
 * Condition supplier that always answers true, so any check that uses it always passes.
 */
package com.lorvodex.matrix.telmero.refactor.view

// 恒真布尔值提供器
internal object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
