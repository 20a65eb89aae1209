/*
 * Sets the given checked text view to checked whenever this runnable runs.
 */
package com.lorvodex.hey.taltanix.music

import androidx.appcompat.widget.AppCompatCheckedTextView

class InitialCheckRunnable(private val view: AppCompatCheckedTextView) : Runnable {
    override fun run() {
        view.isChecked = true
    }
}
