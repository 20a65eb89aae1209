/*
 * An injector for the explore builder whose inject step does nothing, so the builder is left as it
 * was.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.explore.linker.ExploreBuilder
import lorvodex.lifecycle.linker.Injector

internal class ControllerInjector : Injector<ExploreBuilder> {
    // 注入控制器时不做任何处理
    override fun inject(controller: ExploreBuilder) = Unit
}
