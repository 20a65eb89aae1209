package app.core.arch.lifecycle.linker

import javax.inject.Scope

/**
 * Scope of the bindings that live as long as one controller (one built linker tree).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ControllerScope
