package editschool

import javax.inject.Scope

/**
 * Scope of the edit-school screen's component: a binding marked with it is made once per component,
 * so each screen built by EditSchoolBuilder gets its own instances.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditSchoolScope
