/*
 * Function object that does nothing; a class, so each construction is new.
 */
package com.lorvodex.hey.taltanix

class NoOpCallback: () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
