package l.f0.j0.w.n.a0.collecttoboard

import javax.inject.Scope

/**
 * Scope of one collect-to-board sheet's component: what it provides is made once per sheet.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoardScope
