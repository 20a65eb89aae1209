/*
 * Supplies a new, empty, mutable fragment list on each call.
 */
package com.lorvodex.hey.heylist

import androidx.fragment.app.Fragment

// 创建空列表
object FragmentListFactory : Function0<ArrayList<Fragment>> {
    override fun invoke(): ArrayList<Fragment> = ArrayList()
}
