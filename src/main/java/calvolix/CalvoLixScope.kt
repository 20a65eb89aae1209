package calvolix

import javax.inject.Scope

/**
 * Scope of the select-school screen's component: a binding marked with it is made once per
 * component, so each screen built by CalvoLixBuilder gets its own model, adapter and presenter.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalvoLixScope
