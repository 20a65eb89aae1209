package com.lorvodex.pages.signal

/** A top-level page told that its tab was selected again (e.g. to scroll to the top and refresh). */
interface PageSignalListener {
    fun onPageSignal()
}
