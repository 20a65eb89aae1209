package norneno.newboard

import javax.inject.Scope

/**
 * Scope of one new-board sheet's component: what it provides is made once per sheet.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewBoardScope
