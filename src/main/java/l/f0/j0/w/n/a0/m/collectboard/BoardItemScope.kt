package l.f0.j0.w.n.a0.m.collectboard

import javax.inject.Scope

/**
 * Scope of one board row's component: what it provides is made once per row.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoardItemScope
