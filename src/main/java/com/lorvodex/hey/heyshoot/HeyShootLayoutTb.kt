/*
 * Provides one shared function instance that can be passed wherever a () -> Unit is expected.
 */
package com.lorvodex.hey.heyshoot

// 不执行任何操作的回调
internal object HeyShootLayoutTb : () -> Unit {

    override fun invoke() {}

}
