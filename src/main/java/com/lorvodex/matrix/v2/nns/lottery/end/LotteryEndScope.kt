package com.lorvodex.matrix.v2.nns.lottery.end

import javax.inject.Scope

/**
 * Scope of the ended-lottery sheet's component: a binding marked with it is made once per
 * component, so the sheet's presenter and its list share one adapter.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LotteryEndScope
